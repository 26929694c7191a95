/*
 * An event that adds a betting percentage, shown as a whole number, and an odds list that is never
 * left empty.
 */
package com.oblelia.oblelia_mobile_android.helpers.models;

import java.util.ArrayList;

public class MostBettingEvent extends Event
{
    private float percentages;

    /**
     * The cast drops the fraction, so 62.8 gives "62".
     */
    public String getPercentages()
    {
        return String.valueOf((int) percentages);
    }

    /**
     * Adds the single odd to the cached list when that list is empty. The list then has one entry,
     * so the odd is added only once.
     */
    @Override
    public ArrayList<Odd> getOdds()
    {
        ArrayList<Odd> odds = super.getOdds();

        if (odds.size() < 1)
        {
            odds.add(getOdd());
        }

        return odds;
    }
}
