/*
 * Models a row of layout cells as a MarlinBean node named "rowLayout", with CellFormatBean cells
 * kept as indexed children and string hAlign, vAlign and width attributes. Each accessor comes in
 * two forms: an instance form that acts on this bean, and a static form that reads or writes the
 * same attribute name on any MutableUINode, so code holding only that interface can still set
 * these values.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.MarlinBean;

public class RowLayoutBean extends MarlinBean
{
  public RowLayoutBean()
  {
    super("rowLayout");
  }

  public RowLayoutBean(String width)
  {
    // this() has to run first, so the "rowLayout" local name is in place before the width is
    // stored.
    this();
    setWidth(width);
  }

  /**
   * The boolean is not read; this constructor lets a subclass give its own local name in place of
   * "rowLayout".
   */
  protected RowLayoutBean(boolean ignored, String localName)
  {
    super(localName);
  }


  public final CellFormatBean addCellFormat(
    CellFormatBean child
    )
  {
    // Returns the argument itself, so a caller can create, add and keep the cell in one
    // expression.
    addIndexedChild(child);
    return child;
  }

  public final CellFormatBean getCellFormat(
    int index
    )
  {
    return (CellFormatBean)getIndexedChild(index);
  }

  public final String getHAlign()
  {
    return (String)getAttributeValue("hAlign");
  }

  public static String getHAlign(
    MutableUINode node
    )
  {
    return (String)node.getAttributeValue("hAlign");
  }

  public final String getVAlign()
  {
    return (String)getAttributeValue("vAlign");
  }

  public static String getVAlign(
    MutableUINode node
    )
  {
    return (String)node.getAttributeValue("vAlign");
  }

  public final String getWidth()
  {
    return (String)getAttributeValue("width");
  }

  public static String getWidth(
    MutableUINode node
    )
  {
    return (String)node.getAttributeValue("width");
  }


  public final CellFormatBean removeCellFormat(
    int index
    )
  {
    return (CellFormatBean)removeIndexedChild(index);
  }


  public final void setHAlign(
    String value
    )
  {
    setAttributeValue("hAlign", value);
  }

  public static void setHAlign(
    MutableUINode node,
    String value
    )
  {
    node.setAttributeValue("hAlign", value);
  }

  public final void setVAlign(
    String value
    )
  {
    setAttributeValue("vAlign", value);
  }

  public static void setVAlign(
    MutableUINode node,
    String value
    )
  {
    node.setAttributeValue("vAlign", value);
  }

  public final void setWidth(
    String value
    )
  {
    setAttributeValue("width", value);
  }

  public static void setWidth(
    MutableUINode node,
    String value
    )
  {
    node.setAttributeValue("width", value);
  }
}
