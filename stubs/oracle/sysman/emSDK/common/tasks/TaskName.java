// Stand-in for the management console SDK (common.tasks): TaskName
package oracle.sysman.emSDK.common.tasks;

/**
 * Name of a task: vendor/product/category/name, e.g. oracle/forms/general/frmkill.
 */
public class TaskName implements java.io.Serializable
{
  private String[] m_parts;

  public TaskName(String vendor, String product, String category, String name)
    throws InvalidTaskNameException
  {
    m_parts = new String[] { vendor, product, category, name };
    for (int i = 0; i < m_parts.length; i++)
      if (m_parts[i] == null || m_parts[i].length() == 0 || m_parts[i].indexOf('/') >= 0)
        throw new InvalidTaskNameException(String.valueOf(m_parts[i]));
  }

  public String getVendor()
  {
    return m_parts[0];
  }

  public String getProduct()
  {
    return m_parts[1];
  }

  public String getCategory()
  {
    return m_parts[2];
  }

  public String getName()
  {
    return m_parts[3];
  }

  public boolean equals(Object o)
  {
    return o instanceof TaskName && toString().equals(o.toString());
  }

  public int hashCode()
  {
    return toString().hashCode();
  }

  public String toString()
  {
    return m_parts[0] + "/" + m_parts[1] + "/" + m_parts[2] + "/" + m_parts[3];
  }
}
