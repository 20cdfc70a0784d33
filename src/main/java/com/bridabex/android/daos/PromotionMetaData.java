/*
 * Keeps the current customer in memory. refreshCustomerInBackground asks CustomerDAO for fresh
 * data and setCustomerData stores it, posting CustomerRefreshedEvent only when the new customer
 * differs from the stored one by equals. logout clears the customer and posts
 * CustomerLoggedOutEvent. A null response also leads to logout.
 */
package com.bridabex.android.daos;

import com.bridabex.android.event.CustomerLoggedOutEvent;
import com.bridabex.android.event.CustomerRefreshedEvent;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.Customer;
import com.bridabex.android.model.wrapper.CustomerResponse;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the current customer data.
 */
public class PromotionMetaData {
  private static final String TAG = "CUSTOMER_DATA";

  private CustomerDAO mCustomerDAO;

  private Customer customer = null;

  public PromotionMetaData(CustomerDAO customerDAO) {
    mCustomerDAO = customerDAO;
  }

  public void refreshCustomerInBackground(String authToken) {
    // On error only a log entry is written; the stored customer stays as it was.
    mCustomerDAO.getCustomer(authToken,
        this::setCustomerData,
        error -> Log.e(TAG, "An error occurred while refreshing customer data", error));
  }

  /**
   * @param data customer response; null logs the customer out
   */
  final void setCustomerData(CustomerResponse data) {
    if (data != null && data.customer != null) {

      if (customer != null && customer.equals(data.customer)) {
        Log.v(TAG, "Not updating customer object. No changes detected");
      } else {
        Log.v(TAG, "New customer object is being set: " + data.customer.name);
        customer = data.customer;
        EventBus.getDefault().post(new CustomerRefreshedEvent());
      }
    }

    // A non-null response whose customer is null falls through both branches: it neither replaces
    // the stored customer nor logs out.
    if (data == null) {
      Log.v(TAG, "Failed to load customer data, so logging out.");
      logout();
    }
  }


  public synchronized Customer getCustomer() {
    return customer;
  }

  public void logout() {
    customer = null;
    EventBus.getDefault().post(new CustomerLoggedOutEvent());
  }
}
