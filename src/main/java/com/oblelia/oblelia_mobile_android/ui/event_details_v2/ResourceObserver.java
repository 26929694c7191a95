/*
 * Observer of Resource values for an EventDetailFragment3, whose reaction is fixed at construction
 * by switchingField. It reacts only to successful resources and ignores every other update.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource;
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status;


/**
 * Shared observer. With switchingField 0 it opens the social sheet on success; any other value
 * launches UpdateMarketsCoroutine when CommonHelpers.isSuccessWithData accepts the resource.
 */
public final class ResourceObserver implements androidx.lifecycle.Observer {
    public final int switchingField;
    public final EventDetailFragment3 owner;

    public ResourceObserver(EventDetailFragment3 eventDetailFragment2, int i) {
        this.switchingField = i;
        this.owner = eventDetailFragment2;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast throws if the LiveData emits anything other than a Resource; null passes
        // through to the checks below.
        Resource resource = (Resource) obj;
        switch (this.switchingField) {
            case 0:
                EventDetailFragment3 eventDetailViewModel2 = this.owner;
                // A null resource, or one whose status is ERROR or LOADING, does nothing.
                if (resource != null && resource.getStatus() == Status.SUCCESS) {
                    eventDetailViewModel2.showSocialSheet();
                    return;
                }
                return;
            default:
                if (com.google.common.util.concurrent.CommonHelpers.isSuccessWithData(resource)) {
                    EventDetailFragment3 eventDetailFragment2 = this.owner;
                    // Launches in the fragment's lifecycle scope with an empty context and default
                    // start, so it is scheduled at once and cancelled when that lifecycle is
                    // destroyed. Each accepted resource starts another coroutine.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(eventDetailFragment2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateMarketsCoroutine(eventDetailFragment2, null));
                    return;
                }
                return;
        }
    }

}
