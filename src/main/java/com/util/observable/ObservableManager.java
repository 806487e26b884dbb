/*
 * A registry keyed by class, which creates each Observable subclass by reflection the first time
 * it is asked for.
 */
package com.util.observable;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;

/**
 * One shared instance of each observable, made on first use, so that every notify reaches the
 * observers that the program registered.
 */
public class ObservableManager {
    private static final ObservableManager sInstance = new ObservableManager();
    private final Map<Class<?>, Observable> mObservables = new HashMap<>();

    public static ObservableManager getInstance() {
        return sInstance;
    }

    /**
     * Synchronized so two threads asking at once cannot create two instances of one type.
     */
    public synchronized <T extends Observable> T getObservable(Class<T> type) {
        Observable observable = mObservables.get(type);
        if (observable == null) {
            try {
                // Needs an accessible no-argument constructor; any failure becomes an
                // IllegalArgumentException naming the class.
                observable = type.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException(type.getName(), e);
            }
            mObservables.put(type, observable);
        }
        return type.cast(observable);
    }
}
