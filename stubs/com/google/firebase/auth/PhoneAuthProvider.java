// Stand-in for the Firebase Auth phone provider: "sends" a random 6-digit code by keeping it in memory
// (readable through lastSentCode(), like reading the SMS) and reports it with onCodeSent.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class PhoneAuthProvider {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String> SENT_CODES = new HashMap<>();
    private static String lastSentCode;

    private PhoneAuthProvider() {
    }

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(options.phoneNumber)) {
            main.post(() -> callbacks.onVerificationFailed(new FirebaseException("The phone number is empty.")));
            return;
        }
        String verificationId = UUID.randomUUID().toString();
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
        synchronized (SENT_CODES) {
            // Codes live only in process memory, so ids from before a restart never sign in.
            SENT_CODES.put(verificationId, code);
            lastSentCode = code;
        }
        // No SMS is sent and onVerificationCompleted is never called, whereas the library can call
        // it on instant verification or auto-retrieval.
        main.post(() -> callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** The code most recently "sent" by SMS, or null if none was sent yet. */
    public static String lastSentCode() {
        synchronized (SENT_CODES) {
            return lastSentCode;
        }
    }

    static String sentCode(String verificationId) {
        synchronized (SENT_CODES) {
            return SENT_CODES.get(verificationId);
        }
    }

    public static final class ForceResendingToken {
        private ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);
    }
}
