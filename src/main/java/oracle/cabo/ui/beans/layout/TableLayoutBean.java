/*
 * Models a "tableLayout" MarlinBean node that holds RowLayoutBean rows as indexed children and
 * carries cellPadding, cellSpacing, hAlign and width attributes. Padding and spacing are stored as
 * Integer and read back as int through BaseWebBean.resolveInteger. Width may be stored as an
 * Integer or a String and is always read back as a String or null, while hAlign is a plain string.
 * Static forms apply the same attribute names to any MutableUINode.
 */
package oracle.cabo.ui.beans.layout;

import java.util.Objects;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;

public class TableLayoutBean extends MarlinBean
{
  public TableLayoutBean()
  {
    super("tableLayout");
  }

  public TableLayoutBean(String width)
  {
    this();
    // Only the String overload of setWidth is reached here, so a width such as "100%" is stored as
    // written.
    setWidth(width);
  }

  protected TableLayoutBean(boolean ignored, String localName)
  {
    super(localName);
  }


  public final RowLayoutBean addRowLayout(
    RowLayoutBean child
    )
  {
    // Returns the same row that was passed in, so the call can be chained or assigned.
    addIndexedChild(child);
    return child;
  }

  public final int getCellPadding()
  {
    // The attribute is cast to Integer before resolveInteger sees it, so a value stored under
    // "cellPadding" as a String would throw ClassCastException here.
    return BaseWebBean.resolveInteger((Integer)getAttributeValue("cellPadding"));
  }

  public static int getCellPadding(
    MutableUINode node
    )
  {
    return BaseWebBean.resolveInteger((Integer)node.getAttributeValue("cellPadding"));
  }

  public final int getCellSpacing()
  {
    return BaseWebBean.resolveInteger((Integer)getAttributeValue("cellSpacing"));
  }

  public static int getCellSpacing(
    MutableUINode node
    )
  {
    return BaseWebBean.resolveInteger((Integer)node.getAttributeValue("cellSpacing"));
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

  public final RowLayoutBean getRowLayout(
    int index
    )
  {
    return (RowLayoutBean)getIndexedChild(index);
  }

  public final String getWidth()
  {
    // Unlike hAlign, width is read through Objects.toString because setWidth(int) stores an
    // Integer: setWidth(600) reads back as "600", and a null attribute value gives null.
    return Objects.toString(getAttributeValue("width"), null);
  }

  public static String getWidth(
    MutableUINode node
    )
  {
    return Objects.toString(node.getAttributeValue("width"), null);
  }

  public final RowLayoutBean removeRowLayout(
    int index
    )
  {
    return (RowLayoutBean)removeIndexedChild(index);
  }


  public final void setCellPadding(
    int value
    )
  {
    setAttributeValue("cellPadding", IntegerUtils.getInteger(value));
  }

  public static void setCellPadding(
    MutableUINode node,
    int value
    )
  {
    node.setAttributeValue("cellPadding", IntegerUtils.getInteger(value));
  }

  public final void setCellSpacing(
    int value
    )
  {
    setAttributeValue("cellSpacing", IntegerUtils.getInteger(value));
  }

  public static void setCellSpacing(
    MutableUINode node,
    int value
    )
  {
    node.setAttributeValue("cellSpacing", IntegerUtils.getInteger(value));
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


  public final void setWidth(
    int value
    )
  {
    setAttributeValue("width", IntegerUtils.getInteger(value));
  }

  public final void setWidth(
    String value
    )
  {
    setAttributeValue("width", value);
  }

  public static void setWidth(
    MutableUINode node,
    int value
    )
  {
    node.setAttributeValue("width", IntegerUtils.getInteger(value));
  }

  public static void setWidth(
    MutableUINode node,
    String value
    )
  {
    node.setAttributeValue("width", value);
  }
}
