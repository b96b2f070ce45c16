/*
 * Implements one shared no-argument callback whose invoke dispatches on kind to one of 23
 * branches: kinds 0 to 21 and a catch-all. Five untyped slots, arg1 to arg5, hold everything a
 * branch needs, and the secondary constructors only permute their parameters into those slots.
 * Each branch casts its slots to the types it expects, then updates holder values, calls a
 * passed-in callback, or builds a job that is handed to app.dispatch3.D_2.A together with a scope
 * from one of the slots. Kind 0 returns the result of Z.c_2.x; every other kind returns Unit.
 */
package app.compose.theme

import android.content.Context
import android.content.Intent
import app.community.CommentJob
import app.community.CommunityStates
import app.community.FormSubmitJob
import app.community.PostJob
import app.events.EventActions
import app.forms.FormState
import app.login.LoginSteps
import app.media.PlayerState
import app.media.TrackJob
import app.media.VideoJob
import app.prayer.NoteJob
import app.prayer.PrayingJob
import app.prayer.RequestDoneJob
import app.prayer.RequestPrayJob
import app.prayer.RequestResultJob
import app.prayer.UpdateJob
import app.psalms.PsalmFiles
import app.reader.InlineCalls
import app.reader.ReaderDimens
import app.reader.ReaderSwipe
import app.signin.MemberJob
import app.signin.SignInJob
import app.signin.SignInMethod
import app.signin.SignInState
import app.state.Flag
import app.text.Quotes
import com.bribero.church.data.Book
import com.bribero.church.data.ChapterRef
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.CommunityComment
import com.bribero.church.data.CommunityPost
import com.bribero.church.data.Event
import com.bribero.church.data.MediaTrack
import com.bribero.church.data.Member
import com.bribero.church.data.PrayerEntry
import com.bribero.church.data.PrayerNote
import com.bribero.church.data.PrayerRequest
import com.bribero.church.data.PrayerUpdate
import com.bribero.church.data.Verse
import com.bribero.church.data.Video
import com.bribero.church.data.VideoSource
import java.io.File
import java.util.Locale
import kotlin.jvm.internal.Ref
import Z.c
import Z.g
import V.a
import V.b
import A0.a
import a1.a

/**
 * No-argument callback shared by several screens; [kind] selects the action.
 */
