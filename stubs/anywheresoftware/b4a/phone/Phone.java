// Stand-in for B4A's Phone library (outside code that no registry serves): broadcasts and common intents.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

public class Phone {
	public void SendBroadcastIntent(Object intent) {
		BA.applicationContext.sendBroadcast((Intent) intent);
	}

	public static class PhoneIntents {
		public Object OpenBrowser(String url) {
			return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		}
	}
}
