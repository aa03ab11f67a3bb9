/*
 * Provides RxJava 2 transformers for network flows. One moves work to the io scheduler and
 * delivers results on the main thread. The others unwrap BaseResponse into data or an error. With
 * showError true, a failed response becomes ApiException carrying its message and code; with
 * showError false, it becomes a plain Exception, so subscribers can tell the two cases apart by
 * type.
 */
package com.belrivia.driver.util;

import com.belrivia.driver.model.http.exception.ApiException;
import com.belrivia.driver.model.http.response.BaseResponse;

import org.reactivestreams.Publisher;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RxUtil {

    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {    //compose简化线程
        // Subscribes on the io scheduler and observes on the Android main thread.
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> FlowableTransformer<BaseResponse<T>, T> handleResult() {
        return handleResult(true);
    }

    /**
     * A successful response emits its data once and completes. RxJava 2 rejects null items, so a
     * success with null data ends in an error.
     */
    public static <T> FlowableTransformer<BaseResponse<T>, T> handleResult(boolean showError) {   //统一处理BaseResponse数据
        return listFlowable -> listFlowable.flatMap((Function<BaseResponse<T>, Publisher<T>>) response -> {
            if (response.isSuccess()) {
                return createData(response.getData());
            } else {
                if (showError) {
                    return Flowable.error(new ApiException(response.getMsg(), response.getCode()));
                } else {
                    // The message wraps the server text as "此消息不用弹出来 [msg]".
                    return Flowable.error(new Exception("此消息不用弹出来 [" + response.getMsg() + "]"));
                }
            }
        });
    }

    public static <T> FlowableTransformer<BaseResponse, BaseResponse> handleBaseResponse() {
        return handleBaseResponse(true);
    }

    /**
     * Passes the whole successful response through instead of unwrapping its data.
     */
    public static <T> FlowableTransformer<BaseResponse, BaseResponse> handleBaseResponse(boolean showError) {   //统一处理BaseResponse数据
        return listFlowable -> listFlowable.flatMap((Function<BaseResponse, Publisher<BaseResponse>>) response -> {
            if (response.isSuccess()) {
                return Flowable.create(e -> {
                    try {
                        e.onNext(response);
                        e.onComplete();
                    } catch (Exception exception) {
                        // With showError false, an exception raised here ends the stream with
                        // neither an error nor completion.
                        if (showError) {
                            e.onError(exception);
                        }
                    }
                }, BackpressureStrategy.BUFFER);
            } else {
                if (showError) {
                    return Flowable.error(new ApiException(response.getMsg(), response.getCode()));

                } else {
                    return Flowable.error(new Exception("此消息不用弹出来 [" + response.getMsg() + "]"));
                }
            }

        });
    }

    /**
     * 生成Flowable
     */
    public static <T> Flowable<T> createData(final T t) {

        // Emits exactly one item and then completes, using BUFFER backpressure.
        return Flowable.create(new FlowableOnSubscribe<T>() {
            @Override
            public void subscribe(@NonNull FlowableEmitter<T> emitter) throws Exception {
                try {
                    emitter.onNext(t);
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        }, BackpressureStrategy.BUFFER);
    }
}
