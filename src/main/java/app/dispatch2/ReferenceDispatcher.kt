/*
 * Routes a single-argument call to one of 30 branches, chosen by caseIndex, which is fixed when
 * the object is built. invoke first casts its argument to the type that branch expects. It then
 * casts e to a ScreenContextHandler, a SuspendTask, a YouthFeedViewModel or a MainViewModel. Most
 * branches build an action object from a controller and the argument, pass it to
 * CoroutineBuilders.launch and return Unit at once without waiting for it. Cases 0, 17 and 20 call
 * the target directly, and case 1 runs a suspend step in place, so one instance always performs
 * the same single action.
 */
package app.dispatch2

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.dispatch3.CoroutineBuilders
import app.screen.ScreenContextHandler
import app.tasks.SuspendTask
import app.youth.AvatarUploader
import app.youth.BlockMemberCoroutine
import app.youth.DeleteAccountAction
import app.youth.DeleteAnnouncement
import app.youth.DeleteGroup
import app.youth.DeletePrayerAction
import app.youth.DeleteRoomMessageContinuation
import app.youth.DeleteSermonContinuation
import app.youth.EventSubmitTask
import app.youth.GroupMembersLoader
import app.youth.GroupMembersLoader2
import app.youth.JoinGroupCoroutine
import app.youth.LoadDirectRoomAction
import app.youth.MainViewModel
import app.youth.MemberUnblocker
import app.youth.NotificationPreferencesSaver
import app.youth.PostDeleter
import app.youth.PrayerAnsweredMarker
import app.youth.PrayerMarkToggler
import app.youth.RsvpToggler
import app.youth.TaskCreateTask
import app.youth.YouthAskCoroutine
import app.youth.YouthClaimCoroutine
import app.youth.YouthFeedViewModel
import app.youth.YouthPollDeleter2
import app.youth.YouthTaskDeleter
import app.youth.YouthTaskRemovalCoroutine
import app.youth.ChangePasswordCoroutine
import com.bribero.church.data.Group
import com.bribero.church.data.Member
import com.bribero.church.data.NotificationPrefs
import com.bribero.church.data.Post
import com.bribero.church.data.YouthEventDraft
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.a_2
import Z.e

