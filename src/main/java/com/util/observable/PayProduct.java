/*
 * Plain data holder with public fields, sent by PaymentObservable.
 */
package com.util.observable;

/**
 * What the game asks to pay for.
 */
public class PayProduct {
    public String uid;
    public String token;
    public int payID;
    public int payAmount;
    public int payMode;
}
