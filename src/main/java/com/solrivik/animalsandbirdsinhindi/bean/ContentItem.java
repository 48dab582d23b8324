/*
 * Carries one entry's texts, image and sound numbers, and its right and wrong tallies, between
 * screens. It is flattened into a Parcel by writeToParcel and rebuilt through CREATOR and the
 * Parcel constructor.
 */
package com.solrivik.animalsandbirdsinhindi.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One creature of a set: its English title, pictures, sound and quiz tallies. Parcelable, since
 * ResultFragment receives arrays of it in a Bundle.
 */
public class ContentItem implements Parcelable {
    private String title;
    private String desc;
    private String descInEng;
    private int image;
    private int titleImage;
    private int textSpeech;
    private int sNo;
    private int rightCount;
    private int wrongCount;

    public ContentItem() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Any change to one order
     * must also be made to the other, or values land in the wrong fields without any error.
     */
    protected ContentItem(Parcel in) {
        title = in.readString();
        desc = in.readString();
        descInEng = in.readString();
        image = in.readInt();
        titleImage = in.readInt();
        textSpeech = in.readInt();
        sNo = in.readInt();
        rightCount = in.readInt();
        wrongCount = in.readInt();
    }

    /**
     * Parcelable requires this static field. The framework uses it to rebuild single items, and
     * newArray for the arrays that ResultFragment receives.
     */
    public static final Creator<ContentItem> CREATOR = new Creator<ContentItem>() {
        @Override
        public ContentItem createFromParcel(Parcel in) {
            return new ContentItem(in);
        }

        @Override
        public ContentItem[] newArray(int size) {
            return new ContentItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so an item with unset texts still parcels and comes back with
        // null texts.
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(descInEng);
        dest.writeInt(image);
        dest.writeInt(titleImage);
        dest.writeInt(textSpeech);
        dest.writeInt(sNo);
        dest.writeInt(rightCount);
        dest.writeInt(wrongCount);
    }

    @Override
    public int describeContents() {
        // 0 tells the framework that no file descriptors are carried.
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public String getDescInEng() {
        return descInEng;
    }

    public void setDescInEng(String descInEng) {
        this.descInEng = descInEng;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getTitleImage() {
        return titleImage;
    }

    public void setTitleImage(int titleImage) {
        this.titleImage = titleImage;
    }

    public int getTextSpeech() {
        return textSpeech;
    }

    public void setTextSpeech(int textSpeech) {
        this.textSpeech = textSpeech;
    }

    public int getsNo() {
        return sNo;
    }

    public void setsNo(int sNo) {
        this.sNo = sNo;
    }

    /**
     * The tallies start at 0 on a new item and travel with it through the Parcel.
     */
    public int getRightCount() {
        return rightCount;
    }

    public void setRightCount(int rightCount) {
        this.rightCount = rightCount;
    }

    public int getWrongCount() {
        return wrongCount;
    }

    public void setWrongCount(int wrongCount) {
        this.wrongCount = wrongCount;
    }

    /**
     * DialogAdapter shows each item through this.
     */
    @Override
    public String toString() {
        return title;
    }
}
