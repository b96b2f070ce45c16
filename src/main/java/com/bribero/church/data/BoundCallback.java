package com.bribero.church.data;

import java.util.List;

public final class BoundCallback implements Q5.c_2 {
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
        j5.a_2 callback = (j5.a_2) obj;
        // Only kind 0 calls loadFirst. Every other value, negatives included, calls loadMore with
        // the same title and urls.
        switch (i) {
            case 0:
                return YouthApi.loadFirst(title, urls, callback);
            default:
                return YouthApi.loadMore(title, urls, callback);
        }
    }
}
