/*
 * Binder interface marker for the invalidation service, identified by its DESCRIPTOR token.
 */
package room.multiinstance;

import android.os.IInterface;

public interface MultiInstanceInvalidationService extends IInterface {
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');
}
