package oracle.dss.dataView.managers;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.BitSet;
import java.util.Date;
import java.util.Locale;

import oracle.dss.rules.Mergeable;
import oracle.dss.rules.MergeableXML;
import oracle.dss.util.Utility;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * How a view writes numbers and dates: number type (0 number, 1 currency,
 * 2 percent), decimal digits, thousand separator, scaling (by thousands up to
 * quadrillions, with a suffix for each), currency symbol, negative number and
 * currency formats, an Oracle date format, or a custom DecimalFormat pattern.
 * Each setter marks its attribute as set (merge and getXML use only set ones)
 * and tells the ViewFormatCallback.
 */
public class ViewFormat implements MergeableXML, Serializable, Cloneable
{
  public static final int NUMBER = 0;
  public static final int CURRENCY = 1;
  public static final int PERCENT = 2;

  // attribute numbers reported to the callback and bits of the used flags
  private static final int NUMBERTYPE = 0, DECIMALDIGIT = 1, THOUSANDSEP = 2, THOUSANDSEPUSED = 3,
    SCALEFACTOR = 4, SCALEFACTORUSED = 5, CURRENCYSYMBOL = 6, CURRENCYSYMBOLUSED = 7, NEGNUMFMT = 8,
    NEGCURFMT = 9, DATEFORMAT = 10, PATTERN = 11, SCALEDOWN = 12;   // 12..21: suffix and flag per scale

  private static final String[] s_scaleNames = {"Thousands", "Millions", "Billions", "Trillions", "Quadrillions"};
  private static final String[] s_negCurFormats = {"(${0})", "-${0}", "$-{0}", "${0}-", "({0}$)", "-{0}$", "{0}-$", "{0}$-"};

  private int m_numberType = NUMBER;
  private int m_decimalDigit = 2;
  private char m_thousandSeparator = ',';
  private boolean m_thousandSeparatorUsed = true;
  private int m_scaleFactor = 0;
  private boolean m_scaleFactorUsed = false;
  private String m_currencySymbol = "$";
  private boolean m_currencySymbolUsed = true;
  private int m_negNumFmt = 1;
  private int m_negCurFmt = 1;
  private String m_oracleDateFormat = null;
  private String m_pattern = null;
  private String[] m_scaleDown = {"K", "M", "B", "T", "Q"};
  private boolean[] m_scaleDownUsed = new boolean[5];
  private Locale m_locale = Locale.getDefault();
  private BitSet m_used = new BitSet();

  private transient ViewFormatCallback m_callback;
  private transient Object m_view;
  protected boolean m_bUseCallback = true;

  public ViewFormat()
  {
  }

  /** A format that writes numbers with a DecimalFormat pattern. */
  public ViewFormat(String pattern, int numberType)
  {
    m_pattern = pattern;
    m_numberType = numberType;
    m_used.set(PATTERN);
  }

  private void changed(int id, String name, Object oldValue, Object newValue)
  {
    m_used.set(id);
    if (m_bUseCallback && m_callback != null && !Utility.compareObj(oldValue, newValue))
      m_callback.formatChanged(id, name, oldValue, newValue);
  }

  public void setViewFormatCallback(ViewFormatCallback callback) { m_callback = callback; }
  public ViewFormatCallback getViewFormatCallback() { return m_callback; }
  public void setView(Object view) { m_view = view; }
  public Object getView() { return m_view; }
  public Locale getLocale() { return m_locale; }
  public void setLocale(Locale locale) { m_locale = locale == null ? Locale.getDefault() : locale; }

  public int getNumberType() { return m_numberType; }
  public void setNumberType(int type)
  {
    Integer old = new Integer(m_numberType);
    m_numberType = type;
    changed(NUMBERTYPE, "NumberType", old, new Integer(type));
  }

