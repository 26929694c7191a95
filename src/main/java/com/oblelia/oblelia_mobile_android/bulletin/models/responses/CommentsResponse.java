/*
 * Wraps a list of comments and exposes them as adapter data of COMMENT type, one unnamed header
 * per comment in list order.
 */
package com.oblelia.oblelia_mobile_android.bulletin.models.responses;

import com.oblelia.oblelia_mobile_android.bulletin.adapters.BulletinData;
import com.oblelia.oblelia_mobile_android.bulletin.models.BulletinHeader;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;
import com.oblelia.oblelia_mobile_android.helpers.models.Comment;

import java.util.ArrayList;

public class CommentsResponse extends AbstractResponse {

    private ArrayList<Comment> comments;

    private ArrayList<Comment> getComments() {
        return this.comments;
    }

    public BulletinData<BulletinHeader<Comment>> getAdapterData() {
        ArrayList<BulletinHeader<Comment>> tmp_Bulletin_headerList = new ArrayList<>();
        BulletinData<BulletinHeader<Comment>> bulletinData = new BulletinData<>();
        bulletinData.setType(Enums.AdapterTypes.COMMENT);

        // A null or empty comment list still sets an empty header list, rather than leaving
        // headers unset.
        if (getComments() != null && getComments().size() > 0) {
            for (Comment comment : getComments()) {
                // Key and title are empty because the comment itself is the header's only content.
                BulletinHeader<Comment> bulletinHeader = new BulletinHeader<>("", "", comment);
                tmp_Bulletin_headerList.add(bulletinHeader);
            }
        }
        bulletinData.setHeaders(tmp_Bulletin_headerList);
        return bulletinData;
    }
}
