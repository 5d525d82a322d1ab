/*
 * Runs a picture-book reader. The user photographs a page, and the code scales and rotates the
 * photo to the screen, runs on-device text recognition on it, and lays a tinted button over each
 * recognized text block; tapping a button speaks that block through text-to-speech. The Android
 * lifecycle callbacks at the top pass into the BA runtime, which raises named events such as
 * activity_create, activity_resume, ion_event and recognizetext_onsuccess, handled by the static
 * underscore subs below. Static fields hold process-wide state that outlives any one activity
 * instance, while view wrappers hang off mostCurrent. Creation waits for the first layout pass,
 * and async dialogs and ad setup run as resumable state machines.
 */
package com.welvato.picture.book.speaker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.jpegutils.ExifUtils;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.obejcts.TTS;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * The class is both the Android Activity and the BA activity host. Static fields survive when the
 * system recreates the activity; instance fields are rebuilt for each new instance by _globals
 * before activity_create runs.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * The instance that every static sub acts on. It is set in onCreate and onResume and cleared
	 * in onPause unless dontPause is set, so subs that dereference it must only run while some
	 * instance is active.
	 */
	public static main mostCurrent;
	/**
	 * Guards WaitForLayout so that afterFirstLayout runs once per onCreate. Each onCreate resets
	 * it to false before the poll starts.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in the process. It is passed to that sub as
	 * FirstTime and cleared right after.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run only once per process, however many activity instances
     * are created.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime created by the first onCreate. Every event raise and hook call in this
	 * class goes through it, so it must exist before any callback uses it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to the layout. It stays null until the first layout pass, and
	 * onResume relies on that to tell first creation apart from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to a paused instance that was not finishing, so that a newly created instance
     * can finish it in onCreate.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Set true by the process globals and again just before the camera intent starts; cleared on
     * every activity_resume.
     */
    public static boolean _cameraPending;
    /**
     * When true at resume time, activity_resume clears it and then opens the exit dialog.
     */
    public static boolean _exitPending;
    /**
     * Wraps an analytics class loaded by name in activity_create. Most calls on it sit in try
     * blocks because that static init can fail.
     */
    public static JavaObject analytics;
    /**
     * Bound to the activity context in activity_create. RunMethod calls on it reach the public
     * helper methods at the end of this class: TextRecognitionProcessor, recognizeTextBitmap and
     * shortcutIcon.
     */
    public static JavaObject javaHelper;
    /**
     * The last starting intent already handled, so a later resume with the same intent does not
     * open its link a second time.
     */
    public static IntentWrapper _lastintent;
    /**
     * Static reference to the event proxy built in _startintentforresult, which keeps it alive
     * until the camera result arrives.
     */
    public static Object _activityresultevent;
    /**
     * Name of the camera photo, used both in the provider's shared folder and for the JPEG copy in
     * _imagedir. Its value comes from decryptString in _process_globals.
     */
    public static String _imagefilename = "";
    /**
     * Filled in when Label2 is clicked, just before the camera starts; ion_event writes the JPEG
     * into this folder.
     */
    public static String _imagedir = "";
    public static RuntimePermissions _permissions;
    public static TTS _tts;
    /**
     * True only after TTS1_Ready reports success. It is reset on pause because activity_pause
     * releases the engine.
     */
    public static boolean _ttsready;
    /**
     * Holds the text of every block on the current page, each followed by a newline. It is cleared
     * before each recognition and by _globals.
     */
    public static String _recognizedtext = "";
    public static TypefaceWrapper _typeface;
    public static NotificationWrapper _notification;
      public Common __c = null;
/**
 * These view wrappers are created empty by _globals and then bound to real views by
 * LoadLayout("main"), matched by name.
 */
public PanelWrapper _panel1 = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public AdViewWrapper.InterstitialAdWrapper _interstitialad = null;
public CompoundButtonWrapper.CheckBoxWrapper _checkbox1 = null;
/**
 * Overlay panel that shows the current page. Block buttons are added to it, and its visibility
 * decides both the back-key behaviour and whether recognition results are drawn.
 */
public PanelWrapper _panel3 = null;
public ImageViewWrapper _imageview1 = null;
public ButtonWrapper _button1 = null;
public LabelWrapper _label5 = null;
public LabelWrapper _label4 = null;
public starter _starter = null;
public firebasemessaging _firebasemessaging = null;
/**
 * Created by TextRecognitionProcessor during activity_create. recognizeText dereferences it, so
 * that call must run before any page is shown.
 */
