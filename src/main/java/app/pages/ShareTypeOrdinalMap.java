/*
 * Builds, when the class loads, a table from Permission2 ordinals to case numbers: See 1, Post 2,
 * Comment 3, Manage 4 and Notify 5, with every other constant left at 0. Each assignment sits in
 * its own try block, so a constant missing at run time leaves its slot at 0 instead of failing
 * class loading.
 */
package app.pages;

import app.feed2.EventKind;
import com.bribero.church.data.Permission2;

public abstract class ShareTypeOrdinalMap {
    public static final int[] $SwitchMap$com$fmc$church$data$ShareType;

    static {
        int[] iArr = new int[Permission2.values().length];
        try {
            iArr[Permission2.See.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Permission2.Post.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Permission2.Comment.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Permission2.Manage.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Permission2.Notify.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fmc$church$data$ShareType = iArr;
        // Built but never stored.
        int[] iArr2 = new int[EventKind.values().length];
        // The array is sized to EventKind's constant count, and positions 0 to 6 get case numbers
        // 1 to 7 in order.
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EventKind together = EventKind.Together;
            iArr2[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EventKind together = EventKind.Together;
            iArr2[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            EventKind together = EventKind.Together;
            iArr2[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            EventKind together = EventKind.Together;
            iArr2[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            EventKind together = EventKind.Together;
            iArr2[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            EventKind together = EventKind.Together;
            iArr2[6] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
