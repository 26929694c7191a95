/*
 * Looks up child views by id under a root view through one null-tolerant lookup that several alias
 * methods forward to unchanged. It also turns an analysis situation into the card's row list,
 * adding one row per non-empty category.
 */
package app.holder2;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Finds a view by id below a root view (the id first, as the bindings and holders pass it). */
public final class ViewFinder {
    /**
     * No instances; every member is static.
     */
    private ViewFinder() {
    }

    /**
     * A null root returns null without calling the library; otherwise the arguments are passed in
     * the library's root-first order, and the result is cast to whatever T the caller expects.
     */
    public static <T extends View> T findChildViewById(int id, View rootView) {
        return rootView == null ? null : ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * This and the following finders only forward to findChildViewById, so lookup changes belong
     * there.
     */
    public static <T extends View> T findChildView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static <T extends View> T findChild(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static <T extends View> T findView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static <T extends View> T findById(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static <T extends View> T find(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    /**
     * An analysis team's situation as the card's rows: yellow cards, red cards, then injuries, each
     * only when its list has names.
     */
    public static java.util.ArrayList<Object> toDetailList(com.oblelia.oblelia_mobile_android.vo.analysis.Situation situation) {
        // Rows follow a fixed order, so a situation holding only red cards yields a single
        // red-card row.
        java.util.ArrayList<Object> rows = new java.util.ArrayList<>();
        addSituation(rows, com.oblelia.oblelia_mobile_android.R.drawable.follow_match_detail_yellow_card,
                com.oblelia.oblelia_mobile_android.R.string.analysis_yellow_cards, situation.getYellowCard());
        addSituation(rows, com.oblelia.oblelia_mobile_android.R.drawable.follow_match_detail_red_card,
                com.oblelia.oblelia_mobile_android.R.string.analysis_red_cards, situation.getRedCard());
        addSituation(rows, com.oblelia.oblelia_mobile_android.R.drawable.follow_match_detail_player_change,
                com.oblelia.oblelia_mobile_android.R.string.analysis_injured, situation.getInjured());
        return rows;
    }

    private static void addSituation(java.util.ArrayList<Object> rows, int icon, int name, java.util.List<String> names) {
        // Null and empty lists both skip the row, so an entirely empty situation returns an empty
        // list.
        if (names != null && !names.isEmpty()) {
            rows.add(new com.oblelia.oblelia_mobile_android.vo.analysis.SituationItem(icon, name, names));
        }
    }
}
