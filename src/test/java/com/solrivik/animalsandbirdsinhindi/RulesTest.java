/*
 * Checks four app rules against the activity from the shared test base: default preferences and
 * per-set storage of quiz results, name-to-picture lookup, swipe flipping in the flip view, and
 * sampled bitmap decoding. Each test builds its own objects and asserts only on values they
 * return.
 */
package com.solrivik.animalsandbirdsinhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solrivik.animalsandbirdsinhindi.bean.TestItem;
import com.solrivik.animalsandbirdsinhindi.utlity.ImageLoader;
import com.solrivik.animalsandbirdsinhindi.utlity.SharedPreference;
import com.solrivik.animalsandbirdsinhindi.utlity.TagName;
import com.solrivik.animalsandbirdsinhindi.utlity.Utilty;
import com.solrivik.flipviewlibrary.flip.FlipViewController;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class RulesTest extends AppTestBase {

    @Test
    public void preferencesDefaultOnAndKeepEachSetsResultApart() {
        SharedPreference preference = new SharedPreference(activity);
        // On fresh preferences every boolean setting is expected on, the overall counter at zero
        // and no stored result.
        assertTrue(preference.getContentSound() && preference.getContentStatsVisiblity()
                && preference.getTestSoundEnable() && preference.getTestQuestionType());
        assertEquals(0, preference.getOverAllTestCount());
        assertNull(preference.getTestObject(TagName.ANIMALS_ID));

        TestItem result = new TestItem();
        result.setTotalTest(3);
        preference.setTestObject(result, TagName.ANIMALS_ID);
        // Id 7 is neither set id, so the read at the end must find nothing under it. The animals
        // slot keeps the 3 and the birds slot stays empty.
        preference.setTestObject(result, 7);
        assertEquals(3, preference.getTestObject(TagName.ANIMALS_ID).getTotalTest());
        assertNull(preference.getTestObject(TagName.BIRDS_ID));
        assertNull(preference.getTestObject(7));
    }

    @Test
    public void namesFindTheirHindiPictureInTheirOwnSetOnly() {
        assertEquals(R.drawable.a_billi_t, Utilty.getResourseFromName("Cat", TagName.ANIMALS_ID));
        assertEquals(R.drawable.b_murgi_t, Utilty.getResourseFromName("Hen", TagName.BIRDS_ID));
        // The lookup is tied to the set: "Hen" gives 0 among animals, lower-case "cat" gives 0,
        // and set id 0 gives 0 even for "Cat".
        assertEquals(0, Utilty.getResourseFromName("Hen", TagName.ANIMALS_ID));
        assertEquals(0, Utilty.getResourseFromName("cat", TagName.ANIMALS_ID));
        assertEquals(0, Utilty.getResourseFromName("Cat", 0));
    }

    @Test
    public void flipSwipesToNeighboursWithoutWrapAndOnlySwipesTellTheListener() {
        FlipViewController flip = new FlipViewController(activity, 1);
        flip.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"one", "two", "three"}));
        List<Integer> flipped = new ArrayList<>();
        flip.setOnViewFlipListener((view, position) -> flipped.add(position));
        assertEquals("one", ((TextView) flip.getSelectedView()).getText());

        // A backward swipe on the first page has nowhere to go, and the short 10-pixel move after
        // it must not flip either, so "one" stays shown.
        swipe(flip, 10, 200);
        swipe(flip, 200, 190);
        assertEquals("one", ((TextView) flip.getSelectedView()).getText());
        swipe(flip, 200, 10);
        assertEquals("two", ((TextView) flip.getSelectedView()).getText());
        // Jumping by setSelection must not reach the listener. A forward swipe on the last page
        // then stays on "three".
        flip.setSelection(2);
        assertEquals("three", ((TextView) flip.getSelectedView()).getText());
        swipe(flip, 200, 10);
        assertEquals("three", ((TextView) flip.getSelectedView()).getText());
        swipe(flip, 10, 200);
        assertEquals("two", ((TextView) flip.getSelectedView()).getText());
        // Only the two successful swipes report, and both land on position 1, the page "two". The
        // stalled swipes and setSelection add nothing.
        assertEquals(List.of(1, 1), flipped);
        assertEquals(1, flip.getChildCount());
    }

    @Test
    public void imageLoaderHalvesWhileBothSidesStayAtLeastTheAskedSize() {
        Bitmap picture = ImageLoader.decodeSampledBitmapFromResource(activity.getResources(), R.drawable.a_bear, 100, 70);
        assertEquals(160, picture.getWidth());
        Bitmap bar = ImageLoader.decodeSampledBitmapFromResource(activity.getResources(), R.drawable.a_bhalu_t, 100, 70);
        // For this picture a further halving would give 150 x 40, and 40 is under the asked 70, so
        // the 300 x 80 size is kept.
        assertEquals(300, bar.getWidth());
        assertEquals(80, bar.getHeight());
    }
}
