package com.bribero.church.data;

public abstract class HymnText {
    /**
     * The text in the member's language. The other language's text is only a fallback for a
     * blank one.
     */
    static final String hymnLocalized(String ru, String en) {
        // In English a blank en falls back to ru. Otherwise a blank ru falls back to en.
        return (LanguageSettings.INSTANCE.isEnglish() ? !kotlin.text.StringsKt.isBlank(en) : kotlin.text.StringsKt.isBlank(ru)) ? en : ru;
    }
}
