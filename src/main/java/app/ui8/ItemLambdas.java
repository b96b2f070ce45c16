package app.ui8;

import h0.c_2;

/**
 * Each slot wraps the same ActionSheetLambda or PostContentSlots instance held in that class's
 * constant, not a new one. Reading those constants initializes their classes first, so a cycle
 * back to these fields during that setup would see null.
 */
public abstract class ItemLambdas {
   public static final c_2 yourQuestionSlot;
   public static final c_2 questionExtraSlot;
   public static final c_2 askPlaceholderSlot;
   public static final c_2 askExtraSlot;
   public static final c_2 eventExtraSlot;
   public static final c_2 whatsOnSlot;
   public static final c_2 whereSlot;
   public static final c_2 noteSlot;
   public static final c_2 noteExtraSlot;

   static {
      ActionSheetLambda yourQuestionLabel = ActionSheetLambda.yourQuestionLabel;
      yourQuestionSlot = new c_2(yourQuestionLabel, false, -1447234696);
      PostContentSlots questionExtra = PostContentSlots.questionExtra;
      questionExtraSlot = new c_2(questionExtra, false, -386512286);
      ActionSheetLambda askPlaceholder = ActionSheetLambda.askPlaceholder;
      askPlaceholderSlot = new c_2(askPlaceholder, false, 115729207);
      PostContentSlots askExtra = PostContentSlots.askExtra;
      askExtraSlot = new c_2(askExtra, false, -423160587);
      PostContentSlots eventExtra = PostContentSlots.eventExtra;
      eventExtraSlot = new c_2(eventExtra, false, -1361614451);
      ActionSheetLambda whatsOnLabel = ActionSheetLambda.whatsOnLabel;
      whatsOnSlot = new c_2(whatsOnLabel, false, 172410649);
      ActionSheetLambda whereLabel = ActionSheetLambda.whereLabel;
      whereSlot = new c_2(whereLabel, false, -1759904126);
      ActionSheetLambda noteLabel = ActionSheetLambda.noteLabel;
      noteSlot = new c_2(noteLabel, false, 2050117921);
      PostContentSlots noteExtra = PostContentSlots.noteExtra;
      noteExtraSlot = new c_2(noteExtra, false, 1619397507);
   }
}
