// Stand-in for the B4A runtime (outside code that no registry serves): a panel, a BALayout.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.collections.List;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	/** Every view inside the panel, at the time of the call. */
	public List GetAllViewsRecursive() {
		List views = new List();
		views.setObject(new ArrayList<Object>());
		addAll(getObject(), views.getObject());
		return views;
	}

	private static void addAll(ViewGroup group, java.util.List<Object> views) {
		for (int i = 0; i < group.getChildCount(); i++) {
			views.add(group.getChildAt(i));
			if (group.getChildAt(i) instanceof ViewGroup)
				addAll((ViewGroup) group.getChildAt(i), views);
		}
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}
}
