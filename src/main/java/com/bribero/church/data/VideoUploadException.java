package com.bribero.church.data;

/**
 * Thrown when video upload is not set up yet.
 */
public final class VideoUploadException extends Exception {
    public static final int $stable = 8;

    /**
     * The message is fixed at construction, and no cause is attached.
     */
    public VideoUploadException() {
        super(Localizer.localized("Загрузка видео ещё не настроена", "Video upload is not set up yet"));
    }
}
