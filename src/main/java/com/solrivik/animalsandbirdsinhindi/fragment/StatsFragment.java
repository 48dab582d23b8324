/*
 * Shows saved per-title test statistics for one test category in a list and lets the user reorder
 * them. onCreate reads the category position from the arguments and loads the font. onCreateView
 * loads the stored TestItem for that position and shows it through a StatsAdapter. Changing the
 * sort radio button replaces the adapter, and the back area pops the fragment back stack.
 */
package com.solrivik.animalsandbirdsinhindi.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.solrivik.animalsandbirdsinhindi.R;
import com.solrivik.animalsandbirdsinhindi.adapter.StatsAdapter;
import com.solrivik.animalsandbirdsinhindi.bean.TestItem;
import com.solrivik.animalsandbirdsinhindi.utlity.SharedPreference;
import com.solrivik.animalsandbirdsinhindi.utlity.TagName;

public class StatsFragment extends Fragment {
    View view;
    ListView listView;
    Typeface custom_font;

    public static final String POSITION_KEY = "positionResultKey";

    /**
     * Category index from the arguments; it stays 0 when no arguments were given, and it selects
     * both the stored record and the adapter's data.
     */
    int position;
    RadioGroup orderBy;
    RadioButton wrongRadio;
    RadioButton rightRadio;
    RadioButton nameRadio;
    RelativeLayout backRlayout;
    TestItem testItem;

    public StatsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bd=getArguments();
        if(bd!=null){
            position=bd.getInt(POSITION_KEY);

        }
        if(getActivity()!=null) {
            custom_font = Typeface.createFromAsset(getActivity().getAssets(), TagName.FONT_NAME_ENGLISH);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_stats, container, false);

        listView = view.findViewById(R.id.list_stats);
        orderBy = view.findViewById(R.id.radio_grp_sort);
        wrongRadio=view.findViewById(R.id.radio_wrong);
        rightRadio=view.findViewById(R.id.radio_right);
        nameRadio=view.findViewById(R.id.radio_title);

        wrongRadio.setTypeface(custom_font);
        rightRadio.setTypeface(custom_font);
        nameRadio.setTypeface(custom_font);
        backRlayout=view.findViewById(R.id.back_rlayout);
        // Reads the same per-position record that TestFragment saves with setTestObject when a
        // test is completed.
        testItem=new SharedPreference(getActivity()).getTestObject(position);
        // The first ordering uses this string resource; afterwards the checked button's label text
        // is passed instead, so the adapter always receives display text as its sort key.
        String sortBy=getResources().getString(R.string.wrong);
        final StatsAdapter adapter = new StatsAdapter(getActivity(),testItem,sortBy,position);

        // Each selection builds a fresh adapter over the same testItem rather than re-sorting the
        // existing one.
        orderBy.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = view.findViewById(checkedId);
            StatsAdapter adapt = new StatsAdapter(getActivity(),testItem,radioButton.getText()+"",position);
            listView.setAdapter(adapt);
        });

        listView.setAdapter(adapter);
        // Returns to the previous screen by popping the back stack immediately; nothing happens if
        // the fragment is detached.
        backRlayout.setOnClickListener(view -> {
            if(getActivity()!=null) {
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            }
        });
        return view;
    }
}
