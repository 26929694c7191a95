/*
 * Shows two lists in a fragment, one RecyclerView for results and one for summaries, each driven
 * by its own adapter that the fragment builds once when it is constructed. The view model comes
 * from the injected factory. onViewCreated attaches the adapters, flags the screen as visible and
 * subscribes to the view model's results and summaries streams; both are handled by
 * ResultsCallback, told apart by an index of 0 or 1. inflateBinding builds the view binding by
 * hand and fails fast if any required child view is absent. onViewReady pads the scroll container
 * on its bottom edge.
 */
package app.belrabex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatSpinner
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ResultsBinding
import app.extensions.applyPadding
import app.belrabex.adapter.DetailsAdapter
import app.viewmodel.ResultsState
import app.views.ViewLookup
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import javax.inject.Inject

/**
 * The adapters belong to the fragment instance, not to its view. After the view is recreated, the
 * new RecyclerViews get the same adapters, along with whatever items those adapters still hold.
 */
class BelrabexResultsFragment : BaseFragment<ResultsBinding>() {

    /**
     * The injectors write [viewModelFactory], which viewModels reads lazily (as the page's factory
     * lambda does); reading it before injection throws UninitializedPropertyAccessException.
     */
    lateinit var factory: ViewModelProvider.Factory
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is scoped to this fragment, so it outlives view recreation and configuration
     * changes. It is created lazily on its first read, which is in onViewCreated.
     */
    val viewModel: ResultsState by viewModels { viewModelFactory }
    private val selectionAdapter : DetailsAdapter
    private val summaryAdapter : DetailsAdapter
    /**
     * This list is separate from the lists that back the two adapters.
     */
    val items : ArrayList<Any>
    /** The result list's and the prize list's adapters under the names the page's observer reads. */
    val eventsAdapter get() = selectionAdapter
    val prizesAdapter get() = summaryAdapter

    /**
     * Each adapter gets a fresh empty list and a type argument, 0 for the result list and 1 for
     * the summary list, so the two never share backing storage. This runs at construction, before
     * any view exists.
     */
    init {
        val arrayList = ArrayList<Any>()
        val selectionAdapterExp = DetailsAdapter(0)
        selectionAdapterExp.items = arrayList
        selectionAdapter = selectionAdapterExp
        val arrayList1 = ArrayList<Any>()
        val selectionAdapterExp1 = DetailsAdapter(1)
        selectionAdapterExp1.items = arrayList1
        summaryAdapter = selectionAdapterExp1
        items = ArrayList<Any>()
    }

    override fun isNotSpecialFragment(): Boolean {
        return false
    }

