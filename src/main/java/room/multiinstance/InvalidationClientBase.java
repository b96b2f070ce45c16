/*
 * Abstract base implementing w2.c_2 that also supplies an invalidation service.
 */
package room.multiinstance;

public abstract class InvalidationClientBase implements w2.c_2, InvalidationServiceProvider {
}
