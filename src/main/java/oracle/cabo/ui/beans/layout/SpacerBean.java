/*
 * Models a "spacer" MarlinBean node whose width and height can be set either as an int, stored as
 * a boxed Integer, or as a String, with static twins that act on any MutableUINode.
 */
package oracle.cabo.ui.beans.layout;

import java.util.Objects;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.MarlinBean;

public class SpacerBean extends MarlinBean
{
  public SpacerBean()
  {
    super("spacer");
  }

  public SpacerBean(int width, int height)
  {
    this();
    // Width is stored before height, and both go through the int overloads, so both attributes
    // hold Integer values.
    setWidth(width);
    setHeight(height);
  }

  protected SpacerBean(boolean ignored, String localName)
  {
    super(localName);
  }


  public final String getHeight()
  {
    // Objects.toString turns either stored type into text and keeps null as null, so after
    // setHeight(8) this returns "8", while after setHeight("50%") it returns "50%" unchanged.
    return Objects.toString(getAttributeValue("height"), null);
  }

  public static String getHeight(
    MutableUINode node
    )
  {
    return Objects.toString(node.getAttributeValue("height"), null);
  }

  public final String getWidth()
  {
    return Objects.toString(getAttributeValue("width"), null);
  }

  public static String getWidth(
    MutableUINode node
    )
  {
    return Objects.toString(node.getAttributeValue("width"), null);
  }

  public final void setHeight(
    int value
    )
  {
    // IntegerUtils.getInteger boxes the primitive into the Integer that getHeight later turns back
    // into text.
    setAttributeValue("height", IntegerUtils.getInteger(value));
  }

  public final void setHeight(
    String value
    )
  {
    setAttributeValue("height", value);
  }

  public static void setHeight(
    MutableUINode node,
    int value
    )
  {
    node.setAttributeValue("height", IntegerUtils.getInteger(value));
  }

  public static void setHeight(
    MutableUINode node,
    String value
    )
  {
    node.setAttributeValue("height", value);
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