@Suppress("UNCHECKED_CAST")
class ActionLambda private constructor(
    private val kind: Int,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val arg5: Any?
) : Function0<Any?> {

    /**
     * Puts state in arg2 and shifts the first Any? into arg1, keeping arg3 to arg5 in order; the
     * caller picks kind, so the layout must match what that branch of invoke casts.
     */
    constructor(kind: Int, state: Z.e0_2, arg1: Any?, arg3: Any?, arg4: Any?, arg5: Any?) :
        this(kind, arg1, state, arg3, arg4, arg5)

    /**
     * Always builds kind 7. The first parameter lands in arg2 and the second in arg1, so kind 7
     * copies the first argument's value into the second.
     */
    constructor(arg2: Z.e0_2, arg1: Z.e0_2, arg3: Z.e0_2, arg4: Z.e0_2, arg5: Z.e0_2) :
        this(7, arg1 as Any?, arg2, arg3, arg4, arg5)

    /**
     * Puts scope in arg1, state in arg2 and repository in arg3, with arg4 and arg5 unchanged; this
     * is the layout kinds 8, 13, 14 and 16 to 20 read.
     */
    constructor(scope: app.dispatch3.B_2, repository: ChurchRepository, arg4: Any?, state: Z.e0_2, arg5: Z.e0_2, kind: Int) :
        this(kind, scope, state, repository, arg4, arg5)

    /**
     * Puts state in arg2 and otherState in arg4, passing arg1, arg3 and arg5 straight through.
     */
    constructor(arg1: Any?, arg3: Any?, state: Z.e0_2, otherState: Z.e0_2, arg5: Any?, kind: Int) :
        this(kind, arg1, state, arg3, otherState, arg5)

    /**
     * Takes arg2 fifth and kind last; every other slot keeps its name.
     */
    constructor(arg1: Any?, arg3: Any?, arg4: Any?, arg5: Any?, arg2: Any?, kind: Int) :
        this(kind, arg1, arg2, arg3, arg4, arg5)

    /**
     * Casts happen only here, so a kind built with the wrong slot layout fails with
     * ClassCastException when invoked, not when constructed.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The text stays empty unless the current input has at least one character.
                // Otherwise calendar.c parses the input with format.c as pattern and the locale,
                // and the DateFormatter in arg1 formats the resulting date in the same locale.
                // Either way the text goes to Z.c_2.x and that result is returned.
                var text = ""
                val state = arg2 as Z.c1_2
                if ((state.value as a1.x_2).a.b.length > 0) {
                    val input = (state.value as a1.x_2).a.b
                    val format = arg4 as W.S
                    val calendar = arg3 as W.M_2
                    val pattern = format.c
                    val locale = arg5 as Locale
                    val date = calendar.c(input, pattern, locale)
                    text = (arg1 as DateFormatter).format(date, locale)
                }
                return Z.c_2.x(text)
            }
            1 -> {
                val ctx = arg5 as Context
                val share = Intent("android.intent.action.SEND")
                share.type = "text/plain"
                val v = arg1 as Verse
                // Both wrapped forms of the verse text are built and Quotes.select picks one. A
                // dash, the name, arg4's g() value, a colon and the verse number follow it: g() =
                // 3 and verse 16 give a suffix of "Name 3:16".
                val guillemets = InlineCalls.surround("\u00ab", v.text, "\u00bb")
                val quoted = Quotes.select("\u201c", v.text, "\u201d", guillemets)
                val book = arg3 as Book?
                val name = book?.name ?: (arg2 as Z.e0_2).value as String
                share.putExtra(
                    "android.intent.extra.TEXT",
                    quoted + " \u2014 " + name + " " + ((arg4 as Z.d0_2) as Z.j0_2).g() + ":" + v.number
                )
                // runCatching discards any exception from starting the chooser, so a failed share
                // still returns Unit and changes nothing else.
                runCatching { ctx.startActivity(Intent.createChooser(share, null)) }
                return Unit
            }
            2 -> {
                val offsetValue = (arg1 as Ref.FloatRef).element
                val firstState = arg2 as Z.e0_2
                val secondState = arg4 as Z.e0_2
                val currentChapter = arg3 as ChapterRef
                val chapterIndex = arg5 as Z.d0_2
                // The threshold is 60 in either direction and is strict. An offset of 75 moves by
                // -1 and -75 moves by 1, while 60, -60 or 40 call nothing.
                if (offsetValue > 60.0f) {
                    ReaderSwipe.moveChapter(currentChapter, firstState, secondState, chapterIndex, -1)
                } else if (offsetValue < -60.0f) {
                    ReaderSwipe.moveChapter(currentChapter, firstState, secondState, chapterIndex, 1)
                }
                return Unit
            }
            3 -> {
                ReaderDimens.spacing
                // Name and category are trimmed, but the date string is passed as stored; the four
                // values reach the arg1 callback in this order.
                val eventName = ((arg2 as Z.e0_2).value as String).trim()
                val category = ((arg3 as Z.e0_2).value as String).trim()
                val date = (arg4 as Z.e0_2).value as String
                val hidenStatus = (arg5 as Z.e0_2).value as Boolean
                (arg1 as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(eventName, category, date, hidenStatus)
                return Unit
            }
            4 -> {
                (arg2 as Z.e0_2).value = false
                // != compares with equals, so an unchanged value or two nulls only clears the
                // holder. A changed value sets the Flag and passes arg1 to the arg5 callback.
                if (arg1 != arg3 as String?) {
                    (arg4 as Flag).set(true)
                    (arg5 as Function1<Any?, Any?>).invoke(arg1)
                }
                return Unit
            }
            5 -> {
                val value = (arg2 as Z.e0_2).value as String
                val trimmed = value.trim()
                // The trimmed text is passed twice to Z5.r_2.r1 with '/', and the result is used
                // for the rename only when it is not blank.
                val newName = Z5.r_2.r1('/', trimmed, trimmed)
                val blank = newName.isBlank()
                val dir = arg3 as File
                // Whether or not a rename happened, arg4 is cleared and PsalmFiles.reload runs on
                // the directory with arg5.
                if (!blank) {
                    (arg1 as File).renameTo(File(dir, newName))
                }
                (arg4 as Z.e0_2).value = null
                PsalmFiles.reload(dir, arg5 as Z.e0_2)
                return Unit
            }
            6 -> {
                // q0.j_2.a runs on arg1 before the three strings are read; they reach the arg3
                // callback in slot order arg2, arg4, arg5.
                q0.j_2.a(arg1 as q0.j_2)
                val first = (arg2 as Z.e0_2).value as String
                val second = (arg4 as Z.e0_2).value as String
                val third = (arg5 as Z.e0_2).value as String
                (arg3 as Function3<Any?, Any?, Any?, Any?>).invoke(first, second, third)
                return Unit
            }
            7 -> {
                val value = (arg2 as Z.e0_2).value as String?
                (arg1 as Z.e0_2).value = value ?: ""
                LoginSteps.goTo(arg3 as Z.e0_2, arg4 as Z.e0_2, arg5 as Z.e0_2, SignInMethod.Code)
                return Unit
            }
            8 -> {
                (arg2 as Z.e0_2).value = false
                val job = MemberJob(arg3 as ChurchRepository, arg4 as Member, arg5 as Function0<Any?>, null)
                app.dispatch3.D_2.A(arg1 as app.dispatch3.B_2, null, null, job, 3)
                return Unit
            }
            9 -> {
                val signIn = arg1 as SignInState
                // loading and error are written inside invoke before the job is created. The job
                // receives the same SignInState and the arg2 callback.
                signIn.loading.value = true
                signIn.error.value = null
                val job = SignInJob(
                    arg4 as Context,
                    arg5 as ChurchRepository,
                    signIn,
                    arg2 as Function1<Any?, Any?>,
                    null
                )
                // Here the scope comes from arg3, not arg1.
                app.dispatch3.D_2.A(arg3 as app.dispatch3.B_2, null, null, job, 3)
                return Unit
            }
            10 -> {
                (arg1 as A0.a_2).a(0)
                (arg2 as Z.e0_2).value = false
                (arg3 as EventActions).onPrimary.invoke((arg4 as Event).id, arg5 as String)
                return Unit
            }
            11 -> {
                (arg2 as Z.e0_2).value = false
                (arg1 as Function0<Any?>).invoke()
                (arg3 as EventActions).onSecondary.invoke((arg4 as Event).id, arg5 as String)
                return Unit
            }
            12 -> {
                val prayer = arg3 as PrayerEntry
                // The Flag gets the negation of the entry's current praying value before the job
                // is handed off, so praying true sets it false. The job still gets the same entry
                // object and the arg2 holder. Kind 15 does the same with iPray and an arg2
                // callback.
                val praying = !prayer.praying
                (arg1 as Flag).set(praying)
                val job = PrayingJob(arg5 as ChurchRepository, prayer, arg2 as Z.e0_2, null)
                // For kinds 12 and 15 the scope sits in arg4 and the repository in arg5.
                app.dispatch3.D_2.A(arg4 as app.dispatch3.B_2, null, null, job, 3)
                return Unit
            }
            13 -> {
                (arg2 as Z.e0_2).value = false
                val job = NoteJob(arg3 as ChurchRepository, arg4 as PrayerNote, arg5 as Function0<Any?>, null)
                app.dispatch3.D_2.A(arg1 as app.dispatch3.B_2, null, null, job, 3)
                return Unit
            }
            14 -> {
                (arg2 as Z.e0_2).value = false
                val job = UpdateJob(arg3 as ChurchRepository, arg4 as PrayerUpdate, arg5 as Function0<Any?>, null)
                app.dispatch3.D_2.A(arg1 as app.dispatch3.B_2, null, null, job, 3)
                return Unit
            }
            15 -> {
                val request = arg3 as PrayerRequest
                val pray = !request.iPray
                (arg1 as Flag).set(pray)
                val job = RequestPrayJob(arg5 as ChurchRepository, request, arg2 as Function1<Any?, Any?>, null)
                app.dispatch3.D_2.A(arg4 as app.dispatch3.B_2, null, null, job, 3)
                return Unit
            }
            16 -> {
                (arg2 as Z.e0_2).value = false
                val job = RequestResultJob(
                    arg3 as ChurchRepository,
                    arg4 as PrayerRequest,
                    arg5 as Function1<Any?, Any?>,
                    null
                )
                app.dispatch3.D_2.A(arg1 as app.dispatch3.B_2, null, null, job, 3)
                return Unit
            }
            17 -> {
                (arg2 as Z.e0_2).value = false
                val job = RequestDoneJob(arg3 as ChurchRepository, arg4 as PrayerRequest, arg5 as Function0<Any?>, null)
                app.dispatch3.D_2.A(arg1 as app.dispatch3.B_2, null, null, job, 3)
                return Unit
            }
            18 -> {
                val repository = arg3 as ChurchRepository
                val firstState = arg2 as Z.e0_2
                val secondState = arg5 as Z.e0_2
                val post = arg4 as CommunityPost
                // Posts here and comments in kind 20 pass two holders, arg2 then arg5, to the job
                // without touching them first.
                val job = PostJob(repository, post, firstState, secondState, null)
                app.dispatch3.D_2.A(arg1 as app.dispatch3.B_2, null, null, job, 3)
                return Unit
            }
            19 -> {
                val busy = arg2 as Z.e0_2
                // busy is set to true before the job is built, and the same holder is given to
                // FormSubmitJob.
                CommunityStates.setBusy(busy, true)
                val repository = arg3 as ChurchRepository
                val form = arg4 as FormState
                val resultState = arg5 as Z.e0_2
                val job = FormSubmitJob(repository, form, resultState, busy, null)
                app.dispatch3.D_2.A(arg1 as app.dispatch3.B_2, null, null, job, 3)
                return Unit
            }
            20 -> {
                val repository = arg3 as ChurchRepository
                val firstState = arg2 as Z.e0_2
                val secondState = arg5 as Z.e0_2
                val comment = arg4 as CommunityComment
                val job = CommentJob(repository, comment, firstState, secondState, null)
                app.dispatch3.D_2.A(arg1 as app.dispatch3.B_2, null, null, job, 3)
                return Unit
            }
            21 -> {
                val player = arg1 as PlayerState
                // player.active is read at call time. An active player is stopped and no job is
                // made; otherwise a TrackJob is handed off with the arg3 scope.
                if (player.active.value as Boolean) {
                    player.stop()
                } else {
                    val repository = arg5 as ChurchRepository
                    val track = arg2 as MediaTrack
                    val context = arg4 as Context
                    val job = TrackJob(player, context, repository, track, null)
                    app.dispatch3.D_2.A(arg3 as app.dispatch3.B_2, null, null, job, 3)
                }
                return Unit
            }
            else -> {
                // Any kind outside 0 to 21, negative ones included, lands here and builds a
                // VideoJob with the arg1 scope.
                val repository = arg3 as ChurchRepository
                val video = arg5 as Video
                val source = arg2 as VideoSource
                val context = arg4 as Context
                val job = VideoJob(repository, context, video, source, null)
                app.dispatch3.D_2.A(arg1 as app.dispatch3.B_2, null, null, job, 3)
                return Unit
            }
        }
    }
}
