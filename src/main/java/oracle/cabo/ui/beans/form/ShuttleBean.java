/*
 * Describes a shuttle with a leading and a trailing side. Each side has a child node, an optional
 * footer node and a header string, and the shuttle as a whole has a name, a size and a reorderable
 * flag. Nodes live in named child slots, and the remaining values live in attributes. Headers,
 * size and reorderable also accept DataBoundValue bindings. Constructors chain to the no-argument
 * one and then apply setters. Every accessor has a static twin that uses the same slot or key
 * string on any MutableUINode.
 */
package oracle.cabo.ui.beans.form;

import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * Extends MarlinBean rather than FormElementBean, and declares its own getName and setName over
 * the name attribute.
 */
public class ShuttleBean extends MarlinBean
{
  public ShuttleBean()
  {
    super("shuttle");
  }

  public ShuttleBean(String name, String leadingHeader, String trailingHeader)
  {
    this();
    setName(name);
    setLeadingHeader(leadingHeader);
    setTrailingHeader(trailingHeader);
  }

  /**
   * Same as the three-argument form, plus setSize, which stores the int boxed as an Integer.
   */
  public ShuttleBean(String name, String leadingHeader, String trailingHeader, int size)
  {
    this();
    setName(name);
    setLeadingHeader(leadingHeader);
    setTrailingHeader(trailingHeader);
    setSize(size);
  }


  /**
   * leading and trailing go into the named slots that getLeading and getTrailing read, so these
   * slot strings must match those accessors.
   */
  public ShuttleBean(String name, String leadingHeader, String trailingHeader, int size,
                     UINode leading, UINode trailing)
  {
    this();
    setName(name);
    setLeadingHeader(leadingHeader);
    setTrailingHeader(trailingHeader);
    setSize(size);
    setNamedChild("leading", leading);
    setNamedChild("trailing", trailing);
  }


  /**
   * Lets a subclass choose its own element name in place of shuttle.
   */
  protected ShuttleBean(boolean noChildCheck, String elementName)
  {
    super(elementName);
  }

  public final UINode getLeading()
  {
    // Named children are looked up by exact string, so leading, leadingFooter, trailing and
    // trailingFooter must be spelled identically in every getter and setter.
    return getNamedChild("leading");
  }

  static public UINode getLeading(MutableUINode node)
  {
    return node.getNamedChild("leading");
  }

  public final UINode getLeadingFooter()
  {
    return getNamedChild("leadingFooter");
  }

  static public UINode getLeadingFooter(MutableUINode node)
  {
    return node.getNamedChild("leadingFooter");
  }

  public final String getLeadingHeader()
  {
    // The key is the lower-case string leadingheader. The getter, setter, binding setters and
    // static twins must all use that exact spelling, or they read and write different attributes.
    return (String) getAttributeValue("leadingheader");
  }

  static public String getLeadingHeader(MutableUINode node)
  {
    return (String) node.getAttributeValue("leadingheader");
  }

  public final String getName()
  {
    return (String) getAttributeValue("name");
  }

  static public String getName(MutableUINode node)
  {
    return (String) node.getAttributeValue("name");
  }

  public final int getSize()
  {
    Integer value = (Integer) getAttributeValue("size");

    // Unlike the selected-index getters in the form beans, this call passes no default to
    // resolveInteger.
    return BaseWebBean.resolveInteger(value);
  }

  static public int getSize(MutableUINode node)
  {
    Integer value = (Integer) node.getAttributeValue("size");

    return BaseWebBean.resolveInteger(value);
  }

  public final UINode getTrailing()
  {
    return getNamedChild("trailing");
  }

  static public UINode getTrailing(MutableUINode node)
  {
    return node.getNamedChild("trailing");
  }

  public final UINode getTrailingFooter()
  {
    return getNamedChild("trailingFooter");
  }

  static public UINode getTrailingFooter(MutableUINode node)
  {
    return node.getNamedChild("trailingFooter");
  }

  public final String getTrailingHeader()
  {
    return (String) getAttributeValue("trailingheader");
  }

  static public String getTrailingHeader(MutableUINode node)
  {
    return (String) node.getAttributeValue("trailingheader");
  }

  public final boolean isReorderable()
  {
    Boolean value = (Boolean) getAttributeValue("reorderable");

    // resolveBoolean maps the stored Boolean to a primitive, and no explicit default is passed.
    return BaseWebBean.resolveBoolean(value);
  }

  static public boolean isReorderable(MutableUINode node)
  {
    Boolean value = (Boolean) node.getAttributeValue("reorderable");

    return BaseWebBean.resolveBoolean(value);
  }

  static public void setLeading(MutableUINode node, UINode leading)
  {
    node.setNamedChild("leading", leading);
  }

  public final void setLeading(UINode leading)
  {
    // Instance and static slot setters write the same leading slot, so either one replaces a node
    // set by the other or by the widest constructor.
    setNamedChild("leading", leading);
  }

  static public void setLeadingFooter(MutableUINode node, UINode leadingFooter)
  {
    node.setNamedChild("leadingFooter", leadingFooter);
  }

  public final void setLeadingFooter(UINode leadingFooter)
  {
    setNamedChild("leadingFooter", leadingFooter);
  }

  public final void setLeadingHeader(String value)
  {
    setAttributeValue("leadingheader", value);
  }

  static public void setLeadingHeader(MutableUINode node,
                                       String value)
  {
    node.setAttributeValue("leadingheader", value);
  }

  public final void setLeadingHeaderBinding(Object boundValue)
  {
    // The binding is stored under leadingheader, the same key as setLeadingHeader, so whichever is
    // called last supplies the header.
    setAttributeValue("leadingheader", new DataBoundValue(boundValue));
  }

