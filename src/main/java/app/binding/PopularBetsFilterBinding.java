/*
 * Holds the views of the popular bets filter sheet built from popular_bets_filter. The sheet has a
 * toolbar with an icon, a title and a close text, three lists for dates, league sections and
 * leagues, and clear and apply texts. The short inflate takes a parent but never attaches. bind
 * finds ten children by id. The constructor also exposes the root RelativeLayout a second time, as
 * rlBottomSheet.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;

/** Views of layout popular_bets_filter: the popular bets filter sheet (dates, leagues, clear and apply). */
public final class PopularBetsFilterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * The same object as rootView, set in the constructor; it is a public field that reaches the
     * root besides getRoot.
     */
    @NonNull
    public final RelativeLayout rlBottomSheet;
    @NonNull
    public final LinearLayout clBottomSheet;
    /**
     * Typed as a plain View, so only View methods are available on the toolbar container without a
     * cast.
     */
    @NonNull
    public final View toolbarCl;
    @NonNull
    public final ImageView toolbarIconIv;
    @NonNull
    public final TextView toolbarTextTv;
    @NonNull
    public final TextView closeTv;
    @NonNull
    public final RecyclerView dateRv;
    @NonNull
    public final RecyclerView leagueSectionRv;
    @NonNull
    public final RecyclerView leagueRv;
    @NonNull
    public final TextView clearCl;
    @NonNull
    public final TextView applyCl;

    /**
     * Ten child parameters in the order bind passes them; rlBottomSheet has no parameter, because
     * it reuses the root.
     */
    public PopularBetsFilterBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout clBottomSheet,
            @NonNull View toolbarCl, @NonNull ImageView toolbarIconIv, @NonNull TextView toolbarTextTv,
            @NonNull TextView closeTv, @NonNull RecyclerView dateRv, @NonNull RecyclerView leagueSectionRv,
            @NonNull RecyclerView leagueRv, @NonNull TextView clearCl, @NonNull TextView applyCl) {
        this.rootView = rootView;
        // rlBottomSheet takes the root itself, so it never needs a lookup by id.
        this.rlBottomSheet = rootView;
        this.clBottomSheet = clBottomSheet;
        this.toolbarCl = toolbarCl;
        this.toolbarIconIv = toolbarIconIv;
        this.toolbarTextTv = toolbarTextTv;
        this.closeTv = closeTv;
        this.dateRv = dateRv;
        this.leagueSectionRv = leagueSectionRv;
        this.leagueRv = leagueRv;
        this.clearCl = clearCl;
        this.applyCl = applyCl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopularBetsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // The parent only supplies layout parameters here; the sheet is always returned
        // unattached.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static PopularBetsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the returned view the inflated RelativeLayout that bind casts, not
        // the parent.
        View root = inflater.inflate(R.layout.popular_bets_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopularBetsFilterBinding bind(@NonNull View rootView) {
        // findViewById's result type is inferred from each constructor parameter, so a view of
        // another type under an id throws ClassCastException at this call.
        return new PopularBetsFilterBinding((RelativeLayout) rootView,
                rootView.findViewById(R.id.clBottomSheet),
                rootView.findViewById(R.id.toolbarCl),
                rootView.findViewById(R.id.toolbarIconIv),
                rootView.findViewById(R.id.toolbarTextTv),
                rootView.findViewById(R.id.closeTv),
                rootView.findViewById(R.id.dateRv),
                rootView.findViewById(R.id.leagueSectionRv),
                rootView.findViewById(R.id.leagueRv),
                rootView.findViewById(R.id.clearCl),
                rootView.findViewById(R.id.applyCl));
    }
}
