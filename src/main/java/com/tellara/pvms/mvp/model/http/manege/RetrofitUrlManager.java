/*
 * A single shared instance redirects every OkHttp request at run time. with() adds an interceptor
 * that sends each request through processRequest, where the part of the path after the placeholder
 * base is moved onto the domain last given to setGlobalDomain. Until a domain is set, rewritten
 * requests fail with an IOException.
 */
package com.tellara.pvms.mvp.model.http.manege;

import android.text.TextUtils;

import com.tellara.pvms.mvp.model.http.api.MyApis;
import com.tellara.pvms.mvp.model.http.manege.parser.UrlParser;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 运行时切换 BaseUrl: 登录页填写的服务器 ip:port 决定请求发往哪里。
 * Retrofit 的 baseUrl (MyApis.HOST) 只是占位, 每个请求都在这里换成全局域名;
 * 带请求头 "baseUrl:no" 的请求保留自己的完整地址 (@Url)。
 */
public class RetrofitUrlManager {

    private static final String BASE_URL_HEADER = "baseUrl";
    private static final String BASE_URL_KEEP = "no";

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final HttpUrl placeholder = HttpUrl.get(MyApis.HOST);
    private HttpUrl globalDomain;

    /**
     * 把请求路径中占位 baseUrl 之后的部分接到新域名后面, 查询参数不变
     */
    private final UrlParser mUrlParser = (domainUrl, url) -> {
        String path = url.encodedPath();
        String basePath = placeholder.encodedPath();
        // Example: a placeholder path of /api/ and a request path of /api/user/list leave
        // user/list, which then resolves against the domain URL. Paths outside the placeholder
        // only lose their leading slash.
        String relative = path.startsWith(basePath) ? path.substring(basePath.length()) : path.substring(1);
        return domainUrl.newBuilder(relative).encodedQuery(url.encodedQuery()).build();
    };

    private final Interceptor mInterceptor = chain -> chain.proceed(processRequest(chain.request()));

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /**
     * 让 OkHttp 的每个请求都经过本管理器
     */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(mInterceptor);
    }

    private Request processRequest(Request request) throws IOException {
        // Requests marked with the keep header go to their own URL. The marker header is removed
        // before the request is sent.
        if (BASE_URL_KEEP.equals(request.header(BASE_URL_HEADER))) {
            return request.newBuilder().removeHeader(BASE_URL_HEADER).build();
        }
        // Reading the field once keeps the null check and its use on the same value.
        HttpUrl domain = globalDomain;
        if (domain == null) {
            throw new IOException("未设置服务器地址");
        }
        return request.newBuilder().url(mUrlParser.parseUrl(domain, request.url())).build();
    }

    public void setGlobalDomain(String globalDomain) {
        if (TextUtils.isEmpty(globalDomain)) {
            throw new InvalidUrlException(globalDomain);
        }
        // parse returns null for text without an http or https scheme, such as a bare host and
        // port.
        HttpUrl newUrl = HttpUrl.parse(globalDomain);
        if (newUrl == null) {
            throw new InvalidUrlException(globalDomain);
        }
        this.globalDomain = newUrl;
    }

    public HttpUrl getGlobalDomain() {
        return globalDomain;
    }
}
