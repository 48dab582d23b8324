/*
 * Each test starts a fresh MainActivity after registering media info for every animal and bird
 * sound. A create listener keeps every MediaPlayer in the order it was created. The helpers read
 * that list to report which sounds were asked for and which is playing. They also find views in
 * whichever fragment fills the container, and run the main looper after each click so fragment
 * transactions and posted work finish before a check.
 */
package com.solrivik.animalsandbirdsinhindi;

import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solrivik.animalsandbirdsinhindi.utlity.AppContent;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts MainActivity as the device would, with the device's parts that Robolectric leaves out:
 * Picasso's provider and the sounds' media info. Records every sound that starts playing.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void startApp() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.solrivik.animalsandbirdsinhindi.com.squareup.picasso");
        List<Integer> sounds = new ArrayList<>(AppContent.ANIMALS_SOUND);
        sounds.addAll(AppContent.BIRDS_SOUND);
        for (int sound : sounds) {
            // Each sound gets a 400 ms duration and no preparation delay, so a created player can
            // start at once.
            ShadowMediaPlayer.addMediaInfo(soundSource(sound), new ShadowMediaPlayer.MediaInfo(400, 0));
        }
        // Runs for every MediaPlayer the shadow creates, including those that MediaPlayer.create
        // makes inside speak.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    static DataSource soundSource(int rawId) {
        // This must match the source the shadow records for a raw id, or the tests' comparisons of
        // sounds fail.
        return DataSource.toDataSource("android.resource://com.solrivik.animalsandbirdsinhindi/" + rawId);
    }

    /** The sounds asked for, in order. */
    protected List<DataSource> played() {
        List<DataSource> played = new ArrayList<>();
        for (MediaPlayer player : players) {
            played.add(shadowOf(player).getDataSource());
        }
        return played;
    }

    /** The sound playing now, or null. */
    protected DataSource playing() {
        // Only the newest player can be playing, because speak releases the previous one before
        // creating another.
        MediaPlayer last = players.isEmpty() ? null : players.get(players.size() - 1);
        return last != null && shadowOf(last).getState() == ShadowMediaPlayer.State.STARTED
                ? shadowOf(last).getDataSource() : null;
    }

    protected Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    protected <T extends View> T view(int id) {
        // requireView throws if the fragment has no view yet.
        return screen().requireView().findViewById(id);
    }

    protected void click(int id) {
        click(view(id));
    }

    protected void click(View view) {
        view.performClick();
        // Fragment commits are asynchronous, so the looper is run before the caller looks at the
        // screen.
        idle();
    }

    /** A sideways swipe across the view, as a finger makes it. */
    static void swipe(View view, float fromX, float toX) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        // The halfway move already passes the touch slop, so a flip view sees a swipe before the
        // up event; y stays at 10 because only x matters for a horizontal flip.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, toX, 10, 0));
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
