/*
 * Saved state for a suspended ChurchViewModel.collectUnreadRoomIds call, keeping a count, an
 * iterator, a group, a session state, a member, a pending set and the last result. On resume it
 * records the result, sets label's sign bit and calls the static collectUnreadRoomIds with the
 * owner and this object.
 */
package app.youth;


import com.bribero.church.data.Group;
import com.bribero.church.data.Member;
import com.bribero.church.data.SessionState;

import java.util.Iterator;
import java.util.Set;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
  public int count;

  public Iterator iterator;

  public Group session;

  public SessionState current;

  public Member member;

  public Object result;

  public Set pending;

  public int label;

  public final ChurchViewModel owner;

  public SyncContinuation(ChurchViewModel owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Set the sign bit so the suspended call knows it is resuming.
    this.label |= Integer.MIN_VALUE;
    return ChurchViewModel.collectUnreadRoomIds(owner, this);
  }
}
