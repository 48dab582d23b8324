/*
 * Shows one category's items as flippable pages and speaks each item's sound as it comes into
 * view. onCreate reads the category id from the arguments and the stored sound setting.
 * onCreateView builds the FlipViewController and fills it through getContentItems, which also sets
 * the shared sound list. The flip listener and the adapter callbacks (next, previous, navigate,
 * play, sound toggle) read that list by index. Every speak or stop call casts the host to
 * MainActivity, so this fragment only works inside that activity.
 */
package com.solrivik.animalsandbirdsinhindi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.solrivik.animalsandbirdsinhindi.MainActivity;
import com.solrivik.animalsandbirdsinhindi.R;
import com.solrivik.animalsandbirdsinhindi.adapter.ContentAdapter;
import com.solrivik.animalsandbirdsinhindi.bean.ContentItem;
import com.solrivik.animalsandbirdsinhindi.bean.TestItem;
import com.solrivik.animalsandbirdsinhindi.listener.ContentActionListener;
import com.solrivik.animalsandbirdsinhindi.utlity.AppContent;
import com.solrivik.animalsandbirdsinhindi.utlity.SharedPreference;
import com.solrivik.animalsandbirdsinhindi.utlity.TagName;
import com.solrivik.animalsandbirdsinhindi.utlity.Utilty;
import com.solrivik.flipviewlibrary.flip.FlipViewController;

import java.util.ArrayList;
import java.util.List;

public class ContentFragment extends Fragment implements ContentActionListener {
    public static final String POSITION_KEY = "content_postion_key";
    private int position;
    SharedPreference preference;
    FlipViewController flipViewController;
    LinearLayout layoutContent;
    private AdView adView;
    RelativeLayout adsLayout;
    /**
     * Read from preferences in onCreate and changed only by onSoundButtonClick; every speak call
     * checks it first.
     */
    boolean isContentSpeak = true;

    /**
     * Filled by getContentItems; indexed in parallel with the pages, so page n plays sound.get(n).
     */
    List<Integer> sound = null;


