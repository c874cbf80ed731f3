/*
 * Network helpers for the feedback and plant-recognition features. feedBack and baiduOauth build a
 * fresh Retrofit client for each call, run the request asynchronously and report through
 * OnApiResult. plant works differently: it posts synchronously with HttpUtil using the token
 * cached under "token" in SPUtils, so baiduOauth must have produced and stored that token first.
 * Successful plant results are pushed to a Handler and, when they name a plant, saved to the
 * database.
 */
package com.minetra.plantrecognize.utils;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.minetra.plantrecognize.app.MyApplication;
import com.minetra.plantrecognize.bean.BaiduOauthResult;
import com.minetra.plantrecognize.bean.BaiduPlantDBBean;
import com.minetra.plantrecognize.bean.BaiduPlantResult;
import com.minetra.plantrecognize.bean.CommonResponseBean;
import com.minetra.plantrecognize.bean.FeedBackRequest;
import com.minetra.plantrecognize.db.DBRepository;

import java.io.File;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiUtils {
    /**
     * Each base URL can be overridden with a JVM system property and otherwise falls back to the
     * literal default.
     */
    public static final String URL_AD_SWITCH = System.getProperty("plant.url.ad_switch", "http://203.0.113.10:95/");
    public static final String URL_API = System.getProperty("plant.url.api", "http://203.0.113.10:96/");

    public static final String URL_API_BAIDU_OAUTH = System.getProperty("plant.url.oauth", "https://aip.baidubce.com/");
    /**
     * This is a full endpoint URL rather than a base URL, because plant passes it straight to
     * HttpUtil.post instead of Retrofit.
     */
    public static final String URL_API_BAIDU_PLANT = System.getProperty("plant.url.plant", " https://aip.baidubce.com/rest/2.0/image-classify/v1/plant");

    private static final String TAG = ApiUtils.class.getSimpleName();


    /**
     * Serialises the four fields to JSON with Gson and posts the result as a raw application/json
     * body.
     */
    public static void feedBack(String deviceName,String deviceType,String mobileNo,String description ,final OnApiResult listener) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(URL_API)
                .addConverterFactory(GsonConverterFactory.create(new Gson())).build();
        APIService apiService = retrofit.create(APIService.class);
        FeedBackRequest request = new FeedBackRequest(deviceName,deviceType,mobileNo,description);
        String data  =  new Gson().toJson(request);

        Log.i(TAG, "feedBack Request:" + data);
        apiService.feedBack(RequestBody.create(MediaType.parse("application/json"), data)).enqueue(new Callback<CommonResponseBean>() {
            @Override
            public void onResponse(Call<CommonResponseBean> call, Response<CommonResponseBean> response) {
                // A code of 1 in the body counts as success, and any other code sends the server's
                // msg to onFailure. If there is no body (for example on an HTTP error), only the
                // HTTP status message is reported.
                if (response != null && response.body() != null) {
                    CommonResponseBean result = response.body();
                    Log.e("feedBack", "onSuccess:" + result.toString());
                    if (response != null && response.body() != null && response.body().getCode() == 1) {
                        listener.onSuccess(result.getMsg());
                    } else {
                        listener.onFailure(result.getMsg());
                    }
                } else {
                    listener.onFailure(response.message());
                }
            }

            @Override
            public void onFailure(Call<CommonResponseBean> call, Throwable t) {
                Log.e("feedBack", "onFailure:" + t.getMessage());
                listener.onFailure(t.getMessage());
            }
        });
    }


    /**
     * Reads the image at filePath, Base64-encodes it and URL-encodes it into a form body, then
     * posts it with the cached token. It returns the raw JSON string, or null if any step throws.
     */
    public static String plant(String filePath,String picPathTime,Handler handler) {
        String result = null;

        try {
            String param = "image=" + URLEncoder.encode(Base64Util.encode(FileUtil.readFileByBytes(filePath)), "UTF-8")
                                     + "&baike_num=1";
            result = HttpUtil.post(URL_API_BAIDU_PLANT, SPUtils.getString("token"), param);

            if (!TextUtils.isEmpty(result)) {
                Message message = new Message();
                // The handler gets every non-empty response, including error JSON, as message.what
                // 1000 with the raw string in obj, before any parsing.
                message.what = 1000;
                message.obj = result;
                handler.sendMessage(message);

                if (!TextUtils.isEmpty(result)) {
                    BaiduPlantResult baiduPlantResult = GsonUtils.fromJson(result,BaiduPlantResult.class);
                    // A record is saved only if the first result exists and its name is not "非植物".
                    // The saved picture path is the file named picPathTime plus ".jpg" in the app
                    // files directory, so the caller has to save the photo there under the same
                    // name.
                    if(baiduPlantResult != null && baiduPlantResult.getResult() != null && baiduPlantResult.getResult().size() > 0
                            && !baiduPlantResult.getResult().get(0).getName().equals("非植物")) {
                        BaiduPlantDBBean baiduPlantDBBean = new BaiduPlantDBBean();
                        baiduPlantDBBean.setTime(picPathTime);
                        File file = FileUtil.getSaveFile(MyApplication.mContext,picPathTime);
                        baiduPlantDBBean.setPicPath(file.getAbsolutePath());
                        baiduPlantDBBean.setResult(result);
                        DBRepository.getDaoSession().insert(baiduPlantDBBean);
                    }
                }
            }
            System.out.println(result);
            Log.i(TAG, "getPlant:" + result);
            // An empty or null response is still returned, just without a message or a database
            // row. Any exception, including a failed read or encode, lands in the catch and gives
            // null.
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }






    /**
     * On success the listener receives the access_token string. An empty token reports the
     * server's error_description, and a missing body reports the HTTP status message.
     */
    public static void baiduOauth(String grant_type, String client_id, String client_secret,final OnApiResult listener) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(URL_API_BAIDU_OAUTH)
                .addConverterFactory(GsonConverterFactory.create(new Gson())).build();
        APIService apiService = retrofit.create(APIService.class);
        Call<BaiduOauthResult>  call = apiService.baiduOauth(grant_type,client_id,client_secret);
        call.enqueue(new Callback<BaiduOauthResult>() {
            @Override
            public void onResponse(Call<BaiduOauthResult> call, Response<BaiduOauthResult> response) {
                if (response != null && response.body() != null) {
                    BaiduOauthResult result = response.body();
                    Log.e("baiduOauth", "onSuccess:" + result.toString());
                    if (response != null && response.body() != null  && !TextUtils.isEmpty(response.body().getAccess_token())) {
                        listener.onSuccess(result.getAccess_token());
                    } else {
                        listener.onFailure(result.getError_description());
                    }
                } else {
                    listener.onFailure(response.message());
                }
            }
            @Override
            public void onFailure(Call<BaiduOauthResult> call, Throwable t) {
                Log.e("baiduOauth", "onFailure:" + t.getMessage());
                listener.onFailure(t.getMessage());
            }
        });
    }




    /**
     * onSuccess takes an Object, but both callers here pass a String: the feedback msg or the
     * access token.
     */
    public interface OnApiResult {
        void onSuccess(Object content);

        void onFailure(String error);
    }
}
