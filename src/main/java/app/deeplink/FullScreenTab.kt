/*
 * Turns a deep-link URI into an ordered list of fragments and a back-stack flag, all computed once
 * at construction. The init block matches the URI host to a SectionRoute, falling back to
 * Settings. Each route then either adds fragments directly or passes a segment list to
 * collectFragments, which recursively maps one segment per call to a fragment, in order.
 * isSingleTab is shared state that must be set before collectFragments runs, because the
 * MemberActivation case reads it. Callers read the fragments through getFontInfos and the
 * back-stack flag through isSupported.
 */
package app.deeplink

import android.net.Uri
import android.os.Bundle
import app.profile.payment.TransactionListFragment
import app.actions.BankListFragment
import app.dorromex.DorroMexFragment
import app.settings.PrivacySettingsFragment as AgreementsFragment
import analysis.ui.AnalysisFragment
import app.bulletin4.BulletinsFragment
import app.callback.RaffleFragmentFactory
import app.campaign.CampaignDetailFragment
import app.campaign.CampaignsFragment
import app.account.ContactInfoFragment
import app.coupon3.ProfileFragment
import app.settings.PrivacySettingsFragment as SelfExclusionFragment
import app.favorite.search.LiveResultsFragment
import app.fetch.WorldCupFragment
import app.fonts.TraceUtils
import app.fragments.LiveStreamBulletinFragment
import app.games.GamesOfChanceFragment
import app.image.AppUtils
import app.settings.PrivacySettingsFragment as LimitsFragment
import app.settings.PrivacySettingsFragment as NotificationSettingsFragment
import changepassword.ChangePasswordFragment
import category.ProfileFragment as PersonalInfoFragment
import app.settings.PrivacySettingsFragment as PreferencesFragment
import app.profile.payment.BankAccountsFragment
import app.profile.payment.IbanFragment
import app.profile.payment.PaymentPagerFragment
import app.profile.payment.WithdrawFragment
import app.scratchcard.CardFilter
import app.scratchcard.ScratchCardFragment
import app.scratchcard2.WebFragmentFactory
import app.ui.security.SecurityPromptFragment
import app.belrabex.BelrabexTabsFragment
import app.ui.home.NotificationFragment
import category.ProfileFragment as IdentityVerificationFragment
import com.oblelia.data.BuildConfig

data class FullScreenTab(private val uri: Uri) : AppUtils() {

    /**
     * Filled only during init; insertion order is the order callers get back from getFontInfos.
     */
    val fragments: ArrayList<Any> = arrayListOf()
    /**
     * Starts false; only branches that set it make isSupported return true.
     */
    var addToBackStack = false
    /**
     * Starts false; read by collectFragments only to pick the MemberActivation fragment.
     */
    var isSingleTab = false

    init {
        // Runs after the property initializers above, so the list and flags exist before
        // buildFragments writes to them.
        buildFragments()
    }

