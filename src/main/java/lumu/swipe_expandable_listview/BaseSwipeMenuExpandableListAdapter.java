/*
 * Implements the two standard row methods of BaseExpandableListAdapter by calling the abstract
 * variants and returning the view held in their wrapper. Subclasses therefore only write the
 * AndReUsable methods. Nothing in this class reads the reuse flag or the swipable methods.
 */
package lumu.swipe_expandable_listview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

/**
 * An expandable list adapter whose rows come from getGroupViewAndReUsable and
 * getChildViewAndReUsable, each handed the recycled view.
 */
public abstract class BaseSwipeMenuExpandableListAdapter extends BaseExpandableListAdapter {

	public abstract ContentViewWrapper getGroupViewAndReUsable(int groupPosition, boolean isExpanded, View convertView,
			ViewGroup parent);

	public abstract ContentViewWrapper getChildViewAndReUsable(int groupPosition, int childPosition, boolean isLastChild,
			View convertView, ViewGroup parent);

	public abstract boolean isGroupSwipable(int groupPosition);

	public abstract boolean isChildSwipable(int groupPosition, int childPosition);

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		// The subclass must return a non-null wrapper, or this line throws.
		return getGroupViewAndReUsable(groupPosition, isExpanded, convertView, parent).view;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		return getChildViewAndReUsable(groupPosition, childPosition, isLastChild, convertView, parent).view;
	}
}
