/*
 * Saved state for a suspended GlanceStateDefinition2.updateState call, keeping the action function
 * and the last result. On resume it stores the result, sets the sign bit of label and calls
 * updateState with null arguments, passing this object as its continuation.
 */
package app.glance.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class ProbeContinuation extends ContinuationImpl {
  public Function2 action;

  public Object result;

  public int label;

  public ProbeContinuation(GlanceStateDefinition2 owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Set the sign bit so the suspended call knows it is resuming.
    this.label |= Integer.MIN_VALUE;
    return owner.updateState(null, null, null, null, this);
  }

  public final GlanceStateDefinition2 owner;
}
