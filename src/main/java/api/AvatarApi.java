/*
 * Declares the player-avatar endpoints as Retrofit suspend calls that return BaseResponse
 * payloads: choosing a preset by id, reading the gallery, and uploading an image.
 */
package api;

import com.oblelia.data.model.BaseResponse;
import com.oblelia.oblelia_mobile_android.vo.profile.AvatarResponse;
import com.oblelia.oblelia_mobile_android.vo.profile.AvatarUpdateResponse;
import com.oblelia.oblelia_mobile_android.vo.profile.AvatarUploadResponse;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * AvatarApi handles player avatar-related API calls
 */
public interface AvatarApi {
    /**
     * The avatar id travels as a query parameter, so this POST sends no request body.
     */
    @POST("v1/player/avatar/update")
    Object updateAvatar(@Query("avatarId") int avatarId, Continuation<? super BaseResponse<AvatarUpdateResponse>> continuation);

    @GET("v1/player/avatar/gallery")
    Object getAvatarGallery(Continuation<? super BaseResponse<AvatarResponse>> continuation);

    @Multipart
    @POST("v1/player/avatar/upload")
    Object uploadAvatar(@Part MultipartBody.Part image, Continuation<? super BaseResponse<AvatarUploadResponse>> continuation);
}
