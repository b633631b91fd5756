/*
 * Wraps a "labeledFieldLayout" node with four attributes, "columns", "fieldWidth", "labelWidth"
 * and "width", each reachable through an instance method or a static overload that takes any
 * MutableUINode. Integer inputs are boxed through IntegerUtils before storage, and the getters
 * turn stored values back into the types their callers expect.
 */
package oracle.cabo.ui.beans.layout;

import java.util.Objects;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;

/**
 * Bean class for <b>labeledFieldLayout</b>.
 */
public class LabeledFieldLayoutBean extends MarlinBean
{
  public LabeledFieldLayoutBean()
  {
    super("labeledFieldLayout");
  }

  protected LabeledFieldLayoutBean(boolean    useDefault, 
                                   String componentType)
  {
    super(componentType);
  }

  /**
   * The attribute must hold an Integer, which setColumns guarantees; the value is passed to
   * BaseWebBean.resolveInteger with 1 as the fallback.
   */
  public final int getColumns()
  {
    Integer val = (Integer)getAttributeValue("columns");
    return BaseWebBean.resolveInteger(val, 1);
  }

  public static int getColumns(MutableUINode node)
  {
    Integer val = (Integer)node.getAttributeValue("columns");
    return BaseWebBean.resolveInteger(val, 1);
  }

  public final String getFieldWidth()
  {
    return (String)getAttributeValue("fieldWidth");
  }

  public static String getFieldWidth(MutableUINode node)
  {
    return (String)node.getAttributeValue("fieldWidth");
  }

  public final String getLabelWidth()
  {
    return (String)getAttributeValue("labelWidth");
  }

  public static String getLabelWidth(MutableUINode node)
  {
    return (String)node.getAttributeValue("labelWidth");
  }

  /**
   * Width may be stored as an Integer or a String, so the getter converts with Objects.toString
   * rather than casting: after setWidth(300) it returns "300", and with no width set it returns
   * null.
   */
  public final String getWidth()
  {
    return Objects.toString(getAttributeValue("width"), null);
  }

  public static String getWidth(MutableUINode node)
  {
    return Objects.toString(node.getAttributeValue("width"), null);
  }

  public final void setColumns(int value)
  {
    setAttributeValue("columns", IntegerUtils.getInteger(value));
  }


  public static void setColumns(MutableUINode ui, int value)
  {
    ui.setAttributeValue("columns", IntegerUtils.getInteger(value));
  }

  public final void setFieldWidth(String value)
  {
    setAttributeValue("fieldWidth", value);
  }


  public static void setFieldWidth(MutableUINode ui, String value)
  {
    ui.setAttributeValue("fieldWidth", value);
  }

  public final void setLabelWidth(String value)
  {
    setAttributeValue("labelWidth", value);
  }


  public static void setLabelWidth(MutableUINode ui, String value)
  {
    ui.setAttributeValue("labelWidth", value);
  }

  /**
   * The int and String overloads share the "width" key, so a later call replaces the earlier value
   * whatever its type.
   */
  public final void setWidth(int value)
  {
    setAttributeValue("width", IntegerUtils.getInteger(value));
  }

  public final void setWidth(String value)
  {
    setAttributeValue("width", value);
  }


  public static void setWidth(MutableUINode ui, int value)
  {
    ui.setAttributeValue("width", IntegerUtils.getInteger(value));
  }

  public static void setWidth(MutableUINode ui, String value)
  {
    ui.setAttributeValue("width", value);
  }
}
