/*
 * Holds RxJava Flowable transformers for network calls, applied with compose(). One moves
 * subscription to the io scheduler and delivery to the Android main thread. The other two unwrap
 * MyHttpResponse and turn any result other than "ok" into an ApiException carrying the server msg.
 */
package com.tellara.pvms.util;

import com.tellara.pvms.mvp.model.http.exception.ApiException;
import com.tellara.pvms.mvp.model.http.response.MyHttpResponse;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtil {

    /**
     * 统一线程处理: io 线程请求, 主线程回调
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return flowable -> flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 统一返回结果处理: result 为 ok 时发出 data, 否则以 msg 报错
     */
    public static <T> FlowableTransformer<MyHttpResponse<T>, T> handleMyResult() {
        return flowable -> flowable.flatMap(response -> {
            // The comparison is case-sensitive and null-safe, so a null result counts as failure.
            if ("ok".equals(response.getResult())) {
                // Flowable.just rejects null, so an "ok" response with null data ends as a
                // NullPointerException error instead of an item.
                return Flowable.just(response.getData());
            }
            return Flowable.error(new ApiException(response.getMsg()));
        });
    }

    /**
     * 无 data 的返回: result 为 ok 时原样发出, 否则以 msg 报错
     */
    public static <T extends MyHttpResponse> FlowableTransformer<T, T> handleMyEmptyResult() {
        return flowable -> flowable.flatMap(response -> {
            if ("ok".equals(response.getResult())) {
                // The whole response is passed on, so subscribers can still read msg and the other
                // fields.
                return Flowable.just(response);
            }
            return Flowable.error(new ApiException(response.getMsg()));
        });
    }
}
