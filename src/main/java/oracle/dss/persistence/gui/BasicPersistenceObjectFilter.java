package oracle.dss.persistence.gui;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchControls;
import javax.swing.Icon;

/**
 * Implements PersistenceObjectFilter.
 */

public class BasicPersistenceObjectFilter implements PersistenceObjectFilter
{
  private String m_type;
  private String m_name;
  /**
   * getMatchingAttributes returns this same instance every time, so changes a caller makes carry
   * over to later searches.
   */
  private Attributes m_attrs;

  /**
   * Constructs a BasicPersistenceObjectFilter object.
   * @param objType Type of object that it will search for.
   * @param dispString Message to display in the UI.
   */
  public BasicPersistenceObjectFilter(String objType, String dispString)
  {
    m_type = objType;
    m_name = dispString;
    // Searches match on one attribute, object_type, equal to objType.
    m_attrs = new BasicAttributes("object_type", m_type);
  }

  public String getDisplayText()
  { return m_name; }

  /**
   * @return null.
   */
  public Icon getDisplayIcon()
  { return null; }

  /**
   * @return null.
   */
  public String getFilterExpression()
  { return null; }

  /**
   * @return The <CODE>m_attrs</CODE> attribute set
   */
  public Attributes getMatchingAttributes()
  { return m_attrs; }

  /**
   * @return null.
   */
  public SearchControls getSearchControls()
  { return null; }
}
