/*
 * Bridges a KeywordFilter to Unity through a lazily created singleton wrapper. initialize must run
 * first: it creates and caches the underlying KeywordFilter, and the other calls check for it,
 * logging an error and returning null, false or nothing when it is missing. Synchronous queries
 * return the library's value directly. Asynchronous ones pass a listener that forwards the outcome
 * to Unity through UnityMessageSender under a fixed key per operation, with the error code and
 * message on failure and a JSON object or null on success. LOG_ENABLE gates the debug traces,
 * while the "not initialized" errors are always logged.
 */
package net.talveren.gamelib.moderation.unity;

import android.app.Activity;
import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import net.talveren.gamelib.moderation.FilteringResultListener;
import net.talveren.gamelib.moderation.KeywordFilter;
import net.talveren.gamelib.moderation.KeywordFilterListener;
import net.talveren.gamelib.moderation.Xuid;

import org.json.JSONException;
import org.json.JSONObject;

public class UnityPluginKeywordFilter {

    /**
     * Public and mutable; when false, only Log.e lines are written.
     */
    public static boolean LOG_ENABLE = false;

    private static final String TAG = "UnityPluginKeywordFilter";

    /**
     * Created on first getInstance and kept for the life of the process.
     */
    private static UnityPluginKeywordFilter sUnityPluginKeywordFilter = null;
    /**
     * Null until initialize runs; every guard below treats null as "not initialized".
     */
    private KeywordFilter mKeywordFilter = null;


    public static UnityPluginKeywordFilter getInstance() {
        if (LOG_ENABLE) Log.d(TAG, TAG + "#getInstance");
        if (null == sUnityPluginKeywordFilter) {
            sUnityPluginKeywordFilter = new UnityPluginKeywordFilter();
        }
        return sUnityPluginKeywordFilter;
    }

    /**
     * Only the first call while mKeywordFilter is null takes effect, and later calls are ignored
     * even with different ids or options. The debug log masks productId as "***".
     */
    public void initialize(
            Activity activity, String developerId,
            String productId, Map<String,String> option) {
        if (LOG_ENABLE) {
            Log.d(TAG,
                ">> " + TAG + "#initialize(" +
                developerId + ", "+ "***" + ", " +option.get("serverUrlSuffix") + ")");
        }

        if (mKeywordFilter == null) {
            // The static initialize runs before the instance is fetched, and the cached result
            // stops this block from running again.
            KeywordFilter.initialize(activity, developerId, productId, option);
            mKeywordFilter = KeywordFilter.getInstance();
        }
        if (LOG_ENABLE) Log.d(TAG, "<< " + TAG + "#initialize");
    }

    /**
     * Returns at once, and the result reaches Unity later under "keywordfilter_authorize" with a
     * null payload on success.
     */
    public void authorize(String param) {
        if (LOG_ENABLE) Log.d(TAG, TAG + "#authorize");
        if (mKeywordFilter == null) {
            Log.e(TAG, "KeywordFilter is null.");
            return;
        }
        mKeywordFilter.authorize(
                param, new KeywordFilterListener<Void>(){
            @Override
            public void onError(int code, String message) {
                if (LOG_ENABLE) {
                    Log.d(TAG, "authorize#onError response : "+ message);
                }
                UnityMessageSender.sendFailureMessage(
                    "keywordfilter_authorize", code, message);
            }
            @Override
            public void onSuccess(Void response) {
                if (LOG_ENABLE) {
                    Log.d(TAG, "authorize#onSuccess response : null");
                }
                UnityMessageSender.sendSuccessMessage(
                        "keywordfilter_authorize", null);
            }
        });
    }

    /**
     * Follows the same pattern as authorize, reporting under "keywordfilter_registerXUID".
     */
    public void registerXuid(String x_uid, String x_app_id) {
        if (LOG_ENABLE) Log.d(TAG, TAG + "#registerXuid");
        if (mKeywordFilter == null) {
            Log.e(TAG, "KeywordFilter is null.");
            return;
        }
        mKeywordFilter.registerXuid(x_uid, x_app_id,
                new KeywordFilterListener<Void>(){
            @Override
            public void onError(int code, String message) {
                if (LOG_ENABLE) {
                    Log.d(TAG, "registerXuid#onError response : "+ message);
                }
                UnityMessageSender.sendFailureMessage(
                        "keywordfilter_registerXUID", code, message);
            }
            @Override
            public void onSuccess(Void response) {
                if (LOG_ENABLE) {
                    Log.d(TAG, "registerXuid#onSuccess response : null");
                }
                UnityMessageSender.sendSuccessMessage(
                        "keywordfilter_registerXUID", null);
            }
        });
    }

