/*
 * Describes a form submit button built on ButtonBean, adding a form name, a value string and an
 * unvalidated flag as attributes. Each attribute has an instance accessor and a static twin over
 * any MutableUINode. Constructors chain to the no-argument one, which fixes the element name
 * submitButton, and then set the text and then the form name.
 */
package oracle.cabo.ui.beans.form;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.nav.ButtonBean;

public class SubmitButtonBean extends ButtonBean
{
  public SubmitButtonBean()
  {
    super(false, "submitButton");
  }

  /**
   * Constructs a SubmitButtonBean element with the provided text label
   * associated with a button
   *
   * @param text
   */
  public SubmitButtonBean(String text)
  {
    this();
    setText(text);
  }

  /**
   * Constructs a SubmitButtonBean element with the provided text label
   * associated with a button and the provided form name
   *
   * @param text
   * @param formName Name of the form this Submit Button is associated with
   */
  public SubmitButtonBean(String text, String formName)
  {
    this();
    setText(text);
    setFormName(formName);
  }

  /**
   * Lets a subclass give its own element name in place of submitButton.
   */
  protected SubmitButtonBean(boolean  noChildCheck,
                             String name)
  {
    super(false, name);
  }

  public final String getFormName()
  {
    // Uses the same formName key as ResetButtonBean.
    return (String) getAttributeValue("formName");
  }

  public static String getFormName(MutableUINode node)
  {
    return (String) node.getAttributeValue("formName");
  }

  public final String getValue()
  {
    // value is stored separately from the text label set through the constructors.
    return (String) getAttributeValue("value");
  }

  public static String getValue(MutableUINode node)
  {
    return (String) node.getAttributeValue("value");
  }

  public final boolean isUnvalidated()
  {
    Boolean value = (Boolean) getAttributeValue("unvalidated");

    // resolveBoolean reads the stored Boolean, and no explicit default is passed.
    return BaseWebBean.resolveBoolean(value);
  }

  public static boolean isUnvalidated(MutableUINode node)
  {
    Boolean value = (Boolean) node.getAttributeValue("unvalidated");

    return BaseWebBean.resolveBoolean(value);
  }

  public final void setFormName(String formName)
  {
    setAttributeValue("formName", formName);
  }

  public static void setFormName(MutableUINode node, String formName)
  {
    node.setAttributeValue("formName", formName);
  }

  public static void setUnvalidated(MutableUINode node,
                                    boolean  unvalidated)
  {
    node.setAttributeValue("unvalidated",
                           BooleanUtils.getBoolean(unvalidated));
  }

  public final void setUnvalidated(boolean unvalidated)
  {
    // Boxes the flag with BooleanUtils so isUnvalidated can cast it back to Boolean.
    setAttributeValue("unvalidated", BooleanUtils.getBoolean(unvalidated));
  }

  public final void setValue(String value)
  {
    setAttributeValue("value", value);
  }

  public static void setValue(MutableUINode node,
                              String value)
  {
    node.setAttributeValue("value", value);
  }
}
