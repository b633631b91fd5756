/*
 * Renders a calendar image whose click handler opens a date picker dialog for a referenced field.
 * getOnClick keeps any inherited onclick script and, only when a NodeRef attribute is set and a
 * dialog URL can be found, appends a launchDatePicker call. That call carries the resolved dialog
 * URL, the parent form name, the referenced field's transformed name and optional minimum and
 * maximum dates in milliseconds. _getRealDestination rewrites the dialog URL so it is loaded
 * through frameRedirect.jsp in the same directory.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;
import java.util.Date;

import oracle.cabo.share.config.Configuration;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLAFUtils;

/**
 * Renderer class for DateButtonContext nodes.  This is an image
 * that calls launchDatePicker() if the user clicks on it.
 * It looks like a calendar.
 */
public class DateButtonRenderer extends ImageRenderer
{
  protected String getDestination(
    RenderingContext context,
    UINode           component)
  {
    // Yields an empty link target, while the real dialog URL reaches the browser only inside the
    // click script built by getOnClick.
    return "";
  }

  protected String getOnClick(
    RenderingContext context,
    UINode           component)
  {
    String onclick = super.getOnClick(context, component);

    // If we have a node ref, add on a JS call to popup the calendar
    UINode ref = (UINode)component.getAttributeValue(context, "NodeRef");
    if (ref != null)
    {
      String destination = _getRealDestination(context, component);
      if (destination != null)
      {
        StringBuffer sb = new StringBuffer(100);
        if (onclick != null)
        {
          sb.append(onclick);
          sb.append(';');
        }
        sb.append("launchDatePicker('");
        sb.append(destination);
        sb.append("','");
        sb.append(getParentFormName(context, component));
        sb.append("','");
        sb.append(getTransformedName(context, ref));
        sb.append('\'');

        // Figure out the min and max date
        String minDate = _getLongDate(context, component, "minValue");
        if (minDate != null)
        {
          sb.append(',');
          sb.append(minDate);
        }

        String maxDate = _getLongDate(context, component, "maxValue");
        if (maxDate != null)
        {
          // The script arguments are positional, so a missing minimum is passed as undefined to
          // keep the maximum in its own slot.
          if (minDate == null)
            sb.append(",(void 0)");
          sb.append(',');
          sb.append(maxDate);
        }
        // Returning false stops the browser's default click action once the picker is launched.
        sb.append("); return false");
        onclick = sb.toString();
      }
    }
    return onclick;
  }

  private static String _getLongDate(
    RenderingContext context,
    UINode node,
    String attrName)
  {
    Date date = CalendarRenderer.__getTimeAttrDate(context, node,
                                                   attrName, null);
    // Milliseconds since the epoch, as text, so the value can be placed in the script unquoted.
    return (date != null)
      ? String.valueOf(date.getTime()) : null;
  }

  private String _getRealDestination(RenderingContext context, UINode node)
  {
    String destination = (String)node.getAttributeValue(context, "destination");
    if (destination == null)
    {
      String calendarURL = BaseLAFUtils.getConfiguredURL(context,
                                            Configuration.JSPS_DIRECTORY);
      // With no explicit destination, the dialog page is looked up in the configured JSP
      // directory.
      destination = new StringBuffer(String.valueOf(calendarURL)).append("calendarDialog.jsp").toString();
    }

    if (destination != null)
    {
      if (destination.length() != 0)
      {
        int len = destination.length();
        // Example: "/jsps/calendarDialog.jsp?a=1" splits into base "/jsps/", dialog
        // "calendarDialog.jsp" and query "?a=1", giving "/jsps/frameRedirect.jsp?a=1" plus a
        // redirect argument naming the dialog; with no '/' the base is empty.
        int queryIdx = destination.lastIndexOf('?');
        String query = "";
        if (queryIdx == -1)
        {
          queryIdx = len;
        }
        else
        {
          query = destination.substring(queryIdx);
        }

        // Find the subpart of destination after the last '/'
        int slashIdx = destination.lastIndexOf('/', queryIdx);
        String baseURL = destination.substring(0, slashIdx+1);
        String dialogName = destination.substring(slashIdx+1, queryIdx);

        String url = new StringBuffer(baseURL).append("frameRedirect.jsp").toString();
        url += query;
        destination = appendURLArgument(url, "redirect", dialogName);

        String configName = context.getConfiguration().getName();
        if (configName != null)
          destination = appendURLArgument(destination, "configName", configName);
      }
      else
      {
        // An empty destination yields null, which makes getOnClick leave the click script
        // unchanged.
        destination = null;
      }
    }
    return destination;
  }

  protected String getShortDesc(
    RenderingContext context,
    UINode           component)
  {
    return (getTranslatedString(context,
                                "DATE_BUTTON_TIP"));
  }

  protected String getSource(
    RenderingContext context,
    UINode           node)
  {
    String source = super.getSource(context, node);
    if (source == null)
    {
      // Without an explicit source, the colorized icon at index 0 is used.
      source = getColorizedIconURI(context, 0);
    }
    return source;
  }


  protected void renderHAlign(
    RenderingContext context,
    UINode           component) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.writeAttribute("align", _ABSMIDDLE);
  }

  private static final String _ABSMIDDLE = "absmiddle";

}
