package app.ui8;

import h0.c_2;

/**
 * Pairs the dialog body and action slots with the delete-event title and button. All four pass
 * false and a fixed integer that no other slot in these files shares.
 */
public abstract class ButtonLambdas {
   public static final c_2 dialogBodySlot;
   public static final c_2 dialogActionSlot;
   public static final c_2 deleteEventTitleSlot;
   public static final c_2 deleteEventButtonSlot;

   static {
      PostContentSlots dialogBody = PostContentSlots.dialogBody;
      dialogBodySlot = new c_2(dialogBody, false, 399102573);
      PostContentSlots dialogAction = PostContentSlots.dialogAction;
      dialogActionSlot = new c_2(dialogAction, false, -969358037);
      ActionSheetLambda deleteEventTitle = ActionSheetLambda.deleteEventTitle;
      deleteEventTitleSlot = new c_2(deleteEventTitle, false, 1871177606);
      ActionSheetLambda deleteEventButton = ActionSheetLambda.deleteEventButton;
      deleteEventButtonSlot = new c_2(deleteEventButton, false, -738473086);
   }
}
