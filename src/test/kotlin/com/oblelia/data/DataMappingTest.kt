/*
 * Checks, under Robolectric with a plain Application, how server data becomes app-side values. It
 * covers ApiResponse.create sorting Retrofit responses and thrown errors into success, error and
 * empty results, and the bank list mapping. It also covers the live-result mapping with its
 * defaults, the Gson converter's handling of a plain-text error body, and the dashboard chosen for
 * an event type. Each test builds its own input and relies on no shared state or call order.
 */
package com.oblelia.data

import com.oblelia.data.model.BaseResponse
import com.oblelia.data.util.ApiEmptyResponse
import com.oblelia.data.util.ApiErrorResponse
import com.oblelia.data.util.ApiResponse
import com.oblelia.data.util.ApiSuccessResponse
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.oblelia.oblelia_mobile_android.helpers.converters.GsonConverterFactory
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse
import com.oblelia.oblelia_mobile_android.vo.EventType
import com.oblelia.oblelia_mobile_android.vo.live_score.LiveResultResponse
import com.oblelia.oblelia_mobile_android.vo.live_score.Score
import com.oblelia.oblelia_mobile_android.vo.live_score.toLiveResult
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.BankDetailResponse
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.BankListResponse
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.BankType
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.BanksResponse
import com.oblelia.oblelia_mobile_android.vo.profile.profile_payment.toBanks
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response

