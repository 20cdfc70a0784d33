/*
 * Customer data exposed through Customerable, where getId returns customerId; directedId sits
 * outside that interface with its own getter and setter.
 */
package com.bridabex.android.mafiamodel;

import com.bridabex.android.model.Customerable;

public class CustomerInfo implements Customerable {

    public String customerId;
    private String directedId;
    public String email;
    public String name;
    public boolean isVip;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getId() {
        return customerId;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public boolean isVip() {
        return isVip;
    }

    public String getDirectedId() {
        return directedId;
    }

    public void setDirectedId(String directedId) {
        this.directedId = directedId;
    }
}
