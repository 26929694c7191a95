package app.social2;

import androidx.lifecycle.G0_2;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.y0_2;

import Xa.E_2;

import Xa.F;

public final class ButtonStateViewModel extends G0_2 {

    public final d0_2 flagLiveData;
    public final E_2 loadingFlow;
    public final E_2 errorFlow;
    public final E_2 enabledFlow;

    public ButtonStateViewModel() {

        this.flagLiveData = new d0_2();
        // All three flows start at false.
        this.loadingFlow = F.a(Boolean.FALSE);
        this.errorFlow = F.a(Boolean.FALSE);
        this.enabledFlow = F.a(Boolean.FALSE);
        // Loading from all sources starts as soon as the view model is constructed.
        Ua.w_2.q(y0_2.j(this), null, null, new LoadAllSources(this, null), 3);
    }
}
