/*
 * Robolectric tests of the diary screen. One fills title and content, answers the photo request
 * with PHOTO and checks the saved BjModel row; the other checks each validation toast in turn,
 * then that a cancelled photo pick blocks saving and that going back stores nothing.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static tai.mengzhu.circle.activty.Screens.PHOTO;
import static tai.mengzhu.circle.activty.Screens.answerPicker;
import static tai.mengzhu.circle.activty.Screens.count;
import static tai.mengzhu.circle.activty.Screens.onlyRow;
import static tai.mengzhu.circle.activty.Screens.tap;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;

import com.dafuhao.dyeh.ccn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BjActivityTest {

    @Test
    public void savesAnEntryWithItsPhoto() {
        BjActivity activity = Robolectric.buildActivity(BjActivity.class).setup().get();
        activity.et_title.setText("海边");
        activity.et_content.setText("看日落");
        // answerPicker returns the Intent the screen started, so its action and image-only type
        // can be checked here.
        Intent request = answerPicker(activity, R.id.add_btn, Activity.RESULT_OK);
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        assertEquals("image/*", request.getType());
        tap(activity.topbar, "保存");

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        ContentValues row = onlyRow("BjModel");
        assertEquals("海边", row.getAsString("title"));
        assertEquals("看日落", row.getAsString("content"));
        assertEquals(PHOTO.toString(), row.getAsString("img"));
        // The time is stamped at save, so only its presence is checked.
        assertNotNull(row.getAsString("time"));
    }

    @Test
    public void eachMissingValueHasItsToastAndACancelledPickLeavesNoPhoto() {
        BjActivity activity = Robolectric.buildActivity(BjActivity.class).setup().get();
        tap(activity.topbar, "保存");
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        activity.et_title.setText("海边");
        tap(activity.topbar, "保存");
        assertEquals("请输入类容", ShadowToast.getTextOfLatestToast());
        activity.et_content.setText("看日落");
        // A cancelled result gives the picker no path, so no photo is set and the next save stops
        // at 添加照片.
        answerPicker(activity, R.id.add_btn, Activity.RESULT_CANCELED);
        tap(activity.topbar, "保存");
        assertEquals("添加照片", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Going back finishes the screen without saving.
        activity.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(activity.isFinishing());
        // count yields 0 even when the table was never made, since save() creates it on the first
        // insert.
        assertEquals(0, count("BjModel"));
    }
}
