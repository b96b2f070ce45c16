/*
 * Fills a form for a youth request. Invoke casts its argument to a FormBuilder and hands it, with
 * the stored title and URL list, to loadFirst for kind 0.
 */
package com.bribero.church.data;

import java.util.List;

public final class BoundCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final String title;
    public final List urls;

    public BoundCallback(String str, List list, int i) {
        this.kind = i;
        this.title = str;
        this.urls = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        io.ktor.client.request.forms.FormBuilder callback = (io.ktor.client.request.forms.FormBuilder) obj;
        switch (i) {
            case 0:
                return YouthApi.loadFirst(title, urls, callback);
            // Any other kind, negative ones included, goes to loadMore.
            default:
                return YouthApi.loadMore(title, urls, callback);
        }
    }
}
