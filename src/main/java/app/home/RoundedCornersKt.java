/*
 * Works out the screen's corner radii for Compose and turns them into a RoundedCornerShape.
 * computeDisplayCorners first asks the root view's window insets for each rounded corner on API 31
 * and above. If that gives nothing, it falls back to Android dimen resources and finally to
 * DEFAULT_CORNER_RADIUS. rememberDisplayCorners uses only the two top radii, clamps each into 28
 * to 40 with coerceCornerRadius, and passes 0f for the other two radius arguments.
 */
package app.home;


import android.content.res.Resources;
import android.os.Build;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class RoundedCornersKt {
    public static final float DEFAULT_CORNER_RADIUS;

    static {
        // The int 24 is widened to float. rememberDisplayCorners clamps it up, so it reaches the
        // shape as 28.
        DEFAULT_CORNER_RADIUS = 24;
    }

    public static final androidx.compose.foundation.shape.RoundedCornerShape rememberDisplayCorners(Composer $composer) {
        Composer $composer0 = (Composer)$composer;
        $composer0.b0(-296092323);
        DisplayCorners corners = RoundedCornersKt.computeDisplayCorners($composer0);
        androidx.compose.foundation.shape.RoundedCornerShape result = D.f_2.d(RoundedCornersKt.coerceCornerRadius(corners.topStart), RoundedCornersKt.coerceCornerRadius(corners.topEnd), 0.0f, 0.0f, 12);
        $composer0.p(false);
        return result;
    }

    public static final Integer getDimenResourceOrNull(String name) {
        Object result;
        try {
            Resources system = Resources.getSystem();
            // getIdentifier returns 0 when the android package has no dimen of that name, and that
            // case yields null.
            int identifier = system.getIdentifier(name, "dimen", "android");
            if(identifier != 0) {
                int size = system.getDimensionPixelSize(identifier);
                result = size;
                // Sizes of zero or below also yield null, so callers can treat null as no usable
                // radius. Any exception becomes a Result failure, which is turned into null on
                // return.
                if(size <= 0) {
                    result = null;
                }
            }
            else {
                result = null;
            }
        }
        catch(Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        // a failed lookup yields null
        return (Integer)(!(result instanceof kotlin.Result.Failure) ? result : null);
    }

    public static final DisplayCorners computeDisplayCorners(Composer $composer) {
        Composer $composer0 = (Composer)$composer;
        // Each of the two return paths below calls p(false) after this b0 call.
        $composer0.b0(-881315559);
        View activityRoot = (View)$composer0.j(AndroidCompositionLocals_androidKt.getLocalView());
        Density density = (Density)$composer0.j(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
        $composer0.j(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        // 0x1F is API level 31. Below it, or when the view has no root insets, the dimen fallback
        // is used.
        if(Build.VERSION.SDK_INT >= 0x1F) {
            WindowInsets insets = activityRoot.getRootWindowInsets();
            if(insets != null) {
                // Positions 0, 1, 3 and 2 are top-left, top-right, bottom-left and bottom-right,
                // so the list order matches topStart, topEnd, bottomStart, bottomEnd.
                List radii = kotlin.collections.CollectionsKt.listOf(new Dp[]{RoundedCornersKt.getCornerRadius(insets, density, 0), RoundedCornersKt.getCornerRadius(insets, density, 1), RoundedCornersKt.getCornerRadius(insets, density, 3), RoundedCornersKt.getCornerRadius(insets, density, 2)});
                ArrayList present = new ArrayList();
                for(Object radius: radii) {
                    if(radius != null) {
                        present.add(radius);
                    }
                }
                // Finds the largest non-null radius by compareTo. It stays null only when all four
                // corners are missing, and then the dimen fallback runs.
                Iterator iterator = present.iterator();
                Comparable source;
                if(!iterator.hasNext()) {
                    source = null;
                }
                else {
                    source = (Comparable)iterator.next();
                    while(iterator.hasNext()) {
                        Comparable next = (Comparable)iterator.next();
                        if(source.compareTo(next) < 0) {
                            source = next;
                        }
                    }
                }
                Dp largest = (Dp)source;
                if(largest != null) {
                    Dp topStartRadius = (Dp)radii.get(0);
                    // Missing corners take the largest radius. For radii null, 30, 20, null, the
                    // result is 30, 30, 20, 30.
                    float topStart = topStartRadius != null ? topStartRadius.e : largest.e;
                    Dp topEndRadius = (Dp)radii.get(1);
                    float topEnd = topEndRadius != null ? topEndRadius.e : largest.e;
                    Dp bottomStartRadius = (Dp)radii.get(2);
                    float bottomStart = bottomStartRadius != null ? bottomStartRadius.e : largest.e;
                    Dp bottomEndRadius = (Dp)radii.get(3);
                    float bottomEnd = bottomEndRadius != null ? bottomEndRadius.e : largest.e;
                    DisplayCorners corners = new DisplayCorners(topStart, topEnd, bottomStart, bottomEnd);
                    $composer0.p(false);
                    return corners;
                }
            }
        }
        // The top prefers rounded_corner_radius_top and the bottom prefers
        // rounded_corner_radius_bottom. Each falls back to the shared rounded_corner_radius.
        Number radiusTop = RoundedCornersKt.getDimenResourceOrNull("rounded_corner_radius_top");
        if(radiusTop == null) {
            radiusTop = RoundedCornersKt.getDimenResourceOrNull("rounded_corner_radius");
        }
        Number radiusBottom = RoundedCornersKt.getDimenResourceOrNull("rounded_corner_radius_bottom");
        if(radiusBottom == null) {
            radiusBottom = RoundedCornersKt.getDimenResourceOrNull("rounded_corner_radius");
        }
        // The top radius uses the top value, else the bottom one, else DEFAULT_CORNER_RADIUS. A
        // found value goes through density.u0, while the default is used as is.
        Number radius = radiusTop == null ? radiusBottom : radiusTop;
        float bottomRadius = RoundedCornersKt.DEFAULT_CORNER_RADIUS;
        float topRadius;
        if(radius != null) {
            topRadius = density.u0(radius.intValue());
        }
        else {
            topRadius = bottomRadius;
        }
        // The bottom radius uses the bottom value, else the top one, else the default. With only a
        // bottom resource of 60 px, both top and bottom come from density.u0(60).
        if(radiusBottom != null) {
            radiusTop = radiusBottom;
        }
        if(radiusTop != null) {
            bottomRadius = density.u0(radiusTop.intValue());
        }
        DisplayCorners corners = new DisplayCorners(topRadius, topRadius, bottomRadius, bottomRadius);
        $composer0.p(false);
        return corners;
    }

    public static final Dp getCornerRadius(WindowInsets $this$getCornerRadius, Density density, int position) {
        // Returns null when the platform reports no rounded corner at this position, or a radius
        // of zero or less.
        RoundedCorner rc = $this$getCornerRadius.getRoundedCorner(position);
        if(rc == null) {
            return null;
        }
        int radius = rc.getRadius();
        Number px = radius;
        if(radius <= 0) {
            px = null;
        }
        if(px == null) {
            return null;
        }
        float dp = density.u0(px.intValue());
        return new Dp(dp);
    }

    /**
     * Clamps into 28 to 40: 24 becomes 28, 32 stays 32, and 50 becomes 40.
     */
    public static final float coerceCornerRadius(float defaultRadius) {
        Dp value = new Dp(defaultRadius);
        Dp min = new Dp(28f);
        Dp max = new Dp(40f);
        if(min.compareTo(max) > 0) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        Dp coerced = value.compareTo(min) < 0 ? min : (value.compareTo(max) > 0 ? max : value);
        return coerced.e;
    }
}
