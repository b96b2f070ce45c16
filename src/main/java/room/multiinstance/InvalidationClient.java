/*
 * Abstract coroutine context element with one shared static p2.c_2 instance.
 */
package room.multiinstance;

public abstract class InvalidationClient implements kotlin.coroutines.CoroutineContext.Element {
    public static final p2.c_2 sharedEmpty = new p2.c_2(4);
}
