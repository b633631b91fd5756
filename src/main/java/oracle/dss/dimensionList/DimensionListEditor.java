/*
 * Holds the chosen file name as a plain String value and offers, as its custom editor, a
 * DimEditControl built on this editor.
 */
package oracle.dss.dimensionList;

import java.awt.Component;
import java.beans.PropertyEditorSupport;

/**
 * Bean property editor of the image file of a DimensionList; its custom
 * editor is a DimEditControl with a file chooser.
 */
public class DimensionListEditor extends PropertyEditorSupport
{
  /** "null" (no file chosen) clears the value. */
  public void setAsText(String text)
  {
    setValue("null".equals(text) ? null : text);
  }

  public String getAsText()
  {
    Object v = getValue();
    // A null value reads back as "null", and setAsText turns that into null again, so the text
    // round-trips.
    return (v == null) ? "null" : v.toString();
  }

  public boolean supportsCustomEditor()
  {
    return true;
  }

  public Component getCustomEditor()
  {
    // Builds a new control on every call.
    return new DimEditControl(this);
  }
}
