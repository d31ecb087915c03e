/*
 * Holds back billing work until the connection is ready. runWhenReady runs a task at once when
 * ready is true, and otherwise queues it in waiting, until connectionListener's onBillingReady
 * runs the queue in insertion order. isPremium asks the billing client whether it owns the product
 * id "premium".
 */
package com.brasafen.sqliteeditor.util;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Billing helper. runWhenReady waits for the billing connection.
 */
public final class InAppV2 {
    public static final String PREMIUM = "premium";
    public final Activity activity;
    public final m1.b_2 billingClient = new m1.b_2();
    public final ViewModelFactory connectionListener = new ViewModelFactory(this);
    public PurchaseListener listener;
    /**
     * Starts false; ViewModelFactory.onBillingReady sets it to true, and nothing here sets it
     * back.
     */
    public boolean ready;
    public final ArrayList<Runnable> waiting = new ArrayList<>();

    public InAppV2(Activity activity) {
        this.activity = activity;
    }

    public final void runWhenReady(Runnable runnable) {
        if (ready) {
            runnable.run();
        } else {
            waiting.add(runnable);
        }
    }

    public final boolean isPremium() {
        return billingClient.owns(PREMIUM);
    }
}
