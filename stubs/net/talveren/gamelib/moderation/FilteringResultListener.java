package net.talveren.gamelib.moderation;

/**
 * Part of the replacement for the keyword filter library, which can't be had here: the answer to
 * filter, 1 when the text holds a keyword and 0 when it holds none.
 */
public interface FilteringResultListener {
    void onCompleted(int filterStatus);
}
