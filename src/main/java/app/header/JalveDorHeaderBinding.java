/*
 * Holds the views of the social tab's header, found once by bind so that callers read fields
 * instead of repeating id lookups.
 */
package app.header;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.R;

/** Views of the social tab's header: the "new feeds" bubble with up to three posters' avatars. */
public final class JalveDorHeaderBinding implements ViewBinding {
  @NonNull
  public final View rootView;
  @NonNull
  public final View newFeedsBubbleParent;
  @NonNull
  public final ViewGroup constraintAvatars;
  @NonNull
  public final ImageView avatar2;
  @NonNull
  public final ImageView avatar3;
  @NonNull
  public final TextView textNewFeedsCount;

  /**
   * The fields are final and set only here, so a binding keeps the same views for its whole life.
   */
  public JalveDorHeaderBinding(@NonNull View rootView, @NonNull View newFeedsBubbleParent,
      @NonNull ViewGroup constraintAvatars, @NonNull ImageView avatar2, @NonNull ImageView avatar3,
      @NonNull TextView textNewFeedsCount) {
    this.rootView = rootView;
    this.newFeedsBubbleParent = newFeedsBubbleParent;
    this.constraintAvatars = constraintAvatars;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.textNewFeedsCount = textNewFeedsCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each findViewById searches rootView's subtree and takes its view type from the constructor
   * parameter, so a layout whose view at one of these ids has another class fails here with
   * ClassCastException. rootView itself is kept as given.
   */
  @NonNull
  public static JalveDorHeaderBinding bind(@NonNull View rootView) {
    return new JalveDorHeaderBinding(rootView, rootView.findViewById(R.id.newFeedsBubbleParent),
        rootView.findViewById(R.id.constraintAvatars), rootView.findViewById(R.id.avatar2),
        rootView.findViewById(R.id.avatar3), rootView.findViewById(R.id.textNewFeedsCount));
  }
}
