package api;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * JalvedorApi handles jalvedor JavaScript fetching
 */
public interface JalvedorApi {
    /**
     * Returns raw script text, so the Retrofit instance needs a converter that yields String.
     */
    @GET("jalvedor/jalvedor.js")
    Call<String> fetchJalvedorScript();
}
