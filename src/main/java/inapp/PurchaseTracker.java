/*
 * One shared tracker instance, plus an atomic flag for whether tracking is active.
 */
package inapp;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PurchaseTracker {
    public static final PurchaseTracker instance = new PurchaseTracker();
    public static final AtomicBoolean active = new AtomicBoolean();
}
