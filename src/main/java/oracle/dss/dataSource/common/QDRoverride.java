/*
 * Pairs a cell's QDR with the value a user gave it and with the query the cell belongs to.
 * toString writes the cell as measure(dimension 'member' ...). It escapes backslashes and quotes
 * so member text fits inside the quotes.
 */
package oracle.dss.dataSource.common;

import java.util.Enumeration;

import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;

/**
 * A cell given a new value by the user: the cell's QDR and the value. Its
 * string is the cell in SPL, measure(dimension 'member' ...), so the server
 * can assign the value to it.
 */
public class QDRoverride extends QDR
{
  private Object m_data;
  /**
   * Transient, so a deserialized override has no query until setQuery is called.
   */
  private transient Query m_query;

  /**
   * The override starts with the given QDR's dimensions and members, and with no data.
   */
  public QDRoverride(QDR qdr)
  {
    super(qdr);
  }

  public Object getData()
  {
    return m_data;
  }

  public void setData(Object data)
  {
    m_data = data;
  }

  /** The query whose cell this is. */
  public void setQuery(Query query)
  {
    m_query = query;
  }

  public Query getQuery()
  {
    return m_query;
  }

  public String toString()
  {
    // The measure dimension's member gives the leading name. Without a measure dimension or
    // member, the string starts at "(". For measure Sales and Time member Q1 the result is
    // "Sales(Time 'Q1')". More dimensions follow, separated by one space, in the QDR's enumeration
    // order.
    String measureDim = getMeasureDim();
    QDRMember measure = measureDim != null ? getDimMember(measureDim) : null;
    StringBuffer sb = new StringBuffer(measure != null ? String.valueOf(measure.getData()) : "");
    sb.append('(');
    boolean first = true;
    for (Enumeration e = getDimensions(); e.hasMoreElements(); )
    {
      String dim = (String)e.nextElement();
      // The measure already opens the text, so its dimension is left out of the list.
      if (dim.equals(measureDim))
        continue;
      sb.append(first ? "" : " ").append(dim).append(" '").append(escape(getDimMember(dim).getData())).append('\'');
      first = false;
    }
    return sb.append(')').toString();
  }

  /** The member as text for a quoted literal, with \ and ' escaped. */
  private static String escape(Object member)
  {
    // String.valueOf turns a null member into "null". Each \ or ' gets a backslash before it, so
    // a'b\c becomes a\'b\\c.
    String s = String.valueOf(member);
    StringBuffer out = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if (c == '\\' || c == '\'')
        out.append('\\');
      out.append(c);
    }
    return out.toString();
  }
}
