/*
 * Holds the locals of a suspended GlanceStateDefinition2.deleteDataStore call between suspensions:
 * context, key, source, store and the last result. invokeSuspend records the result, flags label
 * and re-enters deleteDataStore with null arguments, passing this object as its continuation.
 */
package app.glance.state;

import android.content.Context;

import app.sync.StateSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
  public Context context;

  public String key;

  public StateSource source;

  public StoreFactory store;

  public Object result;

  public int label;

  public LoadContinuation(GlanceStateDefinition2 owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Set the sign bit so the suspended call knows it is resuming.
    this.label |= Integer.MIN_VALUE;
    return owner.deleteDataStore(null, null, null, this);
  }

  public final GlanceStateDefinition2 owner;
}
