/*
 * Contract for anything that can return its invalidation service as w2.c_2.
 */
package room.multiinstance;

public interface InvalidationServiceProvider {
    w2.c_2 getInvalidationService();
}
