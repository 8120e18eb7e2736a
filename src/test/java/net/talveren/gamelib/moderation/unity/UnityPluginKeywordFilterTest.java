/*
 * Tests the UnityPluginKeywordFilter bridge by calling it as a Unity script would. Each answer to
 * Unity is read back from the log tag Unity and turned into "method json" text. The singleton is
 * dropped before each test so that no initialization carries over.
 */
package net.talveren.gamelib.moderation.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import jp.lanleria.unityplayeractivity.UnityPlayerActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class UnityPluginKeywordFilterTest {

    private UnityPluginKeywordFilter filter;

    @Before
    public void freshBridge() {
        // getInstance keeps one instance in this static field. A second initialize changes
        // nothing, so an instance left over from another test would keep its old keywords.
        ReflectionHelpers.setStaticField(UnityPluginKeywordFilter.class, "sUnityPluginKeywordFilter", null);
        filter = UnityPluginKeywordFilter.getInstance();
    }

    private void initialize(String keywords) {
        // Each call sets up a new game activity to initialize with.
        filter.initialize(Robolectric.setupActivity(UnityPlayerActivity.class), "developer", "product",
                Collections.singletonMap("keywords", keywords));
    }

    /** What Unity received, in order: "method json" per message to the bridge's game object. */
    private static List<String> unity() {
        List<String> received = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            String prefix = UnityMessageSender.GAME_OBJECT + ".";
            assertTrue(item.msg.startsWith(prefix));
            // For example, "UnityPluginKeywordFilter.keywordfilter_filter({...})" becomes
            // "keywordfilter_filter {...}". The method runs up to the first parenthesis, and the
            // JSON lies between it and the last character.
            int open = item.msg.indexOf('(');
            received.add(item.msg.substring(prefix.length(), open) + " "
                    + item.msg.substring(open + 1, item.msg.length() - 1));
        }
        return received;
    }

    /** The JSON of the one message Unity received, which must be sent to the given method. */
    private static JSONObject onlyMessage(String method) throws Exception {
        List<String> received = unity();
        assertEquals(1, received.size());
        assertTrue(received.get(0), received.get(0).startsWith(method + " "));
        // Clearing the log means the next call sees only newer messages.
        ShadowLog.clear();
        return new JSONObject(received.get(0).substring(method.length() + 1));
    }

    @Test
    public void authorizeIssuesAUuidAndSignsUnderIt() throws Exception {
        initialize("spam");
        assertFalse(filter.isAuthorized());
        filter.authorize("");
        assertEquals("success", onlyMessage("keywordfilter_authorize").getString("result"));
        assertTrue(filter.isAuthorized());
        String uuid = filter.getUuid();
        // fromString throws when the text is not in UUID form.
        UUID.fromString(uuid);
        String signature = filter.sign("a=1&b=2");
        assertEquals(signature, filter.sign("a=1&b=2"));
        // The signature is stable for one input and differs between inputs.
        assertNotEquals(signature, filter.sign("a=1&b=3"));

        filter.resetAuthorization();
        assertFalse(filter.isAuthorized());
        assertNull(filter.getUuid());
        filter.authorize("");
        assertNotEquals(uuid, filter.getUuid());
        // A new authorization issues a new UUID, and the same input then signs differently, so
        // signatures depend on the UUID.
        assertNotEquals(signature, filter.sign("a=1&b=2"));
    }

    @Test
    public void beforeInitializeEveryCallLogsAndSendsNothing() {
        filter.authorize("");
        filter.registerXuid("user", "app");
        filter.queryXuid();
        filter.queryXuid(3);
        filter.resetAuthorization();
        filter.queryKeywordList();
        filter.setCacheEnabled(false);
        filter.clearCache();
        filter.filter("spam");
        assertNull(filter.getUuid());
        assertNull(filter.sign("a=1"));
        assertFalse(filter.isAuthorized());
        assertFalse(filter.isReady());
        assertFalse(filter.isRestricted("spam"));
        int errors = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPluginKeywordFilter")) {
            assertEquals(Log.ERROR, item.type);
            assertEquals("KeywordFilter is null.", item.msg);
            errors++;
        }
        // There are 14 calls above, and each logs the same error once, whether it returns a value
        // or not.
        assertEquals(14, errors);
        assertTrue(unity().isEmpty());
    }

    @Test
    public void aSecondInitializeChangesNothing() {
        initialize("spam");
        // The second initialize is ignored, so the keyword list stays "spam".
        initialize("eggs");
        filter.queryKeywordList();
        assertTrue(filter.isRestricted("spam"));
        assertFalse(filter.isRestricted("eggs"));
    }

    @Test
    public void failuresReachUnityWithCodeAndMessage() throws Exception {
        initialize("spam");
        // Registering before authorizing fails with code 401.
        filter.registerXuid("user", "app");
        JSONObject failure = onlyMessage("keywordfilter_registerXUID");
        assertEquals("failure", failure.getString("result"));
        assertEquals(401, failure.getInt("code"));
        assertEquals("Not authorized.", failure.getString("message"));

        filter.authorize("");
        // This clears authorize's success message, so only queryXuid's answer is counted.
        ShadowLog.clear();
        filter.queryXuid();
        failure = onlyMessage("keywordfilter_queryXUID");
        assertEquals("failure", failure.getString("result"));
        // Authorized but with no xuid registered, the query fails with code 404.
        assertEquals(404, failure.getInt("code"));
        assertEquals("No xuid registered.", failure.getString("message"));
    }

    @Test
    public void bothQueryXuidFormsAnswerTheRegisteredPair() throws Exception {
        initialize("spam");
        filter.authorize("");
        filter.registerXuid("user-1", "app-1");
        ShadowLog.clear();
        filter.queryXuid();
        JSONObject first = onlyMessage("keywordfilter_queryXUID").getJSONObject("data");
        // With an argument the query answers the same registered pair.
        filter.queryXuid(3);
        JSONObject second = onlyMessage("keywordfilter_queryXUID").getJSONObject("data");
        for (JSONObject xuid : new JSONObject[] {first, second}) {
            assertEquals("user-1", xuid.getString("x_uid"));
            assertEquals("app-1", xuid.getString("x_app_id"));
        }
    }

    @Test
    public void keywordListLoadsAndClearCacheForgetsIt() throws Exception {
        initialize("spam");
        // Until queryKeywordList runs, no word is restricted.
        assertFalse(filter.isRestricted("spam"));
        filter.queryKeywordList();
        assertEquals("success", onlyMessage("keywordfilter_updateKeywordList").getString("result"));
        assertTrue(filter.isReady());
        assertTrue(filter.isRestricted("spam"));
        filter.clearCache();
        // clearCache drops the loaded list, so the filter is no longer ready and nothing is
        // restricted.
        assertFalse(filter.isReady());
        assertFalse(filter.isRestricted("spam"));
        filter.setCacheEnabled(false);
        // With the cache disabled, spam is restricted again without another queryKeywordList.
        assertTrue(filter.isRestricted("spam"));
    }

    @Test
    public void filterAnswersTheStatusAndDecodesBase64Text() throws Exception {
        initialize("spam,ばか");
        filter.queryKeywordList();
        ShadowLog.clear();
        filter.filter("buy spam");
        // filter_status is 1 when the text contains a keyword and 0 when it does not.
        assertEquals(1, onlyMessage("keywordfilter_filter").getJSONObject("data").getInt("filter_status"));
        filter.filter("hello");
        assertEquals(0, onlyMessage("keywordfilter_filter").getJSONObject("data").getInt("filter_status"));
        filter.filterWithBase64EncodedString(
                Base64.encodeToString("おまえはばかだ".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
        JSONObject result = onlyMessage("keywordfilter_filter");
        assertEquals("success", result.getString("result"));
        assertEquals(1, result.getJSONObject("data").getInt("filter_status"));
    }
}
