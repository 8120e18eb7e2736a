package net.talveren.gamelib.moderation;

import org.json.JSONObject;

/**
 * Part of the replacement for the keyword filter library, which can't be had here: a registered
 * user and application id pair, whose toString is a JSON object with x_uid and x_app_id.
 */
public class Xuid {
    private final String mUserId;
    private final String mApplicationId;

    Xuid(String userId, String applicationId) {
        mUserId = userId;
        mApplicationId = applicationId;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getApplicationId() {
        return mApplicationId;
    }

    @Override
    public String toString() {
        return "{\"x_uid\":" + JSONObject.quote(mUserId)
                + ",\"x_app_id\":" + JSONObject.quote(mApplicationId) + "}";
    }
}
