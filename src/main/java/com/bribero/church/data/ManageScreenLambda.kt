/*
 * Bundles several one-argument callbacks for the church management screens into one Function1, and
 * caseId selects which body invoke runs. Each secondary constructor takes typed parameters in its
 * own order and stores them in six untyped fields. Four of them fix caseId to 9, 3, 0 or 10, and
 * one lets the caller pass it. invoke casts the argument and the fields to whatever that case
 * expects, so a field stored with the wrong type throws ClassCastException only when the lambda is
 * called. Depending on the case, invoke adds rows to a LazyListScope, writes MutableState values
 * and launches a coroutine, starts a photo upload, or places measured children.
 */
package com.bribero.church.data

import app.adapters.LambdaAdapter
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import app.books.ui.PublishOrderOfServiceJob
import app.feed.CardContentLambda
import app.ui.churchscreens.ChurchScreenLambda
import app.ui.ScreenContent
import app.feed2.EventKind
import app.feed2.KeySelector
import app.giving.GivingScreenContent
import keys.KeyLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.pages.FilterKeys
import app.pages.GroupDialogContent
import app.pages.HomeCardImageSaver
import app.pages.HomePageUi
import app.pages.KeyExtractor
import app.pages.MainScreenSingletons
import app.pages.PeopleCardContent
import app.pages.RouteStack
import app.pages.ScreenComposables
import app.pages.TabCard
import app.pages.ToolbarSingletons
import pages.addContent
import pages.addHeader
import pages.addItems
import screens.ContentTypeLambda
import app.church.ui3.FormContentLambda
import app.church.ui3.PersonListItem
import strings.UrlBuilder
import app.ui7.CardsSectionContent
import app.ui7.ChangeTagCoroutine
import app.ui7.ComposeHelpers
import app.ui7.GroupScreenLambda
import util.Callback
import V.a
import V.b
import V0.b
import X5.b
import Z0.b

