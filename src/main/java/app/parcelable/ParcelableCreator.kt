/*
 * Rebuilds parceled objects for a fixed set of types, picking the type from an integer given at
 * construction. createFromParcel branches on that integer. It either hands the parcel to the
 * type's own parcel constructor or reads the fields itself in a fixed order, which must match the
 * order the writing side put them in. newArray branches on the same integer and makes a
 * null-filled array of the matching type, so both methods agree on the type for each value. No
 * state is kept between calls beyond the integer, so one instance serves any number of reads.
 */
package app.parcelable

import android.content.Intent
import android.content.IntentSender
import android.graphics.Bitmap
import android.graphics.Rect
import android.media.MediaDescription
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.ResultReceiver
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.ParcelableVolumeInfo
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.versionedparcelable.ParcelImpl
import com.facebook.AccessToken
import com.facebook.AuthenticationToken
import com.facebook.AuthenticationTokenClaims
import com.facebook.AuthenticationTokenHeader
import com.facebook.FacebookRequestError
import com.facebook.GraphRequest
import com.facebook.Profile
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.DeviceAuthMethodHandler
import com.facebook.login.GetTokenLoginMethodHandler
import com.google.android.material.badge.BadgeState
import com.huawei.location.base.activity.entity.ClientInfo
import com.huawei.location.base.activity.entity.MovementEvent
import com.huawei.location.lite.common.http.response.ResponseInfo
import com.huawei.location.lite.common.util.filedownload.DownloadFileParam
import com.obsalio.ObsalioReferrerParams
import com.oblelia.oblelia_mobile_android.widgets.Image_cropper.CropImageOptions
import com.oblelia.oblelia_mobile_android.widgets.Image_cropper.CropImageView
import ipc.ResultCallback
import ipc.ResultCallbackProxy
import java.util.Locale

/**
 * kind is fixed for the life of the instance. The values 0 through 28 each pick one type, and any
 * other value, negatives included, falls to the last branch of both methods.
 */
