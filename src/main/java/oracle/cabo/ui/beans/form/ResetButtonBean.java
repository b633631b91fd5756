package oracle.cabo.ui.beans.form;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.nav.ButtonBean;

/**
 * The ResetButtonBean represents a form reset button.
 */
public class ResetButtonBean extends ButtonBean
{
  /**
   * The element name "resetButton" is fixed here. The other public constructors call this first,
   * so they share it.
   */
  public ResetButtonBean()
  {
    super(false, "resetButton");
  }

  /**
   * Constructs a ResetButtonBean element with the provided text label
   * associated with a button
   *
   * @param text
   */
  public ResetButtonBean(String text)
  {
    this();
    setText(text);
  }

  /**
   * Constructs a ResetButtonBean element with the provided text label
   * associated with a button and the provided form name
   *
   * @param text
   * @param formName Name of the form to which this Reset Button association is made
   */
  public ResetButtonBean(String text, String formName)
  {
    // this() runs before the setters so the attributes are stored on a node that already has its
    // element name.
    this();
    setText(text);
    setFormName(formName);
  }

  /**
   * noChildCheck is ignored and false is always passed. name is the element name, not an
   * attribute.
   */
  protected ResetButtonBean(boolean  noChildCheck,
                            String name)
  {
    super(false, name);
  }

  /**
   * Get the form name associated with the Reset Button
   *
   * @return the Name of the form associated with the Reset Button
   */
  public final String getFormName()
  {
    return (String) getAttributeValue("formName");
  }

  /**
   * Get the form name associated with the Reset Button
   *
   * @return the Name of the form associated with the Reset Button
   */
  public static String getFormName(MutableUINode node)
  {
    return (String) node.getAttributeValue("formName");
  }

  /**
   * Set the form name associated with the Reset Button
   *
   * @param formName name of the form associated by the Reset Button
   */
  public final void setFormName(String formName)
  {
    setAttributeValue("formName", formName);
  }

  /**
   * Set the form name associated with the Reset Button
   *
   * @param formName name of the form associated by the Reset Button
   */
  public static void setFormName(MutableUINode node, String formName)
  {
    node.setAttributeValue("formName", formName);
  }

}