public TextRecognizer detector;

	/**
	 * Builds the process runtime on first use, or finishes a leftover earlier instance. It then
	 * installs an empty BALayout and leaves the rest of creation to afterFirstLayout, once the
	 * layout has a size.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is null only on the first creation in this process; later creations reuse it.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.welvato.picture.book.speaker", "com.welvato.picture.book.speaker.main");
            processBA.loadHtSubs(this.getClass());
            // Stores the display density so that dip and percent conversions in the subs give
            // pixel sizes for this screen.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// Finishes a leftover instance only if it still exists and is not this one.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The process stays marked as paused until afterFirstLayout or ResumeMessage clears the
        // flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is a false constant, so the title bar is always removed. Android requires
		// requestFeature to be called before setContentView, which comes two steps later.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
   
        // Drops the link to the old activity runtime until afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is also handed to the starter helper. When the helper returns true, the layout poll
        // starts here after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a measured width, then pins its size and runs
	 * afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the poll re-posts
			// itself.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params before any views are loaded
			// into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Order matters here: build activityBA and its wrapper, run process globals, run per-instance
	 * globals, raise activity_create, then mark the activity as resumed and raise activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become mostCurrent while this one waited for layout; the stale
        // one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.welvato.picture.book.speaker", "com.welvato.picture.book.speaker.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts generated view ids for the views this layout will create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.welvato.picture.book.speaker.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first because activity_create uses javaHelper and the analytics
        // wrapper, and _globals must create the view wrappers before LoadLayout fills them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create runs user code, during which another instance can
		// become mostCurrent.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only on API 11 or later; a failure is
        // only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects items added from the subs. onCreateOptionsMenu turns them into real menu entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Hooks may consume the call first. With no collected items it returns false, so no options
	 * menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                // Enables the action bar home button only when a matching sub exists; reflection
                // failures are printed and ignored.
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items
				        // flagged for the bar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul so that the raised name, for example
			// save_click, matches the lowercase sub names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button raises activity_actionbarhomeclick; any other item falls through
    // to the framework.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Lets hooks adjust the menu, and always returns true so the menu is shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click from the UI with the item title as sender, and always reports the
	 * click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Used as the target for CallSubDelayed. _getprocessbaobject also reads this class from its
     * string form.
     */
    public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Cached results of subExists; null means the sub has not been looked up yet.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * Hooks may consume the key first. With a keypress sub present, the back key on API 18 and
	 * later is posted to the handler and consumed at once, while other keys are handled
	 * synchronously.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Here _activity_keypress returns true for the menu and back keys, so those are
				// consumed; other keys return false and go to the framework.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress either later from the handler (run) or at once (runDirectly).
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result means consumed. A false result for the back key finishes the
			// activity, matching the default back behaviour.
			if (res == null || res == true)
				return true;
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as keypress: a null or true result from activity_keyup consumes the key.
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes GetStartingIntent in _handlestartintent see the new intent on the next
		// resume.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause with isFinishing as UserClosed. Unless dontPause is set, it marks the
     * process paused and clears mostCurrent, so static subs must not assume an instance exists
     * after this.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null if the activity pauses before its first layout; nothing has been
        // raised yet, so there is nothing to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Closes any modal message box still open before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a non-finishing instance is remembered, so that a recreated instance can finish it
        // in onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);

	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference so a destroyed instance is never finished again.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * During first creation activityBA is still null and afterFirstLayout raises resume itself.
     * Otherwise the resume event is posted through ResumeMessage.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and does nothing if a different instance has become current before
     * the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * processBA routes the result to the IOnActivityResult callback registered by
	 * _startintentforresult, which raises ion_event.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, null);
	}
    /**
     * Raises activity_permissionresult once per permission. The grant result 0 is
     * PERMISSION_GRANTED, so the Boolean passed is true only for granted entries.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
	public static boolean isAnyActivityVisible() {
        return mostCurrent != null;
    }

/**
 * One-shot per process. It also sets up the starter and firebasemessaging globals, and wraps
 * checked exceptions as RuntimeException.
 */
public static void initializeProcessGlobals() {
    
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        _process_globals();
		        starter._process_globals();
		        firebasemessaging._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}

/**
 * Filled on the first decryptString call. The first three entries are fixed for the installed
 * package; the fourth is rebuilt from keyLen on every call.
 */
private static byte[][] cipherParts;
// XORs the bytes in place with the package name, version name, version code and a key derived from keyLen
public static String decryptString(byte[] encryptedString, int keyLen) throws Exception {

// Runs synchronously on the caller's thread and changes the caller's array in place. Package
// lookup failures are rethrown unchecked.
new Runnable() {
  public Runnable setVars(int l) {
    this.l = l;
    return this;
  }
  int l;
  public void run() {
try {
int key = l;
// Integer division by 8 means keyLen values 8 through 15 all give the same key.
key /= 8;
key += 905356;
if (cipherParts == null) {
cipherParts = new byte[4][];
cipherParts[0] = BA.packageName.getBytes("UTF8");
cipherParts[1] = BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionName.getBytes("UTF8");
if (cipherParts[1].length == 0) cipherParts[1] = "".getBytes("UTF8");
// Only the low byte of the version code is used.
cipherParts[2] = new byte[] {(byte)BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionCode};
}

// The key's four bytes are stored most significant first.
cipherParts[3] = new byte[] {(byte)(key >>> 24),(byte)(key >>> 16), (byte)(key >>> 8), (byte)key};
// Each of the four parts is XORed across the whole buffer, repeating cyclically. XOR is its own
// inverse and the order of parts does not matter, so applying the same parts again restores the
// input bytes.
for (int i = 0; i < 4;i++) {
  for (int j = 0; j < encryptedString.length; j++) {
    encryptedString[j] ^= cipherParts[i][j % cipherParts[i].length];
  }
}
} catch (Exception e) { throw new RuntimeException(e); }
}
}.setVars(keyLen).run();
// The XORed bytes are read as UTF-8 text.
return new String(encryptedString, "UTF8");
}public static String  _process_globals() throws Exception{
// Runs once per process through initializeProcessGlobals, before _globals and activity_create.
// These statics survive activity recreation.
main.analytics = new JavaObject();
main.javaHelper = new JavaObject();
_cameraPending = true;
_exitPending = false;
_lastintent = new IntentWrapper();
_activityresultevent = new Object();
_imagefilename = decryptString(new byte[] {},352494);
_imagedir = "";
_permissions = new RuntimePermissions();
// The TTS object is created here but not initialized; activity_resume initializes it whenever it
// is not yet initialized.
_tts = new TTS();
_ttsready = false;
_typeface = new TypefaceWrapper();
_notification = new NotificationWrapper();
return "";
}
/**
 * Raised through the iad event prefix when an interstitial has loaded. The ad is shown later, on
 * the menu key or after a photo is taken.
 */
public static String  _iad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","IAd received. Now wait for the right moment to show the ad.",0);
return "";
}
/**
 * Loads the saved photo fitted to ImageView1, draws it centered on a black, screen-sized bitmap,
 * shows that bitmap in the page panel, and starts text recognition on it.
 */
