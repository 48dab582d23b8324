/*
 * Builds the home screen. It installs the toolbar, binds rows and buttons, and sends every click
 * to a MainActivity method, passing a category id where one applies. The About, share, more-apps
 * and rate rows share onClick, which tells them apart by object identity. The per-category buttons
 * and layouts use their own lambdas. A banner ad is loaded into the ads layout, and its resume,
 * pause and destroy calls follow the fragment lifecycle. The options menu adds a settings entry.
 */
package com.solrivik.animalsandbirdsinhindi.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdView;
import com.solrivik.animalsandbirdsinhindi.MainActivity;
import com.solrivik.animalsandbirdsinhindi.R;
import com.solrivik.animalsandbirdsinhindi.utlity.TagName;
import com.solrivik.animalsandbirdsinhindi.utlity.Utilty;

public class HomeFragment extends Fragment implements View.OnClickListener{
    RelativeLayout aboutRlay;
    RelativeLayout shareRlay;
    RelativeLayout moreAppRlay;
    RelativeLayout rateRlay;
    RelativeLayout animalsItemLayout;
    RelativeLayout birdsItemLayout;
    Button animalsPractice;
    Button birdsPractice;
    Button animalsStats;
    Button birdsStats;
    RelativeLayout adsLayout;


    Typeface custom_font_eng;

    private AdView adView;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //enable optionsmenu
        setHasOptionsMenu(true);
        // setHasOptionsMenu above is what makes the framework call onCreateOptionsMenu and
        // onOptionsItemSelected for this fragment.
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        Toolbar myToolbar = view.findViewById(R.id.toolbar);
        // The toolbar becomes the activity's action bar, so the options menu inflated below
        // appears in it.
        if (getActivity()!=null) {
            ((AppCompatActivity)getActivity()).setSupportActionBar(myToolbar);
        }
        aboutRlay=view.findViewById(R.id.about_rlay);
        shareRlay=view.findViewById(R.id.share_rlay);
        moreAppRlay=view.findViewById(R.id.more_app_rlay);
        rateRlay=view.findViewById(R.id.rate_rlayout);
        // These four rows use this fragment as their listener, and onClick compares the clicked
        // view against these fields to pick the action.
        aboutRlay.setOnClickListener(this);
        shareRlay.setOnClickListener(this);
        moreAppRlay.setOnClickListener(this);
        rateRlay.setOnClickListener(this);

        animalsItemLayout=view.findViewById(R.id.vowels_layout);
        birdsItemLayout=view.findViewById(R.id.consonant_layout);

        animalsPractice=view.findViewById(R.id.vowel_button_practice);
        animalsStats=view.findViewById(R.id.vowel_button_stats);
        birdsPractice=view.findViewById(R.id.consonants_button_practice);
        birdsStats=view.findViewById(R.id.consonants_button_stats);
        adsLayout=view.findViewById(R.id.admob_ads);

        // The English font is created from assets once per view and applied to the four practice
        // and stats buttons.
        custom_font_eng = Typeface.createFromAsset(getActivity().getAssets(),  TagName.FONT_NAME_ENGLISH);
        animalsPractice.setTypeface(custom_font_eng);
        animalsStats.setTypeface(custom_font_eng);
        birdsPractice.setTypeface(custom_font_eng);
        birdsStats.setTypeface(custom_font_eng);
        // 1000 = animals, 1001 = birds
        birdsStats.setOnClickListener(v -> {
            if (getActivity() != null) {
                ((MainActivity) getActivity()).onStatsClick(TagName.BIRDS_ID);
            }
        });
        animalsStats.setOnClickListener(v -> {
            if (getActivity() != null) {
                ((MainActivity) getActivity()).onStatsClick(TagName.ANIMALS_ID);
            }
        });
        animalsPractice.setOnClickListener(v -> {
            if (getActivity() != null) {
                ((MainActivity) getActivity()).onTestClick(TagName.ANIMALS_ID);
            }
        });
        birdsPractice.setOnClickListener(v -> {
            if (getActivity() != null) {
                ((MainActivity) getActivity()).onTestClick(TagName.BIRDS_ID);
            }
        });
        animalsItemLayout.setOnClickListener(v -> {
            if (getActivity() != null) {
                ((MainActivity) getActivity()).onMenuItemClick(TagName.ANIMALS_ID);
            }
        });
        birdsItemLayout.setOnClickListener(v -> {
            if (getActivity() != null) {
                ((MainActivity) getActivity()).onMenuItemClick(TagName.BIRDS_ID);
            }
        });
        // The returned AdView is kept so the lifecycle methods below can resume, pause and destroy
        // it; each of them checks it for null first.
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

    @Override
    public void onClick(View view) {
        FragmentActivity activity = getActivity();
        // Views are matched by reference, not by id, so a click from any view other than these
        // four rows does nothing.
        if(view==aboutRlay){

            if (activity!=null) {
                ((MainActivity)activity).showAboutPage();
            }

        }else if(view==shareRlay){
            if (activity!=null) {
                ((MainActivity)activity).appShare();
            }

        }else if(view==moreAppRlay){
            if (activity!=null) {
                ((MainActivity)activity).moreApps();
            }

        }else if(view==rateRlay){
            if (activity!=null) {
                ((MainActivity)activity).appRating();
            }
        }
    }

    /**
     * Description - Oncreate option menu for interaction purpose
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        inflater.inflate(R.menu.more_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Description - item selection from option menu
     * @param item for verify whether its correct menu or not.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();
        // Only the settings item is acted on; the result from super is returned for every item.
        if (itemId == R.id.action_settings) {
            if (getActivity() != null) {
                ((MainActivity) getActivity()).showSettings();
            }
        }

        return super.onOptionsItemSelected(item);
    }

}