/** The rules that turn server answers into what the screens read: API envelopes and the bank list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataMappingTest {

    /**
     * Builds an envelope whose data is always the string payload and whose status is always true,
     * so only success, message, errorCode and code vary between the cases below.
     */
    private fun envelope(success: Boolean?, message: String? = null, errorCode: String? = null, code: Int? = null) =
        BaseResponse(data = "payload", status = true, code = code, message = message, success = success, errorCode = errorCode)

    @Test
    fun apiResponseFollowsTheEnvelope() {
        // With success true the envelope becomes an ApiSuccessResponse holding the body, its
        // message, and its code as text: code 7 comes back as "7".
        val ok = ApiResponse.create(Response.success(envelope(true, "ok", code = 7)))
        assertEquals(ApiSuccessResponse(envelope(true, "ok", code = 7), "ok", "7"), ok)

        // Here the message is null and errorCode is set: errorCode is passed through and the null
        // message is expected to become an empty string.
        val coded = ApiResponse.create(Response.success(envelope(true, errorCode = "E1", code = 7))) as ApiSuccessResponse
        assertEquals("E1", coded.errorCode)
        assertEquals("", coded.message)

        // success false turns even an HTTP success into an ApiErrorResponse, with the envelope's
        // message as errorMessage and the envelope serialized to JSON as errorData.
        val failed = ApiResponse.create(Response.success(envelope(false, "yok"))) as ApiErrorResponse
        assertEquals("yok", failed.errorMessage)
        assertTrue(failed.errorData!!.contains("\"success\":false"))

        // A hand-built 204 raw response lets Response.success carry a null body, which is expected
        // to map to ApiEmptyResponse.
        val raw = okhttp3.Response.Builder().request(Request.Builder().url("http://localhost/").build())
            .protocol(Protocol.HTTP_1_1).code(204).message("No Content").build()
        assertTrue(ApiResponse.create(Response.success<BaseResponse<String>>(null, raw)) is ApiEmptyResponse)
    }

    @Test
    fun apiResponseErrors() {
        // For an HTTP error with a body, errorMessage and errorData are both expected to be the
        // raw body text.
        val withBody = ApiResponse.create(Response.error<Any>(500, "{\"message\":\"x\"}".toResponseBody("application/json".toMediaType())))
        assertEquals(ApiErrorResponse<Any>("{\"message\":\"x\"}", "{\"message\":\"x\"}"), withBody)

        // With an empty error body, errorMessage falls back to the raw response's message, which
        // Retrofit's Response.error sets to "Response.error()".
        val empty = ApiResponse.create(Response.error<Any>(404, "".toResponseBody(null))) as ApiErrorResponse
        assertEquals("Response.error()", empty.errorMessage)

        // A thrown exception gives the fixed user-facing text and no errorData, whatever the
        // exception carries.
        val thrown = ApiResponse.create<Any>(RuntimeException())
        assertEquals("Bir hata oluştu. Tekrar deneyiniz.", thrown.errorMessage)
        assertNull(thrown.errorData)
    }

    @Test
    fun banksKeepOrderAndMapTypeCodes() {
        // Bank A has an empty fourth field and bank B a non-empty one, so both cases of getLink
        // are covered; lastBank names B.
        val response = BanksResponse(
            listOf(
                BankListResponse("A", "a.png", "https://a/pay", "", true, "111",
                    listOf(BankDetailResponse(1, 2.5f, "mobil"), BankDetailResponse(7, 0f, null))),
                BankListResponse("B", "b.png", "https://b/pay", "https://b/m", false, "222", emptyList())
            ),
            lastBank = "B"
        )
        val banks = response.toBanks()
        assertEquals(listOf("A", "B"), banks.bankList.map { it.name })
        assertEquals("B", banks.lastBank)
        val details = banks.bankList[0].bankDetail
        // Detail codes 1 and 7 are expected to come out as MOBILE_BANK and INTERNET_BANK, in input
        // order, with the commission fee copied as given.
        assertEquals(listOf(BankType.MOBILE_BANK, BankType.INTERNET_BANK), details.map { it.type })
        assertEquals(2.5f, details[0].commissionFee)
        // With its fourth field empty, A's link falls back to its third field, while B's non-empty
        // fourth field is used as is.
        assertEquals("https://a/pay", banks.bankList[0].getLink().toString())
        assertEquals("https://b/m", banks.bankList[1].getLink().toString())
        // getTypeFromInt(i) must return the i-th declared value for 0 through 4, and there must be
        // exactly five values for the lists to be equal.
        assertEquals((0..4).map { BankType.getTypeFromInt(it) }, BankType.values().toList())
    }

    @Test
    fun liveResultFillsWhatTheServerLeavesOut() {
        // The JSON leaves out the away score, the score description, parts and every statistic
        // except corner, so each default toLiveResult supplies can be checked.
        val json = """{"liveScore":{"playTime":55,"score":{"status":"2Y","currentScoreHome":2}},
            "id":9,"homeTeamName":"Ev","awayTeamName":"Dep","leagueName":"Lig","leagueCode":"TR",
            "countryName":"Türkiye","eventTypeId":5,"eventTypeName":"Tenis",
            "statistic":{"corner":{"home":3,"away":1}}}"""
        // Gson fills only the fields present; toLiveResult then supplies 0 for a missing score, an
        // empty description and Score(0, 0) for a missing statistic, but leaves parts null.
        val result = Gson().fromJson(json, LiveResultResponse::class.java).toLiveResult()
        assertEquals(2, result.liveScore.score.currentScoreHome)
        assertEquals(0, result.liveScore.score.currentScoreAway)
        assertEquals("", result.liveScore.score.description)
        assertEquals(55, result.liveScore.playTime)
        assertNull(result.parts)
        assertEquals(Score(3, 1), result.statistic!!.corner)
        assertEquals(Score(0, 0), result.statistic!!.yellowCard)
        // The event name joins the home and away names with " - ", and type id 5 selects tennis.
        assertEquals("Ev - Dep", result.eventName)
        assertEquals(BulletinEventType.tennis, result.eTypeName)

        // Renaming the statistic key drops the whole object, so statistic stays null, and the
        // unknown type id 77 falls back to football.
        val bare = Gson().fromJson(json.replace("\"eventTypeId\":5", "\"eventTypeId\":77").replace("\"statistic\"", "\"x\""), LiveResultResponse::class.java).toLiveResult()
        assertNull(bare.statistic)
        assertEquals(BulletinEventType.football, bare.eTypeName)
    }

    /** A plain answer comes back with its text as the message; a broken object answer fails as broken. */
    @Test
    fun plainAnswersKeepTheirTextAndBrokenOnesFail() {
        // The ErrorResponse converter is requested directly from the factory, with lenient Gson,
        // no annotations and no Retrofit instance.
        val converter = GsonConverterFactory.create(GsonBuilder().setLenient().create())
            .responseBodyConverter(ErrorResponse::class.java, arrayOf(), null)!!
        val plain = converter.convert("Unauthorized".toResponseBody("text/plain".toMediaType())) as ErrorResponse
        assertEquals("Unauthorized", plain.message)
        assertFalse(plain.isStatus)
        // A JSON object body goes through normal parsing, and with these field values it throws
        // JsonSyntaxException instead of giving the plain-text result.
        assertThrows(JsonSyntaxException::class.java) {
            converter.convert("{\"code\":\"x\",\"message\":\"m\"}".toResponseBody("application/json".toMediaType()))
        }
    }

    @Test
    fun sportChipsFollowTheirEventTypeId() {
        // A second constructor argument of 2 picks basketball; a null there falls back to
        // football.
        assertEquals(BulletinEventType.basketball, EventType(7, 2, "Basketbol", 0, "", 3, 2, 1).getDashboard())
        assertEquals(BulletinEventType.football, EventType(8, null, "?", 0, "", 0, 0, 1).getDashboard())
    }
}
