package com.bridabex.android.mafiamodel.order;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of the customer's order history (v2/orders) as the order summary screen and the
 * order-tracking widget read it: pages are numbered from 1, and currentPage equals totalPages on
 * the last one.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AOrderHistoryResponse implements Serializable {
    private ArrayList<AOrder> orders;
    private int currentPage;
    private int totalPages;

    public ArrayList<AOrder> getOrders() {
        return orders;
    }

    public void setOrders(ArrayList<AOrder> orders) {
        this.orders = orders;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
