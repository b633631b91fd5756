/*
 * Renders a date text field with a date button beside it. The shown text is the value attribute
 * read as a date and formatted for the current locale by a shared DateValidater, which also serves
 * as the submit validator when the superclass supplies none. getIconUINode builds the button as a
 * dateButton bean, copying the destination, value, minValue and maxValue attributes so the
 * button's picker uses the same limits. The DateField script library, registered in the static
 * block with its dependencies, is added to the page before the superclass renders.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;
import java.util.Date;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.laf.base.BaseLAFUtils;
import oracle.cabo.ui.validate.ClientValidater;
import oracle.cabo.ui.validate.DateValidater;

/**
 * Renderer class for DateFieldContext nodes.  This renders a text input
 * along with a date button icon.
 */
public class DateFieldRenderer extends TextInputIconRenderer
{
  protected Object getColumns(
    RenderingContext context,
    UINode           node)
  {
    return "8";
  }

  protected Object getText(
    RenderingContext context,
    UINode           node)
  {
    Date date = CalendarRenderer.__getTimeAttrDate(context, node,
                                                   "value", null);
    // When no date is found, null is returned instead of formatted text.
    return (date != null)
      ? _DATE_VALIDATER.formatObject(date, context.getLocaleContext()) : null;
  }

  protected Object getValue(
    RenderingContext context,
    UINode           node)
  {
    return node.getAttributeValue(context, "value");
  }

  protected Object getMaxValue(
    RenderingContext context,
    UINode           node)
  {
    return node.getAttributeValue(context, "maxValue");
  }

  protected Object getMinValue(
    RenderingContext context,
    UINode           node)
  {
    return node.getAttributeValue(context, "minValue");
  }

  protected String getDestination(
    RenderingContext context,
    UINode           node)
  {
    return (String)node.getAttributeValue(context, "destination");
  }

  protected ClientValidater getOnSubmitValidater(
    RenderingContext context,
    UINode           node)
  {
    ClientValidater cv = super.getOnSubmitValidater(context, node);
    if (cv == null)
      cv = _DATE_VALIDATER;
    return cv;
  }

  protected void prerender(
    RenderingContext context,
    UINode           node) throws IOException
  {
    // Adding the library before super.prerender registers it ahead of anything the superclass
    // writes for the field.
    BaseLAFUtils.addLib(context, DATE_FIELD_LIB);
    super.prerender(context, node);
  }

  protected MutableUINode getIconUINode(
    RenderingContext renderContext,
    UINode                  node)
  {
    BaseMutableUINode button = new MarlinBean("dateButton");
    button.setAttributeValue("destination", getDestination(renderContext, node));
    button.setAttributeValue("value", getValue(renderContext, node));
    // minValue and maxValue become the limits the button passes on to launchDatePicker.
    button.setAttributeValue("minValue", getMinValue(renderContext, node));
    button.setAttributeValue("maxValue", getMaxValue(renderContext, node));

    return button;
  }

  public static final String DATE_FIELD_LIB = "DateField";

  // Registers the JavaScript libraries the date field depends on
  static
  {
    BaseLAFUtils.registerLib(DATE_FIELD_LIB, new String[] { "MarlinCore", "DateFormat"});
  }

  private static final DateValidater _DATE_VALIDATER =
      new DateValidater(-1, 3);
}
