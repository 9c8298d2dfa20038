/*
 * An answer without result leaves it null, and getResult returns that null.
 */
package entity.zidian.anpinyin;

/**
 * The answer of the pinyin and radical lookups, as Gson fills it; the characters stand under
 * result.list.
 */
public class Root {
	private PinYinResult result;

	public PinYinResult getResult() {
		return result;
	}
}
