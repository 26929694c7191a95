package com.oblelia.oblelia_mobile_android.widgets.jalvedor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of layout jalvedor_played_part. */
public final class JalveDorPlayedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout playedContainer;

  @NonNull
  public final ObleliaTextView playedButton;

  public JalveDorPlayedBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout playedContainer, @NonNull ObleliaTextView playedButton) {
    this.rootView = rootView;
    this.playedContainer = playedContainer;
    this.playedButton = playedButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalveDorPlayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalveDorPlayedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.jalvedor_played_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static JalveDorPlayedBinding bind(@NonNull View rootView) {
    return new JalveDorPlayedBinding((FrameLayout) rootView,
        (LinearLayout) rootView.findViewById(R.id.played_container),
        (ObleliaTextView) rootView.findViewById(R.id.played_button));
  }
}
