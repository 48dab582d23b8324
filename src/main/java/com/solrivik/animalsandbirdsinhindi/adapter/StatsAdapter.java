/*
 * Builds a list adapter that shows, per entry of a TestItem, a picture with its right and wrong
 * answer counts, topped by a summary row. The constructor copies the TestItem maps into parallel
 * lists keyed by the right-answer map's keys. It may reorder those lists together according to
 * sortBy, then inserts the summary row at index 0. getView draws row 0 as the total-quiz text and
 * every later row as an image with two counts, reusing inflated rows through a ViewHolder stored
 * as the view tag.
 */
package com.solrivik.animalsandbirdsinhindi.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrivik.animalsandbirdsinhindi.R;
import com.solrivik.animalsandbirdsinhindi.bean.TestItem;
import com.solrivik.animalsandbirdsinhindi.utlity.Utilty;
import com.solrivik.animalsandbirdsinhindi.utlity.TagName;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class StatsAdapter extends BaseAdapter {

    Activity activity;
    /**
     * titles, right, wrong, sNo and titlesImage are parallel lists while sorting: index k in each
     * describes the same key, so every reorder must swap all five together.
     */
    List<String> titles = new ArrayList<>();
    TestItem testItem;
    List<Integer> right = new ArrayList<>();
    List<Integer> wrong = new ArrayList<>();
    List<Integer> sNo = new ArrayList<>();
    List<Integer> titlesImage = new ArrayList<>();
    Typeface customFontEnglish;

    public StatsAdapter(Activity activity, TestItem testItem, String sortBy, int testType) {
        this.activity = activity;
        this.testItem = testItem;

        // Order starts as whatever getRightAnswer().keySet() yields and is kept when sortBy
        // matches none of the three strings; wrong and sNo values are looked up by the same key.
        for (String item : testItem.getRightAnswer().keySet()) {
            titles.add(item);
            right.add(testItem.getRightAnswer().get(item));
            wrong.add(testItem.getWringAnswer().get(item));
            sNo.add(testItem.getsNo().get(item));
            titlesImage.add(Utilty.getResourseFromName(item, testType));
        }

        // sortBy is compared with localized string resources, so the caller must pass exactly the
        // text of R.string.wrong, right or name.
        if (sortBy.equals(activity.getResources().getString(R.string.wrong))) {
            SortByWrongAnswer();
        } else if (sortBy.equals(activity.getResources().getString(R.string.right))) {
            SortByRightAnswer();
        } else if (sortBy.equals(activity.getResources().getString(R.string.name))) {
            SortByTitleAnswer();
        }

        // The summary row is inserted only after sorting, so it stays at index 0 whatever the
        // order; its titlesImage entry of 0 is never loaded because getView skips Picasso for row
        // 0.
        titles.add(0, "Total Quiz : " + testItem.getTotalTest());
        right.add(0, testItem.getTotalTest());
        wrong.add(0, testItem.getTotalTest());
        titlesImage.add(0, 0);

        // Loaded once per adapter and applied only to the summary row's text.
        customFontEnglish = Typeface.createFromAsset(activity.getAssets(), TagName.FONT_NAME_ENGLISH);
    }

    /**
     * Bubble sort, highest wrong count first, carrying the other four lists along on each swap.
     * Example wrong [1,3,2]: j=0 swaps to [3,1,2], j=1 swaps to [3,2,1]. The strict < leaves equal
     * counts in their previous relative order.
     */
    private void SortByWrongAnswer() {
        int n = wrong.size();
        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < n - i - 1; j++) {
                if (wrong.get(j) < wrong.get(j + 1)) {
                    // swap arr[j+1] and arr[j]
                    int temp = wrong.get(j);
                    wrong.set(j, wrong.get(j + 1));
                    wrong.set(j + 1, temp);

                    temp = right.get(j);
                    right.set(j, right.get(j + 1));
                    right.set(j + 1, temp);

                    String title = titles.get(j);
                    titles.set(j, titles.get(j + 1));
                    titles.set(j + 1, title);

                    temp = sNo.get(j);
                    sNo.set(j, sNo.get(j + 1));
                    sNo.set(j + 1, temp);

                    temp = titlesImage.get(j);
                    titlesImage.set(j, titlesImage.get(j + 1));
                    titlesImage.set(j + 1, temp);
                }
            }
        }
    }

    /**
     * Same bubble sort but keyed on right counts, highest first; ties keep their previous order.
     */
    private void SortByRightAnswer() {
        int n = right.size();
        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < n - i - 1; j++) {
                if (right.get(j) < right.get(j + 1)) {
                    // swap arr[j+1] and arr[j]
                    int temp = wrong.get(j);
                    wrong.set(j, wrong.get(j + 1));
                    wrong.set(j + 1, temp);

                    temp = right.get(j);
                    right.set(j, right.get(j + 1));
                    right.set(j + 1, temp);

                    String title = titles.get(j);
                    titles.set(j, titles.get(j + 1));
                    titles.set(j + 1, title);

                    temp = sNo.get(j);
                    sNo.set(j, sNo.get(j + 1));
                    sNo.set(j + 1, temp);

                    temp = titlesImage.get(j);
                    titlesImage.set(j, titlesImage.get(j + 1));
                    titlesImage.set(j + 1, temp);
                }
            }
        }
    }

    /**
     * Bubble sort ascending by sNo, so entries follow their sNo numbering; the strict > leaves
     * equal values in place.
     */
    private void SortByTitleAnswer() {
        int n = sNo.size();
        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < n - i - 1; j++) {
                if (sNo.get(j) > sNo.get(j + 1)) {
                    // swap arr[j+1] and arr[j]
                    int temp = sNo.get(j);
                    sNo.set(j, sNo.get(j + 1));
                    sNo.set(j + 1, temp);

                    temp = wrong.get(j);
                    wrong.set(j, wrong.get(j + 1));
                    wrong.set(j + 1, temp);

                    temp = right.get(j);
                    right.set(j, right.get(j + 1));
                    right.set(j + 1, temp);

                    String title = titles.get(j);
                    titles.set(j, titles.get(j + 1));
                    titles.set(j + 1, title);

                    temp = titlesImage.get(j);
                    titlesImage.set(j, titlesImage.get(j + 1));
                    titlesImage.set(j + 1, temp);
                }
            }
        }
    }

    @Override
    public int getCount() {
        // Includes the summary row, so it is one more than the number of keys.
        return titles.size();
    }

    @Override
    public Object getItem(int i) {
        return titles.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder = null;
        View rowView = view;
        LayoutInflater mInflater = activity.getLayoutInflater();
        // Inflates and looks up child views only when no recycled row is supplied; otherwise the
        // holder saved with setTag is reused.
        if (view == null) {
            holder = new ViewHolder();

            rowView = mInflater.inflate(R.layout.stats_list_item, viewGroup, false);
            holder.textViewTitleImg = rowView.findViewById(R.id.text_stats_title_img);
            holder.textViewRight = rowView.findViewById(R.id.text_stats_right_count);
            holder.textViewWrong = rowView.findViewById(R.id.text_stats_wrong_count);
            holder.textTotalTest = rowView.findViewById(R.id.text_total_test);
            holder.layoutRight = rowView.findViewById(R.id.layout_stats_right);
            holder.layoutWrong = rowView.findViewById(R.id.layout_stats_wrong);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        int rightInt = right.get(i);
        int wrngInt = wrong.get(i);

        // A zero count is shown as "-" rather than "0".
        if (wrngInt == 0) {
            holder.textViewWrong.setText("-");
        } else {
            holder.textViewWrong.setText("" + wrngInt);
        }

        if (rightInt == 0) {
            holder.textViewRight.setText("-");
        } else {
            holder.textViewRight.setText("" + rightInt);
        }

        // Visibility is set in both branches because a recycled view may come from the other kind
        // of row.
        if (i == 0) {
            holder.textTotalTest.setVisibility(View.VISIBLE);
            holder.textTotalTest.setTypeface(customFontEnglish);
            holder.textViewTitleImg.setVisibility(View.GONE);
            holder.layoutRight.setVisibility(View.GONE);
            holder.layoutWrong.setVisibility(View.GONE);
            holder.textTotalTest.setText("" + titles.get(i));
        } else {
            holder.textTotalTest.setVisibility(View.GONE);
            holder.textViewTitleImg.setVisibility(View.VISIBLE);
            holder.layoutWrong.setVisibility(View.VISIBLE);
            holder.layoutRight.setVisibility(View.VISIBLE);
            // titlesImage holds the drawable resource id from Utilty.getResourseFromName, which
            // Picasso loads by id.
            Picasso.get().load(titlesImage.get(i)).into(holder.textViewTitleImg);
        }

        return rowView;
    }

    /**
     * Caches the row's child views so findViewById runs once per inflated row.
     */
    private class ViewHolder {
        ImageView textViewTitleImg;
        TextView textViewWrong;
        TextView textTotalTest;
        TextView textViewRight;
        RelativeLayout layoutRight;
        RelativeLayout layoutWrong;
    }
}
