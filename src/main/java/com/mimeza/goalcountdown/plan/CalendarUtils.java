/*
 * Writes plan alarms into the device calendar through CalendarContract. addCalendarEventRemind is
 * the entry point: it finds the app's local calendar by account name, or creates it, then inserts
 * one event and a reminder tied to that event. The event repeats weekly when the repeat bean sets
 * any weekday. The listener learns which stage stopped the chain, and the returned event id is
 * what deleteCalendarClock takes back. remindTimeCalculator turns picked date fields into the
 * epoch milliseconds the event calls expect.
 */
package com.mimeza.goalcountdown.plan;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Plan alarms in the system calendar, through its content provider: the app's own local calendar
 * (added on first use), one event per plan repeating on the plan's weekdays, and a reminder
 * some minutes before it. Needs READ_CALENDAR and WRITE_CALENDAR.
 */
public class CalendarUtils {
    /**
     * Used as the calendar's name, display name, owner and account name. calendarId finds the
     * calendar again by this account name plus the local account type, so changing the value makes
     * the app create a second calendar.
     */
    private static final String ACCOUNT = "目标倒计时";

    public interface onCalendarRemindListener {
        /**
         * Each value names the stage that was reached but not finished: the calendar could not be
         * found or made, the event insert failed, or the reminder insert failed.
         */
        enum Status {_CALENDAR_ERROR, _EVENT_ERROR, _REMIND_ERROR}

        void onSuccess();

        void onFailed(Status status);
    }

    /** month is 1-12. */
    public static long remindTimeCalculator(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field, milliseconds included, so the result is exact to the minute
        // set below instead of carrying leftovers from the current time.
        c.clear();
        // Calendar months count from 0, so month 3 is stored as 2. The instant is read in the
        // device's default time zone.
        c.set(year, month - 1, day, hour, minute, 0);
        return c.getTimeInMillis();
    }