    private fun buildFragments() {
        // A null host or one that matches no route is handled as Settings, with its path segments
        // mapped by collectFragments.
        val route =
            SectionRoute.values().find { it.host == uri.host } ?: SectionRoute.Settings
        when (route) {
            SectionRoute.Bank -> {
                addToBackStack = true
                // The host is put before the path segments, so the bank list fragment comes first
                // and the segments are mapped after it.
                val pathSegments = arrayListOf<String>().apply {
                    add(uri.host ?: SectionRoute.Bank.host)
                    addAll(uri.pathSegments)
                }

                // Must be set before collecting, the fragment choice depends on it
                isSingleTab = pathSegments.any { it == SectionRoute.Bank.host }
                fragments.addAll(
                    collectFragments(
                        pathSegments, arrayListOf()
                    )
                )
            }

            SectionRoute.Settings -> {
                addToBackStack = true

                val pathSegments = arrayListOf<String>().apply {
                    addAll(uri.pathSegments)
                    // A non-empty type query value is appended as one more segment, e.g. path /a
                    // with type=b gives segments a, b.
                    if ((uri.getQueryParameter("type") ?: "").isNotEmpty()) {
                        add(uri.getQueryParameter("type") ?: "")
                    }
                }
                // Must be set before collectFragments, which uses it to choose between
                // DorroMexFragment and IdentityVerificationFragment.
                isSingleTab = pathSegments.any {
                    it == SectionRoute.MemberActivation.host
                }
                fragments.addAll(
                    collectFragments(pathSegments, ArrayList())
                )
            }

            SectionRoute.Profile -> {
                addToBackStack = true

                // Passes the first path segment, or null when the path is empty.
                fragments.add(TraceUtils.newPlayerFragment(getFirstPathSegment()))
            }
            SectionRoute.EvneTia -> {
                // The first segment picks a sub-route; the scratch-card and raffle cases add their
                // own fragments and return early, so no GamesOfChanceFragment is added for them.
                val path = when (uri.pathSegments.firstOrNull()){
                    SectionRoute.ScratchCardList.host -> {
                        addScratchCardFragments(uri.pathSegments.drop(1))
                        return
                    }
                    SectionRoute.Raffle.host -> {
                        // Keeps the text after the raffle host; when that text is absent,
                        // substringAfter returns the whole path. E.g. with host text R, path /R/12
                        // gives /12.
                        val rafflePath = uri.path?.let { it.substringAfter(SectionRoute.Raffle.host, it) }
                        fragments.add(RaffleFragmentFactory.newInstance(1, null, rafflePath))
                        return
                    }
                    else -> {
                        // Other paths become slash, host, then path, e.g. host h and path /p give
                        // /h/p; a null or empty path leaves the redirect null.
                        uri.path.takeIf { it.isNullOrEmpty().not() }?.let {
                            "/" + uri.host + it
                        }
                    }
                }
                fragments.add(GamesOfChanceFragment().apply {
                    arguments = Bundle().apply {
                        putString("redirect_url_for_game", path)
                    }
                })
            }

            SectionRoute.SuperLottery -> {
                // This branch is reached only when the host matched SuperLottery, so this sets
                // true.
                addToBackStack = uri.host == SectionRoute.SuperLottery.host
                fragments.addAll(
                    collectFragments(
                        arrayListOf<String>().apply {
                            add(uri.host ?: SectionRoute.SuperLottery.host)
                            addAll(uri.pathSegments)
                            // Drops the host added just above, so only the path segments reach
                            // collectFragments; the isNotEmpty check guards the removal.
                            if (isNotEmpty()) removeAt(0)
                        }, arrayListOf()
                    )
                )
            }

            SectionRoute.Results -> {
                // Any path containing "canli" counts as live; e.g. path /canli/x gives isLive true
                // and eventType x, taken from the second segment.
                val isLive = uri.path?.contains("canli") ?: false
                val eventType = uri.pathSegments?.getOrNull(1) ?: "futbol"
                val lastPathSegment = uri.lastPathSegment

                // Both flags are substring checks on the last segment and are false when the path
                // has none.
                val isInCoupon = lastPathSegment?.contains("kuponumdakiler") ?: false
                val isPlaying = lastPathSegment?.contains("oynanan") ?: false

                if (isInCoupon) {
                    addToBackStack = true
                }

                // Non-live result links add no fragment, so the list stays empty.
                if (isLive) {
                    fragments.add(LiveResultsFragment().apply {
                        arguments = Bundle().apply {
                            putString("eventType", eventType)
                            putBoolean("isInCoupon", isInCoupon)
                            putBoolean("isPlaying", isPlaying)
                        }
                    })
                }
            }

            // Both routes open the same payment pager.
            SectionRoute.Promotion, SectionRoute.PromoCode -> {
                addToBackStack = true
                fragments.add(PaymentPagerFragment())
            }

            SectionRoute.LiveStreamingList -> {
                fragments.add(LiveStreamBulletinFragment())
            }

            SectionRoute.MostPlayed -> {
                fragments.add(BulletinsFragment())
            }

            SectionRoute.Analysis -> {
                fragments.add(AnalysisFragment())
            }

            SectionRoute.Campaigns -> {
                // A first segment opens that campaign's detail, stored as a serializable under cs;
                // with no segments the campaign list is added instead.
                uri.pathSegments.getOrNull(0)?.also { campaign ->
                    fragments.add(CampaignDetailFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("cs", campaign)
                        }
                    })
                } ?: kotlin.run {
                    fragments.add(CampaignsFragment())
                }
            }

            SectionRoute.Notifications -> {
                addToBackStack = true
                // Adds two fragments, the profile fragment first and then notifications.
                fragments.add(ProfileFragment())
                fragments.add(NotificationFragment())
            }

            SectionRoute.BelraBex -> {
                fragments.add(BelrabexTabsFragment())
            }

            SectionRoute.LiveResults -> {
                fragments.add(LiveResultsFragment())
            }

            SectionRoute.WorldCup -> {
                fragments.add(WorldCupFragment())
            }

            SectionRoute.ScratchCardList -> {
                // Passes every path segment, while the EvneTia branch drops its first segment
                // before calling this.
                addScratchCardFragments(uri.pathSegments)
            }

            SectionRoute.Raffle -> {
                // Unlike the EvneTia raffle case, passes the whole path without trimming.
                fragments.add(
                    RaffleFragmentFactory.newInstance(
                        1,
                        null,
                        uri.path
                    )
                )
            }

