/*
 * Retrofit endpoint declarations. The first three calls are relative to the app's own server base
 * URL, and the two OAuth and plant calls are relative to the Baidu base URL. ApiUtils builds a
 * separate Retrofit instance per base URL to call them.
 */
package com.minetra.plantrecognize.utils;

import com.minetra.plantrecognize.bean.AppSwitchConfigInfo;
import com.minetra.plantrecognize.bean.BaiduOauthResult;
import com.minetra.plantrecognize.bean.BaiduPlantResult;
import com.minetra.plantrecognize.bean.CommonResponseBean;
import com.minetra.plantrecognize.bean.WebRequest;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface APIService {

    /**
     * 开屏广告接口
     */
    @POST("api/wifiTask/getAppSwtichConfig")
    Call<AppSwitchConfigInfo> getOpenADRequest(@Body WebRequest request);


    @POST("api/User/Feedback")
    Call<CommonResponseBean> feedBack(@Body RequestBody description);

    /**
     * Multipart upload of a single file part, built by the caller.
     */
    @Multipart
    @POST("api/UploadMeasure/measureFile")
    Call<CommonResponseBean> upload(@Part MultipartBody.Part file);

    /**
     * Sends the client credentials as URL query parameters and gets back the access token used by
     * the plant call.
     */
    @GET("oauth/2.0/token")
    Call<BaiduOauthResult> baiduOauth(@Query("grant_type") String grant_type, @Query("client_id") String client_id, @Query("client_secret") String client_secret);

    /**
     * The token goes in the query string, while the body is a form-encoded string such as
     * image=...&baike_num=1.
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded"})
    @POST("rest/2.0/image-classify/v1/plant")
    Call<BaiduPlantResult> getPlant(@Query("access_token") String access_token, @Body RequestBody requestBody);


}
