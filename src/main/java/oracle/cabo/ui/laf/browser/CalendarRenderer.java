/*
 * Renders a month calendar as an HTML table: a title row with previous and next month arrows
 * around the month and year, a row of short weekday names, then one row per week of day cells. The
 * min, max, selected and scrolled times are read from node attributes through _getTimeAttr, and
 * the selected time is clamped into the min–max range. The displayed month is the scrolled time
 * moved to day 1 at midnight. Days outside the range, and filler days from neighbouring months,
 * are drawn disabled; each in-range day links to a selectDate script call carrying its start time.
 * Date symbols and the title format are cached as rendering properties on the context.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;
import java.text.DateFormatSymbols;
import java.text.Format;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;

import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renderer for an Calendar.
 */
public class CalendarRenderer
  extends BLAFRenderer
{
  // Return the Date for the requested attributeName, converting if necessary.
  static Date __getTimeAttrDate(
    RenderingContext ctx,
    UINode uiNode,
    String attributeName,
    Date defaultDate
    )
  {
    Object o = uiNode.getAttributeValue(ctx, attributeName);

    if (o == null)
      return defaultDate;

    // Accepts a Date as is, a Number as epoch milliseconds and a String parsed by the Date(String)
    // constructor; null or any other type yields defaultDate.
    if (o instanceof Date)
      return (Date)o;
    else if (o instanceof Number)
      return new Date(((Number)o).longValue());
    else if (o instanceof String)
      return new Date((String)o);
    else
      return defaultDate;
  }

  // Find the last day of the calendar's current month by setting
  // increasing days until the month changes. The calendar's day is restored.
  private static int _getActualMaximumDayOfMonth(Calendar cal)
  {
    // Scans only days above the least maximum; for a Gregorian calendar that is 29 through 31, and
    // if the least maximum already equals the maximum there is nothing to scan.
    int leastMaximum = cal.getLeastMaximum(Calendar.DAY_OF_MONTH) + 1;
    int maximum = cal.getMaximum(Calendar.DAY_OF_MONTH);
    if (leastMaximum > maximum)
      return maximum;

    int originalMonth = cal.get(Calendar.MONTH);
    int originalDay = cal.get(Calendar.DAY_OF_MONTH);
    int result = leastMaximum;

    while (result <= maximum)
    {
      // Relies on lenient rollover: setting day 29 in a 28-day February reads back as March, which
      // ends the scan.
      cal.set(Calendar.DAY_OF_MONTH, result);
      if (cal.get(Calendar.MONTH) != originalMonth)
      {
        // The overflow changed the month, so it is put back before the original day is restored
        // below.
        cal.set(Calendar.MONTH, originalMonth);
        break;
      }

      result++;
    }

    // result is one past the last valid day on both exits: February 2023 breaks at 29 giving 28,
    // and a 31-day month leaves the loop at 32 giving 31.
    result--;
    cal.set(Calendar.DAY_OF_MONTH, originalDay);
    return result;
  }

  // Find the first day of the calendar's current month by setting
  // decreasing days until the month changes. The calendar's day is restored.
  private static int _getActualMinimumDayOfMonth(Calendar cal)
  {
    // For a Gregorian calendar the greatest minimum is 1, so this is 0, below the minimum of 1,
    // and the method returns 1 without touching the calendar.
    int greatestMin = cal.getGreatestMinimum(Calendar.DAY_OF_MONTH) - 1;
    int minimum = cal.getMinimum(Calendar.DAY_OF_MONTH);
    if (greatestMin < minimum)
      return minimum;

    int originalMonth = cal.get(Calendar.MONTH);
    int originalDay = cal.get(Calendar.DAY_OF_MONTH);
    int result = greatestMin;

    while (result >= minimum)
    {
      cal.set(Calendar.DAY_OF_MONTH, result);
      if (cal.get(Calendar.MONTH) != originalMonth)
      {
        cal.set(Calendar.MONTH, originalMonth);
        break;
      }

      result--;
    }

    // Undo the last decrement so result is the lowest day that stayed in the month.
    result++;
    cal.set(Calendar.DAY_OF_MONTH, originalDay);
    return result;
  }

  // Get the DateFormatSymbols used to display the Calendar.
  // If none exists, create and cache one.
  private static DateFormatSymbols _getDateFormatSymbols(
    RenderingContext ctx
    )
  {
    // Cached per rendering context, so every calendar rendered through the same context shares one
    // symbols instance for its locale.
    DateFormatSymbols sym = (DateFormatSymbols)getRenderingProperty(ctx, _DATE_SYMBOLS_KEY);
    if (sym == null)
    {
      sym = new DateFormatSymbols(ctx.getLocaleContext().getLocale());
      setRenderingProperty(ctx, _DATE_SYMBOLS_KEY, sym);
    }

    return sym;
  }

  private static Calendar _getDisplayedCalendar(
    RenderingContext ctx,
    UINode uiNode,
    long selectedTime
    )
  {
    // scrolledValue picks the month to show and defaults to the already clamped selected time, so
    // with no scrolling the selected month is shown.
    Calendar calendar = _getTimeAttrCalendar(ctx,
                                             uiNode,
                                             "scrolledValue",
                                             selectedTime);

    // Default the day to the first day of the month
    calendar.set(Calendar.DAY_OF_MONTH, 1);
    return calendar;
  }

  private static long _getMaxTime(
    RenderingContext ctx,
    UINode uiNode)
  {
    // With no maxValue attribute the upper bound is Long.MAX_VALUE, so no day is disabled for
    // being too late.
    return _getTimeAttr(ctx,
                        uiNode,
                        "maxValue",
                        Long.MAX_VALUE);
  }

  private static long _getMinTime(
    RenderingContext ctx,
    UINode uiNode)
  {
    // Without a minValue attribute the lower bound falls back to _MIN_TIME.
    return _getTimeAttr(ctx,
                        uiNode,
                        "minValue",
                        _MIN_TIME);
  }

  private static long _getSelectedTime(
    RenderingContext ctx,
    UINode uiNode,
    long minTime,
    long maxTime
    )
  {
    // value defaults to the current time when absent; it is then clamped, so a value before
    // minValue becomes minValue and one after maxValue becomes maxValue.
    long selectedTime = _getTimeAttr(ctx,
                                     uiNode,
                                     "value",
                                     System.currentTimeMillis());

    // Make sure we're not out of bounds
    if (selectedTime < minTime)
      selectedTime = minTime;
    else if (selectedTime > maxTime)
      selectedTime = maxTime;

    return selectedTime;
  }

  // Returns a time in millis using the specified attribute.  If
  // no time can be returned, uses the specified defaultValue.
  private static long _getTimeAttr(
    RenderingContext ctx,
    UINode uiNode,
    String attributeName,
    long defaultValue)
  {
    // Same conversions as __getTimeAttrDate but returning epoch milliseconds; a String goes
    // through the Date(String) parser.
    Object o = uiNode.getAttributeValue(ctx, attributeName);

    if (o == null)
      return defaultValue;

    if (o instanceof Date)
      return ((Date)o).getTime();
    else if (o instanceof Number)
      return ((Number)o).longValue();
    else if (o instanceof String)
      return new Date((String)o).getTime();
    else
      return defaultValue;
  }

  // Returns a Calendar set to the time of the specified attribute (or
  // defaultValue), with HOUR_OF_DAY, MINUTE, SECOND, and MILLISECOND
  // cleared to 0.
  private static Calendar _getTimeAttrCalendar(
    RenderingContext ctx,
    UINode uiNode,
    String attributeName,
    long defaultValue
    )
  {
    LocaleContext locale = ctx.getLocaleContext();
    // Built in the locale context's time zone and locale, so midnight and month boundaries are
    // computed in that zone.
    Calendar cal = Calendar.getInstance(locale.getTimeZone(),
                                        locale.getLocale());
    cal.setTime(new Date(_getTimeAttr(ctx,
                                      uiNode,
                                      attributeName,
                                      defaultValue)));
    // Truncating to midnight makes the calendar's time the start of the day, which renderContent
    // uses as the first day cell's start time.
    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    return cal;
  }

  // Get the MessageFormat used to display the Calendar title.
  // If none exists, create and cache one.
  private static MessageFormat _getTitleFormat(
    RenderingContext ctx
    )
  {
    MessageFormat format = (MessageFormat)getRenderingProperty(ctx,
                                                               _TITLE_FORMAT_KEY);
    if (format == null)
    {
      // The translated pattern is formatted later with the month name as argument 0 and the year
      // as argument 1.
      format = new MessageFormat(getTranslatedString(ctx,
                                                     "CALENDAR_TITLE_FORMAT"));
      setRenderingProperty(ctx, _TITLE_FORMAT_KEY, format);
    }

    return format;
  }

  // Render the "Next" or "Prev" links
  private static void _renderNextPrev(
    RenderingContext ctx, 
    UINode uiNode,
    boolean isPrev, 
    long minTime,    
    long maxTime,
    long selectedTime,
    long currentTime,
    String destination
    ) throws IOException
  {
    OutputMethod method = ctx.getOutputMethod();
    boolean isEnabled;
    long newTime;

    String image;
    String tip;
    String align;
    
    if (isPrev)
    {
      // Previous is enabled only when the displayed month starts at or after minTime; its target
      // is one day before the first day, which falls in the prior month.
      isEnabled = (currentTime >= minTime);
      newTime = currentTime - _MILLIS_IN_DAY;
      image = isEnabled ? "tnavp.gif" : "tnavpd.gif";
      tip = getTranslatedString(ctx, "CALENDAR_PREVIOUS_MONTH_TIP");
      align = "left";
    }
    else
    {
      // Next receives the month's last millisecond, so adding a day lands in the following month;
      // it is enabled only when that millisecond is at or before maxTime.
      isEnabled = (currentTime <= maxTime);
      newTime = currentTime + _MILLIS_IN_DAY;
      image = isEnabled ? "tnavn.gif" : "tnavnd.gif";
      tip = getTranslatedString(ctx, "CALENDAR_NEXT_MONTH_TIP");
      align = "right";
    }
          
    // Render the next/prev links
    method.startElement("td");
    method.writeAttribute("class", "OraCalendarTitle");
    method.writeAttribute("align", align);
    
    if (isEnabled)
    {
      // The query carries the current bounds and selection plus the new scrolledValue, using the
      // same names as the attributes this renderer reads; with an empty destination the href is
      // just the query string.
      String location = destination +
                        "?minValue=" + minTime +
                        "&maxValue=" + maxTime +
                        "&value=" + selectedTime +
                        "&scrolledValue=" + newTime;

      String configName = ctx.getConfiguration().getName();
      // The configuration name is appended only when the configuration has one.
      if (configName != null)
        location = location + "&configName=" + configName;

      method.startElement("a");
      method.writeAttribute("href", location);
    }

    // The arrow image is always written; only the enabled case wraps it in a link, so a disabled
    // arrow shows its alternate image with no link.
    method.startElement("img");
    method.writeAttribute("border",  "0");
    method.writeAttribute("src",     getAbsoluteImageURI(ctx, image));
    method.writeAttribute("alt",     tip);
    method.writeAttribute("width",   "14");
    method.writeAttribute("height",  "14");
    method.endElement("img");

    if (isEnabled)
    {
      method.endElement("a");
    }
    
    method.endElement("td");
  }
    
  @Override
  protected String getElementName(RenderingContext ctx, UINode uiComponent)
  {
    // The calendar is a table; renderContent writes its rows.
    return "table";
  }

  @Override
  protected void renderAttributes(
    RenderingContext ctx,
    UINode          uiNode
    ) throws IOException
  {
    super.renderAttributes(ctx, uiNode);

    //
    // Layout attributes
    //
    renderLayoutTableAttributes(ctx, "0", null);
    // Written after the base and layout table attributes, giving the whole table the enabled style
    // class that individual cells override.
    renderAttribute(ctx, "class", "OraCalendarEnabled");
  }

  @Override
  protected void renderContent(
    RenderingContext ctx, 
    UINode uiNode
    ) throws IOException
  
  {
    OutputMethod method = ctx.getOutputMethod();

    // Create the calendars.
    long minTime = _getMinTime(ctx, uiNode);
    long maxTime = _getMaxTime(ctx, uiNode);
    long selectedTime = _getSelectedTime(ctx, uiNode, minTime, maxTime);
    // currentCalendar now sits at midnight on day 1 of the displayed month.
    Calendar currentCalendar = _getDisplayedCalendar(ctx, uiNode, selectedTime);

    // Get basic calendar info.
    long currentTime = currentCalendar.getTime().getTime();
    int currentDay = currentCalendar.get(Calendar.DAY_OF_MONTH);
    int firstMonthDay = _getActualMinimumDayOfMonth(currentCalendar);
    int lastMonthDay = _getActualMaximumDayOfMonth(currentCalendar);
    // With currentDay 1 and a first day of 1 this is just currentTime, the start of the month.
    long firstMonthTime = currentTime + ((firstMonthDay - currentDay) * _MILLIS_IN_DAY);
    // One millisecond before the day after the last day: for a 30-day month this is 30 days minus
    // 1 ms past the month start, the final millisecond of day 30; the long cast makes the
    // multiplication use long arithmetic.
    long lastMonthTime = currentTime + (((lastMonthDay + 1) - currentDay) * (long)_MILLIS_IN_DAY) - 1;
    
    // Get the week info.
    DateFormatSymbols symbols = _getDateFormatSymbols(ctx);
    int minWeek = currentCalendar.getMinimum(Calendar.DAY_OF_WEEK);
    int maxWeek = currentCalendar.getMaximum(Calendar.DAY_OF_WEEK);
    // For a Gregorian calendar DAY_OF_WEEK runs 1 to 7, giving 7 columns.
    int weekCount = (maxWeek - minWeek) + 1;

    // Get the basic info for displaying the month and year
    int currentMonth = currentCalendar.get(Calendar.MONTH);
    int currentYear = currentCalendar.get(Calendar.YEAR);

    // Get the destination
    String destination = (String)uiNode.getAttributeValue(ctx, "destination");
    if (destination == null)
      destination = "";

    method.startElement("tr");
    _renderNextPrev(ctx, uiNode, true, minTime, maxTime, selectedTime, firstMonthTime, destination);

    // Render the month and year
    method.startElement("td");
    // The title spans every column except the two arrow cells, e.g. 5 of 7.
    method.writeAttribute("colspan", getInteger(weekCount - 2));
    method.writeAttribute("class", "OraCalendarTitle");
    Format format = _getTitleFormat(ctx);
    // getMonths is indexed by the Calendar MONTH value.
    String monthString = symbols.getMonths()[currentMonth];
    String yearString = String.valueOf(currentYear);
    method.writeText(format.format(new String[]{monthString, yearString}));
    method.endElement("td");
    
    _renderNextPrev(ctx, uiNode, false, minTime, maxTime, selectedTime, lastMonthTime, destination);
    method.endElement("tr");

    // Render the week headers.
    method.startElement("tr");
    method.writeAttribute("class", "OraCalendarHeader");

    // getShortWeekdays is indexed by the Calendar DAY_OF_WEEK constants, which is why the loop
    // runs from minWeek to maxWeek rather than from 0.
    String[] days = symbols.getShortWeekdays();
    for (int i = minWeek; i <= maxWeek; i++)
    {
      method.startElement("th");
      method.writeText(days[i]);
      method.endElement("th");
    }

    method.endElement("tr");

    // Render the calendar.
    method.startElement("tr");

    // Render the cells for the last month days in the first week.
    currentCalendar.set(Calendar.DATE, firstMonthDay);
    // Negative when the month starts after the first weekday column: a month starting on Wednesday
    // (4) gives 1 - 4 = -3, meaning three leading filler cells.
    int weekDelta = minWeek - currentCalendar.get(Calendar.DAY_OF_WEEK);
    if (weekDelta < 0)
    {
      // Get the disabled days.
      currentCalendar.add(Calendar.MONTH, -1);
      // Length of the previous month, taken after stepping back one month from day 1 so no day
      // clamping occurs.
      int dayCount = (_getActualMaximumDayOfMonth(currentCalendar) -
                      _getActualMinimumDayOfMonth(currentCalendar)) + 1;

      // Writes the previous month's final -weekDelta days: with weekDelta -3 and a 30-day previous
      // month these are 28, 29 and 30.
      for (int filler = dayCount + weekDelta + 1; filler <= dayCount; filler++)
      {
        method.startElement("td");
        method.writeAttribute("class", "OraCalendarDisabled");
        method.writeText(String.valueOf(filler));
        method.endElement("td");
      }

      // Return to the displayed month so the trailing fill below steps forward from the right
      // month.
      currentCalendar.add(Calendar.MONTH, 1);
    }
    
    int day = firstMonthDay;
    long startTime = firstMonthTime;
    long endTime = startTime + _MILLIS_IN_DAY;
    // Last day number that fits the current row: with weekDelta -3 and 7 columns, days 1 to 4 fill
    // the first row.
    int weekEnd = weekDelta + weekCount;

    while ((day <= weekEnd) && (day <= lastMonthDay))
    {
      // A day is clickable only if its start time lies between minTime and maxTime inclusive.
      boolean enabled = (startTime >= minTime) && (startTime <= maxTime);
      method.startElement("td");
      String clsAttr = "OraCalendarEnabled";
      
      if (enabled)
      {
        // Selected when the selected time falls in this day's half-open range [startTime,
        // endTime).
        boolean selected = (enabled && (selectedTime >= startTime) && (selectedTime < endTime));
        if (selected)
          clsAttr = "OraCalendarSelected";
        
        // The onclick passes the day's start time in milliseconds to selectDate, and the empty
        // href keeps the anchor rendered as a link.
        StringBuffer onclickCommand = new StringBuffer(30);
        onclickCommand.append("return selectDate(");
        onclickCommand.append(startTime);
        onclickCommand.append(')');
        method.startElement("a");
        method.writeAttribute("href", "");
        method.writeAttribute("onclick", onclickCommand);
      }
      else
      {
        clsAttr = "OraCalendarDisabled";
      }

      method.startElement("span");
      method.writeAttribute("class", clsAttr);
      method.writeText(String.valueOf(day));
      method.endElement("span");
      
      if (enabled)
      {
        method.endElement("a");
      }
      
      method.endElement("td");

      // Day boundaries advance by a fixed _MILLIS_IN_DAY, not by calendar arithmetic.
      startTime = endTime;
      endTime += _MILLIS_IN_DAY;
      day++;

      // Stop at the month's end without opening a new row; otherwise start a new row once the
      // current row's last day is passed and move weekEnd one week on.
      if (day > lastMonthDay)
      {
        break;
      }
      else if (day > weekEnd)
      {
        method.endElement("tr");
        method.startElement("tr");
        weekEnd += weekCount;
      }      
    }

    // Fill the remainder of the last week with the days for the next months
    weekDelta = (weekEnd - day) + 1;
    // After the loop day is lastMonthDay + 1, so this counts empty cells in the last row: a 30-day
    // month starting Wednesday ends with weekEnd 32 and day 31, leaving 2 cells for next month's
    // days 1 and 2; 0 means the row is full.
    if (weekDelta > 0)
    {
      // Get the disabled days.
      currentCalendar.add(Calendar.MONTH, 1);
      int minDay = _getActualMinimumDayOfMonth(currentCalendar);
      int maxDay = minDay + weekDelta - 1;
    
      for (int i = minDay; i <= maxDay; i++)
      {
        method.startElement("td");
        method.writeAttribute("class", "OraCalendarDisabled");
        method.writeText(String.valueOf(i));
        method.endElement("td");
      }
    }
            
    // Closes the last row, opened either before the loop or at the latest week break.
    method.endElement("tr");
  }

  /**
   * Milliseconds in one day (24 × 60 × 60 × 1000); day cells and the previous/next targets step by
   * this amount.
   */
  private static final int _MILLIS_IN_DAY = 86400000;
  private static final int _NO_VALUE = -1;

  /**
   * Default lower bound used when there is no minValue attribute.
   */
  private static final long _MIN_TIME = -9223372036768375808L;
  private static final long _MAX_TIME = 9223372036854775807L;

  /**
   * Rendering-property keys under which the date symbols and title format are cached on the
   * context.
   */
  private static final String _DATE_SYMBOLS_KEY = "DateSymbols";
  private static final String _TITLE_FORMAT_KEY = "CalendarTitleFormat";
}
