/*
 * Inflates a layout holding a logo image and a RecyclerView under a LinearLayout root, and keeps
 * both views as fields that the getters also return.
 */
package app.binding;

import com.oblelia.oblelia_mobile_android.R;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ImageRecyclerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recycler;

  public ImageRecyclerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates layout fragment_bank_detail and finds its views. */
  @NonNull
  public static ImageRecyclerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; the inflated root is what gets returned.
    View root = inflater.inflate(R.layout.fragment_bank_detail, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Ids bank_logo and bank_detail_list must name an ImageView and a RecyclerView; a view of
    // another type fails the cast.
    return new ImageRecyclerBinding((LinearLayout) root, (ImageView) root.findViewById(R.id.bank_logo), (RecyclerView) root.findViewById(R.id.bank_detail_list));
  }

  /** recycler under the name the screens use. */
  @NonNull
  public RecyclerView getRecyclerView() {
    return recycler;
  }

  /** imageView under the name the screens use. */
  @NonNull
  public ImageView getLogoImage() {
    return imageView;
  }
}
