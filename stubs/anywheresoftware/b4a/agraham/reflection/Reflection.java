// Stand-in for B4A's Reflection library (outside code that no registry serves).
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object GetActivity(BA ba) {
		return ba.currentActivity();
	}
}
