// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): edits a date as text in a date format; a text that does not
// parse leaves the date as it was.
package oracle.ewt.dateEditor;

import java.awt.BorderLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwText.LWTextField;

public class DateEditor extends LWContainer
{
  public DateEditor()
  {
    this(new Date(), Calendar.getInstance(), DateFormat.getDateInstance());
  }

  public DateEditor(Date date, Calendar calendar, DateFormat format)
  {
    super(new BorderLayout());
    _calendar = calendar;
    _format = format;
    _format.setCalendar(calendar);
    add(_field, BorderLayout.CENTER);
    _field.addFocusListener(new FocusAdapter()
    {
      public void focusLost(FocusEvent e)
      {
        commit();
      }
    });
    setDate(date);
  }

  public Date getDate()
  {
    commit();
    return _calendar.getTime();
  }

  /** Whether the text is a date of the format. */
  public boolean isValidText()
  {
    try
    {
      _format.parse(_field.getText());
      return true;
    }
    catch (ParseException e)
    {
      return false;
    }
  }

  public void setDate(Date date)
  {
    _calendar.setTime(date);
    _field.setText(_format.format(date));
  }

  public Calendar getCalendar()
  {
    return _calendar;
  }

  /** Takes the typed text; text that is no date of the format is replaced by the old date. */
  public void commit()
  {
    try
    {
      _calendar.setTime(_format.parse(_field.getText()));
    }
    catch (ParseException e)
    {
      _field.setText(_format.format(_calendar.getTime()));
    }
  }

  private Calendar _calendar;
  private DateFormat _format;
  private LWTextField _field = new LWTextField(10);
}
