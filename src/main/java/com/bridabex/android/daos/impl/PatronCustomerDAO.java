/*
 * Loads a customer record from the /Customer controller over https. getCustomer adds the API key
 * and access token to the URL and asks the server to include vouchers and discounts. It then sends
 * a GET whose CustomerResponse goes to the success listener.
 */
package com.bridabex.android.daos.impl;

import com.android.volley.Request;
import com.android.volley.Response;
import com.bridabex.android.daos.AbstractDAO;
import com.bridabex.android.daos.ApiConfig;
import com.bridabex.android.daos.CustomerDAO;
import com.bridabex.android.model.wrapper.CustomerResponse;
import com.bridabex.android.network.RestClient;
import com.bridabex.android.util.FeatureKiller;
import com.bridabex.android.util.QueryBuilder;

public class PatronCustomerDAO extends AbstractDAO implements CustomerDAO {

    public PatronCustomerDAO(RestClient restClient, ApiConfig apiConfig, FeatureKiller featureKiller) {
        super(restClient, apiConfig, featureKiller, "https://" + apiConfig.getApiDomain() + "/Customer");
    }

    @Override
    public Request<CustomerResponse> getCustomer(String accessToken, Response.Listener<CustomerResponse> successListener, Response.ErrorListener errorListener) {
        QueryBuilder qb = new QueryBuilder(getControllerUrl(), getGlobalApiKey());
        qb.addParam("access_token", accessToken);
        // Each include names a field the server is asked to return, here vouchers and discounts.
        qb.addInclude("vouchers");
        qb.addInclude("discounts");
        return getRestClient().get(qb.getUrl(), CustomerResponse.class, successListener, errorListener);
    }

}
