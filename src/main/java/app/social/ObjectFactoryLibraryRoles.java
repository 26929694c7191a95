package app.social;

import app.coupon.EvtaVioAdapter;
import banners.BannerItemAdapter;
import details.DetailsAdapter;
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorSheetViewNew;
import java.util.ArrayList;
import lists.EntriesAdapter;
import lists.ItemsAdapter;
import results.ResultsAdapter;
import solravex.SolraVexEventAdapter;

/**
 * ObjectFactory's cases that build adapters no file or served library holds (types 1, 3, 4, 8, 13, 23 and 26).
 * The app builds ObjectFactory only with type 20; the file is out of the build (README, social).
 */
abstract class ObjectFactoryLibraryRoles {
    final int type = 0;

    public final Object invoke() {
        switch (this.type) {
            case 1:
                return new SolraVexEventAdapter(new ArrayList());
            case 3:
                return new ItemsAdapter();
            case 4:
                return new EntriesAdapter();
            case 8:
                return new BannerItemAdapter(BannerItemAdapter.DIFF_CALLBACK, 1);
            case 13:
                return new ResultsAdapter();
            case 23:
                int jalveDorValue = JalveDorSheetViewNew.DEFAULT_INT;
                return new EvtaVioAdapter();
            case 26:
                return new DetailsAdapter();
            default:
                return null;
        }
    }
}
