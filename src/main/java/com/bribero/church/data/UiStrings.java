/*
 * Two text getters, each returning the Russian or English form that Localizer picks on each call.
 */
package com.bribero.church.data;

public abstract class UiStrings {
    public static final String protectedWord() {
        return Localizer.localized("под защитой", "protected");
    }

    public static final String youthDmClosedText() {
        return Localizer.localized("Взрослые и подростки нашей церковной семьи общаются в групповых чатах.", "Adults and teens in our church family talk in group chats.");
    }
}
