/*
 * Builds the question database from the questions.sql asset the first time the "prirevex.db" file
 * is created, then acts as a thin wrapper that pages use to run statements and queries. Callers
 * must call open() before execSQL, execSQLWithArgs or rawQuery, because those use the db field
 * that only open() sets. close() comes from SQLiteOpenHelper.
 */
package com.prirevex.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 数据库帮助类：首次打开时执行assets中的questions.sql创建试题库
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private final Context context;
    private SQLiteDatabase db;

    public DatabaseHelper(Context context) {
        // Version 1 with an empty onUpgrade means the schema is only built by onCreate, when the
        // file does not exist yet.
        super(context, "prirevex.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try (InputStream in = context.getAssets().open("questions.sql")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // The script is split on a semicolon followed by optional whitespace and a newline, so
            // each statement must end with ";" at the end of a line. Pieces that are only
            // whitespace, such as the tail after the last statement, are skipped.
            for (String sql : out.toString("UTF-8").split(";\\s*\n")) {
                if (!sql.trim().isEmpty()) {
                    db.execSQL(sql);
                }
            }
        } catch (IOException e) {
            // An unreadable asset becomes an unchecked exception, so it propagates out of
            // getWritableDatabase instead of leaving an empty database in use.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void open() {
        db = getWritableDatabase();
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public void execSQLWithArgs(String sql, String[] bindArgs) {
        db.execSQL(sql, bindArgs);
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return db.rawQuery(sql, selectionArgs);
    }
}
