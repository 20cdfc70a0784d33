/*
 * Holds a customer's id, email, name, VIP flag, password and lists of vouchers and discounts, and
 * implements Customerable for read access to the name, id, email and VIP status. Equality and
 * hashing cover every field, the password included.
 */
package com.bridabex.android.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;

public class Customer implements Customerable {

    public String id;
    public String email;
    public String name;
    public Boolean isVip;
    @JsonIgnore
    public transient String password;
    /**
     * Start as empty lists with capacity one rather than null.
     */
    public ArrayList<Promotion> vouchers = new ArrayList<>(1);
    public ArrayList<Promotion> discounts = new ArrayList<>(1);

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getEmail() {
        return email;
    }

    /**
     * The flag is a nullable Boolean; only an explicit true gives true, while null and false both
     * give false.
     */
    @Override
    public boolean isVip() {
        return Boolean.TRUE.equals(isVip);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so a subclass instance never equals a Customer; the lists are
        // compared element by element in order.
        if (o == null || getClass() != o.getClass()) return false;

        Customer customer = (Customer) o;

        if (discounts != null ? !discounts.equals(customer.discounts) : customer.discounts != null)
            return false;
        if (email != null ? !email.equals(customer.email) : customer.email != null) return false;
        if (id != null ? !id.equals(customer.id) : customer.id != null) return false;
        if (isVip != null ? !isVip.equals(customer.isVip) : customer.isVip != null) return false;
        if (name != null ? !name.equals(customer.name) : customer.name != null) return false;
        if (password != null ? !password.equals(customer.password) : customer.password != null)
            return false;
        if (vouchers != null ? !vouchers.equals(customer.vouchers) : customer.vouchers != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (isVip != null ? isVip.hashCode() : 0);
        result = 31 * result + (password != null ? password.hashCode() : 0);
        result = 31 * result + (vouchers != null ? vouchers.hashCode() : 0);
        result = 31 * result + (discounts != null ? discounts.hashCode() : 0);
        return result;
    }
}
