package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;

//--------------------------------------  BorderLayoutBean  ------------------------------------------
/**
 * A component that positions its child components along its perimeter.
 */
public class BorderLayoutBean extends MarlinBean
{
  //-----------------------------------------  BorderLayoutBean()  -------------------------------------
  /**
   * Constructor for a border layout component with no children.
   */
  public BorderLayoutBean ()
  {
    // "borderLayout" is the core name. Extended beans pass their own name through the protected
    // constructor instead.
    super("borderLayout");
  }

  //----------------------------------------  BorderLayoutBean()  ---------------------------------------
  /**
   * Constructor for extended border layout beans
   */
  protected BorderLayoutBean (boolean literal, String name)
  {
    // Only name reaches the superclass, replacing "borderLayout" for subclasses.
    super(name);
  }

  //--------------------------------------  getBottom()  -----------------------------------------------
  /**
   * Get the component that is positioned along the bottom edge of the border panel. Typically it is
   * used for status or instructions, for example, "Press OK to continue". If the component is shorter
   * than other components, it will be centered vertically.
   */
  static public UINode getBottom (MutableUINode node)
  {
    // Edge positions are named children, not attributes. getNamedChild returns a single UINode for
    // each key, so each edge holds one component; wrap several in a container to place them
    // together.
    return node.getNamedChild("bottom");
  }

  //------------------------------------------  getBottom()  ------------------------------------------
  /**
   * Get the component that is positioned along the bottom edge of the border panel. Typically it is
   * used for status or instructions, for example, "Press OK to continue". If the component is shorter
   * than other components, it will be centered vertically.
   */
  final public UINode getBottom ()
  {
    return getBottom(this);
  }

  //--------------------------------------  getEnd()  --------------------------------------------------
  /**
   * Get the component that is positioned along the trailing horizontal edge of the border panel. Typically
   * it is used for navigational components such as directories or other details. If the component is
   * narrower than other components, it will be centered horizontally
   */
  static public UINode getEnd (MutableUINode node)
  {
    // "end" is a separate key from "right". This class never maps one to the other, so both can be
    // set and each is returned only by its own getter.
    return node.getNamedChild("end");
  }

  //---------------------------------------  getEnd()  -------------------------------------------------
  /**
   * Get the component that is positioned along the trailing horizontal edge of the border panel. Typically
   * it is used for navigational components such as directories or other details. If the component is
   * narrower than other components, it will be centered horizontally
   */
  final public UINode getEnd ()
  {
    return getEnd(this);
  }

  //-----------------------------------  getInnerBottom()  ----------------------------------------------
  /**
   * Get an inner component that is positioned along the bottom edge of the border panel. Typically it is
   * used for status or instructions, for example, "Press OK to continue". If the component is shorter
   * than other components, it will be centered vertically.
   */
  static public UINode getInnerBottom (MutableUINode node)
  {
    // "innerBottom" is distinct from "bottom"; no call in this class writes both keys.
    return node.getNamedChild("innerBottom");
  }

  //-----------------------------------  getInnerBottom()  ---------------------------------------------
  /**
   * Get an inner component that is positioned along the bottom edge of the border panel. Typically it is
   * used for status or instructions, for example, "Press OK to continue". If the component is shorter
   * than other components, it will be centered vertically.
   */
  final public UINode getInnerBottom ()
  {
    return getInnerBottom(this);
  }

  //---------------------------------------  getInnerEnd()  ------------------------------------------------
  /**
   * Get an inner component that is positioned along the trailing horizontal edge of the border panel. Typically
   * it is used for navigational components such as directories or other details.
   */
  static public UINode getInnerEnd (MutableUINode node)
  {
    // "innerEnd" has its own key, separate from "end" and "innerRight".
    return node.getNamedChild("innerEnd");
  }

  //---------------------------------------  getInnerEnd()  -----------------------------------------------
  /**
   * Get an inner component that is positioned along the trailing horizontal edge of the border panel. Typically
   * it is used for navigational components such as directories or other details.
   */
  final public UINode getInnerEnd ()
  {
    return getInnerEnd(this);
  }

  //---------------------------------------  getInnerLeft()  ----------------------------------------------
  /**
   * Get an inner component that is positioned along the left edge of the border panel. If the component is
   * narrower than other components, it will be centered horizontally
   */
  static public UINode getInnerLeft (MutableUINode node)
  {
    // "innerLeft" is independent of "innerStart"; no mapping between them happens here.
    return node.getNamedChild("innerLeft");
  }

