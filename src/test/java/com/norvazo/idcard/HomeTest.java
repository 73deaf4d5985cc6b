/*
 * Covers MainMenu's home list: its 13 rows' text colours and images, the background that changes
 * with scroll position, and keeping row 4 centred after a visit to an inner page. It also covers
 * the pages rows 1 to 4 open, the two-sided card page, and what rows 0, 5 and 12 do. Drawables are
 * compared by the resource id Robolectric records when they are loaded. ImageLoader's private
 * configuration is read by reflection to check the display options the app set up.
 */
package com.norvazo.idcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mitenix.core.FragmentNavigator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;

public class HomeTest extends AppTest {
    static int resId(android.graphics.drawable.Drawable drawable) {
        // Robolectric remembers which resource a drawable was created from, so tests compare ids
        // rather than bitmaps.
        return shadowOf(drawable).getCreatedFromResId();
    }

    int rowImage(int i) {
        ListView list = homeList();
        // Binds a fresh row view for position i and gives the resource id of its image.
        return resId(((ImageView) list.getAdapter().getView(i, null, list).findViewById(R.id.image)).getDrawable());
    }

    int background() {
        return resId(menu.findViewById(R.id.home_layout).getBackground());
    }

    static Object field(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField sees only fields declared on the object's own class, not inherited
        // ones, and throws if the name is absent.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void homeListsItsRowsWithImagesAndColours() throws Exception {
        startApp();
        // The defaults the app handed to ImageLoader are private, so two reflective reads reach
        // them: configuration, then its defaultDisplayImageOptions.
        DisplayImageOptions options = (DisplayImageOptions) field(field(ImageLoader.getInstance(), "configuration"), "defaultDisplayImageOptions");
        assertTrue(options.isCacheInMemory());
        assertEquals(ImageScaleType.EXACTLY_STRETCHED, options.getImageScaleType());
        assertEquals(Bitmap.Config.RGB_565, options.getDecodingOptions().inPreferredConfig);
        assertEquals(13, homeList().getAdapter().getCount());
        int plain = menu.getResources().getColor(R.color.firspage_item_text);
        int marked = menu.getResources().getColor(R.color.firspage_item_text_des);
        // Rows 0, 5 and 12 use the des colour. Images are the down arrow for rows 0 and 5,
        // neutralpart for row 12, back8 for rows 1-4 and back9 for rows 6-11. For example, row 3
        // is not 0, 5 or 12 and is under 5, so it gets the plain colour and back8.
        for (int i = 0; i < 13; i++) {
            boolean des = i == 0 || i == 5 || i == 12;
            assertEquals("row " + i, des ? marked : plain, homeRowText(i).getCurrentTextColor());
            int image = i == 0 || i == 5 ? R.drawable.downarrowmaterial : i == 12 ? R.drawable.neutralpart
                    : i < 5 ? R.drawable.back8 : R.drawable.back9;
            assertEquals("row " + i, image, rowImage(i));
        }
        assertEquals("ثبت نام اولیه", homeRowText(6).getText().toString());
    }

    @Test
    public void scrollingSwapsBackgroundAndTapKeepsThePlace() {
        startApp();
        ListView list = homeList();
        // With row 5 first in view, the home layout's background is menulistbackr; scrolling back
        // to row 4 turns it to menulistbackb.
        list.setSelection(5);
        idle(100);
        assertEquals(R.drawable.menulistbackr, background());
        list.setSelection(4);
        idle(100);
        assertEquals(R.drawable.menulistbackb, background());

        // Children are indexed from the first visible position, so row 4's view is child 4 minus
        // that position.
        View row = list.getChildAt(4 - list.getFirstVisiblePosition());
        // The place expected after returning: row 4 centred, its top at half the list height less
        // half the row height. A 600 px list and a 100 px row give 300 - 50 = 250.
        int centred = list.getHeight() / 2 - row.getHeight() / 2;
        list.performItemClick(row, 4, 4);
        idle(1000);
        menu.onBackPressed();
        idle(1000);
        // The list is looked up again because going home may inflate a new one.
        list = homeList();
        assertEquals(centred, list.getChildAt(4 - list.getFirstVisiblePosition()).getTop());
    }