    /** The id of the app's calendar, added if missing; -1 when the provider gives none. */
    private static long calendarId(ContentResolver cr) {
        // Looks up a calendar owned by this app's local account; if several match, the first row
        // wins.
        Cursor c = cr.query(Calendars.CONTENT_URI, new String[]{Calendars._ID},
                Calendars.ACCOUNT_NAME + "=? AND " + Calendars.ACCOUNT_TYPE + "=?",
                new String[]{ACCOUNT, CalendarContract.ACCOUNT_TYPE_LOCAL}, null);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    return c.getLong(0);
                }
            } finally {
                // Closed in finally, so the cursor is released whether or not a row was found.
                c.close();
            }
        }
        // Nothing matched, or the query gave no cursor: create the calendar with owner access so
        // events can be written to it, in the device's current time zone.
        ContentValues v = new ContentValues();
        v.put(Calendars.NAME, ACCOUNT);
        v.put(Calendars.ACCOUNT_NAME, ACCOUNT);
        v.put(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        v.put(Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT);
        v.put(Calendars.OWNER_ACCOUNT, ACCOUNT);
        v.put(Calendars.VISIBLE, 1);
        v.put(Calendars.SYNC_EVENTS, 1);
        v.put(Calendars.CALENDAR_COLOR, Color.BLUE);
        v.put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER);
        v.put(Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        // Calendars rows can only be inserted by a sync adapter, so the URI carries
        // CALLER_IS_SYNCADAPTER with the same account name and type as the values.
        Uri uri = Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(Calendars.ACCOUNT_NAME, ACCOUNT)
                .appendQueryParameter(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL).build();
        Uri added = cr.insert(uri, v);
        // -1 signals failure; the caller checks calendarId >= 0 before adding events.
        return added == null ? -1 : ContentUris.parseId(added);
    }

    /** A weekly rule on the repeat's days, or null when it repeats on none. */
    private static String rule(ReqCreatePlanBean.RepeatBean repeat) {
        if (repeat == null) {
            return null;
        }
        // The two arrays line up index by index, Monday first, so each true day picks the code at
        // the same index.
        boolean[] days = {repeat.isMon(), repeat.isTues(), repeat.isWed(), repeat.isThur(), repeat.isFri(), repeat.isSat(), repeat.isSun()};
        String[] names = {"MO", "TU", "WE", "TH", "FR", "SA", "SU"};
        String byDay = "";
        for (int i = 0; i < days.length; i++) {
            if (days[i]) {
                // Example: Monday, Wednesday and Friday give "MO,WE,FR" and the rule
                // "FREQ=WEEKLY;WKST=MO;BYDAY=MO,WE,FR".
                byDay += (byDay.isEmpty() ? "" : ",") + names[i];
            }
        }
        return byDay.isEmpty() ? null : "FREQ=WEEKLY;WKST=MO;BYDAY=" + byDay;
    }

    /**
     * Adds an event from begin to end (ms) with a reminder remindMin minutes before it and returns
     * its id, or "" when the calendar refused it.
     */
    public static String addCalendarEventRemind(Context context, String title, String description, long begin, long end,
                                                int remindMin, onCalendarRemindListener listener, ReqCreatePlanBean.RepeatBean repeat) {
        ContentResolver cr = context.getContentResolver();
        // failed moves one stage forward after each successful insert and becomes null only once
        // the reminder is stored. Whatever it holds when control leaves the try is what the
        // listener receives.
        onCalendarRemindListener.Status failed = onCalendarRemindListener.Status._CALENDAR_ERROR;
        String eventId = "";
        try {
            long calendarId = calendarId(cr);
            if (calendarId >= 0) {
                failed = onCalendarRemindListener.Status._EVENT_ERROR;
                ContentValues v = new ContentValues();
                v.put(Events.CALENDAR_ID, calendarId);
                v.put(Events.TITLE, title);
                v.put(Events.DESCRIPTION, description);
                v.put(Events.DTSTART, begin);
                v.put(Events.HAS_ALARM, 1);
                v.put(Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
                // A repeating event gets RRULE plus DURATION instead of DTEND, the form the
                // provider expects for recurring events.
                String rule = rule(repeat);
                if (rule == null) {
                    v.put(Events.DTEND, end);
                } else {
                    v.put(Events.RRULE, rule);
                    // Whole minutes, truncated: begin and end 90 minutes apart give 5,400,000 ms
                    // and "PT90M", and 90.5 minutes also give "PT90M".
                    v.put(Events.DURATION, "PT" + (end - begin) / 60000 + "M");
                }
                Uri event = cr.insert(Events.CONTENT_URI, v);
                if (event != null) {
                    // The id is kept before the reminder insert, so a REMIND_ERROR call still
                    // returns the stored event's id.
                    eventId = "" + ContentUris.parseId(event);
                    failed = onCalendarRemindListener.Status._REMIND_ERROR;
                    ContentValues r = new ContentValues();
                    r.put(Reminders.EVENT_ID, ContentUris.parseId(event));
                    r.put(Reminders.MINUTES, remindMin);
                    // METHOD_ALERT asks for an on-device alert rather than an email or SMS.
                    r.put(Reminders.METHOD, Reminders.METHOD_ALERT);
                    if (cr.insert(Reminders.CONTENT_URI, r) != null) {
                        failed = null;
                    }
                }
            }
        } catch (SecurityException e) {
        }
        // Runs synchronously, before the return. A SecurityException from a missing permission has
        // already been swallowed by then, so the listener gets the stage reached at that point.
        if (listener != null) {
            if (failed == null) {
                listener.onSuccess();
            } else {
                listener.onFailed(failed);
            }
        }
        // "" when no event was stored; otherwise the event's row id in decimal.
        return eventId;
    }

    /** Deletes the event and so its reminders. */
    public static void deleteCalendarClock(Context context, int eventId) {
        try {
            // Matches the event by row id. A SecurityException from a missing permission is
            // swallowed, so nothing is deleted and nothing is reported.
            context.getContentResolver().delete(Events.CONTENT_URI, Events._ID + "=?", new String[]{"" + eventId});
        } catch (SecurityException e) {
        }
    }
}
