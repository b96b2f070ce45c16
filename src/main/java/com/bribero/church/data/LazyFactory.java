/*
 * A no-argument callback whose kind, fixed at construction, picks one of thirty branches in
 * invoke. All but one return a serializer from a data type. Invoke keeps no value of its own, so
 * any caching is up to whoever holds this object.
 */
package com.bribero.church.data;

/** One lazy factory per `kind`; the value is created on first invocation. */
public final class LazyFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public LazyFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kind is read on every call. Kinds 0 to 28 have their own branches, and every other value
        // falls to the default.
        switch (this.kind) {
            case 0:
                return FeedPlacements.placementsSerializer();
            case 1:
                return FeedPlacements.reasonsSerializer();
            case 2:
                return ForumTopic.keysSerializer();
            case 3:
                return ForumTopic.namesSerializer();
            case 4:
                return PendingLoginRequest.childSerializers();
            case 5:
                return ForumSettings.mapSerializer();
            case 6:
                return ForumSettings.groupsSerializer();
            case 7:
                return PersonRoles.childSerializers();
            case 8:
                return RoleDirectory.rolesSerializer();
            case 9:
                return RoleDirectory.keysSerializer();
            case 10:
                return RoleDirectory.groupsSerializer();
            case 11:
                return RoleList.rolesSerializer();
            case 12:
                return PlanCatalogue.childSerializers();
            case 13:
                return Checklist.itemsSerializer();
            case 14:
                return Checklist.keysSerializer();
            case 15:
                return Checklist.namesSerializer();
            case 16:
                return TagList.tagsSerializer();
            case 17:
                return ForumPost.attachmentsSerializer();
            case 18:
                return ForumPost.keysSerializer();
            case 19:
                return ForumPost.reactionsSerializer();
            case 20:
                return ForumPost.namesSerializer();
            case 21:
                // The one branch that is not a serializer getter; it returns whatever
                // PresenceService.stopFromBackground returns.
                return PresenceService.stopFromBackground();
            case 22:
                return GroupMember.rolesSerializer();
            case 23:
                return GroupMember.keysSerializer();
            case 24:
                return GroupMember.namesSerializer();
            case 25:
                return GroupProfile.rolesSerializer();
            case 26:
                return GroupProfile.keysSerializer();
            case 27:
                return GroupProfile.namesSerializer();
            case 28:
                return RolePages.pagesSerializer();
            // Kind 29, and any kind outside 0 to 28 including negative ones, lands here and
            // returns the forum categories serializer.
            default:
                return ForumCategories.categoriesSerializer();
        }
    }
}
