/*
 * Validates the two password fields of NewPasswordFragment as the user types and gates its submit
 * view. Only onTextChanged does real work; the before and after callbacks reach empty private
 * functions. On each change, the field's text is tested against the fragment's passwordPattern and
 * the result is stored in passwordValid (mode 0) or confirmValid (other modes). Then the submit
 * view's background, clickability and enabled state are recomputed from both flags. For example, a
 * valid first field with an empty second leaves confirmValid false, giving custom_rectangle and a
 * disabled view.
 */
package app.forgotpassword

import android.text.Editable
import android.text.TextWatcher
import com.oblelia.oblelia_mobile_android.R
import androidx.core.content.ContextCompat
import java.util.regex.Pattern

/**
 * Mode 0 drives passwordValid; any other mode drives confirmValid.
 */
class PasswordRuleWatcher(val fragment: NewPasswordFragment,
                          val mode : Int

) : TextWatcher  {
    private fun onChangeStart(charSequence:CharSequence?,start:Int,before:Int,count:Int){}
    private fun onChangeEnd(charSequence:CharSequence?,start:Int,before:Int,count:Int){}
    private fun onBeforeChange(editable: Editable?){}
    private fun onAfterChange(editable: Editable?){}
    /**
     * Neither branch has any effect, because the called functions are empty.
     */
    override fun afterTextChanged(s: Editable?) {
        when(mode){
            0->onAfterChange(s)
            1->fragment.apply {
                onAfterChange(s)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when(mode){
            0->onChangeStart(s, start, count, after)
            1-> fragment.apply {
                onChangeEnd(s, start, count, after)
            }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when(mode){
            0-> {
               s.toString().let {text->

                   fragment.run {
                       // The pattern is anchored, so find() checks the whole text. It is
                       // recompiled on every keystroke.
                       passwordValid=Pattern.compile(passwordPattern).matcher(text).find()
                       // When the fragment has no context, the flag is still updated but the view
                       // is left unchanged.
                       context?.let { context ->
                           binding.messageView.background=
                                   ContextCompat.getDrawable(context,
                                           if (passwordValid && confirmValid ) R.drawable.custom_button
                                           else R.drawable.custom_rectangle
                                   )
                           // Clickable and enabled both follow both flags, so the click listener
                           // fires only while both fields pass. Whether the two fields are equal
                           // is checked at click time.
                           binding.messageView.isClickable=passwordValid&& confirmValid
                           binding.messageView.isEnabled=passwordValid&& confirmValid
                       }
                   }
               }
            }
            else-> {
                s.toString().let {text->
                    fragment.run {
                        // Same as the first field, but it updates the confirmation flag.
                        confirmValid=Pattern.compile(passwordPattern).matcher(text).find()
                        context?.let { context ->
                            binding.messageView.background=
                                    ContextCompat.getDrawable(context,
                                            if (passwordValid && confirmValid ) R.drawable.custom_button
                                            else R.drawable.custom_rectangle
                                    )
                            binding.messageView.isClickable=passwordValid&&confirmValid
                            binding.messageView.isEnabled=passwordValid&&confirmValid
                        }
                    }


                }
            }
        }
    }
}
