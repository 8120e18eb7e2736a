package net.talveren.gamelib.moderation;

/**
 * Part of the replacement for the keyword filter library, which can't be had here: the answer to
 * one asynchronous call.
 */
public interface KeywordFilterListener<T> {
    void onError(int code, String message);

    void onSuccess(T response);
}
