/*
 * Renders the add-row footer cell of an enclosing table. renderContent reads the ancestor table's
 * column count and, when the table has formSubmitted set, its parent form's name. It builds a
 * button whose label depends on the rows attribute and whose action either calls a script function
 * written once per rendering context or follows a URL made from the table's destination plus
 * event, source and size arguments. The button goes in a th cell, optionally followed by the first
 * totalRow child's content.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * AddTableRowRenderer renders a Table add row UI from a UINode.
 * <P>
 * Here's the structure and attributes that this renderer uses:
 *
 * <pre>
 *
 * addTableRow
 * [Attributes]
 *  rows
 *  text
 *  destination
 * [Child Elements]
 *  totalRow
 * </pre>
 *
 * If no destination is set and the parent table has formSubmitted set,
 * the button submits the parent table's form; otherwise the destination
 * is built from the table's destination.
 *
 * @see TableRenderer
 */
public class AddTableRowRenderer extends BLAFRenderer
{

  
  /**
   * For form "f", table "t" and size 2 the result is javascript:_addRowSubmit('f', 't',
   * '2');return false, with every argument quoted as a string.
   */
  private String _getFormDestinationSubmit(
    String formName,
    String table,
    int    size
    )
  {
    // create javascript:_addRowSubmit('formName', 'table', 'size');return false
    String sizeStr = IntegerUtils.getString (size);
    // The 23 is the length of the fixed pieces appended below: two 4-character "', '" separators
    // and the 15-character closing "');return false".
    StringBuffer buf = new StringBuffer(_FORM_DESTINATION_START.length()
                                         + formName.length()
                                         + 23
                                         + table.length()
                                         + sizeStr.length());

    buf.append(_FORM_DESTINATION_START);
    buf.append(formName);
    buf.append("', '"); //NOTRANS
    buf.append (table);
    buf.append("', '"); //NOTRANS
    buf.append (sizeStr);
    buf.append("');return false"); //NOTRANS
    return buf.toString();
  }

  /**
   * Called with the table node, not the add-row node; returns null unless the table's
   * formSubmitted is Boolean true and a parent form is found, and a null result sends
   * renderContent down the URL branch.
   */
  private String _getFormName(
    RenderingContext context,
    UINode           node
    )
  {
    Boolean formSubmitted = (Boolean)node.getAttributeValue (context, "formSubmitted");

    if ((null == formSubmitted) || !formSubmitted.booleanValue ())
      return null;

    UINode form = getParentForm (context, node);

    if (null == form)
      return null;

    return (String)form.getAttributeValue (context, "name");
  }
  
  /**
   * Writes the _addRowSubmit script at most once per rendering context, tracked by a context
   * property, and only when a form name is given; the three registrations run on every call
   * because the script fills the form's event, source and size fields.
   */
  private void _renderHiddenFields(
    RenderingContext context,
    String           formName
    )
    throws IOException
  {
    if (null != formName)
    {
      Object value = context.getProperty("http://bali.us.oracle.com/cabo/marlin",
                                         _ADD_ROW_SUBMIT_JAVASCRIPT_RENDERED);
      if (null == value)
      {
        OutputMethod om = context.getOutputMethod();
        om.startElement("script");
        om.writeRawText(_ADD_ROW_SUBMIT_SCRIPT);
        om.endElement("script");
        
        context.setProperty("http://bali.us.oracle.com/cabo/marlin",
                            _ADD_ROW_SUBMIT_JAVASCRIPT_RENDERED, Boolean.TRUE);
      }
    }
    
    // register the hidden values the form needs.
    FormValueRenderer.__addNeededValue(context, "event");
    FormValueRenderer.__addNeededValue(context, "source");
    FormValueRenderer.__addNeededValue(context, "size");
    
  }
  
  /**
   * returns null.
   *
   * @see BLAFRenderer#getElementName
   */
  protected String getElementName (
    RenderingContext context,
    UINode           node
    )
  {
    return null;
  }

