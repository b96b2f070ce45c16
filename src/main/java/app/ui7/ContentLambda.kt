/*
 * Renders one of nine composable screens picked by the integer kind, from a single Function3 whose
 * seven payload fields hold what that screen captured. invoke casts its second argument to the
 * composer and its third to the changed mask, and most branches first test that mask to choose
 * between composer.U() and drawing. Drawing branches open layout nodes with the same sequence of
 * composer calls and keep click callbacks in composer slots. A callback is rebuilt only when its
 * slot holds Z.o_2.a or a captured input is reported changed. The attach menu and the form
 * submission row live in private helpers, and the companion's MenuEntry draws each attach menu
 * row.
 */
package app.ui7

import androidx.compose.foundation.layout.LayoutWeightElement
import app.bible.BibleComponents
import app.compose.theme.AppColors
import app.common.Notifier
import app.events.EventSheetSingletons
import app.feed.PostCallback
import app.forms.FormReviewAction
import app.forms.FormSingletons
import app.glass.GlassMenuItems
import app.glass.ModelCallback
import app.members.MemberSingletons
import app.menu.MenuController
import app.menu.MenuRows
import app.menu.Navigator
import app.menu.PageIcons
import app.menu.TextSetter
import app.reader.ReaderController
import app.reader.StateCallback
import app.zoom.ZoomModifiers
import app.zoom.ZoomState
import app.zoom.ZoomViewer
import com.bribero.church.data.ApiClient
import com.bribero.church.data.AppPage
import com.bribero.church.data.BibleBook
import com.bribero.church.data.BibleTranslation
import com.bribero.church.data.BibleViewModel
import com.bribero.church.data.FormSubmission
import com.bribero.church.data.Localizer
import com.bribero.church.data.MediaItem
import com.bribero.church.data.Member
import com.bribero.church.data.Post
import java.util.ArrayList
import kotlin.jvm.functions.Function3
import s0.b
import Z.D
import Z.O
import Z.S_2
import Z.T_3
import Z.U
import Z.b0
import Z.e
import Z.f
import Z.f0
import Z.g
import Z.h
import Z.j
import Z.k
import Z.l
import Z.m0
import Z.p
import Z.p0
import Z.q
import V.a
import V.n
import V.g
import V.l
import V.q
import V.i
import Z0.i
import V.k
import Z0.k
import Z0.l
import I2.a
import I2.b
import I2.c
import I2.d
import I2.e
import I2.f
import I2.g
import I2.h
import I2.i
import I2.l
import I2.m

/**
 * Compose content for several screens; [kind] picks the screen and the other fields hold the
 * values that screen captures.
 */
class ContentLambda : Function3<Any?, Any?, Any?, Unit> {
  /**
   * Selects the branch in invoke: 0 chapter header, 1 reader header, 2 attach menu, 3 a Post, 4 a
   * Member row, 5 media viewer, 6 page menu row, 7 form submission row. Any other value, including
   * the 8 set by the first constructor, falls to the event sheet.
   */
  @JvmField val kind: Int
  /**
   * The payload fields are untyped and each branch casts them back to the types its constructor
   * stored, so reading a field under the wrong kind throws ClassCastException.
   */
  @JvmField val first: Any?
  @JvmField val second: Any?
  @JvmField val third: Any?
  @JvmField val sixth: Any?
  @JvmField val seventh: Any?
  @JvmField val fifth: Any?
  @JvmField val fourth: Any?

  constructor(first: Function1<*, *>, second: () -> Unit, third: Z.e0_2, sixth: Z.e0_2, seventh: Z.e0_2, fifth: Z.e0_2, fourth: Z.e0_2) {
    // Event sheet layout: first is the submit callback and second the close callback. Third,
    // sixth, seventh, fifth and fourth hold the title, date, time, place and details states, in
    // that order.
    this.kind = 8
    this.first = first
    this.second = second
    this.third = third
    this.sixth = sixth
    this.seventh = seventh
    this.fifth = fifth
    this.fourth = fourth
  }

  /**
   * Chapter header layout. first is the optional book, second the translation and fifth the model.
   * third is the name state used when the book is null, fourth the chapter state, sixth the verses
   * state, and seventh the selection state passed to ModelCallback 5.
   */
  constructor(first: BibleBook?, second: BibleTranslation, fifth: BibleViewModel, third: Z.e0_2, fourth: Z.d0_2, sixth: Z.e0_2, seventh: Z.e0_2) {
    this.kind = 0
    this.first = first
    this.second = second
    this.fifth = fifth
    this.third = third
    this.fourth = fourth
    this.sixth = sixth
    this.seventh = seventh
  }

  /**
   * Post layout: first is the Post, and the six Function2 handlers are later passed to a0_2.w in
   * the order second, fifth, third, sixth, seventh, fourth.
   */
  constructor(first: Post, second: Function2<*, *, *>, fifth: Function2<*, *, *>, third: Function2<*, *, *>, sixth: Function2<*, *, *>, seventh: Function2<*, *, *>, fourth: Function2<*, *, *>) {
    this.kind = 3
    this.first = first
    this.second = second
    this.fifth = fifth
    this.third = third
    this.sixth = sixth
    this.seventh = seventh
    this.fourth = fourth
  }

  /**
   * Media viewer layout. first is the ZoomState, second the MediaItem list, fifth the open
   * callback, sixth the title and seventh the item action. fourth is the close callback and third
   * the selected-id state.
   */
  constructor(first: ZoomState, second: List<*>, fifth: Function1<*, *>, sixth: String, seventh: Function2<*, *, *>, fourth: () -> Unit, third: Z.e0_2) {
    this.kind = 5
    this.first = first
    this.second = second
    this.fifth = fifth
    this.sixth = sixth
    this.seventh = seventh
    this.fourth = fourth
    this.third = third
  }

  /**
   * Caller-chosen kind whose third, sixth and seventh are typed states; this matches what kinds 4
   * and 7 read from those fields.
   */
  constructor(first: Any?, second: Any?, fifth: Any?, fourth: Any?, third: Z.e0_2, sixth: Z.e0_2, seventh: Z.e0_2, kind: Int) {
    this.kind = kind
    this.first = first
    this.second = second
    this.fifth = fifth
    this.fourth = fourth
    this.third = third
    this.sixth = sixth
    this.seventh = seventh
  }

  /**
   * Caller-chosen kind with seventh untyped; this matches kinds 2 and 6, which read a launcher or
   * a Notifier from seventh.
   */
  constructor(first: Any?, second: Any?, fifth: Any?, seventh: Any?, fourth: Any?, third: Z.e0_2, sixth: Z.e0_2, kind: Int) {
    this.kind = kind
    this.first = first
    this.second = second
    this.fifth = fifth
    this.seventh = seventh
    this.fourth = fourth
    this.third = third
    this.sixth = sixth
  }

  /**
   * Reader header layout. fifth is the ReaderController and sixth a list whose size is passed on.
   * first and second are the book and translation, third the name state, fourth the chapter state
   * and seventh the stepper state.
   */
  constructor(fifth: ReaderController, sixth: List<*>, first: BibleBook?, second: BibleTranslation, third: Z.e0_2, fourth: Z.d0_2, seventh: Z.d0_2) {
    this.kind = 1
    this.fifth = fifth
    this.sixth = sixth
    this.first = first
    this.second = second
    this.third = third
    this.fourth = fourth
    this.seventh = seventh
  }

