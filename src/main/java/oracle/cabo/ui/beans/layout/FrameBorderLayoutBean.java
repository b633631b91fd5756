/*
 * Exposes the named children of a "frameBorderLayout" node through paired accessors. Each instance
 * method reads or writes a slot on this bean, and each static overload does the same on any
 * MutableUINode, so code holding a generic node can fill the same slots. The seven slots are keyed
 * by the strings "top", "bottom", "left", "right", "start", "end" and "center". A getter returns
 * whatever node is stored under its key, and the class adds no fields of its own to what
 * MarlinBean holds.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;

/**
 * Layout node class for <b>frameBorderLayout</b>.
 */
public class FrameBorderLayoutBean extends MarlinBean
{
  public FrameBorderLayoutBean()
  {
    super("frameBorderLayout");
  }

  /**
   * Lets a subclass pass its own component type to MarlinBean while inheriting these slot
   * accessors.
   */
  protected FrameBorderLayoutBean(boolean useDefault, String componentType)
  {
    super(componentType);
  }

  public final UINode getBottom()
  {
    return getNamedChild("bottom");
  }

  /**
   * The static form reads the slot from the node it is given, so that node only has to be a
   * MutableUINode, not a FrameBorderLayoutBean.
   */
  public static UINode getBottom(MutableUINode node)
  {
    return node.getNamedChild("bottom");
  }

  public final UINode getCenter()
  {
    return getNamedChild("center");
  }

  public static UINode getCenter(MutableUINode node)
  {
    return node.getNamedChild("center");
  }

  public final UINode getEnd()
  {
    return getNamedChild("end");
  }

  public static UINode getEnd(MutableUINode node)
  {
    return node.getNamedChild("end");
  }

  public final UINode getLeft()
  {
    return getNamedChild("left");
  }

  public static UINode getLeft(MutableUINode node)
  {
    return node.getNamedChild("left");
  }

  public final UINode getRight()
  {
    return getNamedChild("right");
  }

  public static UINode getRight(MutableUINode node)
  {
    return node.getNamedChild("right");
  }

  public final UINode getStart()
  {
    return getNamedChild("start");
  }

  public static UINode getStart(MutableUINode node)
  {
    return node.getNamedChild("start");
  }

  public final UINode getTop()
  {
    return getNamedChild("top");
  }

  public static UINode getTop(MutableUINode node)
  {
    return node.getNamedChild("top");
  }

  /**
   * A setter stores the node under the same key string its matching getter reads, in both the
   * static and instance forms; if the two keys ever differed, a value set one way could not be
   * read back the other way.
   */
  public static void setBottom(MutableUINode ui, UINode value)
  {
    ui.setNamedChild("bottom", value);
  }

  public final void setBottom(UINode value)
  {
    setNamedChild("bottom", value);
  }

  public static void setCenter(MutableUINode ui, UINode value)
  {
    ui.setNamedChild("center", value);
  }

  public final void setCenter(UINode value)
  {
    setNamedChild("center", value);
  }

  public static void setEnd(MutableUINode ui, UINode value)
  {
    ui.setNamedChild("end", value);
  }

  public final void setEnd(UINode value)
  {
    setNamedChild("end", value);
  }

  public static void setLeft(MutableUINode ui, UINode value)
  {
    ui.setNamedChild("left", value);
  }

  public final void setLeft(UINode value)
  {
    setNamedChild("left", value);
  }

  public static void setRight(MutableUINode ui, UINode value)
  {
    ui.setNamedChild("right", value);
  }

  public final void setRight(UINode value)
  {
    setNamedChild("right", value);
  }

  public static void setStart(MutableUINode ui, UINode value)
  {
    ui.setNamedChild("start", value);
  }

  public final void setStart(UINode value)
  {
    setNamedChild("start", value);
  }

  public static void setTop(MutableUINode ui, UINode value)
  {
    ui.setNamedChild("top", value);
  }

  public final void setTop(UINode value)
  {
    setNamedChild("top", value);
  }
}