  //----------------------------------------  getInnerLeft()  ---------------------------------------------
  /**
   * Get an inner component that is positioned along the left edge of the border panel. If the component is
   * narrower than other components, it will be centered horizontally
   */
  final public UINode getInnerLeft ()
  {
    return getInnerLeft(this);
  }

  //----------------------------------------  getInnerRight()  -------------------------------------------
  /**
   * Get an inner component that is positioned along the right edge of the border panel. If the component
   * is narrower than other components, it will be centered horizontally
   */
  static public UINode getInnerRight (MutableUINode node)
  {
    // "innerRight" is independent of "innerEnd".
    return node.getNamedChild("innerRight");
  }

  //---------------------------------------  getInnerRight()  --------------------------------------------
  /**
   * Get an inner component that is positioned along the right edge of the border panel. If the component
   * is narrower than other components, it will be centered horizontally
   */
  final public UINode getInnerRight ()
  {
    return getInnerRight(this);
  }

  //----------------------------------------  getInnerStart()  -------------------------------------------
  /**
   * Get an inner component that is positioned along the leading horizontal edge of the border panel. If
   * the component is narrower than other components, it will be centered horizontally
   */
  static public UINode getInnerStart (MutableUINode node)
  {
    // "innerStart" is separate from "start" and "innerLeft".
    return node.getNamedChild("innerStart");
  }

  //---------------------------------------  getInnerStart()  --------------------------------------------
  /**
   * Get an inner component that is positioned along the leading horizontal edge of the border panel. If
   * the component is narrower than other components, it will be centered horizontally
   */
  final public UINode getInnerStart ()
  {
    return getInnerStart(this);
  }

  //----------------------------------------  getInnerTop()  ---------------------------------------------
  /**
   * Get an inner component that is positioned along the top edge of the border panel.  Typically a
   * component such as a toolbar would go here.
   */
  static public UINode getInnerTop (MutableUINode node)
  {
    // "innerTop" is its own key, apart from "top".
    return node.getNamedChild("innerTop");
  }

  //--------------------------------------  getInnerTop()  -----------------------------------------------
  /**
   * Get an inner component that is positioned along the top edge of the border panel.  Typically a
   * component such as a toolbar would go here.
   */
  final public UINode getInnerTop ()
  {
    return getInnerTop(this);
  }

  //---------------------------------------  getLeft()  ----------------------------------------------------
  /**
   * Get the component that is positioned along the left edge of the border panel. If the component is
   * narrower than other components, it will be centered horizontally.
   */
  static public UINode getLeft (MutableUINode node)
  {
    // "left" is a fixed-side key, kept separate from the direction-relative "start".
    return node.getNamedChild("left");
  }

  //-----------------------------------------  getLeft()  --------------------------------------------------
  /**
   * Get the component that is positioned along the left edge of the border panel. If the component is
   * narrower than other components, it will be centered horizontally.
   */
  final public UINode getLeft ()
  {
    return getLeft(this);
  }

  //---------------------------------------  getRight()  -------------------------------------------------
  /**
   * Get the component that is positioned along the right edge of the border panel. If the component is
   * narrower than other components, it will be centered horizontally
   */
  static public UINode getRight (MutableUINode node)
  {
    // "right" is a fixed-side key, kept separate from the direction-relative "end".
    return node.getNamedChild("right");
  }

  //-----------------------------------------  getRight()  -----------------------------------------------
  /**
   * Get the component that is positioned along the right edge of the border panel. If the component is
   * narrower than other components, it will be centered horizontally
   */
  final public UINode getRight ()
  {
    return getRight(this);
  }

  //---------------------------------------  getStart()  ------------------------------------------------
  /**
   * Get the component that is positioned along the leading horizontal edge of the border panel. If the
   * component is narrower than other components, it will be centered horizontally
   */
  static public UINode getStart (MutableUINode node)
  {
    // "start" is read only from its own key; a component set with setLeft is never returned here.
    return node.getNamedChild("start");
  }

  //-----------------------------------------  getStart()  ---------------------------------------------
  /**
   * Get the component that is positioned along the leading horizontal edge of the border panel. If the
   * component is narrower than other components, it will be centered horizontally
   */
  final public UINode getStart ()
  {
    return getStart(this);
  }

  //---------------------------------------  getTop()  -----------------------------------------------
  /**
   * Get the component that is positioned along the top edge of the border panel.  Typically a component
   * such as a toolbar would go here.
   */
  static public UINode getTop (MutableUINode node)
  {
    // "top" and "innerTop" are separate keys, so both edges can hold a component at the same time.
    return node.getNamedChild("top");
  }

