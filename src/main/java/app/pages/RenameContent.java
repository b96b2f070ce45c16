/*
 * Captures all the arguments of UiComponentsKt.memberRow so Compose can re-run that call with a
 * new Composer. invoke passes every field through unchanged, except $$changed, which has its low
 * bit set and goes through Z.c_2.G. $$default is forwarded as is, and the second invoke argument
 * is read but not used.
 */
package app.pages;

import com.bribero.church.data.ChurchRepository;

public final class RenameContent implements kotlin.jvm.functions.Function2 {
    public final ChurchRepository repository;
    public final int $$changed;
    public final String $birthDate$delegate;
    public final int $channels;
    public final String $id;
    public final boolean $visible;
    public final kotlin.jvm.functions.Function0 val$onChange;
    public final kotlin.jvm.functions.Function3 val$onDelete;
    public final int $poolIdentifier$delegate;
    public final int $$default;

    /**
     * The parameter order matches memberRow's, so poolIdentifier goes in as its second argument
     * and id as its third, even though the fields are declared in a different order.
     */
    public RenameContent(ChurchRepository churchRepository, int poolIdentifier, String id, int channels, String birthDate, boolean visible, kotlin.jvm.functions.Function0 onChange, kotlin.jvm.functions.Function3 onDelete, int changed, int defaults) {
        this.repository = churchRepository;
        this.$poolIdentifier$delegate = poolIdentifier;
        this.$id = id;
        this.$channels = channels;
        this.$birthDate$delegate = birthDate;
        this.$visible = visible;
        this.val$onChange = onChange;
        this.val$onDelete = onDelete;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        int size = Z.c_2.G(this.$$changed | 1);
        UiComponentsKt.memberRow(this.repository, this.$poolIdentifier$delegate, this.$id, this.$channels, this.$birthDate$delegate, this.$visible, this.val$onChange, this.val$onDelete, composer, size, this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
