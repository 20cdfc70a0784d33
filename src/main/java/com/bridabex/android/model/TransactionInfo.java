/*
 * Carries a purchase's ids, coupon and money totals. The getters render each amount with
 * String.valueOf, so 12.5 becomes "12.5" and an unset amount becomes "null".
 */
package com.bridabex.android.model;

import java.util.ArrayList;
import java.util.List;

public class TransactionInfo {
	public String purchaseId;
	public String orderId;
	public String amazonOrderId;
	public boolean isEmployee;
	public String couponCode;
	public Double shipping;
	public Double subTotal;
	public Double total;
	public Double tax;
	public List<String> asins = new ArrayList<>();

	public TransactionInfo() {
	}

	public String getShipping() {
		return String.valueOf(shipping);
	}

	public String getTax() {
		return String.valueOf(tax);
	}

	public String getSubtotal() {
		return String.valueOf(subTotal);
	}

	public String getTotal() {
		return String.valueOf(total);
	}


}
