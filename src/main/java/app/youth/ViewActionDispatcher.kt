/*
 * Routes a two-argument view callback to one action chosen by kind. Each branch casts both
 * arguments and the receiver to the types it needs. It then either launches a coroutine block in a
 * scope or calls a method directly. The scope is a ViewModel's viewModelScope or a controller's
 * scope. The kind is set at construction, so an instance always takes the same branch, and type
 * mismatches only show up as cast exceptions when invoke runs. Any kind above 27, or negative,
 * falls to the else branch, which expects a ThreadController receiver.
 */
package app.youth

import androidx.lifecycle.viewModelScope
import app.feed2.DoorFraming
import app.feed2.EventPhoto
import kotlinx.coroutines.launch
import V.a
import h0.a
import h1.a

/**
 * A `(Any?, Any?) -> Unit` view action; [kind] selects which member of [receiver]
 * it forwards its two arguments to.
 */
class ViewActionDispatcher(
    private val kind: Int,
    private val receiver: Any,
) : (Any?, Any?) -> Unit {

    /**
     * A null or wrong-typed argument or receiver throws from its cast before anything is launched.
     * Invoke returns as soon as a coroutine is started, not when it completes.
     */
    override fun invoke(a: Any?, b: Any?) {
        when (kind) {
            0 -> {
                // Kinds 0, 4 and 7 take two Strings in order. Kind 0 goes through the
                // ChurchViewModel itself; 4 and 7 go through eventsController.
                val v0 = a as String
                val v1 = b as String
                val viewModel = receiver as ChurchViewModel
                // viewModelScope ties the sign-in to the ViewModel's lifetime: the launched block
                // is cancelled when the ViewModel is cleared.
                viewModel.viewModelScope.launch(block = SignInCoroutine(viewModel, v0, v1, null))
            }
            // Kinds 1 and 23 run identical code, as do 2 and 24, 11 and 21, and 12 and 20, so
            // either number in a pair gives the same result.
            1 -> {
                // (a as Int) unboxes, so a must be a non-null Int; a Long id, for example, would
                // throw here.
                val v0 = (a as Int)
                val v1 = b as EventPhoto
                val c = (receiver as ChurchViewModel).photoController
                c.scope.launch(block = LoadEventsCoroutine(c, v0, v1, null))
            }
            2 -> {
                val v0 = (a as Int)
                val v1 = b as DoorFraming
                val c = (receiver as ChurchViewModel).photoController
                c.scope.launch(block = LoadDoorsCoroutine(c, v0, v1, null))
            }
            3 -> {
                val v0 = a as String
                val v1 = (b as Boolean)
                val c = (receiver as ChurchViewModel).photoController
                c.scope.launch(block = SetPrayerAnonymousCoroutine(c, v0, v1, null))
            }
            4 -> {
                val v0 = a as String
                val v1 = b as String
                val c = (receiver as ChurchViewModel).eventsController
                c.scope.launch(block = ChangePasswordCoroutine(c, v0, v1, null))
            }
            5 -> {
                val v0 = (a as Int)
                val v1 = b as String
                // Kinds 5 and 6 take the same Int and String pair through membersController; only
                // the launched coroutine class differs.
                val c = (receiver as ChurchViewModel).membersController
                c.scope.launch(block = AddGroupMemberCoroutine(c, v0, v1, null))
            }
            6 -> {
                val v0 = (a as Int)
                val v1 = b as String
                val c = (receiver as ChurchViewModel).membersController
                c.scope.launch(block = RemoveGroupMemberCoroutine(c, v0, v1, null))
            }
            7 -> {
                val v0 = a as String
                val v1 = b as String
                val c = (receiver as ChurchViewModel).eventsController
                c.scope.launch(block = SelectBandCoroutine(c, v0, v1, null))
            }
            8 -> {
                // Kind 8 launches on the ChurchViewModel's own scope, like kind 0.
                val v0 = (a as Int)
                val v1 = (b as Int)
                val viewModel = receiver as ChurchViewModel
                viewModel.viewModelScope.launch(block = AssignGroupMemberCoroutine(viewModel, v0, v1, null))
            }
            9 -> {
                val v0 = (a as Int)
                val v1 = b as String
                val c = (receiver as ChurchViewModel).feedController
                // Only kind 9 uses feedController.
                c.scope.launch(block = ReactToPostCoroutine(c, v0, v1, null))
            }
            10 -> {
                val v0 = (a as Int)
                val v1 = b as String
                val c = (receiver as ChurchViewModel).groupController
                // This constructor takes the Int first, the controller second, null third and the
                // String last, unlike the controller-first order of most branches. Kinds 11, 19
                // and 21 use the same order, so arguments must be matched to each constructor.
                c.scope.launch(block = ReportGroupPostCoroutine(v0, c, null, v1))
            }
            11 -> {
                val v0 = (a as Int)
                val v1 = b as String
                val c = (receiver as ChurchViewModel).groupController
                c.scope.launch(block = ReactToPhotoCoroutine(v0, c, null, v1))
            }
            // Kind 12 calls setGroupMember directly instead of launching, so the call runs on the
            // caller's thread before invoke returns.
            12 -> {
                val v0 = (a as Int)
                val v1 = (b as Int)
                (receiver as ChurchViewModel).setGroupMember(v0, v1)
            }
            13 -> {
                // Kinds 13 to 17 expect a YouthViewModel as receiver and launch in its
                // viewModelScope.
                val v0 = a as String
                // The List<*> cast only checks that b is a List; element types are not checked by
                // this cast.
                val v1 = b as List<*>
                val youth = receiver as YouthViewModel
                youth.viewModelScope.launch(block = CreateGroupCoroutine(youth, v0, v1, null))
            }
            14 -> {
                val v0 = (a as Int)
                val v1 = b as String
                val youth = receiver as YouthViewModel
                youth.viewModelScope.launch(block = LoadReactorsCoroutine(youth, v0, v1, null))
            }
            15 -> {
                val v0 = (a as Int)
                val v1 = (b as Int)
                val youth = receiver as YouthViewModel
                youth.viewModelScope.launch(block = VoteOptionCoroutine(youth, v0, v1, null))
            }
            16 -> {
                val v0 = (a as Int)
                val v1 = (b as Int)
                val youth = receiver as YouthViewModel
                youth.viewModelScope.launch(block = AnswerPollCoroutine(youth, v0, v1, null))
            }
            17 -> {
                val v0 = (a as Int)
                val v1 = (b as Boolean)
                val youth = receiver as YouthViewModel
                // SetGoingCoroutine takes the Boolean first, then the ViewModel, then the Int.
                youth.viewModelScope.launch(block = SetGoingCoroutine(v1, youth, v0, null))
            }
            18 -> {
                val v0 = a as String
                // Kind 18 is the only branch that casts b to a nullable type, so b may be null
                // here; kind 25 does not read b at all.
                val v1 = b as Int?
                val c = (receiver as ChurchViewModel).groupController
                c.scope.launch(block = CreatePollCoroutine(c, v0, v1, null))
            }
            19 -> {
                val v0 = (a as Int)
                val v1 = b as String
                val c = (receiver as ChurchViewModel).groupController
                c.scope.launch(block = UpdateTaskCoroutine(v0, c, null, v1))
            }
            20 -> {
                val v0 = (a as Int)
                val v1 = (b as Int)
                (receiver as ChurchViewModel).setGroupMember(v0, v1)
            }
            21 -> {
                val v0 = (a as Int)
                val v1 = b as String
                val c = (receiver as ChurchViewModel).groupController
                c.scope.launch(block = ReactToPhotoCoroutine(v0, c, null, v1))
            }
            22 -> {
                // Kind 22 passes both arguments to a plain call on the receiver, with no
                // coroutine.
                val v0 = a as Z.p_2
                val v1 = (b as Int)
                (receiver as h0.c_2).a(v0, v1)
            }
            23 -> {
                val v0 = (a as Int)
                val v1 = b as EventPhoto
                val c = (receiver as ChurchViewModel).photoController
                c.scope.launch(block = LoadEventsCoroutine(c, v0, v1, null))
            }
            24 -> {
                val v0 = (a as Int)
                val v1 = b as DoorFraming
                val c = (receiver as ChurchViewModel).photoController
                c.scope.launch(block = LoadDoorsCoroutine(c, v0, v1, null))
            }
            25 -> {
                // Kind 25 reads a single property from a and never reads b, so b may be anything,
                // including null.
                val v0 = (a as h1.q_2).a
                val e = receiver as r.V0_2
                e.F.c().launch(block = r.S0_2(e, v0, null))
            }
            26 -> {
                val v0 = a as String
                val v1 = b as List<*>
                // Kinds 26, 27 and the fallback take a ThreadController itself as receiver, not a
                // ChurchViewModel.
                val c = receiver as ThreadController
                c.scope.launch(block = PostMessageCoroutine(c, v0, v1, null))
            }
            27 -> {
                val v0 = (a as Int)
                val v1 = b as String
                val c = receiver as ThreadController
                c.scope.launch(block = AddCommentCoroutine(c, v0, v1, null))
            }
            else -> {
                // Every unlisted kind lands here, so an unexpected kind only fails if the casts to
                // String, List or ThreadController fail.
                val v0 = a as String
                val v1 = b as List<*>
                val c = receiver as ThreadController
                c.scope.launch(block = AddPostCoroutine(c, v0, v1, null))
            }
        }
    }
}
