package com.hemendra.CustomCalender;

/**
 * Told when MFCalendarView shows another month (month 1-12) or a day is tapped (yyyy-MM-dd).
 */
public interface onMFCalendarViewListener {

	void onDisplayedMonthChanged(int month, int year, String monthName);

	void onDateChanged(String date);
}
