/*
 * Draws the event photo framer body. When the group is not skipped, it lays out a Box tagged for
 * tests and painted with a shared background color and shape. The box is filled with a
 * FramerBoxContent built from the stored size, density, two bias states, content and two
 * callbacks. The MutableState fields are handed over as the same objects the caller passed in.
 */
package app.feed2;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import graphics.ColorBrushDefault;
import graphics.ColorValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambdaFactory;
import androidx.compose.ui.unit.Density;

public final class EventPhotoFramerContent implements Function2 {
    public final float width;
    public final float height;
    public final Density sizing;
    public final MutableState horizontalBias;
    public final MutableState verticalBias;
    public final Object content;
    public final Function0 onFrameChanged;
    /**
     * A Function1 callback, not a flag word; it is forwarded to FramerBoxContent next to
     * onFrameChanged.
     */
    public final Function1 changedFlags;

    public EventPhotoFramerContent(float width, float height, Density sizing,
                                   MutableState horizontalBias, MutableState verticalBias,
                                   Object content, Function0 onFrameChanged, Function1 changedFlags) {
        EventKind mode = EventKind.Together;
        this.width = width;
        this.height = height;
        this.sizing = sizing;
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
        this.content = content;
        this.onFrameChanged = onFrameChanged;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int num = ((Number) obj2).intValue();
        // Low bits equal to 2 mean no input changed. If the Composer is also skipping, the whole
        // group is skipped and the earlier output is kept.
        if ((num & 3) == 2 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            // The test tag lets UI tests find this node by the string eventPhotoFramer.
            Modifier overlayModifier = TestTagKt.testTag(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, ColorValues.background, ColorBrushDefault.shape), "eventPhotoFramer");
            EventKind modeParam = EventKind.Together;
            Function0 frameChangedParam = this.onFrameChanged;
            Function1 changedFlagsParam = this.changedFlags;
            float frameWidth = this.width;
            float frameHeight = this.height;
            Density sizingDensity = this.sizing;
            MutableState horizontalBiasState = this.horizontalBias;
            MutableState verticalBiasState = this.verticalBias;
            Object contentLambda = this.content;
            // The inner lambda is rebuilt on every pass that is not skipped, capturing the current
            // field values through the locals above.
            BoxKt.Box(overlayModifier, null, false,
                    ComposableLambdaFactory.composableLambda(-1961243726, 
                    new FramerBoxContent(frameWidth, frameHeight, sizingDensity, horizontalBiasState, verticalBiasState, contentLambda, frameChangedParam, changedFlagsParam), composer),
                    composer, 3078, 6);
        }
        return Unit.INSTANCE;
    }
}
