/*
 * Only result is mapped; Gson skips the answer's other keys.
 */
package entity.xinwen;

/**
 * The news API's answer, as Gson fills it from the JSON; the rows stand under result.list.
 */
public class News {
	private NewsResult result;

	public NewsResult getResult() {
		return result;
	}
}
