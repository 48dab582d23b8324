/*
 * Runs a multiple-choice picture quiz for one category and records per-title right and wrong
 * counts. onCreateView builds the question list from the AppContent lists chosen by position,
 * gives each question four distinct options, loads or creates the stored TestItem, and shows the
 * first question. onClick scores only the first tap on each question, moves on only after a
 * correct tap, and after the last question saves the record and the overall test count, then asks
 * MainActivity to show the results. Every INTERSTATIAL_ADS_DELAY-th test loads an interstitial ad
 * at creation and shows it at completion if it loaded.
 */
package com.solrivik.animalsandbirdsinhindi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.solrivik.animalsandbirdsinhindi.MainActivity;
import com.solrivik.animalsandbirdsinhindi.R;
import com.solrivik.animalsandbirdsinhindi.bean.ContentItem;
import com.solrivik.animalsandbirdsinhindi.bean.TestItem;
import com.solrivik.animalsandbirdsinhindi.utlity.AppContent;
import com.solrivik.animalsandbirdsinhindi.utlity.SharedPreference;
import com.solrivik.animalsandbirdsinhindi.utlity.TagName;
import com.solrivik.animalsandbirdsinhindi.utlity.Utilty;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class TestFragment extends Fragment implements View.OnClickListener {
    public static final String POSITION_KEY = "test_postion_key";
    public static final String SHUFFLE_KEY = "test_shuffle_key";
    /**
     * With 2, a test loads and shows an interstitial when its overall count is even.
     */
    public static final int INTERSTATIAL_ADS_DELAY = 2;

    List<String> titleList = null;
    List<Integer> titleImageList = null;

    /**
     * setView reads option indexes 0 to 3, so this must stay 4. The question set must hold at
     * least this many distinct items, or the option loop in getGenerateRandomAnswers cannot fill a
     * list.
     */
    int numberOfOption = 4;

    /**
     * Questions whose first tap was wrong; rightItems holds the questions whose first tap was
     * correct. Both are passed to showResult at the end.
     */
    List<ContentItem> wrongItems = new ArrayList<>();
    List<ContentItem> rightItems = new ArrayList<>();

    List<ContentItem> contentItems;
    List<List<ContentItem>> listOfListanswers;

    ImageView questionImg;
    TextView descOne;
    TextView descTwo;
    TextView descThree;
    TextView descFour;
    ImageView answerImageOne;
    ImageView answerImageTwo;
    ImageView answerImageThree;
    ImageView answerImageFour;

    RelativeLayout mplayRlayout;
    RelativeLayout image1Rlayout;
    RelativeLayout image2Rlayout;
    RelativeLayout image3Rlayout;
    RelativeLayout image4Rlayout;
    RelativeLayout adsLayout;

    /**
     * Set to true by setView for each question and cleared on the first tap, so later taps on the
     * same question are not scored.
     */
    boolean firstSelect;

    /**
     * Shared index into contentItems and listOfListanswers; it starts at 0.
     */
    int currentQuestion;
    SharedPreference preference;
    boolean isShuffle;

    TestItem testItem;
    boolean testVoice;

    private InterstitialAd mInterstitialAd;
    private AdView adView;
    /**
     * Stored count plus one, computed in onCreateView; it is saved only when the test is
     * completed, so abandoned tests do not advance it.
     */
    int overAllTestcount = 0;

    private int position;


    public TestFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bd = getArguments();
        if (bd != null) {
            position = bd.getInt(POSITION_KEY);
            isShuffle = bd.getBoolean(SHUFFLE_KEY);
        }
        preference = new SharedPreference(getActivity());
        testVoice = preference.getTestSoundEnable();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test, container, false);
        adsLayout = view.findViewById(R.id.admob_ads);
        findViews(view);
        setListener();
        // Order matters: getGenerateQuestion sets titleList and contentItems, the answer builder
        // reads contentItems, and setTestItem iterates titleList.
        contentItems = getGenerateQuestion();
        listOfListanswers = getGenerateRandomAnswers();
        setTestItem();
        // Replays the current question's speech; it only speaks when test sound is enabled.
        mplayRlayout.setOnClickListener(view1 -> {
                    ContentItem item = contentItems.get(currentQuestion);
                    if (testVoice) {
                        if (getActivity() != null) {
                            ((MainActivity) getActivity()).speak(item.getTextSpeech());
                        }
                    }
                }
        );
        setView();
        adView = Utilty.loadBannerAd(adsLayout, getActivity());

        if (getActivity() != null) {
            SharedPreference preference = new SharedPreference(getActivity());
            overAllTestcount = preference.getOverAllTestCount();
            overAllTestcount = overAllTestcount + 1;
            // Example: stored count 3 becomes 4, and 4 % 2 == 0, so an ad is requested. A stored
            // count of 4 becomes 5 and loads nothing.
            if (overAllTestcount % INTERSTATIAL_ADS_DELAY == 0) {
                loadInterAds();
            }
        }

        return view;
    }

    /**
     * Loading is asynchronous and happens only with connectivity; mInterstitialAd is set on
     * success and cleared on failure, so an ad that has not arrived by the end of the test is
     * simply not shown.
     */
    public void loadInterAds() {
        if (getActivity() != null) {
            if (Utilty.isConnectingToInternet(getActivity())) {
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(getActivity(), getString(R.string.interstitial_admob_id), adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        mInterstitialAd = null;
                    }
                });
            }
        }
    }

    /**
     * Repeats the same modulo test as onCreateView, so only a test that requested an ad tries to
     * show one. Each callback clears mInterstitialAd, so a loaded ad is shown at most once.
     */
    public void checkCountAndLoadAds() {
        if (overAllTestcount % INTERSTATIAL_ADS_DELAY == 0) {
            if (mInterstitialAd != null) {
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        mInterstitialAd = null;


                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                        mInterstitialAd = null;

                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        mInterstitialAd = null;
                    }
                });
                if (getActivity() != null) {
                    mInterstitialAd.show(getActivity());
                }
            }
        }
    }

    /**
     * Marks the test screen as active in MainActivity while the fragment is visible; onPause stops
     * speech and clears the flag.
     */
    @Override
    public void onResume() {
        if (adView != null) {
            adView.resume();
        }
        if (getActivity() != null) {
            ((MainActivity) getActivity()).setTestFragmentValue(true);
        }
        super.onResume();
    }

    @Override
    public void onPause() {

        if (getActivity() != null) {
            ((MainActivity) getActivity()).stopPlaying();
        }
        if (adView != null) {
            adView.pause();
        }
        ((MainActivity) getActivity()).setTestFragmentValue(false);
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
     * Tags each option image with its ContentItem so onClick can recover the choice. Every option
     * gets the wrong background, and then the option that equals the question item gets the right
     * background.
     */
    private void setView() {
        firstSelect = true;
        ContentItem item = contentItems.get(currentQuestion);
        List<ContentItem> items = listOfListanswers.get(currentQuestion);
        answerImageOne.setTag(items.get(0));
        answerImageTwo.setTag(items.get(1));
        answerImageThree.setTag(items.get(2));
        answerImageFour.setTag(items.get(3));
        questionImg.setImageResource(item.getTitleImage());
        descOne.setText("" + items.get(0).getDesc() + "");
        descTwo.setText("" + items.get(1).getDesc() + "");
        descThree.setText("" + items.get(2).getDesc() + "");
        descFour.setText("" + items.get(3).getDesc() + "");

        answerImageOne.setBackgroundResource(R.drawable.image_wrong_selector);
        answerImageTwo.setBackgroundResource(R.drawable.image_wrong_selector);
        answerImageThree.setBackgroundResource(R.drawable.image_wrong_selector);
        answerImageFour.setBackgroundResource(R.drawable.image_wrong_selector);
        if (item.equals(items.get(0))) {
            answerImageOne.setBackgroundResource(R.drawable.image_right_selector);
        } else if (item.equals(items.get(1))) {
            answerImageTwo.setBackgroundResource(R.drawable.image_right_selector);
        } else if (item.equals(items.get(2))) {
            answerImageThree.setBackgroundResource(R.drawable.image_right_selector);
        } else if (item.equals(items.get(3))) {
            answerImageFour.setBackgroundResource(R.drawable.image_right_selector);
        }


        Picasso.get().load(items.get(0).getImage())
                .into(answerImageOne);
        Picasso.get().load(items.get(1).getImage())
                .into(answerImageTwo);
        Picasso.get().load(items.get(2).getImage())
                .into(answerImageThree);
        Picasso.get().load(items.get(3).getImage())
                .into(answerImageFour);

        // With test sound on, the question is spoken automatically; otherwise the play button is
        // hidden.
        if (testVoice) {
            if (getActivity() != null) {
                ((MainActivity) getActivity()).speak(item.getTextSpeech());
            }
        } else {
            mplayRlayout.setVisibility(View.INVISIBLE);
        }
    }

    private void findViews(View v) {
        questionImg = v.findViewById(R.id.title_img);
        descOne = v.findViewById(R.id.txt_desc1);
        descTwo = v.findViewById(R.id.txt_desc2);
        descThree = v.findViewById(R.id.txt_desc3);
        descFour = v.findViewById(R.id.txt_desc4);

        answerImageOne = v.findViewById(R.id.image1);
        answerImageTwo = v.findViewById(R.id.image2);
        answerImageThree = v.findViewById(R.id.image3);
        answerImageFour = v.findViewById(R.id.image4);
        mplayRlayout = v.findViewById(R.id.play_rlayout);
        image1Rlayout = v.findViewById(R.id.image1_rlayout);
        image2Rlayout = v.findViewById(R.id.image2_rlayout);
        image3Rlayout = v.findViewById(R.id.image3_rlayout);
        image4Rlayout = v.findViewById(R.id.image4_rlayout);
    }

    private void setListener() {
        answerImageOne.setOnClickListener(this);
        answerImageTwo.setOnClickListener(this);
        answerImageThree.setOnClickListener(this);
        answerImageFour.setOnClickListener(this);
    }

    /**
     * The lists chosen here are read in parallel by index, so each must be at least as long as
     * titleList. Position must match one of the two cases, or titleList stays null and the loop
     * cannot run.
     */
    private List<ContentItem> getGenerateQuestion() {
        List<Integer> images = new ArrayList<>();
        List<Integer> sounds = new ArrayList<>();
        List<Integer> sno = new ArrayList<>();
        // 1000 selects the animals test, 1001 the birds test
        switch (position) {
            case TagName.ANIMALS_ID:
                titleList = AppContent.ANIMALS_DESC_IN_ENGLISH;
                images = AppContent.ANIMALS_IMAGES;
                sounds = AppContent.ANIMALS_SOUND;
                sno = AppContent.ANIMALS_SNO;
                titleImageList = AppContent.ANIMALS_TITLE_IMAGE;
                break;
            case TagName.BIRDS_ID:
                titleList = AppContent.BIRDS_DESC_IN_ENGLISH;
                images = AppContent.BIRDS_IMAGES;
                sounds = AppContent.BIRDS_SOUND;
                sno = AppContent.BIRDS_SNO;
                titleImageList = AppContent.BIRDS_TITLE_IMAGE;
                break;
        }

        List<ContentItem> simpleList = new ArrayList<>();
        for (int i = 0; i < titleList.size(); i++) {
            ContentItem item = new ContentItem();
            item.setTitle(titleList.get(i));
            item.setImage(images.get(i));
            item.setTextSpeech(sounds.get(i));
            item.setsNo(sno.get(i));
            item.setTitleImage(titleImageList.get(i));
            simpleList.add(item);
        }
        // Shuffling happens after each item is built, so a title stays with its own image, sound
        // and serial number.
        if (isShuffle) {
            Collections.shuffle(simpleList);
        }
        return simpleList;
    }

    /**
     * Example with 10 items and i = 2: the list starts with item 2, random draws such as 7, 2
     * (skipped as already present), 5 and 0 give [2, 7, 5, 0], and the final shuffle moves the
     * correct option to a random slot.
     */
    private List<List<ContentItem>> getGenerateRandomAnswers() {
        List<List<ContentItem>> listOfListanswers = new ArrayList<>();
        Random rand = new Random();
        int size = contentItems.size();
        for (int i = 0; i < size; i++) {
            List<ContentItem> answer = new ArrayList<>();
            answer.add(contentItems.get(i));
            while (answer.size() < numberOfOption) {
                int randNum = rand.nextInt(size);
                ContentItem randomItem = contentItems.get(randNum);
                if (!answer.contains(randomItem)) {
                    answer.add(randomItem);
                }
            }
            Collections.shuffle(answer);
            listOfListanswers.add(answer);
        }
        return listOfListanswers;
    }

    /**
     * Loads the stored stats for this position. When none exist, it creates zeroed right and wrong
     * entries keyed by every title, and those keys match ContentItem titles because both come from
     * titleList.
     */
    private void setTestItem() {
        SharedPreference preference = new SharedPreference(getActivity());
        testItem = preference.getTestObject(position);
        if (testItem == null) {
            testItem = new TestItem();
            for (String title : titleList) {
                testItem.addrightAnswer("" + title, 0);
                testItem.addwrongAnswer("" + title, 0);
            }
            testItem.setTotalTest(0);
        }
    }

    @Override
    public void onClick(View v) {
        ContentItem item = null;
        // Buttons are matched by reference, and the tag set in setView supplies the tapped item.
        if (v == answerImageOne) {
            item = (ContentItem) answerImageOne.getTag();
        } else if (v == answerImageTwo) {
            item = (ContentItem) answerImageTwo.getTag();
        } else if (v == answerImageThree) {
            item = (ContentItem) answerImageThree.getTag();
        } else if (v == answerImageFour) {
            item = (ContentItem) answerImageFour.getTag();
        }
        if (item != null) {
            if (contentItems.get(currentQuestion).equals(item)) {

                // A first-tap correct answer adds one to the title's right count, for example 2
                // becomes 3. A missing entry starts at 0 and also gets a zero wrong entry, so both
                // maps hold the title.
                if (firstSelect) {
                    Integer right = testItem.getRightAnswer().get(item.getTitle());
                    if (right == null) {
                        right = 0;
                        testItem.addwrongAnswer("" + contentItems.get(currentQuestion).getTitle(), right);
                    }
                    testItem.addwSno("" + contentItems.get(currentQuestion).getTitle(), contentItems.get(currentQuestion).getsNo());
                    testItem.addrightAnswer("" + item.getTitle(), ++right);
                    firstSelect = false;
                    rightItems.add(item);
                }
                // Completion happens only on a correct tap at the last question. The total is
                // incremented, then the record and overall count are saved before the ad check and
                // the results screen.
                if (contentItems.size() - 1 == currentQuestion) {
                    testItem.setTotalTest(testItem.getTotalTest() + 1);

                    SharedPreference preference = new SharedPreference(getActivity());
                    preference.setTestObject(testItem, position);
                    preference.setOverAllTestCount(overAllTestcount);
                    checkCountAndLoadAds();

                    if (getActivity() != null) {
                        ((MainActivity) getActivity()).showResult(rightItems, wrongItems);
                    }
                } else {
                    // Moving on calls setView, which resets firstSelect for the next question.
                    currentQuestion = currentQuestion + 1;
                    setView();
                }

            } else {
                // A first wrong tap counts against the question's title, not the tapped option's.
                // The question stays on screen, and the later correct tap that moves on is not
                // scored because firstSelect is already false.
                if (firstSelect) {
                    Integer wrong = testItem.getWringAnswer().get(contentItems.get(currentQuestion).getTitle());
                    if (wrong == null) {
                        wrong = 0;
                        testItem.addwrongAnswer("" + contentItems.get(currentQuestion).getTitle(), wrong);
                    }
                    testItem.addwSno("" + contentItems.get(currentQuestion).getTitle(), contentItems.get(currentQuestion).getsNo());
                    testItem.addwrongAnswer("" + contentItems.get(currentQuestion).getTitle(), ++wrong);
                    firstSelect = false;
                    wrongItems.add(contentItems.get(currentQuestion));
                }
            }
        }
    }
}
