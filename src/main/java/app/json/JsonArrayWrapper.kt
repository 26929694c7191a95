package app.json

import org.json.JSONArray
import org.json.JSONObject

/** A JSON array read from its text (a server's list of field errors): its values and its objects by index. */
class JsonArrayWrapper(json: String) {
    private val array = JSONArray(json)

    val values: List<Any?> get() = List(array.length()) { array.opt(it) }

    fun getObject(index: Int): JSONObject = array.getJSONObject(index)
}
