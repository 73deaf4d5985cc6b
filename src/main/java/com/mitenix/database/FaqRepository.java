/*
 * Reads the active rows of the FAQ table into FaqItem objects for display. The constructor builds
 * a DatabaseHelper for "kart.db", which copies the database if needed and opens it. loadActiveFaqs
 * runs one query through that helper and maps each row by column position.
 */
package com.mitenix.database;

import android.content.Context;
import android.database.Cursor;

import com.mitenix.faq.FaqItem;

import java.util.ArrayList;

public class FaqRepository {
    DatabaseHelper dbHelper;
    Cursor cursor;
    private Context context;

    public FaqRepository(Context context) {
        this.context = context;
        dbHelper = new DatabaseHelper(this.context, "kart.db");
    }

    public ArrayList<FaqItem> loadActiveFaqs() {
        String query = "select * from FAQ WHERE isActive = 1";
        ArrayList<FaqItem> items = new ArrayList<FaqItem>();
        cursor = dbHelper.runQuery(query);
        // A failed query gives a null cursor, and the method then returns an empty list.
        if (cursor != null) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                FaqItem item = new FaqItem();
                // Columns are read by index in the order id, categoryId, question, answer, link;
                // the first two must hold integer text or parseInt throws.
                item.id = Integer.parseInt(cursor.getString(0));
                item.categoryId = Integer.parseInt(cursor.getString(1));
                item.question = cursor.getString(2);
                item.answer = cursor.getString(3);
                item.link = cursor.getString(4);
                items.add(item);
                cursor.moveToNext();
            }
            cursor.close();
        }
        return items;

    }
}