    /**
     * Returns null when not initialized; otherwise it passes through the library's value.
     */
    public String getUuid() {
        if (LOG_ENABLE) Log.d(TAG, TAG + "#getUuid");
        if (mKeywordFilter == null) {
            Log.e(TAG, "KeywordFilter is null.");
            return null;
        }
        return mKeywordFilter.getUuid();
    }

    /**
     * Reports under "keywordfilter_queryXUID", the same key as the counted overload below. The
     * success payload here is built differently, by parsing the response's string form.
     */
    public void queryXuid() {
        if (LOG_ENABLE) Log.d(TAG, TAG + "#queryXuid");
        if (mKeywordFilter == null) {
            Log.e(TAG, "KeywordFilter is null.");
            return;
        }
        mKeywordFilter.queryXuid(new KeywordFilterListener<Xuid>() {
            @Override
            public void onError(int code, String message) {
                if (LOG_ENABLE) {
                    Log.d(TAG, "queryXuid#onError response : "+ message);
                }
                UnityMessageSender.sendFailureMessage(
                        "keywordfilter_queryXUID", code, message);
            }
            @Override
            public void onSuccess(Xuid response) {
                JSONObject json = null;
                try {
                    // Treats Xuid.toString() as JSON text. If it does not parse, Unity receives a
                    // failure with code 0 and "Illegal data." in place of the result.
                    json = new JSONObject(response.toString());
                } catch (JSONException e) {
                    if (LOG_ENABLE) {
                        Log.d(TAG, "queryXuid#onError");
                    }
                    UnityMessageSender.sendFailureMessage(
                            "keywordfilter_queryXUID", 0, "Illegal data.");
                    return;
                }
                if (LOG_ENABLE) {
                    Log.d(TAG, "queryXuid#onSuccess");
                }
                UnityMessageSender.sendSuccessMessage(
                        "keywordfilter_queryXUID", json);
            }
        });
    }

    /**
     * A missing filter also gives false, so callers cannot tell "not initialized" from "not
     * authorized" by this value.
     */
    public boolean isAuthorized() {
        if (LOG_ENABLE) Log.d(TAG, TAG + "#isAuthorized");
        if (mKeywordFilter == null) {
            Log.e(TAG, "KeywordFilter is null.");
            return false;
        }
        return mKeywordFilter.isAuthorized();
    }

    public void resetAuthorization() {
        if (LOG_ENABLE) Log.d(TAG, TAG + "#resetAuthorization");
        if (mKeywordFilter == null) {
            Log.e(TAG, "KeywordFilter is null.");
            return;
        }
        mKeywordFilter.resetAuthorization();
    }

    /**
     * Returns null when not initialized; otherwise it returns the library's signature for pairs.
     */
    public String sign(String pairs) {
        if (LOG_ENABLE) Log.d(TAG, TAG + "#sign");
        if (mKeywordFilter == null) {
            Log.e(TAG, "KeywordFilter is null.");
            return null;
        }
        return mKeywordFilter.sign(pairs);
    }

    /**
     * count is passed to the library's counted queryXuid unchanged. Unlike the overload above, the
     * payload is built field by field instead of from toString().
     */
    public void queryXuid(int count) {
        if (LOG_ENABLE) Log.d(TAG, TAG + "#queryXuid with retry");
        if (mKeywordFilter == null) {
            Log.e(TAG, "KeywordFilter is null.");
            return;
        }
        mKeywordFilter.queryXuid(count, new KeywordFilterListener<Xuid>() {
            @Override
            public void onError(int code, String message) {
                if (LOG_ENABLE) {
                    Log.d(TAG, "queryXuid#onError(retry) response : "+
                                message);
                }
                UnityMessageSender.sendFailureMessage(
                        "keywordfilter_queryXUID", code, message);
            }
            @Override
            public void onSuccess(Xuid response) {
                JSONObject json = null;
                try {
                    if (LOG_ENABLE) {
                        Log.d(TAG, "queryXuid [" + response.toString() + "]");
                    }
                    // For example, a user id U and application id A produce
                    // {"x_uid":"U","x_app_id":"A"}.
                    json = new JSONObject();
                    json.put("x_uid", response.getUserId());
                    json.put("x_app_id", response.getApplicationId());

                } catch (JSONException e) {
                    if (LOG_ENABLE) {
                        Log.d(TAG, "queryXuid#onError(retry) [" + response.toString() + "]");
                    }
                    UnityMessageSender.sendFailureMessage(
                            "keywordfilter_queryXUID", 0, "Illegal data.");
                    return;
                }

                if (LOG_ENABLE) {
                    Log.d(TAG, "queryXuid#onSuccess(retry)");
                }
                UnityMessageSender.sendSuccessMessage(
                        "keywordfilter_queryXUID", json);
            }
        });
    }

