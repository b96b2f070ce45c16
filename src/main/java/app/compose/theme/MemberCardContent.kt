/*
 * Renders one of four Compose layouts from a single function object, chosen by an integer kind,
 * with three untyped slots and a boolean cast to what that branch needs. The secondary
 * constructors fix kind 0 (a content-colour provider around a subtitle holder) and kind 2 (an
 * admin member row with avatar, email, protected roles and head-admin badge). Kind 1 (an async
 * background image) and any other kind (an items screen) come only through the primary
 * constructor. Each branch casts its slots on every invocation, so the kind and the slot types
 * must match or a ClassCastException is thrown during composition.
 */
package app.compose.theme

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.protobuf.a0_2
import coil3.compose.AsyncImage
import com.bribero.church.data.AdminUser
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Emails
import com.bribero.church.data.PersonSummary
import com.bribero.church.data.UiStrings

/** Composable content lambdas; [kind] selects which one is rendered. */
@Suppress("FunctionName", "LongMethod", "NestedBlockDepth", "UNCHECKED_CAST")
class MemberCardContent(
   val kind: Int,
   val first: Any?,
   val second: Any?,
   val third: Any?,
   val flag: Boolean,
) : (Composer, Int) -> Unit {
   /**
    * Builds kind 0: first holds the ActionsRow whose contentColor is provided, second the Callback
    * and third the SheetState, which are both handed to SubtitleTextHolder together with flag.
    */
   constructor(colors: ActionsRow, callback: Callback, sheetState: SheetState, flag: Boolean) : this(
      0,
      colors,
      callback,
      sheetState,
      flag
   )
   /**
    * Builds kind 2 with the arguments reordered: summary goes into third and isHeadAdmin into
    * flag, so the slot order differs from the parameter order.
    */
   constructor(user: AdminUser, repository: ChurchRepository, isHeadAdmin: Boolean, summary: MutableState<*>) : this(
      2,
      user,
      repository,
      summary,
      isHeadAdmin
   )

   /**
    * Called by the Compose runtime with the composer and a changed bitmask; every branch checks
    * the low two bits of changed to decide whether to skip the group.
    */
   override fun invoke(composer: Composer, changed: Int) {
      when (kind) {
      0 -> {
         // The first argument tells shouldExecute whether any parameter may have changed; a value
         // of 2 in the low bits means nothing changed, so the group can be skipped.
         if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            CompositionLocalProvider(
               LocalContentColor provides (first as ActionsRow).contentColor,
               content = rememberComposableLambda(
                  -596940007,
                  true,
                  SubtitleTextHolder(
                     second as Callback,
                     third as SheetState,
                     flag
                  )
               ) as (@Composable () -> Unit)
            )
         } else {
            composer.skipToGroupEnd()
         }
         return
      }

      1 -> {
         // Skips only when the low bits are 2 and the composer reports it is skipping; otherwise
         // the image is composed again.
         if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
         } else {
            // A null first slot draws the image fully transparent, for example first = null gives
            // alpha 0f, while any non-null value gives 1f; the model is still loaded either way.
            val alpha = if (first == null) 0.0f else 1.0f
            val modifier = Modifier.fillMaxSize().then(
                 if (flag) a0_2.K(Modifier, 18) else Modifier
            )
            val state = third as MutableState<*>
            // Keyed on state, so one DoorStateSetter instance is reused across recompositions and
            // a new one is created only when a different MutableState object is passed.
            val onSuccess = remember(state) { DoorStateSetter(0, state) }
            AsyncImage(
                 model = second as String,
                 contentDescription = null,
                 modifier = modifier,
                 onSuccess = onSuccess,
                 contentScale = ContentScale.Crop,
                 alpha = alpha
            )
            // The same flag that adds the modifier above also emits a full-size black fill at 0.34
            // alpha after the image.
            if (flag) {
               Box(
                  Modifier.fillMaxSize().background(
                     Color.Black.copy(alpha = 0.34f),
                     RectangleShape
                  )
               )
            }
         }
         return
      }

      2 -> {
         if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
         } else {
            val user = first as AdminUser
            Column(modifier = Modifier.fillMaxWidth()) {
               Row(
                  modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 6.dp),
                  verticalAlignment = Alignment.CenterVertically
               ) {
                  // The avatar URL comes from the repository's avatarUrl through a bound function
                  // reference, together with the user's name, id, avatar version and a 56 dp size.
                  PersonAvatar(
                     user.displayName,
                     user.id,
                     user.avatarVersion,
                     56.dp,
                     (second as ChurchRepository)::avatarUrl
                  )
                  Spacer(Modifier.width(14.dp))
                  // Weight 1 gives this column the width left after the avatar and the 14 dp
                  // spacer, so a long name wraps to two lines and then ends in an ellipsis.
                  Column(modifier = Modifier.weight(1f)) {
                     Text(
                        text = user.displayName,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = LocalAppColors2.current.title
                     )
                     // The email line is left out whenever Emails.isPlaceholderEmail accepts the
                     // address.
                     if (!Emails.isPlaceholderEmail(user.email)) {
                        Text(
                           text = user.email,
                           color = LocalAppColors.current.content.copy(alpha = 0.6f),
                           style = LocalAppColors2.current.caption
                        )
                     }
                     // The state may hold null; a non-null value of any type other than
                     // PersonSummary makes this cast throw.
                     val value = (third as MutableState<*>).value as PersonSummary?
                     val protectedSummary: PersonSummary? =
                        if (value != null && value.youthProtected) value else null
                     if (protectedSummary != null) {
                        Text(
                           text = protectedSummary.roles
                              .map { it.name.text }
                              .plus(UiStrings.protectedWord())
                              .joinToString(" · "),
                           fontWeight = FontWeight.Bold,
                           style = LocalAppColors2.current.caption
                        )
                     }
                     // For the secondary constructor this flag is isHeadAdmin, so the
                     // accent-tinted badge icon and label appear only for a head admin.
                     if (flag) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                           Icon(
                              imageVector = RoleBadgeIcon.icon.value,
                              contentDescription = null,
                              modifier = Modifier.size(14.dp),
                              tint = LocalAppColors.current.accent
                           )
                           // Localization.spacedText gets the composer, a 4f value and two
                           // alternative label strings, and its result is used as the badge text.
                           val label = Localization.spacedText(
                              Modifier,
                              4f,
                              composer,
                              "\u0413\u043b\u0430\u0432\u043d\u044b\u0439 \u0430\u0434\u043c\u0438\u043d\u0438\u0441\u0442\u0440\u0430\u0442\u043e\u0440",
                              "Head admin"
                           )
                           Text(
                              text = label,
                              color = LocalAppColors.current.accent,
                              fontWeight = FontWeight.Bold,
                              style = LocalAppColors2.current.caption
                           )
                        }
                     }
                  }
               }
            }
         }
         return
      }

      else -> {
         if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
         } else {
            // Any kind other than 0, 1 or 2 lands here, with first cast to Context, second to a
            // List and third to a Map.
            ItemsScreen(
                 first as Context,
                 flag,
                 second as List<*>,
                 third as Map<*, *>
            )
         }
         return
      }
   }
   }
}
