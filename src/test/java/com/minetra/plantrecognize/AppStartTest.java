/*
 * Robolectric tests that build the splash and main screens, drive their main looper by hand and
 * read what is on screen. setUp calls StandIn.start before each test, and texts() collects the
 * visible text that the assertions look for.
 */
package com.minetra.plantrecognize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.minetra.plantrecognize.ui.activity.MainActivity;
import com.minetra.plantrecognize.ui.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start as a user sees it; also the README's start command, which prints the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void setUp() throws Exception {
        // The started app talks to the stand-in servers, as it would to the real ones.
        StandIn.start();
    }

    @Test
    public void splashHandsOverToMainScreenWithHomeTab() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper's clock by 600 ms, running every task due by then; a longer
        // splash delay would leave next null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        // Robolectric records started activities instead of launching them, so the test reads the
        // intent and builds the activity itself.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        List<String> texts = texts(main.getWindow().getDecorView());
        System.out.println("Main screen: " + texts);
        assertTrue(texts.contains("拍照识别"));
        assertTrue(texts.contains("相册识别"));
    }

    @Test
    public void settingsTabShowsItsTitleWithoutBackControl() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab commit is asynchronous; idle runs it before the settings header is read.
        main.findViewById(R.id.rb_time).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("设置", ((TextView) main.findViewById(R.id.tv_top_center)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.rl_top_left).getVisibility());
        assertTrue(main.findViewById(R.id.ll_about).isShown());
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown is false when this view or any ancestor is hidden, so the text of inactive views
        // is skipped.
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            // Children are visited in order, so texts come out in depth-first layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