public static String  _showbook(String _dir,String _filename) throws Exception{
CanvasWrapper.BitmapWrapper _bmp = null;
CanvasWrapper.BitmapWrapper _viewbmp = null;
CanvasWrapper _p = null;
CanvasWrapper.RectWrapper _r = null;
_bmp = new CanvasWrapper.BitmapWrapper();
// The True flag keeps the aspect ratio, so the bitmap fits inside the ImageView and one side
// usually matches exactly.
_bmp = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(_dir,_filename,mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight(),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("","book size:"+BA.NumberToString(_bmp.getWidth())+BA.NumberToString(_bmp.getHeight()),0);
_viewbmp = new CanvasWrapper.BitmapWrapper();
// The canvas bitmap is 100%x by 100%y, so recognized bounding boxes come back in these pixel
// coordinates.
_viewbmp.InitializeMutable(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_p = new CanvasWrapper();
_p.Initialize2((android.graphics.Bitmap)(_viewbmp.getObject()));
_p.DrawColor(Colors.Black);
_r = new CanvasWrapper.RectWrapper();
// center the scaled page vertically or horizontally
if (_bmp.getWidth()==_viewbmp.getWidth()) { 
_r.Initialize((int) (0),(int) (((_viewbmp.getHeight()-_bmp.getHeight())/(double)2)),_viewbmp.getWidth(),(int) (((_viewbmp.getHeight()+_bmp.getHeight())/(double)2)));
 }else {
_r.Initialize((int) (((_viewbmp.getWidth()-_bmp.getWidth())/(double)2)),(int) (0),(int) (((_viewbmp.getWidth()+_bmp.getWidth())/(double)2)),_viewbmp.getHeight());
 };
// A Null source rectangle draws the whole bitmap, scaled into _r.
_p.DrawBitmap((android.graphics.Bitmap)(_bmp.getObject()),(Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r.getObject()));
mostCurrent._activity.Invalidate();
mostCurrent._imageview1.setGravity(Gravity.CENTER);
mostCurrent._imageview1.SetBackgroundImageNew((android.graphics.Bitmap)(_viewbmp.getObject()));
anywheresoftware.b4a.keywords.Common.LogImpl("","displaybook size:"+BA.NumberToString(_viewbmp.getWidth())+BA.NumberToString(_viewbmp.getHeight()),0);
// The panel is shown before recognition starts, because recognizetext_onsuccess adds buttons only
// while it is visible.
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.True);
_recognizedtext = "";
// The previous page's text is cleared first; recognition then runs asynchronously on the composed
// screen bitmap.
main.javaHelper.RunMethod("recognizeTextBitmap",new Object[]{(Object)(_viewbmp.getObject())});
return "";
}
/**
 * Sets up the helper object, layout, ads, analytics, one-time shortcut, notification state, the
 * text recognizer, the typeface and the styled captions, in that order.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
PackageManagerWrapper _pm = null;
String _label = "";
// javaHelper is bound to a context only once per process, because it is a static.
if (anywheresoftware.b4a.keywords.Common.Not(main.javaHelper.IsInitialized())) { 
main.javaHelper.InitializeContext(processBA);};
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
// Ad setup resumes asynchronously later, once the mobileads_ready event arrives.
_initad();
try {
// A failed analytics init is recorded as the last exception and logged; creation carries on.
main.analytics.InitializeStatic("com.umeng.analytics.MobclickAgent");
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("","",0);
 };
_pm = new PackageManagerWrapper();
_label = "";
try {
_label = _pm.GetApplicationLabel("com.welvato.picture.book.speaker");
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
mostCurrent._activity.Finish();
 };
// The activity finishes if the label lookup throws or the label differs. Finish does not stop this
// sub, so the remaining steps still run.
if ((_label).equals("Picture Book Speaker") == false) { 
mostCurrent._activity.Finish();};
// Sends the home-screen shortcut only on the first run, as tracked in preferences.
_createshortcut();
if (mostCurrent._checkbox1.getChecked()) { 
_show_notification();
 }else {
_hide_notification();
 };
// Creates the recognizer. This must happen before any showBook call, since recognizeText uses
// detector.
main.javaHelper.RunMethod("TextRecognitionProcessor",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// The typeface has to be loaded before the four set*text calls below, which all apply it.
_typeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("Unipix.ttf"));
_setlabel2text("Scan To Read");
_setlabel1text("Picture Book"+anywheresoftware.b4a.keywords.Common.CRLF+"Speaker");
_setcheckboxtext("Notification");
_setlabel5text("More Apps");
return "";
}
/**
 * Returns true for the menu and back keys so they are consumed; any other key returns false and
 * gets default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_MENU) { 
try {
main.analytics.RunMethod("onEvent",new Object[]{(Object)(_getcontextobject().getObject()),(Object)("menu_click")});
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
try {
// The menu key shows the interstitial if one is ready, otherwise starts loading one; ad errors are
// only logged.
if (mostCurrent._interstitialad.getReady()==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("","ShowAD",0);
mostCurrent._interstitialad.Show(mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("","LoadAD",0);
_loadinterstitialad();
 };
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
anywheresoftware.b4a.keywords.Common.LogImpl("",""+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (_keycode==KeyCodes.KEYCODE_BACK) { 
try {
main.analytics.RunMethod("onEvent",new Object[]{(Object)(_getcontextobject().getObject()),(Object)("back_click")});
 } 
       catch (Exception e28) {
			processBA.setLastException(e28);
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
// The first back press closes an open page; with no page open, back opens the exit dialog through
// CallSubDelayed, after key handling returns.
if (mostCurrent._panel3.getVisible()) { 
_hidepanel3();
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("","",0);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,main.getObject(),"showExit");
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Releases TTS and clears _ttsready, because activity_resume initializes the engine again. The
 * notification is then shown or hidden to match the checkbox.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try {
main.analytics.RunMethod("onPause",new Object[]{(Object)(_getcontextobject().getObject())});
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
_tts.Release();
_ttsready = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._checkbox1.getChecked()) { 
_show_notification();
 }else {
_hide_notification();
 };
return "";
}
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
return "";
}
/**
 * Handles any link in the starting intent, reports resume to analytics, clears _cameraPending,
 * shows a pending exit dialog, and initializes TTS when needed.
 */
public static String  _activity_resume() throws Exception{
_handlestartintent();
try {
main.analytics.RunMethod("onResume",new Object[]{(Object)(_getcontextobject().getObject())});
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
_cameraPending = anywheresoftware.b4a.keywords.Common.False;
if (_exitPending) { 
_exitPending = anywheresoftware.b4a.keywords.Common.False;
_showexit();
 };
// When TTS1_Ready fires after this, it decides _ttsready.
if (anywheresoftware.b4a.keywords.Common.Not(_tts.IsInitialized())) { 
_tts.Initialize(processBA,"TTS1");
_ttsready = anywheresoftware.b4a.keywords.Common.False;};
return "";
}
/**
 * Builds the notification with the nb6 builder using a 24 dip icon from assets; tapping it opens
 * this activity. Id 4 is shared with _hide_notification, so repeated calls replace one
 * notification.
 */
public static String  _show_notification() throws Exception{
nb6 _builder = null;
_builder = new nb6();
_builder._initialize(processBA,"default",B4AApplication.getLabelName(),"")._smallicon(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(File.getDirAssets(),"icons.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.False));
_notification = _builder._build(B4AApplication.getLabelName(),"Tap here to set","tag1",main.getObject());
_notification.Notify((int) (4));
return "";
}
public static String  _hide_notification() throws Exception{
// Cancels only if a notification was built in this process.
if (_notification.IsInitialized()) { 
_notification.Cancel((int) (4));};
return "";
}
public static String  _iad_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Closed",0);
// A closed ad triggers loading the next one, so one is ready for the next chance to show it.
_loadinterstitialad();
return "";
}
public static String  _iad_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Opened",0);
return "";
}
public static String  _iad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Failed: "+_errorcode,0);
return "";
}
/**
 * Sender is one of the block buttons. Its tag holds the block text, which is copied to Button1 so
 * it can be replayed, then spoken with the queue cleared; an empty tag does nothing.
 */
public static String  _btn_click() throws Exception{
ButtonWrapper _btn = null;
_btn = new ButtonWrapper();
_btn = (ButtonWrapper)(AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
mostCurrent._button1.setText(BA.ObjectToCharSequence(_btn.getTag()));
if ((_btn.getTag()).equals("") == false) { 
if (_ttsready==anywheresoftware.b4a.keywords.Common.True) { 
_tts.Speak(BA.ObjectToString(_btn.getTag()),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please try again later."),anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * Hands the TTS readiness result to a resumable sub, because the failure path waits on a dialog.
 */
public static void  _tts1_ready(boolean _success) throws Exception{
ResumableSub_tts1_Ready rsub = new ResumableSub_tts1_Ready(null,_success);
rsub.resume(processBA, null);
}
/**
 * State machine for TTS1_Ready. On success it marks TTS ready and checks the language. On failure
 * it asks whether to open TTS settings: state 21 stores the dialog result, state 15 starts the
 * settings screen, and state 17 logs a failure. State 20 ends it.
 */
public static class ResumableSub_tts1_Ready extends BA.ResumableSub {
public ResumableSub_tts1_Ready(main parent,boolean _success) {
this.parent = parent;
this._success = _success;
}
main parent;
boolean _success;
int _result = 0;
IntentWrapper _i = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 20;
if (_success) { 
this.state = 3;
}else {
this.state = 9;
}
break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.LogImpl("","TTS ready",0);
_ttsready = anywheresoftware.b4a.keywords.Common.True;
break;

case 4:
this.state = 7;
// When SetLanguage returns false, a toast says the language data is missing; TTS stays marked
// ready.
if (anywheresoftware.b4a.keywords.Common.Not(_tts.SetLanguage("",""))) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Language data not found."),anywheresoftware.b4a.keywords.Common.True);
break;

case 7:
this.state = 20;
break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Do you want to setup TTS?"),BA.ObjectToCharSequence("Can't find Text To Speech setting!"),"Yes","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap) (anywheresoftware.b4a.keywords.Common.Null)),processBA,anywheresoftware.b4a.keywords.Common.False);
// WaitFor suspends the sub. The runtime calls resume again with the dialog result, and state 21
// reads it from result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 21;
return;

case 10:
this.state = 19;
if (_result==DialogResponse.POSITIVE) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
break;

case 13:
this.state = 18;
// catchState 17 sends any exception thrown in state 15 to the logging state instead of out of the
// sub.
this.catchState = 17;
this.state = 15;
break;

case 15:
this.state = 18;
this.catchState = 17;
_i = new IntentWrapper();
_i.Initialize("com.android.settings.TTS_SETTINGS","");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
break;

case 17:
this.state = 18;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
break;

case 18:
this.state = 19;
this.catchState = 0;
break;

case 19:
this.state = 20;
break;

case 20:
this.state = -1;
break;

case 21:
this.state = 10;
_result = (Integer) result[0];
break;
}
} 
catch (Exception e) {
// A catchState of 0 means no handler is active, so the exception propagates; otherwise the machine
// jumps to the handler state.
if (catchState == 0) throw e;
state = catchState;
processBA.setLastException(e);
}
}
}
}
/**
 * Runs the exit dialog as a resumable sub, so the caller returns right away.
 */
public static void  _showexit() throws Exception{
ResumableSub_showExit rsub = new ResumableSub_showExit(null);
rsub.resume(processBA, null);
}
/**
 * The Yes button finishes the activity, and the third button, Rate!, which returns NEGATIVE, opens
 * the app's store page in a browser. Cancel matches neither branch and does nothing.
 */
public static class ResumableSub_showExit extends BA.ResumableSub {
public ResumableSub_showExit(main parent) {
this.parent = parent;
}
main parent;
int _result = 0;
String _moreurl = "";
Phone.PhoneIntents _pi = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Exit Picture Book Speaker"),BA.ObjectToCharSequence("Exit"),"Yes","Cancel","Rate!",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 7;
return;

case 7:
this.state = 1;
// Stores the dialog button code, then goes back to state 1 to branch on it.
_result = (Integer) result[0];
break;

case 1:
this.state = 6;
if (_result==DialogResponse.POSITIVE) { 
this.state = 3;
}else if(_result==DialogResponse.NEGATIVE) { 
this.state = 5;
}
break;

case 3:
this.state = 6;
mostCurrent._activity.Finish();
break;

case 5:
this.state = 6;
_moreurl = "https://play.google.com/store/apps/details?id=com.welvato.picture.book.speaker";
_pi = new Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_pi.OpenBrowser(_moreurl));
break;

case 6:
this.state = -1;
break;
}
}
}
}
/**
 * Logs the click to analytics, then opens the system TTS settings; if starting that screen fails,
 * the error is logged.
 */
