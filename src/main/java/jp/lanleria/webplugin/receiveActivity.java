/*
 * Handles a launch through a URL scheme by recording the scheme as a flag in app-private shared
 * preferences, then hopping to UnityPlayerActivity and finishing itself. onCreate stores this
 * activity in a static field and posts a delayed message. The static handler consumes that
 * reference, starts the Unity activity and clears it, so the switch happens at most once per
 * launch.
 */
package jp.lanleria.webplugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import jp.lanleria.unityplayeractivity.UnityPlayerActivity;

public class receiveActivity extends Activity {
	private static Activity mThisActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Context context = getApplicationContext();
		// Remember that the app was opened through this URL scheme
		SharedPreferences data = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = data.edit();
		// The preference key is the scheme of the launching intent's data URI and the value is
		// always 1, so later readers can tell which scheme opened the app.
		editor.putInt(this.getIntent().getData().getScheme(), 1);
		editor.commit();
		mThisActivity = this;
		// The 10 ms delay lets onCreate return before the handler starts the next activity and
		// finishes this one.
		mMoveActivityHandler.sendEmptyMessageDelayed(0, 10);
	}
	
	/**
	 * Left empty so the back key cannot leave this screen during its short hop.
	 */
	@Override
	public void onBackPressed() {
	}
	
	private static Handler mMoveActivityHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// The null check and the reset below make any extra message do nothing.
			if(mThisActivity != null) {
				Intent intent = new Intent(mThisActivity.getApplication(), UnityPlayerActivity.class);
				mThisActivity.startActivity(intent);
				mThisActivity.finish();
				mThisActivity = null;
			}
		}
		
	};

}
