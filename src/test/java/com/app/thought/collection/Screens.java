package com.app.thought.collection;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.app.database.DatabaseHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Shared steps of the tests: the database as the splash installs it, taps, and what shows. */
final class Screens {

    private Screens() {
    }

    /** Runs the splash screen, which copies the bundled database on first run. */
    static void installDatabase() {
        Robolectric.buildActivity(SplashActivity.class).setup();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** MainActivity with the drawer entry at position tapped. */
    static MainActivity mainWithPage(int position) {
        MainActivity activity = start(MainActivity.class, null);
        ListView drawer = activity.findViewById(R.id.fragment_navigation_drawer);
        shadowOf(drawer).performItemClick(position);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The texts of the rows a list shows, each from the row's view with that id. */
    static List<String> rowTexts(RecyclerView list, int id) {
        layOut(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Lays the list out tall enough to hold every row. */
    static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
    }

    static View row(RecyclerView list, int position) {
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first stored favourite: its category and its text. */
    static String[] firstFavourite() {
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        Cursor cursor = db.rawQuery("select category, text from fav_thought", null);
        cursor.moveToFirst();
        String[] row = {cursor.getString(0), cursor.getString(1)};
        cursor.close();
        db.close();
        return row;
    }

    static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The text a started share chooser carries. */
    static String sharedText(Intent chooser) {
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }
}
