/*
 * Handles an ad tap. openAd either opens the ad URL in a viewer, ignores the tap, or, for download
 * ads, starts a worker thread that queues the APK with the system DownloadManager into
 * DownloadPaths.downloadDir. downloadApk records the download's target path and ad kind through
 * AdEventRecorder, keyed by the download id, so later code can match a finished download to its
 * ad. It then passes the ad's condition string to AdLinkOpener. installApk and installAndFinish
 * hand a finished file to the package installer and unregister the caller's receiver once the
 * installer has been started.
 */
package com.jalbedor.sdk.util;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.jalbedor.sdk.Ad;
import com.jalbedor.sdk.InfoAd;
import com.jalbedor.sdk.PopAd;
import com.jalbedor.sdk.AdLinkOpener;
import com.jalbedor.sdk.AdSdkManager;
import com.jalbedor.sdk.Logger;
import com.jalbedor.sdk.BannerAdData;
import com.jalbedor.sdk.model.AdInfo;
import com.jalbedor.sdk.download.DownloadPaths;

import java.io.File;
import java.io.IOException;

public class ApkInstaller {
    /**
     * Values for openAd's type argument: open the URL, do nothing, or download the APK for the
     * given ad kind.
     */
    public final static int TYPE_OPEN_URL = 0;
    public final static int TYPE_NOOP = 1;
    public final static int TYPE_AD = 2;

    private Context context;
    public static String installPath;

    public ApkInstaller(Context context) {
        this.context = context;
    }

    public void reset() {

    }

    /**
     * Nothing happens when the file is missing. Any exception is logged and swallowed, so the
     * caller gets no failure signal.
     */
    public static void installApk(final Context context, final String filePath, final BroadcastReceiver receiver) {
        try {

            File file = new File(filePath);
            if (file.exists()) {
                // The file is made readable and executable for other processes before it is handed
                // to the installer.
                setExecutable(filePath);
                Intent openintent = new Intent(Intent.ACTION_VIEW);
                Uri contentUri;
                if (Build.VERSION.SDK_INT > 23) {
                    openintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    contentUri = FileProvider.getUriForFile(context, context.getApplicationInfo().packageName + ".fileprovider", file);
                    openintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    // On API 23 and below a plain file URI is still accepted.
                    contentUri = android.net.Uri.fromFile(file);
                    openintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    openintent.addCategory(Intent.CATEGORY_DEFAULT);
                }
                openintent.setDataAndType(contentUri, "application/vnd.android.package-archive");

                context.startActivity(openintent);

                // The receiver is unregistered only after the installer has been started; a
                // missing file leaves it registered.
                if (receiver != null) {
                    context.unregisterReceiver(receiver);
                }
            }
        } catch (Exception e) {
            Logger.log("SDK", "安装错误------>" + e.getMessage());
        }
    }


    private void downloadApk(Context context, String url, final String adType, final String pvid) {
        try {
            final String path = DownloadPaths.downloadDir;

            String fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
            final String downloadFile = path + "/" + fileName;

            File file = new File(downloadFile);
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            Uri uri = Uri.parse(url);
            final DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setDestinationUri(Uri.fromFile(file));
            request.setMimeType("application/vnd.android.package-archive");
            // enqueue returns the download id. Both records below are keyed by this id, as
            // reference + "" for the path and "ad" + reference for the ad kind.
            final long reference = downloadManager.enqueue(request);

            //记录自定义下载路径
            AdEventRecorder.save(context, reference + "", "path", downloadFile);
            // Each ad kind is saved as a number: splash 1, interstitial 2, banner 3, infoAd 4.
            // infoAd also stores its pvid under the fixed key "info_pvid", so only the latest pvid
            // is kept.
            AdInfo adInfo = null;
            // An unknown adType leaves adInfo null, so the condition step and the log below are
            // skipped; a null adType throws and lands in the catch.
            switch (adType) {
                case "splash":
                    AdEventRecorder.save(context, "ad" + reference, "adName", 1);
                    adInfo = Ad.getPopAdInfo(context, PopAd.PopAdType.FullScreen);
                    break;
                case "interstitial":
                    AdEventRecorder.save(context, "ad" + reference, "adName", 2);
                    adInfo = Ad.getPopAdInfo(context, PopAd.PopAdType.FitSize);
                    break;
                case "banner":
                    AdEventRecorder.save(context, "ad" + reference, "adName", 3);
                    adInfo = Ad.getBannerAdInfo(context);
                    break;
                case "infoAd":
                    AdEventRecorder.save(context, "ad" + reference, "adName", 4);
                    AdEventRecorder.save(context, "info_pvid", "pvid", pvid);
                    adInfo = Ad.getInfoAdInfo(context, pvid);
                    break;
                default:
                    break;
            }

            if (adInfo != null) {
                String condition = adInfo.condition;
                if (!TextUtils.isEmpty(condition)) {
                    // The condition is split on the full-width tilde, so "a～b" gives [a, b], and
                    // AdLinkOpener.open receives the whole array.
                    String[] splitCondition = condition.split("～");
                    AdLinkOpener.open(context, splitCondition);
                }
                Logger.log("downloadAdnInstall", "+++++下载开始+++++");
            }


        } catch (Exception e) {
            // Any failure, including a null url, is printed and dropped; openAd's thread gets no
            // result.
            e.printStackTrace();
        }
    }

