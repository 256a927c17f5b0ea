/*
 * Delivers named events between RxManager instances. on() creates one subject per subscription and
 * records it twice: in the static map shared by all instances and in this instance's own map.
 * post() pushes a value to every subject under that name, and clear() removes only this instance's
 * subjects from the shared map. Handlers run on the Android main thread. The shared map is guarded
 * by synchronizing on itself, but the per-instance map is not synchronized.
 */
package com.lib.framework.base;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;
import rx.subscriptions.CompositeSubscription;

/**
 * 类说明:事件总线。post按事件名发给所有RxManager中on了该事件名的订阅者;
 * 每个实例只管理自己的订阅,clear后不再收到事件
 */
public class RxManager {

    //所有实例共用: 事件名 -> 订阅该事件的Subject
    private static final Map<String, List<Subject<Object, Object>>> subjectMapper = new HashMap<>();

    //本实例注册的Subject
    private final Map<String, List<Subject<Object, Object>>> subjects = new HashMap<>();
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    /**
     * 订阅事件,在主线程回调
     */
    public void on(String eventName, Action1<Object> action1) {
        // The SerializedSubject wrapper lets post() call onNext from several threads at once
        // without breaking the Rx rule that calls are serial.
        Subject<Object, Object> subject = new SerializedSubject<>(PublishSubject.create());
        synchronized (subjectMapper) {
            List<Subject<Object, Object>> list = subjectMapper.get(eventName);
            if (list == null) {
                list = new ArrayList<>();
                subjectMapper.put(eventName, list);
            }
            list.add(subject);
        }
        List<Subject<Object, Object>> own = subjects.get(eventName);
        if (own == null) {
            own = new ArrayList<>();
            subjects.put(eventName, own);
        }
        own.add(subject);
        mCompositeSubscription.add(subject.observeOn(AndroidSchedulers.mainThread())
                .subscribe(action1, Throwable::printStackTrace));
    }

    /**
     * 发送事件
     */
    public void post(String eventName, Object content) {
        List<Subject<Object, Object>> list;
        synchronized (subjectMapper) {
            list = subjectMapper.get(eventName);
            if (list == null) {
                return;
            }
            // The list is copied under the lock so that onNext runs outside it; an on() or clear()
            // during delivery changes the shared list, not this snapshot.
            list = new ArrayList<>(list);
        }
        for (Subject<Object, Object> subject : list) {
            subject.onNext(content);
        }
    }

    /**
     * 取消本实例的所有订阅
     */
    public void clear() {
        // Subscriptions end first, so a post() already holding a snapshot with these subjects
        // still calls onNext but reaches no handler.
        mCompositeSubscription.clear();
        synchronized (subjectMapper) {
            for (Map.Entry<String, List<Subject<Object, Object>>> entry : subjects.entrySet()) {
                List<Subject<Object, Object>> list = subjectMapper.get(entry.getKey());
                if (list != null) {
                    list.removeAll(entry.getValue());
                    // Empty lists are removed, so post() for a name with no listeners returns at
                    // its null check.
                    if (list.isEmpty()) {
                        subjectMapper.remove(entry.getKey());
                    }
                }
            }
        }
        subjects.clear();
    }
}
