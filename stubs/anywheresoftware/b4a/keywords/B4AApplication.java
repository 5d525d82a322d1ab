// Stand-in for the B4A runtime (outside code that no registry serves): the application's own facts.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.phone.PackageManagerWrapper;

public class B4AApplication {
	public static String getLabelName() throws Exception {
		return new PackageManagerWrapper().GetApplicationLabel(BA.packageName);
	}
}
