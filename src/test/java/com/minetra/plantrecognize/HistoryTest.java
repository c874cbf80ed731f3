/*
 * Robolectric tests that fill the app's database through DBRepository, open the history screens,
 * and drive the rows, delete dialogs and merge bar as a user would. row() lays the list out so its
 * children exist, and answerDialog() presses a button in the latest dialog. Counts are checked
 * both in the list and in the DAO tables.
 */
package com.minetra.plantrecognize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.minetra.plantrecognize.bean.BaiduPlantDBBean;
import com.minetra.plantrecognize.bean.RecognizeDBBean;
import com.minetra.plantrecognize.db.DBRepository;
import com.minetra.plantrecognize.ui.activity.HistoryActivity;
import com.minetra.plantrecognize.ui.activity.MainActivity;
import com.minetra.plantrecognize.ui.activity.PlantHistoryActivity;
import com.minetra.plantrecognize.ui.activity.RecognizePlantResultActivity;
import com.minetra.plantrecognize.ui.activity.RecognizeResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The plant history from the home tab, and the text history, on the app's database.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    @Test
    public void plantHistoryListsNewestFirstOpensAndDeletesRows() {
        // Both rows share one time string, so 月季 can lead the list only by being inserted after
        // 绿萝.
        for (String name : new String[]{"绿萝", "月季"}) {
            // A null id lets the autoincrement column assign one.
            BaiduPlantDBBean bean = new BaiduPlantDBBean(null, "2026年12月16日 10:00:00", "/nowhere/" + name + ".jpg",
                    "{\"result\":[{\"name\":\"" + name + "\",\"score\":0.9}]}");
            DBRepository.getDaoSession().insert(bean);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_history).performClick();
        // The tap is only recorded, so the history screen is built from that intent.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(PlantHistoryActivity.class.getName(), open.getComponent().getClassName());
        PlantHistoryActivity history = Robolectric.buildActivity(PlantHistoryActivity.class, open).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_list);

        assertEquals("月季", rowText(list, 0));
        row(list, 0).performClick();
        Intent result = shadowOf(history).getNextStartedActivity();
        assertEquals(RecognizePlantResultActivity.class.getName(), result.getComponent().getClassName());
        // The row's stored picPath travels as outputFilePath, the same extra the recognition flow
        // sets.
        assertEquals("/nowhere/月季.jpg", result.getStringExtra("outputFilePath"));

        row(list, 0).findViewById(R.id.rl_delete).performClick();
        // bt_left leaves both the list and the table at two rows.
        answerDialog(R.id.bt_left);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, DBRepository.getDaoSession().getBaiduPlantDBBeanDao().count());

        row(list, 0).findViewById(R.id.rl_delete).performClick();
        // bt_right removes 月季 from the list and the table, which moves 绿萝 to the top.
        answerDialog(R.id.bt_right);
        assertEquals("绿萝", rowText(list, 0));
        assertEquals(1, DBRepository.getDaoSession().getBaiduPlantDBBeanDao().count());

        row(list, 0).findViewById(R.id.rl_delete).performClick();
        answerDialog(R.id.bt_right);
        // With the last row gone, the empty text replaces the list.
        assertEquals(View.VISIBLE, history.findViewById(R.id.tv_no_data).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void textHistoryMergesTwoOrMoreTickedRows() {
        for (String words : new String[]{"a", "b", "c"}) {
            DBRepository.getDaoSession().insert(new RecognizeDBBean(null, "10:00", words, "/nowhere/" + words + ".jpg", false));
        }
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_list);

        // The list shows c, b, a from the top, so row 0 is c and row 2 is a.
        row(list, 0).findViewById(R.id.checkbox).performClick();
        history.findViewById(R.id.ll_merge).performClick();
        // One ticked row is refused with a toast and starts nothing.
        assertEquals("至少选择两条记录", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(history).getNextStartedActivity());

        row(list, 2).findViewById(R.id.checkbox).performClick();
        history.findViewById(R.id.ll_merge).performClick();
        Intent merged = shadowOf(history).getNextStartedActivity();
        assertEquals(RecognizeResultActivity.class.getName(), merged.getComponent().getClassName());
        // Ticked rows merge in list order, each followed by a newline: c, then a.
        assertEquals("c\na\n", merged.getStringExtra("recognize_string"));

        row(list, 1).performClick();
        // A plain tap on row 1 opens b alone, without a newline.
        assertEquals("b", shadowOf(history).getNextStartedActivity().getStringExtra("recognize_string"));
    }

    @Test
    public void textHistoryDeleteFollowsWithTheMergeBar() {
        for (String words : new String[]{"a", "b"}) {
            DBRepository.getDaoSession().insert(new RecognizeDBBean(null, "10:00", words, "/nowhere/" + words + ".jpg", false));
        }
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_list);
        // Two rows are enough to show the merge bar.
        assertEquals(View.VISIBLE, history.findViewById(R.id.ll_merge).getVisibility());

        row(list, 0).findViewById(R.id.rl_delete).performClick();
        answerDialog(R.id.bt_left);
        assertEquals(2, DBRepository.getDaoSession().getRecognizeDBBeanDao().count());

        row(list, 0).findViewById(R.id.rl_delete).performClick();
        answerDialog(R.id.bt_right);
        // Row 0 was b, so deleting it leaves only a and hides the merge bar, which needs two rows.
        assertEquals(View.GONE, history.findViewById(R.id.ll_merge).getVisibility());
        assertEquals("a", DBRepository.getDaoSession().getRecognizeDBBeanDao().loadAll().get(0).getWordsResult());

        row(list, 0).findViewById(R.id.rl_delete).performClick();
        answerDialog(R.id.bt_right);
        assertEquals(View.VISIBLE, history.findViewById(R.id.tv_no_data).getVisibility());
    }

    private static View row(RecyclerView list, int position) {
        // Runs the posted adapter updates before laying the list out.
        shadowOf(Looper.getMainLooper()).idle();
        // measure(0, 0) passes an unspecified spec, and the fixed 480 by 2000 layout makes the
        // list bind its rows; a child index equals its position only while every row fits
        // unscrolled.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list.getChildAt(position);
    }

    private static String rowText(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_content)).getText().toString();
    }

    private static void answerDialog(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        // Idling runs the updates the button posts, so the checks that follow see the result.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