    public ContentFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Without arguments the id stays 0, the default for an int field.
            position = bundle.getInt(POSITION_KEY);
        }
        preference = new SharedPreference(getActivity());
        isContentSpeak = preference.getContentSound();
        super.onCreate(savedInstanceState);


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_content_main, container, false);
        layoutContent = view.findViewById(R.id.layout_content);
        adsLayout = view.findViewById(R.id.admob_ads);
        flipViewController = new FlipViewController(getActivity(), FlipViewController.HORIZONTAL);
        // Must run before the listener and the first speak below, because it assigns the sound
        // list they index into.
        getContentItems();

        flipViewController.setOnViewFlipListener((view1, position1) -> {
            if (isContentSpeak && (getActivity() != null)) {
                ((MainActivity) getActivity()).speak(sound.get(position1));
            }


        });
        // Speaks the first page only on a fresh creation, so a view rebuilt from saved state does
        // not replay the sound.
        if (savedInstanceState == null) {
            if (isContentSpeak && (getActivity() != null)) {
                ((MainActivity) getActivity()).speak(sound.get(0));
            }
        }
        layoutContent.addView(flipViewController);
        adView = Utilty.loadBannerAd(adsLayout, getActivity());
        return view;
    }

    @Override
    public void onResume() {
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // Stops any sound that is playing so it does not continue after the screen leaves the
        // foreground.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).stopPlaying();
        }

        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Picks the parallel resource lists for the category id, then builds one ContentItem per index
     * of the title list. Every other list is read at the same index, so all of them must be at
     * least as long as the title list. Right and wrong counts come from the saved TestItem for
     * this category, looked up by title. A missing TestItem or a title with no entry gives 0; for
     * example, a title answered right 3 times and never wrong shows 3 and 0.
     */
    private void getContentItems() {
        List<String> title = new ArrayList<>();
        List<Integer> image = new ArrayList<>();
        List<Integer> sno = new ArrayList<>();
        List<String> desc = new ArrayList<>();
        List<Integer> titleImage = new ArrayList<>();
        // 1000 = animals, 1001 = birds
        if (position == TagName.ANIMALS_ID) {
            title = AppContent.ANIMALS_DESC_IN_ENGLISH;
            image = AppContent.ANIMALS_IMAGES;
            sound = AppContent.ANIMALS_SOUND;
            sno = AppContent.ANIMALS_SNO;
            desc = AppContent.ANIMALS_DESC_IN_ENGLISH;
            titleImage = AppContent.ANIMALS_TITLE_IMAGE;

        } else if (position == TagName.BIRDS_ID) {

            title = AppContent.BIRDS_DESC_IN_ENGLISH;
            image = AppContent.BIRDS_IMAGES;
            sound = AppContent.BIRDS_SOUND;
            sno = AppContent.BIRDS_SNO;
            desc = AppContent.BIRDS_DESC_IN_ENGLISH;
            titleImage = AppContent.BIRDS_TITLE_IMAGE;

        }
        TestItem item = new SharedPreference(getActivity()).getTestObject(position);

        List<ContentItem> contentItems = new ArrayList<>();
        for (int i = 0; i < title.size(); i++) {
            ContentItem contentItem = new ContentItem();
            contentItem.setTitle(title.get(i));
            contentItem.setImage(image.get(i));
            contentItem.setTextSpeech(sound.get(i));
            contentItem.setsNo(sno.get(i));
            contentItem.setDescInEng(desc.get(i));
            contentItem.setTitleImage(titleImage.get(i));

            if (item == null) {
                contentItem.setRightCount(0);
                contentItem.setWrongCount(0);
            } else {
                Integer right = item.getRightAnswer().get(title.get(i));
                Integer wrong = item.getWringAnswer().get(title.get(i));

                if (right == null) {
                    contentItem.setRightCount(0);
                } else {
                    contentItem.setRightCount(right);
                }

                if (wrong == null) {
                    contentItem.setWrongCount(0);
                } else {
                    contentItem.setWrongCount(wrong);
                }

            }
            contentItems.add(contentItem);
        }
        // The stats visibility setting is read once here, so a change made in settings shows only
        // when this view is built again.
        boolean contentStatsVisiblity = preference.getContentStatsVisiblity();
        ContentAdapter adapter = new ContentAdapter(getActivity(), contentItems, position, contentStatsVisiblity);
        adapter.setListener(this);
        flipViewController.setAdapter(adapter);

    }

    @Override
    public void onNavigateDialogClick(int position) {
        // Jumps straight to the chosen page and speaks its sound, because the flip listener is not
        // relied on to fire for this jump.
        flipViewController.setSelection(position);
        if (isContentSpeak && (getActivity() != null)) {
            ((MainActivity) getActivity()).speak(sound.get(position));
        }

    }

    @Override
    public void onPlayClick(int rawId) {

        if (isContentSpeak && (getActivity() != null)) {
            ((MainActivity) getActivity()).speak(rawId);
        }
    }


    @Override
    public void onNextClick(int position) {
        // Wraps around at the end: with 20 sounds, next from index 19 selects 0, and next from 5
        // selects 6.
        if (position == sound.size() - 1) {

            flipViewController.setSelection(0);
            if (isContentSpeak && (getActivity() != null)) {
                ((MainActivity) getActivity()).speak(sound.get(0));
            }

        } else {

            flipViewController.setSelection(position + 1);
            if (isContentSpeak && (getActivity() != null)) {
                ((MainActivity) getActivity()).speak(sound.get(position+1));
            }

        }
    }

    @Override
    public void onPreviousClick(int position) {
        // Wraps around at the start: with 20 sounds, previous from 0 selects 19, and previous from
        // 5 selects 4.
        if (position == 0) {

            flipViewController.setSelection(sound.size() - 1);
            if (isContentSpeak && (getActivity() != null)) {
                ((MainActivity) getActivity()).speak(sound.get(sound.size() - 1));

            }


        } else {

            flipViewController.setSelection(position - 1);
            if (isContentSpeak && (getActivity() != null)) {
                ((MainActivity) getActivity()).speak(sound.get(position - 1));

            }

        }
    }

    @Override
    public void onSoundButtonClick(boolean isSelect) {
        // Changes only the in-memory flag; nothing here writes it back to preferences, so a new
        // instance reads the stored setting again.
        isContentSpeak = isSelect;
    }
}
