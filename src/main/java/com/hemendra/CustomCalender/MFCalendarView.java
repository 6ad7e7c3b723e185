/*
 * Builds a month grid in code: a header row with previous and next buttons around a title, then a
 * vertical container of week rows that fill() rebuilds from the one shared Calendar. The buttons
 * call showMonth, which shifts that Calendar, refills the grid and then reports month, year and
 * name. Day cells report their date when tapped. The listener may never be set, so every callback
 * checks it for null first.
 */
package com.hemendra.CustomCalender;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

/**
 * A month calendar: the month's name between previous and next buttons, and its days in rows of a
 * week. Tapping a day tells the listener the date as yyyy-MM-dd.
 */
public class MFCalendarView extends LinearLayout {

	/**
	 * Kept on day 1 of the shown month. The title, the grid and the day-tap callbacks all read
	 * year and month from this one object.
	 */
	private final Calendar month = Calendar.getInstance();
	private final TextView title;
	private final LinearLayout days;
	private onMFCalendarViewListener listener;

	public MFCalendarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		// Day 1 makes DAY_OF_WEEK in fill() the weekday of the month's first day, which sets the
		// number of leading blanks.
		month.set(Calendar.DAY_OF_MONTH, 1);
		LinearLayout header = new LinearLayout(context);
		Button previous = new Button(context);
		previous.setText("<");
		title = new TextView(context);
		title.setGravity(Gravity.CENTER);
		title.setTextColor(Color.BLACK);
		Button next = new Button(context);
		next.setText(">");
		header.addView(previous);
		// Zero width with weight 1 lets the title take all the space left between the two buttons.
		header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		header.addView(next);
		addView(header);
		days = new LinearLayout(context);
		days.setOrientation(VERTICAL);
		addView(days);
		previous.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showMonth(-1);
			}
		});
		next.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showMonth(1);
			}
		});
		fill();
	}

	public void setOnCalendarViewListener(onMFCalendarViewListener listener) {
		this.listener = listener;
	}

	/**
	 * Refills before notifying, so a listener that inspects the view sees the new month; the month
	 * passed is 1-12 because Calendar.MONTH counts from 0.
	 */
	private void showMonth(int step) {
		month.add(Calendar.MONTH, step);
		fill();
		if (listener != null) {
			listener.onDisplayedMonthChanged(month.get(Calendar.MONTH) + 1, month.get(Calendar.YEAR), monthName());
		}
	}

	private String monthName() {
		// Calendar.MONTH is 0-based, the same as the index into the English month-name array.
		return new DateFormatSymbols(Locale.ENGLISH).getMonths()[month.get(Calendar.MONTH)];
	}

	private void fill() {
		title.setText(monthName() + " " + month.get(Calendar.YEAR));
		days.removeAllViews();
		// The grid is Sunday-first: a month starting on a Wednesday (DAY_OF_WEEK 4) gets 3 blank
		// cells.
		int blanks = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
		int count = month.getActualMaximum(Calendar.DAY_OF_MONTH);
		LinearLayout week = null;
		// Every seventh cell opens a new week row, and cell 0 always does, so week is set before
		// it is used; for example 3 blanks plus 31 days gives 34 cells in 5 rows.
		for (int cell = 0; cell < blanks + count; cell++) {
			if (cell % 7 == 0) {
				week = new LinearLayout(getContext());
				days.addView(week);
			}
			TextView day = new TextView(getContext());
			day.setGravity(Gravity.CENTER);
			day.setPadding(0, 16, 0, 16);
			day.setTextColor(Color.BLACK);
			if (cell >= blanks) {
				// With 3 blanks, cell 3 shows day 1 and cell 33 shows day 31.
				final int dayOfMonth = cell - blanks + 1;
				day.setText(String.valueOf(dayOfMonth));
				day.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if (listener != null) {
							// Year and month are read at tap time; fill() rebuilds every cell
							// after each month change, so they match the grid on screen.
							listener.onDateChanged(String.format(Locale.US, "%04d-%02d-%02d",
									month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1, dayOfMonth));
						}
					}
				});
			}
			week.addView(day, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
		// Pads the last row to seven weighted views so its cells keep the width of full rows; 34
		// cells leave 6 in the last row, so one filler is added.
		while (week != null && week.getChildCount() < 7) {
			week.addView(new View(getContext()), new LayoutParams(0, 1, 1));
		}
	}
}
