/*
 * Checks GameText through its static fields and methods: loadTexts fills the screen arrays and
 * keeps fields already set, getLoadingTips returns a new array on each call, getText covers
 * indexes 0 to 53, and every music track resolves on the classpath. All tests share GameText's
 * static state, so the test that replaces fields restores them afterwards.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * GameText 的测试：每项文本工作一个测试。
 */
class GameTextTest {

	@Test
	void loadTextsFillsEveryScreen() {
		GameText.loadTexts();

		// Each heading after the first has a blank entry before it.
		List<String> guide = Arrays.asList( GameText.guideText );
		assertEquals( "<剧情>", guide.get( 0 ) );
		for( String heading : new String[] { "<操作>", "<技能套路表>" } ) {
			int at = guide.indexOf( heading );
			assertTrue( at > 0, heading );
			assertEquals( "", guide.get( at - 1 ), heading );
		}

		List<String> contact = Arrays.asList( GameText.contactInfo );
		// Each value is the entry right after its label; the phone takes two entries, number then
		// extension.
		assertEquals( "示例游戏工作室", contact.get( contact.indexOf( "内容提供：" ) + 1 ) );
		int phone = contact.indexOf( "客服电话：" );
		assertEquals( List.of( "010-00000000", "(转0000)" ), contact.subList( phone + 1, phone + 3 ) );
		assertEquals( "support@studio.example", contact.get( contact.indexOf( "客服邮箱：" ) + 1 ) );

		assertEquals( "方丈：俗家弟子悟岚。", GameText.dialogueLines[0][0] );
		assertArrayEquals( new String[] { "悟岚：<2>老大在哪里？", "强盗高：哼，我就不信你把我们杀了。", "悟岚：<2>揍你个生活不能自理！" },
				GameText.dialogueLines[8] );

		assertTrue( GameText.backgroundStory[0].startsWith( "明·嘉靖年间" ) );
		assertTrue( GameText.backgroundStory[1].startsWith( "悟岚手刃了仇家后" ) );
		// extraLines must be an empty array, not null, or reading length would fail.
		assertEquals( 0, GameText.extraLines.length );
	}

	@Test
	void loadTextsKeepsAssignedFieldsAndBuildsOnce() {
		String[] contact = GameText.contactInfo;
		String[][] dialogues = GameText.dialogueLines;
		// The original arrays are put back in finally, so later tests see the loaded texts even if
		// an assertion fails.
		try {
			String[] own = { "own" };
			GameText.contactInfo = own;
			GameText.dialogueLines = null;
			GameText.loadTexts();
			assertSame( own, GameText.contactInfo );
			// A field that is already assigned is left alone, while a null one is built.
			assertNotNull( GameText.dialogueLines );

			String[] guide = GameText.guideText;
			String[][] lines = GameText.dialogueLines;
			String[] story = GameText.backgroundStory;
			// A second call leaves the same array objects in place, so the texts are built only
			// once.
			GameText.loadTexts();
			assertSame( guide, GameText.guideText );
			assertSame( lines, GameText.dialogueLines );
			assertSame( story, GameText.backgroundStory );
		} finally {
			GameText.contactInfo = contact;
			GameText.dialogueLines = dialogues;
		}
	}

	@Test
	void loadingTipsAreFreshOnEachCall() {
		String[] tips = GameText.getLoadingTips();
		assertEquals( 10, tips.length );
		assertEquals( "关闭声音,游戏更流畅。", tips[0] );
		assertEquals( "要想更深入的了解游戏应该进帮助菜单看看哦。", tips[9] );

		// Editing the returned array must not affect what the next call returns.
		tips[0] = "changed";
		assertEquals( "关闭声音,游戏更流畅。", GameText.getLoadingTips()[0] );
	}

	@Test
	void getTextReturnsHintsZeroToFiftyThree() {
		assertTrue( GameText.getText( 0 ).startsWith( "明·嘉靖年间，倭寇多次侵犯沿海地区" ) );
		assertEquals( "试玩时间结束，技能需要0xff0000在菜单中选择学习^。", GameText.getText( 53 ) );
		// Both sides of the 0 to 53 range throw ArrayIndexOutOfBoundsException.
		assertThrows( ArrayIndexOutOfBoundsException.class, () -> GameText.getText( -1 ) );
		assertThrows( ArrayIndexOutOfBoundsException.class, () -> GameText.getText( 54 ) );
	}

	@Test
	void everyMusicTrackIsOnTheClassPath() {
		for( String name : GameText.musicTracks ) {
			// The leading slash resolves the name from the classpath root, not relative to the
			// main package.
			assertNotNull( GameText.class.getResource( "/" + name ), name );
		}
	}
}
