// Stand-in for the B4A runtime (outside code that no registry serves): the modal message boxes.
// This app shows only Msgbox2Async dialogs, which stay when the activity pauses, so there is none
// to dismiss.
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	public static void dismiss(boolean includeAsync) {
	}
}
