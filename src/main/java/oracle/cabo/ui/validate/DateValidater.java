package oracle.cabo.ui.validate;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Locale;

import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.browser.BLAFRenderer;

/**
 * A date validator, which can take a predefined time or date sytle
 * (defined in <code>DateFormat</code>), or use a Java SimpleDateFormat
 * style format pattern string.
 */
public class DateValidater
  extends BaseClientValidater
  implements Formatter
{

  /**
   * Construct a new <code>DateValidater</code> validating
   * the <code>DateTime</code> short style.
   *
   * @see #getValidation
   */
  public DateValidater()
  {
    // Defaults to short date plus short time.
    this(DateFormat.SHORT, DateFormat.SHORT);
  }

  /**
   * Construct a new <code>DateValidater</code> validating
   * the <code>Time</code> only.
   *
   * @see #getValidation
   */
  public DateValidater(int timeStyle)
  {
    // Time only; the date style is left as NO_STYLE.
    this(timeStyle, NO_STYLE);
  }

  /**
   * Construct a new <code>DateValidater</code>.
   *
   * @param timeStyle The TimeFormat style.
   * @param dateStyle The DateFormat style.
   *
   * @see #getValidation
   */
  public DateValidater(
    int timeStyle,
    int dateStyle
    )
  {
    // At least one style is required; pattern-based instances use the String constructor instead.
    if (timeStyle == NO_STYLE && dateStyle == NO_STYLE)
      throw new IllegalArgumentException("No date format specified.");
    _timeStyle = timeStyle;
    _dateStyle = dateStyle;
  }


  /**
   * Construct a new <code>DateTimeValidater</code>.
   * @param pattern the pattern to use.
   * @see #getValidation
   */
  public DateValidater(
    String pattern
    )
  {
    // Both styles stay NO_STYLE, which makes _getDateFormat build a SimpleDateFormat from this
    // pattern.
    _pattern = pattern;
  }

  /**
   * Returns the pattern, or null if a style was specified instead.
   * @see #getValidation
   */
  public final String getPattern()
  {
    return _pattern;
  }

  /**
   * Return the format for the validation to display
   * @see #getValidation
   */
  public String getValidationFormat(RenderingContext context,
                                    UINode component,
                                    String formatType)
  {
    String key = "DATE_TIME_VALIDATION_FORMAT";
    // The date or time key is used only when that style alone is set; the date-time key is used
    // for pattern instances and for instances with both styles set.
    if (_dateStyle != NO_STYLE && _timeStyle == NO_STYLE) key = "DATE_VALIDATION_FORMAT";
    else if (_timeStyle != NO_STYLE && _dateStyle == NO_STYLE) key = "TIME_VALIDATION_FORMAT";
    return BLAFRenderer.getTranslatedString(context, key);
  }

  /**
   * Format the object using the locale associated with the context.
   */
  public String formatObject(
    Object        value,
    LocaleContext context
    )
  {
    Locale        locale = context.getLocale();
    DateFormat    format = _getDateFormat(locale);
    return format.format(value);
  }

  /**
   * @param value String to parse into a date.
   * @param context Context of LocalContext to use for parsing.
   * @return Date instance.
   *
   */
  public Object parseString(
    String        value,
    LocaleContext context
    ) throws ParseException
  {
    Locale        locale = context.getLocale();
    DateFormat    format = _getDateFormat(locale);
    Object        date   = format.parseObject(value);
    return date;
  }

  public ParseException[] validate(RenderingContext context,
                                   String value
                                   )
  {
    return ValidationUtils.validate(context, this, value);
  }

  // returns the date format cache
  private DateFormat _getDateFormat(Locale locale)
  {
    // First of all make sure that there is a Hashtable in which DateFormats
    // can be cached.
    if (_localeFormats == null)
      _localeFormats = new Hashtable(13);

    // See if the format for this locale has already been constructed.  If
    // not, then create a new format for this locale.
    DateFormat format = (SimpleDateFormat)_localeFormats.get(locale);
    if (format == null)
    {
      if (_timeStyle == NO_STYLE && _dateStyle == NO_STYLE)
        format = new SimpleDateFormat(getPattern(), locale);
      else if (_timeStyle != NO_STYLE)
      {
        // getDateTimeInstance takes the date style first, the reverse of the constructor's
        // argument order.
        if (_dateStyle != NO_STYLE)
          format = DateFormat.getDateTimeInstance(
            _dateStyle, _timeStyle, locale);
        else
          format = DateFormat.getTimeInstance(_timeStyle,
                                              locale);
      }
      else
        format = DateFormat.getDateInstance(_dateStyle,
                                            locale);
      // Formats are cached per locale for the life of this validater and shared by every later
      // call.
      _localeFormats.put(locale, format);
    }
    return format;
  }

  // Returns the JavaScript escaped required format for this type.
  private String _getJSPattern(Locale locale)
  {
    if (_jsPatterns == null)
      _jsPatterns = new Hashtable(13);

    // See if the pattern for this locale has already been constructed.  If
    // not, then create a new pattern for this locale.
    String jsPattern = (String)_jsPatterns.get(locale);
    if (jsPattern == null)
    {
      // Use the getPattern if set, if null get a pattern
      // from the local date format instance.
      String pattern = getPattern();
      // Without an explicit pattern, the pattern is read from the locale's format when it is a
      // SimpleDateFormat.
      if (pattern == null)
      {
        DateFormat df = _getDateFormat(locale);
        if(df != null && df instanceof SimpleDateFormat)
          pattern = ((SimpleDateFormat)df).toPattern();
      }
      // If no pattern can be found, nothing is cached and null is returned, so getHTMLValidation
      // emits no script.
      if (pattern != null)
      {
        // Wrapped in single quotes for the script, e.g. dd/MM/yyyy becomes 'dd/MM/yyyy'.
        jsPattern = new StringBuffer("'")
          .append(BaseClientValidater.getJavaScriptPattern(pattern))
          .append("'").toString();
        _jsPatterns.put(locale, jsPattern);
      }
    }
    return jsPattern;
  }

  // Constant to indicate that no style specified for date format.
  public static final int NO_STYLE = -1;

  /**
   * Transient caches: null after construction or deserialization and rebuilt per locale on first
   * use.
   */
  private transient Hashtable _localeFormats; // Key: Locale Value: DateFormat

  private transient Hashtable _jsPatterns;    // Key: Locale Value: String

  private String _pattern;
  private int _timeStyle = NO_STYLE;
  private int _dateStyle = NO_STYLE;

  /**
   * Return the html validation
   */
  protected String getHTMLValidation(RenderingContext context,
                                     String message)
  {
    Locale locale = context.getLocaleContext().getLocale();
    String jsPattern = _getJSPattern(locale);
    if (jsPattern != null)
    {
      // %value% is written literally into the script.
      return new StringBuffer("new SimpleDateFormat(")
        .append(jsPattern).append(").validate(%value%)").toString();
    }
    return null;
  }

  /**
   * Return the library key to the html validation
   */
  protected String getHTMLLibReference()
  {
    return "DateFormat";
  }
}
