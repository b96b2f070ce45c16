/*
 * Text span that, on each draw-state update, passes the TextPaint and its alpha to i_2.b. It then
 * sets the paint's shader to the current value of a State built from j_2 at construction.
 */
package textstyle;

import androidx.compose.runtime.State;
import Z.c_2;
import androidx.compose.runtime.MutableState;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import b5.j_2;

import d1.i_2;

import app.ui.compose.f_2;

import androidx.compose.ui.graphics.ShaderBrush;

/// A custom [CharacterStyle] that applies a shader brush to text.
public final class ShaderTextStyle extends CharacterStyle  implements UpdateAppearance {
    public final ShaderBrush brush;
    public final State shader;
    public final float alpha;
    public final MutableState colorState;

    public ShaderTextStyle(ShaderBrush brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        this.colorState = c_2.x(new f_2(9205357640488583168L));
        // The shader State is created after the other fields are set, and j_2 is given this
        // instance.
        this.shader = c_2.q(new j_2(4, this));
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        i_2.b(tp, alpha);
        // getValue is read on every update, so the paint picks up the State's value at draw time.
        tp.setShader((Shader)shader.getValue());

    }
}
