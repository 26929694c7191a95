package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

/**
 * Abstract data-binding base holding a root and a Material TabLayout, with zero observable local
 * fields. A subclass supplies the dirty-flag lifecycle.
 */
public abstract class TabBarBinding extends androidx.databinding.ViewDataBinding {
  /** The root view, under the name the row holders read. */
  public final View root;
  @NonNull
  public final TabLayout tabLayout;

  public TabBarBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull TabLayout tabLayout) {
    super(bindingComponent, root, 0);
    // root is the same view the superclass returns from getRoot, also kept in a public field under
    // the name the row holders read.
    this.root = root;
    this.tabLayout = tabLayout;
  }
}
