/*
 * Builds one multipart form part for an upload. The kind set at construction picks which helper
 * gets the bytes, the file name and the FormBuilder passed to invoke, and invoke returns that
 * helper's result unchanged.
 */
package com.bribero.church.data;

public final class AttachmentHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final byte[] bytes;
    public final String fileName;

    public AttachmentHandler(byte[] bytes, String fileName, int i) {
        this.kind = i;
        this.bytes = bytes;
        this.fileName = fileName;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        io.ktor.client.request.forms.FormBuilder callback = (io.ktor.client.request.forms.FormBuilder) obj;
        switch (i) {
            case 0:
                return ChurchRepository.avatarPart(bytes, fileName, callback);
            case 1:
                return ChurchRepository.announcementImagePart(bytes, fileName, callback);
            // Any kind other than 0 or 1, negative ones included, goes to the group avatar helper.
            default:
                return GroupAvatars.avatarPart(bytes, fileName, callback);
        }
    }
}