    @Test
    public void rowsOneToFourOpenTheirPages() {
        startApp();
        tapHomeRow(1);
        assertTrue(page() instanceof WhyIdFragment);
        assertEquals("چرا کارت هوشمند ملی؟", topBarTitle());
        // The first text is several times longer than the second, and so is its height.
        assertTrue(menu.findViewById(R.id.text1).getHeight() > 2 * menu.findViewById(R.id.text2).getHeight());
        Fragment why = page();
        // Showing another WhyIdFragment while one is current must change nothing; the same
        // fragment stays both in the frame and as the navigator's current page.
        FragmentNavigator.showFragment(new WhyIdFragment());
        idle(1000);
        assertSame(why, page());
        assertSame(why, FragmentNavigator.currentFragment);
        menu.onBackPressed();
        idle(1000);

        tapHomeRow(2);
        assertEquals("قابلیتهای کارت هوشمند ملی", topBarTitle());
        // The features page is laid out down to its sixth item, whose title comes from the
        // feature6t string.
        assertEquals(menu.getString(R.string.feature6t), ((TextView) menu.findViewById(R.id.title6)).getText().toString());
        menu.onBackPressed();
        idle(1000);

        tapHomeRow(3);
        assertTrue(page() instanceof CardFaceFragment);
        assertEquals("مشخصات امنیتی بدنه کارت", topBarTitle());
        menu.onBackPressed();
        idle(1000);

        tapHomeRow(4);
        assertEquals("نگهداری و اسـتفاده از کارت", topBarTitle());
        ListView list = (ListView) menu.findViewById(R.id.maintenance_listview);
        // The maintenance list has one row per entry of the maintenance array, and row 1's title
        // comes from the matching entry of maintenance_titles.
        assertEquals(menu.getResources().getStringArray(R.array.maintenance).length, list.getAdapter().getCount());
        TextView title = list.getAdapter().getView(1, null, list).findViewById(R.id.maintenance_title);
        assertEquals(menu.getResources().getStringArray(R.array.maintenance_titles)[1], title.getText().toString());
    }

    @Test
    public void cardFaceSwitchesSides() {
        startApp();
        tapHomeRow(3);
        CardFaceFragment face = (CardFaceFragment) page();
        // Side 1 is the front. Its image is cardside1des, and the front label is marked with
        // rounded_rect_lightred while the other label gets neutralpart.
        assertEquals(1, face.currentSide);
        assertEquals(R.drawable.cardside1des, resId(face.cardImage.getDrawable()));
        assertEquals(R.drawable.rounded_rect_lightred, resId(face.frontSideLabel.getBackground()));
        face.backSideLabel.performClick();
        assertEquals(2, face.currentSide);
        assertEquals(R.drawable.cardside2des, resId(face.cardImage.getDrawable()));
        assertEquals(R.drawable.rounded_rect_lightred, resId(face.backSideLabel.getBackground()));
        assertEquals(R.drawable.neutralpart, resId(face.frontSideLabel.getBackground()));
        android.graphics.drawable.Drawable shown = face.cardImage.getDrawable();
        // Tapping the label of the side already shown keeps the same Drawable object, so the image
        // is not set again.
        face.backSideLabel.performClick();
        assertSame(shown, face.cardImage.getDrawable());
        face.frontSideLabel.performClick();
        assertEquals(1, face.currentSide);
        assertEquals(R.drawable.cardside1des, resId(face.cardImage.getDrawable()));
        assertEquals(R.drawable.neutralpart, resId(face.backSideLabel.getBackground()));
    }

    @Test
    public void lastRowRatesTheAppAndHeadingsOpenNothing() {
        startApp();
        tapHomeRow(0);
        tapHomeRow(5);
        // Rows 0 and 5 are headings: home stays in the frame, the latest dialog is still the
        // waitingDialog from start, and no activity is started.
        assertTrue(page() instanceof HomeFragment);
        assertSame(menu.waitingDialog, ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(menu).getNextStartedActivity());
        tapHomeRow(12);
        // Row 12 starts an edit intent for this app's store page, aimed at the store app's
        // package.
        Intent rate = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_EDIT, rate.getAction());
        assertEquals("bazaar://details?id=com.norvazo.idcard", rate.getDataString());
        assertEquals("com.farsitel.bazaar", rate.getPackage());
    }
}
