/*
 * Shows a form for picking a country and a city and filling four text inputs, backed by
 * ProfileViewModel. When the view is created, it reads a bundled JSON country list from assets. It
 * fills the country spinner with every named country and the city spinner with the first country's
 * cities. It then attaches the spinner listeners, a submit handler and an observer on the view
 * model's pending data. The view binding is assembled by hand in inflateBinding, and the toolbar
 * is created lazily on its first use.
 */
package app.status

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.binding.CountryCityBinding
import app.blockedusers.ObserverAdapter
import app.bulletin.ClickHandler
import app.coupon.model.ProfileViewModel
import app.holder2.ViewFinder
import bulletin.views.ToolbarHost
import bulletin.views.ToolbarView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.vo.profile.CountriesResponse
import com.oblelia.oblelia_mobile_android.widgets.TTextInputEditText
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import app.fonts.FontFamily.FontStyle
import javax.inject.Inject
import app.fonts.ConversionUtils

class CountryCityFragment : BaseFragment<CountryCityBinding>(), ToolbarHost, toolbar.ToolbarLayout {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned at the start of onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ProfileViewModel
    /**
     * Parsed country list, or an empty list when the JSON is malformed.
     */
    private lateinit var countries: List<CountriesResponse>
    /**
     * Data for the country spinner. Entries with a null name are skipped, so a position here
     * matches the same index in countries only when every name is present.
     */
    private val countryNames = ArrayList<String>()
    /**
     * Data for the city spinner, filled once in onViewCreated with the first country's cities.
     */
    private val cityNames = ArrayList<String?>()
    /**
     * Backing values for the form properties below; each starts empty until it is written.
     */
    private var countryText = ""
    private var cityText = ""
    private var addressText = ""
    private var postalText = ""
    private var phoneText = ""

    // The five form values under the names the submit handler stores them by.
    var motherName: String
        get() = countryText
        set(value) { countryText = value }
    var fatherName: String
        get() = cityText
        set(value) { cityText = value }
    var serial: String
        get() = addressText
        set(value) { addressText = value }
    var number: String
        get() = postalText
        set(value) { postalText = value }
    var birthplace: String
        get() = phoneText
        set(value) { phoneText = value }

    /**
     * The view model is created before the pending-data observer is registered at the end. The
     * name lists are filled before the spinner adapters are built from them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment rather than the activity, and it needs viewModelFactory to be
        // injected already.
        viewModel = ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java]
        val typeface = ConversionUtils.getTypeface(requireContext(), FontStyle.Regular)
        // When the font cannot be loaded, the four input layouts keep their default typeface.
        if (typeface != null) {
            arrayOf<TextInputLayout>(
                binding.secondInputLayout,
                binding.firstInputLayout,
                binding.fourthInputLayout,
                binding.thirdInputLayout
            ).forEach { it.typeface = typeface }
        }

        // The first access to toolbar creates the FragmentToolbar; its title and activity are then
        // set once per view creation.
        toolbar.value.setTitle(getString(R.string.country_city))
        toolbar.value.initWithActivity(this@CountryCityFragment, activity)

        // Reads the whole asset as UTF-8 text in a single read sized by available(). Any failure
        // prints the stack trace and returns null.
        val readJsonAsset = fun(context: Context): String? {
            return try {
                val inputStream = context.assets.open("Json/Countries")
                val buffer = ByteArray(inputStream.available())
                inputStream.read(buffer)
                inputStream.close()
                String(buffer, Charsets.UTF_8)
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
        }

        val json = readJsonAsset(requireContext())

        // Gson needs the full generic type through a TypeToken, because List<CountriesResponse> is
        // erased at runtime.
        val typeToken = object : TypeToken<MutableList<CountriesResponse>>() {}.type
        // Only a JsonParseException falls back to an empty list, which leaves both spinners empty.
        countries = try {
            Gson().fromJson<List<CountriesResponse>>(json, typeToken)!!
        } catch (ex: JsonParseException) {
            emptyList()
        }

        countries.forEach {
            it.name?.let {
                countryNames.add(it)
            }
        }

        // With no countries the city list stays empty. Otherwise it holds only the first country's
        // cities, matching the country spinner's initial position 0.
        countries.firstOrNull()?.let {
            it.cities?.let {
                cityNames.addAll(it)
            }
        }

        // The immediately invoked function returns null when the fragment has no context, which
        // leaves the spinner without an adapter.
        binding.countrySpinner.adapter = fun(): ArrayAdapter<String>? {
            return ArrayAdapter<String>(
                context ?: return null,
                R.layout.spinner_item,
                countryNames
            )
        }()

        binding.citySpinner.adapter = fun(): ArrayAdapter<String>? {
            return ArrayAdapter<String>(
                context ?: return null,
                R.layout.spinner_item,
                cityNames
            )
        }()

        // Mode 0 handles country picks and mode 1 handles city picks.
        binding.countrySpinner.onItemSelectedListener =
            CountrySpinnerListener(this, 0)

        binding.citySpinner.onItemSelectedListener =
            CountrySpinnerListener(this, 1)

        binding.submitButton.setOnClickListener(
            ClickHandler(this, 9)
        )

        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // and is not added twice when the view is recreated.
        viewModel.pendingData.observe(viewLifecycleOwner, ObserverAdapter(this, 7))
    }

    /** Reloads the player's profile while the loading shows, so the profile has the new place when the screen closes. */
    suspend fun loadDataSuspend(message: String) {
        showLoading()
        // hideLoading is in finally, so the loading is dismissed even if loadProfile throws or the
        // coroutine is cancelled.
        try {
            viewModel.loadProfile()
        } finally {
            hideLoading()
        }
    }

