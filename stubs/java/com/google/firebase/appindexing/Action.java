// Stand-in for firebase-appindexing's Action (not served): a user action on an app URL.
package com.google.firebase.appindexing;

public class Action {
    final String type;
    final String name;
    final String url;

    public Action(String type, String name, String url) {
        this.type = type;
        this.name = name;
        this.url = url;
    }
}
