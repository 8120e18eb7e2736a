package net.talveren.gamelib.moderation.unity;

import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

/**
 * Sends the keyword filter's results to Unity: one message to one game object, the method named
 * after the call that answered, and a JSON text that says success with its data, or failure with
 * its code and message.
 */
public class UnityMessageSender {

    static final String GAME_OBJECT = "UnityPluginKeywordFilter";

    public static void sendSuccessMessage(String name, JSONObject data) {
        // A null data gives the JSON literal, e.g. {"result":"success","data":null}.
        UnityPlayer.UnitySendMessage(GAME_OBJECT, name,
                "{\"result\":\"success\",\"data\":" + (data == null ? "null" : data) + "}");
    }

    public static void sendFailureMessage(String name, int code, String message) {
        // quote() escapes quotes and line breaks in the message, so the text stays valid JSON.
        UnityPlayer.UnitySendMessage(GAME_OBJECT, name,
                "{\"result\":\"failure\",\"code\":" + code
                        + ",\"message\":" + JSONObject.quote(message) + "}");
    }
}
