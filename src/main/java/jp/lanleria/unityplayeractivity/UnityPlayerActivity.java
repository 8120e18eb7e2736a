package jp.lanleria.unityplayeractivity;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/**
 * The game's activity: shows the Unity player, which makes this the activity that the plug-ins
 * reach through UnityPlayer.currentActivity.
 */
public class UnityPlayerActivity extends Activity {
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The player must exist before setContentView shows it; plug-ins reach this activity only
        // from onCreate on.
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
    }
}
