/*
 * Resolves a captured object by integer kind. Most kinds cast it to a known supplier type, invoke
 * it and cast the result to ViewModelStoreOwner, while kind 27 and the fallback return the
 * captured object itself after a cast.
 */
package datastore

import androidx.lifecycle.ViewModelStoreOwner

// Produces a lazily requested value; [kind] selects which one.
class LambdaProvider(private val captured: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        // A captured object that is not of the type its kind expects fails its cast with
        // ClassCastException, as does a supplier result that is not a ViewModelStoreOwner.
        return when (kind) {
            // Kinds 0 and 3 to 5 (DataStore files, lifecycle internals) belong to libraries, and kinds 1, 2,
            // 13, 21, 22 and 26 named owner producers that no file holds; they are not here.
            6 -> (captured as com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFragmentStoreSupplier).invoke() as ViewModelStoreOwner
            7 -> (captured as com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinViewModelStoreSupplier).invoke() as ViewModelStoreOwner
            8 -> (captured as com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.ActivityStoreProvider).invoke() as ViewModelStoreOwner
            9 -> (captured as com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.FragmentOwnerProvider).invoke() as ViewModelStoreOwner
            // Kinds 9, 10 and 11 run identical code over one supplier type, as kinds 18 to 20 do
            // below.
            10 -> (captured as com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.FragmentOwnerProvider).invoke() as ViewModelStoreOwner
            11 -> (captured as com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.FragmentOwnerProvider).invoke() as ViewModelStoreOwner
            12 -> (captured as com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.ActivityViewModelProvider).invoke() as ViewModelStoreOwner
            14 -> (captured as com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment.ActivityStoreProvider).invoke() as ViewModelStoreOwner
            15 -> (captured as com.oblelia.oblelia_mobile_android.ui.social.tabs.most_winnings.RequireActivityProvider).invoke() as ViewModelStoreOwner
            16 -> (captured as com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.ActivityStoreProvider2<*>).invoke() as ViewModelStoreOwner
            17 -> (captured as com.oblelia.oblelia_mobile_android.ui.social_fragment.PostViewModelSource).invoke() as ViewModelStoreOwner
            18 -> (captured as com.oblelia.oblelia_mobile_android.ui.social_fragment.ViewModelProviderLambda).invoke() as ViewModelStoreOwner
            19 -> (captured as com.oblelia.oblelia_mobile_android.ui.social_fragment.ViewModelProviderLambda).invoke() as ViewModelStoreOwner
            20 -> (captured as com.oblelia.oblelia_mobile_android.ui.social_fragment.ViewModelProviderLambda).invoke() as ViewModelStoreOwner
            23 -> (captured as app.bulletin4.OwnerStoreProvider).invoke() as ViewModelStoreOwner
            24 -> (captured as app.favorite.search.ActivityStoreProvider).invoke() as ViewModelStoreOwner
            25 -> (captured as app.miralix.OwnerStoreProvider).invoke() as ViewModelStoreOwner
            // Kind 27 is not invoked: the captured fragment itself is the result.
            27 -> captured as app.games.othergame.OtherGameTransactionDetailFragment
            // Kind 28 nests another provider, whose own kind picks the value, and only an owner
            // result passes the cast. Every kind without a branch, such as 0 or 13, reaches the
            // last branch and must carry an EvleTiaDialog.
            28 -> (captured as datastore.LambdaProvider).invoke() as ViewModelStoreOwner
            else -> captured as app.filterlist.EvleTiaDialog
        }
    }
}
