package oracle.mtg.oracleModel.server;

/** A column of a key or index: its position and name. */
public class KeyColumn
{
  private int    m_order;
  private String m_name;

  public KeyColumn(int order, String name)
  {
    m_order = order;
    m_name = name;
  }

  public int getOrder()
  {
    return m_order;
  }

  public String getName()
  {
    return m_name;
  }
}
