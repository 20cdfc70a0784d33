/*
 * Wraps the primary voice phone entry, which is created on construction.
 */
package com.bridabex.android.mafiamodel.address;

import java.io.Serializable;

public class VoicePhoneInfo implements Serializable {

    public PhoneSet primary = new PhoneSet();
}
