/*
 * Describes an image element: its source, optional link destination, alignment, size, border,
 * access key and long-description URL, each kept as an attribute in the inherited store with
 * instance and static accessors. Height and width accept either an int or a String and always read
 * back as text. The source can instead be given as a DataBoundValue binding, which writes the same
 * attribute as a literal source. Primitive getters fall back to zero defaults through the resolve
 * helpers of BaseWebBean.
 */
package oracle.cabo.ui.beans;

import java.util.Objects;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.data.DataBoundValue;

/**
 *  Bean for &lt;Image&gt;.
 *
 */
public class ImageBean extends MarlinBean
{
  public ImageBean()
  {
    super("image");
  }

  /**
   * Each convenience constructor runs this() first so the element name 'image' is fixed before any
   * attribute is set, then fills the given attributes in order.
   */
  public ImageBean(String source)
  {
    this();
    setSource(source);
  }

  public ImageBean(String source, String shortDescription)
  {
    this();
    setSource(source);
    setShortDesc(shortDescription);
  }

  public ImageBean(String source, String shortDescription, String destination)
  {
    this();
    setSource(source);
    setShortDesc(shortDescription);
    setDestination(destination);
  }

  protected ImageBean(boolean createChildBean, String beanName)
  {
    super(beanName);
  }

  /**
   * An unset access key resolves to (char) 0 through resolveCharacter.
   */
  public final char getAccessKey()
  {
    return resolveCharacter((Character) getAttributeValue("accessKey"));
  }

  public static char getAccessKey(MutableUINode node)
  {
    return resolveCharacter((Character) node.getAttributeValue("accessKey"));
  }

  /**
   * Returns 0 when no border width is stored, so a fresh ImageBean reports a border width of 0.
   */
  public final int getBorderWidth()
  {
    return resolveInteger((Integer) getAttributeValue("borderWidth"));
  }

  public static int getBorderWidth(MutableUINode node)
  {
    return resolveInteger((Integer) node.getAttributeValue("borderWidth"));
  }

  public final String getDestination()
  {
    return (String) getAttributeValue("destination");
  }

  public static String getDestination(MutableUINode node)
  {
    return (String) node.getAttributeValue("destination");
  }

  public final String getHAlign()
  {
    return (String) getAttributeValue("hAlign");
  }

  public static String getHAlign(MutableUINode node)
  {
    return (String) node.getAttributeValue("hAlign");
  }

  /**
   * Height may be stored as an Integer by setHeight(int) or as a String by setHeight(String);
   * Objects.toString turns either into text, so setHeight(40) reads back as "40" and an unset
   * height reads back as null.
   */
  public final String getHeight()
  {
    return Objects.toString(getAttributeValue("height"), null);
  }

  public static String getHeight(MutableUINode node)
  {
    return Objects.toString(node.getAttributeValue("height"), null);
  }

  public final String getLongDescURL()
  {
    return (String) getAttributeValue("longDescURL");
  }

  public static String getLongDescURL(MutableUINode node)
  {
    return (String) node.getAttributeValue("longDescURL");
  }

  public final String getSource()
  {
    return (String) getAttributeValue("source");
  }

  public static String getSource(MutableUINode node)
  {
    return (String) node.getAttributeValue("source");
  }

  /**
   * Same conversion as getHeight: setWidth(100) reads back as "100", setWidth("50%") as "50%".
   */
  public final String getWidth()
  {
    return Objects.toString(getAttributeValue("width"), null);
  }

  public static String getWidth(MutableUINode node)
  {
    return Objects.toString(node.getAttributeValue("width"), null);
  }

  /**
   * Boxes the char so that the Character cast in getAccessKey succeeds on read.
   */
  public final void setAccessKey(char accessKey)
  {
    setAttributeValue("accessKey", new Character(accessKey));
  }

  public static void setAccessKey(MutableUINode node, char accessKey)
  {
    node.setAttributeValue("accessKey", new Character(accessKey));
  }

  public final void setBorderWidth(int borderWidth)
  {
    setAttributeValue("borderWidth", IntegerUtils.getInteger(borderWidth));
  }

  public static void setBorderWidth(MutableUINode node, int borderWidth)
  {
    node.setAttributeValue("borderWidth", IntegerUtils.getInteger(borderWidth));
  }

  public final void setDestination(String destination)
  {
    setAttributeValue("destination", destination);
  }

  public static void setDestination(MutableUINode node, String destination)
  {
    node.setAttributeValue("destination", destination);
  }

  public final void setHAlign(String hAlign)
  {
    setAttributeValue("hAlign", hAlign);
  }

  public static void setHAlign(MutableUINode node, String hAlign)
  {
    node.setAttributeValue("hAlign", hAlign);
  }

  /**
   * Stores an Integer, yet getHeight still returns a String through Objects.toString.
   */
  public final void setHeight(int height)
  {
    setAttributeValue("height", IntegerUtils.getInteger(height));
  }

  public final void setHeight(String height)
  {
    setAttributeValue("height", height);
  }

  public static void setHeight(MutableUINode node, int height)
  {
    node.setAttributeValue("height", IntegerUtils.getInteger(height));
  }

  public static void setHeight(MutableUINode node, String height)
  {
    node.setAttributeValue("height", height);
  }

  public final void setLongDescURL(String longDescURL)
  {
    setAttributeValue("longDescURL", longDescURL);
  }

  public static void setLongDescURL(MutableUINode node, String longDescURL)
  {
    node.setAttributeValue("longDescURL", longDescURL);
  }

  public final void setSource(String source)
  {
    setAttributeValue("source", source);
  }

  public static void setSource(MutableUINode node, String source)
  {
    node.setAttributeValue("source", source);
  }

  /**
   * Stores a DataBoundValue under the same 'source' key that setSource writes, so a binding and a
   * literal source are alternatives for one attribute; getSource casts whatever getAttributeValue
   * returns for that key to String.
   */
  public final void setSourceBinding(Object ref)
  {
    setAttributeValue("source", new DataBoundValue(ref));
  }

  public final void setSourceBinding(String path, String key, Object def)
  {
    setAttributeValue("source", new DataBoundValue(path, key, def));
  }

  public static void setSourceBinding(MutableUINode node, Object ref)
  {
    node.setAttributeValue("source", new DataBoundValue(ref));
  }

  public static void setSourceBinding(MutableUINode node, String path, String key, Object def)
  {
    node.setAttributeValue("source", new DataBoundValue(path, key, def));
  }

  public final void setWidth(int width)
  {
    setAttributeValue("width", IntegerUtils.getInteger(width));
  }

  public final void setWidth(String width)
  {
    setAttributeValue("width", width);
  }

  public static void setWidth(MutableUINode node, int width)
  {
    node.setAttributeValue("width", IntegerUtils.getInteger(width));
  }

  public static void setWidth(MutableUINode node, String width)
  {
    node.setAttributeValue("width", width);
  }
}
