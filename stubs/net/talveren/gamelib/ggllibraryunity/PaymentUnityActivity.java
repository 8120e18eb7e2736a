package net.talveren.gamelib.ggllibraryunity;

import jp.lanleria.unityplayeractivity.UnityPlayerActivity;

/**
 * Stand-in for the billing library's activity, which can't be had here: the game's activity as
 * it is, with no billing.
 */
public class PaymentUnityActivity extends UnityPlayerActivity {
}
