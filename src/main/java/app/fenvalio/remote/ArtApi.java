/*
 * Retrofit service for all hosts, resolved against whichever ApiConfig base URL built the Retrofit
 * instance. Each method takes a Continuation, which makes it a Kotlin suspend function returning a
 * Response of the named model. Paths without a leading slash append to the base URL's path. Bodies
 * are serialized by the Gson converter.
 */
package app.fenvalio.remote;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import com.zendevel.artgenerator.data.StabilityResp;
import com.zendevel.artgenerator.data.StandardResp;
import com.zendevel.artgenerator.data.StyleTrans;
import com.zendevel.artgenerator.data.StyleTransToken;
import com.zendevel.artgenerator.data.TencentResp;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import java.util.Map;

public interface ArtApi {
    /**
     * engine_id is substituted into the path, and the request carries one prebuilt file part plus
     * any named text parts from the map.
     */
    @Multipart
    @POST("v1/generation/{engine_id}/image-to-image")
    Object imageToImage(@Path("engine_id") String engineId, @Part MultipartBody.Part initImage, @PartMap Map<String, RequestBody> parts, Continuation<? super Response<StabilityResp>> continuation);

    /**
     * Sends the three credentials as form fields, and the StyleTrans token from the result is what
     * styleTransfer expects as access_token.
     */
    @FormUrlEncoded
    @POST("oauth/2.0/token")
    Object fetchAccessToken(@Field("grant_type") String grantType, @Field("client_id") String clientId, @Field("client_secret") String clientSecret, Continuation<? super Response<StyleTransToken>> continuation);

    /**
     * Relative to the base URL, so a base with a path (the server setting) keeps it.
     */
    @GET("sys/plat/apps/eg1/getPosterRows")
    Object getPosterRows(@QueryMap Map<String, String> query, Continuation<? super Response<StandardResp>> continuation);

    /**
     * The leading slash resolves to the host root and drops any base path, and the action name
     * travels in the X-TC-Action header.
     */
    @POST("/")
    Object invokeTencentAction(@Header("X-TC-Action") String action, @Body Object body, Continuation<? super Response<TencentResp>> continuation);

    @POST("inet/board/midware/v2/logBook/promote")
    Object promoteLogBook(@Body Object body, Continuation<? super Response<StandardResp>> continuation);

    /**
     * The image goes as a form-encoded string field alongside the chosen option and the token.
     */
    @FormUrlEncoded
    @POST("rest/2.0/image-process/v1/style_trans")
    Object styleTransfer(@Field("option") String option, @Field("access_token") String accessToken, @Field("image") String image, Continuation<? super Response<StyleTrans>> continuation);

    /**
     * Every entry in the query map becomes a separate query parameter.
     */
    @GET("wares/bottom/component/v1-1/singleStrategy/query")
    Object querySingleStrategy(@QueryMap Map<String, String> query, Continuation<? super Response<StandardResp>> continuation);
}
