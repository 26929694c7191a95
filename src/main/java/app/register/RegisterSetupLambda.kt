/*
 * Wires up the registration form: run waits briefly, then rebuilds four text views as spannable
 * strings whose link phrases get a medium typeface, a click span and a colour. It then attaches
 * click, editor-action and text-change listeners to the form fields and subscribes lifecycle-bound
 * observers to the view models' data. After that it sets three view-model flags to true, requests
 * the profile and the registration image, and finally passes the current password text to the
 * activity. Every view access casts activity.binding to FragmentFormRegisterBinding, so a binding
 * of another type throws ClassCastException.
 */
package app.register

import android.graphics.Color
import android.graphics.Paint
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.actions.BranchHandler
import app.actions.ResultMapper
import app.binding.FragmentFormRegisterBinding
import app.changephone.PhoneInputFilter
import app.fonts.ConversionUtils
import app.belrabex.LambdaObserver
import app.fonts.FontFamily.FontStyle
import com.jakewharton.rxbinding4.widget.textChanges
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.ui.register_activity.RegisterActivity
import com.oblelia.oblelia_mobile_android.util.CustomTypeFaceSpan
import kotlinx.coroutines.delay

class RegisterSetupLambda(private val activity: RegisterActivity) {
    suspend fun run() {
        // Suspends for 100 ms without blocking the thread before any view is read, so run has to
        // be called from a coroutine.
        delay(100L)
        val newsletterLink = activity.getString(R.string.newsletter_link)
        val infoLink = activity.getString(R.string.info_link)
        // Both newsletter phrases go through one loop; the when below picks which HtmlLinkSpan
        // each phrase receives.
        val list = listOf(newsletterLink, infoLink)
        val newsletter = HtmlLinkSpan(activity, newsletterLink, 1)
        val info = HtmlLinkSpan(activity, infoLink, 2)
        val fullText = activity.getString(R.string.the_link)
        val spannableString = SpannableString(fullText)
        for (linkText in list) {
            // The offset is searched in the text newsletterText shows now, but the spans are set
            // on a fresh string built from the_link, so the positions only line up when the view
            // already displays that same text.
            val start = (activity.binding as FragmentFormRegisterBinding).newsletterText.text.toString().indexOf(linkText)
            val end = start + linkText.length
            val type = ConversionUtils.getTypeface(activity, FontStyle.Medium)
            // If the phrase is absent, indexOf gives -1 and this block is skipped, leaving the
            // phrase unstyled. Example: a 4-character phrase found at index 10 gives start 10 and
            // end 14, which passes only if the new string has at least 14 characters.
            if (start >= 0 && end <= spannableString.length) {
                // When no medium typeface is available, only the font span is skipped; the link
                // and colour spans below are still set.
                type?.let {
                    spannableString.setSpan(
                            CustomTypeFaceSpan(
                                    it,
                                    activity.getString(R.string.the_link),
                            ),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // A phrase equal to infoLink gets the info span, and any other phrase, which here
                // is the newsletter one, gets the newsletter span.
                when (linkText) {
                    infoLink ->
                        spannableString.setSpan(info, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    else -> spannableString.setSpan(newsletter, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                spannableString.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(activity,
                                R.color.text_wysisyg)),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        (activity.binding as FragmentFormRegisterBinding).newsletterText.text = spannableString
        (activity.binding as FragmentFormRegisterBinding).newsletterText.movementMethod = LinkMovementMethod.getInstance()
        (activity.binding as FragmentFormRegisterBinding).newsletterText.highlightColor = Color.TRANSPARENT
        // The terms text follows the same pattern with a single phrase, so no loop is needed.
        val privacyLinkText = activity.getString(R.string.privacy)
        val privacy = HtmlLinkSpan(activity, privacyLinkText, 0)
        val spannableString1 = SpannableString(activity.getString(R.string.privacy_link))
        // The offset comes from termsText's current text, while the bounds check and the spans use
        // the privacy_link string.
        val start1 = (activity.binding as FragmentFormRegisterBinding).termsText.text.toString().indexOf(privacyLinkText)
        val end1 = start1 + privacyLinkText.length
        val type1 = ConversionUtils.getTypeface(activity, FontStyle.Medium)
        if (start1 >= 0 && end1 <= spannableString1.length) {
            type1?.let {
                spannableString1.setSpan(
                        CustomTypeFaceSpan(
                                it,
                                activity.getString(R.string.privacy_link),
                        ),
                        start1,
                        end1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            spannableString1.setSpan(privacy, start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString1.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(activity, R.color.text_wysisyg)),
                    start1,
                    end1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        (activity.binding as FragmentFormRegisterBinding).termsText.text = spannableString1
        (activity.binding as FragmentFormRegisterBinding).termsText.movementMethod = LinkMovementMethod.getInstance()
        (activity.binding as FragmentFormRegisterBinding).termsText.highlightColor = Color.TRANSPARENT

        (activity.binding as FragmentFormRegisterBinding).privacyText.apply {
            val url = activity.getString(R.string.privacy_accept_link)
            val link = HtmlLinkSpan(activity, url, 3)
            val fullText = activity.getString(R.string.privacy_accept)
            val spannableString = SpannableString(fullText)
            // The offsets come from privacyText's current text and are used directly by the three
            // setSpan calls below.
            val start = (activity.binding as FragmentFormRegisterBinding).privacyText.text.toString().indexOf(url)
            val end = start + url.length

            // A null typeface leaves out only the font span; the link and colour spans are set
            // either way.
            val typeface = ConversionUtils.getTypeface(activity, FontStyle.Medium)
            if (typeface != null) {
                spannableString.setSpan(CustomTypeFaceSpan(typeface, activity.getString(R.string.privacy_accept)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            spannableString.setSpan(link, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity, R.color.text_wysisyg)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setText(spannableString)
            // LinkMovementMethod routes taps on the text to its clickable spans; without it the
            // link spans would not react to touches.
            movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight removes the coloured background that would otherwise be
            // shown while a link is pressed.
            highlightColor = Color.TRANSPARENT
        }

        (activity.binding as FragmentFormRegisterBinding).dateError.setOnClickListener(RegisterClickListener(activity, 0))
        (activity.binding as FragmentFormRegisterBinding).lastNameError.setOnClickListener(RegisterClickListener(activity, 1))
        (activity.binding as FragmentFormRegisterBinding).dropDown.setKeyListener(null)
        (activity.binding as FragmentFormRegisterBinding).dropDown.setOnClickListener(RegisterClickHandler(0))
        (activity.binding as FragmentFormRegisterBinding).dateLayout.setOnClickListener(RegisterClickHandler(1))
        // Each observe call binds its observer to the activity's lifecycle, so values arrive only
        // while the activity is started and the observer is removed when it is destroyed.
        activity.viewModel.cityLiveData.observe(activity, RegisterResourceObserver(activity, 0))
        activity.profileViewModel.followers.observe(activity, RegisterResourceObserver(activity, 1))
        activity.viewModel.contractLiveData.observe(activity, RegisterResourceObserver(activity, 2))
        // The five state streams are each wrapped in LambdaObserver with 7 and a
        // RegisterStateObserver with indexes 1 to 5; index 0 is used for the password stream
        // further down.
        activity.viewModel.emailState.observe(activity, LambdaObserver(7, RegisterStateObserver(activity, 1)))
        activity.viewModel.passwordState.observe(activity, LambdaObserver(7, RegisterStateObserver(activity, 2)))
        activity.viewModel.codeState.observe(activity, LambdaObserver(7, RegisterStateObserver(activity, 3)))
        activity.viewModel.remindingTimeState.observe(activity, LambdaObserver(7, RegisterStateObserver(activity, 4)))
        activity.profileViewModel.followingSize.observe(activity, LambdaObserver(7, RegisterStateObserver(activity, 5)))
        // The profile is requested only after the followers and followingSize observers are
        // registered above.
        activity.profileViewModel.getMe()
        // All three flags are set to true in a row.
        activity.viewModel.nextState.value = true
        activity.viewModel.shownErrorState.value = true
        activity.viewModel.showError.value = true
        (activity.binding as FragmentFormRegisterBinding).phoneEdit.apply {
            // Assigning filters replaces any filters the field already had, leaving this phone
            // filter and a hard cap of 13 characters.
            val numberFilter = PhoneInputFilter(1)
            filters = arrayOf(numberFilter, InputFilter.LengthFilter(13))
        }
        (activity.binding as FragmentFormRegisterBinding).phoneEdit.addTextChangedListener(FieldTextWatcher(activity, 4))
        (activity.binding as FragmentFormRegisterBinding).lastNameDescText.apply {
            val url = activity.getString(R.string.last_name_desc)
            // Uses LinkSpan rather than HtmlLinkSpan, and the phrase is coloured with blue_01
            // instead of text_wysisyg.
            val link = LinkSpan(activity, 0)
            val fullText = activity.getString(R.string.last_name_desc_2)
            val spannableString = SpannableString(fullText)
            // Found in lastNameDescText's current text; the check below skips all spans when the
            // phrase is missing or runs past the end of last_name_desc_2.
            val start = (activity.binding as FragmentFormRegisterBinding).lastNameDescText.text.toString().indexOf(url)
            val end = start + url.length

            val typeface = ConversionUtils.getTypeface(activity, FontStyle.Medium)
            if (start >= 0 && end <= spannableString.length) {
                if (typeface != null) {
                    spannableString.setSpan(CustomTypeFaceSpan(typeface, activity.getString(R.string.last_name_desc_2)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                spannableString.setSpan(link, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity, R.color.blue_01)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            (activity.binding as FragmentFormRegisterBinding).lastNameDescText.text = spannableString
            (activity.binding as FragmentFormRegisterBinding).lastNameDescText.movementMethod = LinkMovementMethod.getInstance()
            (activity.binding as FragmentFormRegisterBinding).lastNameDescText.highlightColor = Color.TRANSPARENT
        }
        (activity.binding as FragmentFormRegisterBinding).firstNameEdit.addTextChangedListener(FieldTextWatcher(activity, 3))
        (activity.binding as FragmentFormRegisterBinding).apply {
            // addTextChangedListener adds rather than replaces, so emailEdit and confirmEdit later
            // also get FieldTextWatcher instances, and phoneEdit ends up with two; watchers run in
            // the order they were added.
            emailEdit.addTextChangedListener(FormTextWatcher(this, activity, 0))
            confirmEdit.addTextChangedListener(FormTextWatcher(this, activity, 1))
            emailEdit.setOnEditorActionListener(RegisterEditorActionListener(activity, this))
            datePicker.setYearEditorActionListener(BranchHandler(this, 26))
        }
        // The cast requires the application object to be an ObleliaApplication; the activity then
        // shares that application-wide sessionTracker.
        activity.sessionTracker = (activity.applicationContext as ObleliaApplication).sessionTracker
        (activity.binding as FragmentFormRegisterBinding).scrollView.isVisible = true
        (activity.binding as FragmentFormRegisterBinding).lastNameError.paintFlags = (activity.binding as FragmentFormRegisterBinding).lastNameError.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        (activity.binding as FragmentFormRegisterBinding).passwordEdit.textChanges()
                .skipInitialValue()
                .map(ResultMapper(10))
                .subscribe(RegisterStateObserver(activity, 0))
        (activity.binding as FragmentFormRegisterBinding).emailEdit.addTextChangedListener(FieldTextWatcher(activity, 1))
        (activity.binding as FragmentFormRegisterBinding).confirmEdit.addTextChangedListener(FieldTextWatcher(activity, 2))
        (activity.binding as FragmentFormRegisterBinding).phoneEdit.addTextChangedListener(FieldTextWatcher(activity, 0))
        // With a regular typeface available, it is set on the six input layouts and the date
        // picker's three text views; when it is null, they all keep their current typeface.
        ConversionUtils.getTypeface(activity, FontStyle.Regular)?.let { type2 ->
            activity.binding.let {
                (it as FragmentFormRegisterBinding).passwordLayout.typeface = type2
                (activity.binding as FragmentFormRegisterBinding).confirmLayout.typeface = type2
                (activity.binding as FragmentFormRegisterBinding).firstNameLayout.typeface = type2
                (activity.binding as FragmentFormRegisterBinding).phoneLayout.typeface = type2
                (activity.binding as FragmentFormRegisterBinding).lastNameLayout.typeface = type2
                (activity.binding as FragmentFormRegisterBinding).emailLayout.typeface = type2
                (activity.binding as FragmentFormRegisterBinding).datePicker.binding.let {
                    it.textViewOne.typeface = type2
                    it.textViewTwo.typeface = type2
                    it.textViewThree.typeface = type2
                }
            }
        }
        // The image request is made after all observers above are in place.
        activity.viewModel.getImage("registration")
        // The password stream above skips its initial value, so this call passes the text present
        // at setup time to the activity directly.
        activity.updatePassword((activity.binding as FragmentFormRegisterBinding).passwordEdit.text.toString())
    }
}
