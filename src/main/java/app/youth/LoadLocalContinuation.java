/*
 * Saved state for a suspended ChurchViewModel.markGroupRead2 call, holding a group, the last
 * result and two int fields. On resume it records the result, sets the sign bit of the state field
 * and calls markGroupRead2 again with this object as its continuation.
 */
package app.youth;


import com.bribero.church.data.Group;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadLocalContinuation extends ContinuationImpl {
  public Group group;

  public int label;

  public Object result;

  public final ChurchViewModel owner;

  public int state;

  public LoadLocalContinuation(ChurchViewModel owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Set the sign bit so the suspended call knows it is resuming.
    this.state |= Integer.MIN_VALUE;
    return owner.markGroupRead2(this);
  }
}
