/*
 * Gson fills list from the JSON array of that name, in the array's order.
 */
package entity.xinwen;

import java.util.List;

public class NewsResult {
	private List<Newss> list;

	public List<Newss> getList() {
		return list;
	}
}
