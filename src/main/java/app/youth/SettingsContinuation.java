/*
 * Saved state for a suspended SingingPlanEditor.updateEntryAndAttachments call, keeping an
 * iterator together with its list and current item, a value and the last result. On resume it
 * records the result, flags label and calls updateEntryAndAttachments with null arguments, passing
 * this object as its continuation.
 */
package app.youth;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsContinuation extends ContinuationImpl {
  public Iterator iterator;

  public List items;

  public Object item;

  public Object result;

  public int label;

  public final SingingPlanEditor owner;

  public Object value;

  public SettingsContinuation(SingingPlanEditor owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Set the sign bit so the suspended call knows it is resuming.
    this.label |= Integer.MIN_VALUE;
    return owner.updateEntryAndAttachments(null, null, null, null, this);
  }
}
