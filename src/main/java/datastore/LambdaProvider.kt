package datastore

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.y0_2
import java.io.File

// Produces a lazily requested value; [kind] selects which one.
class LambdaProvider(private val captured: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val file = (captured as Z.F).a_3.invoke() as File
                val absolutePath = file.absolutePath
                // Only one store may own a given file at a time.
                synchronized(Z.F.j_2) {
                    val activeFiles = Z.F.i
                    // Paths are compared as absolute strings, so relative and absolute forms of
                    // one file match.
                    if (activeFiles.contains(absolutePath)) {
                        throw IllegalStateException(
                            "There are multiple DataStores active for the same file: " + file
                                + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                        )
                    }
                    activeFiles.add(absolutePath)
                }
                file
            }
            // Kinds 1 to 26 invoke the captured supplier and cast its result, so a supplier
            // returning a non-owner throws ClassCastException.
            1 -> (captured as app.profile3.FragmentGetter).invoke() as ViewModelStoreOwner
            2 -> (captured as app.profile3.FragmentGetter).invoke() as ViewModelStoreOwner
            3 -> {
                // Clears the field and returns Unit; nothing is produced.
                val fragment = captured as androidx.lifecycle.j
                Unit.also { fragment.b = null }
            }
            4 -> y0_2.i(captured as ViewModelStoreOwner)
            5 -> {
                val file = (captured as b0.b_2).invoke() as File
                val name = file.name
                // A name whose result differs from "preferences_pb" throws before the file is
                // returned.
                if (Sa.i_2.Y(name, "") != "preferences_pb") {
                    throw IllegalStateException(
                        "File extension for file: " + file
                            + " does not match required extension for Preferences file: preferences_pb"
                    )
                }
                file
            }
            6 -> (captured as com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFragmentStoreSupplier).invoke() as ViewModelStoreOwner
            7 -> (captured as com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinViewModelStoreSupplier).invoke() as ViewModelStoreOwner
            8 -> (captured as com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.ActivityStoreProvider).invoke() as ViewModelStoreOwner
            9 -> (captured as com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.FragmentOwnerProvider).invoke() as ViewModelStoreOwner
            10 -> (captured as com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.FragmentOwnerProvider).invoke() as ViewModelStoreOwner
            11 -> (captured as com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.FragmentOwnerProvider).invoke() as ViewModelStoreOwner
            12 -> (captured as com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.ActivityViewModelProvider).invoke() as ViewModelStoreOwner
            13 -> (captured as com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.OwnerProducer).invoke() as ViewModelStoreOwner
            14 -> (captured as com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment.ActivityStoreProvider).invoke() as ViewModelStoreOwner
            15 -> (captured as com.oblelia.oblelia_mobile_android.ui.social.tabs.most_winnings.RequireActivityProvider).invoke() as ViewModelStoreOwner
            16 -> (captured as com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings.ActivityStoreProvider2).invoke() as ViewModelStoreOwner
            17 -> (captured as com.oblelia.oblelia_mobile_android.ui.social_fragment.PostViewModelSource).invoke() as ViewModelStoreOwner
            18 -> (captured as com.oblelia.oblelia_mobile_android.ui.social_fragment.ViewModelProviderLambda).invoke() as ViewModelStoreOwner
            19 -> (captured as com.oblelia.oblelia_mobile_android.ui.social_fragment.ViewModelProviderLambda).invoke() as ViewModelStoreOwner
            20 -> (captured as com.oblelia.oblelia_mobile_android.ui.social_fragment.ViewModelProviderLambda).invoke() as ViewModelStoreOwner
            21 -> (captured as com.oblelia.oblelia_mobile_android.ui.social_fragment.OwnerStoreProvider).invoke() as ViewModelStoreOwner
            22 -> (captured as com.oblelia.oblelia_mobile_android.util.extensions.ParentFragmentProvider).invoke() as ViewModelStoreOwner
            23 -> (captured as app.bulletin4.OwnerStoreProvider).invoke() as ViewModelStoreOwner
            24 -> (captured as app.favorite.search.ActivityStoreProvider).invoke() as ViewModelStoreOwner
            25 -> (captured as app.miralix.OwnerStoreProvider).invoke() as ViewModelStoreOwner
            26 -> (captured as app.quavenix.FragmentOwnerProvider).invoke() as ViewModelStoreOwner
            // Returns the captured value itself, without invoking it.
            27 -> captured as app.games.othergame.OtherGameTransactionDetailFragment
            // Delegates to another provider; its result must also be a ViewModelStoreOwner.
            28 -> (captured as datastore.LambdaProvider).invoke() as ViewModelStoreOwner
            else -> captured as app.filterlist.EvleTiaDialog
        }
    }
}