  //-----------------------------------------  getTop()  ---------------------------------------------------
  /**
   * Get the component that is positioned along the top edge of the border panel.  Typically a component
   * such as a toolbar would go here.
   */

  final public UINode getTop ()
  {
    return getTop(this);
  }

  //---------------------------------------  setBottom()  -------------------------------------------------
  /**
   * Set the component that is positioned along the bottom edge of the border panel. Typically it is
   * used for status or instructions, for example, "Press OK to continue". If the component is shorter
   * than other components, it will be centered vertically.
   */
  static public void setBottom (MutableUINode node, UINode bottom)
  {
    // Each setter's key string must match its getter's exactly. A mismatched spelling would store
    // a child that the getter never finds.
    node.setNamedChild("bottom", bottom);
  }

  //------------------------------------------  setBottom()  --------------------------------------------
  /**
   * Set the component that is positioned along the bottom edge of the border panel. Typically it is
   * used for status or instructions, for example, "Press OK to continue". If the component is shorter
   * than other components, it will be centered vertically.
   */
  final public void setBottom (UINode bottom)
  {
    setBottom(this, bottom);
  }

  //---------------------------------------  setEnd()  ----------------------------------------------------
  /**
   * Set the component that is positioned along the trailing horizontal edge of the border panel. Typically
   * it is used for navigational components such as directories or other details. If the component is
   * narrower than other components, it will be centered horizontally
   */
  static public void setEnd (MutableUINode node, UINode end)
  {
    // A null end is passed straight to setNamedChild; no check happens here.
    node.setNamedChild("end", end);
  }

  //---------------------------------------  setEnd()  -----------------------------------------------------
  /**
   * Set the component that is positioned along the trailing horizontal edge of the border panel. Typically
   * it is used for navigational components such as directories or other details. If the component is
   * narrower than other components, it will be centered horizontally
   */
  final public void setEnd (UINode end)
  {
    setEnd(this, end);
  }

  //---------------------------------  setInnerBottom()  --------------------------------------------------
  /**
   * Set an inner component that is positioned along the bottom edge of the border panel. Typically it is
   * used for status or instructions, for example, "Press OK to continue". If the component is shorter
   * than other components, it will be centered vertically.
   */
  static public void setInnerBottom (MutableUINode node, UINode innerBottom)
  {
    // The inner setters use the same named-child mechanism as the outer ones, differing only in
    // the key.
    node.setNamedChild("innerBottom", innerBottom);
  }

  //----------------------------------  setInnerBottom()  -------------------------------------------------
  /**
   * Set an inner component that is positioned along the bottom edge of the border panel. Typically it is
   * used for status or instructions, for example, "Press OK to continue". If the component is shorter
   * than other components, it will be centered vertically.
   */
  final public void setInnerBottom (UINode innerBottom)
  {
    setInnerBottom(this, innerBottom);
  }

  //-----------------------------------  setInnerEnd()  -------------------------------------------------
  /**
   * Set an inner component that is positioned along the trailing horizontal edge of the border panel. Typically
   * it is used for navigational components such as directories or other details.
   */
  static public void setInnerEnd (MutableUINode node, UINode innerEnd)
  {
    // The key "innerEnd" must match the one read by getInnerEnd.
    node.setNamedChild("innerEnd", innerEnd);
  }

  //-----------------------------------  setInnerEnd()  -------------------------------------------------
  /**
   * Set an inner component that is positioned along the trailing horizontal edge of the border panel. Typically
   * it is used for navigational components such as directories or other details.
   */
  final public void setInnerEnd (UINode innerEnd)
  {
    setInnerEnd(this, innerEnd);
  }

  //-----------------------------------  setInnerLeft()  ---------------------------------------------------
  /**
   * Set an inner component that is positioned along the left edge of the border panel. If the component is
   * narrower than other components, it will be centered horizontally
   */
  static public void setInnerLeft (MutableUINode node, UINode innerLeft)
  {
    // The key "innerLeft" must match the one read by getInnerLeft.
    node.setNamedChild("innerLeft", innerLeft);
  }

  //-----------------------------------  setInnerLeft()  --------------------------------------------------
  /**
   * Set an inner component that is positioned along the left edge of the border panel. If the component is
   * narrower than other components, it will be centered horizontally
   */
  final public void setInnerLeft (UINode innerLeft)
  {
    setInnerLeft(this, innerLeft);
  }

