/*
 * Lets the user crop a chosen image to a square and sends the result through AvatarViewModel.
 * initView reads the image Uri, sets up the crop view, wires the four buttons and observes the
 * view model's state. onStart and onStop attach and detach this activity as the crop view's
 * listeners, so its crop callbacks arrive only while it is started. onUploadState turns a Resource
 * status into loading, a successful close or an error toast.
 */
package com.oblelia.oblelia_mobile_android.ui

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider.Factory
import app.avatar.AvatarViewModel
import app.avatarupload.ActivityStoreProvider
import app.avatarupload.CropViewClickListener
import app.avatarupload.CropViewInitializer
import app.binding.CropImageBinding
import app.avatarupload.ViewModelLazy
import app.extensions.MiscUtils
import app.extensions.applyMargins
import app.livedata.observeWith
import app.imagecrop.CropListener
import app.imagecrop.OnCropImageCompleteListener
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.base.BaseActivity
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsActionHandler
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.widgets.Image_cropper.CropImageView
import app.loading.LoadingIndicator
import app.register.validation.LoadingView

class CropViewActivity : BaseActivity<CropImageBinding>(), CropListener, OnCropImageCompleteListener {
    val binding2 = MiscUtils.lazyValue(CropViewInitializer(this, 0))
    val viewModel = ViewModelLazy(
        AvatarViewModel::class,
        ActivityStoreProvider(this, 0),
        CropViewInitializer(this, 1),
        ActivityStoreProvider(this, 1)
    )
    /**
     * Stays null until the last step of initView, and loadingIndicator is null while this is null.
     */
    @JvmField
    var imageCache: LoadingIndicator? = null
    /** The upload's loading indicator, while one is set. */
    val loadingIndicator: LoadingView? get() = imageCache?.let { LoadingView(this) }
    /**
     * Reading vmFactory before this is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: Factory
    val vmFactory: Factory get() = viewModelFactory

    override fun applyWindowInsetsCompat() {

        super.applyWindowInsetsCompat()

        // Only the top container takes the top inset and only the bottom bar takes the bottom
        // inset.
        val container = (binding as CropImageBinding).containerRelative
        container.applyMargins(InsetEdge.TOP)

        val bottomContainer = (binding as CropImageBinding).bottomContainer
        bottomContainer.applyMargins(InsetEdge.BOTTOM)
    }

    override fun onStart() {
        super.onStart()
        (binding as CropImageBinding).cropImageView.setOnSetImageUriCompleteListener(this)
        (binding as CropImageBinding).cropImageView.setOnCropImageCompleteListener(this)
    }

    /**
     * Passing null drops the crop view's reference to this activity while it is stopped.
     */
    override fun onStop() {
        super.onStop()
        (binding as CropImageBinding).cropImageView.setOnSetImageUriCompleteListener(null)
        (binding as CropImageBinding).cropImageView.setOnCropImageCompleteListener(null)
    }

    override fun createBinding(): CropImageBinding {
        return CropImageBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If the "bundle" extra or its "image_uri" is missing, the crop view is left unconfigured,
        // but the buttons and the state observer are still set up.
        val wrapper = intent.getBundleExtra("bundle")
        val imageUri = wrapper?.getParcelable<Uri>("image_uri")

        if (imageUri != null) {
            val cropImageView = (binding as CropImageBinding).cropImageView
            cropImageView.setImageUriAsync(imageUri)
            val overlayView = cropImageView.cropOverlayView

            // A 1:1 ratio together with a fixed aspect ratio keeps the crop frame square as the
            // user drags it.
            overlayView.setAspectRatioX(1)
            overlayView.setAspectRatioY(1)
            cropImageView.setFixedAspectRatio(true)

            cropImageView.setFixedAspectRatio(true)
            cropImageView.setAutoZoomEnabled(true)
            cropImageView.setShowProgressBar(true)

            // The crop width and height get the same value, so the requested crop size is square
            // as well.
            val size = 600f
            overlayView.config.cropWidth = size
            overlayView.config.cropHeight = size

            cropImageView.setGuidelines(CropImageView.Guidelines.ON)
            cropImageView.setCropShape(CropImageView.CropShape.RECTANGLE)
            cropImageView.setScaleType(CropImageView.ScaleType.FIT_CENTER)
        }

        (binding as CropImageBinding).backImage.setOnClickListener(CropViewClickListener(this, 0))
        (binding as CropImageBinding).rotateImage.setOnClickListener(CropViewClickListener(this, 1))
        (binding as CropImageBinding).cancelText.setOnClickListener(CropViewClickListener(this, 2))
        (binding as CropImageBinding).confirmText.setOnClickListener(CropViewClickListener(this, 3))

        viewModel.getValue().state.observeWith(
            this,
            EventDetailsActionHandler(this, 19)
        )

        // Any upload state handled before this assignment finds loadingIndicator null, so its show
        // or hide call does nothing.
        imageCache = (applicationContext as ObleliaApplication).sessionTracker
    }

    /** The upload's answer: the screen closes with the new avatar taken, or shows why it failed. */
    fun onUploadState(resource: com.oblelia.oblelia_mobile_android.vo.wrapper.Resource<*>) {
        // A SUCCESS status hides the indicator, returns RESULT_OK and finishes the activity. A
        // LOADING status shows the indicator. Every other status hides the indicator and keeps the
        // screen open.
        when (resource.status) {
            com.oblelia.oblelia_mobile_android.vo.wrapper.Status.SUCCESS -> {
                loadingIndicator?.hide()
                setResult(RESULT_OK)
                finish()
            }
            com.oblelia.oblelia_mobile_android.vo.wrapper.Status.LOADING -> loadingIndicator?.show()
            else -> {
                loadingIndicator?.hide()
                // If the Resource has no message, common_unknown_error is shown instead.
                android.widget.Toast.makeText(this, resource.message ?: getString(com.oblelia.oblelia_mobile_android.R.string.common_unknown_error), android.widget.Toast.LENGTH_LONG).show()
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
