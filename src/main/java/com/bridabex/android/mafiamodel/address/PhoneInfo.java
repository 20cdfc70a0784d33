/*
 * Phone holder: a voice set created up front and an unset text entry.
 */
package com.bridabex.android.mafiamodel.address;

import java.io.Serializable;

public class PhoneInfo implements Serializable {

    public VoicePhoneInfo voice = new VoicePhoneInfo();
    public PhoneSet text;
}
