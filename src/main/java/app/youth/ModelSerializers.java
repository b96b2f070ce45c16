/*
 * Returns the serializer from YouthFeedSaved's companion object.
 */
package app.youth;

import kotlinx.serialization.KSerializer;

public final class ModelSerializers {
    public final KSerializer serializer() {
        return YouthFeedSaved.Companion.serializer();
    }
}
