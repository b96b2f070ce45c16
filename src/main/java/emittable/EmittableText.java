package emittable;

import T1.j_2;
import T1.m_2;
import T1.o_2;

import strings.UrlBuilder;

public final class EmittableText implements j_2 {
    public androidx.glance.text.TextStyle style;
    public final String toString() {
        return UrlBuilder.appendAndBuild(new StringBuilder("EmittableText(").append(this.text).append(", style=").append(this.style).append(", modifier=").append(this.modifier).append(", maxLines="), this.maxLines, ')');
    }
    public String text = "";
    /**
     * Integer.MAX_VALUE leaves the line count effectively unlimited until set.
     */
    public int maxLines = Integer.MAX_VALUE;
    public o_2 modifier = m_2.a;

    /**
     * The copy shares the same modifier, text and style objects rather than cloning them.
     */
    @Override
    public final j_2 a() {
        EmittableText emittableText = new EmittableText();
        emittableText.modifier = this.modifier;
        emittableText.text = this.text;
        emittableText.style = this.style;
        emittableText.maxLines = this.maxLines;
        return emittableText;
    }

    @Override
    public final o_2 b() {
        return this.modifier;
    }

    /**
     * Replaces the whole modifier and does not merge it with the current one.
     */
    @Override
    public final void c(o_2 sizeModifier) {
        this.modifier = sizeModifier;
    }

}
