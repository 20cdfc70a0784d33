/*
 * Reports the mafia feature as enabled, whatever preference value is passed.
 */
package com.bridabex.android.helpers;

public class PreferenceFlavorHelper {
        public static boolean isMafiaEnabled(boolean mafiaPreferenceValue){
        return true;
        }

    }
