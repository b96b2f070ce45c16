/*
 * Starts a system picker through a captured ActivityResultLauncher when invoked, and the variant
 * decides what is asked for. Most variants send a PickVisualMediaRequest for images and videos.
 * Two ask for images only, and three pass a single-element MIME type array instead of a request.
 */
package app.ui7;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;

public final class MediaPickerAction implements Function0 {
    public final int variant;
    /**
     * The launcher's contract must accept the input its variant sends: a PickVisualMediaRequest
     * for the media variants and a String array for 3, 6 and 7. A mismatch is not caught at
     * compile time because the launcher is used as a raw type.
     */
    public final ActivityResultLauncher launcher;

    public MediaPickerAction(ActivityResultLauncher launcher, int variant) {
        this.variant = variant;
        this.launcher = launcher;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Each branch ends with launch followed by returning Unit.INSTANCE. Any picked result
        // arrives through whatever callback was registered with the launcher, not through this
        // return value.
        switch (this.variant) {
            case 0:
                ActivityResultLauncher resultLauncher = this.launcher;
                // A fresh request is built on every invoke, so nothing is shared between launches.
                PickVisualMediaRequest stateHolderCreatePickRequest = PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE);
                resultLauncher.launch(stateHolderCreatePickRequest);
                return Unit.INSTANCE;
            case 1:
                ActivityResultLauncher resultLauncher2 = this.launcher;
                PickVisualMediaRequest stateHolderCreatePickRequest2 = PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE);
                resultLauncher2.launch(stateHolderCreatePickRequest2);
                return Unit.INSTANCE;
            case 2:
                ActivityResultLauncher resultLauncher3 = this.launcher;
                // ImageOnly leaves videos out of the picker for variants 2 and 4.
                PickVisualMediaRequest stateHolderCreatePickRequest3 = PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                resultLauncher3.launch(stateHolderCreatePickRequest3);
                return Unit.INSTANCE;
            case 3:
                ActivityResultLauncher resultLauncher4 = this.launcher;
                String[] strArr = {"*/*"};
                resultLauncher4.launch(strArr);
                return Unit.INSTANCE;
            case 4:
                ActivityResultLauncher resultLauncher5 = this.launcher;
                PickVisualMediaRequest stateHolderCreatePickRequest4 = PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                resultLauncher5.launch(stateHolderCreatePickRequest4);
                return Unit.INSTANCE;
            case 5:
                ActivityResultLauncher resultLauncher6 = this.launcher;
                PickVisualMediaRequest stateHolderCreatePickRequest5 = PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE);
                resultLauncher6.launch(stateHolderCreatePickRequest5);
                return Unit.INSTANCE;
            case 6:
                ActivityResultLauncher resultLauncher7 = this.launcher;
                String[] strArr2 = {"*/*"};
                resultLauncher7.launch(strArr2);
                return Unit.INSTANCE;
            case 7:
                ActivityResultLauncher resultLauncher8 = this.launcher;
                String[] strArr3 = {"*/*"};
                resultLauncher8.launch(strArr3);
                return Unit.INSTANCE;
            case 8:
                ActivityResultLauncher resultLauncher9 = this.launcher;
                PickVisualMediaRequest stateHolderCreatePickRequest6 = PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE);
                resultLauncher9.launch(stateHolderCreatePickRequest6);
                return Unit.INSTANCE;
            case 9:
                ActivityResultLauncher resultLauncher10 = this.launcher;
                PickVisualMediaRequest stateHolderCreatePickRequest7 = PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE);
                resultLauncher10.launch(stateHolderCreatePickRequest7);
                return Unit.INSTANCE;
            // Any variant not listed above, including negative ones, falls here and behaves like
            // 0.
            default:
                ActivityResultLauncher resultLauncher11 = this.launcher;
                PickVisualMediaRequest stateHolderCreatePickRequest8 = PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE);
                resultLauncher11.launch(stateHolderCreatePickRequest8);
                return Unit.INSTANCE;
        }
    }
}