// Several one-argument lambdas of the manage screens in one class; caseId picks the body that runs.
class ManageScreenLambda(

    @JvmField
    val firstArg: Any?,

    @JvmField
    val secondArg: Any?,

    @JvmField
    val thirdArg: Any?,

    @JvmField
    val fourthArg: Any?,

    @JvmField
    val fifthArg: Any?,

    @JvmField
    val sixthArg: Any?,


    @JvmField
    val caseId: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds the caseId 9 callback. The page id arrives as the fifth parameter but is stored in
     * firstArg, and the repository is stored in fifthArg.
     */
    constructor(
        secondArg: CoroutineScope?,
        thirdArg: MutableState<*>?,
        fourthArg: MutableState<*>?,
        fifthArg: ChurchRepository?,
        firstArg: String?,
        sixthArg: Boolean?,
    ) : this(firstArg, secondArg, thirdArg, fourthArg, fifthArg, sixthArg, 9)

    /**
     * Builds the caseId 3 callback. The AddPersonResult goes to secondArg, and the error state
     * (the last parameter) goes to sixthArg, which case 3 reads as MutableState<String?>.
     */
    constructor(
        secondArg: AddPersonResult?,
        thirdArg: ChurchRepository?,
        firstArg: String?,
        fourthArg: CoroutineScope?,
        fifthArg: MutableState<*>?,
        sixthArg: MutableState<*>?,
    ) : this(firstArg, secondArg, thirdArg, fourthArg, fifthArg, sixthArg, 3)

    /**
     * Builds the caseId 0 callback from five strings and a list of parts.
     */
    constructor(
        firstArg: String?,
        secondArg: String?,
        thirdArg: String?,
        fourthArg: String?,
        fifthArg: String?,
        sixthArg: List<*>?,
    ) : this(firstArg, secondArg, thirdArg, fourthArg, fifthArg, sixthArg, 0)

    /**
     * Takes caseId explicitly, so any case can be built from untyped values. The list comes first
     * but is stored in sixthArg.
     */
    constructor(
        sixthArg: List<*>?,
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        fifthArg: Any?,
        caseId: Int,
    ) : this(firstArg, secondArg, thirdArg, fourthArg, fifthArg, sixthArg, caseId)

    /**
     * Builds the caseId 10 callback, which falls into the else branch. The measurables list must
     * be index-aligned with the placeables array and at least as long, because placeable i is
     * paired with sixthArg[i].
     */
    constructor(
        firstArg: Array<Placeable?>?,
        sixthArg: List<*>?,
        secondArg: MeasureScope?,
        thirdArg: Ref.IntRef?,
        fourthArg: Ref.IntRef?,
        fifthArg: v.p_2?,
    ) : this(firstArg, secondArg, thirdArg, fourthArg, fifthArg, sixthArg, 10)

    @Suppress("UNCHECKED_CAST")
    override
    /**
     * Returns Unit from every case except 0, which returns whatever postPhotoParts returns.
     */
    fun invoke(arg: Any?): Any? {
      // Any caseId outside 0 to 9, including 10, reaches the layout placement branch.
      when (caseId) {
        0 -> {
          // postPhotoParts gets the first four strings, then the list, then the fifth string, and
          // the Callback passed to invoke last.
          val callback: Callback? = arg as Callback?

          val fourthArg: String? = this.fourthArg as String?

          val sixthArg: List<*>? = this.sixthArg as List<*>?

          return ChurchRepository.postPhotoParts(this.firstArg as String?, this.secondArg as String?, this.thirdArg as String?, fourthArg, sixthArg, this.fifthArg as String?, callback)
        }
        1 -> {
          // The argument must be a non-null String, or the cast throws.
          val tag: String = arg as String

          (this.thirdArg as MutableState<Any?>).value = null
          // All three state writes happen synchronously, before ChangeTagCoroutine is launched,
          // and the coroutine gets the id and text states so it can update them later.
          val item: SingingPlanEntry = this.firstArg as SingingPlanEntry

          // If the entry has no id, the selected-id state is set to null.
          val v: Int? = item.id
          val fourthArg: MutableState<Int?> = this.fourthArg as MutableState<Int?>
          fourthArg.value = v
          val fifthArg: MutableState<String?> = this.fifthArg as MutableState<String?>
          fifthArg.value = ""
          val sixthArg: Q5.f_2 = this.sixthArg as Q5.f_2
          (this.secondArg as CoroutineScope).launch(block = ChangeTagCoroutine(sixthArg, item, tag, fifthArg, fourthArg, null))
          return Unit
        }
        2 -> {
          // Emits one row per element of sixthArg. An empty list adds no rows, and the row count
          // is read once here, when invoke runs.
          val aLazyList: LazyListScope = arg as LazyListScope

          val keyLambda: KeyLambda = KeyLambda(7)
          val sixthArg: List<*> = this.sixthArg as List<*>
          val size: Int = sixthArg.size

          aLazyList.items(size, LambdaAdapter(keyLambda, sixthArg, 12), ContentTypeLambda(1, sixthArg), PersonListItem(sixthArg, this.firstArg as String?, this.secondArg as Set<*>?, this.thirdArg as Q5.e_2?, this.fourthArg as Function1<*, *>?, this.fifthArg as Function1<*, *>?))
          return Unit
        }
        3 -> {
          val aLazyList: LazyListScope = arg as LazyListScope

          val thirdArg: ChurchRepository? = this.thirdArg as ChurchRepository?

          val firstArg: String? = this.firstArg as String?

          val item: AddPersonResult = this.secondArg as AddPersonResult
          // The person header is always added, before the optional sections.
          aLazyList.addHeader(Localizer.localized("Человек", "Person"), content = ChurchScreenLambda(thirdArg, item, firstArg, 16))
          // canReinvite is true only when canReinvite is exactly false. A null value therefore
          // counts as allowed, so the GivingScreenContent section is added for both true and null.
          val cannotReinvite: Boolean = item.canReinvite == false
          val sixthArg: MutableState<String?> = this.sixthArg as MutableState<String?>
          if (!cannotReinvite) {
            val fifthArg: MutableState<*>? = this.fifthArg as MutableState<*>?
            val aCs: CoroutineScope? = this.fourthArg as CoroutineScope?
            aLazyList.addContent(null, GivingScreenContent(aCs, thirdArg, item, fifthArg, sixthArg))
          }
          // The error section is shown only while the state passed as sixthArg holds a message.
          val v1: String? = sixthArg.value
          if (v1 != null) {
            aLazyList.addContent(null, GroupDialogContent(v1, 1))
          }
          return Unit
        }
        4 -> {
          // A null Uri leaves all state unchanged and launches nothing.
          val uri: Uri? = arg as Uri?
          if (uri != null) {
            val secondArg: MutableState<Boolean> = this.secondArg as MutableState<Boolean>
            // Sets the flag to true and clears thirdArg before the save coroutine starts.
            // HomeCardImageSaver receives both states.
            ScreenComposables.setFlag(secondArg, true)
            val thirdArg: MutableState<Any?> = this.thirdArg as MutableState<Any?>
            thirdArg.value = null
            val fourthArg: ChurchRepository? = this.fourthArg as ChurchRepository?
            val fifthArg: EventKind? = this.fifthArg as EventKind?
            val sixthArg: Context? = this.sixthArg as Context?
            (this.firstArg as CoroutineScope).launch(block = HomeCardImageSaver(fourthArg, fifthArg, sixthArg, uri, thirdArg, secondArg, null))
          }
          return Unit
        }
        5 -> {
          val aLazyList: LazyListScope = arg as LazyListScope

          val firstArg: MutableState<*>? = this.firstArg as MutableState<*>?
          aLazyList.addContent(null, FormContentLambda(14, firstArg))
          val secondArg: MutableState<String?> = this.secondArg as MutableState<String?>
          // A pending error message is shown first, above any placeholder.
          val v1: String? = secondArg.value
          if (v1 != null) {
            aLazyList.addContent(null, GroupDialogContent(v1, 8))
          }
          val thirdArg: MutableState<Boolean> = this.thirdArg as MutableState<Boolean>
          val busy: Boolean = thirdArg.value
          val fourthArg: MutableState<List<*>> = this.fourthArg as MutableState<List<*>>
          // At most one placeholder appears, because the two checks need opposite values of
          // thirdArg. For example, not busy with an empty list but an error present shows only the
          // error, not the empty placeholder.
          if (busy && fourthArg.value.isEmpty()) {
            aLazyList.addContent(null, MainScreenSingletons.busyEmptyContent)
          }
          if (!thirdArg.value && fourthArg.value.isEmpty() && secondArg.value == null) {
            aLazyList.addContent(null, MainScreenSingletons.emptyContent)
          }
          val keySelector: KeySelector = KeySelector(21)
          val fifthArg: RouteStack? = this.fifthArg as RouteStack?
          val peopleCard: PeopleCardContent = PeopleCardContent(fifthArg, 1)
          // Rows come from the sixthArg list, while emptiness is judged by the fourthArg state.
          // The two are separate values, so each must be kept current on its own.
          aLazyList.addItems(null, this.sixthArg as List<*>?, keySelector, null, peopleCard)
          return Unit
        }
        6 -> {
          val aLazyList: LazyListScope = arg as LazyListScope

          val firstArg: PageDetail? = this.firstArg as PageDetail?

          val thirdArg: MutableState<String?> = this.thirdArg as MutableState<String?>

          // With no page and no error, a loading row is shown. With no page but an error, only the
          // problem row below appears.
          if (firstArg != null) {
            // The name editor is offered only for pages with no groupId.
            if (firstArg.groupId == null) {
              aLazyList.addHeader(Localizer.localized("Страница", "Page"), Localizer.localized("Так страница называется в «Управлении» и в «Посмотреть как».", "How the page is named in Manage church and View as."), "name", CardContentLambda(this.fourthArg as MutableState<*>?, this.fifthArg as MutableState<*>?, 3))
            }
            val secondArg: j0.p_2<*> = this.secondArg as j0.p_2<*>

            // i counts every placement, including hidden ones, so TabCard gets the index into the
            // whole secondArg list.
            secondArg.forEachIndexed { i, o ->
              val item: PagePlacement = o as PagePlacement
              // Placements that are not live add no row.
              if (item.live) {
                // Uses the first EventKind whose key equals the placement key, or null if none
                // match.
                val homeCard: EventKind? = EventKind.entries.firstOrNull { it.key == item.key }
                val togetherKey: String? = item.key.takeIf { Z5.y_2.M0(it, false, "together.") }
                val s: String? = if (togetherKey != null) Z5.r_2.i1("together.", togetherKey) else null
                // Picks the title in this order: the home card's title, then a title for the
                // derived key s, then the page name. For example, a key that matches no EventKind
                // and yields no s falls back to firstArg.name.
                val title: String? = (if (homeCard != null) HomePageUi.titleOf(homeCard) else null)
                  ?: if (s != null) HomePageUi.titleFor(s) else firstArg.name
                // Placements that match an EventKind are labelled as a home card, and all others
                // as a Church Life tab.
                val surface: String = if (homeCard != null) {
                  Localizer.localized("Карточка на главной", "Home card")
                } else {
                  Localizer.localized("Вкладка «Жизни церкви»", "Church Life tab")
                }
                // The hint joins the English text and the Russian text, both quoting the same
                // title.
                val hint: String = UrlBuilder.joinStrings("Leave blank for the standard wording: \"", title, "\". Hidden disappears for everyone.", ComposeHelpers.concat3("Пусто — стандартный текст: «", title, "». Скрытое исчезает у всех."))
                // For a key k, the row key is "spot-k".
                val spotKey: String = ComposeHelpers.concatStrings("spot-", item.key)
                val sixthArg: MutableState<*>? = this.sixthArg as MutableState<*>?
                aLazyList.addHeader(surface, hint, spotKey, TabCard(homeCard, item, i, sixthArg, secondArg))
              }
            }
          } else if (thirdArg.value == null) {
            aLazyList.addContent("loading", ToolbarSingletons.loadingContent)
          }
          // The problem row is added after all placement rows, whether or not the page loaded.
          val v1: String? = thirdArg.value
          if (v1 != null) {
            aLazyList.addContent("problem", GroupDialogContent(v1, 16))
          }
          return Unit
        }
        7 -> {
          val aLazyList: LazyListScope = arg as LazyListScope

          val firstArg: MutableState<*>? = this.firstArg as MutableState<*>?

          val secondArg: MutableState<*>? = this.secondArg as MutableState<*>?

          aLazyList.addHeader(Localizer.localized("Название", "Name"), key = "name", content = CardContentLambda(firstArg, secondArg, 6))
          // The hint under the Group header changes with thirdArg.
          val groupTitle: String = Localizer.localized("Группа", "Group")
          val thirdArg: MutableState<Boolean> = this.thirdArg as MutableState<Boolean>
          aLazyList.addHeader(groupTitle, if (thirdArg.value) Localizer.localized("В роли будут все участники группы.", "Everyone in the group will be in the role.") else Localizer.localized("Людей в роль вы добавите сами.", "You add people to the role yourself."), "link", GroupScreenLambda(26, thirdArg))
          // The list of groups to choose from appears only while thirdArg is true, and a null list
          // in fourthArg is passed through unchanged.
          if (thirdArg.value) {
            aLazyList.addItems(Localizer.localized("Выберите", "Choose"), (this.fourthArg as MutableState<List<*>?>).value, KeySelector(29), null, GroupScreenLambda(27, this.fifthArg as MutableState<*>?))
          }
          // A non-null message in sixthArg adds a problem row at the end.
          val v1: String? = (this.sixthArg as MutableState<String?>).value
          if (v1 != null) {
            aLazyList.addContent("problem", GroupDialogContent(v1, 25))
          }
          return Unit
        }
        8 -> {
          val aLazyList: LazyListScope = arg as LazyListScope

          // Sections always appear in this fixed order: roles, home cards, Church Life tabs,
          // pages, then the groups header followed by its items.
          aLazyList.addHeader(Localizer.localized("Роли", "Roles"), content = ScreenContent(24, this.thirdArg as MyPages?))
          aLazyList.addHeader(Localizer.localized("Главная", "Home"), content = CardsSectionContent(2, this.fourthArg as ArrayList<*>?))
          aLazyList.addHeader(Localizer.localized("Вкладки «Жизни церкви»", "Church Life tabs"), content = CardsSectionContent(3, this.fifthArg as ArrayList<*>?))
          // Only the pages list has a footer hint. The group items after the groups header have no
          // title of their own.
          aLazyList.addItems(Localizer.localized("Страницы", "Pages"), this.firstArg as ArrayList<*>?, KeyExtractor(1), Localizer.localized("Нажмите на страницу — увидите почему.", "Tap a page to see why."), FilterKeys.pageItemContent)
          aLazyList.addHeader(Localizer.localized("Группы", "Groups"), content = GroupScreenLambda(28, this.sixthArg as MutableState<*>?))
          aLazyList.addItems(null, this.secondArg as ArrayList<*>?, KeyExtractor(2), null, FilterKeys.groupItemContent)
          return Unit
        }
        9 -> {
          // The argument must be a non-null Boolean.
          val checked: Boolean = arg as Boolean

          val thirdArg: MutableState<Boolean?> = this.thirdArg as MutableState<Boolean?>
          // Records the new checked value and sets fourthArg to false before the publish job is
          // launched. PublishOrderOfServiceJob receives the same checked value and both states.
          thirdArg.value = checked

          val fourthArg: MutableState<Boolean?> = this.fourthArg as MutableState<Boolean?>
          fourthArg.value = false

          val fifthArg: ChurchRepository? = this.fifthArg as ChurchRepository?

          val firstArg: String? = this.firstArg as String?

          val sixthArg: Boolean? = this.sixthArg as Boolean?

          (this.secondArg as CoroutineScope).launch(block = PublishOrderOfServiceJob(fifthArg, firstArg, checked, thirdArg, sixthArg, fourthArg, null))
          return Unit
        }
        else -> {
          // Places every measured child inside the box, one measurable per placeable.
          val placementScope: Placeable.PlacementScope = arg as Placeable.PlacementScope
          // i indexes sixthArg in step with the array.
          var i = 0
          // Each element is cast to a non-null Placeable, so a null entry in the array throws.
          for (item in this.firstArg as Array<Placeable?>) {
            // Layout direction comes from the MeasureScope, and both IntRef values are read again
            // for each child.
            v.n_2.b(placementScope, item as Placeable, (this.sixthArg as List<*>)[i] as Measurable, (this.secondArg as MeasureScope).layoutDirection, (this.thirdArg as Ref.IntRef).element, (this.fourthArg as Ref.IntRef).element, (this.fifthArg as v.p_2).a)
            i++
          }
          return Unit
        }
      }
    }
}
