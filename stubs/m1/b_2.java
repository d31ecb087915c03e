// Stand-in for the billing client: billing is not rebuilt. It owns no purchase unless a test's own
// call adds one.
package m1;

import java.util.ArrayList;

public final class b_2 {
    public interface ConnectionListener {
        void onBillingReady();
    }

    public boolean connected;
    private final ArrayList<String> purchases = new ArrayList<>();

    /** Connects and reports ready. */
    public final void f(ConnectionListener listener) {
        connected = true;
        // Reports ready at once on the calling thread, unlike Play Billing, which connects
        // asynchronously.
        listener.onBillingReady();
    }

    /** Disconnects. */
    public final void b() {
        connected = false;
    }

    public final boolean owns(String product) {
        return purchases.contains(product);
    }

    public final void addPurchase(String product) {
        purchases.add(product);
    }
}
