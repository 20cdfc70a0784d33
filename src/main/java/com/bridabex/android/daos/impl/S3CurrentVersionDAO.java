/*
 * Fetches the current version descriptor with a single GET. Unlike the other DAOs, the constructor
 * uses the supplied domainBucket as the controller URL unchanged, adding no scheme or path.
 * getCurrentVersion then requests exactly that URL with no parameters.
 */
package com.bridabex.android.daos.impl;

import com.android.volley.Request;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.bridabex.android.daos.AbstractDAO;
import com.bridabex.android.daos.ApiConfig;
import com.bridabex.android.daos.CurrentVersionDAO;
import com.bridabex.android.model.CurrentVersion;
import com.bridabex.android.network.RestClient;
import com.bridabex.android.util.FeatureKiller;

public class S3CurrentVersionDAO extends AbstractDAO implements
		CurrentVersionDAO {

	public S3CurrentVersionDAO(RestClient restClient, ApiConfig config,
			FeatureKiller featureKiller, String domainBucket) {
		// The caller must supply the complete URL, scheme included.
		super(restClient, config, featureKiller, domainBucket);
	}

	@Override
	public Request<CurrentVersion> getCurrentVersion(
			Listener<CurrentVersion> successListener,
			ErrorListener errorListener) {
		// No QueryBuilder is used, so no API key or other parameters are appended.
		return this.getRestClient().get(this.getControllerUrl(),
				CurrentVersion.class, successListener, errorListener);
	}

}
