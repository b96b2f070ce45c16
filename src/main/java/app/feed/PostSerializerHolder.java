/*
 * Returns the serializer that ChurchLivePerson's companion object supplies.
 */
package app.feed;

import kotlinx.serialization.KSerializer;

public final class PostSerializerHolder {
    public final KSerializer serializer() {
        return ChurchLivePerson.Companion.serializer();
    }
}
