/*
 * Checks, under Robolectric, the flows that need no network: the splash countdown and its hand-off
 * to MainActivity, the menu buttons and exit dialog, the dictionary home, the search screen's back
 * button, the sdcard check, and picking a background. Time moves by idling the main looper for set
 * durations, not by waiting. Each next screen is started through Screens from the intent the
 * previous one recorded.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.GridView;

import app.MyApplication;

import com.ellalix.xuexi.CDdictionaryActivity;
import com.ellalix.xuexi.DictionaryActivity;
import com.ellalix.xuexi.MainActivity;
import com.ellalix.xuexi.NewsActivity;
import com.ellalix.xuexi.OneActivity;
import com.ellalix.xuexi.R;
import com.ellalix.xuexi.RobotActivity;
import com.ellalix.xuexi.SelectBackgroundActivity;
import com.ellalix.xuexi.SouSuoActivity;
import com.ellalix.xuexi.ZDBuShouActivity;
import com.ellalix.xuexi.ZDPinYinActivity;
import com.ellalix.xuexi.ZDdictionZActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import utils.Tools;

/** The start, the main menu and the screens that it opens without the network. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/** Also the README's start command: it prints what each screen shows. */
	@Test
	public void startsAtTheSplashWhichCountsDownToTheMainMenu() {
		Application app = RuntimeEnvironment.getApplication();
		// Robolectric builds the application class that the manifest names; this checks that it is
		// MyApplication.
		assertTrue(app instanceof MyApplication);
		// Starting from the launch intent checks which activity the manifest makes the launcher
		// one.
		Activity splash = Screens.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		System.out.println("== " + splash.getLocalClassName() + "\n" + Screens.shown(splash.getWindow().getDecorView()));
		assertEquals("5秒跳转", Screens.text(splash.findViewById(R.id.text_one)));
		// Two seconds of looper time take the count from 5 to 3, so it steps once a second.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals("3秒跳转", Screens.text(splash.findViewById(R.id.text_one)));
		// Six seconds in all pass the five-second count, so by now the splash has finished and
		// started MainActivity.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertTrue(splash.isFinishing());
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		Activity main = Screens.start(next);
		System.out.println("== " + main.getLocalClassName() + "\n" + Screens.shown(main.getWindow().getDecorView()));
		assertEquals("作文", Screens.text(main.findViewById(R.id.btn_zuowen)));
	}

	@Test
	public void backDuringTheSplashOpensNoMainMenu() {
		ActivityController<OneActivity> splash = Robolectric.buildActivity(OneActivity.class).setup();
		// Back, then teardown. Seven idle seconds, past the five-second count, show that nothing
		// is left to start MainActivity.
		splash.get().onBackPressed();
		splash.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
		assertNull(shadowOf(splash.get()).getNextStartedActivity());
	}

	@Test
	public void mainMenuButtonsOpenTheirScreens() {
		Activity main = Screens.start(MainActivity.class);
		Screens.click(main, R.id.btn_zuowen, NewsActivity.class);
		Screens.click(main, R.id.btn_zidian, DictionaryActivity.class);
		Screens.click(main, R.id.btn_cidian, CDdictionaryActivity.class);
		Screens.click(main, R.id.btn_robot, RobotActivity.class);
	}

	@Test
	public void backOnTheMainMenuAsksBeforeLeaving() {
		Activity main = Screens.start(MainActivity.class);
		AlertDialog dialog = pressBack(main);
		assertEquals("系统提示", shadowOf(dialog).getTitle().toString());
		assertEquals("确定要退出吗", shadowOf(dialog).getMessage().toString());
		// The negative button must keep the menu open; only the positive one finishes it.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(main.isFinishing());
		pressBack(main).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
	}

	private static AlertDialog pressBack(Activity main) {
		// Down then up, as a real key press arrives, because the default back handling acts only
		// on an up that follows a down.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(main.isFinishing());
		// getLatestDialog gives the last dialog that any code showed, so this relies on back being
		// what showed it.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	@Test
	public void dictionaryHomeOpensTheThreeLookups() {
		Activity home = Screens.start(DictionaryActivity.class);
		// Tapping the search field itself opens the character lookup.
		Screens.click(home, R.id.et_zidian_sousuo, ZDdictionZActivity.class);
		Screens.click(home, R.id.iv_pin_yin_cha, ZDPinYinActivity.class);
		Screens.click(home, R.id.iv_bu_shou_cha, ZDBuShouActivity.class);
	}

	@Test
	public void searchScreenBackOpensTheNews() {
		Screens.click(Screens.start(SouSuoActivity.class), R.id.image_fanhui, NewsActivity.class);
	}

	@Test
	public void hasSdcardOnlyWhileMountedWritable() {
		// Only MEDIA_MOUNTED counts; a read-only card does not.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		assertTrue(Tools.hasSdcard());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
		assertFalse(Tools.hasSdcard());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void pickedBackgroundShowsOnTheMainMenu() {
		Activity main = Screens.start(MainActivity.class);
		// The background icon opens a dialog, and its set-background entry finishes the menu and
		// starts SelectBackgroundActivity.
		main.findViewById(R.id.ib_bgcolor).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.tv_set_background).performClick();
		assertTrue(main.isFinishing());
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(SelectBackgroundActivity.class.getName(), next.getComponent().getClassName());

		Activity picker = Screens.start(next);
		GridView grid = (GridView) picker.findViewById(R.id.gv_photo_wall);
		// Three entries, one for each file the test assets hold in bg.
		assertEquals(3, grid.getAdapter().getCount());
		// Tapping position 1, the second file in listed order, stores that file's path.
		grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
		assertEquals("bg/bg2.png", picker.getSharedPreferences("config", 0).getString("background", ""));
		assertTrue(picker.isFinishing());
		next = shadowOf(picker).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

		// The restarted menu reads the stored path and sets that image as the background of rl_bg.
		// Its first pixel is compared with the expected colour of that file, and NATIVE graphics
		// mode is what gives real pixels.
		BitmapDrawable background = (BitmapDrawable) Screens.start(next).findViewById(R.id.rl_bg).getBackground();
		assertEquals(0xFFC8E6C9, background.getBitmap().getPixel(0, 0));
	}
}