  public final void setLeadingHeaderBinding(String   dataSource,
                                            String   value,
                                            Object boundValue)
  {
    // dataSource and value are handed to DataBoundValue together with boundValue. value here is a
    // binding argument, not header text.
    setAttributeValue("leadingheader",
                      new DataBoundValue(dataSource,
                                         value,
                                         boundValue));
  }

  static public void setLeadingHeaderBinding(MutableUINode        node,
                                             Object boundValue)
  {
    node.setAttributeValue("leadingheader", new DataBoundValue(boundValue));
  }

  static public void setLeadingHeaderBinding(MutableUINode        node,
                                             String   dataSource,
                                             String   value,
                                             Object boundValue)
  {
    node.setAttributeValue("leadingheader",
                           new DataBoundValue(dataSource,
                                              value,
                                              boundValue));
  }

  public final void setName(String name)
  {
    // The name attribute does not change the element name shuttle fixed by the constructor.
    setAttributeValue("name", name);
  }

  static public void setName(MutableUINode node,
                                       String name)
  {
    node.setAttributeValue("name", name);
  }

  static public void setReorderable(MutableUINode node, boolean reorderable)
  {
    node.setAttributeValue("reorderable", BooleanUtils.getBoolean(reorderable));
  }

  public final void setReorderable(boolean reorderable)
  {
    // BooleanUtils.getBoolean boxes the flag into the Boolean that isReorderable casts back.
    setAttributeValue("reorderable", BooleanUtils.getBoolean(reorderable));
  }

  public final void setReorderableBinding(Object boundValue)
  {
    // Stores the DataBoundValue under reorderable, so it and setReorderable each replace the
    // other's value.
    setAttributeValue("reorderable", new DataBoundValue(boundValue));
  }

  public final void setReorderableBinding(String   dataSource,
                                          String   value,
                                          Object boundValue)
  {
    setAttributeValue("reorderable",
                      new DataBoundValue(dataSource,
                                         value,
                                         boundValue));
  }

  static public void setReorderableBinding(MutableUINode        node,
                                           Object boundValue)
  {
    node.setAttributeValue("reorderable", new DataBoundValue(boundValue));
  }

  static public void setReorderableBinding(MutableUINode        node,
                                           String   dataSource,
                                           String   value,
                                           Object boundValue)
  {
    node.setAttributeValue("reorderable",
                           new DataBoundValue(dataSource,
                                              value,
                                              boundValue));
  }

  public final void setSize(int value)
  {
    // Any int is boxed and stored without a range check. getSize reads it back through
    // resolveInteger.
    setAttributeValue("size", IntegerUtils.getInteger(value));
  }

  static public void setSize(MutableUINode node,
                                       int value)
  {
    node.setAttributeValue("size", IntegerUtils.getInteger(value));
  }

  public final void setSizeBinding(Object boundValue)
  {
    // Size can come from a DataBoundValue stored under the same size key instead of a literal int.
    setAttributeValue("size", new DataBoundValue(boundValue));
  }

  public final void setSizeBinding(String   dataSource,
                                            String   value,
                                            Object boundValue)
  {
    setAttributeValue("size",
                      new DataBoundValue(dataSource,
                                         value,
                                         boundValue));
  }

  static public void setSizeBinding(MutableUINode        node,
                                             Object boundValue)
  {
    node.setAttributeValue("size", new DataBoundValue(boundValue));
  }

  static public void setSizeBinding(MutableUINode        node,
                                             String   dataSource,
                                             String   value,
                                             Object boundValue)
  {
    node.setAttributeValue("size",
                           new DataBoundValue(dataSource,
                                              value,
                                              boundValue));
  }

  static public void setTrailing(MutableUINode node, UINode trailing)
  {
    node.setNamedChild("trailing", trailing);
  }

  public final void setTrailing(UINode trailing)
  {
    // The trailing slot mirrors leading: the same setNamedChild path under the trailing slot name.
    setNamedChild("trailing", trailing);
  }

  static public void setTrailingFooter(MutableUINode node, UINode trailingFooter)
  {
    node.setNamedChild("trailingFooter", trailingFooter);
  }

  public final void setTrailingFooter(UINode trailingFooter)
  {
    // trailingFooter is a slot separate from trailing, so setting one leaves the other unchanged.
    setNamedChild("trailingFooter", trailingFooter);
  }

  public final void setTrailingHeader(String value)
  {
    // trailingheader is lower-case, like leadingheader, and every trailing header accessor must
    // use that spelling.
    setAttributeValue("trailingheader", value);
  }

  static public void setTrailingHeader(MutableUINode node,
                                       String value)
  {
    node.setAttributeValue("trailingheader", value);
  }

  public final void setTrailingHeaderBinding(Object boundValue)
  {
    // Same key-sharing rule as the leading header binding, applied to trailingheader.
    setAttributeValue("trailingheader", new DataBoundValue(boundValue));
  }

  public final void setTrailingHeaderBinding(String   dataSource,
                                             String   value,
                                             Object boundValue)
  {
    setAttributeValue("trailingheader",
                      new DataBoundValue(dataSource,
                                         value,
                                         boundValue));
  }

  static public void setTrailingHeaderBinding(MutableUINode        node,
                                              Object boundValue)
  {
    node.setAttributeValue("trailingheader", new DataBoundValue(boundValue));
  }

  static public void setTrailingHeaderBinding(MutableUINode        node,
                                              String   dataSource,
                                              String   value,
                                              Object boundValue)
  {
    node.setAttributeValue("trailingheader",
                           new DataBoundValue(dataSource,
                                              value,
                                              boundValue));
  }

}
