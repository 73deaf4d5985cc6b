/*
 * Covers the FAQ page opened from drawer row 2, where only active questions are listed, numbered
 * by their place among the active ones. Tapping a row toggles its answer and link, and the
 * other-questions button opens the phones page, whose cards dial their numbers. Other tests look
 * at the storage behind it: the database file starts as a copy of the kart.db asset and is later
 * read as it stands. They also check that FaqRepository closes its cursor after loading and that
 * DatabaseHelper.runQuery gives null for a failing query. The h800dp height lets all five rows be
 * laid out as list children.
 */
package com.norvazo.idcard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mitenix.database.DatabaseHelper;
import com.mitenix.database.FaqRepository;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

/** The questions page and the phones page it leads to, on a screen tall enough for all rows. */
@Config(qualifiers = "h800dp")
public class FaqTest extends AppTest {
    /**
     * The same path AppTest.freshApp deletes before each test.
     */
    static final File DB = new File("data/data/com.norvazo.idcard/databases/kart.db");
    /**
     * The five questions the bundled database holds as active, in order, each with the number the
     * page puts in front of it.
     */
    static final String[] QUESTIONS = {"۱- کارت هوشمند چیست؟", "۲- چگونه ثبت نام کنم؟",
            "۳- چه مدارکی لازم است؟", "۴- کارت چند روزه آماده می\u200cشود؟", "۵- اگر کارت گم شود چه کنم؟"};

    ListView openFaq() {
        openDrawerRow(2);
        // The list sits in the fragment shown in the menu's frame, so it is found from the
        // activity.
        return menu.findViewById(R.id.faq_listview);
    }

    static TextView text(View parent, int id) {
        return parent.findViewById(id);
    }

    /** The FAQ table's rows, read without changing the file. */
    static String rows(File file) {
        // Opened read-only so that comparing never alters the file. The first six columns of each
        // row are joined with | and each row ends with a newline, so the table needs at least six
        // columns.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        StringBuilder all = new StringBuilder();
        try (Cursor c = db.rawQuery("select * from FAQ", null)) {
            while (c.moveToNext())
                for (int i = 0; i < 6; i++) all.append(c.getString(i)).append(i < 5 ? "|" : "\n");
        }
        db.close();
        return all.toString();
    }

    @Test
    public void listsActiveQuestionsNumberedWithAnswersHidden() {
        startApp();
        ListView list = openFaq();
        assertEquals(menu.getString(R.string.menu_faq), topBarTitle());
        // getChildCount counts only laid-out rows, so this equals the question count only on a
        // screen tall enough to fit them all.
        assertEquals(QUESTIONS.length, list.getChildCount());
        for (int i = 0; i < QUESTIONS.length; i++) {
            View row = list.getChildAt(i);
            assertEquals(QUESTIONS[i], text(row, R.id.faq_quez_text).getText().toString());
            assertEquals(View.GONE, text(row, R.id.faq_answer_text).getVisibility());
            assertEquals(View.GONE, text(row, R.id.faq_link_text).getVisibility());
        }
    }

    @Test
    public void tappingQuestionTogglesAnswerAndLongLinkOnly() {
        startApp();
        ListView list = openFaq();
        // Whether each question's link shows once the question is open; the others keep the link
        // hidden even while the answer shows.
        boolean[] linkShown = {true, true, false, false, true};
        for (int i = 0; i < linkShown.length; i++) {
            list.getChildAt(i).findViewById(R.id.faq_layout).performClick();
            idle(100);
            // The row is fetched again after the tap, since the list may rebind it once idle(100)
            // has run the posted work.
            View row = list.getChildAt(i);
            assertEquals(View.VISIBLE, text(row, R.id.faq_answer_text).getVisibility());
            assertEquals(linkShown[i] ? View.VISIBLE : View.GONE, text(row, R.id.faq_link_text).getVisibility());
            if (i == 0) {
                assertEquals("کارتی با تراشه که اطلاعات هویتی شما را دارد.", text(row, R.id.faq_answer_text).getText().toString());
                assertEquals("https://example.ir/kart", text(row, R.id.faq_link_text).getText().toString());
            }
            // A second click on the same layout closes the row again, hiding both the answer and
            // the link.
            row.findViewById(R.id.faq_layout).performClick();
            idle(100);
            row = list.getChildAt(i);
            assertEquals(View.GONE, text(row, R.id.faq_answer_text).getVisibility());
            assertEquals(View.GONE, text(row, R.id.faq_link_text).getVisibility());
        }
    }

