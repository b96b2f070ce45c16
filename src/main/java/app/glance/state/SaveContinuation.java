/*
 * Saved state for a suspended GlanceStateDefinition2.getDataStore call; key, source, value,
 * payload and the last result are kept here between suspensions. invokeSuspend stores the result,
 * marks label as resuming and calls getDataStore again with null arguments and this object as its
 * continuation.
 */
package app.glance.state;

import app.sync.StateSource;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
  public Object key;

  public StateSource source;

  public Object result;

  public Object value;

  public int label;

  public SaveContinuation(GlanceStateDefinition2 owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Set the sign bit so the suspended call knows it is resuming.
    this.label |= Integer.MIN_VALUE;
    return owner.getDataStore(null, null, null, this);
  }

  public final GlanceStateDefinition2 owner;

  public Serializable payload;
}
