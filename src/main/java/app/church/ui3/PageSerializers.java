/*
 * Returns the KSerializer from FormsTabItem's companion object and keeps no state.
 */
package app.church.ui3;

import kotlinx.serialization.KSerializer;

public final class PageSerializers {
    public final KSerializer serializer() {
        return FormsTabItem.Companion.serializer();
    }
}
