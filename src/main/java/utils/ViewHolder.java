/*
 * Caches children in a SparseArray held in the row's tag, keyed by id, so findViewById runs once
 * per id per row view. The tag must hold nothing else, or the cast fails.
 */
package utils;

import android.util.SparseArray;
import android.view.View;

/**
 * Keeps the child views of a list row in the row's tag, so a recycled row finds each one once.
 */
public class ViewHolder {

	@SuppressWarnings("unchecked")
	public static <T extends View> T get(View view, int id) {
		SparseArray<View> views = (SparseArray<View>) view.getTag();
		if (views == null) {
			views = new SparseArray<View>();
			view.setTag(views);
		}
		View child = views.get(id);
		if (child == null) {
			child = view.findViewById(id);
			views.put(id, child);
		}
		return (T) child;
	}
}
