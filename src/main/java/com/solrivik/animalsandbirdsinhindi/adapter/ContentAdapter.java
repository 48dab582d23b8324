/*
 * Binds a list of ContentItem records to pages inflated from fragment_content. Each page shows the
 * item's downsampled image, title image, Hindi and English descriptions, optional right/wrong
 * counts, and next, previous, play, sound and menu controls. getView caches view lookups in a
 * ViewHolder kept as the row's tag, then reattaches click handlers on every bind so they capture
 * the current position and item. Next, previous, play, sound-toggle and dialog-selection clicks go
 * to the ContentActionListener given through setListener, and the sound toggle also stores its
 * state in SharedPreference. The menu button opens a Dialog that lists all items through
 * DialogAdapter.
 */
package com.solrivik.animalsandbirdsinhindi.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solrivik.animalsandbirdsinhindi.R;
import com.solrivik.animalsandbirdsinhindi.bean.ContentItem;
import com.solrivik.animalsandbirdsinhindi.listener.ContentActionListener;
import com.solrivik.animalsandbirdsinhindi.utlity.ImageLoader;
import com.solrivik.animalsandbirdsinhindi.utlity.SharedPreference;
import com.solrivik.animalsandbirdsinhindi.utlity.TagName;

import java.util.List;

public class ContentAdapter extends BaseAdapter {
    /**
     * When false, getView hides both count texts and their icons instead of filling them in.
     */
    boolean statsVisibility;
    int contentId;
    /**
     * Pixel sizes read once in the constructor, so every bind decodes the sound icon as a square
     * and the arrow and play icons to the same bounds.
     */
    int soundImgSize = 0;
    int navigationBtnWidth = 0;
    int navigationBtnHeight = 0;
    private List<ContentItem> contentItems;
    private Activity activity;
    ContentActionListener contentActionListener;
    SharedPreference preference;
    Typeface customFontEnglish;

    /**
     * Loads the English typeface from assets and resolves the three dimension resources up front;
     * getDimension returns a float, which the int casts truncate.
     */
    public ContentAdapter(Activity activity, List<ContentItem> contentItems, int contentId, boolean visible) {
        this.statsVisibility = visible;
        this.activity = activity;
        this.contentItems = contentItems;
        this.contentId = contentId;
        preference = new SharedPreference(activity);
        customFontEnglish = Typeface.createFromAsset(activity.getAssets(), TagName.FONT_NAME_ENGLISH);
        soundImgSize = (int) activity.getResources().getDimension(R.dimen.result_image_size);
        navigationBtnWidth = (int) activity.getResources().getDimension(R.dimen.navigation_image_width);
        navigationBtnHeight = (int) activity.getResources().getDimension(R.dimen.navigation_image_height);
    }

    @Override
    public int getCount() {
        return contentItems.size();
    }

