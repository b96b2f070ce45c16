package com.bribero.church.data;

import kotlin.jvm.functions.Function1;

/** Adds the held bytes to an upload form; [variant] picks which upload builds it. */
public final class BytesAction implements Function1 {
    public final int variant;
    public final byte[] bytes;

    public BytesAction(int variant, byte[] bytes) {
        this.variant = variant;
        this.bytes = bytes;
    }

    @Override
    public final Object invoke(Object form) {
        // Only 0 builds the cover upload; every other value, negatives included, falls through to
        // the home card upload.
        switch (variant) {
            case 0:
                return CoverUpload.appendImage(bytes, (io.ktor.client.request.forms.FormBuilder) form);
            default:
                return HomeCardUpload.appendImage(bytes, (io.ktor.client.request.forms.FormBuilder) form);
        }
    }
}
