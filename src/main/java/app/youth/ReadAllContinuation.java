/*
 * Saved state for a suspended ChurchViewModel.refreshRooms call: a flag, a count, a file list, a
 * state object and the last result. On resume it records the result, flags label and calls
 * refreshRooms with false, passing this object as its continuation.
 */
package app.youth;


import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadAllContinuation extends ContinuationImpl {
  public boolean flag;

  public Integer count;

  public List files;

  public Object state;

  public Object result;

  public int label;

  public ReadAllContinuation(ChurchViewModel owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Set the sign bit so the suspended call knows it is resuming.
    this.label |= Integer.MIN_VALUE;
    return owner.refreshRooms(false, this);
  }

  public final ChurchViewModel owner;
}
