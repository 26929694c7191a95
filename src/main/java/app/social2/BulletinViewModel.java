package app.social2;

import androidx.lifecycle.G0_2;
import androidx.lifecycle.d0_2;

public final class BulletinViewModel extends G0_2 {

    public final d0_2 firstLiveData;
    public final d0_2 secondLiveData;

    /**
     * Both holders are created with a null initial argument.
     */
    public BulletinViewModel() {

        this.firstLiveData = new d0_2(null);
        this.secondLiveData = new d0_2(null);
    }
}
