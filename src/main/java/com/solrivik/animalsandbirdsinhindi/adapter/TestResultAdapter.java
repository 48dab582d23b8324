/*
 * Adapts quiz results into list rows, each showing a title image, a picture and a right-or-wrong
 * marker. The constructor flattens wrongItems then rightItems into three parallel lists of
 * drawable resource ids. getView then loads the three ids for a row into its ImageViews with
 * Picasso, reusing inflated rows through a ViewHolder kept in the view tag.
 */
package com.solrivik.animalsandbirdsinhindi.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.solrivik.animalsandbirdsinhindi.R;
import com.solrivik.animalsandbirdsinhindi.bean.ContentItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class TestResultAdapter extends BaseAdapter {

    Activity activity;
    List<Integer> titles = new ArrayList<>();
    List<Integer> images = new ArrayList<>();
    List<Integer> imagesWrongRight = new ArrayList<>();
    int imageWidth = 0;
    int imageHeight = 0;

    public TestResultAdapter(FragmentActivity activity, ContentItem[] rightItems, ContentItem[] wrongItems) {
        this.activity = activity;
        // wrongItems fill the first rows, marked with R.drawable.wrong. rightItems rows follow,
        // marked with R.drawable.right. The three lists stay parallel by index.
        for (ContentItem item : wrongItems) {
            titles.add(item.getTitleImage());
            images.add(item.getImage());
            imagesWrongRight.add(R.drawable.wrong);
        }
        for (ContentItem item : rightItems) {
            titles.add(item.getTitleImage());
            images.add(item.getImage());
            imagesWrongRight.add(R.drawable.right);
        }

        imageWidth = (int) activity.getResources().getDimension(R.dimen.result_image_size);
        imageHeight = (int) activity.getResources().getDimension(R.dimen.result_image_size);
    }

    @Override
    public int getCount() {
        // Equals wrongItems.length plus rightItems.length; for example 2 wrong and 3 right give 5
        // rows, rows 0 and 1 carrying the wrong marker.
        return titles.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the title image resource id for the row.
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
        // Inflates only when no recycled row is given; otherwise the holder saved with setTag
        // supplies the child views.
        if (view == null) {
            holder = new ViewHolder();

            rowView = mInflater.inflate(R.layout.result_list_item, viewGroup, false);
            holder.imgViewTitle = rowView.findViewById(R.id.title_img);
            holder.imageViewImage = rowView.findViewById(R.id.image_result);
            holder.imageViewRightWrong = rowView.findViewById(R.id.image_right_wrong);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // All three images are loaded on every call, so a recycled row never keeps a previous
        // row's pictures or marker.
        Picasso.get().load(titles.get(i)).into(holder.imgViewTitle);
        Picasso.get().load(images.get(i)).into(holder.imageViewImage);
        Picasso.get().load(imagesWrongRight.get(i)).into(holder.imageViewRightWrong);

        return rowView;
    }

    /**
     * Holds the three ImageViews of one inflated row so lookups happen once per row.
     */
    private class ViewHolder {
        ImageView imgViewTitle;
        ImageView imageViewRightWrong;
        ImageView imageViewImage;
    }
}
