/*
 * Glance Emittable node that carries a text string, an optional style, a line limit and a
 * modifier, and can copy itself.
 */
package emittable;

import androidx.glance.Emittable;
import androidx.glance.GlanceModifier;

import strings.UrlBuilder;

public final class EmittableText implements Emittable {
    public androidx.glance.text.TextStyle style;
    public final String toString() {
        return UrlBuilder.appendAndBuild(new StringBuilder("EmittableText(").append(this.text).append(", style=").append(this.style).append(", modifier=").append(this.modifier).append(", maxLines="), this.maxLines, ')');
    }
    public String text = "";
    /**
     * Integer.MAX_VALUE is the default, so a node whose limit is never set imposes no practical
     * line limit.
     */
    public int maxLines = Integer.MAX_VALUE;
    public GlanceModifier modifier = GlanceModifier.Companion;

    @Override
    public final Emittable copy() {
        // The copy shares the same style and modifier references as the original; only the node
        // itself is new.
        EmittableText emittableText = new EmittableText();
        emittableText.modifier = this.modifier;
        emittableText.text = this.text;
        emittableText.style = this.style;
        emittableText.maxLines = this.maxLines;
        return emittableText;
    }

    @Override
    public final GlanceModifier getModifier() {
        return this.modifier;
    }

    @Override
    public final void setModifier(GlanceModifier sizeModifier) {
        this.modifier = sizeModifier;
    }

}
