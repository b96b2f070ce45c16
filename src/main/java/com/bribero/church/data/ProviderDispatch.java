/*
 * Maps an integer variant to one serializer factory call on a data class. Variants 0 to 28 each
 * select a specific call, and every other value falls to the default. The numbering is the
 * contract with whoever constructs this class: inserting or reordering cases silently changes what
 * existing variant numbers return. Some classes span several variants, such as Hymn at 8 to 10,
 * AccessSnapshot at 16 to 18 and RoleDirectory at 27, 28 and the default.
 */
package com.bribero.church.data;

import kotlin.jvm.functions.Function0;

/** Supplies one lazily built value, picked by [variant]. */
public final class ProviderDispatch implements Function0 {
    /**
     * Fixed at construction; invoke reads it each time and keeps no other state.
     */
    public final int variant;

    public ProviderDispatch(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // The work happens in each target method when invoke runs, not when this object is built.
        switch (variant) {
            case 0:
                return Announcement.childSerializers();
            case 1:
                return Attachment.childSerializers();
            case 2:
                return ChurchInfo.childSerializers();
            case 3:
                return DirectoryEntry.childSerializers();
            case 4:
                return GroupInfo.childSerializers();
            case 5:
                return GroupPoll.childSerializers();
            case 6:
                return GroupPollRequest.childSerializers();
            case 7:
                return HelpChatRequest.childSerializers();
            case 8:
                return Hymn.versionsSerializer();
            case 9:
                return Hymn.linesSerializer();
            case 10:
                return Hymn.scoresSerializer();
            case 11:
                return HymnBook.Companion.childSerializers();
            case 12:
                return HomeCard.childSerializers();
            case 13:
                return HomeCardVisibilityRequest.childSerializers();
            case 14:
                return OrderOfService.childSerializers();
            case 15:
                return PostDetails.childSerializers();
            case 16:
                return AccessSnapshot.rolesSerializer();
            case 17:
                return AccessSnapshot.permissionsSerializer();
            case 18:
                return AccessSnapshot.denialMessagesSerializer();
            case 19:
                return ReportSummary.childSerializers();
            case 20:
                return SavedReports.idsSerializer();
            case 21:
                return SavedReports.itemsSerializer();
            case 22:
                return HelpChat.submittedQuestionSerializer();
            case 23:
                return HelpChat.questionsSerializer();
            case 24:
                return RolePerson.Companion.childSerializers();
            case 25:
                return ScheduleEntry.childSerializers();
            case 26:
                return Sermon.childSerializers();
            case 27:
                return RoleDirectory.peopleSerializer();
            case 28:
                return RoleDirectory.membersSerializer();
            // Catches 29 and also any unlisted value, including negatives, so an out-of-range
            // variant quietly returns the RoleDirectory roles serializer instead of failing.
            default:
                return RoleDirectory.rolesSerializer();
        }
    }
}
