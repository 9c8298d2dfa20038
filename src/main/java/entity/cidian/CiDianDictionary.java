/*
 * Gson fills result by name; an answer without that key leaves it null.
 */
package entity.cidian;

/**
 * The answer of the idiom lookup, as Gson fills it; the idiom stands under result.
 */
public class CiDianDictionary {
	private CiDianResult result;

	public CiDianResult getResult() {
		return result;
	}
}
