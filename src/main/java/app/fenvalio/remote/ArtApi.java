package app.fenvalio.remote;

import annotations.Body;
import annotations.Field;
import annotations.FormUrlEncoded;
import annotations.GET;
import annotations.Header;
import annotations.Multipart;
import annotations.POST;
import annotations.Part;
import annotations.PartMap;
import annotations.Path;
import annotations.QueryMap;

import com.zendevel.artgenerator.data.StabilityResp;
import com.zendevel.artgenerator.data.StandardResp;
import com.zendevel.artgenerator.data.StyleTrans;
import com.zendevel.artgenerator.data.StyleTransToken;
import com.zendevel.artgenerator.data.TencentResp;

import coroutines.Continuation;

import httpclient.MultipartPart;
import httpclient.RequestBody;

import rest.Response;

import java.util.Map;

/**
 * Endpoints for several hosts; each call only works through the Retrofit of the config whose base
 * URL serves it.
 */
public interface ArtApi {
    /**
     * The engine_id value is substituted into the path; the image and the other fields are sent as
     * multipart parts.
     */
    @Multipart
    @POST("v1/generation/{engine_id}/image-to-image")
    Object imageToImage(@Path("engine_id") String engineId, @Part MultipartPart initImage, @PartMap Map<String, RequestBody> parts, Continuation<? super Response<StabilityResp>> continuation);

    @FormUrlEncoded
    @POST("oauth/2.0/token")
    Object fetchAccessToken(@Field("grant_type") String grantType, @Field("client_id") String clientId, @Field("client_secret") String clientSecret, Continuation<? super Response<StyleTransToken>> continuation);

    /**
     * A leading slash resolves from the host root, ignoring any path in the base URL.
     */
    @GET("/sys/plat/apps/eg1/getPosterRows")
    Object getPosterRows(@QueryMap Map<String, String> query, Continuation<? super Response<StandardResp>> continuation);

    /**
     * The action is chosen per call through the X-TC-Action header; the body is posted to the
     * root.
     */
    @POST("/")
    Object invokeTencentAction(@Header("X-TC-Action") String action, @Body Object body, Continuation<? super Response<TencentResp>> continuation);

    @POST("/inet/board/midware/v2/logBook/promote")
    Object promoteLogBook(@Body Object body, Continuation<? super Response<StandardResp>> continuation);

    /**
     * Form-encoded; the image is sent as a field value alongside the access token.
     */
    @FormUrlEncoded
    @POST("rest/2.0/image-process/v1/style_trans")
    Object styleTransfer(@Field("option") String option, @Field("access_token") String accessToken, @Field("image") String image, Continuation<? super Response<StyleTrans>> continuation);

    @GET("/wares/bottom/component/v1-1/singleStrategy/query")
    Object querySingleStrategy(@QueryMap Map<String, String> query, Continuation<? super Response<StandardResp>> continuation);
}