    /**
     * Toolbar host callbacks that have nothing to do on this screen.
     */
    override fun onError() {}
    override fun onRetry() {}
    override fun onDismiss() {}
    override fun isNotSpecialFragment(): Boolean = false
    /**
     * Returns the same lazily created toolbar used in onViewCreated.
     */
    override fun getFilterState(): ToolbarView = toolbar.value

    /**
     * Hand-built view binding that looks up each required child in turn. missingId is set to a
     * view's id just before its lookup, so the exception names the first absent view. For example,
     * if etThird is missing, missingId holds R.id.etThird when the nested checks fall through to
     * the throw.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // attachToParent is false, so the inflated view is returned without being added to
        // container.
        val inflated = inflater.inflate(R.layout.fragment_country_city, container, false)
        var missingId = R.id.btnSubmit
        val submitButton = ViewFinder.findChildViewById(R.id.btnSubmit, inflated) as ObleliaTextView?
        if (submitButton != null) {
            missingId = R.id.etFirst
            val firstEditText = ViewFinder.findChildViewById(R.id.etFirst, inflated) as TTextInputEditText?
            if (firstEditText != null) {
                missingId = R.id.etSecond
                val secondEditText = ViewFinder.findChildViewById(R.id.etSecond, inflated) as TTextInputEditText?
                if (secondEditText != null) {
                    missingId = R.id.etThird
                    val thirdEditText = ViewFinder.findChildViewById(R.id.etThird, inflated) as TTextInputEditText?
                    if (thirdEditText != null) {
                        missingId = R.id.etFourth
                        val fourthEditText = ViewFinder.findChildViewById(R.id.etFourth, inflated) as TTextInputEditText?
                        if (fourthEditText != null) {
                            // The layout root must be a LinearLayout; any other root type fails
                            // this cast with ClassCastException.
                            val rootView = inflated as LinearLayout
                            missingId = R.id.spCities
                            val citySpinner = ViewFinder.findChildViewById(R.id.spCities, inflated) as AppCompatSpinner?
                            if (citySpinner != null) {
                                missingId = R.id.spCountries
                                val countrySpinner = ViewFinder.findChildViewById(R.id.spCountries, inflated) as AppCompatSpinner?
                                if (countrySpinner != null) {
                                    missingId = R.id.tilFirst
                                    val firstInputLayout = ViewFinder.findChildViewById(R.id.tilFirst, inflated) as TextInputLayout?
                                    if (firstInputLayout != null) {
                                        missingId = R.id.tilSecond
                                        val secondInputLayout = ViewFinder.findChildViewById(R.id.tilSecond, inflated) as TextInputLayout?
                                        if (secondInputLayout != null) {
                                            missingId = R.id.tilThird
                                            val thirdInputLayout = ViewFinder.findChildViewById(R.id.tilThird, inflated) as TextInputLayout?
                                            if (thirdInputLayout != null) {
                                                missingId = R.id.tilFourth
                                                val fourthInputLayout = ViewFinder.findChildViewById(R.id.tilFourth, inflated) as TextInputLayout?
                                                if (fourthInputLayout != null) {
                                                    // Reached only when all eleven required children
                                                    // were found.
                                                    return CountryCityBinding(
                                                        rootView,
                                                        submitButton,
                                                        firstEditText,
                                                        secondEditText,
                                                        thirdEditText,
                                                        fourthEditText,
                                                        citySpinner,
                                                        countrySpinner,
                                                        firstInputLayout,
                                                        secondInputLayout,
                                                        thirdInputLayout,
                                                        fourthInputLayout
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
        // getResourceName gives the full package:type/entry name used in the message.
        val resourceName = inflated.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Lazy, so the FragmentToolbar is built on first access rather than when the fragment is
     * constructed.
     */
    private val toolbar = lazy {
        FragmentToolbar(this@CountryCityFragment)
    }
}
