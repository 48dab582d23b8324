package com.solrivik.animalsandbirdsinhindi.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solrivik.animalsandbirdsinhindi.R;
import com.solrivik.animalsandbirdsinhindi.adapter.TestResultAdapter;
import com.solrivik.animalsandbirdsinhindi.bean.ContentItem;
import com.solrivik.animalsandbirdsinhindi.utlity.TagName;

import java.util.Arrays;

/**
 * Shows a finished test: two ContentItem arrays, right and wrong, passed in the arguments under
 * the keys below.
 */
public class ResultFragment extends Fragment {

    /**
     * Description : Right Answer key for fetching data to this page
     */

    public static final String RIGHT_ANSWER_KEY="rightAnswerKey";
    /**
     * Description : Wrong Answer key for fetching data to this page
     */

    public static final String WRONG_ANSWER_KEY="wrongAnasweKey";

    ContentItem[] rightArray;

    ContentItem[] wringArray;
    ListView listView;
    TextView textViewRightCount;
    TextView textViewWrongCount;
    Typeface custom_font;
    RelativeLayout backRlayout;

    public ResultFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle arg=getArguments();
        if (arg!=null){
            // Senders must store the arrays under these exact keys. Without arguments both arrays
            // stay null. Arguments restored from a parcel hold plain Parcelable arrays, so the items
            // are copied into ContentItem arrays rather than cast.
            rightArray=Arrays.asList(arg.getParcelableArray(RIGHT_ANSWER_KEY)).toArray(new ContentItem[0]);
            wringArray=Arrays.asList(arg.getParcelableArray(WRONG_ANSWER_KEY)).toArray(new ContentItem[0]);
        }
        if (getActivity()!=null) {custom_font = Typeface.createFromAsset(getActivity().getAssets(),  TagName.FONT_NAME_ENGLISH);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_test_result, container, false);
        listView=view.findViewById(R.id.list_answer_menu);
        textViewRightCount=view.findViewById(R.id.text_right_count);
        textViewWrongCount=view.findViewById(R.id.text_wrong_count);
        backRlayout=view.findViewById(R.id.back_rlayout);
        textViewRightCount.setTypeface(custom_font);
        textViewWrongCount.setTypeface(custom_font);
        // Concatenating with "" makes this the String overload. setText(int) would treat the count
        // as a resource id. An empty array shows "0".
        textViewRightCount.setText(""+rightArray.length);
        textViewWrongCount.setText(""+wringArray.length);

        TestResultAdapter adapter=new TestResultAdapter(getActivity(),rightArray,wringArray);
        listView.setAdapter(adapter);
        backRlayout.setOnClickListener(v -> {
            if(getActivity()!=null){
                // Returns to the previous screen at once.
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            }
        });

        return  view;
    }
}
