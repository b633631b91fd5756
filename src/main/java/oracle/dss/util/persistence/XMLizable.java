/*
 * getXML returns the state as an Object and setXML takes it back, both given a shared XMLContext.
 */
package oracle.dss.util.persistence;

/**
 * An object whose state is an ObjectNode.
 */
public interface XMLizable
{
  public Object getXML(XMLContext context);

  public void setXML(XMLContext context, Object node);

  public String getTagName();
}
