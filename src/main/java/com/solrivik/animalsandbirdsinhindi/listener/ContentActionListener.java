package com.solrivik.animalsandbirdsinhindi.listener;

/**
 * Only onSoundButtonClick carries a sound flag and onPlayClick a raw sound id; the other three
 * callbacks carry a page index.
 */
public interface ContentActionListener {
    void onPlayClick(int rawId);

    void onNextClick(int index);

    void onPreviousClick(int index);

    void onNavigateDialogClick(int index);

    void onSoundButtonClick(boolean sound);
}
