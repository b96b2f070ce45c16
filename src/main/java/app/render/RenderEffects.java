/*
 * Static helpers: one builds an offset effect that shifts by zero pixels, and the other sets an
 * effect on a RenderNode.
 */
package app.render;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;

public abstract class RenderEffects {
    public static RenderEffect zeroOffsetEffect() {
        return RenderEffect.createOffsetEffect(0f, 0f);
    }

    public static void applyRenderEffect(RenderNode node, RenderEffect effect) {
        node.setRenderEffect(effect);
    }
}
