/*
 * Shows three checkboxes bound to stored preferences: content stats visibility, test sound and
 * random test question order. setView copies the stored values into the boxes. Each click listener
 * then reads the stored value and writes back its negation, and the back row pops the fragment off
 * the stack.
 */
package com.solrivik.animalsandbirdsinhindi.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.solrivik.animalsandbirdsinhindi.R;
import com.solrivik.animalsandbirdsinhindi.utlity.SharedPreference;
import com.solrivik.animalsandbirdsinhindi.utlity.TagName;

public class SettingsFragment extends Fragment {
    CheckBox checkContentStats;
    CheckBox checkTestSoundEnable;
    CheckBox checkTestQuestionType;
    RelativeLayout backRlayout;

    SharedPreference preference;
    Typeface custom_font;

    public SettingsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Created before the views exist because the click listeners set in onCreateView use this
        // field.
        preference=new SharedPreference(getActivity());
        if (getActivity()!=null) {
            custom_font = Typeface.createFromAsset(getActivity().getAssets(),  TagName.FONT_NAME_ENGLISH);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        backRlayout=view.findViewById(R.id.back_rlayout);
        checkContentStats = view.findViewById(R.id.check_content_stats);
        checkTestSoundEnable=view.findViewById(R.id.check_test_voice);
        checkTestQuestionType=view.findViewById(R.id.check_test_random_question);

        checkTestQuestionType.setTypeface(custom_font);
        checkTestSoundEnable.setTypeface(custom_font);
        checkContentStats.setTypeface(custom_font);
        // Must run after the checkboxes are bound and before the listeners, so the boxes show the
        // stored state before any toggle.
        setView();
        // The stored value is flipped instead of the box state being read, so box and preference
        // stay matched only while they start matched. For example, stored false with the box
        // unchecked; a click checks the box and stores true.
        checkContentStats.setOnClickListener(v -> {
            boolean enabled = preference.getContentStatsVisiblity();
            preference.setContentStatsVisiblity(!enabled);
        });
        checkTestSoundEnable.setOnClickListener(v -> {
            boolean enabled = preference.getTestSoundEnable();
            preference.setTestSoundEnable(!enabled);
        });
        checkTestQuestionType.setOnClickListener(v -> {
            boolean enabled = preference.getTestQuestionType();
            preference.setTestQuestionType(!enabled);
        });
        backRlayout.setOnClickListener(v -> {
            if (getActivity()!=null) {
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only sets a box to checked when its value is true, relying on the layout leaving every box
     * unchecked by default. It reads through a new SharedPreference instance rather than the
     * field.
     */
    private void setView(){
        SharedPreference preferences=new SharedPreference(getActivity());
        boolean enabled = preferences.getContentStatsVisiblity();
        if (enabled){
            checkContentStats.setChecked(true);
        }
        enabled =preferences.getTestSoundEnable();
        if (enabled){
            checkTestSoundEnable.setChecked(true);
        }
        enabled =preferences.getTestQuestionType();
        if (enabled){
            checkTestQuestionType.setChecked(true);
        }

    }
}
