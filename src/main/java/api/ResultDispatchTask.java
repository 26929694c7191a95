/*
 * Runnable that adds an API response's data source to a view holder's MediatorLiveData result,
 * picking the branch by kind. Kind 0 uses the source built from the success body, and any other
 * kind uses the source from Formatter.sourceOf(null). In both branches a LambdaObserver wrapping
 * an AdapterItem receives the source's values.
 */
package api;

import androidx.lifecycle.MediatorLiveData;

import com.oblelia.data.util.ApiResponse;
import com.oblelia.data.util.ApiSuccessResponse;

import common.Formatter;
import app.belrabex.LambdaObserver;

public final class ResultDispatchTask implements Runnable {
    /**
     * 0 selects the success branch; every other value takes the default branch.
     */
    public final int kind;
    public final BulletinViewHolder owner;
    public final ApiResponse response;

    public ResultDispatchTask(BulletinViewHolder viewHolder, ApiResponse apiResponse, int i) {
        this.kind = i;
        this.owner = viewHolder;
        this.response = apiResponse;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BulletinViewHolder holder = this.owner;
                MediatorLiveData result = holder.result;
                ApiResponse successResponse = this.response;
                // The cast throws ClassCastException unless the response is an ApiSuccessResponse,
                // so use kind 0 only with one; MediatorLiveData.addSource is a main-thread call,
                // so run this task there.
                result.addSource(holder.sourceForBody(((ApiSuccessResponse) successResponse).getBody()), new LambdaObserver(6, new AdapterItem(holder, successResponse)));
                return;
            default:
                // No body to load: feed an empty source into the result
                BulletinViewHolder emptyHolder = this.owner;
                MediatorLiveData emptyResult = emptyHolder.result;
                emptyResult.addSource(Formatter.sourceOf(null), new LambdaObserver(6, new AdapterItem(this.response, emptyHolder)));
                return;
        }
    }
}