    /**
     * Calls applyPadding on the nested scroll view for the BOTTOM edge only. Other edges are left
     * as the layout sets them.
     */
    override fun onViewReady() {
        val nestedScrollView : NestedScrollView = binding.nestedScrollView
        applyPadding(nestedScrollView, InsetEdge.BOTTOM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers below capture this binding instance, so a callback always writes to the
        // views of the view it was registered for.
        val binding: ResultsBinding = this.binding
        // A RecyclerView needs its own layout manager, and attaching one instance to two lists
        // throws IllegalArgumentException. That is why a second one is created for the summary
        // list.
        val linearLayoutManager : LinearLayoutManager = LinearLayoutManager(context)
        binding.resultList.layoutManager = linearLayoutManager
        binding.resultList.adapter = selectionAdapter
        val linearLayoutManager1 : LinearLayoutManager = LinearLayoutManager(context)
        binding.summaryList.layoutManager = linearLayoutManager1
        binding.summaryList.adapter = summaryAdapter
        // With nested scrolling off, the summary list no longer dispatches nested-scroll events to
        // a parent. Only this list is changed; the result list keeps the default.
        binding.summaryList.isNestedScrollingEnabled = false
        // This is set on every view creation, before the observers are attached.
        viewModel.isScreenVisible.value = true
        // Observing with viewLifecycleOwner ties the subscription to the view. It is dropped when
        // the view is destroyed and added again in the next onViewCreated, so observers don't pile
        // up or reach a dead binding. LiveData also delivers its current value on subscription, so
        // a recreated view is refilled at once. ResultsCallback gets index 0 here and index 1 for
        // summaries.
        viewModel.results.observe(
            viewLifecycleOwner,
            LambdaObserver(0, ResultsCallback(this, binding, 0))
        )
        viewModel.summaries.observe(
            viewLifecycleOwner,
            LambdaObserver(0, ResultsCallback(this, binding, 1))
        )
        val spinner : AppCompatSpinner = binding.systemChoiceSpinner
        spinner.onItemSelectedListener = ItemSelectionListener(this, 0)
    }

    /**
     * Inflates the layout without attaching it to container, then checks each required child by id
     * in turn. The first missing child throws NullPointerException naming that id's resource, so a
     * layout that drops a view fails here rather than later when the view is used.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ResultsBinding {
        val from : View = inflater.inflate(2131558637, container, false)
        // id always holds the id currently being checked, so the error path reports the resource
        // name of the view that was missing.
        var id : Int = 2131362765
        val button : ObleliaTextView? = ViewLookup.findChildViewById(2131362765, from)
        return if (button == null) {
            // getResourceName itself throws Resources.NotFoundException if the id has no resource
            // entry, so this branch ends in one exception or the other.
            val resourceName = from.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        } else {
            id = 2131363396
            val hasPriceLabel : RelativeLayout? = ViewLookup.findChildViewById(2131363396, from)
            if (hasPriceLabel == null) {
                val resourceName = from.getResources().getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            } else {
                id = 2131363573
                val choiceContainer : NestedScrollView? = ViewLookup.findChildViewById(2131363573, from)
                if (choiceContainer == null) {
                    val resourceName = from.getResources().getResourceName(id)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                } else {
                    id = 2131363642
                    val disclaimerLabel : ObleliaTextView? = ViewLookup.findChildViewById(2131363642, from)
                    return if (disclaimerLabel == null) {
                        val resourceName = from.getResources().getResourceName(id)
                        throw NullPointerException("Missing required view with ID: " + resourceName)
                    } else {
                        id = 2131363842
                        val hasWinningsLabel : ConstraintLayout? = ViewLookup.findChildViewById(2131363842, from)
                        if (hasWinningsLabel == null) {
                            val disclaimerAmountLabel = from.getResources().getResourceName(id)
                            throw NullPointerException("Missing required view with ID: " + disclaimerAmountLabel)
                        } else {
                            id = 2131363848
                            val hasWinningsAmountLabel : CardView? = ViewLookup.findChildViewById(2131363848, from)
                            if (hasWinningsAmountLabel == null) {
                                val winningsLabel = from.getResources().getResourceName(id)
                                throw NullPointerException("Missing required view with ID: " + winningsLabel)
                            } else {
                                id = 2131363880
                                val resultList : RecyclerView? = ViewLookup.findChildViewById(2131363880, from)
                                if (resultList == null) {
                                    val winningsAmountLabel = from.getResources().getResourceName(id)
                                    throw NullPointerException("Missing required view with ID: " + winningsAmountLabel)
                                } else {
                                    id = 2131363882
                                    val summaryList : RecyclerView? = ViewLookup.findChildViewById(2131363882, from)
                                    if (summaryList == null) {
                                        val top = from.getResources().getResourceName(id)
                                        throw NullPointerException("Missing required view with ID: " + top)
                                    } else {
                                        id = 2131363960
                                        val winningsLabel : View? = ViewLookup.findChildViewById(2131363960, from)
                                        if (winningsLabel == null) {
                                            val topDisclaimerLabel = from.getResources().getResourceName(id)
                                            throw NullPointerException("Missing required view with ID: " + topDisclaimerLabel)
                                        } else {
                                            id = 2131363962
                                            val winningsAmountLabel : View? = ViewLookup.findChildViewById(2131363962, from)
                                            if (winningsAmountLabel == null) {
                                                val selectionDisclaimerLabel = from.getResources()
                                                    .getResourceName(id)
                                                throw NullPointerException(
                                                    "Missing required view with ID: " +
                                                        selectionDisclaimerLabel
                                                )
                                            } else {
                                                id = 2131364023
                                                val systemChoiceSpinner : AppCompatSpinner? = ViewLookup.findChildViewById(2131364023, from)
                                                if (systemChoiceSpinner == null) {
                                                    val winningsSubLabel =
                                                        from.getResources().getResourceName(id)
                                                    throw NullPointerException(
                                                        "Missing required view with ID: " +
                                                            winningsSubLabel
                                                    )
                                                } else {
                                                    id = 2131364539
                                                    val visibilityToggle : ObleliaTextView? = ViewLookup.findChildViewById(2131364539, from)
                                                    if (visibilityToggle == null) {
                                                        val systemChoiceWinningsLabel = from.getResources()
                                                            .getResourceName(id)
                                                        throw NullPointerException(
                                                            "Missing required view with ID: " +
                                                                systemChoiceWinningsLabel
                                                        )
                                                    } else {
                                                        // Reached only after every lookup above has
                                                        // succeeded. The root must be a RelativeLayout, or
                                                        // this cast throws ClassCastException.
                                                        ResultsBinding(
                                                            from as RelativeLayout,
                                                            choiceContainer,
                                                            hasWinningsAmountLabel,
                                                            resultList,
                                                            summaryList,
                                                            winningsLabel,
                                                            winningsAmountLabel,
                                                            systemChoiceSpinner
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
