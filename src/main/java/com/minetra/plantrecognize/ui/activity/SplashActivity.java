/*
 * Splash screen that either forwards to MainActivity after a short delay or, on the ad path, shows
 * a locally cached splash ad picture for four seconds under a countdown skip label. A Runnable
 * posted on SmHandler is the normal exit. The skip label, an OK activity result and a second
 * onResume also lead to gotoMain. onStop drops the pending Runnable, so a user who leaves the
 * screen is sent on by the resume path instead.
 */
package com.minetra.plantrecognize.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalbedor.sdk.SplashADInfo;
import com.jalbedor.sdk.SplashFullScreenAD;
import com.minetra.plantrecognize.R;
import com.minetra.plantrecognize.constant.ADConstant;

import java.lang.ref.WeakReference;

public class SplashActivity extends AppCompatActivity {

    /**
     * Counts onResume calls; only the first one, while the value is still 0, leaves the screen in
     * place.
     */
    private int resumeCount = 0;
    boolean isClickedAD = false;
    ImageView imgSplash;
    TextView mTvSkip;
    ImageView iv_logo;

    /**
     * Raw screen coordinates of one tap as strings: press x and y in slots 0 and 1, release x and
     * y in slots 2 and 3, passed whole to clickSplashAD.
     */
    private String[] clickPositions = new String[4];
    private RelativeLayout container;
    private boolean isOpen;
    private float ClickX, ClickY;
    private MyCountDownTimer mCountDownTimer;

    private SmHandler handler;

    private Runnable callbacks = new Runnable() {
        @Override
        public void run() {
            gotoMain();
        }
    };

    private View.OnClickListener mTvSkipOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            gotoMain();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        initView();
        handler = new SmHandler(this);
        // isOpen is assigned false right before the check, so onCreate takes the else branch: the
        // skip label is hidden and MainActivity opens after 600 ms.
        isOpen = false;

        if (isOpen) {
            initAD();
        } else {
            mTvSkip.setVisibility(View.GONE);
            handler.postDelayed(callbacks, 600);
        }
    }

    private void initView() {
        container = findViewById(R.id.rl_splash);
        mTvSkip = findViewById(R.id.tv_skip);
        imgSplash = findViewById(R.id.iv_splash);
        iv_logo = findViewById(R.id.iv_logo);
        mTvSkip.setOnClickListener(mTvSkipOnClickListener);
    }


    private void initAD() {

        final SplashFullScreenAD splashFullScreenAD = new SplashFullScreenAD(this);
        final SplashADInfo splashAD = splashFullScreenAD.getSplashAD(ADConstant.START_SCREEN);
        // No ad is available, so the shared ADConstant.IS_SCREEN flag records that and the same
        // 600 ms hand-off as the no-ad path is used.
        if (splashAD == null) {
            ADConstant.IS_SCREEN = false;
            Log.e("mrs", "---------splash--------\u6ca1\u6709\u5f00\u5c4f\u5e7f\u544a--------------");
            mTvSkip.setVisibility(View.GONE);
            handler.postDelayed(callbacks, 600);
        } else {
            Log.e("mrs", "---------splash--------\u6709\u5f00\u5c4f\u5e7f\u544a--------------");
            mTvSkip.setText("4s \u8df3\u8fc7");
            // The timer only updates the label each second; navigation comes from the separate
            // 4000 ms post on the handler, started at the same moment.
            mCountDownTimer = new MyCountDownTimer(4000, 1000);
            mCountDownTimer.start();
            handler.postDelayed(callbacks, 4 * 1000);
            iv_logo.setVisibility(View.GONE);
            imgSplash.setVisibility(View.VISIBLE);
            ADConstant.IS_SCREEN = true;
            imgSplash.setImageBitmap(BitmapFactory.decodeFile(splashAD.picLocalPath));
            imgSplash.setClickable(true);
            splashFullScreenAD.sendSplashADShowLog(splashAD, container);

            imgSplash.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            ClickX = event.getRawX();
                            ClickY = event.getRawY();
                            clickPositions[0] = ClickX + "";
                            clickPositions[1] = ClickY + "";
                            Log.e("TAG", "\u5b9e\u65f6\u4f4d\u7f6eACTION_DOWN\uff1a" + "(" + event.getRawX() + "," + event.getRawY());
                            break;
                        // Example: a press at (100, 200) and release at (110, 215) differ by 10
                        // and 15, both under 20, so the tap is reported; a release at (130, 200)
                        // differs by 30 in x and is ignored.
                        case MotionEvent.ACTION_UP:
                            // a release close to the press position counts as a click on the ad
                            if (Math.abs(event.getRawX() - ClickX) < 20 && Math.abs(event.getRawY() - ClickY) < 20) {
                                clickPositions[2] = event.getRawX() + "";
                                clickPositions[3] = event.getRawY() + "";
                                if (!splashAD.action.equals("2")) {
                                    isClickedAD = true;
                                }
                                Log.e("TAG", "\u5b9e\u65f6\u4f4d\u7f6eACTION_DOWN\uff1a" + "(" + event.getRawX() + "," + event.getRawY());
                                splashFullScreenAD.clickSplashAD(splashAD, clickPositions);
                            }
                            break;
                    }
                    // Returning true consumes every touch event on the ad image, so the view's own
                    // click handling never runs.
                    return true;
                }
            });
        }
    }

    /**
     * Finishing after startActivity removes the splash from the back stack, so Back from
     * MainActivity does not return here.
     */
    void gotoMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Holds the activity only through a WeakReference and overrides no message handling; here it
     * is used only to post and remove Runnables.
     */
    static class SmHandler extends Handler {
        private WeakReference<Activity> weakReference;

        public SmHandler(Activity activity) {
            weakReference = new WeakReference<>(activity);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            // Any result other than RESULT_OK leaves the splash where it is.
            case RESULT_OK: {
                gotoMain();
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A count above 0 means the activity is resuming again after being paused; posting with 0
        // delay runs gotoMain on a later pass of the main loop rather than inside onResume.
        if (resumeCount > 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    gotoMain();
                }
            }, 0);
        }

        resumeCount++;
    }

    @Override
    protected void onStop() {
        // Removing the timed hand-off keeps gotoMain from firing while the screen is stopped;
        // onResume performs the hand-off on return.
        handler.removeCallbacks(callbacks);
        Log.d("splash", "onStop");
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Only the ad path creates the timer, so it is null on the no-ad path.
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
        super.onDestroy();
    }

    class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            mTvSkip.setText("0s \u8df3\u8fc7");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, e.g. 3999 ms left shows 3; onFinish writes 0 explicitly.
            mTvSkip.setText((millisUntilFinished / 1000) + "s \u8df3\u8fc7");
        }
    }
}
