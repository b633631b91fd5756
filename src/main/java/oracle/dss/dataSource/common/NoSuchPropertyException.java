package oracle.dss.dataSource.common;

/**
 * Thrown when a requested property does not exist in an ObjectNode.
 */
public class NoSuchPropertyException extends QueryRuntimeException{

  /**
   * NoSuchPropertyException constructor.
   * @param desc java.lang.String
   * @param property name of the missing property
   * @param t root cause
   */
  public NoSuchPropertyException(String desc, String property, Throwable t) {
    // The cause is passed on to the superclass; the property name is kept separately so getMessage
    // can append it.
    super(desc, t);
    m_property = property;
  }
  /**
   * Returns the message with the missing property name appended.
   */
  public String getMessage() {
    // Node passes the inner exception's message as the property, so the text reads "Could not find
    // property: Property: " followed by that message.
    return super.getMessage() + ": Property: " + getProperty();
  }
  /**
   * The name of the property missing from the ObjectNode
   * @return java.lang.String
   */
  public String getProperty() {
    return m_property;
  }
  /**
   * The name of the property missing from the ObjectNode
   */
  private String m_property;
}
