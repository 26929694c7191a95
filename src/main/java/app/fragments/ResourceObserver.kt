/*
 * Observer callbacks for LiveStreamBulletinFragment, chosen by kind, that react to Resource
 * updates. Kind 0 takes the first banner from a loaded list and re-binds the view model's banner
 * event to a click handler for it. Kind 1 hands the resource to the fragment's event-type handler.
 * Any other kind shows the toolbar's normal content on a successful result with data, and an
 * embedded logout view otherwise. Each branch returns Unit.
 */
package app.fragments

import android.view.View
import android.widget.LinearLayout
import app.bulletin.ClickListener
import app.belrabex.LambdaObserver
import com.oblelia.oblelia_mobile_android.vo.banner.BannerResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status

class ResourceObserver(
    private val fragment: LiveStreamBulletinFragment,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                // A null or empty data list gives a null response, which is still handed to the
                // click listener.
                val data: List<*>? = (o as Resource<*>).data as List<*>?
                val response = data?.getOrNull(0) as BannerResponse?
                val bannerEvent = fragment.getViewModel().bannerEvent
                val owner = fragment.viewLifecycleOwner
                val listener = ClickListener(3, fragment, response)
                // Earlier observers for this view lifecycle are removed first so only one handler
                // stays registered; LiveData drops it when the view lifecycle is destroyed.
                bannerEvent.removeObservers(owner)
                bannerEvent.observe(owner, LambdaObserver(3, listener))
                return Unit
            }
            1 -> {
                LiveStreamBulletinFragment.handleEventTypes(fragment, o as Resource<*>)
                return Unit
            }
            else -> {
                // A null resource, a status other than SUCCESS, or missing data all take the
                // logout branch.
                val resource = o as Resource<*>?
                if (resource != null && resource.status === Status.SUCCESS && resource.data != null) {
                    fragment.getToolbarFragment().resetContent()
                } else {
                    // Shows the logout view in place of the toolbar title
                    val toolbar = fragment.getToolbarFragment()
                    val view = fragment.getLogoutView()
                    val container: LinearLayout = toolbar.contentContainer
                    container.visibility = View.VISIBLE
                    toolbar.titleText.visibility = View.GONE
                    // Clearing first detaches a logout view added by an earlier call, since
                    // addView throws if the child already has a parent.
                    container.removeAllViews()
                    container.addView(view)
                }
                return Unit
            }
        }
    }
}
