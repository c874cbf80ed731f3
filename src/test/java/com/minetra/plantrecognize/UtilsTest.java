/*
 * Checks the app's helper classes one by one: DateUtil parsing and formatting, FileUtil saving and
 * reading, the AppManager activity stack, SchemeUtil, and HttpHelper against StandIn.server. Each
 * test builds what it needs. Only the HttpHelper test uses the server, so it starts it itself.
 */
package com.minetra.plantrecognize;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import com.jalbedor.sdk.util.HttpHelper;
import com.jalbedor.sdk.util.SchemeUtil;
import com.minetra.plantrecognize.ui.activity.AboutActivity;
import com.minetra.plantrecognize.utils.AppManager;
import com.minetra.plantrecognize.utils.DateUtil;
import com.minetra.plantrecognize.utils.FileUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * The public utility calls and the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void datesRoundTripThroughTheirFormat() {
        long time = DateUtil.string2Date("2026-12-16 14:30", DateUtil.FORMAT_TYPE_8).getTime();
        // Formatting the parsed time with the same pattern gives the same text back.
        assertEquals("2026-12-16 14:30", DateUtil.long2String(time, DateUtil.FORMAT_TYPE_8));
        assertEquals(time, DateUtil.INSTANCE.string2Long("2026-12-16 14:30", DateUtil.FORMAT_TYPE_8));
        // With a date-only pattern, long2Date drops the time of day, matching the midnight parse
        // of that day.
        assertEquals(DateUtil.string2Date("2026-12-16", DateUtil.FORMAT_TYPE_DATE), DateUtil.long2Date(time, DateUtil.FORMAT_TYPE_DATE));
        // Text that does not fit the pattern gives 0 rather than an exception.
        assertEquals(0, DateUtil.INSTANCE.string2Long("not a date", DateUtil.FORMAT_TYPE_8));
    }

    @Test
    public void weekdaysRunFromSunday() throws Exception {
        // The first date is a Sunday and the second the Saturday six days later, so weeks run
        // Sunday to Saturday.
        assertEquals("周日", DateUtil.INSTANCE.dateToWeek("2026-12-13", DateUtil.FORMAT_TYPE_DATE));
        assertEquals("周六", DateUtil.INSTANCE.dateToWeek("2026-12-19", DateUtil.FORMAT_TYPE_DATE));
        assertEquals(2026, DateUtil.INSTANCE.dateToYear("2026-12-19", DateUtil.FORMAT_TYPE_DATE));
        assertEquals(19, DateUtil.INSTANCE.dateToDay("2026-12-19", DateUtil.FORMAT_TYPE_DATE));
    }

    @Test
    public void filesAreSavedUnderTheAppAndReadBack() throws Exception {
        File file = FileUtil.getSaveFile(RuntimeEnvironment.getApplication(), "t1");
        // getSaveFile adds .jpg to the name and puts the file directly in the app's files
        // directory.
        assertEquals(new File(RuntimeEnvironment.getApplication().getFilesDir(), "t1.jpg"), file);
        Files.write(file.toPath(), "植物".getBytes(StandardCharsets.UTF_8));
        assertArrayEquals("植物".getBytes(StandardCharsets.UTF_8), FileUtil.readFileByBytes(file.getPath()));
        assertEquals("植物", FileUtil.readFileAsString(file.getPath()));
        // The 10239 one-byte letters put the first Chinese character, three bytes in UTF-8, on
        // bytes 10239 to 10241, across offset 10240. The read must still return that character
        // whole.
        String across = "a".repeat(10239) + "植物";
        Files.write(file.toPath(), across.getBytes(StandardCharsets.UTF_8));
        assertEquals(across, FileUtil.readFileAsString(file.getPath()));
        try {
            // A missing path surfaces as FileNotFoundException, not as null or an empty array.
            FileUtil.readFileByBytes(file.getPath() + ".gone");
            fail();
        } catch (FileNotFoundException expected) {
        }
    }

    @Test
    public void appManagerKeepsAStackOfActivities() {
        AppManager manager = AppManager.Companion.getInstance();
        Activity first = Robolectric.buildActivity(AboutActivity.class).setup().get();
        Activity second = Robolectric.buildActivity(AboutActivity.class).setup().get();
        manager.addActivity(first);
        manager.addActivity(second);
        // The activity added last is the current one.
        assertSame(second, manager.getCurrentActivity());

        manager.finishActivity(second);
        assertTrue(second.isFinishing());
        // finishActivity finishes the activity and removes it, so the earlier one is current
        // again.
        assertSame(first, manager.getCurrentActivity());

        manager.finishAll();
        assertTrue(first.isFinishing());
        try {
            // On an empty stack, getCurrentActivity throws instead of returning null.
            manager.getCurrentActivity();
            fail();
        } catch (NoSuchElementException expected) {
        }
    }

    @Test
    public void schemeAndItsIdAreRead() {
        assertTrue(SchemeUtil.isBxptkScheme("bxptk://open?id=42"));
        assertFalse(SchemeUtil.isBxptkScheme("https://open?id=42"));
        assertEquals("42", SchemeUtil.getIdParam("bxptk://open?id=42"));
    }

    @Test
    public void httpHelperBuildsParametersAndTalksToAServer() throws Exception {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("a", "1");
        params.put("b", "x y");
        // LinkedHashMap keeps insertion order, so the query comes out in a predictable order.
        // Values are joined as given, with the space left unencoded.
        assertEquals("a=1&b=x y", HttpHelper.getInstance().mapToQuery(params));
        assertEquals("x y", new JSONObject(HttpHelper.getInstance().mapToJson(params)).getString("b"));

        StandIn.start();
        assertTrue(HttpHelper.getInstance().httpGet(StandIn.server.baseUrl() + "baike/0").contains("月季"));
        String token = HttpHelper.getInstance().httpPost(StandIn.server.baseUrl()
                + "oauth/2.0/token?grant_type=client_credentials&client_id=YOUR_API_KEY&client_secret=YOUR_SECRET_KEY", "x=1");
        // The query keys must equal those StandIn.start() gave the server, or its answer holds an
        // error and no access_token.
        assertTrue(new JSONObject(token).has("access_token"));
        File leaf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "leaf.png");
        RecognizePlantTest.picture(leaf, 0x388E3C, 0x388E3C);
        String plant = HttpHelper.getInstance().httpPost(StandIn.server.baseUrl() + "rest/2.0/image-classify/v1/plant?access_token="
                + new JSONObject(token).getString("access_token"), "image=" + Base64.getEncoder().encodeToString(Files.readAllBytes(leaf.toPath())) + "&baike_num=1");
        // The server gives this name when fewer than a tenth of the pixels fail its green test.
        assertEquals("绿萝", new JSONObject(plant).getJSONArray("result").getJSONObject(0).getString("name"));
        // Index 9 is past the server's four entries, so it answers 404 and httpGet returns an
        // empty string.
        assertEquals("", HttpHelper.getInstance().httpGet(StandIn.server.baseUrl() + "baike/9"));
    }
}
