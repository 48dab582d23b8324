/*
 * Drives the browsing screen from Home's rows. It covers page order and wrap-around through the
 * next and previous buttons, swipes on the flip view, tallies from a saved bird result, when each
 * sound plays, the mute toggle and the jump-to list dialog. A page is identified by its English
 * label, which has a leading space and parentheses.
 */
package com.solrivik.animalsandbirdsinhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.solrivik.animalsandbirdsinhindi.bean.TestItem;
import com.solrivik.animalsandbirdsinhindi.fragment.ContentFragment;
import com.solrivik.animalsandbirdsinhindi.utlity.AppContent;
import com.solrivik.animalsandbirdsinhindi.utlity.SharedPreference;
import com.solrivik.animalsandbirdsinhindi.utlity.TagName;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ContentTest extends AppTestBase {

    private String pageName() {
        return ((TextView) view(R.id.image_desc_eng_txt)).getText().toString();
    }

    private void swipe(float fromX, float toX) {
        // The swipe goes to the first child of the content layout, and idle lets the flip and its
        // sound settle.
        swipe(((ViewGroup) view(R.id.layout_content)).getChildAt(0), fromX, toX);
        idle();
    }

    @Test
    public void browsesAnimalsInOrderWrappingBothWays() {
        click(R.id.vowels_layout);
        assertTrue(screen() instanceof ContentFragment);
        assertEquals(" (Bear)", pageName());
        click(R.id.next);
        assertEquals(" (Buffalo)", pageName());
        click(R.id.previous);
        // From Buffalo, two steps back pass Bear and wrap to Seal, the last page; next from Seal
        // wraps back to Bear.
        click(R.id.previous);
        assertEquals(" (Seal)", pageName());
        click(R.id.next);
        assertEquals(" (Bear)", pageName());
        // A leftward swipe of 200 px moves forward, and a rightward one moves back.
        swipe(250, 50);
        assertEquals(" (Buffalo)", pageName());
        swipe(50, 250);
        assertEquals(" (Bear)", pageName());
    }

    @Test
    public void birdPagesShowTalliesOnlyWhileContentStatsIsOn() {
        TestItem result = new TestItem();
        // Eagle, the first bird, is saved with 3 right and 2 wrong answers, and its page must show
        // these tallies.
        result.addrightAnswer("Eagle", 3);
        result.addwrongAnswer("Eagle", 2);
        SharedPreference preference = new SharedPreference(activity);
        preference.setTestObject(result, TagName.BIRDS_ID);

        click(R.id.consonant_layout);
        assertEquals(" (Eagle)", pageName());
        assertEquals("3", ((TextView) view(R.id.text_content_right_count)).getText().toString());
        assertEquals("2", ((TextView) view(R.id.text_content_wrong_count)).getText().toString());
        click(R.id.next);
        assertEquals(" (Owl)", pageName());
        // Owl has no saved tally, so its page shows 0.
        assertEquals("0", ((TextView) view(R.id.text_content_right_count)).getText().toString());

        activity.onBackPressed();
        idle();
        // The setting is changed while Home is showing, and the set is then opened again so its
        // pages are built with the setting off.
        preference.setContentStatsVisiblity(false);
        click(R.id.consonant_layout);
        // isShown is false if the view or any of its ancestors is hidden.
        assertFalse(view(R.id.text_content_right_count).isShown());
        assertFalse(view(R.id.img_content_wrong).isShown());
    }

    @Test
    public void playsEachPageShownAndTheSpeakerMutesEveryPage() {
        click(R.id.vowels_layout);
        assertEquals(soundSource(AppContent.ANIMALS_SOUND.get(0)), playing());
        click(R.id.next);
        assertEquals(soundSource(AppContent.ANIMALS_SOUND.get(1)), playing());
        click(R.id.previous);
        click(R.id.previous);
        // Index 19 is the last of the twenty animal sounds, Seal's.
        assertEquals(soundSource(AppContent.ANIMALS_SOUND.get(19)), playing());
        swipe(50, 250);
        assertEquals(soundSource(AppContent.ANIMALS_SOUND.get(18)), playing());
        int asked = played().size();
        click(R.id.play);
        // The replay button creates exactly one new player, for the same page's sound.
        assertEquals(asked + 1, played().size());
        assertEquals(soundSource(AppContent.ANIMALS_SOUND.get(18)), playing());

        click(R.id.img_content_sound);
        assertFalse(new SharedPreference(activity).getContentSound());
        // Muting hides the replay button but keeps its space (INVISIBLE, not GONE), and the next
        // page creates no player.
        assertEquals(View.INVISIBLE, view(R.id.play).getVisibility());
        click(R.id.next);
        assertEquals(View.INVISIBLE, view(R.id.play).getVisibility());
        assertEquals(asked + 1, played().size());

        click(R.id.img_content_sound);
        assertTrue(new SharedPreference(activity).getContentSound());
        assertEquals(View.VISIBLE, view(R.id.play).getVisibility());
        click(R.id.next);
        // Next from Seal wraps to page 0, whose sound plays again now that sound is on.
        assertEquals(soundSource(AppContent.ANIMALS_SOUND.get(0)), playing());

        activity.onBackPressed();
        idle();
        // Leaving the screen stops the sound.
        assertNull(playing());
    }

    @Test
    public void goToListJumpsToThePickedPageAndPlaysIt() {
        click(R.id.vowels_layout);
        click(R.id.content_nav_img);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ListView list = dialog.findViewById(R.id.dialog_list_view);
        // There are twenty rows, one per animal, and row 5 is titled Dog through
        // ContentItem.toString.
        assertEquals(20, list.getAdapter().getCount());
        View row = list.getAdapter().getView(5, null, list);
        assertEquals("Dog", ((TextView) row.findViewById(R.id.title)).getText().toString());

        // Picking a row closes the dialog, shows that page and plays its sound.
        list.performItemClick(row, 5, 0);
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(" (Dog)", pageName());
        assertEquals(soundSource(AppContent.ANIMALS_SOUND.get(5)), playing());
    }
}
