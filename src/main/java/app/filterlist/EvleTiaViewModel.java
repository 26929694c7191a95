/*
 * View model that keeps the current list of sub-filter events in a StateFlow and exposes it
 * read-only, along with mutable tabs and a filter query. The list starts as null, and readers
 * treat null as "nothing loaded". Callers find the active item through getSelectedSubFilter or
 * selectedEvent, and both scan the current list.
 */
package app.filterlist;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import com.oblelia.data.model.social.filter_list.EvleTiaListTabSubFilter;
import com.oblelia.data.model.social.filter_list.EvleTiaListTabSubFilterDataEvent;
import com.oblelia.data.model.social.filter_query.FilterQueryModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EvleTiaViewModel extends ViewModel {
    public final MutableStateFlow<List<EvleTiaListTabSubFilterDataEvent>> filterStateFlow = StateFlowKt.MutableStateFlow(null);
    /**
     * Read-only view over the same flow, so values pushed into filterStateFlow show up here at
     * once.
     */
    public final StateFlow<List<EvleTiaListTabSubFilterDataEvent>> filterStateFlowWrapper = FlowKt.asStateFlow(this.filterStateFlow);
    public ArrayList<EvleTiaListTabSubFilter> tabs;
    public FilterQueryModel filterQuery;
    /** The same state under the names the league toggle reads and writes. */
    public final MutableStateFlow<List<EvleTiaListTabSubFilterDataEvent>> mutableEvents = this.filterStateFlow;
    public final StateFlow<List<EvleTiaListTabSubFilterDataEvent>> events = this.filterStateFlowWrapper;

    public final EvleTiaListTabSubFilterDataEvent selectedEvent() {
        return getSelectedSubFilter();
    }

    /**
     * Returns the first event whose getSelected() is true. For example, in [a unselected, b
     * selected, c selected] it returns b. It returns null when the list is null, empty, or has no
     * selected item.
     */
    public final EvleTiaListTabSubFilterDataEvent getSelectedSubFilter() {
        Object obj;
        List value = this.filterStateFlowWrapper.getValue();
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
