/*
 * Builds the content of one item for a file at a given index, choosing between two layouts by the
 * kind field fixed at construction. invoke unboxes its four untyped arguments and hands them to
 * RowContentWritableShard or ListRowContent. Both follow the same steps: work out a dirty mask
 * from changed, read files[index], build a card modifier wired to click and long-click handlers,
 * then emit a layout node holding an icon and the file name. The list variant also nests a
 * weighted column for the name and size text, and adds a trailing button with its own handler.
 * Handlers are built from the constructor's context and callbacks, and the icon tint comes from
 * iconStyle.
 */
package app.ui7

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import app.approval.AppScreens
import app.theme.ChurchTheme
import java.io.File
import s0.b
import Z.O
import Z.R
import Z.S_2
import Z.T_3
import Z.U
import Z.b0
import Z.d
import Z.f
import Z.f0
import Z.h
import Z.j
import Z.k
import Z.l
import Z.m0
import Z.p
import Z.p0
import Z.q
import V.n
import V.o
import V.j
import V.p
import V.q

/**
 * Item content for the file grid (kind 0) and for the file list (any other kind).
 */
class FileRowContent(
  val files: List<File>,
  val context: Context,
  val callbacks: Z.e0_2,
  val iconStyle: RestartActivity,
  val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
  /**
   * index and changed are cast to Number and narrowed to Int, while scope and composer are cast to
   * the type each branch expects, so an argument of another type throws ClassCastException before
   * any content is produced.
   */
  override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
    when (kind) {
      0 -> RowContentWritableShard(
        scope as y.k_2,
        (index as Number).toInt(),
        composer as Z.p_2,
        (changed as Number).toInt(),
      )
      else -> ListRowContent(
        scope as androidx.compose.foundation.lazy.a_2,
        (index as Number).toInt(),
        composer as Z.p_2,
        (changed as Number).toInt(),
      )
    }
    // Neither branch yields a value, so invoke returns Unit for every kind.
    return Unit
  }

  private fun RowContentWritableShard(
    primaryComposable: y.k_2,
    index: Int,
    composer: Z.p_2,
    changed: Int,
  ) {
    var dirty = changed
    // changed is read in bit pairs. When bits 2 and 4 (mask 6) are clear, f on the scope picks 4
    // or 2. When bits 16 and 32 (mask 0x30) are clear, d on the index picks 32 or 16. A pair that
    // is already set in changed is kept as given.
    if ((changed and 6) == 0) {
      dirty = (if ((composer as Z.u_2).f(primaryComposable)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
      dirty = dirty or if ((composer as Z.u_2).d(index)) 32 else 16
    }
    // 0x93 covers bits 1, 2, 16 and 128, and 146 is 128+16+2. So shouldRun is false only when bits
    // 2, 16 and 128 are set and bit 1 is clear. For example, dirty 146 skips, while dirty 18 masks
    // to 18 and runs.
    val shouldRun = (dirty and 0x93) != 146
    val u = composer as Z.u_2
    if (u.R(dirty and 1, shouldRun)) {
      // files[index] throws IndexOutOfBoundsException for an index outside the list, so the item
      // count given to the caller must match files.size.
      val file = files[index]
      u.b0(-130408920)
      val modifierCompanion = l0.m_2.e
      val modifier = ChurchTheme.card(
        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
        18,
        (u.j(V.W_2.a) as V.V_2).p,
        ChurchTheme.cardBackground(u),
        true,
      )

      u.b0(-1633490746)
      val fileChanged = u.h(file)
      var onClick = u.O()
      val empty = Z.o_2.a
      // A new FileSetter with mode 0 is built and passed to m0 only when h reports true for file
      // or O returns the Z.o_2.a marker; otherwise the object from O is reused as the click
      // action.
      if (fileChanged || onClick === empty) {
        onClick = FileSetter(file, callbacks, 0)
        u.m0(onClick)
      }
      val clickAction = onClick as Function0<*>
      u.p(false)

      u.b0(-1633490746)
      val ctx = context
      // `or`, unlike `||`, evaluates both operands, so h is called for ctx and for file on every
      // pass.
      val contextOrFileChanged = u.h(ctx) or u.h(file)
      var onLongClick = u.O()
      if (contextOrFileChanged || onLongClick === empty) {
        onLongClick = FileAction(ctx, file, 0)
        u.m0(onLongClick)
      }
      val longClickAction = onLongClick as Function0<*>
      u.p(false)

      // The card modifier carries both actions, then 14 is applied; the result is materialized
      // below as the node's modifier.
      val padded = androidx.compose.foundation.layout.a_2.m(
        androidx.compose.foundation.a_2.h(modifier, null, clickAction, longClickAction, 239),
        14,
      )

      val alignment = l0.c_2.r
      val measurePolicy = v.s_2.a(v.j_2.c, alignment, u, 48)
      val keyHash = u.T_3.hashCode()
      val localMap = u.l()
      val materialized = l0.a_2.d(u, padded)
      val nodeFactory = K0.j_2.b
      u.f0()
      // S_2 chooses between k(nodeFactory) and p0(); the measure policy, local map and modifier
      // are then each passed to Z.c_2.D with their K0.j_2 setter.
      if (u.S_2) {
        u.k(nodeFactory)
      } else {
        u.p0()
      }
      Z.c_2.D(K0.j_2.f, u, measurePolicy)
      Z.c_2.D(K0.j_2.e, u, localMap)
      val setKeyHash = K0.j_2.g
      // The key hash reaches ComposeHelpers.setCompositeKeyHash only when S_2 is set or O returns
      // something other than keyHash.
      if (u.S_2 || u.O() != keyHash) {
        ComposeHelpers.setCompositeKeyHash(keyHash, u, keyHash, setKeyHash)
      }
      Z.c_2.D(K0.j_2.d, u, materialized)

      // The tile uses 38 for the icon and 10 below it; the list row uses 22 and 12 instead.
      val icon = AppScreens.fileIcon(file)
      val size = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 38)
      V.X1_2.a(432, 0, iconStyle.iconTint, u, null, size, icon)

      v.d_2.d(u, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 10))

      val name = file.name
      val textStyle = (u.j(V.Y4_2.a) as V.X4_2).n
      V.e4_2.b(
        name, null, 0L, 0L, null, null, null, 0L, null, g1.k_2(3), 0L, 2, false, 2, 0,
        null, textStyle, u, 0, 24960, 109566,
      )

      // p(true) follows the f0 that began the node and p(false) matches the b0 opened after the
      // file lookup, so the b0, f0 and p calls must stay paired in this order.
      u.p(true)
      u.p(false)
    } else {
      // When R returns false, none of the item content is built and only U is called.
      u.U()
    }
  }

  /**
   * Repeats the dirty-mask and handler steps of RowContentWritableShard with mode 1, but lays the
   * icon, a text column and a trailing button side by side.
   */
  private fun ListRowContent(
    itemScope: androidx.compose.foundation.lazy.a_2,
    index: Int,
    composer: Z.p_2,
    changed: Int,
  ) {
    var dirty = changed
    if ((changed and 6) == 0) {
      dirty = (if ((composer as Z.u_2).f(itemScope)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
      dirty = dirty or if ((composer as Z.u_2).d(index)) 32 else 16
    }
    val shouldRun = (dirty and 0x93) != 146
    val u = composer as Z.u_2
    if (u.R(dirty and 1, shouldRun)) {
      val file = files[index]
      u.b0(857789612)
      val modifierCompanion = l0.m_2.e
      val fullWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
      val colorSchemeLocal = V.W_2.a
      val modifier = ChurchTheme.card(
        fullWidth,
        16,
        (u.j(colorSchemeLocal) as V.V_2).p,
        ChurchTheme.cardBackground(u),
        true,
      )

      u.b0(-1633490746)
      val fileChanged = u.h(file)
      var onClick = u.O()
      val empty = Z.o_2.a
      val fileCallbacks = callbacks
      if (fileChanged || onClick === empty) {
        onClick = FileSetter(file, fileCallbacks, 1)
        u.m0(onClick)
      }
      val clickAction = onClick as Function0<*>
      u.p(false)

      u.b0(-1633490746)
      val ctx = context
      val contextOrFileChanged = u.h(ctx) or u.h(file)
      var onLongClick = u.O()
      if (contextOrFileChanged || onLongClick === empty) {
        onLongClick = FileAction(ctx, file, 1)
        u.m0(onLongClick)
      }
      val longClickAction = onLongClick as Function0<*>
      u.p(false)

      val padded = androidx.compose.foundation.layout.a_2.m(
        androidx.compose.foundation.a_2.h(modifier, null, clickAction, longClickAction, 239),
        14,
      )

      val alignment = l0.c_2.o
      val rowPolicy = v.e0_2.a(v.j_2.a, alignment, u, 48)
      val keyHash = u.T_3.hashCode()
      val localMap = u.l()
      val materialized = l0.a_2.d(u, padded)
      val nodeFactory = K0.j_2.b
      u.f0()
      if (u.S_2) {
        u.k(nodeFactory)
      } else {
        u.p0()
      }
      val setMeasurePolicy = K0.j_2.f
      Z.c_2.D(setMeasurePolicy, u, rowPolicy)
      val setLocalMap = K0.j_2.e
      Z.c_2.D(setLocalMap, u, localMap)
      val setKeyHash = K0.j_2.g
      if (u.S_2 || u.O() != keyHash) {
        ComposeHelpers.setCompositeKeyHash(keyHash, u, keyHash, setKeyHash)
      }
      val setModifier = K0.j_2.d
      Z.c_2.D(setModifier, u, materialized)

      val icon = AppScreens.fileIcon(file)
      val style = iconStyle
      val size = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 22)
      V.X1_2.a(432, 0, style.iconTint, u, null, size, icon)

      v.d_2.d(u, androidx.compose.foundation.layout.c_2.q(modifierCompanion, 12))

      if (!(1.0f > 0.0)) {
        w.a_2.a("invalid weight; must be greater than zero")
      }
      // With fill set to true, the column receives the row width left after the icon, spacer and
      // button.
      val weight = LayoutWeightElement(U1.b_2.d0(1.0f, Float.MAX_VALUE), true)
      val columnPolicy = v.s_2.a(v.j_2.c, l0.c_2.q, u, 0)
      val columnKeyHash = u.T_3.hashCode()
      val columnLocalMap = u.l()
      val columnModifier = l0.a_2.d(u, weight)
      u.f0()
      if (u.S_2) {
        u.k(nodeFactory)
      } else {
        u.p0()
      }
      // The nested column reuses nodeFactory and the outer setters, but its key hash is compared
      // on its own.
      Z.c_2.D(setMeasurePolicy, u, columnPolicy)
      Z.c_2.D(setLocalMap, u, columnLocalMap)
      if (u.S_2 || u.O() != columnKeyHash) {
        ComposeHelpers.setCompositeKeyHash(columnKeyHash, u, columnKeyHash, setKeyHash)
      }
      Z.c_2.D(setModifier, u, columnModifier)

      val name = file.name
      val typographyLocal = V.Y4_2.a
      V.e4_2.b(
        name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
        (u.j(typographyLocal) as V.X4_2).j, u, 0, 24960, 110590,
      )

      // Human-readable file size
      val length = file.length()
      // For example, 1572864 bytes gives "1.5 MB" (decimal mark set by the default locale), 5000
      // gives 5000/1024 = 4 with " KB" after integer division, and 512 gives 512 with " B".
      val sizeText = if (length >= 1048576L) {
        String.format("%.1f MB", length / 1024.0 / 1024.0)
      } else if (length >= 1024L) {
        V1.H_2.j(length / 1024, " KB")
      } else {
        V1.H_2.j(length, " B")
      }
      val sizeStyle = (u.j(typographyLocal) as V.X4_2).o
      // The size line gets colour q of the scheme combined with 0.55 and typography style o,
      // unlike the name, which uses style j.
      V.e4_2.b(
        sizeText, null, s0.t_2.b(0.55f, (u.j(colorSchemeLocal) as V.V_2).q), 0L, null, null, null, 0L, null, null,
        0L, 0, false, 0, 0, null, sizeStyle, u, 0, 0, 131066,
      )
      u.p(true)

      u.b0(-1633490746)
      val fileChangedAgain = u.h(file)
      var onAction = u.O()
      // The trailing button gets a third handler, a FileSetter with mode 2, which is cached under
      // the same rule as the click handler.
      if (fileChangedAgain || onAction === empty) {
        onAction = FileSetter(file, fileCallbacks, 2)
        u.m0(onAction)
      }
      val actionClick = onAction as Function0<*>
      u.p(false)
      // V.z3_2.f receives the cached action and FileRowIcons.actionButtonIcon. The following
      // p(true) and p(false) end the row node and the b0(857789612) opened after the file lookup.
      V.z3_2.f(actionClick, null, false, null, null, null, FileRowIcons.actionButtonIcon, u, 1572864, 62)

      u.p(true)
      u.p(false)
    } else {
      u.U()
    }
  }
}
