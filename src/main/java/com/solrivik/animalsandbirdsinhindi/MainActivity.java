/*
 * Every screen is a fragment placed in R.id.container. Home is added once at start, and each later
 * screen replaces the current one on the back stack, so the back key returns to the screen before
 * it. The menu callbacks put the chosen set's position into the new fragment's arguments; for a
 * quiz they also add a shuffle flag read from SharedPreference. One MediaPlayer at a time plays
 * the screens' sounds, and speak releases the old player before it creates the next.
 */
package com.solrivik.animalsandbirdsinhindi;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.solrivik.animalsandbirdsinhindi.bean.ContentItem;
import com.solrivik.animalsandbirdsinhindi.fragment.AboutFragment;
import com.solrivik.animalsandbirdsinhindi.fragment.ContentFragment;
import com.solrivik.animalsandbirdsinhindi.fragment.HomeFragment;
import com.solrivik.animalsandbirdsinhindi.fragment.ResultFragment;
import com.solrivik.animalsandbirdsinhindi.fragment.SettingsFragment;
import com.solrivik.animalsandbirdsinhindi.fragment.StatsFragment;
import com.solrivik.animalsandbirdsinhindi.fragment.TestFragment;
import com.solrivik.animalsandbirdsinhindi.listener.MenuItemClickListener;
import com.solrivik.animalsandbirdsinhindi.utlity.SharedPreference;
import com.solrivik.animalsandbirdsinhindi.utlity.Utilty;

import java.util.List;

/**
 * Hosts every screen: Home first, each other screen on the back stack. Plays the sounds that the
 * screens ask for.
 */
public class MainActivity extends AppCompatActivity implements MenuItemClickListener {
    /**
     * Prefix of the store page. The package name is appended to it for sharing and for the browser
     * fallback in appRating.
     */
    private static final String STORE_URL = "https://play.google.com/store/apps/details?id=";
    private static final String MORE_APPS_URL = "https://play.google.com/store/apps/developer?id=Solrivik";

    private MediaPlayer mediaPlayer;
    private boolean isTestFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On recreation the fragment manager restores the saved screens itself, so adding Home
        // again would stack a second copy over them. QuizTest's recreation check depends on the
        // restored ResultFragment staying on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new HomeFragment()).commit();
        }
    }

    private void showFragment(Fragment fragment, Bundle arguments) {
        fragment.setArguments(arguments);
        // Arguments may be null for screens that take none. The commit is asynchronous, so the new
        // fragment is in the container only after the main looper runs.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment)
                .addToBackStack(null).commit();
    }

    @Override
    public void onMenuItemClick(int type) {
        Bundle arguments = new Bundle();
        arguments.putInt(ContentFragment.POSITION_KEY, type);
        showFragment(new ContentFragment(), arguments);
    }

    @Override
    public void onTestClick(int type) {
        Bundle arguments = new Bundle();
        arguments.putInt(TestFragment.POSITION_KEY, type);
        // The stored question type is passed as the shuffle flag. QuizTest stores false and then
        // expects the questions in list order.
        arguments.putBoolean(TestFragment.SHUFFLE_KEY, new SharedPreference(this).getTestQuestionType());
        showFragment(new TestFragment(), arguments);
    }

    /**
     * Stats need a saved result: before the first finished quiz of the set, a message shows instead.
     */
    @Override
    public void onStatsClick(int type) {
        if (new SharedPreference(this).getTestObject(type) == null) {
            Toast.makeText(this, R.string.no_stats, Toast.LENGTH_SHORT).show();
            return;
        }
        Bundle arguments = new Bundle();
        arguments.putInt(StatsFragment.POSITION_KEY, type);
        showFragment(new StatsFragment(), arguments);
    }

    public void showAboutPage() {
        showFragment(new AboutFragment(), null);
    }

    public void showSettings() {
        showFragment(new SettingsFragment(), null);
    }

    /**
     * Leaves the finished quiz and shows its result, whose back button returns Home.
     */
    public void showResult(List<ContentItem> rightItems, List<ContentItem> wrongItems) {
        // Popping at once removes the quiz entry before the result is added, so the result's back
        // entry leads to Home and not to the finished quiz.
        getSupportFragmentManager().popBackStackImmediate();
        Bundle arguments = new Bundle();
        // The lists become ContentItem arrays because putParcelableArray takes Parcelable[]. They
        // are parcelled when state is saved.
        arguments.putParcelableArray(ResultFragment.RIGHT_ANSWER_KEY, rightItems.toArray(new ContentItem[0]));
        arguments.putParcelableArray(ResultFragment.WRONG_ANSWER_KEY, wrongItems.toArray(new ContentItem[0]));
        showFragment(new ResultFragment(), arguments);
    }

    public void speak(int rawId) {
        // Any earlier sound is stopped and released first, so two sounds never overlap and no
        // player is left held.
        stopPlaying();
        mediaPlayer = MediaPlayer.create(this, rawId);
        // MediaPlayer.create returns null when the resource cannot be prepared; then nothing plays
        // and mediaPlayer stays null.
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void stopPlaying() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void setTestFragmentValue(boolean isTestFragment) {
        this.isTestFragment = isTestFragment;
    }

    public void appShare() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + ": " + STORE_URL + getPackageName());
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
    }

    public void appRating() {
        try {
            // The market scheme opens the store app. If no activity handles it, the exception
            // sends the user to the store's web page instead, as HomeTest checks.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            Utilty.openBrowser(this, STORE_URL + getPackageName());
        }
    }

    public void moreApps() {
        Utilty.openBrowser(this, MORE_APPS_URL);
    }
}