class ParcelableCreator(@JvmField val kind: Int) : Parcelable.Creator<Any?> {
    /**
     * Each branch must consume exactly one object's bytes from the parcel's current position;
     * reading fewer or more would shift every later read from the same parcel.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        when (kind) {
            0 -> return ParcelImpl(parcel)
            1 -> return ClientInfo(parcel)
            // The string is read before the int, so the writer must have written them in that
            // order.
            2 -> return MovementEvent(parcel.readString(), parcel.readInt())
            3 -> return AccessToken(parcel)
            4 -> return AuthenticationToken(parcel)
            5 -> return AuthenticationTokenClaims(parcel)
            6 -> return AuthenticationTokenHeader(parcel)
            // Only three ints and four strings come from the parcel. The last three constructor
            // arguments are always null, null and false, so whatever they carry is not restored.
            7 -> return FacebookRequestError(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                null,
                null,
                false
            )
            8 -> return GraphRequest.ParcelableResourceWithMimeType<Parcelable>(parcel)
            9 -> return Profile(parcel)
            10 -> {
                val options = CropImageOptions()
                // Enums travel as ordinals, so a stored 1 becomes the second CropShape constant. A
                // value outside the enum's range throws ArrayIndexOutOfBoundsException; the same
                // holds for Guidelines, ScaleType and RequestSizeOptions below.
                options.cropShape = CropImageView.CropShape.values()[parcel.readInt()]
                options.snapRadius = parcel.readFloat()
                options.touchRadius = parcel.readFloat()
                options.guidelines = CropImageView.Guidelines.values()[parcel.readInt()]
                options.scaleType = CropImageView.ScaleType.values()[parcel.readInt()]
                // Booleans travel as single bytes: 0 reads as false and any other byte, such as 1
                // or -1, reads as true.
                options.showCropOverlay = parcel.readByte().toInt() != 0
                options.showProgressBar = parcel.readByte().toInt() != 0
                options.autoZoomEnabled = parcel.readByte().toInt() != 0
                options.multiTouchEnabled = parcel.readByte().toInt() != 0
                options.maxZoom = parcel.readInt()
                options.initialCropWindowPaddingRatio = parcel.readFloat()
                options.fixAspectRatio = parcel.readByte().toInt() != 0
                options.aspectRatioX = parcel.readInt()
                options.aspectRatioY = parcel.readInt()
                options.borderLineThickness = parcel.readFloat()
                options.borderLineColor = parcel.readInt()
                options.borderCornerThickness = parcel.readFloat()
                options.borderCornerOffset = parcel.readFloat()
                options.borderCornerLength = parcel.readFloat()
                options.borderCornerColor = parcel.readInt()
                options.guidelinesThickness = parcel.readFloat()
                options.guidelinesColor = parcel.readInt()
                options.backgroundColor = parcel.readInt()
                options.minCropWindowWidth = parcel.readInt()
                options.minCropWindowHeight = parcel.readInt()
                options.minCropResultWidth = parcel.readInt()
                options.minCropResultHeight = parcel.readInt()
                options.maxCropResultWidth = parcel.readInt()
                options.maxCropResultHeight = parcel.readInt()
                // The same text creator is reused for activityTitle and cropMenuCropButtonTitle,
                // so styled text keeps its spans.
                val charSequenceCreator = TextUtils.CHAR_SEQUENCE_CREATOR
                options.activityTitle = charSequenceCreator.createFromParcel(parcel)
                options.activityMenuIconColor = parcel.readInt()
                // This Uri and the Rect further down are nullable and read back as null when none
                // was written.
                options.outputUri = parcel.readParcelable(Uri::class.java.classLoader)
                // The format travels as its constant name, so a stored "PNG" becomes
                // CompressFormat.PNG. A null string fails the !! with NullPointerException, and an
                // unknown name throws IllegalArgumentException.
                options.outputCompressFormat = Bitmap.CompressFormat.valueOf(parcel.readString()!!)
                options.outputCompressQuality = parcel.readInt()
                options.outputRequestWidth = parcel.readInt()
                options.outputRequestHeight = parcel.readInt()
                options.outputRequestSizeOptions = CropImageView.RequestSizeOptions.values()[parcel.readInt()]
                options.noOutputImage = parcel.readByte().toInt() != 0
                options.initialCropWindowRectangle = parcel.readParcelable(Rect::class.java.classLoader)
                options.initialRotation = parcel.readInt()
                options.allowRotation = parcel.readByte().toInt() != 0
                options.allowFlipping = parcel.readByte().toInt() != 0
                options.allowCounterRotation = parcel.readByte().toInt() != 0
                options.rotationDegrees = parcel.readInt()
                options.flipHorizontally = parcel.readByte().toInt() != 0
                options.flipVertically = parcel.readByte().toInt() != 0
                options.cropMenuCropButtonTitle = charSequenceCreator.createFromParcel(parcel)
                options.cropMenuCropButtonIcon = parcel.readInt()
                return options
            }
            11 -> return MediaBrowserCompat.MediaItem(parcel)
            12 -> {
                // A null framework description makes this whole case return null instead of a
                // compat object.
                val bounds = MediaDescription.CREATOR.createFromParcel(parcel)
                if (bounds != null) {
                    var bundle: Bundle? = null
                    var uri: Uri? = null
                    val mediaDescriptionFramework = bounds
                    val mediaId = mediaDescriptionFramework.mediaId
                    val title = mediaDescriptionFramework.title
                    val subtitle = mediaDescriptionFramework.subtitle
                    val description = mediaDescriptionFramework.description
                    val iconBitmap = mediaDescriptionFramework.iconBitmap
                    val iconUri = mediaDescriptionFramework.iconUri
                    val extras = mediaDescriptionFramework.extras
                    // The class loader is set before getParcelable so the bundle can resolve the
                    // stored Uri class while unparceling.
                    if (extras != null) {
                        extras.classLoader = android.support.v4.media.session.a::class.java.classLoader
                        uri = extras.getParcelable("android.support.v4.media.description.MEDIA_URI")
                    }
                    // When the extras carried a media URI, the two helper keys are handled
                    // specially. If the extras hold exactly two entries and one is
                    // NULL_BUNDLE_FLAG, bundle stays null rather than becoming empty. Otherwise
                    // both keys are stripped, so extras holding MEDIA_URI and a key "k" pass on
                    // only "k".
                    if (uri != null) {
                        if (extras!!.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                            && extras.size() == 2) {
                        } else {
                            extras.remove("android.support.v4.media.description.MEDIA_URI")
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                            bundle = extras
                        }
                    } else {
                        // With no URI in the extras, the extras go through untouched, null
                        // included.
                        bundle = extras
                    }
                    // A URI found in the extras takes priority; only without one is the framework
                    // description's own media URI used.
                    if (uri == null) {
                        uri = mediaDescriptionFramework.mediaUri
                    }
                    val mediaDescriptionCompat = MediaDescriptionCompat(
                        mediaId, title, subtitle, description, iconBitmap,
                        iconUri, bundle, uri)
                    mediaDescriptionCompat.i = bounds
                    return mediaDescriptionCompat
                }
                return null
            }

            13 -> return MediaMetadataCompat(parcel)
            // The int is read before the float, and both go to the constructor in that order.
            14 -> return RatingCompat(parcel.readInt(), parcel.readFloat())
            15 -> return MediaSessionCompat.QueueItem(parcel)
            16 -> {
                val resultReceiverWrapper = MediaSessionCompat.ResultReceiverWrapper()
                resultReceiverWrapper.a = ResultReceiver.CREATOR.createFromParcel(parcel)
                return resultReceiverWrapper
            }

            17 -> return MediaSessionCompat.Token(parcel.readParcelable<Parcelable>(null))
            18 -> {
                val parcelableVolumeInfo = ParcelableVolumeInfo()
                // Five ints are stored in the order a, c, d, e, b rather than alphabetically, so
                // the writer must emit them in that same order.
                parcelableVolumeInfo.a = parcel.readInt()
                parcelableVolumeInfo.c = parcel.readInt()
                parcelableVolumeInfo.d = parcel.readInt()
                parcelableVolumeInfo.e = parcel.readInt()
                parcelableVolumeInfo.b = parcel.readInt()
                return parcelableVolumeInfo
            }

            19 -> return PlaybackStateCompat(parcel)
            20 -> {
                val resultReceiver = android.support.v4.os.ResultReceiver()
                // A null binder leaves the callback null, so the receiver is built with no
                // callback attached.
                val binder = parcel.readStrongBinder()
                var callback: ResultCallback? = null
                if (binder != null) {
                    // Use the local implementation when the binder lives in this process, else wrap it in a proxy
                    val iInterface = binder.queryLocalInterface(ResultCallback.DESCRIPTOR)
                    if (iInterface != null && iInterface is ResultCallback) {
                        callback = iInterface
                    } else {
                        val resultCallbackProxy = ResultCallbackProxy()
                        callback = resultCallbackProxy
                        resultCallbackProxy.remote = binder
                    }
                }
                resultReceiver.a = callback
                return resultReceiver
            }

            21 -> {
                val state = BadgeState.State()
                // Most fields travel as Serializable so that they can be null, and a null written
                // for one reads back as null. Each cast throws ClassCastException if the stored
                // object has another type, and the whole sequence must match the writer's order
                // field for field.
                state.a = parcel.readInt()
                state.b = parcel.readSerializable() as Int?
                state.c = parcel.readSerializable() as Int?
                state.d = parcel.readSerializable() as Int?
                state.e = parcel.readSerializable() as Int?
                state.f = parcel.readSerializable() as Int?
                state.g = parcel.readSerializable() as Int?
                state.h = parcel.readSerializable() as Int?
                state.i = parcel.readInt()
                // The strings read here can come back null when the writer wrote null.
                state.j = parcel.readString()
                state.k = parcel.readInt()
                state.l = parcel.readInt()
                state.m = parcel.readInt()
                state.o = parcel.readString()
                state.p = parcel.readString()
                state.q = parcel.readInt()
                // A second run of nullable ints follows, then two nullable Booleans and a nullable
                // Locale in a fixed order.
                state.s = parcel.readSerializable() as Int?
                state.u = parcel.readSerializable() as Int?
                state.v = parcel.readSerializable() as Int?
                state.w = parcel.readSerializable() as Int?
                state.x = parcel.readSerializable() as Int?
                state.y = parcel.readSerializable() as Int?
                state.z = parcel.readSerializable() as Int?
                state.H = parcel.readSerializable() as Int?
                state.A = parcel.readSerializable() as Int?
                state.B = parcel.readSerializable() as Int?
                state.t = parcel.readSerializable() as Boolean?
                state.n = parcel.readSerializable() as Locale?
                state.L = parcel.readSerializable() as Boolean?
                return state
            }

            22 -> return ResponseInfo(parcel)
            23 -> return DownloadFileParam(parcel)
            24 -> return ObsalioReferrerParams(parcel)
            25 -> {
                // The result code comes first, ahead of the intent flag.
                val resultCode = parcel.readInt()
                val intent: Intent?
                val i: Int = parcel.readInt()
                // An int flag tells whether an intent follows. A 0 yields a null intent and
                // consumes no more bytes, while 1 or any other nonzero value reads a full Intent
                // next.
                intent = if (i != 0) {
                    Intent.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
                return ActivityResult(resultCode, intent)
            }

            26 -> {
                // The sender must be present; a null here fails the !! with NullPointerException
                // before anything else is read.
                val sender: IntentSender = parcel.readParcelable(IntentSender::class.java.classLoader)!!
                val fillInIntent: Intent? = parcel.readParcelable(Intent::class.java.classLoader)
                // The two trailing ints are read in order and become the flag mask and flag values
                // of the request.
                return IntentSenderRequest(
                    sender,
                    fillInIntent,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }


            27 -> {
                return CustomTabLoginMethodHandler(parcel)
            }

            28 -> {
                return DeviceAuthMethodHandler(parcel)
            }

            else -> {
                // Any kind not matched above lands here, so an unexpected kind reads the parcel as
                // this handler type rather than failing.
                return GetTokenLoginMethodHandler(parcel)
            }
        }
    }

    /**
     * Returns size nulls typed to match kind, mirroring createFromParcel branch for branch. An
     * array of the wrong element type would throw ArrayStoreException when a read object is stored
     * into it.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (kind) {
            0 -> arrayOfNulls<ParcelImpl>(size)
            1 -> arrayOfNulls<ClientInfo>(size)
            2 -> arrayOfNulls<MovementEvent>(size)
            3 -> arrayOfNulls<AccessToken>(size)
            4 -> arrayOfNulls<AuthenticationToken>(size)
            5 -> arrayOfNulls<AuthenticationTokenClaims>(size)
            6 -> arrayOfNulls<AuthenticationTokenHeader>(size)
            7 -> arrayOfNulls<FacebookRequestError>(size)
            8 -> arrayOfNulls<GraphRequest.ParcelableResourceWithMimeType<Parcelable>>(size)
            9 -> arrayOfNulls<Profile>(size)
            10 -> arrayOfNulls<CropImageOptions>(size)
            11 -> arrayOfNulls<MediaBrowserCompat.MediaItem>(size)
            // Arrays for kind 12 can hold nulls even after filling, since createFromParcel returns
            // null for a missing framework description.
            12 -> arrayOfNulls<MediaDescriptionCompat>(size)
            13 -> arrayOfNulls<MediaMetadataCompat>(size)
            14 -> arrayOfNulls<RatingCompat>(size)
            15 -> arrayOfNulls<MediaSessionCompat.QueueItem>(size)
            16 -> arrayOfNulls<MediaSessionCompat.ResultReceiverWrapper>(size)
            17 -> arrayOfNulls<MediaSessionCompat.Token>(size)
            18 -> arrayOfNulls<ParcelableVolumeInfo>(size)
            19 -> arrayOfNulls<PlaybackStateCompat>(size)
            20 -> arrayOfNulls<android.support.v4.os.ResultReceiver>(size)
            21 -> arrayOfNulls<BadgeState.State>(size)
            22 -> arrayOfNulls<ResponseInfo>(size)
            23 -> arrayOfNulls<DownloadFileParam>(size)
            24 -> arrayOfNulls<ObsalioReferrerParams>(size)
            25 -> arrayOfNulls<ActivityResult>(size)
            26 -> arrayOfNulls<IntentSenderRequest>(size)
            27 -> arrayOfNulls<CustomTabLoginMethodHandler>(size)
            28 -> arrayOfNulls<DeviceAuthMethodHandler>(size)
            else -> arrayOfNulls<GetTokenLoginMethodHandler>(size)
        }
    }
}
