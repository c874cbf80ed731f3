/*
 * Robolectric tests that tap the home tab's buttons, hand back a generated picture as the camera
 * or album would, and open the result screen the app asks for. StandIn.start runs before each
 * test. Because requests run on background threads, the tests wait through StandIn.idleUntil, and
 * recognise() and picture() hold the steps they share.
 */
package com.minetra.plantrecognize;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.minetra.plantrecognize.bean.BaiduPlantDBBean;
import com.minetra.plantrecognize.db.DBRepository;
import com.minetra.plantrecognize.ui.activity.MainActivity;
import com.minetra.plantrecognize.ui.activity.RecognizePlantResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Recognition from the home tab's buttons through the stand-in recognition API, as a user runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class RecognizePlantTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        // FileProvider keeps its roots in a static cache, which outlives each test's files folder.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void cameraPhotoIsRecognisedShownAndStored() throws Exception {
        // The tap is only recorded; the camera intent's EXTRA_OUTPUT uri names the file the app
        // reads back.
        main.findViewById(R.id.ll_paishe).performClick();
        Intent camera = shadowOf(main).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The test rebuilds that file as the files folder plus the uri's last segment, so it
        // assumes pictures sit directly in that folder.
        File photo = new File(main.getFilesDir(), ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment());
        picture(photo, 0x2E7D32, 0xD32F2F);

        // A camera result carries no data, so null is handed back and the app reads the file it
        // named.
        RecognizePlantResultActivity result = recognise(camera, null);
        assertEquals("月季", text(result, R.id.tv_name));
        assertEquals("与以下植物相似度接近60%", text(result, R.id.tv_score));
        assertTrue(text(result, R.id.tv_description).contains("蔷薇科"));
        assertEquals(View.VISIBLE, result.findViewById(R.id.tv_more).getVisibility());
        result.findViewById(R.id.tv_more).performClick();
        // The more-info link opens the answer's baike_url, here a path on StandIn's server.
        assertEquals(StandIn.server.baseUrl() + "baike/0", shadowOf(result).getNextStartedActivity().getDataString());

        ImageView mine = result.findViewById(R.id.iv_plant_my), plants = result.findViewById(R.id.iv_plant);
        // Glide fills both images asynchronously, so the test waits until each holds a bitmap; the
        // repeated check fails the test should the wait end without it.
        StandIn.idleUntil(() -> mine.getDrawable() instanceof BitmapDrawable && plants.getDrawable() instanceof BitmapDrawable);
        assertTrue(mine.getDrawable() instanceof BitmapDrawable && plants.getDrawable() instanceof BitmapDrawable);

        // The row may be written after the screen opens, so the test waits for it; exactly one
        // row, with the camera file's path, must exist.
        StandIn.idleUntil(() -> !rows().isEmpty());
        assertEquals(1, rows().size());
        assertEquals(photo.getAbsolutePath(), rows().get(0).getPicPath());
        // The home tab's start event must be logged under the MobclickAgent tag.
        assertTrue(ShadowLog.getLogsForTag("MobclickAgent").stream().anyMatch(log -> log.msg.equals("UM_HOME_START")));
    }

    @Test
    public void albumPictureIsCopiedAndRecognised() throws Exception {
        main.findViewById(R.id.ll_xiangce).performClick();
        Intent album = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, album.getAction());
        // The album picture lives in the cache folder, apart from the file the app copies it into.
        File picked = new File(main.getCacheDir(), "picked.png");
        picture(picked, 0x388E3C, 0x388E3C);

        // Handing back a file uri lets the app's content resolver open the picked picture.
        RecognizePlantResultActivity result = recognise(album, new Intent().setData(Uri.fromFile(picked)));
        assertEquals("绿萝", text(result, R.id.tv_name));
        File copy = new File(result.getIntent().getStringExtra("outputFilePath"));
        // The copy must equal the source byte for byte, so the app copies the picture rather than
        // re-encoding it.
        assertArrayEquals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(copy.toPath()));
    }

    @Test
    public void pictureWithoutPlantShowsNoDataAndStoresNothing() throws Exception {
        main.findViewById(R.id.ll_paishe).performClick();
        Intent camera = shadowOf(main).getNextStartedActivity();
        picture(new File(main.getFilesDir(), ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment()),
                0x808080, 0x808080);

        RecognizePlantResultActivity result = recognise(camera, null);
        // The no-data view replaces the result, and no row is stored for this picture.
        assertEquals(View.VISIBLE, result.findViewById(R.id.tv_nodata).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.sv_result).getVisibility());
        assertTrue(rows().isEmpty());
    }

    @Test
    public void withoutNetworkATapOnlyToasts() {
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, NetWorkUtils.isNetWorkAvailable answers false, so the tap
        // only toasts and no camera intent is recorded.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        main.findViewById(R.id.ll_paishe).performClick();

        assertEquals("无网络连接！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void failedTokenRequestIsShown() throws Exception {
        main.findViewById(R.id.ll_paishe).performClick();
        Intent camera = shadowOf(main).getNextStartedActivity();
        // StandIn.offline makes the token request fail while the result is delivered; onFailure
        // then toasts the connection error, and plant never starts.
        StandIn.offline(() -> shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null));
        StandIn.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Hands the picture back as the camera or album would and opens the result the app asks for. */
    private RecognizePlantResultActivity recognise(Intent request, Intent data) throws Exception {
        // receiveResult calls onActivityResult directly with the given code and data.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, data);
        // Token and plant requests run on other threads, so the main looper is idled until an
        // intent is recorded; peek leaves it in place for getNextStartedActivity below.
        StandIn.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RecognizePlantResultActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(RecognizePlantResultActivity.class, next).setup().get();
    }

    /** A picture whose top 60% has the first colour and the rest the second. */
    static void picture(File file, int top, int bottom) throws Exception {
        BufferedImage image = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 40; y++) {
            for (int x = 0; x < 40; x++) {
                // y < 24 gives 24 of the 40 rows, so 960 of the 1600 pixels take the first colour.
                image.setRGB(x, y, y < 24 ? top : bottom);
            }
        }
        ImageIO.write(image, "png", file);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<BaiduPlantDBBean> rows() {
        return DBRepository.getDaoSession().getBaiduPlantDBBeanDao().loadAll();
    }
}
