/*
 * Pairs an argument value with the type that Operation.execute uses to look up the method.
 */
package oracle.dss.util;

/**
 * An argument of an Operation: its value and the declared type of the method parameter.
 */
public class Parameter implements java.io.Serializable
{
  private Object m_value;
  private Class m_type;

  public Parameter()
  {
  }

  public Parameter(Object value)
  {
    // The declared type is the value's runtime class, or Object for null; pass a type such as
    // int.class to match a primitive or interface parameter in the exact lookup.
    this(value, value == null ? Object.class : value.getClass());
  }

  public Parameter(Object value, Class type)
  {
    m_value = value;
    m_type = type;
  }

  public Object getValue() { return m_value; }
  public void setValue(Object value) { m_value = value; }
  public Class getType() { return m_type; }
  public void setType(Class type) { m_type = type; }
}