  public int getDecimalDigit() { return m_decimalDigit; }
  public void setDecimalDigit(int digits)
  {
    if (digits < 0)
      return;
    Integer old = new Integer(m_decimalDigit);
    m_decimalDigit = digits;
    m_pattern = null;
    changed(DECIMALDIGIT, "DecimalDigit", old, new Integer(digits));
  }

  public char getThousandSeparator() { return m_thousandSeparator; }
  /** The separator character; '\0' writes none. */
  public void setThousandSeparator(char c)
  {
    Character old = new Character(m_thousandSeparator);
    m_thousandSeparator = c;
    changed(THOUSANDSEP, "ThousandSeparator", old, new Character(c));
  }

  public boolean isThousandSeparatorUsed() { return m_thousandSeparatorUsed; }
  public void setThousandSeparatorUsed(boolean used)
  {
    Boolean old = Boolean.valueOf(m_thousandSeparatorUsed);
    m_thousandSeparatorUsed = used;
    changed(THOUSANDSEPUSED, "ThousandSeparatorUsed", old, Boolean.valueOf(used));
  }

  /** 0 none, 1 thousands, 2 millions, 3 billions, 4 trillions, 5 quadrillions. */
  public int getScaleFactor() { return m_scaleFactor; }
  public void setScaleFactor(int factor)
  {
    if (factor < 0 || factor > 5)
      return;
    Integer old = new Integer(m_scaleFactor);
    m_scaleFactor = factor;
    changed(SCALEFACTOR, "ScaleFactor", old, new Integer(factor));
  }

  public boolean isScaleFactorUsed() { return m_scaleFactorUsed; }
  public void setScaleFactorUsed(boolean used)
  {
    Boolean old = Boolean.valueOf(m_scaleFactorUsed);
    m_scaleFactorUsed = used;
    changed(SCALEFACTORUSED, "ScaleFactorUsed", old, Boolean.valueOf(used));
  }

  private void setScaleDown(int i, String suffix)
  {
    String old = m_scaleDown[i];
    m_scaleDown[i] = suffix;
    changed(SCALEDOWN + 2 * i, "ScaleDown" + s_scaleNames[i], old, suffix);
  }

  private void setScaleDownUsed(int i, boolean used)
  {
    Boolean old = Boolean.valueOf(m_scaleDownUsed[i]);
    m_scaleDownUsed[i] = used;
    changed(SCALEDOWN + 2 * i + 1, "ScaleDown" + s_scaleNames[i] + "Used", old, Boolean.valueOf(used));
  }

  public String getScaleDownThousands() { return m_scaleDown[0]; }
  public void setScaleDownThousands(String s) { setScaleDown(0, s); }
  public boolean isScaleDownThousandsUsed() { return m_scaleDownUsed[0]; }
  public void setScaleDownThousandsUsed(boolean b) { setScaleDownUsed(0, b); }
  public String getScaleDownMillions() { return m_scaleDown[1]; }
  public void setScaleDownMillions(String s) { setScaleDown(1, s); }
  public boolean isScaleDownMillionsUsed() { return m_scaleDownUsed[1]; }
  public void setScaleDownMillionsUsed(boolean b) { setScaleDownUsed(1, b); }
  public String getScaleDownBillions() { return m_scaleDown[2]; }
  public void setScaleDownBillions(String s) { setScaleDown(2, s); }
  public boolean isScaleDownBillionsUsed() { return m_scaleDownUsed[2]; }
  public void setScaleDownBillionsUsed(boolean b) { setScaleDownUsed(2, b); }
  public String getScaleDownTrillions() { return m_scaleDown[3]; }
  public void setScaleDownTrillions(String s) { setScaleDown(3, s); }
  public boolean isScaleDownTrillionsUsed() { return m_scaleDownUsed[3]; }
  public void setScaleDownTrillionsUsed(boolean b) { setScaleDownUsed(3, b); }
  public String getScaleDownQuadrillions() { return m_scaleDown[4]; }
  public void setScaleDownQuadrillions(String s) { setScaleDown(4, s); }
  public boolean isScaleDownQuadrillionsUsed() { return m_scaleDownUsed[4]; }
  public void setScaleDownQuadrillionsUsed(boolean b) { setScaleDownUsed(4, b); }

