package com.bridabex.android.model;

/**
 * Values are kept as received; nothing here keeps the level, percentage and points counters
 * consistent.
 */
public class VIPToolbar extends BaseAPIModel {
    public boolean isDataPublic;
    public boolean isActive;
    public String hostUrl;
    public int pointsLevel;             // Last level reached
    public int percentageLevelComplete;
    public int numInvitesRemaining;
    public int pointsToNextLevel;       // Number of points before next level
    public int lifetimePoints;          // Total accumulated points
    public boolean isAlertingActive;    // Does the customer have an active alert set
}