    @Test
    public void databaseIsCopiedOnceThenOpenedAsItIs() throws Exception {
        // freshApp deleted the file, so this shows that starting the app is what creates it.
        assertFalse(DB.exists());
        startApp();
        File asset = File.createTempFile("asset", ".db");
        // The asset is copied to a temp file so that both can be read with rows(); equal output
        // shows the database file holds the asset's rows.
        Files.write(asset.toPath(), menu.getAssets().open("kart.db").readAllBytes());
        assertEquals(rows(asset), rows(DB));

        SQLiteDatabase db = SQLiteDatabase.openDatabase(DB.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // The question with id 1 is deactivated straight in the file. The FAQ opened next must
        // read this changed file rather than a fresh copy of the asset.
        db.execSQL("update FAQ set isActive = 0 where id = '1'");
        db.close();
        ListView list = openFaq();
        assertEquals(4, list.getChildCount());
        // Only four rows are left, and the former second question now carries number one, so
        // numbers follow the active list rather than the stored ids.
        assertEquals("۱- چگونه ثبت نام کنم؟", text(list.getChildAt(0), R.id.faq_quez_text).getText().toString());
    }

    @Test
    public void otherQuestionsOpensPhonesWhoseCardsDialTheirNumbers() {
        startApp();
        openFaq();
        menu.findViewById(R.id.faq_otherquez_btn).performClick();
        idle(1000);
        // The button replaces the FAQ with PhonesFragment, which shows the back arrow like other
        // inner pages.
        assertTrue(page() instanceof PhonesFragment);
        assertEquals(menu.getString(R.string.menu_phones), topBarTitle());
        assertTrue(shown(R.id.top_bar_back));
        int[] cards = {R.id.contact_c1, R.id.contact_c2, R.id.contact_c3};
        int[] texts = {R.id.cmaintext1, R.id.cmaintext2, R.id.cmaintext3};
        // Numbers are shown in Persian digits but dialed in Latin digits, with the hyphen kept.
        String[] digits = {"۰۲۱-۱۲۳۴۵۶۷۸", "۰۲۱-۸۷۶۵۴۳۲۱", "۰۲۱-۱۱۲۲۳۳۴۴"};
        String[] dialed = {"021-12345678", "021-87654321", "021-11223344"};
        for (int i = 0; i < 3; i++) {
            assertEquals(digits[i], ((TextView) menu.findViewById(texts[i])).getText().toString());
            menu.findViewById(cards[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each card's click is
            // checked on its own.
            Intent dial = shadowOf(menu).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:" + dialed[i], dial.getDataString());
        }
    }

    @Test
    public void loadingTheQuestionsClosesTheirCursor() throws Exception {
        // Runs straight on the application context, with no activity started.
        FaqRepository faqs = new FaqRepository(RuntimeEnvironment.getApplication());
        assertEquals(QUESTIONS.length, faqs.loadActiveFaqs().size());
        // Reads the private field named cursor by reflection; renaming the field makes this throw
        // NoSuchFieldException.
        Field cursor = FaqRepository.class.getDeclaredField("cursor");
        cursor.setAccessible(true);
        assertTrue(((Cursor) cursor.get(faqs)).isClosed());
    }

    @Test
    public void badQueryGivesNull() {
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication(), "kart.db");
        // The error from the missing table must not escape runQuery; null is the result instead.
        assertNull(helper.runQuery("select * from NoSuchTable"));
        helper.close();
    }
}
