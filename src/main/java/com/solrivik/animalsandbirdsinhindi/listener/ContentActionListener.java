package com.solrivik.animalsandbirdsinhindi.listener;

/**
 * Only onSoundButtonClick carries a sound flag; the other four callbacks carry an int index.
 */
public interface ContentActionListener {
    void onPlayClick(int index);

    void onNextClick(int index);

    void onPreviousClick(int index);

    void onNavigateDialogClick(int index);

    void onSoundButtonClick(boolean sound);
}
