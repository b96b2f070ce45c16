/*
 * Saved state for a suspended SingingPlanEditor.deleteEntry call, holding a boolean flag and the
 * last result. On resume it stores the result, sets label's sign bit and calls deleteEntry again
 * with this object as its continuation.
 */
package app.youth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
  public boolean flag;

  public Object result;

  public int label;

  public RefreshContinuation(SingingPlanEditor owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Set the sign bit so the suspended call knows it is resuming.
    this.label |= Integer.MIN_VALUE;
    return owner.deleteEntry(null, this);
  }

  public final SingingPlanEditor owner;
}