  /**
   * scope is read only by kinds 4 and 7, as a row scope, and by kind 6, as the AppPage.
   * composerArg must be a Z.u_2, and changedArg must be a Number.
   */
  override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?) {
    when (kind) {
      0 -> {
        val composer = composerArg as Z.u_2
        val changed = (changedArg as Number).toInt()
        // The U() path is taken only when bits 0x11 of changed equal exactly 16 and composer.D()
        // returns true. For example, changed 16 consults D(), while 17 or 0 always draw.
        if ((changed and 0x11) == 16 && composer.D()) {
          composer.U()
        } else {
          val bookName: Z.c1_2 = third as Z.e0_2
          // With a null book, the name comes from the third state and the chapter count falls back
          // to 1, so the header still draws before any book is loaded.
          val book = first as BibleBook?
          val name = book?.name ?: bookName.value as String?
          val chapterState = fourth as Z.d0_2
          val chapter = (chapterState as Z.j0_2).g()
          val chapters = if (book != null) book.chapters else 1
          val verses = (sixth as Z.e0_2).value as List<*>?
          val shortName = (second as BibleTranslation).short
          // Every b0 here is closed by a matching composer.p(false) before the next b0. Keep these
          // pairs balanced and in this order when adding or removing a callback.
          composer.b0(-1746271574)
          val model = fifth as BibleViewModel
          val modelChanged = composer.h(model)
          var selectCallback = composer.O()
          val empty = Z.o_2.a
          // The slot value is reused unless composer.h(model) returns true or the slot equals
          // Z.o_2.a. In either of those cases a new callback is built and stored with m0, so a new
          // model always gets fresh callbacks.
          if (modelChanged || selectCallback == empty) {
            selectCallback = E.m_2(model as Any, bookName as Any, chapterState as Any, 21)
            composer.m0(selectCallback)
          }
          val onSelect = selectCallback as Function1<*, *>
          composer.p(false)
          composer.b0(-1633490746)
          val modelChanged2 = composer.h(model)
          var chapterCallback = composer.O()
          if (modelChanged2 || chapterCallback == empty) {
            // ModelCallback 4 captures the model and the chapter state. The same model check as
            // the first callback decides whether it is rebuilt.
            chapterCallback = ModelCallback(4, model, chapterState)
            composer.m0(chapterCallback)
          }
          val onChapter = chapterCallback as Function1<*, *>
          composer.p(false)
          composer.b0(-1633490746)
          val modelChanged3 = composer.h(model)
          var stateCallback = composer.O()
          if (modelChanged3 || stateCallback == empty) {
            // seventh is cast only inside the rebuild branch, so the selection state is read only
            // when a new ModelCallback 5 is created.
            val selection = seventh as Z.e0_2
            stateCallback = ModelCallback(5, model, selection)
            composer.m0(stateCallback)
          }
          val onState = stateCallback as Function1<*, *>
          composer.p(false)
          // Receives the resolved name, chapter, chapter count, verses and short translation name,
          // followed by the three cached callbacks in select, chapter, state order.
          BibleComponents.ChapterHeader(name, chapter, chapters, verses, shortName, onSelect, onChapter, onState, composer, 0)
        }
      }
      1 -> {
        val composer = composerArg as Z.u_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
          composer.U()
        } else {
          val modifierCompanion = l0.m_2.e
          val padded = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.a_2.o(modifierCompanion,
              18.0F, 0.0F, 2), 0.0F, 6.0F, 0.0F, 12.0F, 5)
          val top = v.j_2.c
          val start = l0.c_2.q
          val columnPolicy = v.s_2.a(top, start, composer, 0)
          val columnKeyHash = composer.T_3.hashCode()
          val columnLocals = composer.l()
          val columnModifier = l0.a_2.d(composer, padded)
          val factory = K0.j_2.b
          // Node opening sequence, repeated for every layout in this file. f0, then k(factory)
          // when S_2 is true or p0 otherwise, then the policy, locals, key-hash and modifier
          // setters. The key-hash setter runs only when S_2 is true or the stored slot differs
          // from the current hash.
          composer.f0()
          if (composer.S_2) {
            composer.k(factory)
          } else {
            composer.p0()
          }
          val setPolicy = K0.j_2.f
          Z.c_2.D(setPolicy, composer, columnPolicy)
          val setLocals = K0.j_2.e
          Z.c_2.D(setLocals, composer, columnLocals)
          val setKeyHash = K0.j_2.g
          if (composer.S_2 || composer.O() != columnKeyHash) {
            LayoutHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
          }
          val setModifier = K0.j_2.d
          Z.c_2.D(setModifier, composer, columnModifier)
          val centerVertically = l0.c_2.o
          // Row inside the column, built with the l0.c_2.o alignment and the flag 48; it holds the
          // title column, the stepper and the reader control.
          val rowPolicy = v.e0_2.a(v.j_2.a, centerVertically, composer, 48)
          val rowKeyHash = composer.T_3.hashCode()
          val rowLocals = composer.l()
          val rowModifier = l0.a_2.d(composer, modifierCompanion)
          composer.f0()
          if (composer.S_2) {
            composer.k(factory)
          } else {
            composer.p0()
          }
          Z.c_2.D(setPolicy, composer, rowPolicy)
          Z.c_2.D(setLocals, composer, rowLocals)
          if (composer.S_2 || composer.O() != rowKeyHash) {
            LayoutHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
          }
          Z.c_2.D(setModifier, composer, rowModifier)
          if (!(1.0F > 0.0)) {
            w.a_2.a("invalid weight; must be greater than zero")
          }
          val weight = U1.b_2.d0(1.0F, Float.MAX_VALUE)
          // Weight 1.0 is coerced into the range up to Float.MAX_VALUE, and the element gives the
          // title column the row's remaining width.
          val element = LayoutWeightElement(weight, true)
          val titlePolicy = v.s_2.a(v.j_2.g(2.0F), start, composer, 6)
          val titleKeyHash = composer.T_3.hashCode()
          val titleLocals = composer.l()
          val titleModifier = l0.a_2.d(composer, element)
          composer.f0()
          if (composer.S_2) {
            composer.k(factory)
          } else {
            composer.p0()
          }
          Z.c_2.D(setPolicy, composer, titlePolicy)
          Z.c_2.D(setLocals, composer, titleLocals)
          if (composer.S_2 || composer.O() != titleKeyHash) {
            LayoutHelpers.applyKeyHash(titleKeyHash, composer, titleKeyHash, setKeyHash)
          }
          Z.c_2.D(setModifier, composer, titleModifier)
          // Same book-or-state name fallback as kind 0; the title text is built from that name, a
          // space and the chapter value read from the fourth state.
          val book = first as BibleBook?
          val name = book?.name ?: (third as Z.e0_2).value as String?
          val title = V1.H_2.m(name, " ", (fourth as Z.j0_2).g())
          val fontSize = T0.b_2.T(20)
          val lineHeight = T0.b_2.T(25)
          V.e4_2.b(title, null, 0L, fontSize, null, Z0.y_2.l, null, 0L, null, null, lineHeight, 2, false, 1, 0, null, null,
              composer, 1597440, 25008, 239534)
          val translationName = (second as BibleTranslation).name
          val typographyLocal = V.Y4_2.a
          val smallStyle = (composer.j(typographyLocal) as V.X4_2).n
          val weightMedium = Z0.y_2.i
          V.e4_2.b(translationName, null, s0.t_2.b(0.6F, (composer.j(V.W_2.a) as V.V_2).q), 0L, null, weightMedium, null,
              0L, null, null, 0L, 0, false, 0, 0, null, smallStyle, composer, 1572864, 0, 131002)
          // Closes the title column, so the stepper and reader control below are siblings of it
          // inside the row.
          composer.p(true)
          val stepState = seventh as Z.d0_2
          val stepValue = (stepState as Z.j0_2).g()
          composer.b0(5004770)
          // Both stepper callbacks are cached on the empty-slot check alone, so each CounterAction
          // keeps the first stepState it captured for as long as the slot lives.
          var decrement = composer.O()
          val empty = Z.o_2.a
          if (decrement == empty) {
            decrement = CounterAction(stepState, 0)
            composer.m0(decrement)
          }
          val onDecrement = decrement as () -> Unit
          // The increment slot is read through V1.H_2.f with the same key 5004770 rather than by a
          // direct composer.O(). The result is compared with Z.o_2.a just like the decrement slot.
          var increment = V1.H_2.f(composer, false, 5004770)
          if (increment == empty) {
            increment = CounterAction(stepState, 1)
            composer.m0(increment)
          }
          val onIncrement = increment as () -> Unit
          composer.p(false)
          BibleComponents.ValueStepper(stepValue, onDecrement, onIncrement, composer, 28080)
          // Closes the row; the next call draws under the outer column.
          composer.p(true)
          val size = (sixth as List<*>).size
          // Only the size of the sixth list is passed, so for a list of 31 items the
          // ReaderController call receives 31.
          U1.b_2.B(fifth as ReaderController, size, composer, 0)
          // Closes the outer column opened at the top of this branch.
          composer.p(true)
        }
      }
      // The attach menu body is long enough to live in its own helper and reads the same fields.
      2 -> GlassMenuContent(scope, composerArg, changedArg)
      3 -> {
        val composer = composerArg as Z.u_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
          composer.U()
        } else {
          // Box with 10-unit padding that wraps the Post content.
          val padded = androidx.glance.appwidget.protobuf.a0_2.Y(l0.m_2.e, 10.0F)
          val boxPolicy = v.n_2.d(l0.c_2.e, false)
          val keyHash = composer.T_3.hashCode()
          val locals = composer.l()
          val boxModifier = l0.a_2.d(composer, padded)
          val factory = K0.j_2.b
          composer.f0()
          if (composer.S_2) {
            composer.k(factory)
          } else {
            composer.p0()
          }
          Z.c_2.D(K0.j_2.f, composer, boxPolicy)
          Z.c_2.D(K0.j_2.e, composer, locals)
          val setKeyHash = K0.j_2.g
          if (composer.S_2 || composer.O() != keyHash) {
            LayoutHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
          }
          Z.c_2.D(K0.j_2.d, composer, boxModifier)
          // None of these seven handlers checks any input, so each one is built once when its slot
          // is empty and then reused unchanged.
          composer.b0(1849434622)
          var firstValue = composer.O()
          val empty = Z.o_2.a
          if (firstValue == empty) {
            firstValue = PostCallback(5)
            composer.m0(firstValue)
          }
          val firstHandler = firstValue as Function1<*, *>
          var secondValue = V1.H_2.f(composer, false, 1849434622)
          if (secondValue == empty) {
            secondValue = PostCallback(18)
            composer.m0(secondValue)
          }
          val secondHandler = secondValue as Function1<*, *>
          var thirdValue = V1.H_2.f(composer, false, 1849434622)
          if (thirdValue == empty) {
            thirdValue = PostCallback(19)
            composer.m0(thirdValue)
          }
          val thirdHandler = thirdValue as Function1<*, *>
          var fourthValue = V1.H_2.f(composer, false, 1849434622)
          if (fourthValue == empty) {
            fourthValue = PostCallback(20)
            composer.m0(fourthValue)
          }
          val fourthHandler = fourthValue as Function1<*, *>
          var fifthValue = V1.H_2.f(composer, false, 1849434622)
          if (fifthValue == empty) {
            // Although it uses the same code 5 as the first handler, this is a separate slot with
            // its own PostCallback instance.
            fifthValue = PostCallback(5)
            composer.m0(fifthValue)
          }
          val fifthHandler = fifthValue as Function1<*, *>
          var pairValue = V1.H_2.f(composer, false, 1849434622)
          if (pairValue == empty) {
            pairValue = V0.A_2(20)
            composer.m0(pairValue)
          }
          val pairHandler = pairValue as Function2<*, *, *>
          var sixthValue = V1.H_2.f(composer, false, 1849434622)
          if (sixthValue == empty) {
            sixthValue = PostCallback(21)
            composer.m0(sixthValue)
          }
          val sixthHandler = sixthValue as Function1<*, *>
          composer.p(false)
          // Passes the Post and the six captured Function2 handlers along with the seven cached
          // ones; the literal flags and trailing integers are passed as they stand.
          androidx.glance.appwidget.protobuf.a0_2.w(first as Post, second as Function2<*, *, *>, fifth as Function2<*, *, *>,
              false, third as Function2<*, *, *>, firstHandler, sixth as Function2<*, *, *>, secondHandler, thirdHandler,
              fourthHandler, fifthHandler, pairHandler, sixthHandler, seventh as Function2<*, *, *>,
              fourth as Function2<*, *, *>, null, null, true, false, composer, 918752256, 12583350, 360448)
          // Closes the box opened for this branch.
          composer.p(true)
        }
      }
      4 -> {
        val rowScope = scope as v.g0_2
        val composer = composerArg as Z.u_2
        val changed = (changedArg as Number).toInt()
        // If bits 6 of changed are clear, they are filled with 4 or 2 depending on
        // composer.f(rowScope). The U() path is taken only when bits 0x13 then equal 18 and D()
        // returns true. For example, changed 16 with f false gives 18 and consults D(), while f
        // true gives 20 and draws.
        if (((if ((changed and 6) == 0) changed or (if (composer.f(rowScope)) 4 else 2) else changed) and 0x13) == 18
            && composer.D()) {
          composer.U()
        } else {
          val modifierCompanion = l0.m_2.e
          // Weighted column that takes the row's free width for the name and email.
          val weighted = rowScope.a(1.0F, true)
          val columnPolicy = v.s_2.a(v.j_2.c, l0.c_2.q, composer, 0)
          val columnKeyHash = composer.T_3.hashCode()
          val columnLocals = composer.l()
          val columnModifier = l0.a_2.d(composer, weighted)
          val factory = K0.j_2.b
          composer.f0()
          if (composer.S_2) {
            composer.k(factory)
          } else {
            composer.p0()
          }
          val setPolicy = K0.j_2.f
          Z.c_2.D(setPolicy, composer, columnPolicy)
          val setLocals = K0.j_2.e
          Z.c_2.D(setLocals, composer, columnLocals)
          val setKeyHash = K0.j_2.g
          if (composer.S_2 || composer.O() != columnKeyHash) {
            LayoutHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
          }
          val setModifier = K0.j_2.d
          Z.c_2.D(setModifier, composer, columnModifier)
          val bold = Z0.y_2.k
          // Display name from first, then the member's email from second underneath it.
          V.e4_2.b(first as String?, null, 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
              null, composer, 1572864, 0, 262078)
          val member = second as Member
          val email = member.email
          val typographyLocal = V.Y4_2.a
          val emailStyle = (composer.j(typographyLocal) as V.X4_2).l
          val emailColor = s0.t_2.b(0.65F, (composer.j(V.W_2.a) as V.V_2).q)
          V.e4_2.b(email, null, emailColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, emailStyle,
              composer, 0, 0, 131066)
          // Closes the name column; the row below holds the indicator and button.
          composer.p(true)
          val centerVertically = l0.c_2.o
          val rowPolicy = v.e0_2.a(v.j_2.a, centerVertically, composer, 48)
          val rowKeyHash = composer.T_3.hashCode()
          val rowLocals = composer.l()
          val rowModifier = l0.a_2.d(composer, modifierCompanion)
          composer.f0()
          if (composer.S_2) {
            composer.k(factory)
          } else {
            composer.p0()
          }
          Z.c_2.D(setPolicy, composer, rowPolicy)
          Z.c_2.D(setLocals, composer, rowLocals)
          if (composer.S_2 || composer.O() != rowKeyHash) {
            LayoutHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
          }
          Z.c_2.D(setModifier, composer, rowModifier)
          composer.b0(1778982950)
          val busyIds = third as Z.e0_2
          // While the busy set contains this member's id, V.x3_2.a and a spacer are drawn before
          // the button. The same test disables the button at the next step.
          if ((busyIds.value as Set<Any?>).contains(member.id)) {
            V.x3_2.a(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 18.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58)
            v.d_2.d(composer, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 8.0F))
          }
          composer.p(false)
          // The button is enabled only when the member's id is absent from the busy set; an empty
          // set enables every row.
          val enabled = !(busyIds.value as Set<Any?>).contains(member.id)
          composer.b0(-1224400529)
          val memberChanged = composer.f(member)
          val coroutineScope = fifth as app.dispatch3.B_2
          // Kotlin's Boolean or is not short-circuit, so every f and h check in this chain runs on
          // each pass even after one returns true.
          val scopeChanged = memberChanged or composer.h(coroutineScope)
          val api = fourth as ApiClient
          val apiChanged = scopeChanged or composer.h(api)
          val displayName = first as String?
          val invalid = apiChanged or composer.f(displayName)
          var action = composer.O()
          if (invalid || action == Z.o_2.a) {
            val sixthState = sixth as Z.e0_2
            val seventhState = seventh as Z.e0_2
            // SubmitAction captures the member, scope, busy set, API client, display name and two
            // further states. It is rebuilt when any of the checks on member, scope, API or name
            // returns true.
            val created = SubmitAction(member, coroutineScope, busyIds, api, displayName, sixthState, seventhState)
            composer.m0(created)
            action = created
          }
          val onAction = action as () -> Unit
          composer.p(false)
          V.z3_2.i(onAction, null, enabled, null, null, null, null, null, null, MemberSingletons.actionContent, composer,
              805306368, 506)
          // Closes the row.
          composer.p(true)
        }
      }
      5 -> {
        val composer = composerArg as Z.u_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
          composer.U()
        } else {
          // The box gets the zoom modifier built from the first ZoomState, which is also handed to
          // the viewer below.
          val zoomed = ZoomModifiers.zoomable(androidx.compose.foundation.layout.c_2.c, D5.n_2.C(first as ZoomState))
          val boxPolicy = v.n_2.d(l0.c_2.e, false)
          val keyHash = composer.T_3.hashCode()
          val locals = composer.l()
          val boxModifier = l0.a_2.d(composer, zoomed)
          val factory = K0.j_2.b
          composer.f0()
          if (composer.S_2) {
            composer.k(factory)
          } else {
            composer.p0()
          }
          Z.c_2.D(K0.j_2.f, composer, boxPolicy)
          Z.c_2.D(K0.j_2.e, composer, locals)
          val setKeyHash = K0.j_2.g
          if (composer.S_2 || composer.O() != keyHash) {
            LayoutHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
          }
          Z.c_2.D(K0.j_2.d, composer, boxModifier)
          composer.b0(5004770)
          var selectValue = composer.O()
          val empty = Z.o_2.a
          val selectedId = third as Z.e0_2
          if (selectValue == empty) {
            // StateSetter 18 writes to the selected-id state and is cached once, since it depends
            // only on that state.
            selectValue = StateSetter(18, selectedId)
            composer.m0(selectValue)
          }
          val onSelect = selectValue as Function1<*, *>
          composer.p(false)
          val onOpen = fifth as Function1<*, *>
          val title = sixth as String
          val onAction = seventh as Function2<*, *, *>
          // The list call gets items, open callback, title, action, selection setter and close
          // callback; the box closes right after, so the viewer is drawn outside it.
          T.a_2.K(second as List<*>, onOpen, title, onAction, onSelect, fourth as () -> Unit, composer, 24576)
          composer.p(true)
          val iterator = (second as List<*>).iterator()
          var selected: Any?
          // first item whose id equals the selected id, or null
          do {
            if (!iterator.hasNext()) {
              selected = null
              break
            }
            selected = iterator.next()
          } while ((selected as MediaItem).id != selectedId.value as String?)
          composer.b0(5004770)
          var clearValue = composer.O()
          if (clearValue == empty) {
            // StateCallback 6 also captures only the selected-id state, so it is created once and
            // kept.
            clearValue = StateCallback(6, selectedId)
            composer.m0(clearValue)
          }
          val onClear = clearValue as () -> Unit
          composer.p(false)
          val overlayTitle = sixth as String
          val overlayAction = seventh as Function2<*, *, *>
          // The overlay content is built under key 1890591242 from the open callback, title,
          // action and selected-id state.
          val overlay = h0.d_2.e(1890591242, E.K0_2(onOpen, overlayTitle, overlayAction, selectedId, 10), composer)
          // Receives the matched item or null, the clear callback, the same ZoomState and the
          // overlay.
          ZoomViewer.Viewer(selected, onClear, null, null, null, first as ZoomState, null, overlay, composer, 12582960, 92)
        }
      }
      6 -> {
        // This branch does no changed-mask test and always draws the row for the page passed as
        // scope.
        val page = scope as AppPage
        val composer = composerArg as Z.u_2
        val icon = PageIcons.icon(page.key, page.isGroup)
        val name = page.name
        // The row is enabled only while the third state's Boolean is false.
        val enabled = !((third as Z.e0_2).value as Boolean)
        composer.b0(-1224400529)
        val coroutineScope = first as app.dispatch3.B_2
        val scopeChanged = composer.h(coroutineScope)
        val api = second as ApiClient
        // Non-short-circuit or: the checks on scope, API client, navigator, notifier, menu
        // controller and page all run, and any true result rebuilds the click action.
        val invalid = scopeChanged or composer.h(api) or composer.f(fifth as Navigator) or composer.f(seventh as Notifier) or
            composer.f(fourth as MenuController) or composer.h(page)
        var clickValue = composer.O()
        if (invalid || clickValue == Z.o_2.a) {
          val navigator = fifth as Navigator
          val notifier = seventh as Notifier
          val scopeRef = first as app.dispatch3.B_2
          val busyState = third as Z.e0_2
          val menu = fourth as MenuController
          val sixthState = sixth as Z.e0_2
          // PageClickAction captures the page with every service it uses and the busy and sixth
          // states.
          clickValue = PageClickAction(page, scopeRef, busyState, api, navigator, notifier, menu, sixthState)
          composer.m0(clickValue)
        }
        val onClick = clickValue as () -> Unit
        composer.p(false)
        // The icon comes from the page's key and group flag, and the label from its name.
        MenuRows.MenuRow(icon, name, null, null, false, enabled, 0L, onClick, composer, 24576, 76)
      }
      // The form submission row is long enough to live in its own helper and reads the same
      // fields.
      7 -> DashRowContent(scope, composerArg, changedArg)
      else -> {
        val composer = composerArg as Z.u_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && composer.D()) {
          composer.U()
        } else {
          val modifierCompanion = l0.m_2.e
          // Full-width sheet column with side and bottom padding; T.b_2.j0(composer) feeds the
          // T.b_2.s0 modifier.
          val sheetModifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.a_2.o(T.b_2.s0(
              androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), T.b_2.j0(composer)), 16.0F, 0.0F, 2),
              0.0F, 0.0F, 0.0F, 24.0F, 7)
          // One 10-unit spacing value is shared by the column and the date and time row.
          val spacing = 10.0F
          val spaced = v.j_2.g(spacing)
          val start = l0.c_2.q
          val columnPolicy = v.s_2.a(spaced, start, composer, 6)
          val columnKeyHash = composer.T_3.hashCode()
          val columnLocals = composer.l()
          val columnModifier = l0.a_2.d(composer, sheetModifier)
          val factory = K0.j_2.b
          composer.f0()
          if (composer.S_2) {
            composer.k(factory)
          } else {
            composer.p0()
          }
          val setPolicy = K0.j_2.f
          Z.c_2.D(setPolicy, composer, columnPolicy)
          val setLocals = K0.j_2.e
          Z.c_2.D(setLocals, composer, columnLocals)
          val setKeyHash = K0.j_2.g
          if (composer.S_2 || composer.O() != columnKeyHash) {
            LayoutHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
          }
          val setModifier = K0.j_2.d
          Z.c_2.D(setModifier, composer, columnModifier)
          // Each label passes two texts to Localizer.localized and uses whatever it returns.
          val heading = Localizer.localized("\u041d\u043e\u0432\u043e\u0435 \u0441\u043e\u0431\u044b\u0442\u0438\u0435",
              "New event")
          val typographyLocal = V.Y4_2.a
          val headingStyle = (composer.j(typographyLocal) as V.X4_2).g
          V.e4_2.b(heading, null, 0L, 0L, null, Z0.y_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle,
              composer, 1572864, 0, 131006)
          val titleState = third as Z.e0_2
          val titleValue = titleState.value as String?
          val titleWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F)
          composer.b0(5004770)
          var titleSetter = composer.O()
          val empty = Z.o_2.a
          // The five text setters use codes 7 to 11 for title, date, time, place and details. Each
          // is cached once per state, since only the empty-slot check applies.
          if (titleSetter == empty) {
            titleSetter = TextSetter(7, titleState)
            composer.m0(titleSetter)
          }
          val onTitleChange = titleSetter as Function1<*, *>
          composer.p(false)
          V.k3_2.b(titleValue, onTitleChange, titleWidth, false, false, null, EventSheetSingletons.titleLabel, null, null,
              null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0,
              8257464)
          // Row that holds the date and time fields side by side.
          val rowPolicy = v.e0_2.a(v.j_2.g(spacing), l0.c_2.n, composer, 6)
          val rowKeyHash = composer.T_3.hashCode()
          val rowLocals = composer.l()
          val rowModifier = l0.a_2.d(composer, modifierCompanion)
          composer.f0()
          if (composer.S_2) {
            composer.k(factory)
          } else {
            composer.p0()
          }
          Z.c_2.D(setPolicy, composer, rowPolicy)
          Z.c_2.D(setLocals, composer, rowLocals)
          if (composer.S_2 || composer.O() != rowKeyHash) {
            LayoutHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
          }
          Z.c_2.D(setModifier, composer, rowModifier)
          // Both columns take weight 1.0 from the same row scope, so the date and time fields
          // split the row evenly.
          val rowScope = v.h0_2.a
          val dateWeight = rowScope.a(1.0F, true)
          val top = v.j_2.c
          val datePolicy = v.s_2.a(top, start, composer, 0)
          val dateKeyHash = composer.T_3.hashCode()
          val dateLocals = composer.l()
          val dateModifier = l0.a_2.d(composer, dateWeight)
          composer.f0()
          if (composer.S_2) {
            composer.k(factory)
          } else {
            composer.p0()
          }
          Z.c_2.D(setPolicy, composer, datePolicy)
          Z.c_2.D(setLocals, composer, dateLocals)
          if (composer.S_2 || composer.O() != dateKeyHash) {
            LayoutHelpers.applyKeyHash(dateKeyHash, composer, dateKeyHash, setKeyHash)
          }
          Z.c_2.D(setModifier, composer, dateModifier)
          val whenLabel = Localizer.localized("\u041a\u043e\u0433\u0434\u0430", "When")
          val dateState = sixth as Z.e0_2
          val dateValue = dateState.value as String?
          composer.b0(5004770)
          var dateSetter = composer.O()
          if (dateSetter == empty) {
            dateSetter = TextSetter(8, dateState)
            composer.m0(dateSetter)
          }
          val onDateChange = dateSetter as Function1<*, *>
          composer.p(false)
          // Date field with the flag 384, its setter, the composer, the label and the current
          // value.
          T.b_2.n(384, onDateChange, composer, whenLabel, dateValue)
          // Closes the date column before the time column opens.
          composer.p(true)
          val timeWeight = rowScope.a(1.0F, true)
          val timePolicy = v.s_2.a(top, start, composer, 0)
          val timeKeyHash = composer.T_3.hashCode()
          val timeLocals = composer.l()
          val timeModifier = l0.a_2.d(composer, timeWeight)
          composer.f0()
          if (composer.S_2) {
            composer.k(factory)
          } else {
            composer.p0()
          }
          Z.c_2.D(setPolicy, composer, timePolicy)
          Z.c_2.D(setLocals, composer, timeLocals)
          if (composer.S_2 || composer.O() != timeKeyHash) {
            LayoutHelpers.applyKeyHash(timeKeyHash, composer, timeKeyHash, setKeyHash)
          }
          Z.c_2.D(setModifier, composer, timeModifier)
          val timeLabel = Localizer.localized("\u0412\u0440\u0435\u043c\u044f", "Time")
          val timeState = seventh as Z.e0_2
          val timeValue = timeState.value as String?
          composer.b0(5004770)
          var timeSetter = composer.O()
          if (timeSetter == empty) {
            timeSetter = TextSetter(9, timeState)
            composer.m0(timeSetter)
          }
          val onTimeChange = timeSetter as Function1<*, *>
          composer.p(false)
          T.b_2.N(384, onTimeChange, composer, timeLabel, timeValue)
          composer.p(true)
          // The first p(true) closes the time column and the second closes the row, so the place
          // field below goes back into the sheet column.
          composer.p(true)
          val placeState = fifth as Z.e0_2
          val placeValue = placeState.value as String?
          val placeWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F)
          composer.b0(5004770)
          var placeSetter = composer.O()
          if (placeSetter == empty) {
            placeSetter = TextSetter(10, placeState)
            composer.m0(placeSetter)
          }
          val onPlaceChange = placeSetter as Function1<*, *>
          composer.p(false)
          V.k3_2.b(placeValue, onPlaceChange, placeWidth, false, false, null, EventSheetSingletons.locationLabel, null,
              null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573296,
              12582912, 0, 8257464)
          val detailsState = fourth as Z.e0_2
          val detailsValue = detailsState.value as String?
          val detailsWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F)
          composer.b0(5004770)
          var detailsSetter = composer.O()
          if (detailsSetter == empty) {
            detailsSetter = TextSetter(11, detailsState)
            composer.m0(detailsSetter)
          }
          val onDetailsChange = detailsSetter as Function1<*, *>
          composer.p(false)
          V.k3_2.b(detailsValue, onDetailsChange, detailsWidth, false, false, null, EventSheetSingletons.detailsLabel, null,
              null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573296,
              12582912, 0, 8257464)
          // Hint text drawn under the fields in the smaller style with the shared color.
          val hint = Localizer.localized("\u041f\u043e\u044f\u0432\u0438\u0442\u0441\u044f \u0432\u0432\u0435\u0440\u0445\u0443 \u0433\u043b\u0430\u0432\u043d\u043e\u0439 \u0441\u0442\u0440\u0430\u043d\u0438\u0446\u044b \u043c\u043e\u043b\u043e\u0434\u0451\u0436\u0438.",
              "Goes to the top of the youth home page.")
          val hintStyle = (composer.j(typographyLocal) as V.X4_2).n
          V.e4_2.b(hint, null, s0.t_2.b(0.6F, (composer.j(V.W_2.a) as V.V_2).q), 0L, null, null, null, 0L, null,
              null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 131066)
          // The title state must hold a non-null String here, since the cast throws on null. The
          // create button's enabled flag is the negation of Z5.r_2.b1 on that title.
          val canCreate = !Z5.r_2.b1(titleState.value as String)
          val buttonModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
              1.0F), 48.0F)
          composer.b0(-1224400529)
          val onSubmit = first as Function1<*, *>
          val submitChanged = composer.f(onSubmit)
          val onDone = second as () -> Unit
          // SubmitAction is rebuilt when the check on either the submit callback or the close
          // callback returns true. It always captures the same five states.
          val invalid = submitChanged or composer.f(onDone)
          var createValue = composer.O()
          if (invalid || createValue == empty) {
            createValue = SubmitAction(onSubmit, onDone, titleState, dateState, timeState, placeState, detailsState)
            composer.m0(createValue)
          }
          val onCreate = createValue as () -> Unit
          composer.p(false)
          V.z3_2.b(onCreate, buttonModifier, canCreate, null, null, null, null, null, null, EventSheetSingletons.submitContent,
              composer, 805306416, 504)
          // Closes the sheet column.
          composer.p(true)
        }
      }
    }
  }

  /**
   * Draws the attach menu. While the capture-mode state is true it shows photo and video entries;
   * otherwise it shows media, an optional camera entry, file and, when fourth holds a callback,
   * poll, event, form and prayer entries. Entries share the menu state from sixth and are drawn
   * through MenuEntry.
   */
  private fun GlassMenuContent(scope: Any?, composerArg: Any?, changedArg: Any?) {
    val composer = composerArg as Z.u_2
    val changed = (changedArg as Number).toInt()
    if ((changed and 0x11) == 16 && composer.D()) {
      composer.U()
    } else {
      val captureMode = third as Z.e0_2
      val showCapture = captureMode.value as Boolean
      val empty = Z.o_2.a
      val picker = first as E0.h_2
      val menuState = sixth as Z.e0_2
      if (showCapture) {
        composer.b0(-370723514)
        val photoLabel = Localizer.localized("\u0421\u043d\u044f\u0442\u044c \u0444\u043e\u0442\u043e",
            "Take a photo")
        val photoIcon = c4.a_2.l()
        composer.b0(5004770)
        val pickerChanged = composer.f(picker)
        var photoAction = composer.O()
        if (pickerChanged || photoAction == empty) {
          // CaptureAction 0 and 1 both capture the picker, and the check composer.f(picker)
          // decides whether each is rebuilt.
          photoAction = CaptureAction(picker, 0)
          composer.m0(photoAction)
        }
        val onPhoto = photoAction as () -> Unit
        composer.p(false)
        // Defaults 12 sets both default bits, so MenuEntry enables the entry and clears the
        // alternate flag whatever is passed.
        MenuEntry(menuState, photoLabel, photoIcon, false, false, onPhoto, composer, 0, 12)
        val videoLabel = Localizer.localized("\u0421\u043d\u044f\u0442\u044c \u0432\u0438\u0434\u0435\u043e",
            "Record a video")
        var videoIcon = M2.f_2.e
        // Icon built once and stored in the static M2.f_2.e; later compositions and instances
        // reuse it without running the path commands again.
        if (videoIcon == null) {
          val builder = y0.e_2("Outlined.Videocam", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
          y0.G_2.a
          val fill = s0.Q(s0.t_2.b)
          val path = I2.m_2(2)
          path.h(15.0F, 8.0F)
          path.m(8.0F)
          path.d(5.0F)
          path.l(8.0F)
          path.e(10.0F)
          path.i(1.0F, -2.0F)
          path.d(4.0F)
          path.c(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F)
          path.m(10.0F)
          path.c(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F)
          path.e(12.0F)
          path.c(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F)
          path.m(-3.5F)
          path.g(4.0F, 4.0F)
          path.m(-11.0F)
          path.g(-4.0F, 4.0F)
          path.l(7.0F)
          path.c(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F)
          path.a()
          y0.e_2.a(builder, path.a, 0, "", fill, 1.0F, 1.0F, 1.0F, 2, 1.0F, 14336)
          videoIcon = builder.b()
          M2.f_2.e = videoIcon
        }
        // Recording is offered only while the CaptureSession in second has no pending value.
        val videoEnabled = (second as CaptureSession).pending == null
        composer.b0(5004770)
        val pickerChanged2 = composer.f(picker)
        var videoAction = composer.O()
        if (pickerChanged2 || videoAction == empty) {
          videoAction = CaptureAction(picker, 1)
          composer.m0(videoAction)
        }
        val onVideo = videoAction as () -> Unit
        composer.p(false)
        // Defaults 8 keeps videoEnabled as passed and forces the alternate flag to false.
        MenuEntry(menuState, videoLabel, videoIcon, videoEnabled, false, onVideo, composer, 0, 8)
        // Closes the capture group opened with key -370723514.
        composer.p(false)
      } else {
        composer.b0(-370152742)
        val mediaLabel = Localizer.localized("\u0424\u043e\u0442\u043e \u0438 \u0432\u0438\u0434\u0435\u043e",
            "Photo & Video")
        // Like the other icons in this method, built lazily on first use and kept in a static
        // field.
        var mediaIcon = D5.n_2.d
        if (mediaIcon == null) {
          val builder = y0.e_2("Outlined.Photo", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
          y0.G_2.a
          val fill = s0.Q(s0.t_2.b)
          val path = I2.m_2(2)
          path.h(19.0F, 5.0F)
          path.m(14.0F)
          path.f(5.0F, 19.0F)
          path.f(5.0F, 5.0F)
          path.e(14.0F)
          path.i(0.0F, -2.0F)
          path.f(5.0F, 3.0F)
          path.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F)
          path.m(14.0F)
          path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F)
          path.e(14.0F)
          path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F)
          path.f(21.0F, 5.0F)
          path.c(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F)
          path.a()
          path.h(14.14F, 11.86F)
          path.g(-3.0F, 3.87F)
          path.f(9.0F, 13.14F)
          path.f(6.0F, 17.0F)
          path.e(12.0F)
          path.g(-3.86F, -5.14F)
          path.a()
          y0.e_2.a(builder, path.a, 0, "", fill, 1.0F, 1.0F, 1.0F, 2, 1.0F, 14336)
          mediaIcon = builder.b()
          D5.n_2.d = mediaIcon
        }
        composer.b0(5004770)
        val mediaLauncher = fifth as d.j_2
        val mediaLauncherChanged = composer.h(mediaLauncher)
        var mediaAction = composer.O()
        if (mediaLauncherChanged || mediaAction == empty) {
          // LaunchAction 2 wraps the media launcher from fifth, and LaunchAction 3 the file
          // launcher from seventh. Each is rebuilt when the h check on its launcher returns true.
          mediaAction = LaunchAction(mediaLauncher, 2)
          composer.m0(mediaAction)
        }
        val onMedia = mediaAction as () -> Unit
        composer.p(false)
        MenuEntry(menuState, mediaLabel, mediaIcon, false, false, onMedia, composer, 0, 12)
        // This group is opened whether or not the camera entry draws, so it is always present and
        // closed at the p(false) after the if.
        composer.b0(-981764430)
        if (picker.e) {
          val cameraLabel = Localizer.localized("\u041a\u0430\u043c\u0435\u0440\u0430", "Camera")
          val cameraIcon = c4.a_2.l()
          composer.b0(5004770)
          var cameraAction = composer.O()
          if (cameraAction == empty) {
            // StateAction 8 captures only the capture-mode state and is cached once.
            cameraAction = StateAction(8, captureMode)
            composer.m0(cameraAction)
          }
          val onCamera = cameraAction as () -> Unit
          composer.p(false)
          // Defaults 4 forces enabled to true and keeps alternate as true. With changed 27648
          // (0x6C00), both terms of MenuEntry's invalid test come out 0, so the click is rebuilt
          // only when its slot is empty.
          MenuEntry(menuState, cameraLabel, cameraIcon, false, true, onCamera, composer, 27648, 4)
        }
        composer.p(false)
        val fileLabel = Localizer.localized("\u0424\u0430\u0439\u043b", "File")
        var fileIcon = E2.u_2.a_4
        if (fileIcon == null) {
          val builder = y0.e_2("AutoMirrored.Outlined.InsertDriveFile", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
              true, 96)
          y0.G_2.a
          val fill = s0.Q(s0.t_2.b)
          val path = I2.m_2(2)
          path.h(14.0F, 2.0F)
          path.d(6.0F)
          path.c(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F)
          path.f(4.0F, 20.0F)
          path.c(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F)
          path.d(18.0F)
          path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F)
          path.l(8.0F)
          path.g(-6.0F, -6.0F)
          path.a()
          path.h(6.0F, 20.0F)
          path.l(4.0F)
          path.e(7.0F)
          path.m(5.0F)
          path.e(5.0F)
          path.m(11.0F)
          path.d(6.0F)
          path.a()
          y0.e_2.a(builder, path.a, 0, "", fill, 1.0F, 1.0F, 1.0F, 2, 1.0F, 14336)
          fileIcon = builder.b()
          E2.u_2.a_4 = fileIcon
        }
        composer.b0(5004770)
        val fileLauncher = seventh as d.j_2
        val fileLauncherChanged = composer.h(fileLauncher)
        var fileAction = composer.O()
        if (fileLauncherChanged || fileAction == empty) {
          fileAction = LaunchAction(fileLauncher, 3)
          composer.m0(fileAction)
        }
        val onFile = fileAction as () -> Unit
        composer.p(false)
        MenuEntry(menuState, fileLabel, fileIcon, false, false, onFile, composer, 0, 12)
        // When fourth is null, the divider and all four attach entries are left out.
        val onAttach = fourth as Function1<*, *>?
        if (onAttach != null) {
          V.z3_2.e(androidx.compose.foundation.layout.a_2.o(l0.m_2.e, 0.0F, 4.0F, 1), 0.0F, AppColors.divider(composer), composer,
              6, 2)
          val pollLabel = Localizer.localized("\u041e\u043f\u0440\u043e\u0441", "Poll")
          var pollIcon = M2.f_2.c
          if (pollIcon == null) {
            val builder = y0.e_2("Outlined.BarChart", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
            y0.G_2.a
            val black = s0.t_2.b
            val leftFill = s0.Q(black)
            // Unlike the other icons, the poll icon is built from three separate command lists
            // with their own fills. The three lists share the same close element.
            val leftBar = ArrayList<Any?>(32)
            leftBar.add(y0.n_2(4.0F, 9.0F))
            leftBar.add(y0.t_2(4.0F))
            leftBar.add(y0.z_2(11.0F))
            leftBar.add(y0.t_2(-4.0F))
            val close = y0.j_2.c
            leftBar.add(close)
            y0.e_2.a(builder, leftBar, 0, "", leftFill, 1.0F, 1.0F, 1.0F, 2, 1.0F, 14336)
            val rightFill = s0.Q(black)
            val rightBar = ArrayList<Any?>(32)
            rightBar.add(y0.n_2(16.0F, 13.0F))
            rightBar.add(y0.t_2(4.0F))
            rightBar.add(y0.z_2(7.0F))
            rightBar.add(y0.t_2(-4.0F))
            rightBar.add(close)
            y0.e_2.a(builder, rightBar, 0, "", rightFill, 1.0F, 1.0F, 1.0F, 2, 1.0F, 14336)
            val middleFill = s0.Q(black)
            val middleBar = ArrayList<Any?>(32)
            middleBar.add(y0.n_2(10.0F, 4.0F))
            middleBar.add(y0.t_2(4.0F))
            middleBar.add(y0.z_2(16.0F))
            middleBar.add(y0.t_2(-4.0F))
            middleBar.add(close)
            y0.e_2.a(builder, middleBar, 0, "", middleFill, 1.0F, 1.0F, 1.0F, 2, 1.0F, 14336)
            pollIcon = builder.b()
            M2.f_2.c = pollIcon
          }
          composer.b0(5004770)
          val attachChanged = composer.f(onAttach)
          var pollAction = composer.O()
          if (attachChanged || pollAction == empty) {
            // The four attach entries wrap the same callback with codes 6 to 9, and each is
            // rebuilt when composer.f(onAttach) returns true.
            pollAction = V.Z0_2(6, onAttach)
            composer.m0(pollAction)
          }
          val onPoll = pollAction as () -> Unit
          composer.p(false)
          MenuEntry(menuState, pollLabel, pollIcon, false, false, onPoll, composer, 0, 12)
          val eventLabel = Localizer.localized("\u0421\u043e\u0431\u044b\u0442\u0438\u0435",
              "Event")
          var eventIcon = a.a_2.g
          if (eventIcon == null) {
            val builder = y0.e_2("Outlined.CalendarMonth", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
            y0.G_2.a
            val fill = s0.Q(s0.t_2.b)
            val path = I2.m_2(2)
            path.h(19.0F, 4.0F)
            path.e(-1.0F)
            path.l(2.0F)
            path.e(-2.0F)
            path.m(2.0F)
            path.d(8.0F)
            path.l(2.0F)
            path.d(6.0F)
            path.m(2.0F)
            path.d(5.0F)
            path.b(3.89F, 4.0F, 3.01F, 4.9F, 3.01F, 6.0F)
            path.f(3.0F, 20.0F)
            path.c(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F)
            path.e(14.0F)
            path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F)
            path.l(6.0F)
            path.b(21.0F, 4.9F, 20.1F, 4.0F, 19.0F, 4.0F)
            path.a()
            path.h(19.0F, 20.0F)
            path.d(5.0F)
            path.l(10.0F)
            path.e(14.0F)
            path.l(20.0F)
            path.a()
            path.h(19.0F, 8.0F)
            path.d(5.0F)
            path.l(6.0F)
            path.e(14.0F)
            path.l(8.0F)
            path.a()
            path.h(9.0F, 14.0F)
            path.d(7.0F)
            path.m(-2.0F)
            path.e(2.0F)
            path.l(14.0F)
            path.a()
            path.h(13.0F, 14.0F)
            path.e(-2.0F)
            path.m(-2.0F)
            path.e(2.0F)
            path.l(14.0F)
            path.a()
            path.h(17.0F, 14.0F)
            path.e(-2.0F)
            path.m(-2.0F)
            path.e(2.0F)
            path.l(14.0F)
            path.a()
            path.h(9.0F, 18.0F)
            path.d(7.0F)
            path.m(-2.0F)
            path.e(2.0F)
            path.l(18.0F)
            path.a()
            path.h(13.0F, 18.0F)
            path.e(-2.0F)
            path.m(-2.0F)
            path.e(2.0F)
            path.l(18.0F)
            path.a()
            path.h(17.0F, 18.0F)
            path.e(-2.0F)
            path.m(-2.0F)
            path.e(2.0F)
            path.l(18.0F)
            path.a()
            y0.e_2.a(builder, path.a, 0, "", fill, 1.0F, 1.0F, 1.0F, 2, 1.0F, 14336)
            eventIcon = builder.b()
            a.a_2.g = eventIcon
          }
          composer.b0(5004770)
          val attachChanged2 = composer.f(onAttach)
          var eventAction = composer.O()
          if (attachChanged2 || eventAction == empty) {
            eventAction = V.Z0_2(7, onAttach)
            composer.m0(eventAction)
          }
          val onEvent = eventAction as () -> Unit
          composer.p(false)
          MenuEntry(menuState, eventLabel, eventIcon, false, false, onEvent, composer, 0, 12)
          val formLabel = Localizer.localized("\u0424\u043e\u0440\u043c\u0430", "Form")
          var formIcon = E2.u_2.c
          if (formIcon == null) {
            val builder = y0.e_2("Outlined.Description", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
            y0.G_2.a
            val fill = s0.Q(s0.t_2.b)
            val path = I2.m_2(2)
            path.h(8.0F, 16.0F)
            path.e(8.0F)
            path.m(2.0F)
            path.f(8.0F, 18.0F)
            path.a()
            path.h(8.0F, 12.0F)
            path.e(8.0F)
            path.m(2.0F)
            path.f(8.0F, 14.0F)
            path.a()
            path.h(14.0F, 2.0F)
            path.f(6.0F, 2.0F)
            path.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F)
            path.m(16.0F)
            path.c(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F)
            path.f(18.0F, 22.0F)
            path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F)
            path.f(20.0F, 8.0F)
            path.g(-6.0F, -6.0F)
            path.a()
            path.h(18.0F, 20.0F)
            path.f(6.0F, 20.0F)
            path.f(6.0F, 4.0F)
            path.e(7.0F)
            path.m(5.0F)
            path.e(5.0F)
            path.m(11.0F)
            path.a()
            y0.e_2.a(builder, path.a, 0, "", fill, 1.0F, 1.0F, 1.0F, 2, 1.0F, 14336)
            formIcon = builder.b()
            E2.u_2.c = formIcon
          }
          composer.b0(5004770)
          val attachChanged3 = composer.f(onAttach)
          var formAction = composer.O()
          if (attachChanged3 || formAction == empty) {
            formAction = V.Z0_2(8, onAttach)
            composer.m0(formAction)
          }
          val onForm = formAction as () -> Unit
          composer.p(false)
          MenuEntry(menuState, formLabel, formIcon, false, false, onForm, composer, 0, 12)
          val prayerLabel = Localizer.localized("\u041c\u043e\u043b\u0438\u0442\u0432\u0430",
              "Prayer")
          val prayerIcon = S5.a_2.s()
          composer.b0(5004770)
          val attachChanged4 = composer.f(onAttach)
          var prayerAction = composer.O()
          if (attachChanged4 || prayerAction == empty) {
            prayerAction = V.Z0_2(9, onAttach)
            composer.m0(prayerAction)
          }
          val onPrayer = prayerAction as () -> Unit
          composer.p(false)
          MenuEntry(menuState, prayerLabel, prayerIcon, false, false, onPrayer, composer, 0, 12)
        }
        // Closes the group opened with key -370152742.
        composer.p(false)
      }
    }
  }

  /**
   * Draws one form submission. A weighted column shows member name, form title and the optional
   * role and signed lines, and a row holds two FormReviewAction buttons with modes 0 and 1.
   */
  private fun DashRowContent(scope: Any?, composerArg: Any?, changedArg: Any?) {
    val rowScope = scope as v.g0_2
    val composer = composerArg as Z.u_2
    val changed = (changedArg as Number).toInt()
    // Same mask test as kind 4: unset bits 6 are filled from composer.f(rowScope), and the U()
    // path needs bits 0x13 equal to 18 and D() true.
    if (((if ((changed and 6) == 0) changed or (if (composer.f(rowScope)) 4 else 2) else changed) and 0x13) == 18
        && composer.D()) {
      composer.U()
    } else {
      val modifierCompanion = l0.m_2.e
      val weighted = rowScope.a(1.0F, true)
      // Column with 6-unit spacing and weight 1.0 from the row scope.
      val columnPolicy = v.s_2.a(v.j_2.g(6.0F), l0.c_2.q, composer, 6)
      val columnKeyHash = composer.T_3.hashCode()
      val columnLocals = composer.l()
      val columnModifier = l0.a_2.d(composer, weighted)
      val factory = K0.j_2.b
      composer.f0()
      if (composer.S_2) {
        composer.k(factory)
      } else {
        composer.p0()
      }
      val setPolicy = K0.j_2.f
      Z.c_2.D(setPolicy, composer, columnPolicy)
      val setLocals = K0.j_2.e
      Z.c_2.D(setLocals, composer, columnLocals)
      val setKeyHash = K0.j_2.g
      if (composer.S_2 || composer.O() != columnKeyHash) {
        LayoutHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
      }
      val setModifier = K0.j_2.d
      Z.c_2.D(setModifier, composer, columnModifier)
      val submission = first as FormSubmission
      V.e4_2.b(submission.memberName, null, 0L, 0L, null, Z0.y_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          null, composer, 1572864, 0, 262078)
      val formTitle = submission.formTitle
      val typographyLocal = V.Y4_2.a
      val bodyStyle = (composer.j(typographyLocal) as V.X4_2).n
      val colorSchemeLocal = V.W_2.a
      V.e4_2.b(formTitle, null, s0.t_2.b(0.6F, (composer.j(colorSchemeLocal) as V.V_2).q), 0L, null, null, null, 0L, null,
          null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066)
      composer.b0(-2130713693)
      // The grantsRole line draws only when Z5.r_2.b1 returns false for it, and the signed line
      // follows the same rule.
      if (!Z5.r_2.b1(submission.grantsRole)) {
        val grantsRole = submission.grantsRole
        U1.b_2.n(0, AppColors.accent(composer), composer, grantsRole)
      }
      composer.p(false)
      composer.b0(-2130706915)
      if (!Z5.r_2.b1(submission.signedName)) {
        val signedLine = LayoutHelpers.join(Localizer.localized("\u041f\u043e\u0434\u043f\u0438\u0441\u0430\u043b: ",
            "Signed: "), submission.signedName)
        val signedStyle = (composer.j(typographyLocal) as V.X4_2).n
        V.e4_2.b(signedLine, null, s0.t_2.b(0.6F, (composer.j(colorSchemeLocal) as V.V_2).q), 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, signedStyle, composer, 0, 0, 131066)
      }
      composer.p(false)
      // Button row with 10-unit spacing.
      val rowPolicy = v.e0_2.a(v.j_2.g(10.0F), l0.c_2.n, composer, 6)
      val rowKeyHash = composer.T_3.hashCode()
      val rowLocals = composer.l()
      val rowModifier = l0.a_2.d(composer, modifierCompanion)
      composer.f0()
      if (composer.S_2) {
        composer.k(factory)
      } else {
        composer.p0()
      }
      Z.c_2.D(setPolicy, composer, rowPolicy)
      Z.c_2.D(setLocals, composer, rowLocals)
      if (composer.S_2 || composer.O() != rowKeyHash) {
        LayoutHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
      }
      Z.c_2.D(setModifier, composer, rowModifier)
      composer.b0(-1224400529)
      val coroutineScope = second as app.dispatch3.B_2
      val scopeChanged = composer.h(coroutineScope)
      val api = fifth as ApiClient
      val apiChanged = scopeChanged or composer.h(api)
      val notifier = fourth as Notifier
      // Non-short-circuit or: checks on scope, API client, notifier and submission all run, and
      // any true result rebuilds the mode 0 action.
      val invalid = apiChanged or composer.f(notifier) or composer.f(submission)
      var firstAction = composer.O()
      val empty = Z.o_2.a
      val pendingId = third as Z.e0_2
      val sixthState = sixth as Z.e0_2
      val seventhState = seventh as Z.e0_2
      if (invalid || firstAction == empty) {
        firstAction = FormReviewAction(submission, coroutineScope, pendingId, api, notifier, sixthState, seventhState, 0)
        composer.m0(firstAction)
      }
      val onFirst = firstAction as () -> Unit
      composer.p(false)
      val busyId = pendingId.value as Int?
      val id = submission.id
      // Both buttons are disabled only while pendingId equals this submission's id. For example,
      // pending 42 with id 42 disables both, while a null pending value or pending 7 enables them.
      V.z3_2.b(onFirst, null, busyId == null || busyId != id, null, null, null, null, null, null, FormSingletons.primaryContent,
          composer, 805306368, 506)
      composer.b0(-1224400529)
      // The checks are run again for the second button rather than reusing the first result, since
      // each slot needs its own checks.
      val invalid2 = composer.h(coroutineScope) or composer.h(api) or composer.f(notifier) or composer.f(submission)
      var secondAction = composer.O()
      if (invalid2 || secondAction == empty) {
        secondAction = FormReviewAction(submission, coroutineScope, pendingId, api, notifier, sixthState, seventhState, 1)
        composer.m0(secondAction)
      }
      val onSecond = secondAction as () -> Unit
      composer.p(false)
      val busyId2 = pendingId.value as Int?
      val id2 = submission.id
      V.z3_2.i(onSecond, null, busyId2 == null || busyId2 != id2, null, null, null, null, null, null,
          FormSingletons.secondaryContent, composer, 805306368, 506)
      composer.p(true)
      // The first p(true) closes the button row and the second the weighted column.
      composer.p(true)
    }
  }

  /**
   * MenuEntry is static, so both branches of the attach menu call it without a ContentLambda
   * instance.
   */
  companion object {
    /** Glass menu row with a text label and an icon; bits 4 and 8 of [defaults] select the defaults of [enabled] and [alternate]. */
    @JvmStatic
    fun MenuEntry(menuState: Z.e0_2, label: String, icon: y0.f_2, enabled: Boolean, alternate: Boolean, onClick: () -> Unit,
        composer: Z.u_2, changed: Int, defaults: Int) {
      composer.b0(102701782)
      // Example: defaults 12 yields enabled true and alternate false, defaults 8 keeps enabled,
      // and defaults 4 keeps alternate.
      val isEnabled = if ((defaults and 4) != 0) true else enabled
      var alternateClick = alternate
      if ((defaults and 8) != 0) {
        alternateClick = false
      }
      // The label content is built under key -596560807 from V.j0_2 with the label and code 3.
      val text = h0.d_2.e(-596560807, V.j0_2(label, 3), composer)
      composer.b0(-1746271574)
      // The first term is 1 when the alternate bits show a change or ask composer.g. The second is
      // 1 when the click bits need a check and composer.f(onClick) returns true. With changed 0,
      // bits 0x1c00 xor 0xc00 gives 3072 above 2048, so g is consulted, and 0x6000 above 16384
      // makes f(onClick) decide the second term.
      val invalid = (if (((changed and 0x1c00) xor 0xc00) > 2048 && composer.g(alternateClick) || (changed and 0xc00) == 2048) 1 else 0) or
          (if ((((changed and 0xe000) xor 0x6000) <= 16384 || !composer.f(onClick)) && (changed and 0x6000) != 16384) 0 else 1)
      var clickValue = composer.O()
      if (invalid != 0 || clickValue == Z.o_2.a) {
        // MenuItemClick captures the resolved alternate flag, the click callback and the shared
        // menu state, so a forced default changes what a tap does.
        clickValue = MenuItemClick(alternateClick, onClick, menuState, 0)
        composer.m0(clickValue)
      }
      val click = clickValue as () -> Unit
      composer.p(false)
      // The icon content is built under key -1642443658 from MenuItemIcon with the icon, and
      // isEnabled is passed through.
      GlassMenuItems.GlassMenuItem(text, click, null, h0.d_2.e(-1642443658, MenuItemIcon(icon, 0), composer), null, isEnabled,
          composer, 3078, 20)
      // Closes the group opened with key 102701782 at the start of this method.
      composer.p(false)
    }
  }
}
