/*
 * Saved state for a suspended ChurchViewModel.markDirectRead call, holding a member, a count, an
 * index and the last result. On resume it stores the result, sets label's sign bit and calls
 * markDirectRead again with this object as its continuation.
 */
package app.youth;


import com.bribero.church.data.Member;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadFeedContinuation extends ContinuationImpl {
  public int count;

  public Member feed;

  public Object result;

  public int index;

  public int label;

  public LoadFeedContinuation(ChurchViewModel owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Set the sign bit so the suspended call knows it is resuming.
    this.label |= Integer.MIN_VALUE;
    return owner.markDirectRead(this);
  }

  public final ChurchViewModel owner;
}
