/*
 * Each setter stores a value under a fixed attribute name on the MarlinBean, where renderers read
 * it through getAttributeValue.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.beans.MarlinBean;

/**
 * Content shown only while disclosed, under a link that discloses or
 * hides it ("disclosedText" / "undisclosedText" as the link text).
 */
public class HideShowBean extends MarlinBean
{
  public HideShowBean()
  {
    super("hideShow");
  }

  public final void setId(String id)
  {
    // setId is a bean-style alias that stores the value as the node ID through setID.
    setID(id);
  }

  public final void setDestination(String destination)
  {
    setAttributeValue("destination", destination);
  }

  public final void setDisclosed(boolean disclosed)
  {
    // Stored as a Boolean object; Boolean.valueOf reuses Boolean.TRUE or Boolean.FALSE.
    setAttributeValue("disclosed", Boolean.valueOf(disclosed));
  }

  public final void setDisclosedText(String text)
  {
    setAttributeValue("disclosedText", text);
  }

  public final void setUndisclosedText(String text)
  {
    setAttributeValue("undisclosedText", text);
  }

  public final void setFormName(String formName)
  {
    setAttributeValue("formName", formName);
  }
}
