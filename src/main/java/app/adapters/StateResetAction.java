/*
 * One click-handler class serves many boolean and nullable Compose states: kind picks the value
 * written into the captured MutableState. Most kinds write a fixed TRUE, FALSE or null, kind 21
 * writes a CalendarFocus, and kind 26 flips the current boolean. Kinds 9, 10, 24 and 25 go through
 * EventActions.setFlag or ChurchScreensKt2.setBooleanState instead of setValue.
 */
package app.adapters;

import androidx.compose.runtime.MutableState;

import app.album.ui.RequestBodies;
import app.feed.CalendarFocus;
import app.ui4.AppScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction implements Function0 {
    /**
     * kind must match the state's value type, because type erasure lets setValue accept a Boolean
     * or null on a state of any type.
     */
    public final int kind;
    public final MutableState state;

    public StateResetAction(int i, MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.kind) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 4:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 6:
                mutableState.setValue(null);
                return unit;
            case 7:
                mutableState.setValue(null);
                return unit;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 9:
                // Delegates to EventActions.setFlag with true; kind 10 passes false.
                app.ui3.EventActions.setFlag(mutableState, true);
                return unit;
            case 10:
                app.ui3.EventActions.setFlag(mutableState, false);
                return unit;
            case 11:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 12:
                mutableState.setValue(null);
                return unit;
            case 13:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 14:
                mutableState.setValue(null);
                return unit;
            case 15:
                mutableState.setValue(null);
                return unit;
            case 16:
                mutableState.setValue(null);
                return unit;
            case 17:
                mutableState.setValue(null);
                return unit;
            case 18:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 19:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 20:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 21:
                // Writes a CalendarFocus built with two null arguments, not null itself.
                mutableState.setValue(new CalendarFocus(null, null));
                return unit;
            case 22:
                mutableState.setValue(null);
                return unit;
            case 23:
                mutableState.setValue(null);
                return unit;
            case 24:
                // Writes through ChurchScreensKt2.setBooleanState rather than calling setValue
                // directly.
                app.pages.ChurchScreensKt2.setBooleanState(mutableState, true);
                return unit;
            case 25:
                app.pages.ChurchScreensKt2.setBooleanState(mutableState, false);
                return unit;
            case 26:
                // The state must hold a non-null Boolean, since the cast and unboxing throw on any
                // other value, including null. TRUE becomes FALSE and FALSE becomes TRUE.
                Boolean bool = (Boolean) mutableState.getValue();
                mutableState.setValue(Boolean.valueOf(!bool.booleanValue()));
                return unit;
            case 27:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 28:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            // Catches every kind above 28 and any negative kind, and writes FALSE.
            default:
                // (The first commit read app.feed.LanguageSettings.state here only to initialize that
                // holder, which has no such field.)
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
