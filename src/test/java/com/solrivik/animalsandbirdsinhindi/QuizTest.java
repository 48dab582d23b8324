/*
 * Plays whole quizzes by tapping the four answer pictures. It finds the right option for each
 * question by looking up the question picture's resource id in a set's title-image list and taking
 * the English name at the same index. Every tap is followed by looper idling, so the move to the
 * next question, its sound and, at the end, the switch to ResultFragment have happened before the
 * next check. Saved results are read back through SharedPreference and TestItem.
 */
package com.solrivik.animalsandbirdsinhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.solrivik.animalsandbirdsinhindi.bean.ContentItem;
import com.solrivik.animalsandbirdsinhindi.bean.TestItem;
import com.solrivik.animalsandbirdsinhindi.fragment.HomeFragment;
import com.solrivik.animalsandbirdsinhindi.fragment.ResultFragment;
import com.solrivik.animalsandbirdsinhindi.fragment.TestFragment;
import com.solrivik.animalsandbirdsinhindi.utlity.AppContent;
import com.solrivik.animalsandbirdsinhindi.utlity.SharedPreference;
import com.solrivik.animalsandbirdsinhindi.utlity.TagName;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class QuizTest extends AppTestBase {
    /**
     * The four answer slots; each holds its ContentItem as the view's tag.
     */
    private static final int[] ANSWERS = {R.id.image1, R.id.image2, R.id.image3, R.id.image4};

    private int questionImage() {
        // The shadow gives the resource id that the question drawable was created from.
        return shadowOf(((ImageView) view(R.id.title_img)).getDrawable()).getCreatedFromResId();
    }

    /** One of the four answer pictures: the question's own (right) or another (wrong). */
    private ImageView answer(boolean right, List<Integer> titleImages, List<String> titles) {
        // titleImages and titles must share one order, so index i names the same creature in both
        // lists.
        String title = titles.get(titleImages.indexOf(questionImage()));
        for (int id : ANSWERS) {
            ImageView image = view(id);
            // A wrong answer is any option whose title differs from the question's; the first
            // match in slot order is used.
            if (((ContentItem) image.getTag()).getTitle().equals(title) == right) {
                return image;
            }
        }
        throw new AssertionError("no " + (right ? "right" : "wrong") + " answer for " + title);
    }

    /** Answers every question right, but the first one wrong at its first tap. */
    private void takeQuiz(int practiceButton, List<Integer> titleImages, List<String> titles) {
        click(practiceButton);
        // The wrong tap counts against the first question; the later right tap on it moves the
        // quiz on but is not scored.
        click(answer(false, titleImages, titles));
        for (int i = 0; i < titles.size(); i++) {
            click(answer(true, titleImages, titles));
        }
    }

    @Test
    public void quizScoresOnlyTheFirstTapAndSavesTheResult() {
        // With shuffling off, the first question is the first animal, Bear.
        new SharedPreference(activity).setTestQuestionType(false);
        click(R.id.vowel_button_practice);
        assertTrue(screen() instanceof TestFragment);
        assertEquals((int) AppContent.ANIMALS_TITLE_IMAGE.get(0), questionImage());
        assertEquals(soundSource(AppContent.ANIMALS_SOUND.get(0)), playing());
        Set<String> options = new HashSet<>();
        for (int id : ANSWERS) {
            options.add(((ContentItem) view(id).getTag()).getTitle());
        }
        // Four distinct names appear, one of them the question's own.
        assertEquals(4, options.size());
        assertTrue(options.contains("Bear"));

        click(answer(false, AppContent.ANIMALS_TITLE_IMAGE, AppContent.ANIMALS_DESC_IN_ENGLISH));
        // A wrong tap leaves the same question on screen.
        assertEquals((int) AppContent.ANIMALS_TITLE_IMAGE.get(0), questionImage());
        click(answer(false, AppContent.ANIMALS_TITLE_IMAGE, AppContent.ANIMALS_DESC_IN_ENGLISH));
        click(answer(true, AppContent.ANIMALS_TITLE_IMAGE, AppContent.ANIMALS_DESC_IN_ENGLISH));
        assertEquals((int) AppContent.ANIMALS_TITLE_IMAGE.get(1), questionImage());
        assertEquals(soundSource(AppContent.ANIMALS_SOUND.get(1)), playing());
        click(R.id.play_rlayout);
        assertEquals(soundSource(AppContent.ANIMALS_SOUND.get(1)), playing());
        // Questions 2 to 20 are answered right at the first tap, which finishes the twenty-animal
        // set.
        for (int i = 1; i < 20; i++) {
            click(answer(true, AppContent.ANIMALS_TITLE_IMAGE, AppContent.ANIMALS_DESC_IN_ENGLISH));
        }

        assertTrue(screen() instanceof ResultFragment);
        SharedPreference preference = new SharedPreference(activity);
        TestItem saved = preference.getTestObject(TagName.ANIMALS_ID);
        // Only Bear's first tap counts, giving one wrong and no right even though Bear was
        // answered right in the end.
        assertEquals(1, saved.getTotalTest());
        assertEquals(1, (int) saved.getWringAnswer().get("Bear"));
        assertEquals(0, (int) saved.getRightAnswer().get("Bear"));
        assertEquals(1, (int) saved.getRightAnswer().get("Buffalo"));
        assertEquals(0, (int) saved.getWringAnswer().get("Buffalo"));
        assertEquals(12, (int) saved.getsNo().get("Bear"));
        assertEquals(1, preference.getOverAllTestCount());
        // An animal quiz leaves no saved bird result.
        assertNull(preference.getTestObject(TagName.BIRDS_ID));
    }

    @Test
    public void resultShowsTheCountsAndARowPerQuestionAndBackReturnsHome() {
        takeQuiz(R.id.consonants_button_practice, AppContent.BIRDS_TITLE_IMAGE, AppContent.BIRDS_DESC_IN_ENGLISH);
        assertTrue(screen() instanceof ResultFragment);
        // Of nine birds only the first was tapped wrong first, which gives 8 right, 1 wrong and
        // one row per question.
        assertEquals("8", ((TextView) view(R.id.text_right_count)).getText().toString());
        assertEquals("1", ((TextView) view(R.id.text_wrong_count)).getText().toString());
        ListView answers = view(R.id.list_answer_menu);
        assertEquals(9, answers.getAdapter().getCount());

        click(R.id.back_rlayout);
        // Back from the result lands on Home, because showResult popped the quiz before adding the
        // result.
        assertTrue(screen() instanceof HomeFragment);
    }

    @Test
    public void resultComesBackAfterTheProcessIsRecreated() {
        takeQuiz(R.id.consonants_button_practice, AppContent.BIRDS_TITLE_IMAGE, AppContent.BIRDS_DESC_IN_ENGLISH);
        Bundle state = new Bundle();
        controller.pause().stop().saveInstanceState(state);
        Parcel parcel = Parcel.obtain();
        // Writing the saved state into a Parcel and reading it back forces the ContentItem arrays
        // through writeToParcel and the Parcel constructor.
        parcel.writeBundle(state);
        parcel.setDataPosition(0);
        // The new activity restores its screens from the bundle, so the result must come back with
        // its counts and rows.
        activity = Robolectric.buildActivity(MainActivity.class).setup(parcel.readBundle(getClass().getClassLoader())).get();

        assertTrue(screen() instanceof ResultFragment);
        assertEquals("8", ((TextView) view(R.id.text_right_count)).getText().toString());
        assertEquals(9, ((ListView) view(R.id.list_answer_menu)).getAdapter().getCount());
    }

    @Test
    public void secondQuizAddsToTheTalliesAndTheOverallCount() {
        takeQuiz(R.id.consonants_button_practice, AppContent.BIRDS_TITLE_IMAGE, AppContent.BIRDS_DESC_IN_ENGLISH);
        click(R.id.back_rlayout);
        takeQuiz(R.id.consonants_button_practice, AppContent.BIRDS_TITLE_IMAGE, AppContent.BIRDS_DESC_IN_ENGLISH);

        SharedPreference preference = new SharedPreference(activity);
        TestItem saved = preference.getTestObject(TagName.BIRDS_ID);
        assertEquals(2, saved.getTotalTest());
        int right = 0;
        int wrong = 0;
        for (String bird : AppContent.BIRDS_DESC_IN_ENGLISH) {
            right += saved.getRightAnswer().get(bird);
            wrong += saved.getWringAnswer().get(bird);
        }
        // Two runs of 8 right and 1 wrong each, summed over all nine birds.
        assertEquals(16, right);
        assertEquals(2, wrong);
        assertEquals(2, preference.getOverAllTestCount());
    }

    @Test
    public void withTestSoundOffNothingPlaysAndReplayIsHidden() {
        new SharedPreference(activity).setTestSoundEnable(false);
        click(R.id.vowel_button_practice);
        assertEquals(View.INVISIBLE, view(R.id.play_rlayout).getVisibility());
        click(answer(true, AppContent.ANIMALS_TITLE_IMAGE, AppContent.ANIMALS_DESC_IN_ENGLISH));
        // With test sound off, no MediaPlayer is created at all.
        assertTrue(played().isEmpty());
    }

    private boolean bannerShown() {
        // A banner counts as shown when an AdView is the first child of the slot.
        return ((ViewGroup) view(R.id.admob_ads)).getChildAt(0) instanceof AdView;
    }

    @Test
    public void bannersSitInTheirSlotsOnHomePagesAndQuiz() {
        assertTrue(bannerShown());
        click(R.id.vowels_layout);
        assertTrue(bannerShown());
        activity.onBackPressed();
        idle();
        click(R.id.vowel_button_practice);
        assertTrue(bannerShown());
    }
}