    /**
     * Starts chmod 755 as a child process without waiting for it to exit. An IOException from
     * starting the process is only printed.
     */
    public static void setExecutable(String filePath) {
        String[] command = {"chmod", "755", filePath};
        Runtime runtime = Runtime.getRuntime();
        try {
            runtime.exec(command);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * AdSdkManager.prepare runs first on every call. For TYPE_AD the download work runs on a new
     * thread, so the caller's thread is not held. extObj must be an InfoAd.InfoItem for infoAd and
     * a BannerAdData for banner; otherwise the cast fails inside the thread and is only printed.
     */
    public void openAd(final Context context, final String url, final int type, final String adType, final Object extObj) {
        AdSdkManager.prepare(context);
        try {
            switch (type) {
                case TYPE_OPEN_URL:
                    try {
                        // A failure to open the URL, such as no app handling the intent, is caught
                        // here and printed.
                        Uri content_url = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, content_url);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case TYPE_NOOP:
                    break;
                case TYPE_AD:
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                switch (adType) {
                                    case "splash":
                                        // Splash and interstitial ads carry no pvid, so an empty
                                        // string is passed.
                                        downloadApk(context, url, "splash", "");
                                        break;
                                    case "interstitial":
                                        downloadApk(context, url, "interstitial", "");
                                        break;
                                    case "infoAd":
                                        InfoAd.InfoItem infoItem = (InfoAd.InfoItem) extObj;
                                        downloadApk(context, url, "infoAd", infoItem.pvid);
                                        break;
                                    case "banner":
                                        BannerAdData bannerAdData = (BannerAdData) extObj;
                                        downloadApk(context, url, "banner", bannerAdData.getPvid());
                                        break;
                                    default:
                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Uses a plain file URI and casts context to Activity so it can finish after the installer
     * starts. If the context is not an Activity, the cast throws after the installer has launched
     * and the receiver was unregistered, and the exception is silently dropped.
     */
    protected void installAndFinish(Context context, String pvid, String downloadFile, BroadcastReceiver receiver) {
        try {
            if (new File(downloadFile).exists()) {
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                install.setDataAndType(Uri.fromFile(new File(downloadFile)), "application/vnd.android.package-archive");
                context.startActivity(install);

                if (receiver != null) {
                    context.unregisterReceiver(receiver);
                }
                ((Activity) context).finish();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reads the package name straight from the APK file without installing it. Returns an empty
     * string when the archive can't be parsed or an exception occurs.
     */
    public String getApkPackageName(Context ctx, String apkPath) {
        String packageName = "";
        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo info = pm.getPackageArchiveInfo(apkPath,
                    PackageManager.GET_ACTIVITIES);
            if (info != null) {
                ApplicationInfo appInfo = info.applicationInfo;
                packageName = appInfo.packageName; // 得到包名
                Logger.log("SDK", "***************" + packageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageName;
    }


}
