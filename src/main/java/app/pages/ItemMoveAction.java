/*
 * Moves one entry of the list held in the composer state by one place and hands the reordered copy
 * to HomePageUi.updateOrder, together with the coroutine scope, the repository and the other two
 * states. The mode picks the direction and the argument order. Nothing happens when the
 * destination slot falls outside the list.
 */
package app.pages;

import androidx.compose.runtime.MutableState;
import com.bribero.church.data.ChurchRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

public final class ItemMoveAction implements Function0 {
    /**
     * Any value other than 0, 1 or 2 takes the last branch, so it behaves like 3.
     */
    public final int mode;
    /**
     * Index of the entry to move; it must be a valid index of the current list, since only the
     * destination is range-checked.
     */
    public final int position;
    public final MutableState composer;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final MutableState pageInfo;
    public final ChurchRepository pageData;
    public final MutableState pageName;

    public ItemMoveAction(int i, MutableState mutableState, kotlinx.coroutines.CoroutineScope coroutineScope, MutableState mutableState2, ChurchRepository churchRepository, MutableState mutableState3, int mode) {
        this.mode = mode;
        this.position = i;
        this.composer = mutableState;
        this.coroutineScope = coroutineScope;
        this.pageInfo = mutableState2;
        this.pageData = churchRepository;
        this.pageName = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        List sortStyleLabel = HomePageUi.layoutModes;
        List listEditByRoute = (List) this.composer.getValue();
        ChurchRepository churchRepository = this.pageData;
        // Modes 0 and 2 move the item up, 1 and 3 move it down; 2 and 3 pass the states swapped.
        switch (this.mode) {
            case 0: {
                int i = this.position - 1;
                // Moving the first entry up gives -1 and is ignored.
                if (i >= 0 && i < listEditByRoute.size()) {
                    ArrayList arrayListOf = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(listEditByRoute);
                    // The entry is removed from a fresh mutable copy and reinserted at the
                    // neighbouring index, so the list held by the state is untouched until
                    // updateOrder runs; for [A, B, C] with position 2, remove returns C leaving
                    // [A, B], then add(1, C) gives [A, C, B].
                    arrayListOf.add(i, arrayListOf.remove(this.position));
                    HomePageUi.updateOrder(this.coroutineScope, this.pageInfo, this.composer, churchRepository, this.pageName, arrayListOf, false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int i = this.position + 1;
                // Moving the last entry down gives the list size and is ignored.
                if (i >= 0 && i < listEditByRoute.size()) {
                    ArrayList arrayListOf = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(listEditByRoute);
                    arrayListOf.add(i, arrayListOf.remove(this.position));
                    HomePageUi.updateOrder(this.coroutineScope, this.pageInfo, this.composer, churchRepository, this.pageName, arrayListOf, false);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int i = this.position - 1;
                if (i >= 0 && i < listEditByRoute.size()) {
                    ArrayList arrayListOf = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(listEditByRoute);
                    arrayListOf.add(i, arrayListOf.remove(this.position));
                    // Unlike modes 0 and 1, this call passes true as the last argument.
                    HomePageUi.updateOrder(this.coroutineScope, this.composer, this.pageInfo, churchRepository, this.pageName, arrayListOf, true);
                }
                return Unit.INSTANCE;
            }
            default: {
                int i = this.position + 1;
                if (i >= 0 && i < listEditByRoute.size()) {
                    ArrayList arrayListOf = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(listEditByRoute);
                    arrayListOf.add(i, arrayListOf.remove(this.position));
                    HomePageUi.updateOrder(this.coroutineScope, this.composer, this.pageInfo, churchRepository, this.pageName, arrayListOf, true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
