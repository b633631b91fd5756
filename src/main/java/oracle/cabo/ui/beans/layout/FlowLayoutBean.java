package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;

//-------------------------------------------  FlowLayoutBean  ---------------------------------------------
/**
 * A component that positions its child components left to right or right to left, flowing onto multiple
 * rows and columns as necessary.
 */
public class FlowLayoutBean extends MarlinBean
{
  //-----------------------------------------------  FlowLayoutBean()  --------------------------------------
  /**
   * Constructor for a component that lays out the child components left to right or right to left. The
   * components will flow onto multiple rows and columns as the component grows over the available space.
   */
  public FlowLayoutBean ()
  {
    // "flowLayout" is the core name; no separator is set.
    super("flowLayout");
  }

  //-----------------------------------------------  FlowLayoutBean()  --------------------------------------
  /**
   * Constructor for a component that lays out the child components left to right or right to left. The
   * components will flow onto multiple rows and columns as the component grows over the available space.
   * <p> Also defines a child component to be used as a separator
   */
  public FlowLayoutBean (UINode separator)
  {
    this();

    // This writes the same "separator" named child that setSeparator uses, so passing the
    // separator here or calling setSeparator has the same effect.
    setNamedChild("separator", separator);
  }

  //-----------------------------------------  FlowLayoutBean()  ------------------------------------------
  protected FlowLayoutBean (boolean literal, String coreName)
  {
    // coreName replaces "flowLayout" for subclasses.
    super(coreName);
  }

  //-------------------------------------------  getSeparator()  -------------------------------------------
  /**
   * Get the separator, if specified; otherwise, null. The separator is a component that is placed between
   * each component in the layout.
   */
  static public UINode getSeparator (MutableUINode node)
  {
    // The separator is one named-child slot holding a single UINode.
    return node.getNamedChild("separator");
  }

  //------------------------------------------  getSeparator()  --------------------------------------------
  /**
   * Get the separator, if specified; otherwise, null. The separator is a component that is placed between
   * each component in the layout.
   */
  final public UINode getSeparator ()
  {
    return getSeparator(this);
  }

  //--------------------------------------------  setSeparator()  -------------------------------------------
  /**
   * Set the separator. The separator is a component that is placed between each
   * component in the layout.
   */
  static public void setSeparator (MutableUINode node, UINode separator)
  {
    // A null separator is passed straight to setNamedChild.
    node.setNamedChild("separator", separator);
  }

  //------------------------------------------  setSeparator()  --------------------------------------------
  /**
   * Set the separator. The separator is a component that is placed between each
   * component in the layout.
   */
  final public void setSeparator (UINode separator)
  {
    setSeparator(this, separator);
  }
}
