/*
 * Fetches package tracking from UPS over XML. getPackageTracking builds an access request and a
 * track request, serializes each with a Simple XML Persister and joins them with a newline. It
 * sends them through contactService and parses the reply into a TrackResponse. The endpoint comes
 * from the ups_track_uri string resource, and the connection is wrapped for Firebase performance
 * monitoring. A failure at any step is logged and becomes a null result rather than an exception.
 */
package com.bridabex.android.daos;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.R;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.ups.request.AccessRequest;
import com.bridabex.android.model.ups.request.Request;
import com.bridabex.android.model.ups.request.TrackRequest;
import com.bridabex.android.model.ups.response.TrackResponse;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

/**
 *
 * Responsible for contacting the UPS service and retrieving the tracking
 *
 */
public class XmlUpsDAO {

    private static final String TAG = XmlUpsDAO.class.getName();

    private static XmlUpsDAO sInstance;

    /** Constants required for accessing the tracking API */
    private static final String ACCESS_LICENSE_NUMBER = "YOUR_ACCESS_LICENSE_NUMBER";
    private static final String USER_NAME            = "YOUR_USER_ID";
    private static final String PASSWORD             = "YOUR_PASSWORD";

    private XmlUpsDAO() { }

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static XmlUpsDAO getInstance() {
        if (sInstance == null) {
            sInstance = new XmlUpsDAO();
        }
        return sInstance;
    }

    /**
     * Blocks on network I/O, so callers must be off the main thread. Returns null when
     * serializing, sending or parsing fails; the raw reply is logged at debug level before
     * parsing.
     */
    public TrackResponse getPackageTracking(final String trackingID,
                                            final boolean activityInformation) {

        AccessRequest theAccessRequest = buildAccessRequest();
        TrackRequest theTrackRequest = buildTrackRequest(trackingID, activityInformation);
        TrackResponse theTrackResponse = null;

        try {
            Serializer theSerializer = new Persister();

            StringWriter theWriter = new StringWriter();
            theSerializer.write(theAccessRequest, theWriter);
            String theAccessXML = theWriter.toString();

            // A fresh writer keeps the track XML from being appended to the access XML already
            // read out.
            theWriter = new StringWriter();
            theSerializer.write(theTrackRequest, theWriter);
            String theTrackXML = theWriter.toString();

            String theUPSXML = contactService(theAccessXML + '\n' + theTrackXML);

            Log.d(TAG, "Response String: " + theUPSXML);

            theTrackResponse = theSerializer.read(TrackResponse.class, theUPSXML);

        } catch (Exception e) {
            Log.e(TAG, "An error occurred while retrieving tracking information", e);
        }

        return theTrackResponse;
    }

    private AccessRequest buildAccessRequest() {

        AccessRequest theRequest = new AccessRequest();
        theRequest.setAccessLicenseNumber(ACCESS_LICENSE_NUMBER);
        theRequest.setUserId(USER_NAME);
        theRequest.setPassword(PASSWORD);

        return theRequest;
    }


    /**
     * The single request option is "0" when activityInformation is true and "1" when it is false.
     */
    private TrackRequest buildTrackRequest(String number, boolean activityInformation) {
        TrackRequest theRequest = new TrackRequest();
        Request headerRequest = new Request();
        headerRequest.setRequestAction("Track");
        headerRequest.getRequestOptionList().add(activityInformation? "0":"1");
        theRequest.setRequest(headerRequest);
        theRequest.setTrackingNumber(number);
        return theRequest;
    }

    /**
     * setDoOutput makes the connection send the string as a POST body, encoded with the platform
     * default charset. The stream is closed after flushing and again in finally, which covers a
     * write that throws. The connection is disconnected in every case, and exceptions propagate to
     * getPackageTracking.
     */
    private static String contactService(final String requestXML) throws Exception {

        StringBuilder theResponse = null;

        HttpURLConnection theURLConnection = null;
        OutputStream theOutputStream = null;

        try {

            URL theURL = new URL(BridabexApplication.get().getString(R.string.ups_track_uri));
            theURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(theURL.openConnection());

            theURLConnection.setDoOutput(true);
            theURLConnection.setDoInput(true);
            theURLConnection.setUseCaches(false);

            theOutputStream = theURLConnection.getOutputStream();
            theOutputStream.write(requestXML.getBytes());
            theOutputStream.flush();
            theOutputStream.close();


            theResponse = new StringBuilder(readURLConnection(theURLConnection));

        } finally {
            try {
                if(theOutputStream != null) {
                    theOutputStream.close();
                }
            } catch(final Exception e) {
                // ignore close failures
            }

            if(theURLConnection != null) {
                theURLConnection.disconnect();
            }
        }

        return theResponse.toString();
    }

    /**
     * Reads the reply one char at a time until end of stream, decoding with the platform default
     * charset. An HTTP error status makes getInputStream throw, and that exception reaches the
     * caller.
     */
    private static String readURLConnection(final URLConnection urlConnection) throws Exception {
        StringBuilder theResponse = new StringBuilder();
        BufferedReader theReader = null;

        try {
            theReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));

            int read;

            while ((read = theReader.read()) != -1) {
                theResponse.append((char) read);
            }

            theReader.close();

        } finally {
            try {
                if (theReader != null) {
                    theReader.close();
                }
            }
            catch(final Exception e) {
                // ignore close failures
            }
        }

        return theResponse.toString();
    }
}
