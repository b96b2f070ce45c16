/*
 * Immutable holder for four handlers that are passed around together. ForwardingAction calls
 * focus, density and palette with an index.
 */
package app.feed2;

import app.feed.FeedActionHandler;
import app.ui.MultiCaseLambda;
import app.ui.ScreenHandler;
import app.youth.ScreenEventHandler;

public final class FramerDependencies {
    public final MultiCaseLambda style;
    public final FeedActionHandler focus;
    public final ScreenEventHandler density;
    public final ScreenHandler palette;

    public FramerDependencies(MultiCaseLambda style, FeedActionHandler focus, ScreenEventHandler density, ScreenHandler palette) {
        this.style = style;
        this.focus = focus;
        this.density = density;
        this.palette = palette;
    }
}
