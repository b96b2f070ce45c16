package app.glance.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended readFirstState call. The incoming result is kept in value, not in a
 * result field.
 */
public final class ClearContinuation extends ContinuationImpl {
  public int label;

  public Object value;

  public ClearContinuation(GlanceStateDefinition2 owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.value = result;
    // Set the sign bit so the suspended call knows it is resuming.
    this.label |= Integer.MIN_VALUE;
    // The null arguments are placeholders; on resume the call reads this object.
    return owner.readFirstState(null, null, null, this);
  }

  public final GlanceStateDefinition2 owner;
}
