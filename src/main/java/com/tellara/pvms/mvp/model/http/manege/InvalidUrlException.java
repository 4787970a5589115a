/*
 * Unchecked exception whose message carries the rejected url, or a fixed placeholder when that url
 * is null or empty.
 */
package com.tellara.pvms.mvp.model.http.manege;

import android.text.TextUtils;

public class InvalidUrlException extends RuntimeException {

    public InvalidUrlException(String url) {
        super("You'icon_vnn configured an invalid url : " + (TextUtils.isEmpty(url) ? "EMPTY_OR_NULL_URL" : url));
    }
}
