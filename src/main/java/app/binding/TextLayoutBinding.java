package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.R;

/**
 * A single text view in a ConstraintLayout. variant is kept, but every value, including unknown
 * ones, yields the same root.
 */
public final class TextLayoutBinding implements ViewBinding {
  /** The root view, under the name the row holders read. */
  public final View root;
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  /** The text under the name a section header reads. */
  @NonNull
  public final TextView title;

  /** The text under the name the comment footer reads. */
  @NonNull
  public final TextView label;

  public TextLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.root = rootView;
    this.text = text;
    this.title = text;
    this.label = text;
  }

  /** Inflates layout text_layout (variant 0). */
  @NonNull
  public static TextLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.text_layout, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return new TextLayoutBinding((ConstraintLayout) view, (TextView) view.findViewById(R.id.text), 0);
  }

  @Override
  @NonNull
  public View getRoot() {
    // every variant shares the same root view
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

}
