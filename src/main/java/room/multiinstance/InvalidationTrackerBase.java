/*
 * Abstract tracker base implementing w2.c_2 and supplying an invalidation service.
 */
package room.multiinstance;

public abstract class InvalidationTrackerBase implements w2.c_2, InvalidationServiceProvider {
}
