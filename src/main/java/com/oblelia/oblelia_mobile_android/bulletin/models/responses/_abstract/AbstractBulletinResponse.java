/*
 * Base for bulletin responses typed by their header: subclasses turn the response into adapter
 * data for a filter and compare it with a newer response, while the base keeps a digest string and
 * a new flag.
 */
package com.oblelia.oblelia_mobile_android.bulletin.models.responses._abstract;

import com.oblelia.oblelia_mobile_android.bulletin.adapters.BulletinData;
import com.oblelia.oblelia_mobile_android.bulletin.fragments.model.CustomFilter;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractHeader;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;

public abstract class AbstractBulletinResponse<T extends AbstractHeader> extends AbstractResponse {

    private String currentDigest;
    private boolean isNew;

    /**
     * A null digest is replaced with an empty string and kept, so callers never receive null.
     */
    public String getCurrentDigest() {
        if (currentDigest == null)
            currentDigest = "";
        return currentDigest;
    }

    public boolean isNew() {
        return isNew;
    }

    public abstract BulletinData<T> getAdapterData(CustomFilter filter);
    public abstract AbstractBulletinResponse<T> checkUpdate(AbstractBulletinResponse<T> response);
    public AbstractBulletinResponse<T> recycle() {
        return this;
    }

}
