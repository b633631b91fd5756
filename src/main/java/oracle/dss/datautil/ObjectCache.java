/*
 * Pairs an object with the label a builder list shows for it. toString gives the label, or the
 * object's text when there is no label, so lists that render items through toString show the
 * label.
 */
package oracle.dss.datautil;

import java.io.Serializable;

/**
 * An item of a builder list: the object it stands for and the label shown for it.
 */
public class ObjectCache implements Serializable
{
  private Object m_object;
  private String m_label;

  public ObjectCache(Object object, String label)
  {
    m_object = object;
    m_label = label;
  }

  public Object getObject()
  {
    return m_object;
  }

  public String getLabel()
  {
    return m_label;
  }

  public void setLabel(String label)
  {
    m_label = label;
  }

  /** The label, or the object's text when there is no label. */
  public String toString()
  {
    // String.valueOf turns a null object into the text "null", so toString never returns null.
    return m_label != null ? m_label : String.valueOf(m_object);
  }
}
