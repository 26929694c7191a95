/*
 * Gson type token whose anonymous-subclass generic signature keeps List<? extends
 * CountriesResponse> available at runtime for deserializing country lists.
 */
package app.status;

import com.google.gson.reflect.TypeToken;
import com.oblelia.oblelia_mobile_android.vo.profile.CountriesResponse;

import java.util.List;

public final class CountriesResponseListToken extends TypeToken<List<? extends CountriesResponse>> { }
