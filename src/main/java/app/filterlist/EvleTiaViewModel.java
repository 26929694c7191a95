package app.filterlist;

import Xa.A_2;
import Xa.E_2;
import Xa.F;

import androidx.lifecycle.ViewModel;

import com.oblelia.data.model.social.filter_list.EvleTiaListTabSubFilterDataEvent;
import com.oblelia.data.model.social.filter_query.FilterQueryModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EvleTiaViewModel extends ViewModel {
    public final E_2 filterStateFlow = F.a(null);
    public final A_2 filterStateFlowWrapper = new A_2(this.filterStateFlow);
    public ArrayList tabs;
    public FilterQueryModel filterQuery;

    /**
     * Returns the first sub filter whose selected flag is set. It returns null when the state
     * holds no list or nothing is selected. Later selected entries are ignored.
     */
    public final EvleTiaListTabSubFilterDataEvent getSelectedSubFilter() {
        Object obj;
        List value = (List) ((E_2) this.filterStateFlowWrapper.a).getValue();
        if (value == null) {
            return null;
        }
        Iterator it = value.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((EvleTiaListTabSubFilterDataEvent) obj).getSelected()) {
                break;
            }
        }
        return (EvleTiaListTabSubFilterDataEvent) obj;
    }
}