    @Override
    public Object getItem(int position) {
        return contentItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * The listener may stay null: the next, previous and play handlers check for null before
     * forwarding.
     */
    public void setListener(ContentActionListener contentActionListener) {
        this.contentActionListener = contentActionListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;

        // Only a fresh row inflates the layout and runs findViewById; a recycled convertView
        // reuses the ViewHolder stored in its tag, so the tag must be set before the view is
        // returned.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            convertView = layoutInflater.inflate(R.layout.fragment_content, parent, false);
            viewHolder.titleImg = convertView.findViewById(R.id.title_img);
            viewHolder.contentImg = convertView.findViewById(R.id.content_image_img);
            viewHolder.descTxt = convertView.findViewById(R.id.image_desc_txt);
            viewHolder.nextImage = convertView.findViewById(R.id.next);
            viewHolder.previousImage = convertView.findViewById(R.id.previous);
            viewHolder.playImage = convertView.findViewById(R.id.play);
            viewHolder.rightCount = convertView.findViewById(R.id.text_content_right_count);
            viewHolder.wrongCount = convertView.findViewById(R.id.text_content_wrong_count);
            viewHolder.img_sound = convertView.findViewById(R.id.img_content_sound);
            viewHolder.rightImg = convertView.findViewById(R.id.img_content_right);
            viewHolder.wrongImg = convertView.findViewById(R.id.img_content_wrong);
            viewHolder.navigateMenu = convertView.findViewById(R.id.content_nav_img);
            viewHolder.descEngTxt = convertView.findViewById(R.id.image_desc_eng_txt);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final ContentItem contentItem = (ContentItem) getItem(position);
        // Handlers are reattached on every bind, not only on inflation, because a recycled view
        // would otherwise report the position and item of its previous binding.
        viewHolder.nextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentActionListener != null) {
                    contentActionListener.onNextClick(position);
                }

            }
        });
        viewHolder.img_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Boolean tag is written on each bind from the stored preference, so it holds
                // the current sound state; for example, when the tag is true a tap shows the mute
                // icon, hides play, stores false and tells the listener false.
                boolean isOn = (Boolean) viewHolder.img_sound.getTag();
                if (isOn) {
                    viewHolder.playImage.setVisibility(View.INVISIBLE);
                    setImage(viewHolder.img_sound, soundImgSize, soundImgSize, R.drawable.mute);
                    preference.setContentSound(false);
                } else {
                    viewHolder.playImage.setVisibility(View.VISIBLE);
                    setImage(viewHolder.img_sound, soundImgSize, soundImgSize, R.drawable.speak);
                    preference.setContentSound(true);
                }
                // Rebinding refreshes the visible rows, which then read the new preference in the
                // bind block below.
                notifyDataSetChanged();
                contentActionListener.onSoundButtonClick(!isOn);
            }
        });
        viewHolder.previousImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentActionListener != null) {
                    contentActionListener.onPreviousClick(position);
                }


            }
        });
        viewHolder.playImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentActionListener != null) {
                    contentActionListener.onPlayClick(contentItem.getTextSpeech());
                }
            }
        });
        viewHolder.navigateMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNavigationDialog();

            }
        });
        // The stored preference, not the recycled view's previous state, sets the sound icon, the
        // play button's visibility and the Boolean tag the toggle handler reads.
        if (preference.getContentSound()) {
            viewHolder.playImage.setVisibility(View.VISIBLE);
            setImage(viewHolder.img_sound, soundImgSize, soundImgSize, R.drawable.speak);
            viewHolder.img_sound.setTag(true);
        } else {
            viewHolder.playImage.setVisibility(View.INVISIBLE);
            setImage(viewHolder.img_sound, soundImgSize, soundImgSize, R.drawable.mute);
            viewHolder.img_sound.setTag(false);
        }
        // The content image goes through the power-of-two sampler below, while the title image is
        // set straight from its resource.
        setImageDecodeBitmap(viewHolder.contentImg, contentItem.getImage());
        viewHolder.titleImg.setImageResource(contentItem.getTitleImage());
        // String concatenation turns the description into text; the English description is wrapped
        // in parentheses and drawn in the asset typeface.
        viewHolder.descTxt.setText("" + contentItem.getDesc());
        viewHolder.descEngTxt.setTypeface(customFontEnglish);
        viewHolder.descEngTxt.setText(" (" + contentItem.getDescInEng() + ")");
        // Counts are written only when statistics are visible; otherwise the two count texts and
        // their two icons are set invisible.
        if (statsVisibility) {
            viewHolder.rightCount.setText("" + contentItem.getRightCount());
            viewHolder.wrongCount.setText("" + contentItem.getWrongCount());
        } else {
            viewHolder.rightCount.setVisibility(View.INVISIBLE);
            viewHolder.wrongCount.setVisibility(View.INVISIBLE);
            viewHolder.rightImg.setVisibility(View.INVISIBLE);
            viewHolder.wrongImg.setVisibility(View.INVISIBLE);
        }
        // Arrow and play icons are decoded through ImageLoader at the navigation button size on
        // every bind.
        setImage(viewHolder.previousImage, navigationBtnWidth, navigationBtnHeight, R.drawable.left_arrow);
        setImage(viewHolder.nextImage, navigationBtnWidth, navigationBtnHeight, R.drawable.right_arrow);
        setImage(viewHolder.playImage, navigationBtnWidth, navigationBtnHeight, R.drawable.play);
        return convertView;
    }

    /**
     * Decodes resId through ImageLoader at the requested width and height and sets the result as
     * the view's bitmap.
     */
    private void setImage(ImageView view, int width, int height, int resId) {
        view.setImageBitmap(ImageLoader.decodeSampledBitmapFromResource(activity.getResources(), resId, width, height));
    }

    /*
    * Decodes a large image with a power-of-two sample size, halving while both sides stay at least 300 px.
    * */
    private void setImageDecodeBitmap(ImageView view, int resId) {
        // With inJustDecodeBounds set, the first decode fills only outWidth and outHeight and
        // allocates no pixels.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(activity.getResources(), resId, options);
        final int REQUIRED_WIDTH = 300;
        final int REQUIRED_HEIGHT = 300;
        int scale = 1;
        int width_tmp = options.outWidth, height_tmp = options.outHeight;
        // Example: a 1300x900 source halves once to 650x450 (scale 2); the next halving would give
        // 325x225, and 225 is under 300, so the loop stops with scale 2.
        while (true) {
            if (width_tmp / 2 < REQUIRED_WIDTH || height_tmp / 2 < REQUIRED_HEIGHT) {
                break;
            }
            width_tmp /= 2;
            height_tmp /= 2;
            scale *= 2;
        }
        // A new Options object leaves inJustDecodeBounds false, so this decode returns real pixels
        // at 1/scale of each side.
        BitmapFactory.Options options1 = new BitmapFactory.Options();
        options1.inSampleSize = scale;
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), resId, options1);
        view.setImageBitmap(bitmap);

    }

    /**
     * Holds one page's view references; stored as the row's tag so the lookups run once per
     * inflated view.
     */
    private class ViewHolder {
        ImageView contentImg;
        ImageView nextImage;
        ImageView previousImage;
        ImageView playImage;
        ImageView img_sound;
        ImageView titleImg;
        ImageView navigateMenu;

        ImageView rightImg;
        ImageView wrongImg;
        TextView rightCount;
        TextView wrongCount;
        TextView descTxt;
        TextView descEngTxt;
    }

    /**
     * Fills a Dialog from dialog_list with one entry per content item; tapping an entry passes its
     * index to onNavigateDialogClick and then dismisses the dialog.
     */
    private void showNavigationDialog(){
        final Dialog dialog = new Dialog(activity);
        dialog.setTitle("Go to..");
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        // Inflated with no parent because the view is handed to the dialog as its content view.
        View convertView = layoutInflater.inflate(R.layout.dialog_list, null);
        ListView listView = convertView.findViewById(R.id.dialog_list_view);
        listView.setAdapter(new DialogAdapter(activity,contentItems));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog list is built from the same contentItems, so this index matches the
                // position of that item in this adapter.
                contentActionListener.onNavigateDialogClick(position);
                dialog.dismiss();
            }
        });

        dialog.setContentView(convertView);
        dialog.show();
    }
}
