// Stand-in for Umeng's analytics (analytics are not rebuilt here): logs what it is told.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
	public static void onEvent(Context context, String eventId) {
		// Only logged; nothing is sent.
		Log.i("MobclickAgent", "onEvent " + eventId);
	}

	public static void onResume(Context context) {
		Log.i("MobclickAgent", "onResume");
	}

	public static void onPause(Context context) {
		Log.i("MobclickAgent", "onPause");
	}
}
