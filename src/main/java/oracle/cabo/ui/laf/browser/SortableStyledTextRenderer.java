package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.share.data.DataObjectList;
import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * StyledTextRenderer for the text of a sortable table column header.
 *
 */
public class SortableStyledTextRenderer extends StyledTextRenderer
{
  // Rendering context property holding the current header column index
  static final String __CURRENT_HEADER_COLUMN_INDEX = 
        "currentHeaderColumnIndex";

  // start of the onclick script that submits the sort
  private static final String _FORM_DESTINATION_START = "javascript:_tableSortSubmit('";
  /**
   * The submit happens only when _validateForm passes; otherwise the function returns false. The
   * state field is set only for a non-empty state, so an empty one leaves the field as it was.
   */
  private static final String _TABLE_SORT_SUBMIT_SCRIPT =
    "function _tableSortSubmit(formName, table, value, state)" +
    "{if (_validateForm(document[formName]))" +
    "{_resetHiddenValues(formName);" +
    "document[formName].event.value = 'sort';" +
    "document[formName].source.value = table;" +
    "document[formName].value.value = value;" +
    "if (state && (state != null)){document[formName].state.value = state;}" +
    "document[formName].submit();return true;}else{return false;}}";

  // property value that signals we have already rendered the above
  // javascript function
  private static final String _TABLE_SORT_SUBMIT_JAVASCRIPT_RENDERED =
    "_TABLE_SORT_SUBMIT_JAVASCRIPT_RENDERED";

  /*
   * Retrieves the destination attribute value. If the destination has
   * been set, this routine returns that value, otherwise it returns
   * a destination which causes the table in which we live to be sorted.
   * In this case, the destination states which table cell within
   * the table was clicked upon.
   */
  static String __getDestination(RenderingContext context,
                                 UINode           node,
                                 UINode           table)
  {
    // An explicit destination always wins. With no table ancestor the result stays null.
    String destination = (String)node.getAttributeValue(context,
                                                        "destination");

    if (destination == null)
    {
      // no destination supplied? determine whether we
      // are in the context of a table.
      if (table == null)
        table = NodeUtils.getAncestorByName(context, node, "table");
      if (table != null)
      {
        // Grab the table name to be used as the source value.
        String tableName = (String)table.getAttributeValue(context, "name");

        // If the sorted table is in a form, leave it to the "onclick"
        // JavaScript to set the hidden fields and sort
        // the table during submission of the form.
        String formName = _getFormName(context, table);
        // Inside a submitted form the result is "", because the onclick performs the sort.
        if (formName == null)
        {
          // Okay, let's generate a URL that sorts the column
          Object sortable = node.getAttributeValue(context, "sortable");
          // Any sortable value other than "ascending" or "descending" gives an empty state.
          String state = "ascending".equals(sortable) ||
                         "descending".equals(sortable) ? sortable.toString() : "";

          String value = (String)node.getAttributeValue(context, "value");
          if (value == null)
          {
            // no value specified in the header? Grab the current header
            // column index from the rendering context
            value = (String) context.getProperty("http://bali.us.oracle.com/cabo/marlin",
                                                 __CURRENT_HEADER_COLUMN_INDEX);
          }

          String baseUrl = (String)table.getAttributeValue(context, "destination");
          if (baseUrl == null)
            baseUrl = "";

          // The state argument is left out only when sortable is null.
          if(sortable != null)
            destination = BLAFRenderer.appendURLArguments(baseUrl,
                               new String[]{
                               "event", "sort",
                               "source", tableName,
                               "value", value,
                               "state", state});
          else
            destination = BLAFRenderer.appendURLArguments(baseUrl,
                               new String[]{
                               "event", "sort",
                               "source", tableName,
                               "value", value});
        }
        else
        {
          // We're in a form: the onclick submits the form,
          // so no destination is rendered
          destination = "";
        }
      }
    }

    return destination;
  }

