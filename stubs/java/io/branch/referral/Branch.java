// Stand-in for the Branch SDK's Branch (io.branch.sdk.android, not served): only the init callback type the app implements.
package io.branch.referral;

import org.json.JSONObject;

public class Branch {
    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }
}
