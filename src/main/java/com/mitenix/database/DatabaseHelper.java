/*
 * Gives the app an open read-write SQLite handle to a database that ships in the assets. The
 * constructor records the name in the shared static databaseName. prepareDatabase then copies the
 * asset into databasePath only when isDatabaseExisting cannot open the file, and openDatabase
 * opens it directly. runQuery runs raw SQL on that handle. Because databaseName is static, each
 * new helper changes the name that isDatabaseExisting and copyFromAssets use for every instance.
 */
package com.mitenix.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseHelper extends SQLiteOpenHelper {

    public static String databasePath = "data/data/com.norvazo.idcard/databases/";
    public static String databaseName = "kart.db";
    static String databaseExtension = "db";
    public int rowCount;
    private SQLiteDatabase database;
    private Context context;

    public DatabaseHelper(Context context, String name) {
        // Version 2 with empty onCreate and onUpgrade, so the helper never alters the schema; the
        // copied file supplies it.
        super(context, name, null, 2);
        if (database != null && database.isOpen()) {
            close();
        }
        this.context = context;
        // Must be set before prepareDatabase, because isDatabaseExisting and copyFromAssets read
        // this static name rather than a parameter.
        databaseName = name;

        prepareDatabase();
        openDatabase();
    }

    /**
     * Tests for the file by trying to open it read-write. Any exception, such as a missing file,
     * leaves checkDB null and yields false; a successful open is closed at once.
     */
    public static boolean isDatabaseExisting() {
        SQLiteDatabase checkDB = null;

        try {
            String myPath = databasePath + databaseName;
            checkDB = SQLiteDatabase.openDatabase(myPath, null,
                    SQLiteDatabase.OPEN_READWRITE);

        } catch (Exception e) {
            // database does't exist yet.
        }

        if (checkDB != null) {
            checkDB.close();
        }

        return checkDB != null;
    }

    private void copyFromAssets() throws IOException {
        // The asset must carry the same name as the database file it is copied to.
        InputStream myInput = context.getAssets().open(databaseName);
        // Path to the just created empty db
        String outFileName = databasePath + databaseName;
        // Open the empty db as the output stream
        OutputStream myOutput = new FileOutputStream(outFileName);
        // transfer bytes from the inputfile to the outputfile
        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at end of stream, so a 2500-byte asset is written as 1024, 1024 and 452
        // bytes before the loop stops.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }
        // Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    /**
     * Runs the query and returns a cursor, or null if it fails.
     */
    public Cursor runQuery(String query) {
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(query, null);
            // getCount makes the query run, so SQL errors surface inside this try; rowCount keeps
            // the count from the last query that got this far.
            rowCount = cursor.getCount();

            Log.i("Inside execCursorQuery try", query);
        } catch (Exception e) {
            Log.i("Inside execCursorQuery exception", e.getMessage());
        }
        return cursor;
    }

    public void prepareDatabase() {
        boolean dbExist = DatabaseHelper.isDatabaseExisting();

        if (!dbExist) {
            // Opening through the helper creates an empty database before the asset bytes are
            // written over it.
            this.getReadableDatabase();

            try {
                copyFromAssets();
            } catch (IOException e) {
                // Error is not an Exception, so callers that catch Exception will not stop it.
                throw new Error("Error copying database");
            }
        }
    }

    public void openDatabase() {
        // Open the database
        String myPath = databasePath + databaseName;
        database = SQLiteDatabase.openDatabase(myPath, null,
                SQLiteDatabase.OPEN_READWRITE);
    }

    @Override
    public synchronized void close() {
        // Closes the handle from openDatabase first, then any handle the helper opened itself.
        if (database != null)
            database.close();
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