  public String getCurrencySymbol() { return m_currencySymbol; }
  public void setCurrencySymbol(String symbol)
  {
    String old = m_currencySymbol;
    m_currencySymbol = symbol;
    changed(CURRENCYSYMBOL, "CurrencySymbol", old, symbol);
  }

  public boolean isCurrencySymbolUsed() { return m_currencySymbolUsed; }
  public void setCurrencySymbolUsed(boolean used)
  {
    Boolean old = Boolean.valueOf(m_currencySymbolUsed);
    m_currencySymbolUsed = used;
    changed(CURRENCYSYMBOLUSED, "CurrencySymbolUsed", old, Boolean.valueOf(used));
  }

  /** 0 "(123)", 1 "-123", 2 "123-". */
  public int getNegNumFmt() { return m_negNumFmt; }
  public void setNegNumFmt(int fmt)
  {
    Integer old = new Integer(m_negNumFmt);
    m_negNumFmt = fmt;
    changed(NEGNUMFMT, "NegNumFmt", old, new Integer(fmt));
  }

  /** 0 "($123)", 1 "-$123", 2 "$-123", 3 "$123-", 4 "(123$)", 5 "-123$", 6 "123-$", 7 "123$-". */
  public int getNegCurFmt() { return m_negCurFmt; }
  public void setNegCurFmt(int fmt)
  {
    Integer old = new Integer(m_negCurFmt);
    m_negCurFmt = fmt;
    changed(NEGCURFMT, "NegCurFmt", old, new Integer(fmt));
  }

  /** A date format in the database's notation, e.g. "DD-MON-YYYY HH24:MI"; "" when none is set. */
  public String getOracleDateFormat() { return m_oracleDateFormat != null ? m_oracleDateFormat : ""; }
  public void setOracleDateFormat(String format)
  {
    String old = m_oracleDateFormat;
    m_oracleDateFormat = format;
    changed(DATEFORMAT, "OracleDateFormat", old, format);
  }

  /** Writes a number or a date in this format; other values as their text. */
  public String ObjectToString(Object value)
  {
    if (value == null)
      return "";
    if (value instanceof Number)
      return DoubleToString(new Double(((Number)value).doubleValue()));
    if (value instanceof Date)
      return DateToString((Date)value);
    return value.toString();
  }

  public String DoubleToString(Double value)
  {
    if (value == null)
      return "";
    double d = value.doubleValue();
    if (Double.isNaN(d) || Double.isInfinite(d))
      return value.toString();
    if (m_pattern != null)
      return new DecimalFormat(m_pattern, DecimalFormatSymbols.getInstance(m_locale)).format(d);
    String suffix = "";
    if (m_numberType == PERCENT)
      d = d * 100;
    else if (m_scaleFactorUsed && m_scaleFactor > 0)
    {
      d = d / Math.pow(1000, m_scaleFactor);
      if (m_scaleDownUsed[m_scaleFactor - 1] && m_scaleDown[m_scaleFactor - 1] != null)
        suffix = m_scaleDown[m_scaleFactor - 1];
    }
    boolean negative = d < 0;
    DecimalFormatSymbols sym = DecimalFormatSymbols.getInstance(m_locale);
    boolean grouping = m_thousandSeparatorUsed && m_thousandSeparator != '\0';
    if (grouping)
      sym.setGroupingSeparator(m_thousandSeparator);
    StringBuffer pattern = new StringBuffer(grouping ? "#,##0" : "0");
    if (m_decimalDigit > 0)
    {
      pattern.append('.');
      for (int i = 0; i < m_decimalDigit; i++)
        pattern.append('0');
    }
    String text = new DecimalFormat(pattern.toString(), sym).format(Math.abs(d)) + suffix;
    if (m_numberType == PERCENT)
      text = text + "%";
    if (m_numberType == CURRENCY && m_currencySymbolUsed)
    {
      String fmt = negative ? s_negCurFormats[Math.max(0, Math.min(m_negCurFmt, 7))] : "${0}";
      String sym$ = m_currencySymbol == null ? "" : m_currencySymbol;
      return fmt.replace("$", "\u0001").replace("{0}", text).replace("\u0001", sym$);
    }
    if (!negative)
      return text;
    switch (m_negNumFmt)
    {
      case 0: return "(" + text + ")";
      case 2: return text + "-";
      default: return "-" + text;
    }
  }

