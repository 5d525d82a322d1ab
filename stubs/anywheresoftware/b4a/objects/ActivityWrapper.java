// Stand-in for the B4A runtime (outside code that no registry serves): the activity and its
// BALayout, which loads the layouts.
package anywheresoftware.b4a.objects;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.collections.List;

public class ActivityWrapper extends PanelWrapper {
	private BA ba;

	public ActivityWrapper(BA ba, String name) {
		reinitializeForShell(ba, name);
	}

	public void reinitializeForShell(BA ba, String name) {
		this.ba = ba;
		setObject(ba.vg);
	}

	/**
	 * Inflates res/layout/NAME into the activity, puts each view into the activity's field named
	 * _ and the view's id, hooks its events under that name, then runs designerscripts.LS_NAME.
	 */
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		String name = layoutFile.toLowerCase(BA.cul);
		Resources res = ba.context.getResources();
		// Layouts come from Android XML resources here, not from the .bal files in the assets that
		// B4A reads.
		LayoutInflater.from(ba.context).inflate(res.getIdentifier(name, "layout", BA.packageName), getObject(), true);
		Map<String, LayoutBuilder.ViewWrapperAndAnchor> views = new HashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
		List all = GetAllViewsRecursive();
		for (int i = 0; i < all.getSize(); i++) {
			View view = (View) all.Get(i);
			String viewName = res.getResourceEntryName(view.getId());
			ViewWrapper<View> wrapper;
			try {
				@SuppressWarnings("unchecked")
				ViewWrapper<View> field = (ViewWrapper<View>) ba.activity.getClass().getField("_" + viewName).get(ba.activity);
				wrapper = field;
			} catch (NoSuchFieldException e) {
				wrapper = new ConcreteViewWrapper();
			}
			wrapper.setObject(view);
			hookEvents(ba, view, viewName);
			views.put(viewName, new LayoutBuilder.ViewWrapperAndAnchor(wrapper));
		}
		// The designer script gets null for its layout values, while B4A passes the device's
		// values.
		Class.forName(BA.packageName + ".designerscripts.LS_" + name)
				.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class,
						float.class)
				.invoke(null, ba, getObject(), null, null, views, getObject().getWidth(), getObject().getHeight(), Common.Density);
	}

	public void Finish() {
		ba.activity.finish();
	}

	public void Invalidate() {
		getObject().invalidate();
	}

	public IntentWrapper GetStartingIntent() {
		IntentWrapper intent = new IntentWrapper();
		intent.setObject(ba.activity.getIntent());
		return intent;
	}
}
