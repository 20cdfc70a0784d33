/*
 * Builds and sends authenticated requests for a user's saved addresses to the /Address controller
 * over https. Every method starts from startQuery, which adds the global API key and the access
 * token to the controller URL. Each then adds its own parameters and hands the URL to the shared
 * RestClient, and the returned Volley request goes back to the caller. Reads go out as GET and
 * removal as DELETE. The two save methods stamp a type on the address, then saveAddress flattens
 * its fields into a form-style POST body.
 */
package com.bridabex.android.daos.impl;

import com.android.volley.Request;
import com.android.volley.Response;
import com.bridabex.android.daos.AbstractDAO;
import com.bridabex.android.daos.AddressDAO;
import com.bridabex.android.daos.ApiConfig;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.ZAddress;
import com.bridabex.android.model.wrapper.AddressResponse;
import com.bridabex.android.model.wrapper.VerifiedAddressResponse;
import com.bridabex.android.network.RestClient;
import com.bridabex.android.util.FeatureKiller;
import com.bridabex.android.util.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class PatronAddressDAO extends AbstractDAO implements AddressDAO {

    public PatronAddressDAO(RestClient restClient, ApiConfig apiConfig, FeatureKiller featureKiller) {
        // The controller URL is fixed here once, and startQuery builds every request URL of this
        // class from it.
        super(restClient, apiConfig, featureKiller, "https://" + apiConfig.getApiDomain() + "/Address");
    }

    /**
     * Gets a list of all addresses for the given user
     * @param successListener
     * @param errorListener
     */
    @Override
    public Request<AddressResponse> getAddresses(String accessToken, Response.Listener<AddressResponse> successListener, Response.ErrorListener errorListener) {
        QueryBuilder qb = startQuery(accessToken);
        return getRestClient().get(qb.getUrl(), AddressResponse.class, successListener, errorListener);
    }

    /**
     * Gets a list of address Ids that have been verified for the user.
     *
     * @param successListener
     * @param errorListener
     */
    @Override
    public Request<VerifiedAddressResponse> getVerifiedAddressIds(String accessToken, Response.Listener<VerifiedAddressResponse> successListener, Response.ErrorListener errorListener) {
        // Same URL as getAddresses plus list=verified, so the answer is read as a
        // VerifiedAddressResponse of ids rather than full addresses.
        QueryBuilder qb = startQuery(accessToken).addParam("list", "verified");
        return getRestClient().get(qb.getUrl(), VerifiedAddressResponse.class, successListener, errorListener);
    }

    @Override
    public Request<Boolean> deleteAddress(String addressId, String accessToken, Response.Listener<Boolean> successListener, Response.ErrorListener errorListener) {
        // The id parameter selects which address to delete, and the listener receives the Boolean
        // result of RestClient.delete.
        QueryBuilder qb = startQuery(accessToken).addParam("id", addressId);
        return getRestClient().delete(qb.getUrl(), successListener, errorListener);
    }

    @Override
    public Request<AddressResponse> getAddressById(String addressId, String accessToken, Response.Listener<AddressResponse> successListener, Response.ErrorListener errorListener) {
        QueryBuilder qb = startQuery(accessToken).addParam("id", addressId);
        return getRestClient().get(qb.getUrl(), AddressResponse.class, successListener, errorListener);
    }

    @Override
    public Request<AddressResponse> saveBillingAddress(ZAddress newAddress, String accessToken, Response.Listener<AddressResponse> success, Response.ErrorListener error) {
        // Sets the type on the caller's own object, so the passed address still holds "BILLING"
        // after the call returns.
        newAddress.type = "BILLING";
        return saveAddress(newAddress, accessToken, success, error);
    }

    @Override
    public Request<AddressResponse> saveShippingAddress(ZAddress newAddress, String accessToken, Response.Listener<AddressResponse> success, Response.ErrorListener error) {
        newAddress.type = "SHIPPING";
        return saveAddress(newAddress, accessToken, success, error);
    }

    /**
     * Shared by both save methods; it builds the body by reflecting over every field of the
     * address and then dropping the excluded ones, so a new field on the address is sent unless it
     * is added to this list.
     */
    private Request<AddressResponse> saveAddress(ZAddress address, String accessToken, Response.Listener<AddressResponse> success, Response.ErrorListener error) {
        QueryBuilder qb = startQuery(accessToken);

        // Response status fields and client-side edit state are always kept out of the body.
        List<String> excludedFields = new ArrayList<>();
        excludedFields.add("error");
        excludedFields.add("message");
        excludedFields.add("messageId");
        excludedFields.add("statusCode");
        excludedFields.add("lastUsed");
        excludedFields.add("isNew");
        excludedFields.add("isBeingModified");
        excludedFields.add("pendingNickname");

        // An addressId of 0 marks an address not yet saved, so neither the id nor the verification
        // flag is sent; any other id is sent along with the remaining fields.
        if (address.addressId == 0) {
            excludedFields.add("addressId");
            excludedFields.add("isVerified");
        }

        // A null or empty second address line is left out instead of being sent as a blank value.
        if (StringUtils.isEmpty(address.address2)) {
            excludedFields.add("address2");
        }

        ToStringStyle stringStyle = RestClient.UrlPostPutStyle.getInstance();
        ReflectionToStringBuilder builder = new ReflectionToStringBuilder(address, stringStyle);
        builder.setExcludeFieldNames(excludedFields.toArray(new String[excludedFields.size()]));
        // RestClient.UrlPostPutStyle decides how each field and value is written; the first and
        // last characters of the result are then cut off, and strings of length 0 or 1 are left as
        // they are.
        String string = builder.toString();
        // strip the surrounding content delimiters
        if (string != null && string.length() > 1)  string = string.substring(1, string.length() - 1);

        Log.d(PatronAddressDAO.class.getName(), "requestBody: " + string);

        // The token and key travel in the post URL, and the address fields in the body.
        return getRestClient().post(qb.getPostUrl(), string, AddressResponse.class, success, error);
    }

    /**
     * Common start of every request here: controller URL, global API key and the caller's access
     * token.
     */
    private QueryBuilder startQuery(String accessToken) {
        return new QueryBuilder(getControllerUrl(), getGlobalApiKey())
                .addParam("access_token", accessToken, true);
    }

}