  /*
   * Retrieves the onclick attribute value. In this implementation,
   * onclick is null unless we are a child of a table and that table
   * is in a form: in this case, we render onclick="_tableSortSubmit(
   * formname, tablename, columnIndex, direction);return false"
   */
  static String __getOnClick(RenderingContext context,
                             UINode           node,
                             UINode           table)
  {
    // We only render an onclick if we aren't rendering a destination.
    String onclick = (String)node.getAttributeValue(context, "destination");
    // A node with its own destination never gets an onclick.
    if (onclick != null)
    {
      return null;
    }
    else if (table == null)
    {
      table = NodeUtils.getAncestorByName(context, node, "table");
    }
    if (table != null)
    {
      // Is the table in a form? If so, then onclick will set hidden
      // variables of the form and submit it
      String formName = _getFormName(context, table);
      if (formName == null)
      {
        return null;
      }

      String tableName = (String)table.getAttributeValue(context, "name");
      Object sortable = node.getAttributeValue(context, "sortable");
      String state = "ascending".equals(sortable) ||
                     "descending".equals(sortable) ? sortable.toString() : "";

      String value = (String)node.getAttributeValue(context, "value");
      if (value == null)
      {
        // no value specified in the header? Grab the current header
        // column index from the rendering context
        value = (String) context.getProperty("http://bali.us.oracle.com/cabo/marlin",
                                             __CURRENT_HEADER_COLUMN_INDEX);
      }

      if (formName != null)
      {
        // The 27 counts the fixed separators: three "', '" of 4 characters each plus "');return
        // false" of 15. For form f, table t, value 2 and state ascending the result is
        // javascript:_tableSortSubmit('f', 't', '2', 'ascending');return false.
        int fullLength = _FORM_DESTINATION_START.length() + formName.length() +
                         27 + tableName.length() + value.length() + state.length();

        StringBuffer buffer = new StringBuffer(fullLength);
        buffer.append(_FORM_DESTINATION_START);
        buffer.append(formName);
        buffer.append("', '");
        buffer.append(tableName);
        buffer.append("', '");
        buffer.append(value);
        buffer.append("', '");
        buffer.append(state);
        buffer.append("');return false");
        onclick = buffer.toString();
      }
    }

    return onclick;
  }


  /**
   * We are an anchor if we are sortable and any parent table
   * has data to be sorted
   */
  @Override
  protected boolean isAnchor(RenderingContext context,
                             UINode           node)
  {
    UINode parent = NodeUtils.getAncestorByName(context, node, "table");
    if (parent != null)
    {
      DataObjectList tableData = (DataObjectList)(parent.getAttributeValue(context, "tableData"));
      // Inside a table with no data rows the header is never a link. Outside any table, only
      // sortable decides.
      if ((tableData == null) || (tableData.getLength() < 1))
      {
        return false;
      }
    }
    
    Object sortable = node.getAttributeValue(context, "sortable");
    // "no" turns sorting off just as a missing value does.
    return ((sortable != null) && !("no".equals(sortable)));
  }

  @Override
  protected String getDestination(RenderingContext context,
                                  UINode node)
  {
    return SortableStyledTextRenderer.__getDestination(context, node, null);
  }

  @Override
  protected String getOnClick(RenderingContext context, UINode node)
  {
    // Headers that are not links get no click handler.
    return isAnchor(context, node) ?
      SortableStyledTextRenderer.__getOnClick(context, node, null) : null;
  }

  @Override
  protected void renderScripts(RenderingContext context,
                               UINode node) throws IOException
  {
    // No destination attr.
    if (((String)node.getAttributeValue(context, "destination")) == null)
    {
      // One of the ancestors is a table.
      UINode parent = NodeUtils.getAncestorByName(context, node, "table");
      if (parent != null)
      {
        // Grab the table name to be used as the source value.
        String tableName = (String)parent.getAttributeValue(context, "name");

        //is the table sorting capability on ?
        Object sortable = node.getAttributeValue(context,"sortable");

         // If the sorted table is in a form, render the scripts that
         // submit the form and sort the table
         String formName = _getFormName(context, parent);
         // Scripts and hidden fields are needed only when the table sorts by submitting its form.
         if (formName != null)
           _renderHiddenFields(context, formName);
      }
    }
  }

  // Determine whether the header is in a form
  private static String _getFormName(RenderingContext context,
                                     UINode parent)
  {
        String formName = null;
        // A form name is looked up only when the table's formSubmitted is TRUE; otherwise the
        // result is null.
        Boolean b = (Boolean)(parent.getAttributeValue(context, "formSubmitted"));
        if (b != null && b.booleanValue())
        {
          UINode formNode = BLAFRenderer.getParentForm(context, parent);
          if (formNode != null)
            formName = (String)(formNode.getAttributeValue(context, "name"));
        }
        return formName;
  }

  // Print the script block to submit the form and sort the table and
  // the hidden fields that maintain the state of the form;
  private static void _renderHiddenFields(RenderingContext context,
                                          String formName) throws IOException
  {
    // The property flag keeps the script to one copy per rendering context, however many sortable
    // headers there are.
    if ((formName != null) &&
        (context.getProperty("http://bali.us.oracle.com/cabo/marlin",
                             _TABLE_SORT_SUBMIT_JAVASCRIPT_RENDERED) == null))
    {
      OutputMethod out = context.getOutputMethod();
      out.startElement("script");
      out.writeRawText(_TABLE_SORT_SUBMIT_SCRIPT);
      out.endElement("script");
      context.setProperty("http://bali.us.oracle.com/cabo/marlin", 
                               _TABLE_SORT_SUBMIT_JAVASCRIPT_RENDERED, 
                               Boolean.TRUE);
    }

    // These are the four form fields the script assigns. They are registered on every call, not
    // only when the script is written.
    FormValueRenderer.__addNeededValue(context,"event");
    FormValueRenderer.__addNeededValue(context,"source");
    FormValueRenderer.__addNeededValue(context,"value");
    FormValueRenderer.__addNeededValue(context,"state");
  }
}
