// Stand-in for AndroidEventBus (org.simple.eventbus.EventBus): register() finds the @Subscriber methods
// (one parameter) of the object and its superclasses; post(event, tag) calls, on the main thread, each
// registered method whose tag equals tag and whose parameter type accepts the event.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    private static class Subscription {
        final Object subscriber;
        final Method method;
        final String tag;

        Subscription(Object subscriber, Method method, String tag) {
            this.subscriber = subscriber;
            this.method = method;
            this.tag = tag;
        }
    }

    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<Subscription>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                Subscriber s = m.getAnnotation(Subscriber.class);
                if (s != null && m.getParameterTypes().length == 1) {
                    m.setAccessible(true);
                    subscriptions.add(new Subscription(subscriber, m, s.tag()));
                }
            }
        }
    }

    public void unregister(Object subscriber) {
        for (Subscription s : subscriptions) {
            if (s.subscriber == subscriber) {
                subscriptions.remove(s);
            }
        }
    }

    /**
     * AndroidEventBus also offers post(event) with the default tag and sticky posting; only this
     * tagged form exists here.
     */
    public void post(final Object event, String tag) {
        for (final Subscription s : subscriptions) {
            if (s.tag.equals(tag) && s.method.getParameterTypes()[0].isInstance(event)) {
                // AndroidEventBus chooses the thread from the @Subscriber mode (main, posting or
                // async); this stub always delivers on the main thread, directly when the caller
                // is already on it.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    invoke(s, event);
                } else {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (subscriptions.contains(s)) {
                                invoke(s, event);
                            }
                        }
                    });
                }
            }
        }
    }

    private static void invoke(Subscription s, Object event) {
        try {
            s.method.invoke(s.subscriber, event);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        }
    }
}
