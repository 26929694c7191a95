/*
 * Wraps a list of Reason2Bet items and exposes them as adapter data of REASON2BET type, one header
 * per item in list order.
 */
package com.oblelia.oblelia_mobile_android.bulletin.models.responses;

import com.oblelia.oblelia_mobile_android.bulletin.adapters.BulletinData;
import com.oblelia.oblelia_mobile_android.bulletin.models.BulletinHeader;
import com.oblelia.oblelia_mobile_android.bulletin.models.Reason2Bet;
import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;

import java.util.ArrayList;

public class Reason2BetResponse extends AbstractResponse {

    private ArrayList<Reason2Bet> reasonList;

    private ArrayList<Reason2Bet> getReasonList() {
        return this.reasonList;
    }

    public BulletinData<BulletinHeader<Reason2Bet>> getAdapterData() {
        ArrayList<BulletinHeader<Reason2Bet>> tmp_Bulletin_headerList = new ArrayList<>();
        BulletinData<BulletinHeader<Reason2Bet>> bulletinData = new BulletinData<>();
        bulletinData.setType(Enums.AdapterTypes.REASON2BET);

        // A null or empty list still sets an empty header list, rather than leaving headers unset.
        if (getReasonList() != null && getReasonList().size() > 0) {
            for (Reason2Bet reason2Bet : getReasonList()) {
                BulletinHeader<Reason2Bet> bulletinHeader = new BulletinHeader<>("", "", reason2Bet);
                // Each header takes its item's mbc and hides the sticky header; key and title stay
                // empty because the item is the content.
                bulletinHeader.setMbc(reason2Bet.getMbc());
                bulletinHeader.setHideSticky();
                tmp_Bulletin_headerList.add(bulletinHeader);
            }
        }
        bulletinData.setHeaders(tmp_Bulletin_headerList);
        return bulletinData;
    }
}
