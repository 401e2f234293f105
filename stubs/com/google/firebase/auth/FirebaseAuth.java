// Stand-in for Firebase Auth phone sign-in: a credential signs in only if its code is the one "sent"
// for its verification id by PhoneAuthProvider.verifyPhoneNumber.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<Void> signInWithCredential(PhoneAuthCredential credential) {
        String sent = PhoneAuthProvider.sentCode(credential.getVerificationId());
        if (sent != null && sent.equals(credential.getSmsCode())) {
            return Tasks.forResult(null);
        }
        return Tasks.forException(new FirebaseException("The verification code is invalid."));
    }
}
