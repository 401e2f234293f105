// Stand-in for the User Messaging Platform: consent is not required here, so an update of the consent
// information stores NOT_REQUIRED in the app's preferences and no form is available to load.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("ump", Context.MODE_PRIVATE);
        return new ConsentInformation() {
            @Override
            public int getConsentStatus() {
                return prefs.getInt("consent_status", ConsentStatus.UNKNOWN);
            }

            @Override
            public boolean isConsentFormAvailable() {
                return false;
            }

            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                                 OnConsentInfoUpdateSuccessListener successListener,
                                                 OnConsentInfoUpdateFailureListener failureListener) {
                // Unlike the library, which asks a server, this always stores NOT_REQUIRED and
                // reports success; the failure listener is never called.
                prefs.edit().putInt("consent_status", ConsentStatus.NOT_REQUIRED).apply();
                new Handler(Looper.getMainLooper()).post(successListener::onConsentInfoUpdateSuccess);
            }
        };
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener successListener,
                                       OnConsentFormLoadFailureListener failureListener) {
        // The library loads a form; this always fails.
        new Handler(Looper.getMainLooper()).post(() ->
                failureListener.onConsentFormLoadFailure(new FormError("No available form can be built.")));
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}
