package app.youth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended loadPlan call on the captured SingingPlanEditor; label records the
 * resume step.
 */
public final class FlowCollectContinuation extends ContinuationImpl {
  public int label;

  public final SingingPlanEditor knownState;

  public Object result;

  public FlowCollectContinuation(SingingPlanEditor $knownState, ContinuationImpl continuation) {
    super(continuation);
    this.knownState = $knownState;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Set the sign bit so the suspended call knows it is resuming.
    this.label |= Integer.MIN_VALUE;
    return knownState.loadPlan(this);
  }
}