public static String  _label4_click() throws Exception{
IntentWrapper _i = null;
main.analytics.RunMethod("onEvent",new Object[]{(Object)(_getcontextobject().getObject()),(Object)("Label4_click")});
try {
_i = new IntentWrapper();
_i.Initialize("com.android.settings.TTS_SETTINGS","");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _panel3_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Panel3_Click",0);
return "";
}
public static String  _panel3_longclick() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Panel3_LongClick",0);
return "";
}
public static String  _panel3_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Panel3_Touch",0);
return "";
}
/**
 * Sets the output folder before launching the camera, because ion_event writes the JPEG there.
 */
public static String  _label2_click() throws Exception{
main.analytics.RunMethod("onEvent",new Object[]{(Object)(_getcontextobject().getObject()),(Object)("Label2_click")});
_imagedir = _permissions.GetSafeDirDefaultExternal("");
_launchcamera();
return "";
}
/**
 * Logs the click if analytics works, then opens the developer's app list in a browser.
 */
public static String  _label5_click() throws Exception{
String _moreurl = "";
Phone.PhoneIntents _pi = null;
try {
main.analytics.RunMethod("onEvent",new Object[]{(Object)(_getcontextobject().getObject()),(Object)("Label5_click")});
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
_moreurl = "https://play.google.com/store/apps/developer?id=ExampleStudio";
_pi = new Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_pi.OpenBrowser(_moreurl));
return "";
}
public static String  _handlestartintent() throws Exception{
IntentWrapper _ii = null;
String _body = "";
String _url = "";
Phone.PhoneIntents _pi = null;
_ii = new IntentWrapper();
_ii = mostCurrent._activity.GetStartingIntent();
anywheresoftware.b4a.keywords.Common.LogImpl("",_ii.ExtrasToString(),0);
// Comparing with _lastintent keeps the same starting intent from opening its link again on each
// resume.
if (anywheresoftware.b4a.keywords.Common.Not(_lastintent.equals(_ii))) { 
_lastintent = _ii;
if (_ii.HasExtra("body")) { 
_body = BA.ObjectToString(_ii.GetExtra("body"));
if (_body.contains("https://")) { 
_url = "";
_url = _body.substring(_body.indexOf("https://"));
_pi = new Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_pi.OpenBrowser(_url));
 }else if(_body.contains("http://")) { 
_url = "";
_url = _body.substring(_body.indexOf("http://"));
_pi = new Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_pi.OpenBrowser(_url));
 };
 };
 };
