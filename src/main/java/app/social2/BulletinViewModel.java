/*
 * View model with two MutableLiveData fields, each created holding null, so an observer attached
 * before any update still receives null once.
 */
package app.social2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class BulletinViewModel extends ViewModel {

    public final MutableLiveData firstLiveData;
    public final MutableLiveData secondLiveData;

    public BulletinViewModel() {

        this.firstLiveData = new MutableLiveData(null);
        this.secondLiveData = new MutableLiveData(null);
    }
}
