/*
 * get builds a fresh instance through the class's no-argument constructor on every call, with no
 * caching. onBillingReady requires owner to be an InAppV2; any other owner makes the cast throw
 * ClassCastException.
 */
package com.brasafen.sqliteeditor.util;

/**
 * Gives view models to an activity, and is the billing connection listener of an InAppV2.
 */
public final class ViewModelFactory implements m1.b_2.ConnectionListener {
    public final Object owner;

    public ViewModelFactory(Object owner) {
        this.owner = owner;
    }

    public final <T> T get(Class<T> modelClass) {
        try {
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, such as a missing or inaccessible no-argument constructor,
            // comes out unchecked, wrapped in a RuntimeException.
            throw new RuntimeException(e);
        }
    }

    // Marks the InAppV2 ready and runs what waits for it
    @Override
    public final void onBillingReady() {
        InAppV2 inAppV2 = (InAppV2) owner;
        // ready is set before the loop, so a queued task that calls runWhenReady runs at once
        // instead of adding to the list being iterated.
        inAppV2.ready = true;
        for (Runnable runnable : inAppV2.waiting) {
            runnable.run();
        }
        inAppV2.waiting.clear();
    }
}
