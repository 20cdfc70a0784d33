/*
 * Abstract base for a return: it holds flag and type strings and declares the credit amounts, id
 * and returned items that each subclass must supply.
 */
package com.bridabex.android.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public abstract class Return implements Serializable {

    public String returnFlag;
    public String returnType;

    public abstract BigDecimal getCreditAmount();

    public abstract BigDecimal getCreditSubTotal();

    public abstract BigDecimal getCreditTaxTotal();

    public abstract String getId();

    public abstract void setId(String id);

    public abstract List<? extends OrderItem> getReturnItems();
}
