/*
 * Resume record for a suspended HymnSearcher.searchHymns call, with fields for a context, an
 * iterator, a name and a collection. invokeSuspend saves the result, sets the top bit of state and
 * re-enters searchHymns with the stored context and this object.
 */
package app.books.ui;

import android.content.Context;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HymnCollectionContinuation extends ContinuationImpl {

    public Context context;

    public Object result;

    public Iterator iterator;

    public String name;
    public Collection collection;
    public int state;

    public final HymnSearcher owner;

    public HymnCollectionContinuation(HymnSearcher owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.searchHymns(this.context, this);
    }
}
