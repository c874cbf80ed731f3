/*
 * A lazily created singleton with blocking HTTP GET and form POST calls that return the response
 * body as one string. It also has helpers that turn a string map into JSON text or a
 * key=value&key=value query. Both requests block on network I/O. Errors and non-200 replies are
 * never thrown and yield an empty string; POST also returns null for an empty url.
 */
package com.jalbedor.sdk.util;

import android.text.TextUtils;

import com.jalbedor.sdk.Logger;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpHelper {
    private static HttpHelper instance;
    private Set<String> paramNames;

    private HttpHelper() {
    }

    /**
     * Double-checked locking: the second null test inside the lock stops two threads that both
     * passed the first test from each creating an instance.
     */
    public static HttpHelper getInstance() {
        if (instance == null) {
            synchronized (HttpHelper.class) {
                if (instance == null) {
                    instance = new HttpHelper();
                }
            }
        }
        return instance;
    }

    //    GET方式提交数据
    public String httpGet(String url) {
        // Lines are joined without their line breaks, so a body "a\nb" comes back as "ab".
        StringBuffer strBuffer = new StringBuffer();
        BufferedReader br = null;
        try {
            // 建立连接

            URL httpUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) httpUrl.openConnection();

            // 设置连接的属性
            conn.setRequestMethod("GET");//设置请求方式
            conn.setReadTimeout(10 * 1000);//读取超时，单位是毫秒
            conn.setConnectTimeout(10 * 1000);//连接超时，单位是毫秒
            conn.connect();//连接
            // 判断是否连通
            if (conn.getResponseCode() == 200) {
                // 获取返回的数据
                Logger.log("SMSDK", "sendLogWithoutDeviceInfo success");
                // Only a 200 reply is read; any other status returns an empty string, the same as
                // a network failure.
                InputStream is = conn.getInputStream();
                br = new BufferedReader(new InputStreamReader(is));
                String line;
                while ((line = br.readLine()) != null) {
                    strBuffer.append(line);
                }
                br.close();
            }
        } catch (Exception e) {
        }
        return strBuffer.toString();
    }

    //    POST方式提交数据 contentStr 为请求内容
    public String httpPost(String url, String contentStr) {
        StringBuffer strBuffer = new StringBuffer();
        BufferedReader br = null;
        try {
            //链接地址
            if (TextUtils.isEmpty(url)) {
                // An empty or null url returns null, unlike every other failure, which returns an
                // empty string.
                return null;
            }

            URL httpUrl = new URL(url);
            //创建链接对象，设置连接参数
            HttpURLConnection conn = (HttpURLConnection) httpUrl.openConnection();
            //设置请求方式为POST
            conn.setRequestMethod("POST");
            //设置超时时间
            conn.setConnectTimeout(10 * 1000);
            // Output must be enabled before getOutputStream is called to write the body.
            conn.setDoInput(true);
            conn.setDoOutput(true);
            //设置不使用缓存
            conn.setUseCaches(false);
            //设置请求的内容类型是form表单
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            //设置字符集
            conn.setRequestProperty("Charset", "UTF-8");
            // The whole body is URL-encoded, and then %3D and %26 are turned back into = and &. So
            // "a=b c&d=e" is sent as a=b+c&d=e, and an = or & inside a value is sent as a
            // separator.
            if (contentStr != null) {
                // 只编码键和值，保留表单的 = 和 & 分隔符
                contentStr = URLEncoder.encode(contentStr, "UTF-8").replace("%3D", "=").replace("%26", "&");

                //统计字符串长度
                String length = contentStr.length() + "";
                // Content-Length is the character count of the encoded string. After encoding the
                // string holds only ASCII, so this equals the byte count written.
                conn.setRequestProperty("Content-Length", length);
                //获取输出流
                conn.getOutputStream().write(contentStr.getBytes());
            }
            // getOutputStream has already opened the connection when there is a body, so this call
            // then does nothing more.
            conn.connect();//连接
            // 判断是否连通
            if (conn.getResponseCode() == 200) {
                // 获取返回的数据
                Logger.log("SMSDK", "sendLogWithoutDeviceInfo success");
                InputStream is = conn.getInputStream();
                br = new BufferedReader(new InputStreamReader(is));
                String line;
                while ((line = br.readLine()) != null) {
                    strBuffer.append(line);
                }
                br.close();
            }
        } catch (Exception e) {
        }
        return strBuffer.toString();
    }

    /**
     * map转成json
     */
    public String mapToJson(Map<String, String> params) {
        // Keys follow the map's iteration order. A key whose value is null is left out, because
        // JSONObject.put with null removes the key.
        Set<String> set = params.keySet();
        JSONObject mJSONObject = new JSONObject();
        try {
            for (String key : set) {
                mJSONObject.put(key, params.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mJSONObject.toString();
    }

    /**
     * map转成参数
     */
    public String mapToQuery(Map<String, String> params) {
        // Keys and values are appended as they are, without URL-encoding. For example, {a=1, b=2}
        // gives a=1&b=2 once the trailing & is cut.
        StringBuffer sb = new StringBuffer();
        Set<String> set = params.keySet();
        for (String key : set) {
            sb.append(key);
            sb.append("=");
            sb.append(params.get(key));
            sb.append("&");
        }
        String result = sb.toString();
        // An empty map yields an empty string, so the trim is skipped.
        result = result.isEmpty() ? result : result.substring(0, result.length() - 1);
        return result;
    }

}
