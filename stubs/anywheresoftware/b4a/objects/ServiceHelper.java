// Stand-in for the B4A runtime (outside code that no registry serves): starts the starter module.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/**
		 * The first time, runs the starter module in this process: the process globals, then its
		 * Service_Create. Returns true: the activity goes on to wait for its layout.
		 */
		public static boolean startFromActivity(Activity activity, BA ba, Runnable waitForLayout, boolean service) {
			try {
				Class<?> starter = Class.forName(BA.packageName + ".starter");
				if (starter.getField("processBA").get(null) == null) {
					BA starterBA = new BA(activity.getApplicationContext(), null, null, BA.packageName, starter.getName());
					starter.getField("processBA").set(null, starterBA);
					starterBA.loadHtSubs(starter);
					activity.getClass().getMethod("initializeProcessGlobals").invoke(null);
					starterBA.raiseEvent(null, "service_create");
				}
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
			return true;
		}
	}
}
