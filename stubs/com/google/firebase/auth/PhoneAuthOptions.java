// Stand-in for the Firebase Auth phone verification options.
package com.google.firebase.auth;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

public final class PhoneAuthOptions {
    final String phoneNumber;
    final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

    private PhoneAuthOptions(String phoneNumber, PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
        this.phoneNumber = phoneNumber;
        this.callbacks = callbacks;
    }

    public static Builder newBuilder(FirebaseAuth auth) {
        return new Builder();
    }

    public static final class Builder {
        private String phoneNumber;
        private PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

        private Builder() {
        }

        public Builder setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        /** The stand-in never retrieves a code by itself, so there is no auto-retrieval to time out. */
        public Builder setTimeout(long timeout, TimeUnit unit) {
            return this;
        }

        /** Callbacks always run on the main thread. */
        public Builder setActivity(Activity activity) {
            return this;
        }

        public Builder setCallbacks(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        public PhoneAuthOptions build() {
            return new PhoneAuthOptions(phoneNumber, callbacks);
        }
    }
}
