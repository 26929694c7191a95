/*
 * Holds one campaign as read from JSON by Gson and derives display values from its raw fields on
 * every read. The date strings are parsed into epoch seconds, which feed remainingSeconds and then
 * the countdown split in timeBox. The mutable isExpanded flag switches subtitle and
 * descriptionMaxLines together. shareableImage turns a Glide bitmap callback into a suspend call
 * that saves the image to MediaStore and returns its Uri.
 */
package com.oblelia.oblelia_mobile_android.vo.campaign

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.text.Html
import android.text.Spanned
import android.text.SpannedString
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.annotations.SerializedName
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import kotlinx.coroutines.CancellableContinuation
import java.io.ByteArrayOutputStream
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.UUID
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Serializable, so every nested type, such as CampaignCTA, must stay Serializable too for Java
 * serialization to succeed.
 */
data class Campaign(
    val id: Int,
    val title: String,
    val description: String?,
    val imageUrl: String,
    val participationText: String?,
    val gameTypes: List<String>, //["iddaa", "spor-toto", "milli-piyango"]
    val startDate: String,
    val endDate: String,
    val badges: List<String>, //["forYou"]
    var isExpanded: Boolean = false,
    var endDateSeconds: Long = 0L,
    val showCountdown: Boolean,
    val countDownText: String?,
    @SerializedName("cta") val cta: CampaignCTA?,
    val isPublic: Boolean,
    val slug: String,
    var isJoined: Boolean,
    val showJoinButton: Boolean,
    var read: Boolean,
    /** The event the campaign is about (its slug, sport and id), when it has one. */
    val associatedLink: String? = null,
    val sport: String? = null,
    val associatedEventId: Long? = null
) : Serializable {
    /**
     * Negative once endDate has passed, and far below zero when endDate fails to parse, because
     * seconds then falls back to 0.
     */
    val remainingSeconds: Long
        get() {
            return seconds - TimeUtils.currentSeconds(TimeUtils.DateFormatter)
        }

    /**
     * Parses endDate with a fixed pattern and the default time zone into epoch seconds; a null
     * parse or any exception gives 0 instead of throwing.
     */
    val seconds: Long
        get() {
            val currentLocale = AppUtils.locale
            val turkishLocale = AppUtils.createTurkishLocale()
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", turkishLocale)
            try {
                val date = dateFormat.parse(this.endDate) ?: throw Exception()
                return date.time / 1000
            } catch (e: Exception) {
                return 0
            }
        }

    /**
     * A null cta counts as disabled, so only showJoinButton decides then.
     */
    val showCampaignButton: Boolean get() {
        return this.showJoinButton || this.cta?.isEnabled == true
    }

    /**
     * Same parsing and fallback to 0 as seconds, applied to startDate.
     */
    val startDateInSeconds: Long
        get() {
            val currentLocale = AppUtils.locale
            val turkishLocale = AppUtils.createTurkishLocale()
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", turkishLocale)
            try {
                val date = dateFormat.parse(this.startDate) ?: throw Exception()
                return date.time / 1000
            } catch (e: Exception) {
                return 0
            }
        }

    /**
     * Badge flags need an exact, case-sensitive match in gameTypes or badges.
     */
    val mpBadgeVisible: Boolean
        get() {
            return this.gameTypes.contains("milli-piyango")
        }

    val iddaaBadgeVisible: Boolean
        get() {
            return this.gameTypes.contains("iddaa")
        }

    val belraBexBadgeVisible: Boolean
        get() {
            return this.gameTypes.contains("spor-toto")
        }

    val forYouBadgeVisible: Boolean
        get() {
            return this.badges.contains("forYou")
        }

    val subtitle: Spanned
        get() {
            // Expanded keeps the HTML styling; collapsed drops all spans and joins lines with
            // spaces so the text flows into the two lines descriptionMaxLines allows. A null
            // description gives empty text.
            return if (isExpanded) {
                Html.fromHtml(description ?: "", Html.FROM_HTML_MODE_LEGACY)
            } else {
                val size = Html.fromHtml(description ?: "", Html.FROM_HTML_MODE_LEGACY).toString().replace("\n", " ")
                SpannedString.valueOf(size)
            }
        }

    val descriptionMaxLines: Int
        get() {
            return if (isExpanded) {
                Int.MAX_VALUE
            } else {
                2
            }
        }

    val terms: Spanned?
        get() {
            // Gives null rather than empty text when participationText is null.
            if (this.participationText != null) {
                return Html.fromHtml(participationText, Html.FROM_HTML_MODE_LEGACY)
            }
            return null
        }

    // Shows the two largest units left: months/days, days/hours, hours/minutes or minutes/seconds
    val timeBox: TimeBox
        get() {
            // With 90061 seconds left, minutes is 1, hours 1, days 1 and months 0, so the
            // days/hours branch returns "1" and "1". With 45 days left, months is 1 and the second
            // value is 15, since a month counts as 30 days.
            val minutes = (remainingSeconds / 60 % 60).toInt()
            val hours = (remainingSeconds / 60 / 60 % 24).toInt()
            val days = (remainingSeconds / 60 / 60 / 24).toInt()
            val months = days / 30
            if (months > 0) {
                return TimeBox(months.toString(), 2131952593, (days % 30).toString(), 2131952010)
            }
            if (months < 1 && days > 0) {
                return TimeBox(days.toString(), 2131952010, hours.toString(), 2131952438)
            }
            if (days < 1 && hours > 0) {
                return TimeBox(hours.toString(), 2131952438, minutes.toString(), 2131952582)
            }
            // Under one hour, remaining is the seconds after whole minutes: 125 seconds gives 2
            // and 5. After the end, -125 seconds gives minutes -2 and remaining -5, both clamped
            // to 0.
            val remaining = remainingSeconds - minutes * 60
            return TimeBox(maxOf(minutes, 0).toString(), 2131952582, maxOf(remaining, 0L).toString(), 2131952892)
        }

    /**
     * Resolves to the Uri of a copy saved under a random UUID name, or null when Glide fails to
     * load or insertImage returns null.
     */
    suspend fun shareableImage(context: Context): Uri? =
        suspendCancellableCoroutine { cancellableContinuation ->
            Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(object : CustomTarget<Bitmap>() {
                    // Nothing to release, since the bitmap is not kept after onResourceReady.
                    override fun onLoadCleared(placeholder: Drawable?) {}

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        cancellableContinuation.resumeIfActive(null)
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val bytes = ByteArrayOutputStream()
                        resource.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                        val stringGorsel =
                            MediaStore.Images.Media.insertImage(
                                context.contentResolver,
                                resource,
                                UUID.randomUUID().toString() + ".jpeg",
                                "drawing",
                            )
                        // insertImage returns the saved location as a string, which is parsed to a
                        // Uri; null passes through.
                        cancellableContinuation.resumeIfActive(stringGorsel?.let { Uri.parse(it) })
                    }
                })
        }

    /** The read flag under the name the mark-all action sets. */
    @set:JvmName("markRead")
    var isRead: Boolean
        get() = read
        set(value) { read = value }
}

/** Resumes only while the continuation still waits, so a late callback does nothing. */
private fun <T> CancellableContinuation<T>.resumeIfActive(value: T) {
    // isActive is false after cancellation or an earlier resume, and resuming then would throw
    // IllegalStateException.
    if (isActive) resume(value)
}
