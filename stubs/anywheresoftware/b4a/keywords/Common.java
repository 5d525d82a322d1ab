// Stand-in for the B4A runtime's keywords (outside code that no registry serves), each doing its
// work through Android's framework.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	/**
	 * Density starts at 1 here, while B4A sets it from the screen's scale, so until it is changed
	 * DipToCurrent returns its argument unchanged: 10 dip gives 10 pixels.
	 */
	public static float Density = 1;
	private static final Random random = new Random();

	public static boolean Not(boolean value) {
		return !value;
	}

	public static void LogImpl(String logId, String message, int color) {
		BA.Log(message);
	}

	public static int DipToCurrent(int length) {
		return (int) (length * Density);
	}

	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (ba.vg.getWidth() * percentage / 100);
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (ba.vg.getHeight() * percentage / 100);
	}

	/** A random number from min to max - 1. */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	/** The object that raised the running event. */
	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}

	public static Exception LastException(BA ba) {
		return ba.sharedProcessBA.lastException;
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void StartActivity(BA ba, Object intent) {
		// Only an Intent is accepted here, while B4A's StartActivity also takes an activity module
		// or its name.
		ba.currentActivity().startActivity((Intent) intent);
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		Bitmap bitmap;
		try (InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
				: new FileInputStream(new java.io.File(dir, fileName))) {
			bitmap = BitmapFactory.decodeStream(in);
		}
		if (bitmap == null)
			throw new IOException("Error loading bitmap: " + fileName);
		return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), bitmap);
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height,
			boolean keepAspectRatio) throws IOException {
		return LoadBitmap(dir, fileName).Resize(width, height, keepAspectRatio);
	}

	/** Parks the resumable sub until event is raised by sender (any sender when null). */
	public static void WaitFor(String event, BA ba, BA.ResumableSub rsub, Object sender) {
		ba.waitFor(event, rsub, sender);
	}

	public static void CallSubDelayed(BA ba, Object component, String sub) {
		// B4A starts the target module when it is not running, but this posts straight to its
		// existing processBA and ignores the ba argument.
		callSubDelayed(component, sub);
	}

	public static void CallSubDelayed3(BA ba, Object component, String sub, Object argument1, Object argument2) {
		callSubDelayed(component, sub, argument1, argument2);
	}

	/** Raises the sub in the module (a class with a static processBA) once the current event is done. */
	private static void callSubDelayed(final Object component, final String sub, final Object... params) {
		BA.handler.post(new Runnable() {
			public void run() {
				try {
					((BA) ((Class<?>) component).getField("processBA").get(null)).raiseEvent(null, sub, params);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		});
	}

	/**
	 * Shows a dialog with a button for each non-empty text; the answer is raised as msgbox_result
	 * with a DialogResponse value.
	 */
	public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
			String negative, CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
		// The icon argument is ignored here, while B4A shows it on the dialog.
		final AlertDialog[] dialog = new AlertDialog[1];
		DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				ba.raiseEvent(dialog[0], "msgbox_result", which);
			}
		};
		AlertDialog.Builder builder = new AlertDialog.Builder(ba.currentActivity()).setMessage(message).setTitle(title)
				.setCancelable(cancelable).setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface d) {
						ba.raiseEvent(dialog[0], "msgbox_result", DialogResponse.CANCEL);
					}
				});
		if (positive.length() > 0)
			builder.setPositiveButton(positive, answer);
		if (cancel.length() > 0)
			builder.setNeutralButton(cancel, answer);
		if (negative.length() > 0)
			builder.setNegativeButton(negative, answer);
		dialog[0] = builder.show();
		return dialog[0];
	}
}
