/*
 * Builds four ComposableLambda slots once at class initialization: two over PostContentSlots
 * entries (dialogBody, dialogAction) and two over the ActionSheetLambda instances for the event
 * deletion title (id 9) and the Delete label (id 8). Each composableLambdaInstance call gets a
 * distinct key and false as its second argument, and the final fields keep these objects for the
 * life of the class.
 */
package app.ui8;


public abstract class ButtonLambdas {
   public static final androidx.compose.runtime.internal.ComposableLambda dialogBodySlot;
   public static final androidx.compose.runtime.internal.ComposableLambda dialogActionSlot;
   public static final androidx.compose.runtime.internal.ComposableLambda deleteEventTitleSlot;
   public static final androidx.compose.runtime.internal.ComposableLambda deleteEventButtonSlot;

   static {
      PostContentSlots dialogBody = PostContentSlots.dialogBody;
      dialogBodySlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(399102573, false, dialogBody);
      PostContentSlots dialogAction = PostContentSlots.dialogAction;
      dialogActionSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-969358037, false, dialogAction);
      ActionSheetLambda deleteEventTitle = ActionSheetLambda.deleteEventTitle;
      deleteEventTitleSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1871177606, false, deleteEventTitle);
      ActionSheetLambda deleteEventButton = ActionSheetLambda.deleteEventButton;
      deleteEventButtonSlot = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-738473086, false, deleteEventButton);
   }
}
