package com.app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Reads and writes the user's own rows: fav_thought(category, text) and own_thought(text). Each
 * call opens the database and closes it again.
 */
public class ThoughtStore {

    /**
     * How many favourites hold exactly this text. 0 means the text is not a favourite.
     */
    public int countFavourite(Context context, String text) {
        SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();
        Cursor cursor = db.rawQuery("select count(*) from fav_thought where text = ?", new String[]{text});
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        db.close();
        return count;
    }

    public void insertFavourite(Context context, String category, String text) {
        write(context, "insert into fav_thought (category, text) values (?, ?)", category, text);
    }

    /**
     * Removes every favourite with this text.
     */
    public void deleteFavourite(Context context, String text) {
        write(context, "delete from fav_thought where text = ?", text);
    }

    public void insertThought(Context context, String text) {
        write(context, "insert into own_thought (text) values (?)", text);
    }

    private void write(Context context, String sql, Object... values) {
        SQLiteDatabase db = new DatabaseHelper(context).getWritableDatabase();
        db.execSQL(sql, values);
        db.close();
    }
}
