package oracle.cabo.style;

/**
 * The styles of a style sheet by style class.
 */
public interface StyleMap
{
  /**
   * The style of a class name (without the leading '.'), or null.
   */
  public Style getStyleByClass(String styleClass);
}
