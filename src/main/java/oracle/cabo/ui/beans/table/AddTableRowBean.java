package oracle.cabo.ui.beans.table;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;

/**
 * Bean used to implement a button that adds a row to a table.
 */
public class AddTableRowBean extends MarlinBean
{
  /**
   * Creates a new AddTableRowBean.
   */
  public AddTableRowBean()
  {
    // "addTableRow" is the element name for this bean; subclasses pass their own through the
    // protected constructor instead.
    super("addTableRow");
  }

  /**
   * Creates a new AddTableRowBean.
   * @param rows  the number of rows to add.
   */
  public AddTableRowBean(int rows)
  {
    // Delegating to this() first sets the element name before any attribute is stored.
    this();
    setRows(rows);
  }

  /**
   * Creates a new AddTableRowBean.
   * @param rows  the number of rows to add.
   * @param destination  the destination value.
   */
  public AddTableRowBean(int rows, String destination)
  {
    // Text is left unset by this overload, so getText returns whatever the attribute holds, null
    // if nothing else sets it.
    this();
    setRows(rows);
    setDestination(destination);
  }

  /**
   * Creates a new AddTableRowBean.
   * @param text  the button text.
   */
  public AddTableRowBean(String text)
  {
    // Only text is set here; rows stays unset and getRows then works from a null attribute.
    this();
    setText(text);
  }

  /**
   * Creates a new AddTableRowBean.
   * @param text  the button text.
   * @param destination  the destination value.
   */
  public AddTableRowBean(String text, String destination)
  {
    this();
    setText(text);
    setDestination(destination);
  }

  /**
   * Creates a new AddTableRowBean.
   * @param dummy  an unused flag that distinguishes this constructor.
   * @param elementName  the name of the element that instantiated this bean.
   */
  protected AddTableRowBean(boolean dummy, String elementName)
  {
    // The dummy flag is never read; only elementName reaches the superclass.
    super(elementName);
  }

  /**
   * Gets the destination value of the bean.
   * <p>This property is delivered when the user interacts with a bean
   * that causes a navigation operation.
   * @return  the destination value of the bean; this property cannot be
   *          data-bound.
   */
  public final String getDestination()
  {
    // Casts to String, so anything stored under "destination" by other code must be a String or a
    // ClassCastException follows.
    return (String)getAttributeValue("destination");
  }

  /**
   * Gets the destination value of the bean represented by the
   * specified UINode.
   * <p>This property is delivered when the user interacts with a bean
   * that causes a navigation operation.
   * @param bean  an UINode that represents a bean that is of this data type.
   * @return  the destination value of the bean; this property cannot be
   *          data-bound.
   */
  public static String getDestination(MutableUINode bean)
  {
    return (String)bean.getAttributeValue("destination");
  }

  /**
   * Gets the number of rows to add to the AddTableRowBean.
   * @return  the number of rows to add to the AddTableRowBean; this property
   *          cannot be data-bound.
   */
  public final int getRows()
  {
    // Unlike TrainBean's selectedIndex, no fallback is passed here, so an unset rows attribute
    // goes through the single-argument resolveInteger.
    return BaseWebBean.resolveInteger((Integer)getAttributeValue("rows"));
  }

  /**
   * Gets the number of rows to add to the AddTableRowBean referred to
   * by the specified UINode.
   * @param bean  an UINode that refers to a bean that is of this data type.
   * @return  the number of rows to add to the AddTableRowBean; this property
   *          cannot be data-bound.
   */
  public static int getRows(MutableUINode bean)
  {
    return BaseWebBean.resolveInteger((Integer)bean.getAttributeValue("rows"));
  }

  /**
   * Gets the text of the button.
   * @return  the text of the button; this property cannot be
   *          data-bound.
   */
  public final String getText()
  {
    return (String)getAttributeValue("text");
  }

  /**
   * Gets the value of the text of the button of the bean represented by the
   * specified UINode.
   * @param bean  an UINode that refers to a bean that is of this data type.
   * @return  the text of the button; this property cannot be
   *          data-bound.
   */
  public static String getText(MutableUINode bean)
  {
    return (String)bean.getAttributeValue("text");
  }

  /**
   * Sets the destination value of the bean.
   * <p>This property is delivered when the user interacts with a bean
   * that causes a navigation operation.
   * @param destination  the destination value of the bean; this property cannot be
   *                     data-bound.
   */
  public final void setDestination(String destination)
  {
    setAttributeValue("destination", destination);
  }

  /**
   * Sets the destination value of the bean represented by the
   * specified UINode.
   * <p>This property is delivered when the user interacts with a bean
   * that causes a navigation operation.
   * @param bean  an UINode that represents a bean that is of this data type.
   * @param destination  the destination value of the bean.
   */
  public static void setDestination(MutableUINode bean, String destination)
  {
    bean.setAttributeValue("destination", destination);
  }

  /**
   * Sets the number of rows that the AddTableRowBean will add to the
   * table where it resides.
   * @param rows  the number of rows that the AddTableRowBean will add to the
   *              table where it resides; this property cannot be data-bound.
   */
  public final void setRows(int rows)
  {
    // The int is boxed because attributes are held as objects; getRows casts back to Integer, so
    // only Integers belong under "rows".
    setAttributeValue("rows", IntegerUtils.getInteger(rows));
  }

  /**
   * Sets the number of rows that the AddTableRowBean will add to the
   * table where it resides.
   * @param bean  an UINode that represents a bean that is of this data type.
   * @param rows  the number of rows that the AddTableRowBean will add to the
   *              table where it resides; this property cannot be data-bound.
   */
  public static void setRows(MutableUINode bean, int rows)
  {
    // Writes the same "rows" key as the instance setter, so getRows reads back a value stored
    // either way.
    bean.setAttributeValue("rows", IntegerUtils.getInteger(rows));
  }

  /**
   * Sets the text to set in the button.
   * @param text  the text to set in the button; this property cannot be
   *              data-bound.
   */
  public final void setText(String text)
  {
    setAttributeValue("text", text);
  }

  /**
   * Sets the text to set in the button.
   * @param bean  an UINode that represents a bean that is of this data type.
   * @param text  the text to set in the button; this property cannot be
   *              data-bound.
   */
  public static void setText(MutableUINode bean, String text)
  {
    bean.setAttributeValue("text", text);
  }
}
