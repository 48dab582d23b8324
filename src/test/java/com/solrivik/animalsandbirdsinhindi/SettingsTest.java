/*
 * Drives the settings screen through the toolbar menu. It checks that each checkbox tap is written
 * to shared preferences at once and shown again when the screen reopens. It also checks that the
 * random-order choice is passed into the quiz screen's arguments.
 */
package com.solrivik.animalsandbirdsinhindi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;

import com.solrivik.animalsandbirdsinhindi.fragment.HomeFragment;
import com.solrivik.animalsandbirdsinhindi.fragment.SettingsFragment;
import com.solrivik.animalsandbirdsinhindi.fragment.TestFragment;
import com.solrivik.animalsandbirdsinhindi.utlity.SharedPreference;

import org.junit.Test;

public class SettingsTest extends AppTestBase {

    /**
     * Fires the menu item as a tap would, then idles so the switch to the settings screen has
     * finished before any view is looked up.
     */
    private void openSettings() {
        Toolbar toolbar = view(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_settings, 0);
        idle();
    }

    @Test
    public void menuOpensSettingsWhoseBoxesAreSavedOnEachTap() {
        openSettings();
        assertTrue(screen() instanceof SettingsFragment);
        // All three boxes start checked because the preferences default to on, and one tap must
        // clear each.
        int[] boxes = {R.id.check_content_stats, R.id.check_test_voice, R.id.check_test_random_question};
        for (int box : boxes) {
            assertTrue(((CheckBox) view(box)).isChecked());
            click(box);
            assertFalse(((CheckBox) view(box)).isChecked());
        }
        // A new preference object reads the stored values, so these checks show each tap was saved
        // with no separate save step.
        SharedPreference preference = new SharedPreference(activity);
        assertFalse(preference.getContentStatsVisiblity());
        assertFalse(preference.getTestSoundEnable());
        assertFalse(preference.getTestQuestionType());

        // After going home and back, the box must still show the saved unchecked state, and one
        // more tap must store true again.
        click(R.id.back_rlayout);
        assertTrue(screen() instanceof HomeFragment);
        openSettings();
        assertFalse(((CheckBox) view(R.id.check_test_voice)).isChecked());
        click(R.id.check_test_voice);
        assertTrue(preference.getTestSoundEnable());
    }

    @Test
    public void randomOrderSettingReachesTheQuiz() {
        click(R.id.vowel_button_practice);
        assertTrue(screen().requireArguments().getBoolean(TestFragment.SHUFFLE_KEY));
        // Idling after the back press lets the return to home finish before the menu is used.
        activity.onBackPressed();
        idle();
        openSettings();
        click(R.id.check_test_random_question);
        click(R.id.back_rlayout);
        click(R.id.vowel_button_practice);
        // With the box cleared, the next quiz is opened with shuffle false instead of the default
        // true.
        assertFalse(screen().requireArguments().getBoolean(TestFragment.SHUFFLE_KEY));
    }
}
