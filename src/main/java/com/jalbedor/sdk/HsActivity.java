/*
 * An activity that, when created, asks Ad to prepare a splash ad with literal app and slot ids,
 * logs when the ad succeeds, and then closes itself at once.
 */
package com.jalbedor.sdk;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * 锁屏
 */
public class HsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println("锁屏");
        Ad.prepareSplashAd(this, "YOUR_APP_ID", "YOUR_AD_SLOT_ID", new AdHCallback() {
            @Override
            public void adSuccess() {
                System.out.println("锁屏 ： success");
            }
        });

        // finish is called right after the request is issued, so adSuccess, if it fires, arrives
        // while the activity is already finishing.
        finish();
    }

}
