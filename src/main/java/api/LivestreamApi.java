/*
 * Fetches the livestream permission as an untyped list inside a BaseResponse, through one Retrofit
 * suspend call.
 */
package api;

import com.oblelia.data.model.BaseResponse;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;

public interface LivestreamApi {
    @GET("v1/player/livestream-permission")
    Object getPermission(Continuation<? super BaseResponse<? extends List<? extends Object>>> continuation);
}