  public String DateToString(Date date)
  {
    if (date == null)
      return "";
    if (m_oracleDateFormat == null)
      return DateFormat.getDateInstance(DateFormat.MEDIUM, m_locale).format(date);
    return new SimpleDateFormat(toJavaDatePattern(m_oracleDateFormat), m_locale).format(date);
  }

  /** Turns the database's date notation into a SimpleDateFormat pattern. */
  static String toJavaDatePattern(String f)
  {
    String[][] map = {{"YYYY", "yyyy"}, {"RRRR", "yyyy"}, {"YY", "yy"}, {"RR", "yy"}, {"MONTH", "MMMM"},
                      {"MON", "MMM"}, {"MM", "MM"}, {"DAY", "EEEE"}, {"DY", "EEE"}, {"DD", "dd"},
                      {"HH24", "HH"}, {"HH12", "hh"}, {"HH", "hh"}, {"MI", "mm"}, {"SS", "ss"},
                      {"AM", "a"}, {"PM", "a"}};
    StringBuffer sb = new StringBuffer();
    String u = f.toUpperCase();
    int i = 0;
    outer:
    while (i < f.length())
    {
      for (int j = 0; j < map.length; j++)
        if (u.startsWith(map[j][0], i))
        {
          sb.append(map[j][1]);
          i += map[j][0].length();
          continue outer;
        }
      char c = f.charAt(i++);
      if (Character.isLetter(c))
        sb.append('\'').append(c).append('\'');
      else
        sb.append(c);
    }
    return sb.toString();
  }

  /** Takes over the attributes the other format has set. */
  public void merge(Mergeable mergeable)
  {
    if (!(mergeable instanceof ViewFormat))
      return;
    ViewFormat vf = (ViewFormat)mergeable;
    BitSet u = vf.m_used;
    if (u.get(PATTERN)) m_pattern = vf.m_pattern;
    if (u.get(NUMBERTYPE)) m_numberType = vf.m_numberType;
    if (u.get(DECIMALDIGIT)) { m_decimalDigit = vf.m_decimalDigit; if (!u.get(PATTERN)) m_pattern = null; }
    if (u.get(THOUSANDSEP)) m_thousandSeparator = vf.m_thousandSeparator;
    if (u.get(THOUSANDSEPUSED)) m_thousandSeparatorUsed = vf.m_thousandSeparatorUsed;
    if (u.get(SCALEFACTOR)) m_scaleFactor = vf.m_scaleFactor;
    if (u.get(SCALEFACTORUSED)) m_scaleFactorUsed = vf.m_scaleFactorUsed;
    if (u.get(CURRENCYSYMBOL)) m_currencySymbol = vf.m_currencySymbol;
    if (u.get(CURRENCYSYMBOLUSED)) m_currencySymbolUsed = vf.m_currencySymbolUsed;
    if (u.get(NEGNUMFMT)) m_negNumFmt = vf.m_negNumFmt;
    if (u.get(NEGCURFMT)) m_negCurFmt = vf.m_negCurFmt;
    if (u.get(DATEFORMAT)) m_oracleDateFormat = vf.m_oracleDateFormat;
    for (int i = 0; i < 5; i++)
    {
      if (u.get(SCALEDOWN + 2 * i)) m_scaleDown[i] = vf.m_scaleDown[i];
      if (u.get(SCALEDOWN + 2 * i + 1)) m_scaleDownUsed[i] = vf.m_scaleDownUsed[i];
    }
    m_used.or(u);
  }

