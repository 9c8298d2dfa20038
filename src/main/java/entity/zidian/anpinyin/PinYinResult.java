/*
 * Holds the found characters in the answer's order.
 */
package entity.zidian.anpinyin;

import java.util.List;

public class PinYinResult {
	private List<ListPinYin> list;

	public List<ListPinYin> getList() {
		return list;
	}
}