return "";
}
/**
 * Camera result callback: _args[0] is the result code and _args[1] the data intent. Only RESULT_OK
 * is handled; otherwise it returns null without doing anything.
 */
public static Object  _ion_event(String _methodname,Object[] _args) throws Exception{
IntentWrapper _data = null;
File.OutputStreamWrapper _out1 = null;
CanvasWrapper.BitmapWrapper _bmp = null;
JavaObject _jo = null;
boolean _saved = false;
if (Activity.RESULT_OK==BA.ObjectToNumber(_args[(int) (0)])) { 
try {
_data = new IntentWrapper();
_data = (IntentWrapper)(AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), (android.content.Intent)(_args[(int) (1)])));
// _launchcamera deleted this file before starting the camera, so its presence means the camera
// wrote a fresh full-size photo.
if (File.Exists(mostCurrent._starter._provider._sharedfolder,_imagefilename)) { 
_bmp = new CanvasWrapper.BitmapWrapper();
// The photo is rotated from its EXIF tag and resized to the screen before being saved as a JPEG at
// quality 100.
_bmp = _loadscaledbitmap(mostCurrent._starter._provider._sharedfolder,_imagefilename,anywheresoftware.b4a.keywords.Common.True);
_out1 = new File.OutputStreamWrapper();
_out1 = File.OpenOutput(_imagedir,_imagefilename,anywheresoftware.b4a.keywords.Common.False);
_bmp.WriteToStream((java.io.OutputStream)(_out1.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_out1.Close();
_saved = anywheresoftware.b4a.keywords.Common.True;
 }else if(_data.HasExtra("data")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("","thumbnail",0);
_jo = new JavaObject();
_jo = (JavaObject)(AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (java.lang.Object)(_data.getObject())));
_bmp = new CanvasWrapper.BitmapWrapper();
_bmp = (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_jo.RunMethodJO("getExtras",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("get",new Object[]{(Object)("data")}))));
_out1 = new File.OutputStreamWrapper();
_out1 = File.OpenOutput(_imagedir,_imagefilename,anywheresoftware.b4a.keywords.Common.False);
_bmp.WriteToStream((java.io.OutputStream)(_out1.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_out1.Close();
_saved = anywheresoftware.b4a.keywords.Common.True;
 };
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// An ad is shown or loaded after every successful capture, whether or not saving worked.
try {
if (mostCurrent._interstitialad.getReady()==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("","ShowAD",0);
mostCurrent._interstitialad.Show(mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("","LoadAD",0);
_loadinterstitialad();
 };
 } 
       catch (Exception e26) {
			processBA.setLastException(e26);
anywheresoftware.b4a.keywords.Common.LogImpl("",""+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
if (_saved) { 
// showBook is called delayed, so it runs after this event returns, and only when one of the save
// paths finished.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,main.getObject(),"showBook",(Object)(_imagedir),(Object)(_imagefilename));
 };
 };
if (true) return anywheresoftware.b4a.keywords.Common.Null;
return null;
}
/**
 * Speaks Button1's text again, which is the last block tapped. If TTS is not ready a toast asks to
 * retry; empty text does nothing.
 */
public static String  _button1_click() throws Exception{
if ((mostCurrent._button1.getText()).equals("") == false) { 
if (_ttsready==anywheresoftware.b4a.keywords.Common.True) { 
_tts.Speak(mostCurrent._button1.getText(),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please try again later."),anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * Speaks the whole page's text under the same TTS-ready rule.
 */
public static String  _button2_click() throws Exception{
if ((_recognizedtext).equals("") == false) { 
if (_ttsready==anywheresoftware.b4a.keywords.Common.True) { 
_tts.Speak(_recognizedtext,anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please try again later."),anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * Closing the page also stops any speech in progress.
 */
public static String  _hidepanel3() throws Exception{
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
_tts.Stop();
return "";
}
public static Object  _getactivityobject() throws Exception{
return new Reflection().GetActivity(processBA);
}
/**
 * Returns processBA, found by reflection, wrapped in a JavaObject, so that BA methods such as
 * startActivityForResult can be called through RunMethod.
 */
public static JavaObject  _getprocessbaobject() throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
// the class prints as "class <name>"
_jo.InitializeStatic(BA.ObjectToString(main.getObject()).substring((int) (6)));
return (JavaObject)(AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo.GetField("processBA")));
}
/**
 * Returns processBA's context, which is the application context passed in onCreate; the analytics
 * calls use it.
 */
public static JavaObject  _getcontextobject() throws Exception{
return (JavaObject)(AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getprocessbaobject().GetField("context")));
}
/**
 * Sends the launcher's install-shortcut broadcast once. The preference flag is set right after
 * sending, whatever the launcher does with it.
 */
public static String  _createshortcut() throws Exception{
preferenceactivity.PreferenceManager _pref = null;
IntentWrapper _ii = null;
IntentWrapper _iii = null;
CanvasWrapper.BitmapWrapper _icon = null;
Phone _phone1 = null;
_pref = new preferenceactivity.PreferenceManager();
if (_pref.GetBoolean("pbsshortcutinstalled")) { 
if (true) return "";};
anywheresoftware.b4a.keywords.Common.LogImpl("","",0);
_ii = new IntentWrapper();
_ii.Initialize("","");
// The component string combines the package with the relative class name .main.
_ii.SetComponent("com.welvato.picture.book.speaker/.main");
_iii = new IntentWrapper();
_iii.Initialize("","");
_iii.PutExtra("android.intent.extra.shortcut.INTENT",(Object)(_ii.getObject()));
_iii.PutExtra("android.intent.extra.shortcut.NAME",(Object)("Picture Book Speaker"));
_icon = new CanvasWrapper.BitmapWrapper();
// The icons.png bitmap is scaled to 48 dp by shortcutIcon, called through javaHelper.
_icon = (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(main.javaHelper.RunMethod("shortcutIcon",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"icons.png").getObject())}))));
_iii.PutExtra("android.intent.extra.shortcut.ICON",(Object)(_icon.getObject()));
_iii.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
_phone1 = new Phone();
_phone1.SendBroadcastIntent((Object)(_iii.getObject()));
_pref.SetBoolean("pbsshortcutinstalled",anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Runs on every activity creation through initializeGlobals, before activity_create, so each new
 * instance gets fresh wrappers for LoadLayout to fill.
 */
public static String  _globals() throws Exception{
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._interstitialad = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._checkbox1 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._panel3 = new PanelWrapper();
mostCurrent._imageview1 = new ImageViewWrapper();
mostCurrent._button1 = new ButtonWrapper();
_recognizedtext = "";
mostCurrent._label5 = new LabelWrapper();
mostCurrent._label4 = new LabelWrapper();
return "";
}
/**
 * Starts the camera with a provider URI as the output target. The old photo is deleted first so
 * that ion_event can tell a new photo apart; if no camera can start, a toast is shown.
 */
public static String  _launchcamera() throws Exception{
IntentWrapper _data = null;
_data = new IntentWrapper();
_data.Initialize("android.media.action.IMAGE_CAPTURE","");
File.Delete(mostCurrent._starter._provider._sharedfolder,_imagefilename);
// The extra key "output" is MediaStore.EXTRA_OUTPUT, so the camera writes the full image to the
// provider file.
_data.PutExtra("output",(Object)(mostCurrent._starter._provider._getfileuri(_imagefilename)));
try {
_cameraPending = anywheresoftware.b4a.keywords.Common.True;
_startintentforresult(_data);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Camera is not available."),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Loads the full bitmap, rotates it by its EXIF orientation when asked, and resizes it to fit the
 * screen while keeping its aspect ratio.
 */
public static CanvasWrapper.BitmapWrapper  _loadscaledbitmap(String _dir,String _filename,boolean _autorotate) throws Exception{
ExifUtils _eu = null;
CanvasWrapper.BitmapWrapper _bmp = null;
_bmp = new CanvasWrapper.BitmapWrapper();
_bmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(_dir,_filename);
anywheresoftware.b4a.keywords.Common.LogImpl("","OrgSize:"+BA.NumberToString(_bmp.getWidth())+BA.NumberToString(_bmp.getHeight()),0);
if (_autorotate) { 
_eu = new ExifUtils();
try {
_eu.Initialize(_dir,_filename);
// switchObjectToInt returns the index of the matching string. For example an orientation tag of 6
// (ROTATE_90) gives index 1 and a 90 degree turn; an unlisted value matches nothing and leaves the
// bitmap as is.
switch (BA.switchObjectToInt(_eu.getAttribute("Orientation"),BA.NumberToString(ExifInterface.ORIENTATION_ROTATE_180),BA.NumberToString(ExifInterface.ORIENTATION_ROTATE_90),BA.NumberToString(ExifInterface.ORIENTATION_ROTATE_270))) {
case 0:
_bmp = _bmp.Rotate((float) (180));
 break;
case 1:
_bmp = _bmp.Rotate((float) (90));
 break;
case 2:
_bmp = _bmp.Rotate((float) (270));
 break;
}
;
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
anywheresoftware.b4a.keywords.Common.LogImpl("","Screen:"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.LogImpl("","Size:"+BA.NumberToString(_bmp.getWidth())+BA.NumberToString(_bmp.getHeight()),0);
// Example: a 3000x4000 photo on a 1080x1920 screen is scaled by the smaller ratio, 0.36, to
// 1080x1440.
_bmp = _bmp.Resize((float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("","Pansize:"+BA.NumberToString(_bmp.getWidth())+BA.NumberToString(_bmp.getHeight()),0);
if (true) return _bmp;
return null;
}
/**
 * Does nothing until InitAD has initialized the interstitial.
 */
public static String  _loadinterstitialad() throws Exception{
if (mostCurrent._interstitialad.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._interstitialad.LoadAd(mostCurrent.activityBA);
 };
return "";
}
/**
 * Asks whether to scan another page; Yes starts the camera again, and any other answer ends the
 * sub.
 */
public static void  _scannextpage() throws Exception{
ResumableSub_scanNextPage rsub = new ResumableSub_scanNextPage(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_scanNextPage extends BA.ResumableSub {
public ResumableSub_scanNextPage(main parent) {
this.parent = parent;
}
main parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Do you want scan next page?"),BA.ObjectToCharSequence("Finish"),"Yes","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap) (anywheresoftware.b4a.keywords.Common.Null)),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
if (_result==DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_launchcamera();
break;

case 4:
this.state = -1;
break;
}
}
}
}
/**
 * Styles Label2 with the loaded typeface at 12 dip in black. PopAll closes every open span before
 * the text is applied. The sibling setters use 14 dip (Label1) and 8 dip (checkbox, Label5).
 */
public static String  _setlabel2text(String _s) throws Exception{
CSBuilder _csb = null;
_csb = new CSBuilder();
_csb.Initialize().Typeface((android.graphics.Typeface)(_typeface.getObject())).Size(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))).Color(Colors.Black).Append(BA.ObjectToCharSequence(_s));
mostCurrent._label2.setText(BA.ObjectToCharSequence(_csb.PopAll().getObject()));
return "";
}
public static String  _setcheckboxtext(String _s) throws Exception{
CSBuilder _csb = null;
_csb = new CSBuilder();
_csb.Initialize().Typeface((android.graphics.Typeface)(_typeface.getObject())).Size(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))).Append(BA.ObjectToCharSequence(_s));
mostCurrent._checkbox1.setText(BA.ObjectToCharSequence(_csb.PopAll().getObject()));
return "";
}
public static String  _setlabel5text(String _s) throws Exception{
CSBuilder _csb = null;
_csb = new CSBuilder();
_csb.Initialize().Typeface((android.graphics.Typeface)(_typeface.getObject())).Size(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))).Append(BA.ObjectToCharSequence(_s));
mostCurrent._label5.setText(BA.ObjectToCharSequence(_csb.PopAll().getObject()));
return "";
}
public static String  _setlabel1text(String _s) throws Exception{
CSBuilder _csb = null;
_csb = new CSBuilder();
_csb.Initialize().Typeface((android.graphics.Typeface)(_typeface.getObject())).Size(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14))).Append(BA.ObjectToCharSequence(_s));
mostCurrent._label1.setText(BA.ObjectToCharSequence(_csb.PopAll().getObject()));
return "";
}
/**
 * CreateEvent builds a proxy for IOnActivityResult with the prefix ion, so its callback raises
 * ion_event. The proxy is stored in _activityresultevent inside the argument array and passed to
 * processBA's startActivityForResult.
 */
public static String  _startintentforresult(IntentWrapper _intent) throws Exception{
JavaObject _jo = null;
_jo = _getprocessbaobject();
_jo.RunMethod("startActivityForResult",new Object[]{_activityresultevent = _jo.CreateEvent(processBA,"anywheresoftware.b4a.IOnActivityResult","ion",anywheresoftware.b4a.keywords.Common.Null),(Object)(_intent.getObject())});
return "";
}
/**
 * Rebuilds the page overlay from a recognition result. First every TextView-based view in panel3
 * except the one tagged Button1 is removed; then, if the panel is still open, one tinted button is
 * added per text block.
 */
public static String  _recognizetext_onsuccess(Object _result) throws Exception{
BA.IterableList _views = null;
int _size = 0;
ConcreteViewWrapper _v = null;
JavaObject _jo = null;
List _blocks = null;
JavaObject _block = null;
JavaObject _box = null;
ButtonWrapper _btn = null;
// remove the buttons of the previous page
_v = new ConcreteViewWrapper();
_views = mostCurrent._panel3.GetAllViewsRecursive();
_size = _views.getSize();
for (int _index = 0; _index < _size; _index++) {
_v = (ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_views.Get(_index))));
// Buttons extend TextView, so this test catches the block buttons from the previous page.
if (_v.getObjectOrNull() instanceof TextView && (_v.getTag()).equals("Button1") == false) { 
_v.RemoveView();
 };
}
// If the user closed the page before recognition finished, the old buttons are still removed but
// no new ones are added.
if (mostCurrent._panel3.getVisible()) { 
_jo = new JavaObject();
_jo = (JavaObject)(AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _result));
_blocks = new List();
_blocks = (List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_jo.RunMethod("getTextBlocks",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))));
_block = new JavaObject();
_box = new JavaObject();
// With no blocks the limit is -1 and the loop does not run.
final int limit = _blocks.getSize() - 1;
for (int _i = 0; _i <= limit; _i++) {
_block = (JavaObject)(AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _blocks.Get(_i)));
_btn = new ButtonWrapper();
_btn.Initialize(mostCurrent.activityBA,"btn");
// Each button gets alpha 50 with random RGB channels from 0 to 127, so blocks differ in colour but
// the page shows through.
_btn.setColor(Colors.ARGB((int) (50),anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (128)),anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (128)),anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (128))));
_btn.setTag(_block.RunMethod("getText",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
// The full page text builds up here for Button2.
_recognizedtext = _recognizedtext+BA.ObjectToString(_block.RunMethod("getText",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))+"\n";
_box = _block.RunMethodJO("getBoundingBox",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// place a button over each recognized text block
mostCurrent._panel3.AddView((View)(_btn.getObject()),(int) (BA.ObjectToNumber(_box.GetField("left"))),(int) (BA.ObjectToNumber(_box.GetField("top"))),(int) (BA.ObjectToNumber(_box.GetField("right"))-BA.ObjectToNumber(_box.GetField("left"))),(int) (BA.ObjectToNumber(_box.GetField("bottom"))-BA.ObjectToNumber(_box.GetField("top"))));
// Button1 is cleared so it cannot replay a block from the previous page.
mostCurrent._button1.setText(BA.ObjectToCharSequence(""));
}
 };
return "";
}
/**
 * Scales the bitmap to 48 dp square in pixels, for example 132 px at density 2.75. A bitmap
 * already that size is returned unchanged.
 */
