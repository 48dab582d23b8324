/*
 * Seeds a stored birds result and checks the stats screen. With nothing stored, the screen stays
 * on home and shows a toast. With data, it expects a total header row, then one row per bird with
 * a picture, right and wrong counts, and a dash for zero. Radio buttons re-sort the rows.
 */
package com.solrivik.animalsandbirdsinhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solrivik.animalsandbirdsinhindi.bean.TestItem;
import com.solrivik.animalsandbirdsinhindi.fragment.HomeFragment;
import com.solrivik.animalsandbirdsinhindi.fragment.StatsFragment;
import com.solrivik.animalsandbirdsinhindi.utlity.SharedPreference;
import com.solrivik.animalsandbirdsinhindi.utlity.TagName;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StatsTest extends AppTestBase {

    /** Eagle (sno 1): 1 right, 3 wrong; Owl (2): 5 right, 0 wrong; Crow (5): 2 right, 1 wrong. */
    private TestItem birdsResult() {
        TestItem result = new TestItem();
        String[] birds = {"Crow", "Owl", "Eagle"};
        // Each row holds serial number, right count and wrong count, matched by index to the
        // names. The names go in as Crow, Owl, Eagle, so no checked order equals insertion order.
        int[][] tallies = {{5, 2, 1}, {2, 5, 0}, {1, 1, 3}};
        for (int i = 0; i < birds.length; i++) {
            result.addwSno(birds[i], tallies[i][0]);
            result.addrightAnswer(birds[i], tallies[i][1]);
            result.addwrongAnswer(birds[i], tallies[i][2]);
        }
        result.setTotalTest(4);
        return result;
    }

    private String rows(ListAdapter adapter) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // The cast expects every adapter item, the header included, to be a String.
            rows.add((String) adapter.getItem(i));
        }
        return String.join(", ", rows);
    }

    @Test
    public void statsWaitForAFinishedQuizThenListTheTalliesInTheChosenOrder() {
        click(R.id.consonants_button_stats);
        assertTrue(screen() instanceof HomeFragment);
        // No birds result is stored yet, so the stats button leaves home in place and shows the
        // no-stats toast.
        assertEquals(activity.getString(R.string.no_stats), ShadowToast.getTextOfLatestToast());

        new SharedPreference(activity).setTestObject(birdsResult(), TagName.BIRDS_ID);
        click(R.id.consonants_button_stats);
        assertTrue(screen() instanceof StatsFragment);
        ListView list = view(R.id.list_stats);
        // By default rows sort by wrong count, high first: Eagle 3, Crow 1, Owl 0.
        assertEquals("Total Quiz : 4, Eagle, Crow, Owl", rows(list.getAdapter()));
        TextView total = list.getAdapter().getView(0, null, list).findViewById(R.id.text_total_test);
        assertEquals("Total Quiz : 4", total.getText().toString());
        View eagle = list.getAdapter().getView(1, null, list);
        // The picture is checked only after the main looper has been advanced 500 ms.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertNotNull(((ImageView) eagle.findViewById(R.id.text_stats_title_img)).getDrawable());
        assertEquals("1", ((TextView) eagle.findViewById(R.id.text_stats_right_count)).getText().toString());
        assertEquals("3", ((TextView) eagle.findViewById(R.id.text_stats_wrong_count)).getText().toString());
        View owl = list.getAdapter().getView(3, null, list);
        // Owl has 0 wrong answers, and zero is shown as "-" rather than "0".
        assertEquals("-", ((TextView) owl.findViewById(R.id.text_stats_wrong_count)).getText().toString());

        click(R.id.radio_right);
        // By right count, high first: Owl 5, Crow 2, Eagle 1.
        assertEquals("Total Quiz : 4, Owl, Crow, Eagle", rows(((ListView) view(R.id.list_stats)).getAdapter()));
        click(R.id.radio_title);
        // The title order follows serial number, not the alphabet: Eagle 1, Owl 2, Crow 5.
        assertEquals("Total Quiz : 4, Eagle, Owl, Crow", rows(((ListView) view(R.id.list_stats)).getAdapter()));

        click(R.id.back_rlayout);
        assertTrue(screen() instanceof HomeFragment);
    }
}
