package com.solrivik.animalsandbirdsinhindi.utlity;

public class TagName {

    public static final String FONT_NAME_ENGLISH ="DroidSerif.ttf";
    /**
     * Utilty and SharedPreference treat VOWELS_ID as the animal set and CONSONANTS_ID as the bird
     * set.
     */
    public static final int VOWELS_ID = 1000;
    public static final int CONSONANTS_ID = 1001;
}
