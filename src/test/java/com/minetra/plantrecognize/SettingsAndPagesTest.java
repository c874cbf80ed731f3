/*
 * Opens the secondary screens as a user would, by clicking entries on MainActivity. It checks
 * their titles, the version line, the privacy page's loaded address and the feedback round trip
 * through StandIn.server. Every test goes through openFromMain. Feedback answers come from another
 * thread, so those tests wait with StandIn.idleUntil before reading the latest toast.
 */
package com.minetra.plantrecognize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.jalbedor.sdk.HsActivity;
import com.minetra.plantrecognize.ui.activity.AboutActivity;
import com.minetra.plantrecognize.ui.activity.CommonWebViewActivity;
import com.minetra.plantrecognize.ui.activity.FeedbackActivity;
import com.minetra.plantrecognize.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Feedback, about and the privacy page, opened from the main screen's tabs, and the ad SDK's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndPagesTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Runs before MainActivity is built, as StandIn requires.
        StandIn.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Robolectric records started intents instead of launching them. This takes the next one,
     * checks that it names the expected class, and builds that screen from the same intent, extras
     * included.
     */
    private <T extends android.app.Activity> T openFromMain(int entry, Class<T> screen) {
        main.findViewById(entry).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void feedbackIsSentAndTheAnswerShown() throws Exception {
        main.findViewById(R.id.rb_time).performClick();
        // Runs whatever the tab click posted to the main looper before the feedback entry is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        FeedbackActivity feedback = openFromMain(R.id.ll_feedback, FeedbackActivity.class);
        // The MobclickAgent class in this build logs each event id under that tag and ShadowLog
        // captures it, so this shows the feedback click reported its event.
        assertTrue(ShadowLog.getLogsForTag("MobclickAgent").stream().anyMatch(log -> log.msg.equals("UM_SETTING_FEEDBACK")));
        assertEquals("意见反馈", ((TextView) feedback.findViewById(R.id.tv_top_center)).getText().toString());

        ((EditText) feedback.findViewById(R.id.et_feedback_content)).setText("识别很准");
        ((EditText) feedback.findViewById(R.id.et_feedback_contact)).setText("13800000000");
        feedback.findViewById(R.id.bt_submit).performClick();
        // The answer comes back on another thread, so idleUntil idles the main looper until a
        // toast has been shown.
        StandIn.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // This is the text StandInServer returns as msg when it stores a feedback with a non-blank
        // description.
        assertEquals("反馈成功，感谢您的意见", ShadowToast.getTextOfLatestToast());
        // StandInServer keeps each accepted request body, so this confirms the typed content and
        // contact were sent under those JSON keys.
        assertTrue(StandIn.server.feedback.stream().anyMatch(sent -> sent.get("description").getAsString().equals("识别很准")
                && sent.get("mobileNo").getAsString().equals("13800000000")));
    }

    @Test
    public void emptyFeedbackIsRefusedWithTheReason() throws Exception {
        FeedbackActivity feedback = openFromMain(R.id.ll_feedback, FeedbackActivity.class);
        feedback.findViewById(R.id.bt_submit).performClick();
        StandIn.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // Matches StandInServer's msg for a missing or blank description.
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackThatCannotBeSentShowsTheFailure() throws Exception {
        FeedbackActivity feedback = openFromMain(R.id.ll_feedback, FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.et_feedback_content)).setText("识别很准");
        // Only the click runs inside offline(). The request it starts goes through the proxy at a
        // closed port, so the app reports a connection failure.
        StandIn.offline(() -> feedback.findViewById(R.id.bt_submit).performClick());
        StandIn.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"));
    }

    @Test
    public void aboutShowsNameAndVersion() {
        main.findViewById(R.id.rb_time).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AboutActivity about = openFromMain(R.id.ll_about, AboutActivity.class);
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.tv_top_center)).getText().toString());
        assertEquals("版本 1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void privacyPageLoadsItsAddressAndBackCloses() {
        CommonWebViewActivity page = openFromMain(R.id.tv_private, CommonWebViewActivity.class);
        assertEquals("http://privacy.example/content/agreement/privacy_agreement.html",
                shadowOf((WebView) page.findViewById(R.id.webview_main)).getLastLoadedUrl());
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void lockScreenAsksForAnAdAndFinishes() {
        HsActivity lock = Robolectric.buildActivity(HsActivity.class).setup().get();
        // setup() alone makes HsActivity finish, and the Ad class in this build never calls back
        // with a splash ad.
        assertTrue(lock.isFinishing());
    }
}
