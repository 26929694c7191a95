package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

public abstract class TabBarBinding extends W.i_2 {
  @NonNull
  public final TabLayout tabLayout;

  public TabBarBinding(@NonNull W.c_2 bindingComponent, @NonNull View root,
      @NonNull TabLayout tabLayout) {
    // The root goes to the superclass constructor, and only the tab layout is stored here.
    super(bindingComponent, root, 0);
    this.tabLayout = tabLayout;
  }
}
