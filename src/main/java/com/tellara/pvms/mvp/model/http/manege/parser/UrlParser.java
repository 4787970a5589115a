/*
 * Single-method contract for building a request HttpUrl from a domain url and an original url.
 */
package com.tellara.pvms.mvp.model.http.manege.parser;

import okhttp3.HttpUrl;

/**
 * 此接口用于统一对请求 Url 进行相应的解析
 */
public interface UrlParser {

    HttpUrl parseUrl(HttpUrl domainUrl, HttpUrl url);

}
