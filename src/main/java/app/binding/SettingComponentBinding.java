/*
 * Binds the setting_component row, whose merge root puts the name text, switch and bottom line
 * straight into a caller's container, so that container serves as the binding's root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.R;

/**
 * View binding of the setting row (setting_component, a merge layout): its name, its switch and
 * the line under it. The parent the row is inflated into is its root.
 */
public final class SettingComponentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView settingName;

  @NonNull
  public final SwitchCompat switchComponent;

  @NonNull
  public final View viewBottom;

  private SettingComponentBinding(@NonNull View rootView, @NonNull TextView settingName,
      @NonNull SwitchCompat switchComponent, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.settingName = settingName;
    this.switchComponent = switchComponent;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingComponentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate attaches to parent, which a merge layout needs; the new views end
    // up directly under parent, so bind searches parent.
    inflater.inflate(R.layout.setting_component, parent);
    return bind(parent);
  }

  @NonNull
  public static SettingComponentBinding bind(@NonNull View rootView) {
    // findViewById searches the whole subtree, so if parent already holds another setting row,
    // each lookup returns whichever match it reaches first.
    return new SettingComponentBinding(rootView, rootView.findViewById(R.id.settingName),
        rootView.findViewById(R.id.switchComponent), rootView.findViewById(R.id.viewBottom));
  }
}
