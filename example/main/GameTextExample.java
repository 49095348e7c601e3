/*
 * Loads the texts, then prints each screen under a heading, then the hint for each integer
 * argument, then the closing story.
 */
package main;

/**
 * 示例：像游戏代码一样读取 GameText 的文本，参数为提示编号。
 */
public final class GameTextExample {

	public static void main(String[] args) {
		// Must run first, because the field reads below depend on this call.
		GameText.loadTexts();

		print( "Help", GameText.guideText );
		print( "Contact", GameText.contactInfo );
		print( "Opening story", GameText.backgroundStory[0] );
		print( "First dialogue", GameText.dialogueLines[0] );
		print( "Loading tips", GameText.getLoadingTips() );
		print( "Music tracks", GameText.musicTracks );

		// A number outside 0 to 53 ends here in getText's own ArrayIndexOutOfBoundsException.
		System.out.println( "== Hints ==" );
		for( String arg : args ) {
			// A non-numeric argument throws NumberFormatException and ends the run.
			int idx = Integer.parseInt( arg );
			System.out.println( idx + ": " + GameText.getText( idx ) );
		}
		System.out.println();

		print( "Closing story", GameText.backgroundStory[1] );
	}

	/**
	 * Varargs let a single string such as backgroundStory[0] print as one line.
	 */
	private static void print(String heading, String... lines) {
		System.out.println( "== " + heading + " ==" );
		for( String line : lines ) {
			System.out.println( line );
		}
		System.out.println();
	}
}
