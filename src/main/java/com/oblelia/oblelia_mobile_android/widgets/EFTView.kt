package com.oblelia.oblelia_mobile_android.widgets

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.cardview.widget.CardView
import app.ui.CommentsAndCouponsViewModel
import app.ui.EftViewClickListener
import com.oblelia.oblelia_mobile_android.R

/**
 * The deposit screen's bank transfer (EFT) card: a header that opens the account details (receiver,
 * IBAN, reference), each of which copies itself when tapped.
 */
class EFTView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CardView(context, attrs) {

    /** The card's views. */
    class Views(view: View) {
        val header: View = view.findViewById(R.id.eft_header)
        @JvmField
        val expandedContent: View = view.findViewById(R.id.eft_expanded_content)
        @JvmField
        val firstValueText: ObleliaTextView = view.findViewById(R.id.eft_first_value)
        @JvmField
        val secondValueText: ObleliaTextView = view.findViewById(R.id.eft_second_value)
        @JvmField
        val thirdValueText: ObleliaTextView = view.findViewById(R.id.eft_third_value)
    }

    @JvmField
    var listener: CommentsAndCouponsViewModel? = null
    @JvmField
    val binding: Views
    private var userId: String? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_eft, this)
        binding = Views(this)
        binding.header.setOnClickListener(EftViewClickListener(this, 0))
        binding.firstValueText.setOnClickListener(EftViewClickListener(this, 1))
        binding.secondValueText.setOnClickListener(EftViewClickListener(this, 2))
        binding.thirdValueText.setOnClickListener(EftViewClickListener(this, 3))
    }

    /** The player's id: the reference a transfer must carry. */
    fun setUserId(id: String) {
        userId = id
        binding.thirdValueText.text = id
    }

    fun setStateChangeListener(listener: CommentsAndCouponsViewModel) {
        this.listener = listener
    }

    /** Shows the account that transfers go to. */
    fun setAccount(receiver: String, iban: String) {
        binding.firstValueText.text = receiver
        binding.secondValueText.text = iban
    }

    /** Copies a value of the card. */
    fun onValueClick(value: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(value, value))
        Toast.makeText(context, R.string.copied, Toast.LENGTH_SHORT).show()
    }
}
