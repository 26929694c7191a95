package com.oblelia.oblelia_mobile_android.ui.register_activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.binding.WelcomeBinding
import com.oblelia.oblelia_mobile_android.base.BaseActivity

/** The welcome screen of a new account: a greeting with the player's name and continue. */
class WelcomeActivity : BaseActivity<WelcomeBinding>() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun createBinding(): WelcomeBinding = WelcomeBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        intent.getStringExtra("name")?.let { binding.titleText.text = it }
        binding.continueButton.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
    }
}
