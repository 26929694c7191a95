/*
 * Abstract item holder for sectioned lists that carries a bound model plus the Event, Coupon or
 * header it belongs to. Every bind overload sets its extra field and then funnels into bind(T),
 * which derives the event from the item when it can and finally calls the subclass's no-argument
 * bind to render. Helpers reach the hosting BaseActivity through the context for the API service,
 * status messages, the analytics helper and link opening. Screen info is a static shared by all
 * item holders.
 */
package com.oblelia.oblelia_mobile_android.helpers.abstracts.viewholders;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.PopupMenu;

import com.oblelia.oblelia_mobile_android.ObleliaApplication;
import com.oblelia.oblelia_mobile_android.helpers.CommonFunctions;
import com.oblelia.oblelia_mobile_android.helpers.RakamHelper;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractHeader;
import com.oblelia.oblelia_mobile_android.helpers.adapters.interfaces.OnAdapterActionListener;
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity;
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments;
import com.oblelia.oblelia_mobile_android.helpers.models.Coupon;
import com.oblelia.oblelia_mobile_android.helpers.models.Event;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse;
import com.oblelia.oblelia_mobile_android.helpers.services.ApiService;
import com.oblelia.oblelia_mobile_android.social.models.feed_items.FeedEvent;

import org.json.JSONException;
import org.json.JSONObject;
import org.zakariya.stickyheaders.SectioningAdapter;

public abstract class ItemObject<T> extends SectioningAdapter.ItemViewHolder implements View.OnClickListener {
    public static Fragments screenInfo;
    private final String TAG = getClass().getSimpleName();
    protected final ObleliaApplication obleliaApp;
    protected Context context;
    public View itemView;
    protected Event event;
    private ApiService apiService;
    private Coupon coupon;
    private T item;
    private int position;
    private int sectionIndex;
    private int itemIndex;
    public OnAdapterActionListener onAdapterActionListener;
    protected AbstractHeader<T> header;
    protected PopupMenu popupMenu;
    protected int popupMenulayout;
    protected JSONObject eventBundle4GA;


    public ItemObject(View itemView) {
        this(null, itemView);
    }

    public ItemObject(@Nullable Context context, View itemView) {
        this(context, itemView, null);
    }

    public ItemObject(@Nullable Context context, View itemView, @Nullable OnAdapterActionListener onAdapterActionListener) {
        super(itemView);
        this.context = context;
        // createView runs before the listener and obleliaApp are assigned, so an override sees both
        // as null, along with its own uninitialised fields.
        this.itemView = createView(itemView);
        this.onAdapterActionListener = onAdapterActionListener;
        obleliaApp = ObleliaApplication.getInstance();
    }

    protected abstract View createView(View itemView);

    public ApiService getApiService() {
        // Looked up on first use and cached for the holder's lifetime; with a null context
        // getBaseActivity returns null and this call throws a NullPointerException.
        if (apiService == null) {
            apiService = getBaseActivity().getApiService();
        }
        return apiService;
    }

    public void onRetrofitFailed(Throwable t) {
        // Shows a fixed failure text in the activity's status view and logs the throwable with the
        // subclass tag; server-side errors go through onRetrofitSubmitError with the server's
        // message instead.
        getBaseActivity().send2StatusView(-1, "İşlem Tamamlanamadı!");
        Log.e(TAG, "onRetrofitFailed: ", t);
    }

    public void onRetrofitSubmitError(ErrorResponse errorResponse) {
        getBaseActivity().send2StatusView(-1, errorResponse.getMessage());
    }

    public T getItem() {
        return item;
    }

    public JSONObject getEventBundle4GA() {
        return eventBundle4GA;
    }

    public void setEventBundle4GA(JSONObject eventBundle4GA) {
        this.eventBundle4GA = eventBundle4GA;
    }

    /**
     * eventBundle4GA starts null, so setEventBundle4GA must be called first; a JSONException from
     * put is only printed and the key is left unset.
     */
    protected void putEventBundle4GA(String key, Object object) {
        try {
            eventBundle4GA.put(key, object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public Fragments getScreenInfo() {
        return screenInfo;
    }

    public Context getContext() {
        return context;
    }

    public void bind(T item) {
        this.item = item;
        // Derives the event from the item: an Event item is used directly and a FeedEvent
        // contributes its wrapped event. For any other item type the previous event is kept, which
        // is how bind(item, event) passes one in; for Event or FeedEvent items that passed event
        // is overwritten.
        if (item instanceof Event)
            event = (Event) item;
        if (item instanceof FeedEvent)
            event = ((FeedEvent) item).getEvent();

        // Subclass rendering runs last, after item and event are both set.
        bind();
    }

    abstract public void bind();


    public Event getEvent() {
        return event;
    }

    /**
     * Only set through bind(item, coupon); the other bind overloads leave the earlier value in
     * place, so a recycled holder can still return the coupon from a previous binding.
     */
    @Nullable
    public Coupon getCoupon() {
        return coupon;
    }

    public void bind(T item, Event event, AbstractHeader<T> header) {
        // Header is set before delegating so the subclass bind already sees it.
        this.header = header;
        bind(item, event);
    }

    public void bind(T item, Event event) {
        this.event = event;
        bind(item);
    }

    public void bind(T item, Coupon coupon) {
        this.coupon = coupon;
        bind(item);
    }


    @Override
    public void onClick(View v) {
    }

    public View getView() {
        return itemView;
    }

    public BaseActivity getBaseActivity() {
        return ((BaseActivity) getContext());
    }

    public PopupMenu getPopupMenu() {
        return popupMenu;
    }

    public int getPopupMenulayout() {
        return popupMenulayout;
    }

    public OnAdapterActionListener getOnAdapterActionListener() {
        return onAdapterActionListener;
    }

    public void setPopupMenu(PopupMenu popupMenu) {
        this.popupMenu = popupMenu;
    }

    public void setPopupMenulayout(int popupMenulayout) {
        this.popupMenulayout = popupMenulayout;
    }

    public void setOnAdapterActionListener(OnAdapterActionListener onAdapterActionListener) {
        this.onAdapterActionListener = onAdapterActionListener;
    }

    public static void setScreenInfo(Fragments screenInfo) {
        ItemObject.screenInfo = screenInfo;
    }

    public void setPos(int pos) {
        this.position = pos;
    }

    public int getPos() {
        return position;
    }

    public void setEvent(Event event) {
        this.event = event;
    }


    protected RakamHelper getRakamHelper() {
        // getBaseActivity yields null only when the context is null, so this returns null rather
        // than throwing for holders built without a context; a context that is not a BaseActivity
        // still fails the cast.
        if (getBaseActivity() == null)
            return null;

        return getBaseActivity().getRakamHelper();
    }


    public int getSectionIndex() {
        return sectionIndex;
    }

    public int getItemIndex() {
        return itemIndex;
    }

    public void setSectionIndex(int sectionIndex) {
        this.sectionIndex = sectionIndex;
    }

    public void setItemIndex(int itemIndex) {
        this.itemIndex = itemIndex;
    }

    protected void openLink(String link) {
        CommonFunctions.openLink(getBaseActivity(), link);
    }
}
