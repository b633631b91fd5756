/*
 * Holds a tree's name, its nodes DataSet and its target frame as the attributes "name", "nodes"
 * and "targetFrame". Each attribute has an instance accessor pair and a static pair that acts on
 * any MutableUINode. The getters cast the stored value, so a value of another type set through the
 * generic setAttributeValue fails with ClassCastException on read.
 */
package oracle.cabo.ui.beans.nav;

import oracle.cabo.share.data.DataSet;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.MarlinBean;

public class TreeBean extends MarlinBean
{
  public TreeBean()
  {
    super("tree");
  }

  public TreeBean(String name)
  {
    // Runs the no-argument constructor first, so the element name is "tree" before the name
    // attribute is set.
    this();
    setName(name);
  }

  protected TreeBean(boolean static1, String name)
  {
    // The flag is ignored; only the given element name reaches the superclass.
    super(name);
  }

  public final String getName()
  {
    return (String)getAttributeValue("name");
  }

  public static String getName(MutableUINode bean1)
  {
    return (String)bean1.getAttributeValue("name");
  }

  public final DataSet getNodes()
  {
    return (DataSet)getAttributeValue("nodes");
  }

  public static DataSet getNodes(MutableUINode bean1)
  {
    return (DataSet)bean1.getAttributeValue("nodes");
  }

  public final String getTargetFrame()
  {
    return (String)getAttributeValue("targetFrame");
  }

  public static String getTargetFrame(MutableUINode bean1)
  {
    return (String)bean1.getAttributeValue("targetFrame");
  }

  public final void setName(String name)
  {
    setAttributeValue("name", name);
  }

  public static void setName(MutableUINode bean1, String name)
  {
    bean1.setAttributeValue("name", name);
  }

  public final void setNodes(DataSet nodes)
  {
    setAttributeValue("nodes", nodes);
  }

  public static void setNodes(MutableUINode bean1, DataSet nodes)
  {
    bean1.setAttributeValue("nodes", nodes);
  }

  public final void setTargetFrame(String targetFrame)
  {
    setAttributeValue("targetFrame", targetFrame);
  }

  public static void setTargetFrame(MutableUINode bean1, String targetFrame)
  {
    bean1.setAttributeValue("targetFrame", targetFrame);
  }
}
