/*
 * Hands out the AuthFlip configuration observable from the S3 service held by the application's
 * mafia component.
 */
package com.bridabex.android.helpers;

import com.bridabex.android.BridabexApplication;
import com.bridabex.android.mafiamodel.s3.AuthFlip;

import rx.Observable;

public class S3FlavorHelper {
    public static Observable<AuthFlip> getAuthFlipObservable(){
        return BridabexApplication.compHolder().mafiaComponent().getS3Service().getAuthFlipConfig();
    }
}
