/*
 * A no-argument callback whose kind picks one of thirty branches in invoke. Kinds 0 to 24 return
 * serializers from response types, except kind 10, which returns ChurchApi.createHttpClient. Kinds
 * 25 and up pass a fixed value to Z.c_2.x.
 */
package com.bribero.church.data;

/** One lazy factory per `kind`; the value is created on first invocation. */
public final class ServiceFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind is read on every call and nothing is stored here, so each invoke runs its branch
        // again.
        switch (this.kind) {
            case 0:
                return RoomDetails.attachmentsSerializer();
            case 1:
                return RoomDetails.videosSerializer();
            case 2:
                return RoomDetails.reactionsSerializer();
            case 3:
                return SettingsBody.childSerializers();
            case 4:
                return AttachmentsResponse.attachmentsSerializer();
            case 5:
                return UnreadMarks.groupsSerializer();
            case 6:
                return UnreadMarks.directsSerializer();
            case 7:
                return PeopleList.peopleSerializer();
            case 8:
                return PeopleList.recentSerializer();
            case 9:
                return PeopleList.asRolesSerializer();
            case 10:
                // Each invoke with kind 10 calls createHttpClient again.
                return ChurchApi.createHttpClient();
            case 11:
                return ServiceSummaries.servicesSerializer();
            case 12:
                return WidgetFeed.postsSerializer();
            case 13:
                return WidgetFeed.keysSerializer();
            case 14:
                return YouthTeam.namesSerializer();
            case 15:
                return YouthComment.childSerializers();
            case 16:
                return YouthEvent.peopleSerializer();
            case 17:
                return YouthPoll.optionsSerializer();
            case 18:
                return YouthPoll.votesSerializer();
            case 19:
                return YouthPost.reactionsSerializer();
            case 20:
                return YouthPost.photosSerializer();
            case 21:
                return YouthPost.videosSerializer();
            case 22:
                return YouthProfile.tagsSerializer();
            case 23:
                return YouthQuiz.questionsSerializer();
            case 24:
                return YouthRide.ridersSerializer();
            case 25:
                return Z.c_2.x(f3.j_2.Home);
            case 26:
                // Kinds 26 and 27 pass the same value.
                return Z.c_2.x(f3.d_2.None);
            case 27:
                return Z.c_2.x(f3.d_2.None);
            case 28:
                return Z.c_2.x(Boolean.FALSE);
            // Kind 29, and any kind outside 0 to 28 including negative ones, lands here and passes
            // null.
            default:
                return Z.c_2.x(null);
        }
    }
}
