/*
 * Supplies small composable pieces as Function2 objects: localized labels and placeholders, Delete
 * labels and question titles, icons, and one WindowInsets value. Each public static instance
 * carries a fixed id, and invoke switches on that id to call one private static content method
 * with the composer and the unboxed changed flags. All but the insets method share one pattern:
 * unless the low flag bits allow a skip, they get a string from Localizer.localized, read the
 * ColorScheme from a composition local where a color is needed, and hand everything to e4_2.b or
 * X1_2.a. ActionSheetLambdas, ButtonLambdas and ItemLambdas build ComposableLambda slots over
 * these instances.
 */
package app.ui8;

import V.X1_2;
import V.e4_2;

import androidx.compose.runtime.ProvidableCompositionLocal;

import com.bribero.church.data.Localizer;

/**
 * Holds nothing but a final id, so one shared instance per piece of content is enough, and the
 * wrapper classes in this package reuse the static fields below rather than constructing new ones.
 */
public final class ActionSheetLambda implements kotlin.jvm.functions.Function2 {
   /**
    * Twenty-five shared instances, one for each id from 0 to 24 with none repeated; the id, not
    * the field name, decides which branch of invoke runs, so the order of these declarations has
    * no effect.
    */
   public static final ActionSheetLambda whatsOnLabel = new ActionSheetLambda(6);
   public static final ActionSheetLambda saySomethingPlaceholder = new ActionSheetLambda(11);
   public static final ActionSheetLambda shareLabel = new ActionSheetLambda(23);
   public static final ActionSheetLambda sendIcon = new ActionSheetLambda(18);
   public static final ActionSheetLambda replyPlaceholder = new ActionSheetLambda(17);
   public static final ActionSheetLambda removeReactionLabel = new ActionSheetLambda(19);
   public static final ActionSheetLambda deleteReplyTitle = new ActionSheetLambda(16);
   public static final ActionSheetLambda deletePrayerTitle = new ActionSheetLambda(14);
   public static final ActionSheetLambda deleteReplyButton = new ActionSheetLambda(15);
   public static final ActionSheetLambda deletePostTitle = new ActionSheetLambda(21);
   public static final ActionSheetLambda deleteEventButton = new ActionSheetLambda(8);
   public static final ActionSheetLambda deleteEventTitle = new ActionSheetLambda(9);
   public static final ActionSheetLambda deleteIconFaded = new ActionSheetLambda(10);
   public static final ActionSheetLambda deletePostButton = new ActionSheetLambda(22);
   public static final ActionSheetLambda deletePrayerButton = new ActionSheetLambda(13);
   public static final ActionSheetLambda deleteIcon18 = new ActionSheetLambda(0);
   public static final ActionSheetLambda yourQuestionLabel = new ActionSheetLambda(3);
   public static final ActionSheetLambda askPlaceholder = new ActionSheetLambda(5);
   public static final ActionSheetLambda searchPlaceholder = new ActionSheetLambda(12);
   public static final ActionSheetLambda deleteIcon16 = new ActionSheetLambda(2);
   public static final ActionSheetLambda noteLabel = new ActionSheetLambda(7);
   public static final ActionSheetLambda whereLabel = new ActionSheetLambda(4);
   public static final ActionSheetLambda deleteIcon17 = new ActionSheetLambda(1);
   public static final ActionSheetLambda copyTextLabel = new ActionSheetLambda(20);
   /**
    * Id 24 has no case of its own; it is served by the default branch of invoke.
    */
   public static final ActionSheetLambda paddingValues = new ActionSheetLambda(24);
   /**
    * Branch selector read on every invoke call; it is final, so an instance always produces the
    * same content.
    */
   public final int id;

   /**
    * Accepts any int; ids above 24 or below 0 are not rejected and end up in the default branch,
    * like 24.
    */
   public ActionSheetLambda(int id) {
      this.id = id;
   }

