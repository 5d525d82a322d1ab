/*
 * Robolectric tests that drive main as a user would, checking screens, spoken text, dialogs,
 * started intents and notifications. Before each test the statics of main and starter are reset.
 * start() then sets the activity up, and idle() runs the main looper for 100 ms, so work posted by
 * taps, dialog buttons or queued subs runs before the asserts. Speech is not ready until
 * ttsAnswers calls the listener that main gave TextToSpeech. Pages come from writePage, a rendered
 * JPEG of two paragraphs that showBook turns into block buttons on panel3.
 */
package com.welvato.picture.book.speaker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import anywheresoftware.b4a.keywords.Common;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	private ActivityController<main> controller;
	private main activity;

	/** A new process: Robolectric keeps static fields from test to test. */
	@Before
	public void newProcess() {
		main.processBA = null;
		main.mostCurrent = null;
		main.isFirst = true;
		main.afterFirstLayout = false;
		main.previousOne = null;
		// processGlobalsRun is set through reflection because it is not accessible here;
		// theShortcutIsInstalledOnce also calls this method between two starts within one test.
		ReflectionHelpers.setStaticField(main.class, "processGlobalsRun", false);
		starter.processBA = null;
	}

	private void start(Intent intent) {
		// setup() takes the activity through create, start and resume and makes it visible; the
		// idle that follows runs what those steps posted.
		controller = Robolectric.buildActivity(main.class, intent).setup();
		activity = controller.get();
		idle();
	}

	private static void idle() {
		// Robolectric's main looper is paused, so posted work, including BA.handler posts, runs
		// only when the clock is moved on like this.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	private static void tap(View view) {
		view.performClick();
		idle();
	}

	private static void answer(int which) {
		// Several dialogs may have been shown, and only the newest is answered, so each back() in
		// backHidesThePageThenAsksToExit answers its own fresh dialog.
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		idle();
	}

	private static TextToSpeech tts() {
		return main._tts.getObject();
	}

	private static void ttsAnswers(int status) {
		// Stands in for the speech engine finishing its setup; until a test calls this,
		// main._ttsready stays false and a tapped block only shows a toast.
		shadowOf(tts()).getOnInitListener().onInit(status);
		idle();
	}

	private Intent nextStarted() {
		// Pops the next started intent, so repeated calls move through them, and null means
		// nothing else was started.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** A JPEG page of two paragraphs far apart. */
	private static void writePage(File file) throws Exception {
		Bitmap page = Bitmap.createBitmap(640, 940, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(page);
		canvas.drawColor(Color.WHITE);
		Paint paint = new Paint();
		paint.setTextSize(40);
		paint.setAntiAlias(true);
		// Baselines fall at 120 + i * 60: the first paragraph at 120 and 180, the second at 540
		// and 600 after five empty lines. The tests expect this 360 px gap to split the page into
		// two blocks.
		String[] lines = {"The cat sat on", "the red mat.", "", "", "", "", "", "A big dog ran", "in the park."};
		for (int i = 0; i < lines.length; i++)
			canvas.drawText(lines[i], 60, 120 + i * 60, paint);
		try (FileOutputStream out = new FileOutputStream(file)) {
			page.compress(Bitmap.CompressFormat.JPEG, 95, out);
		}
	}

	/** The block buttons that recognition laid on panel3. */
	private static List<TextView> blockButtons() {
		List<TextView> buttons = new ArrayList<TextView>();
		anywheresoftware.b4a.objects.collections.List views = main.mostCurrent._panel3.GetAllViewsRecursive();
		for (int i = 0; i < views.getSize(); i++) {
			// Every TextView under panel3 except the one tagged Button1 counts as a block button;
			// views that are not TextViews are left out.
			if (views.Get(i) instanceof TextView && !"Button1".equals(((View) views.Get(i)).getTag()))
				buttons.add((TextView) views.Get(i));
		}
		return buttons;
	}

	private List<TextView> showPage() throws Exception {
		File page = new File(activity.getCacheDir(), "page.jpg");
		writePage(page);
		// Queues main's showBook sub with the folder and file name; idle() then runs it, so the
		// buttons exist when blockButtons reads them.
		Common.CallSubDelayed3(main.processBA, main.getObject(), "showBook", page.getParent(), page.getName());
		idle();
		return blockButtons();
	}

	@Test
	public void startShowsTheMainScreenAndReadiesSpeech() {
		start(null);
		main m = main.mostCurrent;
		assertEquals("Picture Book\nSpeaker", m._label1.getText());
		assertEquals("Scan To Read", m._label2.getText());
		assertEquals("Notification", m._checkbox1.getText());
		assertEquals("More Apps", m._label5.getText());
		Spanned title = (Spanned) m._label1.getObject().getText();
		assertEquals(main._typeface.getObject(), title.getSpans(0, title.length(), TypefaceSpan.class)[0].getTypeface());
		int height = activity.layout.getHeight();
		// panel1 takes 70% of the layout height, truncated, and panel2 starts where it ends: a
		// height of 800 gives 560 for both.
		assertEquals((int) (height * 0.7), m._panel1.getObject().getHeight());
		assertEquals((int) (height * 0.7), activity.findViewById(R.id.panel2).getTop());
		assertFalse(m._panel3.getVisible());
		assertFalse(activity.isFinishing());
		ttsAnswers(TextToSpeech.SUCCESS);
		assertTrue(main._ttsready);
		// The same SUCCESS answer both readies speech and leads to this toast about language data.
		assertEquals("Language data not found.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void scanSendsTheCameraAndShowsItsPhoto() throws Exception {
		start(null);
		main._imagefilename = "photo.jpg";
		tap(main.mostCurrent._label2.getObject());
		ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals("android.media.action.IMAGE_CAPTURE", camera.intent.getAction());
		File photo = new File(((Uri) camera.intent.getParcelableExtra("output")).getPath());
		// The camera is told to write into the provider's shared folder; the Uri is a file Uri, so
		// its path is the file itself.
		assertEquals(new File(starter._provider._sharedfolder, "photo.jpg"), photo);
		writePage(photo);
		// An empty result intent carries no thumbnail, so the page the test wrote in the camera's
		// place is what ends up in main._imagedir and is recognized into two blocks.
		shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
		idle();
		assertTrue(new File(main._imagedir, "photo.jpg").exists());
		assertTrue(main.mostCurrent._panel3.getVisible());
		assertEquals(2, blockButtons().size());
	}

	@Test
	public void scanIgnoresACancelAndKeepsAThumbnail() throws Exception {
		start(null);
		main._imagefilename = "photo.jpg";
		tap(main.mostCurrent._label2.getObject());
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
		idle();
		assertFalse(main.mostCurrent._panel3.getVisible());
		tap(main.mostCurrent._label2.getObject());
		Bitmap thumbnail = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
		// A RESULT_OK carrying only the 64 x 48 data thumbnail, with no file written, must still
		// yield photo.jpg, saved from that thumbnail.
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().putExtra("data", thumbnail));
		idle();
		assertEquals(64, BitmapFactory.decodeFile(new File(main._imagedir, "photo.jpg").getPath()).getWidth());
	}

	@Test
	public void photosAreTurnedAsTheirExifSays() throws Exception {
		start(null);
		File photo = new File(activity.getCacheDir(), "photo.jpg");
		writePage(photo);
		ExifInterface exif = new ExifInterface(photo.getPath());
		// EXIF orientation 6 asks for a 90 degree clockwise turn, so the 640 x 940 portrait page
		// must come back wider than tall.
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
		exif.saveAttributes();
		Bitmap turned = main._loadscaledbitmap(photo.getParent(), photo.getName(), true).getObject();
		assertTrue(turned.getWidth() > turned.getHeight());
	}

	@Test
	public void tappingABlockShowsAndSpeaksItsText() throws Exception {
		start(null);
		TextView block = showPage().get(0);
		// Before speech is ready a tap only shows the toast. After that, the same tap puts the
		// block's tag, which carries its text, in button1 and speaks it.
		tap(block);
		assertEquals("Please try again later.", ShadowToast.getTextOfLatestToast());
		ttsAnswers(TextToSpeech.SUCCESS);
		tap(block);
		assertEquals(block.getTag(), main.mostCurrent._button1.getText());
		assertEquals(block.getTag(), shadowOf(tts()).getLastSpokenText());
	}

	@Test
	public void button1SpeaksItsTextAndButton2AllText() throws Exception {
		start(null);
		ttsAnswers(TextToSpeech.SUCCESS);
		main m = main.mostCurrent;
		tap(m._button1.getObject());
		tap(activity.findViewById(R.id.button2));
		// With no page shown yet, neither tap has spoken anything.
		assertNull(shadowOf(tts()).getLastSpokenText());
		showPage();
		tap(activity.findViewById(R.id.button2));
		// After a page is shown, button2 speaks all recognized text, while button1 speaks whatever
		// text it currently shows.
		assertEquals(main._recognizedtext, shadowOf(tts()).getLastSpokenText());
		m._button1.setText("hello");
		tap(m._button1.getObject());
		assertEquals("hello", shadowOf(tts()).getLastSpokenText());
	}

	private void back() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
	}

	@Test
	public void backHidesThePageThenAsksToExit() throws Exception {
		start(null);
		main.mostCurrent._panel3.setVisible(true);
		// With the page shown, the first back hides it and stops speech instead of asking to exit.
		back();
		assertFalse(main.mostCurrent._panel3.getVisible());
		assertTrue(shadowOf(tts()).isStopped());
		back();
		assertEquals("Exit Picture Book Speaker", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		// Neutral only dismisses the dialog, negative opens the app's store page, and positive
		// finishes the activity; each back shows a new dialog.
		answer(AlertDialog.BUTTON_NEUTRAL);
		assertFalse(activity.isFinishing());
		assertNull(nextStarted());
		back();
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("https://play.google.com/store/apps/details?id=com.welvato.picture.book.speaker", nextStarted().getDataString());
		back();
		answer(AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void ttsFailureOffersItsSettingsAsLabel4Does() {
		start(null);
		// An ERROR answer leaves speech unready and offers the speech settings, the same screen
		// that label4 opens.
		ttsAnswers(TextToSpeech.ERROR);
		assertFalse(main._ttsready);
		assertEquals("Do you want to setup TTS?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals("com.android.settings.TTS_SETTINGS", nextStarted().getAction());
		tap(activity.findViewById(R.id.label4));
		assertEquals("com.android.settings.TTS_SETTINGS", nextStarted().getAction());
	}

	@Test
	public void theShortcutIsInstalledOnce() {
		start(null);
		newProcess();
		// Two starts in one test, with the statics cleared between them, must send one install
		// broadcast, so whatever records the shortcut outlives the fields that newProcess clears.
		start(null);
		List<Intent> broadcasts = shadowOf(activity.getApplication()).getBroadcastIntents();
		assertEquals(1, broadcasts.size());
		Intent shortcut = broadcasts.get(0);
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", shortcut.getAction());
		assertEquals("Picture Book Speaker", shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		assertEquals(main.class.getName(), ((Intent) shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT)).getComponent().getClassName());
		assertEquals(48, ((Bitmap) shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON)).getWidth());
	}

	@Test
	public void theCheckboxKeepsANotificationWhilePaused() {
		start(null);
		ShadowNotificationManager notifications = shadowOf((NotificationManager) activity.getSystemService(Activity.NOTIFICATION_SERVICE));
		// The checkbox is set on the widget directly, and the notification, under id 4, is checked
		// at pause.
		main.mostCurrent._checkbox1.getObject().setChecked(true);
		controller.pause();
		Notification shown = notifications.getNotification(4);
		assertEquals("Picture Book Speaker", shown.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Tap here to set", shown.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(main.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
		// Resuming and then unchecking makes the next pause leave no notification 4 behind.
		controller.resume();
		idle();
		main.mostCurrent._checkbox1.getObject().setChecked(false);
		controller.pause();
		assertNull(notifications.getNotification(4));
	}

	@Test
	public void moreAppsOpensTheDeveloperPage() {
		start(null);
		tap(main.mostCurrent._label5.getObject());
		Intent browser = nextStarted();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=ExampleStudio", browser.getDataString());
	}

	@Test
	public void aLinkInTheStartingIntentOpensOnce() {
		start(new Intent().putExtra("body", "see https://example.org/page"));
		// A link inside the starting intent's body extra is opened at start; pausing and resuming
		// with the same intent must not open it again.
		assertEquals("https://example.org/page", nextStarted().getDataString());
		controller.pause().resume();
		idle();
		assertNull(nextStarted());
	}

	@Test
	public void menuLogsAndLoadsTheInterstitial() {
		start(null);
		// Clearing the log first leaves only the menu key's entries; the B4A list must match
		// exactly, so any other B4A line fails the test.
		ShadowLog.clear();
		activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		idle();
		assertEquals("onEvent menu_click", ShadowLog.getLogsForTag("MobclickAgent").get(0).msg);
		List<String> log = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A"))
			log.add(item.msg);
		assertEquals(Arrays.asList("LoadAD", "Failed: No ads in this build"), log);
	}

	@Test
	public void scanNextPageAsksThenSendsTheCamera() {
		start(null);
		// The sub is queued with no arguments and runs on idle; a positive answer to its dialog
		// starts the camera.
		Common.CallSubDelayed(main.processBA, main.getObject(), "scanNextPage");
		idle();
		assertEquals("Do you want scan next page?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals("android.media.action.IMAGE_CAPTURE", shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
	}

	@Test
	public void pauseReleasesSpeechAndResumeStartsItAgain() {
		start(null);
		TextToSpeech first = tts();
		controller.pause();
		// Pause shuts the engine down and drops it; resume creates a new one, which again waits
		// for its onInit before it is ready.
		assertTrue(shadowOf(first).isShutdown());
		assertFalse(main._tts.IsInitialized());
		controller.resume();
		idle();
		assertTrue(main._tts.IsInitialized());
		assertFalse(main._ttsready);
	}

	@Test
	public void showBookLaysOneButtonPerParagraph() throws Exception {
		start(null);
		showPage();
		// Shown twice, the page still gives two block buttons and four other children in panel3,
		// so a second page replaces the first page's buttons rather than adding to them.
		List<TextView> buttons = showPage();
		assertEquals(4, main.mostCurrent._panel3.getObject().getChildCount() - buttons.size());
		assertTrue(main.mostCurrent._panel3.getVisible());
		assertEquals(2, buttons.size());
		assertTrue(main._recognizedtext, main._recognizedtext.contains("cat") && main._recognizedtext.contains("dog"));
		Rect box = new Rect();
		buttons.get(0).getHitRect(box);
		// The first block's hit rect must have height and end above the second block's top, so the
		// two paragraphs do not overlap.
		assertTrue(box.toString(), box.top < box.bottom && box.bottom < buttons.get(1).getTop());
		assertTrue(((BitmapDrawable) main.mostCurrent._imageview1.getObject().getBackground()).getBitmap().getWidth() > 0);
	}
}
