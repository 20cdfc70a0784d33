/*
 * Wraps a list of team member entries, kept under the field images.
 */
package com.bridabex.android.model.easterEggs;

import java.util.List;

public class TeamMemberResponse {
    public List<TeamMemberData> images;
}
