/*
 * Supplies one text row per ContentItem for the navigation dialog that ContentAdapter opens,
 * inflating dialog_view and reusing rows through a ViewHolder kept in each row's tag. The row
 * count follows the list's size, and each row's text is the item's string form.
 */
package com.solrivik.animalsandbirdsinhindi.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrivik.animalsandbirdsinhindi.R;
import com.solrivik.animalsandbirdsinhindi.bean.ContentItem;

import java.util.List;

public class DialogAdapter extends BaseAdapter{


    Activity activity;
    List<ContentItem> contentItems;
    public DialogAdapter(Activity activity, List<ContentItem> contentItems){
        this.activity = activity;
        this.contentItems = contentItems;
    }
    @Override
    public int getCount() {
        return contentItems.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        // Only new rows inflate and look up the title view; recycled rows read the holder back
        // from their tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.dialog_view, parent, false);
            viewHolder.title = convertView.findViewById(R.id.title);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)convertView.getTag();
        }
        // Concatenation converts the item with its toString method, so what each row shows depends
        // on ContentItem's string form.
        viewHolder.title.setText(contentItems.get(position)+"");

        return convertView;
    }

    private class ViewHolder{
        TextView title;
    }
}
