/*
 * Match statistics model holding standings, team names and home, away and mutual result lists; its
 * getters turn missing lists and objects into empty ones. Calling createSummary after the data is
 * loaded derives compact views: the two standing rows the order key points at, and one summary per
 * team listing its localized results. Until createSummary runs, or when a source list is empty,
 * the summary getters return null. hasValue tells whether any section holds data.
 */
package com.oblelia.oblelia_mobile_android.bulletin.models;

import com.google.gson.annotations.SerializedName;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class Statistics {

    Standing standing;
    TeamNames teamNames;
    ArrayList<Stat> mutualStats, homeStats, awayStats;
    ArrayList<SummaryStat> summaryHome, summaryAway;

    /**
     * Each lazy getter stores the empty list it creates, so later calls return that same instance.
     */
    public ArrayList<Stat> getHomeStats() {

        if( homeStats == null ) homeStats = new ArrayList<>();

        return homeStats;
    }

    public ArrayList<Stat> getAwayStats() {

        if( awayStats == null ) awayStats = new ArrayList<>();

        return awayStats;
    }

    public ArrayList<Stat> getMutualStats() {

        if( mutualStats == null ) mutualStats = new ArrayList<>();

        return mutualStats;
    }

    public Standing getStanding() {

        if( standing == null ) standing = new Standing();

        return standing;
    }

    public TeamNames getTeamNames() {

        if( teamNames == null ) teamNames = new TeamNames();

        return teamNames;
    }

    /**
     * Calling this fills any null fields with empty ones through the getters; it is true when a
     * stat list or the standing table has at least one entry.
     */
    public boolean hasValue() {

        return (getAwayStats().size() > 0
             || getHomeStats().size() > 0
             || getMutualStats().size() > 0
             || (getStanding() != null && getStanding().getList().size() > 0) );
    }

    /**
     * Each summary is built only from a non-empty source, so the standing summary, home summary
     * and away summary each stay null when their data is empty.
     */
    public void createSummary() {

        Standing standing = getStanding();
        if( standing.getList().size() > 0 ) {
            standing.setSummaryList(createSummaryList(standing.getList(), standing.getOrderKey()));
        }
        if( getHomeStats().size() > 0 ) {
            setSummaryHome(createSummaryStat(getHomeStats(), getTeamNames().home));
        }
        if( getAwayStats().size() > 0 ) {
            setSummaryAway(createSummaryStat(getAwayStats(), getTeamNames().away));
        }
    }

    public void setSummaryHome( ArrayList<SummaryStat> summaryHome ) {

        this.summaryHome = summaryHome;
    }

    public void setSummaryAway( ArrayList<SummaryStat> summaryAway ) {

        this.summaryAway = summaryAway;
    }

    private ArrayList<Standing.TeamLine> createSummaryList( ArrayList<Standing.TeamLine> standingList, final Standing.OrderKey orderKey ) {

        ArrayList<Standing.TeamLine> tempStandingList = new ArrayList<>();
        // Order-key positions past the end clamp to the last row; the caller only passes a
        // non-empty list, so that index is at least 0.
        int home = orderKey.home, away = orderKey.away;
        home = (home >= standingList.size() )? standingList.size()-1 : home;
        away = (away >= standingList.size() )? standingList.size()-1 : away;
        // Rows are added lower index first: with 20 rows, home 5 and away 2 gives rows 2 then 5,
        // home 25 becomes 19, and equal keys add the same row twice.
        tempStandingList.add( standingList.get((home < away)? home : away) );
        tempStandingList.add( standingList.get((home < away)? away : home ) );

        return tempStandingList;
    }

    private ArrayList<SummaryStat> createSummaryStat( ArrayList<Stat> formList, String teamName ) {

        // Always returns a one-element list holding a single SummaryStat named after the team.
        ArrayList<SummaryStat> summaryList = new ArrayList<>();

        {
            SummaryStat summaryStat = new SummaryStat();
            summaryStat.setName(teamName);

            ArrayList<String> resultList = new ArrayList<>();
            // Results keep the source order and pass through getResult, so W, D and L become G, B
            // and M.
            for (Stat stat : formList)
                resultList.add(stat.getResult());
            summaryStat.setResults(resultList);

            summaryList.add(summaryStat);
        }

        return summaryList;
    }

    public ArrayList<SummaryStat> getSummaryHome() {
        return summaryHome;
    }

    public ArrayList<SummaryStat> getSummaryAway() {
        return summaryAway;
    }

    public class TeamNames {

        public String home;
        public String away;
    }

    /**
     * Holds the full table in list and the two-row excerpt in summaryList, which only
     * createSummary sets.
     */
    public class Standing {

        ArrayList<TeamLine> list, summaryList;
        OrderKey orderKey;

        public ArrayList<TeamLine> getList() {

            if( list == null ) list = new ArrayList<>();

            return list;
        }

        public OrderKey getOrderKey() {

            if( orderKey == null ) orderKey = new OrderKey();

            return orderKey;
        }

        public void setSummaryList( ArrayList<TeamLine> summaryList ) {
            this.summaryList = summaryList;
        }

        public ArrayList<TeamLine> getSummaryList() {

            return summaryList;
        }

        /**
         * Returns the raw field without lazy creation, so it can be null: summaryList before
         * createSummary, list if it was never filled.
         */
        public ArrayList<TeamLine> getList( boolean summary ) {
            return (summary)? summaryList : list;
        }

        /**
         * Gson maps the JSON keys in the annotations onto these short names; counts absent from
         * the payload stay 0.
         */
        public class TeamLine {

            @SerializedName("teamName")
            public String name;

            @SerializedName("matchesTotal")
            public int play=0;

            @SerializedName("position")
            public int pos=0;

            @SerializedName("winTotal")
            public int win=0;

            @SerializedName("drawTotal")
            public int draw=0;

            @SerializedName("lossTotal")
            public int lost=0;

            @SerializedName("goalsForTotal")
            public int goals=0;

            @SerializedName("goalsAgainstTotal")
            public int against=0;

            @SerializedName("goalDiffTotal")
            public int diff=0;

            @SerializedName("point")
            public int point=0;
        }

        /**
         * Row indices into the standing list used to pick the summary rows; 0 selects the first
         * row.
         */
        public class OrderKey {

            public int home=0;
            public int away=0;
        }
    }

    /**
     * Static so it can be created directly; the team name goes through the inherited setName.
     */
    public static class SummaryStat extends AbstractModel {

        ArrayList<String> results;

        public SummaryStat() {}

        public ArrayList<String> getResults() {
            return results;
        }

        public void setResults(ArrayList<String> results) {
            this.results = results;
        }

    }

    public static class Stat extends AbstractModel {

        ArrayList<String> results = new ArrayList<>();

        String homeTeamName, awayTeamName;
        String league, result;
        long date;

        public Score IY, MS;

        public void setResults( ArrayList<String> results ) {
            this.results = results;
        }

        public ArrayList<String> getResults() {
            return results;
        }

        public String getHomeTeamName() {
            return homeTeamName;
        }

        public String getAwayTeamName() {
            return awayTeamName;
        }

        public String getLeague() {
            return league;
        }

        // Maps W/D/L result codes to their localized letters
        public String getResult() {
            if( result != null ) {

                switch( result ) {

	                case "W": {

		                return "G";
	                }
	                case "D": {

		                return "B";
	                }
	                case "L": {

		                return "M";
	                }
                }
            }

            // Any other code, and null, comes back unchanged.
            return result;
        }

        public String getDate() {

            // A zero timestamp counts as no date and yields an empty string.
            return (date != 0) ? formatDate(date) : "";
        }

        private String formatDate( long date ) {

            // The pattern gives a two-digit day, month and year separated by dots; the formatter
            // and calendar come from inherited helpers.
            SimpleDateFormat dateFormat = createCalendar( "dd.MM.yy" );
            Calendar cal = getDateWithObject( date );

            return dateFormat.format( cal.getTime() );
        }

        public class Score {

            int homeTeamScore=0, awayTeamScore=0;

            public int getHomeTeamScore() {
                return homeTeamScore;
            }

            public int getAwayTeamScore() {
                return awayTeamScore;
            }
        }
    }
}
