package app.ui8;

import h0.c_2;

/**
 * A single slot over PostContentSlots.header that passes false and its own fixed integer.
 */
public abstract class HeaderLambdas {
   public static final c_2 headerSlot;

   static {
      PostContentSlots header = PostContentSlots.header;
      headerSlot = new c_2(header, false, 152813047);
   }
}
