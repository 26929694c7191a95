/*
 * Holds one league-name constant, which Java inlines into every reader.
 */
package com.oblelia.data.model.team_selection;

public final class UserTeamKt {
    public static final String SUPER_LEAGUE = "S\u00fcper Lig";
}
