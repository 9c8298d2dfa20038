/*
 * Checks the screens that fetch data: the news list and article, the character, pinyin, radical
 * and idiom lookups, and the robot chat. They run against the stub server that Screens routes HTTP
 * to, so each expected value is what that server builds from its data for the word sent. Each
 * check waits in Screens.await until Volley's answer has been delivered on the main looper, then
 * reads the views. Each lookup also sends a word the data lacks and expects the screen's error
 * toast.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.ellalix.xuexi.CDdictionaryActivity;
import com.ellalix.xuexi.DictionaryActivity;
import com.ellalix.xuexi.MainActivity;
import com.ellalix.xuexi.NewsActivity;
import com.ellalix.xuexi.NewsJiaoYuActivity;
import com.ellalix.xuexi.R;
import com.ellalix.xuexi.RobotActivity;
import com.ellalix.xuexi.ZDBuShouActivity;
import com.ellalix.xuexi.ZDPinYinActivity;
import com.ellalix.xuexi.ZDdictionZActivity;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The screens that fetch from the APIs, here from the stub server, through Volley. */
@RunWith(RobolectricTestRunner.class)
public class LookupTest {

	@Test
	public void newsListsTheEducationItems() throws IOException {
		Activity news = Screens.start(NewsActivity.class);
		ListView list = (ListView) news.findViewById(R.id.lv_news_context);
		// Waiting for an adapter relies on the screen setting it only once the answer has arrived.
		Screens.await(() -> list.getAdapter() != null);
		// Four rows, as many as the stub serves for the channel the screen asks for.
		assertEquals(4, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("2026-09-01 08:00:00", Screens.text(row.findViewById(R.id.tv_news_time)));
		assertEquals("中小学新学期开学", Screens.text(row.findViewById(R.id.tv_news_title)));
		// The first row's content is longer than 50 characters, so only its tail, from index 50,
		// is shown.
		assertEquals("的计划。老师们说，新学期要帮助每个学生养成好的学习习惯，也要让学生多读书、多运动",
				Screens.text(row.findViewById(R.id.tv_news_context)));
		ImageView pic = (ImageView) row.findViewById(R.id.iv_news_src);
		// The picture loads apart from the text, so the test waits until the ImageView holds a
		// bitmap.
		Screens.await(() -> pic.getDrawable() instanceof BitmapDrawable);
		// The fourth item's content is short enough to be shown whole.
		assertEquals("本周六学校开放日，欢迎家长来校参观。",
				Screens.text(list.getAdapter().getView(3, null, list).findViewById(R.id.tv_news_context)));
		Screens.click(news, R.id.iv_news_back, MainActivity.class);

		// A reply that is no JSON leaves the list empty, and the app goes on.
		Screens.answeredWithAPage(() -> Screens.start(NewsActivity.class));
	}

	@Test
	public void tappingANewsRowOpensItsArticle() {
		Activity news = Screens.start(NewsActivity.class);
		ListView list = (ListView) news.findViewById(R.id.lv_news_context);
		Screens.await(() -> list.getAdapter() != null);
		// Rows follow the list order, so tapping row 1 opens the second item's url in
		// NewsJiaoYuActivity's WebView.
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		Activity article = Screens.start(shadowOf(news).getNextStartedActivity());
		assertTrue(article instanceof NewsJiaoYuActivity);
		WebView web = (WebView) article.findViewById(R.id.wv_webview);
		assertEquals("http://news.example.com/edu/2.html", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void characterLookupFillsItsFieldsAndTogglesTheExplanations() throws IOException {
		Activity zidian = Screens.start(ZDdictionZActivity.class);
		search(zidian, R.id.et_content_zidian, R.id.iv_sousuo_zidian, "好");
		// The character field filling in marks the reply as applied.
		Screens.await(() -> Screens.text(zidian.findViewById(R.id.tv_han_zi)).equals("好"));
		// Five values joined by spaces: pinyin with tones, pinyin without them, wubi code, radical
		// and stroke count.
		assertEquals("hǎo hao VBG 女 6", Screens.text(zidian.findViewById(R.id.tv_zidian_pinyin)) + " "
				+ Screens.text(zidian.findViewById(R.id.tv_zidian_duyin)) + " "
				+ Screens.text(zidian.findViewById(R.id.tv_zidian_wubi)) + " "
				+ Screens.text(zidian.findViewById(R.id.tv_bu_shou)) + " "
				+ Screens.text(zidian.findViewById(R.id.tv_zidian_bihushu)));
		// The explanations show as the lists' toString, brackets and commas included.
		assertEquals("[好, hǎo, 优点多的，使人满意的。, hào, 喜爱。]", Screens.text(zidian.findViewById(R.id.tv_zidian_jianjie)));
		assertEquals("[〈形〉, 优良，美好：好人。, 〈动〉, 喜欢，爱好：好学。]",
				Screens.text(zidian.findViewById(R.id.tv_zidian_xiangqing)));
		toggle(zidian, R.id.iv_jianjie, R.id.tv_zidian_jianjie);
		toggle(zidian, R.id.iv_zidian_xiangqing, R.id.tv_zidian_xiangqing);

		search(zidian, R.id.et_content_zidian, R.id.iv_sousuo_zidian, "龘");
		// A character the stub data lacks gets an error reason with no result, and the screen
		// answers with this toast.
		Screens.await(() -> "请输入正确汉字".equals(ShadowToast.getTextOfLatestToast()));
		// A reply that is no JSON changes nothing shown.
		Screens.answeredWithAPage(() -> search(zidian, R.id.et_content_zidian, R.id.iv_sousuo_zidian, "好"));
		assertEquals("好", Screens.text(zidian.findViewById(R.id.tv_han_zi)));
		Screens.click(zidian, R.id.iv_anzi_back, DictionaryActivity.class);
	}

	@Test
	public void pinyinLookupListsEachCharacterReadThatWay() throws IOException {
		Activity pinyin = Screens.start(ZDPinYinActivity.class);
		ListView list = (ListView) pinyin.findViewById(R.id.lv_PinYin_pinyin);
		search(pinyin, R.id.et_pinyin_context, R.id.iv_pinyin_seek, "ma");
		// Both characters read ma, in the order the stub data lists them.
		assertRows(list, "妈", "吗");
		search(pinyin, R.id.et_pinyin_context, R.id.iv_pinyin_seek, "mx");
		// mx matches no character's py, so the stub answers with no result.
		Screens.await(() -> "请输入正确拼音".equals(ShadowToast.getTextOfLatestToast()));
		// A reply that is no JSON changes nothing shown.
		Screens.answeredWithAPage(() -> search(pinyin, R.id.et_pinyin_context, R.id.iv_pinyin_seek, "ma"));
		assertEquals(2, list.getAdapter().getCount());
	}

	@Test
	public void radicalLookupListsEachCharacterUnderIt() throws IOException {
		Activity bushou = Screens.start(ZDBuShouActivity.class);
		ListView list = (ListView) bushou.findViewById(R.id.lv_Bushou_Bushou);
		search(bushou, R.id.et_bushou_context, R.id.iv_bushou_seek, "口");
		// Three characters with the radical 口, in data order.
		assertRows(list, "号", "吗", "口");
		search(bushou, R.id.et_bushou_context, R.id.iv_bushou_seek, "x");
		Screens.await(() -> "请输入正确部首".equals(ShadowToast.getTextOfLatestToast()));
		// A reply that is no JSON changes nothing shown.
		Screens.answeredWithAPage(() -> search(bushou, R.id.et_bushou_context, R.id.iv_bushou_seek, "口"));
		assertEquals(3, list.getAdapter().getCount());
	}

	@Test
	public void idiomLookupFillsItsFieldsWithSynonymsAndAntonyms() throws IOException {
		Activity cidian = Screens.start(CDdictionaryActivity.class);
		search(cidian, R.id.et_content_cidian, R.id.iv_sousuo_cidian, "画蛇添足");
		Screens.await(() -> Screens.text(cidian.findViewById(R.id.tv_cidian_zitou)).equals("画蛇添足"));
		// Pinyin, radical, grammar note and example, joined by spaces.
		assertEquals("huà shé tiān zú 田 连动式；作谓语、宾语；含贬义。 这句话已经很清楚，再加解释就是画蛇添足。",
				Screens.text(cidian.findViewById(R.id.tv_cidian_pinyin)) + " "
				+ Screens.text(cidian.findViewById(R.id.tv_cidian_bushou)) + " "
				+ Screens.text(cidian.findViewById(R.id.tv_cidian_yufa)) + " "
				+ Screens.text(cidian.findViewById(R.id.tv_cidian_juli)));
		assertEquals("[多此一举]", Screens.text(cidian.findViewById(R.id.tv_cidian_tongyici)));
		assertEquals("[画龙点睛, 恰到好处]", Screens.text(cidian.findViewById(R.id.tv_cidian_fanyici)));
		toggle(cidian, R.id.iv_jieshi_xiangqing, R.id.tv_cidian_jieshi);
		// The text stays set while the view is GONE, so it is checked after toggle has hidden it
		// again.
		assertEquals("画蛇时给蛇添上脚，比喻做多余的事，反而不好。", Screens.text(cidian.findViewById(R.id.tv_cidian_jieshi)));
		toggle(cidian, R.id.iv_chuchu_xiangqing, R.id.tv_cidian_chuchu);
		assertEquals("出自《战国策·齐策二》。", Screens.text(cidian.findViewById(R.id.tv_cidian_chuchu)));

		// The stub matches head exactly, so part of an idiom counts as not found.
		search(cidian, R.id.et_content_cidian, R.id.iv_sousuo_cidian, "画蛇");
		Screens.await(() -> "请输入正确成语".equals(ShadowToast.getTextOfLatestToast()));
		// A reply that is no JSON changes nothing shown.
		Screens.answeredWithAPage(() -> search(cidian, R.id.et_content_cidian, R.id.iv_sousuo_cidian, "画蛇添足"));
		assertEquals("画蛇添足", Screens.text(cidian.findViewById(R.id.tv_cidian_zitou)));
	}

	@Test
	public void robotAnswersEachMessageUnderIt() {
		// The robot screen is reached through the main menu's button, then started from that
		// intent.
		Activity robot = Screens.start(Screens.click(Screens.start(MainActivity.class), R.id.btn_robot, RobotActivity.class));
		ListAdapter rows = ((ListView) robot.findViewById(R.id.iv_content)).getAdapter();
		send(robot, "你好");
		// Each send adds its own row at once and the reply row when Volley delivers, so the count
		// goes to 2, then 4.
		Screens.await(() -> rows.getCount() == 2);
		send(robot, "明天见");
		Screens.await(() -> rows.getCount() == 4);
		// The stub robot puts the info parameter inside a fixed sentence, which also shows that
		// the text reached it decoded.
		String[] texts = { "你好", "你说的是“你好”，我记住了。", "明天见", "你说的是“明天见”，我记住了。" };
		int[] contents = { R.id.chat_send_content, R.id.chat_from_content };
		for (int i = 0; i < 4; i++) {
			// Even rows are sent messages and odd rows replies, each with its own content id. A
			// null parent works here because the adapter inflates without attaching.
			View row = rows.getView(i, null, null);
			assertEquals(texts[i], Screens.text(row.findViewById(contents[i % 2])));
		}
	}

	private static void send(Activity robot, String message) {
		((EditText) robot.findViewById(R.id.id_chat_msg)).setText(message);
		robot.findViewById(R.id.id_chat_send).performClick();
	}

	private static void search(Activity screen, int field, int button, String word) {
		// Toasts from earlier searches are cleared, so the awaited text can only come from this
		// one.
		ShadowToast.reset();
		((EditText) screen.findViewById(field)).setText(word);
		screen.findViewById(button).performClick();
	}

	/** The first tap on the icon shows the text, and the next one hides it again. */
	private static void toggle(Activity screen, int icon, int text) {
		screen.findViewById(icon).performClick();
		assertEquals(View.VISIBLE, screen.findViewById(text).getVisibility());
		screen.findViewById(icon).performClick();
		assertEquals(View.GONE, screen.findViewById(text).getVisibility());
	}

	/** Waits for the list, then checks one row per character, with the character's own fields. */
	private static void assertRows(ListView list, String... characters) {
		Screens.await(() -> list.getAdapter() != null);
		assertEquals(characters.length, list.getAdapter().getCount());
		for (int i = 0; i < characters.length; i++) {
			View row = list.getAdapter().getView(i, null, list);
			// Only the character column is compared, in row order.
			assertEquals(characters[i], Screens.text(row.findViewById(R.id.tv_anpinyin_zi)));
		}
	}
}
