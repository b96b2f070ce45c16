package app.ui7;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import result.ResultLauncher;
import contracts.VisualMediaImageRequest;
import contracts.VisualMediaRequest;
import app.album.ui.AlbumComposablesKt;
import model.StateHolder;

/**
 * Callback that starts a picker through the launcher. The variant decides what input the launcher
 * receives, so each launcher must accept the input type its variant sends.
 */
public final class MediaPickerAction implements Function0 {
    public final int variant;
    public final ResultLauncher launcher;

    public MediaPickerAction(ResultLauncher launcher, int variant) {
        this.variant = variant;
        this.launcher = launcher;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Variants 2 and 4 ask for images only. Variants 3, 6 and 7 send a MIME type array instead
        // of a pick request. Variants 0, 1, 5, 8 and 9, and any unknown value, ask for visual
        // media.
        switch (this.variant) {
            case 0:
                ResultLauncher resultLauncher = this.launcher;
                // A new pick request is built on every call. Nothing is kept between launches.
                StateHolder stateHolderCreatePickRequest = AlbumComposablesKt.createPickRequest(VisualMediaRequest.INSTANCE);
                resultLauncher.launch(stateHolderCreatePickRequest);
                return Unit.INSTANCE;
            case 1:
                ResultLauncher resultLauncher2 = this.launcher;
                StateHolder stateHolderCreatePickRequest2 = AlbumComposablesKt.createPickRequest(VisualMediaRequest.INSTANCE);
                resultLauncher2.launch(stateHolderCreatePickRequest2);
                return Unit.INSTANCE;
            case 2:
                ResultLauncher resultLauncher3 = this.launcher;
                StateHolder stateHolderCreatePickRequest3 = AlbumComposablesKt.createPickRequest(VisualMediaImageRequest.INSTANCE);
                resultLauncher3.launch(stateHolderCreatePickRequest3);
                return Unit.INSTANCE;
            case 3:
                ResultLauncher resultLauncher4 = this.launcher;
                String[] strArr = {"*/*"};
                resultLauncher4.launch(strArr);
                return Unit.INSTANCE;
            case 4:
                ResultLauncher resultLauncher5 = this.launcher;
                StateHolder stateHolderCreatePickRequest4 = AlbumComposablesKt.createPickRequest(VisualMediaImageRequest.INSTANCE);
                resultLauncher5.launch(stateHolderCreatePickRequest4);
                return Unit.INSTANCE;
            case 5:
                ResultLauncher resultLauncher6 = this.launcher;
                StateHolder stateHolderCreatePickRequest5 = AlbumComposablesKt.createPickRequest(VisualMediaRequest.INSTANCE);
                resultLauncher6.launch(stateHolderCreatePickRequest5);
                return Unit.INSTANCE;
            case 6:
                ResultLauncher resultLauncher7 = this.launcher;
                String[] strArr2 = {"*/*"};
                resultLauncher7.launch(strArr2);
                return Unit.INSTANCE;
            case 7:
                ResultLauncher resultLauncher8 = this.launcher;
                String[] strArr3 = {"*/*"};
                resultLauncher8.launch(strArr3);
                return Unit.INSTANCE;
            case 8:
                ResultLauncher resultLauncher9 = this.launcher;
                StateHolder stateHolderCreatePickRequest6 = AlbumComposablesKt.createPickRequest(VisualMediaRequest.INSTANCE);
                resultLauncher9.launch(stateHolderCreatePickRequest6);
                return Unit.INSTANCE;
            case 9:
                ResultLauncher resultLauncher10 = this.launcher;
                StateHolder stateHolderCreatePickRequest7 = AlbumComposablesKt.createPickRequest(VisualMediaRequest.INSTANCE);
                resultLauncher10.launch(stateHolderCreatePickRequest7);
                return Unit.INSTANCE;
            default:
                ResultLauncher resultLauncher11 = this.launcher;
                StateHolder stateHolderCreatePickRequest8 = AlbumComposablesKt.createPickRequest(VisualMediaRequest.INSTANCE);
                resultLauncher11.launch(stateHolderCreatePickRequest8);
                return Unit.INSTANCE;
        }
    }
}
