/*
 * Builds a GridLayoutManager sized to a list of odds: create stores the odds, context and special
 * flag, then derives the column count and a fixed orientation before constructing the manager that
 * getLayoutManager returns. State is kept between calls, so getLayoutManager returns null until
 * create has run and afterwards reflects only the latest create.
 */
package com.oblelia.oblelia_mobile_android.helpers.factories;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import com.oblelia.oblelia_mobile_android.helpers.models.Odd;

import java.util.ArrayList;

public class OddLayoutManagerFactory {

    private ArrayList<Odd> odds;
    private Context context;
    private int columnCount;
    private int orientation;
    private GridLayoutManager layoutManager;
    private boolean isSpecial = false;

    public OddLayoutManagerFactory() {
    }

    public OddLayoutManagerFactory create(Context context, ArrayList<Odd> odds) {
        return create(context, odds, false);
    }

    public OddLayoutManagerFactory create(Context context, ArrayList<Odd> odds, boolean isSpecial) {
        this.odds = odds;
        this.context = context;
        this.isSpecial = isSpecial;

        // Order matters: setLayoutManager reads columnCount and orientation, so both must be set
        // before it.
        setColumnCount();
        setOrientation();
        setLayoutManager();

        return this;
    }

    public int getOrientation() {
        return orientation;
    }

    private void setOrientation() {
        this.orientation = 1;
    }

    private int getColumnCount() {
        return columnCount;
    }

    private void setColumnCount() {
        // Example: 1 odd gives 1 column, 4 give 2, 9 give 3; zero or any unlisted count such as 5
        // falls to the default of 3, and isSpecial then overrides any result to 1.
        switch (odds.size()) {
            case 1:
                columnCount = 1;
                break;
            case 2:
            case 4:
            case 6:
                columnCount = 2;
                break;
            case 3:
            case 9:
                columnCount = 3;
                break;
            default: columnCount = 3;
                break;
        }
        if (isSpecial) columnCount=1;
    }

    private void setLayoutManager() {
        layoutManager = new GridLayoutManager(context, getColumnCount(), getOrientation(), false);
    }

    public GridLayoutManager getLayoutManager() {
        return layoutManager;
    }
}
