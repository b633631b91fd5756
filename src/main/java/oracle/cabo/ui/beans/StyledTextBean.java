/*
 * Describes a styled-text element holding text, a style class, an optional link destination, an
 * access key and the ID of a labelled node. Text and style class can also be given as
 * DataBoundValue bindings, which write the same keys as the literal setters. Constructors fix the
 * element name first and then apply whichever of text, style class and destination they receive.
 * Each accessor has a static twin that works on any MutableUINode.
 */
package oracle.cabo.ui.beans;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.data.DataBoundValue;

/**
 *  Bean for &lt;StyledText&gt;.
 *
 */
public class StyledTextBean extends MarlinBean
{
  public StyledTextBean()
  {
    super("styledText");
  }

  public StyledTextBean(String styleClass)
  {
    this();
    setStyleClass(styleClass);
  }

  /**
   * Sets text before style class after this() runs; the one-argument constructor sets only the
   * style class and leaves text null.
   */
  public StyledTextBean(String text, String styleClass)
  {
    this();
    setText(text);
    setStyleClass(styleClass);
  }

  public StyledTextBean(String text, String styleClass, String destination)
  {
    this();
    setText(text);
    setStyleClass(styleClass);
    setDestination(destination);
  }

  protected StyledTextBean(boolean createChildBean, String beanName)
  {
    super(beanName);
  }

  /**
   * An unset access key reads back as (char) 0 through resolveCharacter.
   */
  public final char getAccessKey()
  {
    return resolveCharacter((Character) getAttributeValue("accessKey"));
  }

  public static char getAccessKey(MutableUINode node)
  {
    return resolveCharacter((Character) node.getAttributeValue("accessKey"));
  }

  public final String getDestination()
  {
    return (String) getAttributeValue("destination");
  }

  public static String getDestination(MutableUINode node)
  {
    return (String) node.getAttributeValue("destination");
  }

  /**
   * Reads the key 'labeledNodeId', spelled with a lowercase d unlike the method name; the setters
   * write the same key.
   */
  public final String getLabeledNodeID()
  {
    return (String) getAttributeValue("labeledNodeId");
  }

  public static String getLabeledNodeID(MutableUINode node)
  {
    return (String) node.getAttributeValue("labeledNodeId");
  }

  public final String getText()
  {
    return (String) getAttributeValue("text");
  }

  public static String getText(MutableUINode node)
  {
    return (String) node.getAttributeValue("text");
  }

  public final void setAccessKey(char accessKey)
  {
    setAttributeValue("accessKey", new Character(accessKey));
  }

  public static void setAccessKey(MutableUINode node, char accessKey)
  {
    node.setAttributeValue("accessKey", new Character(accessKey));
  }

  public final void setDestination(String destination)
  {
    setAttributeValue("destination", destination);
  }

  public static void setDestination(MutableUINode node, String destination)
  {
    node.setAttributeValue("destination", destination);
  }

  public final void setLabeledNodeID(String labeledNodeID)
  {
    setAttributeValue("labeledNodeId", labeledNodeID);
  }

  public static void setLabeledNodeID(MutableUINode node, String labeledNodeID)
  {
    node.setAttributeValue("labeledNodeId", labeledNodeID);
  }

  /**
   * Stores a DataBoundValue under the 'styleClass' key that the inherited setStyleClass also
   * writes, and getStyleClass casts whatever getAttributeValue returns for it to String.
   */
  public final void setStyleClassBinding(Object ref)
  {
    setAttributeValue("styleClass", new DataBoundValue(ref));
  }

  public final void setStyleClassBinding(String path, String key, Object def)
  {
    setAttributeValue("styleClass", new DataBoundValue(path, key, def));
  }

  public static void setStyleClassBinding(MutableUINode node, Object ref)
  {
    node.setAttributeValue("styleClass", new DataBoundValue(ref));
  }

  public static void setStyleClassBinding(MutableUINode node, String path, String key, Object def)
  {
    node.setAttributeValue("styleClass", new DataBoundValue(path, key, def));
  }

  public final void setText(String text)
  {
    setAttributeValue("text", text);
  }

  public static void setText(MutableUINode node, String text)
  {
    node.setAttributeValue("text", text);
  }

  /**
   * Text bindings share the 'text' key with setText in the same way; DataBoundValue is built
   * either from an object reference or from a path, key and default value.
   */
  public final void setTextBinding(Object ref)
  {
    setAttributeValue("text", new DataBoundValue(ref));
  }

  public final void setTextBinding(String path, String key, Object def)
  {
    setAttributeValue("text", new DataBoundValue(path, key, def));
  }

  public static void setTextBinding(MutableUINode node, Object ref)
  {
    node.setAttributeValue("text", new DataBoundValue(ref));
  }

  public static void setTextBinding(MutableUINode node, String path, String key, Object def)
  {
    node.setAttributeValue("text", new DataBoundValue(path, key, def));
  }
}
