/*
 * Process-wide event bus: post pushes any object into one serialized PublishProcessor, and
 * subscribers pick events by class through toFlowable or toDefaultFlowable.
 */
package com.belrivia.driver.component;

import com.belrivia.driver.util.RxUtil;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 *  RxJava实现的事件总线
 */
public class RxBus {

    private final FlowableProcessor<Object> bus;

    //懒加载静态内部类实现单例
    private static class RxBusHolder {
        /**
         * Created on the first getDefault call, when the holder class is first loaded.
         */
        private static final RxBus sInstance = new RxBus();
    }

    public static RxBus getDefault() {
        return RxBusHolder.sInstance;
    }

    private RxBus() {
        //调用toSerialized()方法保证线程安全
        bus = PublishProcessor.create().toSerialized();
    }

    /**
     * 发送事件
     */
    public void post(Object object) {
        // A PublishProcessor delivers only to current subscribers, so an event posted before
        // anyone subscribes is lost.
        bus.onNext(object);
    }


    /**
     * 返回指定类型的Flowable实例
     */
    public <T> Flowable<T> toFlowable(Class<T> tClass) {
        return bus.ofType(tClass);
    }

    /**
     * 按类型订阅事件，并切换线程
     */
    public <T> Disposable toDefaultFlowable(Class<T> eventType, Consumer<T> consumer) {
        // The caller must dispose the returned Disposable to stop receiving events.
        return toFlowable(eventType)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(consumer);
    }

}
