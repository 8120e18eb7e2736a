package net.talveren.gamelib.moderation;

import android.app.Activity;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Replacement for the keyword filter library and its moderation server, which can't be had here.
 * The server's part stays on this device: authorize issues a random uuid and a signing secret,
 * registerXuid keeps the pair for queryXuid, and the keyword list that the server would send is
 * the comma-separated "keywords" entry of the initialize options.
 */
public class KeywordFilter {
    private static final int ERROR_NOT_AUTHORIZED = 401;
    private static final int ERROR_NO_XUID = 404;

    private static KeywordFilter sInstance;

    private final Map<String, String> mOption;
    private String mUuid;
    private byte[] mSecret;
    private Xuid mXuid;
    /** The loaded keyword list, which is the cache; null until queryKeywordList. */
    private List<String> mKeywords;
    private boolean mCacheEnabled = true;

    private KeywordFilter(Map<String, String> option) {
        mOption = option;
    }

    public static void initialize(
            Activity activity, String developerId, String productId, Map<String, String> option) {
        sInstance = new KeywordFilter(option);
    }

    public static KeywordFilter getInstance() {
        return sInstance;
    }

    public void authorize(String param, KeywordFilterListener<Void> listener) {
        mUuid = UUID.randomUUID().toString();
        mSecret = new byte[32];
        new SecureRandom().nextBytes(mSecret);
        listener.onSuccess(null);
    }

    public boolean isAuthorized() {
        return mUuid != null;
    }

    public void resetAuthorization() {
        mUuid = null;
        mSecret = null;
    }

    public String getUuid() {
        return mUuid;
    }

    /** HMAC-SHA256 of the pairs under the secret that authorize issued, in Base64; null before. */
    public String sign(String pairs) {
        if (!isAuthorized()) {
            return null;
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(mSecret, "HmacSHA256"));
            return Base64.encodeToString(
                    mac.doFinal(pairs.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public void registerXuid(String xUid, String xAppId, KeywordFilterListener<Void> listener) {
        if (!isAuthorized()) {
            listener.onError(ERROR_NOT_AUTHORIZED, "Not authorized.");
            return;
        }
        mXuid = new Xuid(xUid, xAppId);
        listener.onSuccess(null);
    }

    public void queryXuid(KeywordFilterListener<Xuid> listener) {
        if (!isAuthorized()) {
            listener.onError(ERROR_NOT_AUTHORIZED, "Not authorized.");
        } else if (mXuid == null) {
            listener.onError(ERROR_NO_XUID, "No xuid registered.");
        } else {
            listener.onSuccess(mXuid);
        }
    }

    /** The stored pair answers at once, so no retry is ever needed. */
    public void queryXuid(int count, KeywordFilterListener<Xuid> listener) {
        queryXuid(listener);
    }

    public void queryKeywordList(KeywordFilterListener<Void> listener) {
        mKeywords = serverKeywords();
        listener.onSuccess(null);
    }

    public boolean isReady() {
        return mKeywords != null;
    }

    public void setCacheEnabled(boolean enable) {
        mCacheEnabled = enable;
    }

    public void clearCache() {
        mKeywords = null;
    }

    public void filter(String text, FilteringResultListener listener) {
        listener.onCompleted(isRestricted(text) ? 1 : 0);
    }

    public boolean isRestricted(String text) {
        List<String> keywords = mCacheEnabled ? mKeywords : serverKeywords();
        if (keywords != null) {
            for (String keyword : keywords) {
                if (text.contains(keyword)) {
                    return true;
                }
            }
        }
        return false;
    }

    private List<String> serverKeywords() {
        List<String> keywords = new ArrayList<>();
        String list = mOption == null ? null : mOption.get("keywords");
        if (list != null) {
            for (String keyword : list.split(",")) {
                if (!keyword.trim().isEmpty()) {
                    keywords.add(keyword.trim());
                }
            }
        }
        return keywords;
    }
}
