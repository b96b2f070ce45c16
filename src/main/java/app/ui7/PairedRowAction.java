package app.ui7;

/**
 * Both branches make the same call: title, hymnId, then the e and f parts of $playlistResult.
 */
public final class PairedRowAction implements kotlin.jvm.functions.Function0 {
    public final int $fields;
    public final String $hymnId;
    public final kotlin.jvm.functions.Function4 $onConfirm;
    public final C5.m_2 $playlistResult;
    public final String $title;

    public PairedRowAction(kotlin.jvm.functions.Function4 onConfirm, String title, String hymnId, C5.m_2 playlistResult, int fields) {
        this.$fields = fields;
        this.$onConfirm = onConfirm;
        this.$title = title;
        this.$hymnId = hymnId;
        this.$playlistResult = playlistResult;
    }

    @Override
    public final Object invoke() {
        int fields = this.$fields;
        C5.m_2 pair = this.$playlistResult;
        String hymnId = this.$hymnId;
        String title = this.$title;
        kotlin.jvm.functions.Function4 onConfirm = this.$onConfirm;
        switch (fields) {
            case 0:
                onConfirm.invoke(title, hymnId, pair.e, pair.f);
                return C5.D_2.a;
            default:
                onConfirm.invoke(title, hymnId, pair.e, pair.f);
                return C5.D_2.a;
        }
    }
}
