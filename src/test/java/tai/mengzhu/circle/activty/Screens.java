package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import org.litepal.LitePal;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** What the screen tests share: finding views, answering the pickers, reading rows. */
final class Screens {

    static final Uri PHOTO = Uri.parse("content://media/external/images/media/7");

    /** Taps the picker's button and answers the request it starts. */
    static Intent answerPicker(Activity activity, int buttonId, int resultCode) {
        click(activity.findViewById(buttonId));
        ShadowActivity shadow = shadowOf(activity);
        Intent request = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(request, resultCode, new Intent().setData(PHOTO));
        return request;
    }

    static View find(View root, java.util.function.Predicate<View> match) {
        if (match.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view that shows this text (the 保存 button, a dialog's menu item), then lets the main looper run. */
    static void tap(View root, String text) {
        View view = find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        (view.isClickable() ? view : (View) view.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown date dialog's widget. */
    static DatePicker datePicker() {
        return (DatePicker) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof DatePicker);
    }

    /** Chooses a date (month 1 to 12) in the shown date dialog and confirms it. */
    static void pickDate(int year, int month, int day) {
        datePicker().updateDate(year, month - 1, day);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The table's one row, read out: there must be exactly one. */
    static ContentValues onlyRow(String table) {
        assertEquals(1, count(table));
        ContentValues row = new ContentValues();
        try (Cursor cursor = LitePal.getDatabase().query(table, null, null, null, null, null, null)) {
            cursor.moveToFirst();
            DatabaseUtils.cursorRowToContentValues(cursor, row);
        }
        return row;
    }

    static long count(String table) {
        SQLiteDatabase db = LitePal.getDatabase();
        boolean exists = DatabaseUtils.longForQuery(db, "SELECT count(*) FROM sqlite_master WHERE name = ?", new String[]{table}) > 0;
        return exists ? DatabaseUtils.queryNumEntries(db, table) : 0;
    }
}
