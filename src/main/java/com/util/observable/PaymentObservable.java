/*
 * Holds the last PayProduct set; notifyToPay sends that object to observers, so set it first.
 */
package com.util.observable;

import java.util.Observable;

/**
 * Payment requests from the game; observers get the PayProduct.
 */
public class PaymentObservable extends Observable {
    private PayProduct mPayProduct;

    public void setPayProduct(PayProduct payProduct) {
        mPayProduct = payProduct;
    }

    public void notifyToPay() {
        setChanged();
        notifyObservers(mPayProduct);
    }
}
