/*
 * Provides one shared event stream with no replay, a buffer of eight, and emitters that suspend
 * when the buffer is full.
 */
package app.youth;

public abstract class EventFlows {
    public static final kotlinx.coroutines.flow.MutableSharedFlow eventFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 8, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
}
