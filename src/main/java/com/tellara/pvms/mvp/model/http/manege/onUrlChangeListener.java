package com.tellara.pvms.mvp.model.http.manege;

import okhttp3.HttpUrl;

/**
 * Implementations receive the HttpUrl from before the baseUrl change first, then the new one.
 */
public interface onUrlChangeListener {
    /**
     * 在 baseUrl 改变后会被调用
     *
     * @param oldUrl baseUrl 改变前的 {@link HttpUrl}
     * @param newUrl baseUrl 改变后的 {@link HttpUrl}
     */
    void onUrlChange(HttpUrl oldUrl, HttpUrl newUrl);
}