  public Object clone()
  {
    try
    {
      ViewFormat vf = (ViewFormat)super.clone();
      vf.m_scaleDown = (String[])m_scaleDown.clone();
      vf.m_scaleDownUsed = (boolean[])m_scaleDownUsed.clone();
      vf.m_used = (BitSet)m_used.clone();
      return vf;
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError(e.toString());
    }
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof ViewFormat))
      return false;
    ViewFormat v = (ViewFormat)o;
    return v.m_numberType == m_numberType && v.m_decimalDigit == m_decimalDigit
      && v.m_thousandSeparator == m_thousandSeparator && v.m_thousandSeparatorUsed == m_thousandSeparatorUsed
      && v.m_scaleFactor == m_scaleFactor && v.m_scaleFactorUsed == m_scaleFactorUsed
      && Utility.compareObj(v.m_currencySymbol, m_currencySymbol) && v.m_currencySymbolUsed == m_currencySymbolUsed
      && v.m_negNumFmt == m_negNumFmt && v.m_negCurFmt == m_negCurFmt
      && Utility.compareObj(v.m_oracleDateFormat, m_oracleDateFormat) && Utility.compareObj(v.m_pattern, m_pattern)
      && Utility.compareObj(v.m_scaleDown, m_scaleDown) && java.util.Arrays.equals(v.m_scaleDownUsed, m_scaleDownUsed);
  }

  public int hashCode()
  {
    return m_numberType * 31 + m_decimalDigit;
  }

  public ObjectNode getXML(boolean allProperties, int version, int versionCode)
  {
    return getXML(allProperties, false, true, true);
  }

  /** The format as an object node; without allProperties only the attributes that are set. */
  public ObjectNode getXML(boolean allProperties, boolean unused1, boolean unused2, boolean unused3)
  {
    ObjectNode n = new ObjectNode("ViewFormat");
    if (allProperties || m_used.get(PATTERN)) n.addProperty("pattern", m_pattern == null ? "" : m_pattern);
    if (allProperties || m_used.get(NUMBERTYPE)) n.addProperty("numberType", m_numberType);
    if (allProperties || m_used.get(DECIMALDIGIT)) n.addProperty("decimalDigit", m_decimalDigit);
    if (allProperties || m_used.get(THOUSANDSEP)) n.addProperty("thousandSeparator", String.valueOf((int)m_thousandSeparator));
    if (allProperties || m_used.get(THOUSANDSEPUSED)) n.addProperty("thousandSeparatorUsed", m_thousandSeparatorUsed);
    if (allProperties || m_used.get(SCALEFACTOR)) n.addProperty("scaleFactor", m_scaleFactor);
    if (allProperties || m_used.get(SCALEFACTORUSED)) n.addProperty("scaleFactorUsed", m_scaleFactorUsed);
    if (allProperties || m_used.get(CURRENCYSYMBOL)) n.addProperty("currencySymbol", m_currencySymbol == null ? "" : m_currencySymbol);
    if (allProperties || m_used.get(CURRENCYSYMBOLUSED)) n.addProperty("currencySymbolUsed", m_currencySymbolUsed);
    if (allProperties || m_used.get(NEGNUMFMT)) n.addProperty("negNumFmt", m_negNumFmt);
    if (allProperties || m_used.get(NEGCURFMT)) n.addProperty("negCurFmt", m_negCurFmt);
    if ((allProperties || m_used.get(DATEFORMAT)) && m_oracleDateFormat != null) n.addProperty("oracleDateFormat", m_oracleDateFormat);
    for (int i = 0; i < 5; i++)
    {
      if ((allProperties || m_used.get(SCALEDOWN + 2 * i)) && m_scaleDown[i] != null) n.addProperty("scaleDown" + s_scaleNames[i], m_scaleDown[i]);
      if (allProperties || m_used.get(SCALEDOWN + 2 * i + 1)) n.addProperty("scaleDown" + s_scaleNames[i] + "Used", m_scaleDownUsed[i]);
    }
    return n;
  }

  public boolean setXML(ObjectNode node, String dateFormat, int version)
  {
    setXML(node, version, false);
    return true;
  }

  /** Reads a format written by getXML; with reset, attributes missing from it go back to their defaults. */
  public void setXML(ObjectNode node, int version, boolean reset)
  {
    if (reset)
    {
      ViewFormat d = new ViewFormat();
      d.m_callback = m_callback;
      d.m_view = m_view;
      d.m_locale = m_locale;
      copyFrom(d);
    }
    if (node == null)
      return;
    boolean cb = m_bUseCallback;
    m_bUseCallback = false;
    PropertyNode p;
    if ((p = node.getProperty("pattern")) != null) { m_pattern = p.getValueAsString().length() == 0 ? null : p.getValueAsString(); m_used.set(PATTERN); }
    if ((p = node.getProperty("numberType")) != null) setNumberType(p.getValueAsInteger());
    if ((p = node.getProperty("decimalDigit")) != null) { String pat = m_pattern; setDecimalDigit(p.getValueAsInteger()); m_pattern = pat; }
    if ((p = node.getProperty("thousandSeparator")) != null) setThousandSeparator((char)p.getValueAsInteger());
    if ((p = node.getProperty("thousandSeparatorUsed")) != null) setThousandSeparatorUsed(p.getValueAsBoolean());
    if ((p = node.getProperty("scaleFactor")) != null) setScaleFactor(p.getValueAsInteger());
    if ((p = node.getProperty("scaleFactorUsed")) != null) setScaleFactorUsed(p.getValueAsBoolean());
    if ((p = node.getProperty("currencySymbol")) != null) setCurrencySymbol(p.getValueAsString());
    if ((p = node.getProperty("currencySymbolUsed")) != null) setCurrencySymbolUsed(p.getValueAsBoolean());
    if ((p = node.getProperty("negNumFmt")) != null) setNegNumFmt(p.getValueAsInteger());
    if ((p = node.getProperty("negCurFmt")) != null) setNegCurFmt(p.getValueAsInteger());
    if ((p = node.getProperty("oracleDateFormat")) != null) setOracleDateFormat(p.getValueAsString());
    for (int i = 0; i < 5; i++)
    {
      if ((p = node.getProperty("scaleDown" + s_scaleNames[i])) != null) setScaleDown(i, p.getValueAsString());
      if ((p = node.getProperty("scaleDown" + s_scaleNames[i] + "Used")) != null) setScaleDownUsed(i, p.getValueAsBoolean());
    }
    m_bUseCallback = cb;
  }

  private void copyFrom(ViewFormat d)
  {
    ViewFormat c = (ViewFormat)d.clone();
    m_numberType = c.m_numberType; m_decimalDigit = c.m_decimalDigit; m_thousandSeparator = c.m_thousandSeparator;
    m_thousandSeparatorUsed = c.m_thousandSeparatorUsed; m_scaleFactor = c.m_scaleFactor; m_scaleFactorUsed = c.m_scaleFactorUsed;
    m_currencySymbol = c.m_currencySymbol; m_currencySymbolUsed = c.m_currencySymbolUsed; m_negNumFmt = c.m_negNumFmt;
    m_negCurFmt = c.m_negCurFmt; m_oracleDateFormat = c.m_oracleDateFormat; m_pattern = c.m_pattern;
    m_scaleDown = c.m_scaleDown; m_scaleDownUsed = c.m_scaleDownUsed; m_used = c.m_used;
  }
}
