/*
 * A composable lambda that holds saved arguments and replays one call with them. Callback 0 or 1
 * passes them to SheetOverlay.Sheet. The second constructor fixes callback at 2 and routes to
 * AlbumComposablesKt.textFieldWithPlaceholder. Both uses share the same fields, so a field's name
 * does not tell what it holds; the casts in invoke define what each field must contain. Every
 * branch returns Unit.
 */
package app.pullrefresh;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;

import app.album.ui.AlbumComposablesKt;

import java.util.List;

public final class MagnifierContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the branch in invoke; 0 and 1 run identical code.
     */
    public final int callback;
    public final Object error$delegate;
    public final Object onErrorCleared;
    public final androidx.compose.ui.Modifier onSubmit;
    public final Object query;
    public final Object errors;
    public final Object modifier$delegate;
    public final Object content;
    public final kotlin.jvm.functions.Function2 extraFlags;
    public final int flags;
    public final int key;

    /**
     * Stores the Sheet arguments. value goes to error$delegate, onDismiss to onErrorCleared, error
     * to query, extra to errors, animator to modifier$delegate, items to content and contentSlot
     * to extraFlags. The casts in cases 0 and 1 read them back from exactly these fields.
     */
    public MagnifierContentLambda(Object value, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.ui.Modifier modifier, ErrorDetails error, Object extra, MagnifierAnimator animator, List items, androidx.compose.runtime.internal.ComposableLambda contentSlot, int changed, int defaults, int callback) {
        this.callback = callback;
        this.error$delegate = value;
        this.onErrorCleared = onDismiss;
        this.onSubmit = modifier;
        this.query = error;
        this.errors = extra;
        this.modifier$delegate = animator;
        this.content = items;
        this.extraFlags = contentSlot;
        this.flags = changed;
        this.key = defaults;
    }

    /**
     * Stores the text-field arguments under a different mapping than the first constructor:
     * onQueryChange goes to errors, error to onErrorCleared, keyboardOptions to query,
     * keyboardActions to modifier$delegate and transformation to content. Any edit to this mapping
     * must be mirrored in the default branch of invoke.
     */
    public MagnifierContentLambda(String query, kotlin.jvm.functions.Function1 onQueryChange, String error, androidx.compose.ui.Modifier modifier, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, androidx.compose.ui.text.input.VisualTransformation transformation, kotlin.jvm.functions.Function2 trailingContent, int changed, int defaults) {
        this.callback = 2;
        this.error$delegate = query;
        this.errors = onQueryChange;
        this.onErrorCleared = error;
        this.onSubmit = modifier;
        this.query = keyboardOptions;
        this.modifier$delegate = keyboardActions;
        this.content = transformation;
        this.extraFlags = trailingContent;
        this.flags = changed;
        this.key = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any callback other than 0 or 1 takes the default branch, so a first-constructor instance
        // with such a value fails its String and KeyboardOptions casts.
        switch (this.callback) {
            case 0: {
                // obj is always the Composer and obj2 is ignored in every branch.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The saved changed flags are ORed with 1 before going through Z.c_2.G; a saved
                // value of 6 becomes 7.
                int updatedFlags = Z.c_2.G(this.flags | 1);
                // The cast holds because the first constructor stores a ComposableLambda in
                // extraFlags.
                androidx.compose.runtime.internal.ComposableLambda contentSlot = (androidx.compose.runtime.internal.ComposableLambda) this.extraFlags;
                int defaults = this.key;
                SheetOverlay.Sheet(this.error$delegate, (kotlin.jvm.functions.Function0) this.onErrorCleared, this.onSubmit, (ErrorDetails) this.query, this.errors, (MagnifierAnimator) this.modifier$delegate, (List) this.content, contentSlot, composer, updatedFlags, defaults);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int updatedFlags = Z.c_2.G(this.flags | 1);
                androidx.compose.runtime.internal.ComposableLambda contentSlot = (androidx.compose.runtime.internal.ComposableLambda) this.extraFlags;
                int defaults = this.key;
                SheetOverlay.Sheet(this.error$delegate, (kotlin.jvm.functions.Function0) this.onErrorCleared, this.onSubmit, (ErrorDetails) this.query, this.errors, (MagnifierAnimator) this.modifier$delegate, (List) this.content, contentSlot, composer, updatedFlags, defaults);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int updatedFlags = Z.c_2.G(this.flags | 1);
                // No cast is needed here because extraFlags is declared as Function2, which is the
                // type textFieldWithPlaceholder takes for trailing content.
                kotlin.jvm.functions.Function2 trailingContent = this.extraFlags;
                int defaults = this.key;
                AlbumComposablesKt.textFieldWithPlaceholder((String) this.error$delegate, (kotlin.jvm.functions.Function1) this.errors, (String) this.onErrorCleared, this.onSubmit, (KeyboardOptions) this.query, (KeyboardActions) this.modifier$delegate, (androidx.compose.ui.text.input.VisualTransformation) this.content, trailingContent, composer, updatedFlags, defaults);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
