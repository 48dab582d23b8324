package com.solrivik.animalsandbirdsinhindi.utlity;

public class TagName {

    public static final String FONT_NAME_ENGLISH ="DroidSerif.ttf";
    /**
     * The set ids that the screens take as their position and that stored results are kept
     * under.
     */
    public static final int ANIMALS_ID = 1000;
    public static final int BIRDS_ID = 1001;
}
