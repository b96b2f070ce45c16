/*
 * Holds the state of a retry loop: a growing schedule of delays, the current Job, a cancellation
 * flag, and the scope and FlagToggleCoroutine passed in at construction.
 */
package app.youth;

public final class BackoffState {
    /**
     * Six delays that rise from 3000 to 20000.
     */
    public static final long[] RETRY_DELAYS = {3000, 3000, 5000, 8000, 13000, 20000};
    public kotlinx.coroutines.Job job;
    /**
     * Volatile, so a write from one thread is seen by readers on other threads without locking.
     */
    public volatile boolean isCancelled;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final FlagToggleCoroutine connectivity;

    public BackoffState(kotlinx.coroutines.CoroutineScope coroutineScope, FlagToggleCoroutine flagToggleCoroutine) {
        this.scope = coroutineScope;
        this.connectivity = flagToggleCoroutine;
    }
}
