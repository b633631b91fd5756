package oracle.sysman.vdb;

/**
 * One named statement of a SQL list. Its text may hold ? binds, :n (the n-th bind again)
 * and %s marks that doSubs fills.
 */
public class VdbSQLItem implements java.io.Serializable
{
  private String m_name;
  private String m_statement;

  public VdbSQLItem(String name, String statement)
  {
    m_name = name;
    m_statement = statement;
  }

  public String getName()
  {
    return m_name;
  }

  public String getStatement()
  {
    return m_statement;
  }

  /** The statement with each %s replaced by the next value of the list. */
  public String doSubs(VdbParamList params)
  {
    StringBuffer sb = new StringBuffer();
    int from = 0, n = 0, at;
    while ((at = m_statement.indexOf("%s", from)) >= 0)
    {
      sb.append(m_statement.substring(from, at));
      sb.append(n < params.size() ? (String)params.elementAt(n++) : "");
      from = at + 2;
    }
    sb.append(m_statement.substring(from));
    return sb.toString();
  }

  /** A value made safe inside a quoted SQL literal. */
  public static String fixQuotes(String value)
  {
    if (value == null)
      return null;
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      sb.append(c);
      if (c == '\'')
        sb.append('\'');
    }
    return sb.toString();
  }
}