  //-----------------------------------  setInnerRight()  ------------------------------------------------
  /**
   * Set an inner component that is positioned along the right edge of the border panel. If the component
   * is narrower than other components, it will be centered horizontally
   */
  static public void setInnerRight (MutableUINode node, UINode innerRight)
  {
    // The key "innerRight" must match the one read by getInnerRight.
    node.setNamedChild("innerRight", innerRight);
  }

  //--------------------------------  setInnerRight()  ------------------------------------------------
  /**
   * Set an inner component that is positioned along the right edge of the border panel. If the component
   * is narrower than other components, it will be centered horizontally
   */
  final public void setInnerRight (UINode innerRight)
  {
    setInnerRight(this, innerRight);
  }

  //----------------------------------  setInnerStart()  -------------------------------------------------
  /**
   * Set an inner component that is positioned along the leading horizontal edge of the border panel. If
   * the component is narrower than other components, it will be centered horizontally
   */
  static public void setInnerStart (MutableUINode node, UINode innerStart)
  {
    // The key "innerStart" must match the one read by getInnerStart.
    node.setNamedChild("innerStart", innerStart);
  }

  //---------------------------------  setInnerStart()  --------------------------------------------------
  /**
   * Set an inner component that is positioned along the leading horizontal edge of the border panel. If
   * the component is narrower than other components, it will be centered horizontally
   */
  final public void setInnerStart (UINode innerStart)
  {
    setInnerStart(this, innerStart);
  }

  //----------------------------------  setInnerTop()  -----------------------------------------------
  /**
   * Set an inner component that is positioned along the top edge of the border panel.  Typically a
   * component such as a toolbar would go here.
   */
  static public void setInnerTop (MutableUINode node, UINode innerTop)
  {
    // The key "innerTop" must match the one read by getInnerTop.
    node.setNamedChild("innerTop", innerTop);
  }

  //-------------------------------------  setInnerTop()  -----------------------------------------------
  /**
   * Set an inner component that is positioned along the top edge of the border panel.  Typically a
   * component such as a toolbar would go here.
   */
  final public void setInnerTop (UINode innerTop)
  {
    setInnerTop(this, innerTop);
  }

  //----------------------------------------  setLeft()  ----------------------------------------------------
  /**
   * Sets the component that is positioned along the left edge of the border panel. If the component is
   * narrower than other components, it will be centered horizontally
   */
  static public void setLeft (MutableUINode node, UINode left)
  {
    // Setting "left" does not touch "start"; the two are kept apart.
    node.setNamedChild("left", left);
  }

  //------------------------------------------  setLeft()  --------------------------------------------------
  /**
   * Sets the component that is positioned along the left edge of the border panel. If the component is
   * narrower than other components, it will be centered horizontally
   */
  final public void setLeft (UINode left)
  {
    setLeft(this, left);
  }

  //---------------------------------------  setRight()  -------------------------------------------------
  /**
   * Sets the component that is positioned along the right edge of the border panel. If the component is
   * narrower than other components, it will be centered horizontally
   */
  static public void setRight (MutableUINode node, UINode right)
  {
    // Setting "right" does not touch "end"; the two are kept apart.
    node.setNamedChild("right", right);
  }

  //-------------------------------------------  setRight()  -----------------------------------------------
  /**
   * Sets the component that is positioned along the right edge of the border panel. If the component is
   * narrower than other components, it will be centered horizontally
   */
  final public void setRight (UINode right)
  {
    setRight(this, right);
  }

  //---------------------------------------  setStart()  ------------------------------------------------
  /**
   * Set the component that is positioned along the leading horizontal edge of the border panel. If the
   * component is narrower than other components, it will be centered horizontally
   */
  static public void setStart (MutableUINode node, UINode start)
  {
    // A null start is passed straight to setNamedChild.
    node.setNamedChild("start", start);
  }

  //--------------------------------------  setStart()  --------------------------------------------------
  /**
   * Set the component that is positioned along the leading horizontal edge of the border panel. If the
   * component is narrower than other components, it will be centered horizontally
   */
  final public void setStart (UINode start)
  {
    setStart(this, start);
  }

  //---------------------------------------  setTop()  -----------------------------------------------------
  /**
   * Set the component that is positioned along the top edge of the border panel.  Typically a component
   * such as a toolbar would go here.
   */
  static public void setTop (MutableUINode node, UINode top)
  {
    // The key "top" must match the one read by getTop.
    node.setNamedChild("top", top);
  }

  //---------------------------------------  setTop()  -----------------------------------------------------
  /**
   * Set the component that is positioned along the top edge of the border panel.  Typically a component
   * such as a toolbar would go here.
   */
  final public void setTop (UINode top)
  {
    setTop(this, top);
  }
}
