/*
 * Builds Firebase Analytics parameter bundles and hands them, with an event name, to the
 * application object's logAnalyticsEvent; it also formats tagged messages for the shared logger.
 * Custom events carry a category, action and label, while ecommerce and item events carry item
 * fields under Firebase parameter keys. Every send casts context.applicationContext to the app's
 * Application subclass, so any other application object throws ClassCastException. Many public
 * members are aliases that pass their arguments straight to one core method, so each gives the
 * same output as its target.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.analytics.EcommerceAnalyticsItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinScore
import org.json.JSONObject
import java.text.MessageFormat
import java.util.Locale
import logging.DefaultLogger
import com.facebook.appevents.codeless.internal.EventBinding

object AnalyticsEvents {

    /**
     * Read at each call by logDebug, logInfo(tag, …) and logError, so assigning another logger
     * redirects all three.
     */
    var logger: DefaultLogger = DefaultLogger

    /**
     * A category element that is an AnalyticsLabel gives its title, any other element its
     * toString, and a null element gives "null". The parts are joined with " | ", so a label
     * titled Home plus the string Live gives "Home | Live". The event is logged under the name
     * custom_event.
     */
    @JvmStatic
    /** The same event with a label given as text (a tab's title). */
    fun sendCustomEvent(context: Context, category: List<*>, action: AnalyticsLabel, label: String) {
        val bundle = Bundle()
        bundle.putString("event_category", joinWithSeparator(ArrayList(category.map { (it as? AnalyticsLabel)?.title ?: it.toString() })))
        bundle.putString("event_action", action.title)
        bundle.putString("event_label", label)
        (context.applicationContext as ObleliaApplication).logAnalyticsEvent(bundle, "custom_event")
    }

    /**
     * Builds the same bundle as the text-label overload; only the label text comes from
     * label.title.
     */
    @JvmStatic
    fun sendCustomEvent(context: Context, category: List<*>, action: AnalyticsLabel, label: AnalyticsLabel) {
        val bundle = Bundle()
        bundle.putString("event_category", joinWithSeparator(ArrayList(category.map { (it as? AnalyticsLabel)?.title ?: it.toString() })))
        bundle.putString("event_action", action.title)
        bundle.putString("event_label", label.title)
        (context.applicationContext as ObleliaApplication).logAnalyticsEvent(bundle, "custom_event")
    }

    /**
     * Copies item fields to Firebase item parameter keys plus two custom dimension keys; quantity
     * goes in as an Int and price as a String.
     */
    fun itemToBundle(item: EcommerceAnalyticsItem): Bundle {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, item.itemId)
        bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, item.itemListName)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item.itemName)
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, item.itemCategory)
        bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, item.itemVariant)
        bundle.putInt(FirebaseAnalytics.Param.QUANTITY, item.quantity)
        bundle.putString(FirebaseAnalytics.Param.PRICE, item.price)
        bundle.putString("dimension16", item.dimension16)
        bundle.putString("dimension17", item.dimension17)
        return bundle
    }

    /**
     * The event name reaches the logger unchanged, so the caller chooses which Firebase event is
     * recorded.
     */
    fun sendEcommerceEvent(context: Context, eventName: String, item: EcommerceAnalyticsItem) {
        val bundle = itemToBundle(item)
        (context.applicationContext as ObleliaApplication).logAnalyticsEvent(bundle, eventName)
    }

    /**
     * A null score gives "-". Otherwise the home score comes first, e.g. home 2, away 1 gives
     * "2:1".
     */
    fun describeScore(score: BulletinScore?): String {
        score ?: return "-"
        // Each missing side counts as 0, e.g. home null and away 3 gives "0:3".
        return "${score.currentScoreHome ?: 0}:${score.currentScoreAway ?: 0}"
    }

    /**
     * Puts " | " only between neighbours: ["A","B","C"] gives "A | B | C", a single item comes
     * back alone, and an empty list gives an empty string.
     */
    fun joinWithSeparator(list: ArrayList<String>): String {
        val result = StringBuilder()
        list.forEachIndexed { index, item ->
            result.append(item)
            if (index != list.lastIndex) {
                result.append(" | ")
            }
        }
        return result.toString()
    }

    /** sendItemEvent under the analysis list's names (eventName = the id, partnerEventName = the category, screenName = the list, form = the component, marketName/outcomeName = the variant and its rate, toBulletin = the custom name). */
    @JvmName("sendItemEventNamed")
    fun sendItemEvent(context: Context, event: String, homeTeamName: String, awayTeamName: String?, eventName: String, leageName: String,
                      partnerEventName: String, eventType: String, screenName: String, form: Any?, marketName: String,
                      outcomeName: String, toBulletin: String?) =
        sendItemEvent(context, event, homeTeamName, awayTeamName, eventName, eventType, partnerEventName, leageName, screenName,
            form as String?, marketName, outcomeName, toBulletin)

    /**
     * Logs one item under the given event name, with quantity always set to 1.
     */
    fun sendItemEvent(
        context: Context,
        event: String,
        homeTeamName: String,
        awayTeamName: String?,
        eventId: String,
        eventType: String,
        category: String,
        leagueName: String,
        listName: String,
        componentName: String?,
        itemVariant: String,
        variantRate: String,
        customName: String?
    ) {
        val bundle = Bundle()
        // A custom name wins; otherwise the string template writes the away side as "null" when
        // awayTeamName is null.
        if (customName != null) bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, customName)
        else bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "$homeTeamName - $awayTeamName")
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, eventId)
        // Lowercased with the device's default locale, so the result follows that locale's case
        // rules.
        bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, eventType.lowercase(Locale.getDefault()))
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category)
        bundle.putString("item_subcategory", leagueName)
        bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName)
        bundle.putString("component_name", componentName)
        bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, itemVariant)
        bundle.putString("variant_rate", variantRate)
        bundle.putInt(FirebaseAnalytics.Param.QUANTITY, 1)
        (context.applicationContext as ObleliaApplication).logAnalyticsEvent(bundle, event)
    }

    /**
     * Passes the JSON config unchanged to EventBinding.getInstanceFromJson and returns its result.
     */
    fun parseEventMapping(config: JSONObject): EventBinding {
        return EventBinding.getInstanceFromJson(config)
    }

    fun logDebug(tag: String, format: String, vararg args: Any?) {
        // The logger tag gets a "UCS-" prefix, so tag Net is logged as UCS-Net.
        logger.d("UCS-$tag", formatMessage(tag, format, *args))
    }

    /** A custom event under the name the bulletin rows call (sendCustomEvent). */
    fun logInfo(context: Context, category: List<*>, action: AnalyticsLabel, label: AnalyticsLabel) =
        sendCustomEvent(context, category, action, label)

    /**
     * Writes a log line; the logInfo overload that takes a Context sends an analytics event
     * instead.
     */
    fun logInfo(tag: String, format: String, vararg args: Any?) {
        logger.i("UCS-$tag", formatMessage(tag, format, *args))
    }

    fun logError(tag: String, format: String, vararg args: Any?) {
        logger.e("UCS-$tag", formatMessage(tag, format, *args))
    }

    /**
     * Fills MessageFormat placeholders by index, so "Got {0} items" with 3 gives "Got 3 items".
     * Single quotes in the pattern quote text under MessageFormat rules.
     */
    fun formatMessage(tag: String, format: String, vararg args: Any?): String {
        return try {
            MessageFormat.format(format, *args)
        } catch (ex: Throwable) {
            // Any failure, such as a malformed pattern, is logged under the bare tag without the
            // prefix, and the fixed text below is returned in place of the message.
            Log.e(tag, "log error : " + ex.message)
            "return default"
        }
    }

    /** [sendCustomEvent] under the name most screens call. */
    @JvmStatic
    fun logEvent(context: Context, category: List<*>, action: AnalyticsLabel, label: AnalyticsLabel) =
        sendCustomEvent(context, category, action, label)

    @JvmStatic
    fun toBundle(item: EcommerceAnalyticsItem): Bundle = itemToBundle(item)

    /** A click, logged as a custom event. */
    fun logClick(context: Context, category: List<*>, action: AnalyticsLabel, label: AnalyticsLabel) =
        sendCustomEvent(context, category, action, label)

    /** The category titles joined as the ecommerce items carry them. */
    fun joinCategory(titles: List<String>): String = joinWithSeparator(ArrayList(titles))

    /** The same joins, score text and e-commerce send under the names the bulletin screens call them by. */
    @JvmStatic
    fun buildCategory(titles: List<String>): String = joinWithSeparator(ArrayList(titles))

    @JvmStatic
    fun joinTitles(titles: List<String>): String = joinWithSeparator(ArrayList(titles))

    @JvmStatic
    fun formatScore(score: BulletinScore?): String = describeScore(score)

    @JvmStatic
    fun logEcommerceEvent(context: Context, eventName: String, item: EcommerceAnalyticsItem) = sendEcommerceEvent(context, eventName, item)

    @JvmStatic
    fun logEcommerce(context: Context, eventName: String, item: EcommerceAnalyticsItem) = sendEcommerceEvent(context, eventName, item)
}
