/*
 * Drives RecognizeResultActivity with a recognised text passed in its intent, clicks its copy and
 * share icons, and checks the clipboard, the latest toast and the started activity. Each test
 * builds a fresh activity through open(). An empty text must give a refusal toast and start
 * nothing.
 */
package com.minetra.plantrecognize;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.minetra.plantrecognize.ui.activity.RecognizeResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The text result: copy and share its text, never an empty one.
 */
@RunWith(RobolectricTestRunner.class)
public class RecognizeResultTest {

    private RecognizeResultActivity open(String text) {
        Intent intent = new Intent().putExtra("recognize_string", text).putExtra("outputFilePath", "");
        // setup() runs create, start and resume, so the views are laid out and clickable when this
        // returns.
        return Robolectric.buildActivity(RecognizeResultActivity.class, intent).setup().get();
    }

    @Test
    public void copiesAndSharesTheText() {
        // The trailing newline must survive unchanged into the field, the clipboard and the share
        // intent.
        RecognizeResultActivity result = open("玫瑰\n牡丹\n");
        assertEquals("玫瑰\n牡丹\n", ((EditText) result.findViewById(R.id.et_result)).getText().toString());

        result.findViewById(R.id.iv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("玫瑰\n牡丹\n", clipboard.getText().toString());
        assertEquals("复制成功！", ShadowToast.getTextOfLatestToast());

        result.findViewById(R.id.iv_share).performClick();
        // The share click starts a chooser, and the send intent itself travels inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(result).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("玫瑰\n牡丹\n", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void emptyTextIsNeitherCopiedNorShared() {
        RecognizeResultActivity result = open("");
        result.findViewById(R.id.iv_copy).performClick();
        assertEquals("内容不能为空！", ShadowToast.getTextOfLatestToast());
        result.findViewById(R.id.iv_share).performClick();
        // Null means the share click on an empty text started no activity.
        assertEquals(null, shadowOf(result).getNextStartedActivity());
    }
}
