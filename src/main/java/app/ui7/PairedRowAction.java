/*
 * Bundles a four-argument confirm callback with a title, a hymn id and a Pair. When invoked
 * without arguments, it calls the callback with the title, the id and the Pair's two components,
 * in that order. Both branches selected by $fields do the same thing, and the result is always
 * Unit.
 */
package app.ui7;

public final class PairedRowAction implements kotlin.jvm.functions.Function0 {
    public final int $fields;
    public final String $hymnId;
    public final kotlin.jvm.functions.Function4 $onConfirm;
    public final kotlin.Pair $playlistResult;
    public final String $title;

    public PairedRowAction(kotlin.jvm.functions.Function4 onConfirm, String title, String hymnId, kotlin.Pair playlistResult, int fields) {
        this.$fields = fields;
        this.$onConfirm = onConfirm;
        this.$title = title;
        this.$hymnId = hymnId;
        this.$playlistResult = playlistResult;
    }

    @Override
    public final Object invoke() {
        int fields = this.$fields;
        // The Pair is taken apart on each invocation, so a null Pair fails when invoked, not when
        // constructed.
        kotlin.Pair pair = this.$playlistResult;
        String hymnId = this.$hymnId;
        String title = this.$title;
        kotlin.jvm.functions.Function4 onConfirm = this.$onConfirm;
        switch (fields) {
            case 0:
                onConfirm.invoke(title, hymnId, pair.getFirst(), pair.getSecond());
                return kotlin.Unit.INSTANCE;
            default:
                onConfirm.invoke(title, hymnId, pair.getFirst(), pair.getSecond());
                return kotlin.Unit.INSTANCE;
        }
    }
}