public Bitmap shortcutIcon(Bitmap bitmap) {
int size = (int) (getResources().getDisplayMetrics().density * 48);
if (bitmap.getWidth() == size && bitmap.getHeight() == size) {
return bitmap;
}
return Bitmap.createScaledBitmap(bitmap, size, size, true);
}
/**
 * Called by name through javaHelper. It creates the text recognizer client with the default Latin
 * options and stores it in detector.
 */
public void TextRecognitionProcessor() {
detector = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
}
public void recognizeTextBitmap(Bitmap bitmap) {
// A rotation of 0 is passed because _loadscaledbitmap has already turned the photo upright.
recognizeText(InputImage.fromBitmap(bitmap, 0));
}
/**
 * Recognition runs asynchronously. Success raises recognizetext_onsuccess with the Text result,
 * and failure raises recognizeText_onFailure with the exception, both through processBA from the
 * UI side.
 */
public void recognizeText(InputImage image) {
detector.process(image)
        .addOnSuccessListener(new OnSuccessListener<Text>() {
    @Override
    public void onSuccess(Text text) {
        BA.Log("recognizeText onSuccess");
        // The Text object becomes the sub's Result argument, which it reads through JavaObject
        // getTextBlocks.
        processBA.raiseEventFromUI(this, "recognizetext_onsuccess", text);
        for (Text.TextBlock block : text.getTextBlocks()) {
            block.getBoundingBox();
            block.getCornerPoints();
            block.getText();
            Iterator<Text.Line> iterator = block.getLines().iterator();
            while (iterator.hasNext()) {
                for (Text.Element element : iterator.next().getElements()) {}
            }
        }
    }
}).addOnFailureListener(new OnFailureListener() {
    @Override
    public void onFailure(Exception e) {
        BA.Log("recognizeText onFailure:" + e);
        processBA.raiseEventFromUI(this, "recognizeText_onFailure", e);
    }
});
}
public static void  _initad() throws Exception{
ResumableSub_InitAD rsub = new ResumableSub_InitAD(null);
rsub.resume(processBA, null);
}
/**
 * Waits for mobileads_ready after starting the ads SDK. It then initializes the interstitial with
 * the event prefix iad, which routes its events to the _iad_* subs, and loads the first ad.
 */
public static class ResumableSub_InitAD extends BA.ResumableSub {
public ResumableSub_InitAD(main parent) {
this.parent = parent;
}
main parent;
AdViewWrapper.MobileAdsWrapper _m = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("","InitAD",0);
_m = new AdViewWrapper.MobileAdsWrapper();
// Initialize returns the object that WaitFor watches. The sub returns here, and the runtime
// resumes it in state 1.
anywheresoftware.b4a.keywords.Common.WaitFor("mobileads_ready", processBA, this, _m.Initialize(processBA));
this.state = 1;
return;

case 1:
this.state = -1;
mostCurrent._interstitialad.Initialize(mostCurrent.activityBA,"iad","");
_loadinterstitialad();
break;
}
}
}
}
/**
 * Empty body. The event itself reaches ResumableSub_InitAD through WaitFor on the same name.
 */
public static void  _mobileads_ready() throws Exception{
}
/**
 * Empty body. Dialog results reach the waiting resumable subs through WaitFor on msgbox_result.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
}
