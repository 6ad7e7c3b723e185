package lumu.swipe_expandable_listview;

import android.view.View;

/**
 * A row view, and whether it was a recycled one.
 */
public class ContentViewWrapper {

	View view;
	boolean isReUsable;

	public ContentViewWrapper(View view, boolean isReUsable) {
		this.view = view;
		this.isReUsable = isReUsable;
	}
}