// Bound callable reference; caseIndex selects which target the shared invoke dispatches to.
class ReferenceDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseIndex: Int,
) : a_2(arity, flags, owner, receiver, name, signature), Function1<Any?, Any?> {

    /**
     * Every branch casts before it calls or launches anything, so a null or wrongly typed value
     * throws and no work starts. Every branch except case 1 returns Unit once its work has been
     * started or done.
     */
    override fun invoke(value: Any?): Any? {
        // Any caseIndex outside 0..28, such as 29 or -1, falls to the else branch and submits an
        // event draft, so a new case must be added above that branch.
        when (caseIndex) {
            0 -> {
                // Case 0 passes the ScreenContext straight to the handler and starts no coroutine.
                val k = value as ScreenContext
                (this.e as ScreenContextHandler).handle(k)
                return Unit
            }
            1 -> {
                // Here the argument itself is used as the continuation, so the caller must pass
                // its own Continuation<Unit> rather than a payload.
                val c = value as Continuation<Unit>
                val o1 = (this.e as SuspendTask).execute(c)
                // Only the suspension marker is returned unchanged, so the caller resumes later.
                // Any other result of execute, whatever its value, is replaced by Unit, so the
                // caller sees the step as finished.
                return if (o1 != COROUTINE_SUSPENDED) Unit else o1
            }
            2 -> {
                val s = value as String
                val e = this.e as YouthFeedViewModel
                // Cases 2, 14 and 23 to 28, plus the else branch, launch on the view model's own
                // viewModelScope and pass the view model itself into the action, instead of using
                // a controller's scope.
                CoroutineBuilders.launch(e.viewModelScope, null, null, ChangePasswordCoroutine(e, s, null), 3)
                return Unit
            }
            3 -> {
                // Numeric payloads go through Number.toInt, so an Int, Long or Double is accepted.
                // For example, a Double 3.7 becomes 3, and a Long beyond Int range keeps only its
                // low 32 bits.
                val intValue = (value as Number).toInt()
                val o1 = (this.e as YouthFeedViewModel).eventEditor
                val p = PrayerMarkToggler(o1, intValue, null)
                // The action runs on the scope of the same eventEditor it was built with. Cases 4
                // and 10 to 13 follow this pattern and differ only in the action class.
                CoroutineBuilders.launch(o1.scope, null, null, p, 3)
                return Unit
            }
            4 -> {
                val intValue = (value as Number).toInt()
                val o1 = (this.e as YouthFeedViewModel).eventEditor
                val d = DeleteAnnouncement(o1, intValue, null)
                CoroutineBuilders.launch(o1.scope, null, null, d, 3)
                return Unit
            }
            5 -> {
                val intValue = (value as Number).toInt()
                val p = (this.e as YouthFeedViewModel).mediaController
                val v = RsvpToggler(p, intValue, null)
                // Unlike the other controller branches, this one launches on mediaController's
                // secondaryScope instead of a property named scope.
                CoroutineBuilders.launch(p.secondaryScope, null, null, v, 3)
                return Unit
            }
            6 -> {
                val uri = value as Uri
                val e = this.e as YouthFeedViewModel
                val n = e.eventsController
                // Cases 6, 7, 8 and 22 all work through eventsController and its scope. Only the
                // payload type (Uri, String or NotificationPrefs) and the action class change.
                val s0 = AvatarUploader(n, uri, null)
                CoroutineBuilders.launch(n.scope, null, null, s0, 3)
                return Unit
            }
            7 -> {
                val s = value as String
                val e = this.e as YouthFeedViewModel
                val n = e.eventsController
                val q0 = MemberUnblocker(n, s, null)
                CoroutineBuilders.launch(n.scope, null, null, q0, 3)
                return Unit
            }
            8 -> {
                val s = value as String
                val e = this.e as YouthFeedViewModel
                val n = e.eventsController
                val g0 = DeleteAccountAction(n, s, null)
                CoroutineBuilders.launch(n.scope, null, null, g0, 3)
                return Unit
            }
            9 -> {
                val n2 = value as Group
                val q = (this.e as YouthFeedViewModel).videoController
                // The controller comes first and the group second here, the reverse of the
                // argument order the loader in case 15 takes.
                val y0 = GroupMembersLoader2(q, n2, null)
                CoroutineBuilders.launch(q.scope, null, null, y0, 3)
                return Unit
            }
            10 -> {
                val intValue = (value as Number).toInt()
                val o1 = (this.e as YouthFeedViewModel).eventEditor
                val j = PrayerAnsweredMarker(o1, intValue, null)
                CoroutineBuilders.launch(o1.scope, null, null, j, 3)
                return Unit
            }
            11 -> {
                val intValue = (value as Number).toInt()
                val o1 = (this.e as YouthFeedViewModel).eventEditor
                val e = DeleteGroup(o1, intValue, null)
                CoroutineBuilders.launch(o1.scope, null, null, e, 3)
                return Unit
            }
            12 -> {
                val intValue = (value as Number).toInt()
                val o1 = (this.e as YouthFeedViewModel).eventEditor
                val f = DeletePrayerAction(o1, intValue, null)
                CoroutineBuilders.launch(o1.scope, null, null, f, 3)
                return Unit
            }
            13 -> {
                val intValue = (value as Number).toInt()
                val o1 = (this.e as YouthFeedViewModel).eventEditor
                val g = DeleteSermonContinuation(o1, intValue, null)
                CoroutineBuilders.launch(o1.scope, null, null, g, 3)
                return Unit
            }
            14 -> {
                val intValue = (value as Number).toInt()
                val e = this.e as YouthFeedViewModel
                CoroutineBuilders.launch(e.viewModelScope, null, null, JoinGroupCoroutine(e, intValue, null), 3)
                return Unit
            }
            15 -> {
                val n2 = value as Group
                val e = this.e as YouthFeedViewModel
                val k1 = e.syncManager
                // The payload comes first and syncManager second. Case 18 and case 19 use the same
                // payload-first order, while case 16 puts the controller first.
                val k1l = GroupMembersLoader(n2, k1, null)
                CoroutineBuilders.launch(k1.scope, null, null, k1l, 3)
                return Unit
            }
            16 -> {
                val intValue = (value as Number).toInt()
                val k1 = (this.e as YouthFeedViewModel).syncManager
                // The message index and syncManager are bound into the action, and it runs on
                // syncManager's scope like cases 15 and 18.
                val h1 = DeleteRoomMessageContinuation(k1, intValue, null)
                CoroutineBuilders.launch(k1.scope, null, null, h1, 3)
                return Unit
            }
            17 -> {
                // Cases 17 and 20 call a YouthFeedViewModel method directly before returning and
                // launch nothing themselves.
                val intValue = (value as Number).toInt()
                (this.e as YouthFeedViewModel).selectVideo(intValue)
                return Unit
            }
            18 -> {
                val m3 = value as Member
                val e = this.e as YouthFeedViewModel
                val k1 = e.syncManager
                val l1 = LoadDirectRoomAction(m3, k1, null)
                CoroutineBuilders.launch(k1.scope, null, null, l1, 3)
                return Unit
            }
            19 -> {
                val b5 = value as Post
                val e = this.e as YouthFeedViewModel
                val m = e.groupController
                // The payload for BlockMemberCoroutine is a Post, not a Member, and it is launched
                // on groupController's scope.
                val h1 = BlockMemberCoroutine(b5, m, null)
                CoroutineBuilders.launch(m.scope, null, null, h1, 3)
                return Unit
            }
            20 -> {
                val intValue = (value as Number).toInt()
                (this.e as YouthFeedViewModel).loadGroup(intValue)
                return Unit
            }
            21 -> {
                val intValue = (value as Number).toInt()
                val m = (this.e as YouthFeedViewModel).groupController
                // Like case 19, this uses groupController for both the action and its scope, so
                // the two post-related branches share one controller.
                val j1 = PostDeleter(m, intValue, null)
                CoroutineBuilders.launch(m.scope, null, null, j1, 3)
                return Unit
            }
            22 -> {
                val g4 = value as NotificationPrefs
                val e = this.e as YouthFeedViewModel
                val n = e.eventsController
                val o0 = NotificationPreferencesSaver(n, g4, null)
                CoroutineBuilders.launch(n.scope, null, null, o0, 3)
                return Unit
            }
            23 -> {
                val intValue = (value as Number).toInt()
                val e = this.e as MainViewModel
                // The MainViewModel branches bind the view model and the payload into the action
                // and launch it on viewModelScope. Only the action class and the payload type
                // differ between them.
                CoroutineBuilders.launch(e.viewModelScope, null, null, YouthPollDeleter2(e, intValue, null), 3)
                return Unit
            }
            24 -> {
                val s = value as String
                val e = this.e as MainViewModel
                CoroutineBuilders.launch(e.viewModelScope, null, null, TaskCreateTask(e, s, null), 3)
                return Unit
            }
            25 -> {
                val intValue = (value as Number).toInt()
                val e = this.e as MainViewModel
                CoroutineBuilders.launch(e.viewModelScope, null, null, YouthClaimCoroutine(e, intValue, null), 3)
                return Unit
            }
            26 -> {
                val intValue = (value as Number).toInt()
                val e = this.e as MainViewModel
                CoroutineBuilders.launch(e.viewModelScope, null, null, YouthTaskRemovalCoroutine(e, intValue, null), 3)
                return Unit
            }
            27 -> {
                val intValue = (value as Number).toInt()
                val e = this.e as MainViewModel
                CoroutineBuilders.launch(e.viewModelScope, null, null, YouthTaskDeleter(e, intValue, null), 3)
                return Unit
            }
            28 -> {
                val s = value as String
                val e = this.e as MainViewModel
                CoroutineBuilders.launch(e.viewModelScope, null, null, YouthAskCoroutine(e, s, null), 3)
                return Unit
            }
            else -> {
                // The draft and the MainViewModel go to EventSubmitTask, and Unit is returned
                // before the submission finishes.
                val r = value as YouthEventDraft
                val e = this.e as MainViewModel
                CoroutineBuilders.launch(e.viewModelScope, null, null, EventSubmitTask(e, r, null), 3)
                return Unit
            }
        }
    }
}