  /**
   * Render the contents of the table Add UI.
   *
   * This consists of a spacer, the add button and a total row (if defined).
   *
   * @see BLAFRenderer#renderContent
   */
  protected void renderContent (
    RenderingContext context,
    UINode           node
    )
    throws IOException
  {
    OutputMethod om = context.getOutputMethod ();

    int rows = 1;
    int cols = 1;
    String formName        = null;

    UINode table = NodeUtils.getAncestorByName (context, node, "table");

    // Without an ancestor table, cols stays 1, formName stays null and no destination is derived
    // below.
    if (null != table)
    {
      cols  = TableRenderer.__getColumnCount (context, table);
      formName = _getFormName (context, table);
    }

    Integer rowVals = (Integer)node.getAttributeValue (context, "rows");

    if (null != rowVals)
    {
      rows = rowVals.intValue ();
    }

    // Build the button that goes in the add row column(s).
    BaseMutableUINode button = new BaseMutableUINode("http://bali.us.oracle.com/cabo/marlin",
                                                     "button");

    String text = (String)node.getAttributeValue (context, "text");

    if (null == text)
    {
      // With rows of 3 the multi-row string is formatted with "3"; if that yields null, the check
      // below falls back to the single-row string, which is also used when rows is 1 or less.
      if (rows > 1)
      {
        String multiText = BLAFRenderer.getTranslatedString(context,
                                           "TABLE_ADD_ROW_MULTI_TEXT");
        text = formatString(context, multiText,
          new String[]
              { IntegerUtils.getString (rows) });
      }

      if (null == text)
      {
        text = BLAFRenderer.getTranslatedString(context, "TABLE_ADD_ROW_SINGLE_TEXT");
      }
    }

    button.setAttributeValue ("text", text);

    String destination = (String)node.getAttributeValue (context, "destination");

    // An explicit destination attribute is used unchanged; one is derived only when it is absent
    // and a table exists, and if both are missing the button's destination is null.
    if ((null == destination) && (null != table))
    {
      String tableName = (String)table.getAttributeValue (context, "name");
      if (null != formName)
      {
        _renderHiddenFields(context, formName);
        button.setAttributeValue ("onClick", _getFormDestinationSubmit (formName, tableName, rows));
        destination = "";
      }
      else
      {
        String tableDest = (String)table.getAttributeValue (context, "destination");
        if (null == tableDest)
        {
          tableDest = "";
        }

        // For table "t" and rows 2 these pairs add event addRows, source t and size 2 to the
        // table's destination, or to an empty string when the table has none.
        String [] arr = new String[]
          {
            "event", "addRows",
            "source", tableName,
            "size", IntegerUtils.getString (rows)
          };

        destination = BLAFRenderer.appendURLArguments(tableDest, arr);
      }
    }

    button.setAttributeValue ("destination", destination);

    UINode totalRow = null;

    int count = node.getIndexedChildCount ();

    // Only the first indexed child named totalRow is used; later ones are ignored.
    for (int i=0; i<count; i++)
    {
       UINode child = node.getIndexedChild (i);
       if ("totalRow".equals(child.getLocalName()))
       {
         totalRow = child;
         break;
       }
    }

    // Render the add row.
    // Render totalRow if they specified one.

    TotalRowRenderer.__prerenderColumnFooterRow(context, table);

    om.startElement ("th");
    om.writeAttribute ("class", (null != totalRow) ?
                                    "OraTableAddTotal" : "OraTableColumnFooter");

    // Without a total row the cell spans cols minus 2 columns, for example 3 in a 5-column table.
    if (null == totalRow)
      om.writeAttribute ("colspan", IntegerUtils.getInteger (cols-2));

    // handle the add button.
    BLAFRenderer.renderSpacer(context, 5, 1);
    button.render(context);

    om.endElement ("th");

    if (null != totalRow)
    {
      // The renderer comes from the context's manager for the child's namespace and name and must
      // be a TotalRowRenderer, or the cast fails.
      TotalRowRenderer.__renderTotalRowContent (context, totalRow, 
                                                table, 1,
                                              (TotalRowRenderer)context.getRendererManager().
                                              getRenderer(
                                              totalRow.getNamespaceURI(), 
                                              totalRow.getLocalName()));
    }

    // Pairs with the __prerenderColumnFooterRow call made before the th cell; both receive the
    // table, which is null when there is no ancestor table.
    TotalRowRenderer.__postrenderColumnFooterRow(context, table);
  }

  // Start of the script link that submits the form.
  private static final String _FORM_DESTINATION_START =
    "javascript:_addRowSubmit('";
    
  /**
   * Called by the onClick value: if _validateForm accepts the form, it resets hidden values, fills
   * event, source and size, and submits.
   */
  private static final String _ADD_ROW_SUBMIT_SCRIPT = 
       "function _addRowSubmit(formName, table, size) { if (_validateForm(document[formName])) {_resetHiddenValues(formName);document[formName].event.value = 'addRows'; document[formName].source.value = table; document[formName].size.value = size; document[formName].submit(); } } "; //NOTRANS

  /**
   * Key of the context property recording that the script has been written.
   */
  private static final String _ADD_ROW_SUBMIT_JAVASCRIPT_RENDERED = "_ADD_ROW_SUBMIT_JAVASCRIPT_RENDERED";
}
