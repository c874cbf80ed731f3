/*
 * Shows a banner ad in the given container only when the user is neither VIP nor ad-free, and
 * otherwise empties the container. Before showing, it enlarges the optional close button to 30dp
 * square and passes a different last argument depending on the audit-time check.
 */
package com.minetra.plantrecognize.utils;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.jalbedor.lib.ad.AdManager;
import com.jalbedor.lib.ad.BannerAdCsjUtils;
import com.jalbedor.lib.ui.splash.ADConstant;
import com.jalbedor.login.ui.utils.SharedPUtils;

public class AdUtils {
    public static void showBannerAd(Activity activity, String tag, FrameLayout container, ImageView ivClose){
        if (!SharedPUtils.getIsVip(activity)&&!AdManager.isAdFree()){
            if (ivClose!=null){
                try {
                    // The cast requires the close button's parent to be a RelativeLayout; a failed
                    // cast or null params is caught silently and leaves the button's size
                    // unchanged.
                    RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams) ivClose.getLayoutParams();
                    layoutParams.width=SizeUtils.dp2px(30);
                    layoutParams.height=SizeUtils.dp2px(30);
                    ivClose.setLayoutParams(layoutParams);
                }catch (Exception e){

                }
            }
            // Use a different ad duration once the app's audit period has passed
            if (AdManager.isOverAuditTime("2025\u5e7410\u670817\u65e510\u65f6")){
                // After the audit time, a fixed 120 is passed in place of the ADConstant value.
                BannerAdCsjUtils.showBannerAd(activity,tag,container,ivClose,120);
            }else{
                BannerAdCsjUtils.showBannerAd(activity,tag,container,ivClose,ADConstant.AD_AUDITING_DURATION);
            }
        }else{
            // Clearing removes any banner shown earlier, so the container must be non-null even
            // when no ad is requested.
            container.removeAllViews();
        }
    }
}
