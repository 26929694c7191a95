package engineio;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentSocialBinding;

import app.social3.SocialFeedsFragment;

import com.oblelia.oblelia_mobile_android.widgets.social_widgets.WrapContentLinearLayoutManager;

/**
 * Runnable whose action is picked by t. The type of target depends on t and is cast unchecked, so
 * a mismatched pair throws ClassCastException. The engine.io cases (0 to 5) stand in EngineTaskLibraryRoles,
 * out of the build; the app starts the social feed's scroll (6).
 */
public final class EngineTask implements Runnable {
    public final int t;
    public final Object target;

    @Override
    public final void run() {
        switch (this.t) {
            default:
                SocialFeedsFragment fragment = (SocialFeedsFragment) this.target;
                FragmentSocialBinding fragmentSocialBinding = (FragmentSocialBinding) fragment.getBinding();
                RecyclerView view = fragmentSocialBinding.recyclerView;
                RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
                // Does nothing when the recycler view has no layout manager yet. Otherwise the
                // manager must be a WrapContentLinearLayoutManager.
                if (layoutManager != null) {
                    ((WrapContentLinearLayoutManager) layoutManager).scrollToPosition(0);
                    return;
                }
                return;
        }
    }

    public EngineTask(Object target, int t) {
        this.t = t;
        this.target = target;
    }
}
