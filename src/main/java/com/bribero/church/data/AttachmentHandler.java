package com.bribero.church.data;

public final class AttachmentHandler implements Q5.c_2 {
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
        j5.a_2 callback = (j5.a_2) obj;
        // Kinds 0 and 1 go to ChurchRepository. Any other value, negatives included, builds a
        // GroupAvatars part from the same bytes and file name.
        switch (i) {
            case 0:
                return ChurchRepository.avatarPart(bytes, fileName, callback);
            case 1:
                return ChurchRepository.announcementImagePart(bytes, fileName, callback);
            default:
                return GroupAvatars.avatarPart(bytes, fileName, callback);
        }
    }
}
