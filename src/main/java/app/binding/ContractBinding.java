/*
 * Holds the views of the fragment_contract_dialog layout under a LinearLayout root: a title, a
 * steps list, a web view, two text views and a material button. inflate builds the tree and hands
 * its root to bind, which looks up six ids and passes them in constructor order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/**
 * Views of the contracts dialog: steps, contract text, previous/close and accept (layout fragment_contract_dialog).
 */
public final class ContractBinding implements ViewBinding {
    /**
     * The root is private and reached only through getRoot, while the children are public fields.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ObleliaTextView titleText;

    @NonNull
    public final RecyclerView stepsRecycler;

    @NonNull
    public final WebView contractWebView;

    @NonNull
    public final ObleliaTextView prevText;

    @NonNull
    public final ObleliaTextView closeText;

    @NonNull
    public final MaterialButton submitButton;

    public ContractBinding(@NonNull LinearLayout rootView, @NonNull ObleliaTextView titleText, @NonNull RecyclerView stepsRecycler, @NonNull WebView contractWebView, @NonNull ObleliaTextView prevText, @NonNull ObleliaTextView closeText, @NonNull MaterialButton submitButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.stepsRecycler = stepsRecycler;
        this.contractWebView = contractWebView;
        this.prevText = prevText;
        this.closeText = closeText;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContractBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes produce no layout params, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the root, not the parent, is returned. Setting
        // attachToParent to true then needs a non-null parent, as addView is called on it.
        View root = inflater.inflate(R.layout.fragment_contract_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContractBinding bind(@NonNull View rootView) {
        // findViewById infers each return type from the constructor parameter, so a view of
        // another class under an id throws ClassCastException. prevText and closeText share a
        // type, so swapping those two arguments would still compile.
        return new ContractBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.titleText),
                rootView.findViewById(R.id.stepsRecycler),
                rootView.findViewById(R.id.contractWebView),
                rootView.findViewById(R.id.prevText),
                rootView.findViewById(R.id.closeText),
                rootView.findViewById(R.id.submitButton));
    }
}
