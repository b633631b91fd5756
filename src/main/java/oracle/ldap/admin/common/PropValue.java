package oracle.ldap.admin.common;

/**
 * Encapsulation of a proxy object and its property ID.
 */
public class PropValue
{
  /**
   * Public fields, so the value and id can be read or changed without going through the accessors.
   */
  public Object m_value;
  public int m_propId;

  /**
   * Creates an instance of PropValue from the proxy object and 
   * the property ID. 
   */
  public PropValue(int i_propId, Object i_value)
  {
    // The value is set before the id, and neither setter checks its argument. A null value is kept
    // as is.
    setValue(i_value);
    setPropId(i_propId);
  }

  /**
   * Retrieves the proxy object.
   */
  public Object getValue()
  {
    return m_value;
  }

  /**
   * Changes the proxy object.
   */
  public void setValue(Object i_value)
  {
    m_value = i_value;
  }

  /**
   * Retrieves the property ID.
   */
  public int getPropId()
  {
    return m_propId;
  }

  /**
   * Changes the property ID.
   */
  public void setPropId(int i_propId)
  {
    m_propId = i_propId;
  }
}
