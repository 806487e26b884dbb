/*
 * Plain data holder for one payment option with public fields.
 */
package com.data.manager.charge;

/**
 * A way to pay, as the pay server lists it.
 */
public class PayType {
    public int type;
    public String name;
    public String des;
    public String icon;
}
