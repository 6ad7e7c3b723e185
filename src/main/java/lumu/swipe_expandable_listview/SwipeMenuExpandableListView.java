package lumu.swipe_expandable_listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * The expandable list that AboutSurat shows; no swipe menu is configured on it.
 */
public class SwipeMenuExpandableListView extends ExpandableListView {

	public SwipeMenuExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
