/*
 * Stateless observable; each call marks it changed so observers are always notified.
 */
package com.util.observable;

import java.util.Observable;

/**
 * Requests to join the QQ group; observers get no argument.
 */
public class JoinQQgroupObservable extends Observable {

    public void notifyJoinQQGroup() {
        setChanged();
        notifyObservers();
    }
}
