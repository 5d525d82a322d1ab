// Stand-in for the B4A runtime (outside code that no registry serves): a button.
package anywheresoftware.b4a.objects;

import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends TextViewWrapper<Button> {
	public void Initialize(BA ba, String eventName) {
		setObject(new Button(ba.context));
		hookEvents(ba, getObject(), eventName);
	}
}
