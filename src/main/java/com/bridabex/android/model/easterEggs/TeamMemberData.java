/*
 * Carries one team member's name, role and image string, with no behavior.
 */
package com.bridabex.android.model.easterEggs;

public class TeamMemberData {
    public String name;
    public String role;
    public String image;
}