    /**
     * Completion is reported under "keywordfilter_updateKeywordList", not under a name matching
     * this method.
     */
    public void queryKeywordList() {
        if (LOG_ENABLE) Log.d(TAG, TAG + "#queryKeywordList");
        if (mKeywordFilter == null) {
            Log.e(TAG, "KeywordFilter is null.");
            return;
        }
        mKeywordFilter.queryKeywordList(new KeywordFilterListener<Void>() {
            @Override
            public void onError(int code, String message) {
                if (LOG_ENABLE) {
                    Log.d(TAG, "queryKeywordList#onError response : "+ message);
                }
                UnityMessageSender.sendFailureMessage(
                    "keywordfilter_updateKeywordList", code, message);
            }
            @Override
            public void onSuccess(Void response) {
                if (LOG_ENABLE) {
                    Log.d(TAG, "queryKeywordList#onSuccess response : null");
                }
                UnityMessageSender.sendSuccessMessage(
                        "keywordfilter_updateKeywordList", null);
            }
        });
    }

    /**
     * Returns false when not initialized.
     */
    public boolean isReady() {
        if (LOG_ENABLE) Log.d(TAG, TAG + "#isReady");
        if (mKeywordFilter == null) {
            Log.e(TAG, "KeywordFilter is null.");
            return false;
        }
        return mKeywordFilter.isReady();
    }

    /**
     * Does nothing when not initialized; otherwise the flag goes straight to the library.
     */
    public void setCacheEnabled(boolean enable) {
        if (LOG_ENABLE) Log.d(TAG, TAG + "#setCacheEnabled["+ enable +"]");
        if (mKeywordFilter == null) {
            Log.e(TAG, "KeywordFilter is null.");
            return;
        }
        mKeywordFilter.setCacheEnabled(enable);

    }

    /**
     * Does nothing when not initialized.
     */
    public void clearCache() {
        if (LOG_ENABLE) Log.d(TAG, TAG + "#clearCache");
        if (mKeywordFilter == null) {
            Log.e(TAG, "KeywordFilter is null.");
            return;
        }
        mKeywordFilter.clearCache();
    }

    /**
     * Decodes param with Base64.DEFAULT, reads the bytes as UTF-8 and hands the text to filter,
     * which does the initialization check. For example, "aGk=" becomes "hi". Malformed Base64
     * makes Base64.decode throw IllegalArgumentException, which this catch does not cover.
     */
    public void filterWithBase64EncodedString(String param) {
        byte[] decodedBytes;
        String decodedString = null;

        try {
            decodedBytes = Base64.decode(param, Base64.DEFAULT);
            decodedString = new String(decodedBytes, "UTF-8");
            filter(decodedString);
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "Convert UTF-8 string error.");
        }
    }

    /**
     * Has no failure path: the listener only reports completion, so Unity always gets a success
     * message under "keywordfilter_filter" carrying the status.
     */
    public void filter(String param) {
        if (LOG_ENABLE) Log.d(TAG, TAG + "#filter[" +param +"]");
        if (mKeywordFilter == null) {
            Log.e(TAG, "KeywordFilter is null.");
            return;
        }
        mKeywordFilter.filter(param, new FilteringResultListener() {
            @Override
            public void onCompleted(int filterStatus) {
                if (LOG_ENABLE) {
                    Log.d(TAG, "filter#onCompleted response : "+ filterStatus);
                }
                JSONObject json = new JSONObject();
                try {
                    json.put("filter_status", filterStatus);
                } catch (JSONException e) {
                    Log.e(TAG, "Illegal JSON format.");
                }
                // This is sent even when put failed, in which case the object has no
                // "filter_status".
                UnityMessageSender.sendSuccessMessage("keywordfilter_filter", json);
            }
        });
    }
    /**
     * Synchronous. It returns false when not initialized, the same value as "not restricted".
     */
    public boolean isRestricted(String param) {
        if (LOG_ENABLE) Log.d(TAG, TAG + "#isRestricted" + param);
        if (mKeywordFilter == null) {
            Log.e(TAG, "KeywordFilter is null.");
            return false;
        }
        return mKeywordFilter.isRestricted(param);
    }
}