   // Dispatches to the composable content selected by id.
   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // Ids 0 to 23 always return kotlin.Unit.INSTANCE, but the default branch returns the v.A_2 built by
      // paddingValuesContent. changedFlags must be a Number, or the cast throws
      // ClassCastException.
      switch(this.id) {
      // Every case unboxes changedFlags with intValue and passes it on unchanged, so the skip test
      // in each content method sees the caller's flags.
      case 0:
         deleteIcon18Content((androidx.compose.runtime.Composer)composer, ((Number)changedFlags).intValue());
         return kotlin.Unit.INSTANCE;
      case 1:
         deleteIcon17Content((androidx.compose.runtime.Composer)composer, ((Number)changedFlags).intValue());
         return kotlin.Unit.INSTANCE;
      case 2:
         deleteIcon16Content((androidx.compose.runtime.Composer)composer, ((Number)changedFlags).intValue());
         return kotlin.Unit.INSTANCE;
      case 3:
         yourQuestionLabelContent((androidx.compose.runtime.Composer)composer, ((Number)changedFlags).intValue());
         return kotlin.Unit.INSTANCE;
      case 4:
         whereLabelContent((androidx.compose.runtime.Composer)composer, ((Number)changedFlags).intValue());
         return kotlin.Unit.INSTANCE;
      case 5:
         askPlaceholderContent((androidx.compose.runtime.Composer)composer, ((Number)changedFlags).intValue());
         return kotlin.Unit.INSTANCE;
      case 6:
         whatsOnLabelContent((androidx.compose.runtime.Composer)composer, ((Number)changedFlags).intValue());
         return kotlin.Unit.INSTANCE;
      case 7:
         noteLabelContent((androidx.compose.runtime.Composer)composer, ((Number)changedFlags).intValue());
         return kotlin.Unit.INSTANCE;
      case 8:
         deleteEventButtonContent((androidx.compose.runtime.Composer)composer, ((Number)changedFlags).intValue());
         return kotlin.Unit.INSTANCE;
      case 9:
         deleteEventTitleContent((androidx.compose.runtime.Composer)composer, ((Number)changedFlags).intValue());
         return kotlin.Unit.INSTANCE;
      case 10:
         deleteIconFadedContent((androidx.compose.runtime.Composer)composer, ((Number)changedFlags).intValue());
         return kotlin.Unit.INSTANCE;
      case 11:
         saySomethingPlaceholderContent((androidx.compose.runtime.Composer)composer, ((Number)changedFlags).intValue());
         return kotlin.Unit.INSTANCE;
      case 12:
         searchPlaceholderContent((androidx.compose.runtime.Composer)composer, ((Number)changedFlags).intValue());
         return kotlin.Unit.INSTANCE;
      case 13:
         deletePrayerButtonContent((androidx.compose.runtime.Composer)composer, ((Number)changedFlags).intValue());
         return kotlin.Unit.INSTANCE;
      case 14:
         deletePrayerTitleContent((androidx.compose.runtime.Composer)composer, ((Number)changedFlags).intValue());
         return kotlin.Unit.INSTANCE;
      case 15:
         deleteReplyButtonContent((androidx.compose.runtime.Composer)composer, ((Number)changedFlags).intValue());
         return kotlin.Unit.INSTANCE;
      case 16:
         deleteReplyTitleContent((androidx.compose.runtime.Composer)composer, ((Number)changedFlags).intValue());
         return kotlin.Unit.INSTANCE;
      case 17:
         replyPlaceholderContent((androidx.compose.runtime.Composer)composer, ((Number)changedFlags).intValue());
         return kotlin.Unit.INSTANCE;
      case 18:
         sendIconContent((androidx.compose.runtime.Composer)composer, ((Number)changedFlags).intValue());
         return kotlin.Unit.INSTANCE;
      case 19:
         removeReactionLabelContent((androidx.compose.runtime.Composer)composer, ((Number)changedFlags).intValue());
         return kotlin.Unit.INSTANCE;
      case 20:
         copyTextLabelContent((androidx.compose.runtime.Composer)composer, ((Number)changedFlags).intValue());
         return kotlin.Unit.INSTANCE;
      case 21:
         deletePostTitleContent((androidx.compose.runtime.Composer)composer, ((Number)changedFlags).intValue());
         return kotlin.Unit.INSTANCE;
      case 22:
         deletePostButtonContent((androidx.compose.runtime.Composer)composer, ((Number)changedFlags).intValue());
         return kotlin.Unit.INSTANCE;
      case 23:
         shareLabelContent((androidx.compose.runtime.Composer)composer, ((Number)changedFlags).intValue());
         return kotlin.Unit.INSTANCE;
      // Reached by id 24 and by any id without a case, e.g. 25 or -1; the WindowInsets from
      // paddingValuesContent becomes the Object result.
      default:
         return paddingValuesContent((androidx.compose.runtime.Composer)composer, ((Number)changedFlags).intValue());
      }
   }

   /**
    * Passes the Localizer.localized result for the pair ("Заметка", "Note") and the composer to
    * e4_2.b; every other argument is zero, null or false, and the final mask is 262142.
    */
   private static final kotlin.Unit noteLabelContent(androidx.compose.runtime.Composer composer, int changed) {
      androidx.compose.runtime.Composer composerImpl;
      // Skips when the inputs are unchanged and the composer allows skipping.
      if((changed & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer)composer).getSkipping()) {
         // Worked case: changed = 2 gives 2 & 3 = 2, so the composer is asked getSkipping() and,
         // if that is true, skipToGroupEnd moves past the content without calling e4_2.b; changed
         // = 0 or 3 fails the first test, getSkipping() is never called, and the else branch runs.
         composerImpl.skipToGroupEnd();
      } else {
         // The string is built inside the else branch, so a skipped pass never calls
         // Localizer.localized.
         e4_2.b(Localizer.localized("Заметка", "Note"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
      }

      return kotlin.Unit.INSTANCE;
   }

   /**
    * Its body is identical to deletePrayerButtonContent, deleteReplyButtonContent and
    * deletePostButtonContent: the pair ("Удалить", "Delete") plus a color taken from the current
    * ColorScheme through V.VKt.getW.
    */
   private static final kotlin.Unit deleteEventButtonContent(androidx.compose.runtime.Composer composer, int changed) {
      androidx.compose.runtime.Composer composerImpl;
      if((changed & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer)composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         String label = Localizer.localized("Удалить", "Delete");
         // V.W_2.a is the composition local read here; consume returns the value currently
         // provided for it, and the next line casts that to ColorScheme, throwing
         // ClassCastException if another type is provided.
         ProvidableCompositionLocal colors = V.W_2.a;
         // The third argument is the getW color instead of 0L; the mask 262138 differs from the
         // 262142 of the plain labels only in bit 2 (value 4), and the third argument is the only
         // other argument that differs between the two call forms.
         e4_2.b(label, null, V.VKt.getW((androidx.compose.material3.ColorScheme)((androidx.compose.runtime.Composer)composer).consume(colors)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
      }

      return kotlin.Unit.INSTANCE;
   }

   /**
    * Passes ("Удалить событие?", "Delete this event?") to e4_2.b with the same defaults and mask
    * 262142 as the other plain labels.
    */
   private static final kotlin.Unit deleteEventTitleContent(androidx.compose.runtime.Composer composer, int changed) {
      androidx.compose.runtime.Composer composerImpl;
      if((changed & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer)composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         e4_2.b(Localizer.localized("Удалить событие?", "Delete this event?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
      }

      return kotlin.Unit.INSTANCE;
   }

   /**
    * Like deleteIcon16Content, but the icon comes from M2.f_2.j() instead of E6.d_2.n() and
    * s0.S0Kt.b gets the factor 0.4F instead of 0.55F.
    */
   private static final kotlin.Unit deleteIconFadedContent(androidx.compose.runtime.Composer composer, int changed) {
      androidx.compose.runtime.Composer composerImpl;
      if((changed & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer)composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         androidx.compose.ui.graphics.vector.ImageVector icon = M2.f_2.j();
         String description = Localizer.localized("Удалить", "Delete");
         ProvidableCompositionLocal colors = V.W_2.a;
         // X1_2.a receives, in order, 384, 0, the derived color, the composer, the localized
         // description, the modifier from c_2.m with 16, and the icon last; the color is s0.S0Kt.b
         // applied to Color.Companion, 0.4F and V.VKt.getQ of the current ColorScheme.
         X1_2.a(384, 0, s0.S0Kt.b(androidx.compose.ui.graphics.Color.Companion, 0.4F, V.VKt.getQ((androidx.compose.material3.ColorScheme)((androidx.compose.runtime.Composer)composer).consume(colors))), composer, description, androidx.compose.foundation.layout.c_2.m(androidx.compose.ui.Modifier.Companion, 16), icon);
      }

      return kotlin.Unit.INSTANCE;
   }

   /**
    * Passes ("Расскажите что-нибудь…", "Say something…") with mask 262142; the ellipsis is a
    * single character in both strings.
    */
   private static final kotlin.Unit saySomethingPlaceholderContent(androidx.compose.runtime.Composer composer, int changed) {
      androidx.compose.runtime.Composer composerImpl;
      if((changed & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer)composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         e4_2.b(Localizer.localized("Расскажите что-нибудь…", "Say something…"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
      }

      return kotlin.Unit.INSTANCE;
   }

   /**
    * Passes ("Поиск", "Search") with mask 262142; no color is needed, so the ColorScheme local is
    * not consumed.
    */
   private static final kotlin.Unit searchPlaceholderContent(androidx.compose.runtime.Composer composer, int changed) {
      androidx.compose.runtime.Composer composerImpl;
      if((changed & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer)composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         e4_2.b(Localizer.localized("Поиск", "Search"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
      }

      return kotlin.Unit.INSTANCE;
   }

   /**
    * Same body as deleteEventButtonContent; only the dispatching id (13) differs.
    */
   private static final kotlin.Unit deletePrayerButtonContent(androidx.compose.runtime.Composer composer, int changed) {
      androidx.compose.runtime.Composer composerImpl;
      if((changed & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer)composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         String label = Localizer.localized("Удалить", "Delete");
         ProvidableCompositionLocal colors = V.W_2.a;
         e4_2.b(label, null, V.VKt.getW((androidx.compose.material3.ColorScheme)((androidx.compose.runtime.Composer)composer).consume(colors)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
      }

      return kotlin.Unit.INSTANCE;
   }

   /**
    * Passes ("Удалить молитву?", "Delete this prayer?") with mask 262142.
    */
   private static final kotlin.Unit deletePrayerTitleContent(androidx.compose.runtime.Composer composer, int changed) {
      androidx.compose.runtime.Composer composerImpl;
      if((changed & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer)composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         e4_2.b(Localizer.localized("Удалить молитву?", "Delete this prayer?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
      }

      return kotlin.Unit.INSTANCE;
   }

   /**
    * Same body as deleteEventButtonContent, reached through id 15.
    */
   private static final kotlin.Unit deleteReplyButtonContent(androidx.compose.runtime.Composer composer, int changed) {
      androidx.compose.runtime.Composer composerImpl;
      if((changed & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer)composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         String label = Localizer.localized("Удалить", "Delete");
         ProvidableCompositionLocal colors = V.W_2.a;
         e4_2.b(label, null, V.VKt.getW((androidx.compose.material3.ColorScheme)((androidx.compose.runtime.Composer)composer).consume(colors)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
      }

      return kotlin.Unit.INSTANCE;
   }

   /**
    * Passes ("Удалить ответ?", "Delete this reply?") with mask 262142.
    */
   private static final kotlin.Unit deleteReplyTitleContent(androidx.compose.runtime.Composer composer, int changed) {
      androidx.compose.runtime.Composer composerImpl;
      if((changed & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer)composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         e4_2.b(Localizer.localized("Удалить ответ?", "Delete this reply?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
      }

      return kotlin.Unit.INSTANCE;
   }

   /**
    * Passes ("Ответить…", "Reply…") with mask 262142.
    */
   private static final kotlin.Unit replyPlaceholderContent(androidx.compose.runtime.Composer composer, int changed) {
      androidx.compose.runtime.Composer composerImpl;
      if((changed & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer)composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         e4_2.b(Localizer.localized("Ответить…", "Reply…"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
      }

      return kotlin.Unit.INSTANCE;
   }

   /**
    * Unlike the delete icons it reads no ColorScheme: X1_2.a gets 0 and 12 as its first two
    * arguments, 0L for the color, the localized ("Отправить", "Send") description, null in the
    * modifier position and the icon from D5.n_2.w().
    */
   private static final kotlin.Unit sendIconContent(androidx.compose.runtime.Composer composer, int changed) {
      androidx.compose.runtime.Composer composerImpl;
      if((changed & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer)composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         androidx.compose.ui.graphics.vector.ImageVector icon = D5.n_2.w();
         X1_2.a(0, 12, 0L, composer, Localizer.localized("Отправить", "Send"), null, icon);
      }

      return kotlin.Unit.INSTANCE;
   }

   /**
    * Passes ("Убрать реакцию", "Remove reaction") with the getW color and mask 262138, the same
    * call form as the Delete button methods.
    */
   private static final kotlin.Unit removeReactionLabelContent(androidx.compose.runtime.Composer composer, int changed) {
      androidx.compose.runtime.Composer composerImpl;
      if((changed & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer)composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         String label = Localizer.localized("Убрать реакцию", "Remove reaction");
         ProvidableCompositionLocal colors = V.W_2.a;
         e4_2.b(label, null, V.VKt.getW((androidx.compose.material3.ColorScheme)((androidx.compose.runtime.Composer)composer).consume(colors)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
      }

      return kotlin.Unit.INSTANCE;
   }

   /**
    * Passes ("Скопировать текст", "Copy text") with mask 262142.
    */
   private static final kotlin.Unit copyTextLabelContent(androidx.compose.runtime.Composer composer, int changed) {
      androidx.compose.runtime.Composer composerImpl;
      if((changed & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer)composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         e4_2.b(Localizer.localized("Скопировать текст", "Copy text"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
      }

      return kotlin.Unit.INSTANCE;
   }

   /**
    * Passes ("Удалить публикацию?", "Delete this post?") with mask 262142.
    */
   private static final kotlin.Unit deletePostTitleContent(androidx.compose.runtime.Composer composer, int changed) {
      androidx.compose.runtime.Composer composerImpl;
      if((changed & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer)composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         e4_2.b(Localizer.localized("Удалить публикацию?", "Delete this post?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
      }

      return kotlin.Unit.INSTANCE;
   }

   /**
    * Same body as deleteEventButtonContent, reached through id 22.
    */
   private static final kotlin.Unit deletePostButtonContent(androidx.compose.runtime.Composer composer, int changed) {
      androidx.compose.runtime.Composer composerImpl;
      if((changed & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer)composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         String label = Localizer.localized("Удалить", "Delete");
         ProvidableCompositionLocal colors = V.W_2.a;
         e4_2.b(label, null, V.VKt.getW((androidx.compose.material3.ColorScheme)((androidx.compose.runtime.Composer)composer).consume(colors)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
      }

      return kotlin.Unit.INSTANCE;
   }

   /**
    * Passes ("Поделиться", "Share") with mask 262142; it is dispatched by id 23, the last explicit
    * case.
    */
   private static final kotlin.Unit shareLabelContent(androidx.compose.runtime.Composer composer, int changed) {
      androidx.compose.runtime.Composer composerImpl;
      if((changed & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer)composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         e4_2.b(Localizer.localized("Поделиться", "Share"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
      }

      return kotlin.Unit.INSTANCE;
   }

   /**
    * Unlike every other content method it has no skip check and produces a value: it returns the
    * WindowInsets built by v.d_2.e(0, 14), which invoke hands back as its result.
    */
   private static final androidx.compose.foundation.layout.WindowInsets paddingValuesContent(androidx.compose.runtime.Composer composer, int changed) {
      androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
      // startReplaceGroup with key 1785705661 and the endReplaceGroup below must stay paired
      // around the v.d_2.e call; a return placed between them would leave the composer's group
      // open.
      composerImpl.startReplaceGroup(1785705661);
      androidx.compose.foundation.layout.WindowInsets padding = v.d_2.e(0, 14);
      composerImpl.endReplaceGroup();
      return padding;
   }

   /**
    * Uses the icon from E6.d_2.n(), the localized ("Удалить", "Delete") description and the factor
    * 0.55F; deleteIcon17Content and deleteIcon16Content are the same except that c_2.m receives 17
    * or 16 instead of 18.
    */
   private static final kotlin.Unit deleteIcon18Content(androidx.compose.runtime.Composer composer, int changed) {
      androidx.compose.runtime.Composer composerImpl;
      if((changed & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer)composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         androidx.compose.ui.graphics.vector.ImageVector icon = E6.d_2.n();
         String description = Localizer.localized("Удалить", "Delete");
         ProvidableCompositionLocal colors = V.W_2.a;
         X1_2.a(384, 0, s0.S0Kt.b(androidx.compose.ui.graphics.Color.Companion, 0.55F, V.VKt.getQ((androidx.compose.material3.ColorScheme)((androidx.compose.runtime.Composer)composer).consume(colors))), composer, description, androidx.compose.foundation.layout.c_2.m(androidx.compose.ui.Modifier.Companion, 18), icon);
      }

      return kotlin.Unit.INSTANCE;
   }

   /**
    * Same as deleteIcon18Content, with 17 passed to c_2.m.
    */
   private static final kotlin.Unit deleteIcon17Content(androidx.compose.runtime.Composer composer, int changed) {
      androidx.compose.runtime.Composer composerImpl;
      if((changed & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer)composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         androidx.compose.ui.graphics.vector.ImageVector icon = E6.d_2.n();
         String description = Localizer.localized("Удалить", "Delete");
         ProvidableCompositionLocal colors = V.W_2.a;
         X1_2.a(384, 0, s0.S0Kt.b(androidx.compose.ui.graphics.Color.Companion, 0.55F, V.VKt.getQ((androidx.compose.material3.ColorScheme)((androidx.compose.runtime.Composer)composer).consume(colors))), composer, description, androidx.compose.foundation.layout.c_2.m(androidx.compose.ui.Modifier.Companion, 17), icon);
      }

      return kotlin.Unit.INSTANCE;
   }

   /**
    * Same as deleteIcon18Content, with 16 passed to c_2.m; deleteIconFadedContent also uses 16 but
    * differs in icon and factor.
    */
   private static final kotlin.Unit deleteIcon16Content(androidx.compose.runtime.Composer composer, int changed) {
      androidx.compose.runtime.Composer composerImpl;
      if((changed & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer)composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         androidx.compose.ui.graphics.vector.ImageVector icon = E6.d_2.n();
         String description = Localizer.localized("Удалить", "Delete");
         ProvidableCompositionLocal colors = V.W_2.a;
         X1_2.a(384, 0, s0.S0Kt.b(androidx.compose.ui.graphics.Color.Companion, 0.55F, V.VKt.getQ((androidx.compose.material3.ColorScheme)((androidx.compose.runtime.Composer)composer).consume(colors))), composer, description, androidx.compose.foundation.layout.c_2.m(androidx.compose.ui.Modifier.Companion, 16), icon);
      }

      return kotlin.Unit.INSTANCE;
   }

   /**
    * Passes ("Ваш вопрос", "Your question") with mask 262142.
    */
   private static final kotlin.Unit yourQuestionLabelContent(androidx.compose.runtime.Composer composer, int changed) {
      androidx.compose.runtime.Composer composerImpl;
      if((changed & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer)composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         e4_2.b(Localizer.localized("Ваш вопрос", "Your question"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
      }

      return kotlin.Unit.INSTANCE;
   }

   /**
    * Passes ("Где", "Where") with mask 262142.
    */
   private static final kotlin.Unit whereLabelContent(androidx.compose.runtime.Composer composer, int changed) {
      androidx.compose.runtime.Composer composerImpl;
      if((changed & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer)composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         e4_2.b(Localizer.localized("Где", "Where"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
      }

      return kotlin.Unit.INSTANCE;
   }

   /**
    * Passes ("О чём спросить?", "What do you want to ask?") with mask 262142.
    */
   private static final kotlin.Unit askPlaceholderContent(androidx.compose.runtime.Composer composer, int changed) {
      androidx.compose.runtime.Composer composerImpl;
      if((changed & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer)composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         e4_2.b(Localizer.localized("О чём спросить?", "What do you want to ask?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
      }

      return kotlin.Unit.INSTANCE;
   }

   /**
    * Passes ("Что происходит", "What's on") with mask 262142.
    */
   private static final kotlin.Unit whatsOnLabelContent(androidx.compose.runtime.Composer composer, int changed) {
      androidx.compose.runtime.Composer composerImpl;
      if((changed & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer)composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         e4_2.b(Localizer.localized("Что происходит", "What's on"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
      }

      return kotlin.Unit.INSTANCE;
   }
}
