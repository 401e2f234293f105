// Stand-in for a payment gateway's checkout (no payment SDK is in the first commit): every payment
// answers unpaid, unless a test has set testPaymentId, the only way to a paid answer.
package payment;

import android.os.Handler;
import android.os.Looper;

public final class PaymentCheckout {
    /** Set only by tests: the payment id a paid checkout reports. */
    public static String testPaymentId;

    public interface Listener {
        void onPaymentSuccess(String paymentId);

        void onPaymentError(String description);
    }

    private PaymentCheckout() {
    }

    /** Answers on the main thread, like a checkout screen closing. */
    public static void open(String key, int amount, Listener listener) {
        String paymentId = testPaymentId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (key == null || key.isEmpty()) {
                listener.onPaymentError("No payment key");
            } else if (paymentId == null) {
                listener.onPaymentError("Payment cancelled");
            } else {
                listener.onPaymentSuccess(paymentId);
            }
        });
    }
}
