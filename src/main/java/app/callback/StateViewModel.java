/*
 * Empty ViewModel subtype; ViewModelFactory creates a new one on each request.
 */
package app.callback;

import androidx.lifecycle.ViewModel;

public final class StateViewModel extends ViewModel {
}