            else -> {
            }
        }
    }

    override fun getFontInfos(): List<Any> {
        // Returns the list built in init itself, not a copy.
        return fragments
    }

    override fun getUri() = uri

    override fun getMetaData(): Bundle? = null

    /**
     * Routes that never set addToBackStack, such as Campaigns or BelraBex, report false.
     */
    override fun isSupported(): Boolean = addToBackStack

    // Walks the segments one by one and adds the fragment of each matching route
    private fun collectFragments(
        pathSegments: ArrayList<String>,
        fragments: ArrayList<Any>
    ): List<Any> {
        // The copies keep the recursion from changing the caller's lists; each call removes one
        // segment from its copy.
        val toBeIssued = ArrayList(pathSegments)
        val toBeFilled = ArrayList(fragments)
        // With no segments left, nothing is added and toBeFilled is returned as it is.
        if (toBeIssued.isNotEmpty()) {
            // Only the first segment is matched; a segment that matches no route adds nothing but
            // is still removed.
            when (SectionRoute.values()
                .find { it.host == toBeIssued.first() }) {
                SectionRoute.Bank -> toBeFilled.add(BankListFragment())
                SectionRoute.Profile -> {
                    toBeFilled.add(TraceUtils.newPlayerFragment(getFirstPathSegment()))
                }
                SectionRoute.LiveStreamingList -> {
                    toBeFilled.add(LiveStreamBulletinFragment())
                }
                SectionRoute.LiveResults -> {
                    toBeFilled.add(LiveResultsFragment())
                }
                SectionRoute.Notifications -> toBeFilled.add(NotificationFragment())
                SectionRoute.Player -> {
                    toBeFilled.add(TraceUtils.newPlayerFragment(getFirstPathSegment()))
                }
                SectionRoute.ChangePassword -> toBeFilled.add(ChangePasswordFragment())
                SectionRoute.AppSettings -> toBeFilled.add(NotificationSettingsFragment())
                SectionRoute.Limits -> toBeFilled.add(LimitsFragment())
                SectionRoute.SelfExclusion -> toBeFilled.add(SelfExclusionFragment())
                SectionRoute.AccountTransaction -> toBeFilled.add(TransactionListFragment())
                // Depends on buildFragments having set isSingleTab before this call.
                SectionRoute.MemberActivation -> toBeFilled.add(
                    if (isSingleTab) DorroMexFragment() else IdentityVerificationFragment()
                )
                SectionRoute.Agreements -> toBeFilled.add(AgreementsFragment())
                SectionRoute.SecuritySettings -> toBeFilled.add(SecurityPromptFragment())
                SectionRoute.Deposit -> toBeFilled.add(IbanFragment())
                SectionRoute.TakeMoney -> toBeFilled.add(WithdrawFragment())
                SectionRoute.MyAccounts -> toBeFilled.add(BankAccountsFragment())
                SectionRoute.AccountTransaction -> toBeFilled.add(TransactionListFragment())
                SectionRoute.AppSettings -> toBeFilled.add(PreferencesFragment())
                SectionRoute.AccountInformation -> {
                    toBeFilled.add(PersonalInfoFragment())
                    // Looks at the next segment without removing it; if it is ContactInfo, a
                    // contact fragment follows, and that segment is still matched on its own in
                    // the next call.
                    if (SectionRoute.values()
                            .find { it.host == toBeIssued.getOrNull(1) } == SectionRoute.ContactInfo
                    ) {
                        toBeFilled.add(ContactInfoFragment())
                    }
                }
                else -> {
                }

            }
            // Removes the segment just handled.
            toBeIssued.removeAt(0)
        }

        // One call per segment: e.g. a Bank host followed by an unmatched x adds BankListFragment,
        // then nothing for x, and returns after two calls.
        return if (toBeIssued.isEmpty()) toBeFilled else collectFragments(
            toBeIssued,
            toBeFilled
        )
    }

    /**
     * Copies the path segments and takes the first, or null when the path is empty.
     */
    private fun getFirstPathSegment(): String? {
        return arrayListOf<String>().apply {
            addAll(uri.pathSegments)
        }.firstOrNull()
    }

    /**
     * The first entry picks the screen; every branch adds at least one web fragment.
     */
    private fun addScratchCardFragments(arrayStrings: List<String?>) {
        val firstPath = arrayStrings.firstOrNull()

        when {
            // Adds a web fragment with first argument 2, whose URL is the SCRATCHCARD_LIST build
            // value joined to this host by a slash.
            firstPath == SectionRoute.ScratchCardListMyCards.host -> {
                addToBackStack = true
                fragments.add(
                    WebFragmentFactory.newInstance(
                        2,
                        BuildConfig.SCRATCHCARD_LIST + "/" + SectionRoute.ScratchCardListMyCards.host
                    )
                )
            }
            firstPath == SectionRoute.CardScratch.host -> {
                addToBackStack = true
                fragments.add(
                    WebFragmentFactory.newInstance(
                        3,
                        null
                    )
                )

                // A non-empty second entry is used as a coupon id and adds a ScratchCardFragment
                // after the web fragment, with CardFilter.OTHER stored as its back-stack filter.
                val couponId = arrayStrings.getOrNull(1)?.takeIf { it.isNotEmpty() }
                val cardFilter = CardFilter.OTHER
                couponId?.let {
                    fragments.add(ScratchCardFragment().apply {
                        arguments = Bundle().apply {
                            putString("coupon_id", it)
                            putSerializable("back_stack_card_scratch", cardFilter)
                        }
                    })
                }
            }
            else -> {
                // Any other or missing first entry adds only the web fragment and leaves
                // addToBackStack unchanged.
                fragments.add(WebFragmentFactory.newInstance(
                    3,
                    null
                ))
            }
        }
    }

}
