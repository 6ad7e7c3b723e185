/*
 * Draws a solid bar along the bottom of a TextView in the text's default colour, making room for
 * it by enlarging the bottom padding; the bar's height is 2dp converted to pixels once, during
 * construction.
 */
package lumu.swipe_expandable_listview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class UnderlineTextView extends TextView {

	private final Paint mPaint = new Paint();
	private int mUnderlineHeight = 0;

	/**
	 * Both shorter constructors chain to the three-argument one, so init runs once whichever is
	 * used.
	 */
	public UnderlineTextView(Context context) {
		this(context, null);
	}

	public UnderlineTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public UnderlineTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		// Convert the dps to pixels, based on density scale
		mUnderlineHeight = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 2, getResources()
						.getDisplayMetrics());
	}

	@Override
	public void setPadding(int left, int top, int right, int bottom) {
		// Example: at density 3.0 the bar is 6px, so setPadding(0, 0, 0, 10) stores a bottom
		// padding of 16 and the text stays above the bar.
		bottom += mUnderlineHeight;
		super.setPadding(left, top, right, bottom);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Text is drawn first so the bar paints over it.
		super.onDraw(canvas);
		// The colour is read on each draw, so a later setTextColor is picked up; getDefaultColor
		// ignores view state.
		mPaint.setColor(this.getTextColors().getDefaultColor());
		// draw underline 2 dip high at 0,height-2dip of the textview
		canvas.drawRect(0, this.getHeight() - mUnderlineHeight, this.getWidth(),
				this.getHeight(), mPaint);
	}

}
