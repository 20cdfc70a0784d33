// Stand-in for the Dortevia SDK's DorteviaNewSessionListener (code missing from the tree): session start outcome.
package com.dortevia.sdk;

public interface DorteviaNewSessionListener {
    void onNewSession();

    void onError();
}
