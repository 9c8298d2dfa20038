/*
 * An answer without a result key leaves result null here.
 */
package entity.zidian;

/**
 * The answer of the character lookup, as Gson fills it; the entry stands under result.
 */
public class DictionaryoFidioms {
	private ZiDianResult result;

	public ZiDianResult getResult() {
		return result;
	}
}
