package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.data.DataObject;
import oracle.cabo.share.data.DataObjectList;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renderer for total rows.
 */
public class TotalRowRenderer extends BLAFRenderer
{

  // No enclosing element is rendered for a total row.
  protected String getElementName (
    RenderingContext context,
    UINode           node
    )
  {
    return null;
  }

  // Renders the total row inside its parent table.
  protected void renderContent(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    // Get the parent table node
    UINode table = NodeUtils.getAncestorByName(context, node, "table");

    // Render <table>
    __prerenderColumnFooterRow (context, table);

    // Render footer
    __renderTotalRowContent (context, node, table, 0, this);

    // Render </table>
    __postrenderColumnFooterRow (context, table);
  }

  /**
   * Opens the footer row and writes its leading vertical grid cell. With no table the row stands
   * alone, so it also opens its own table and row; inside a table the caller owns the row element.
   * Pair it with __postrenderColumnFooterRow on the same table value so the elements balance.
   */
  static void __prerenderColumnFooterRow (
    RenderingContext context,
    UINode           table
    ) throws IOException
  {
    OutputMethod om = context.getOutputMethod();

    if (table == null)
    {
      // Standalone version -- render
      // <table> 
      // <tr> 
      om.startElement("table");
      om.startElement("tr");
    }

    // Render vertical grid
    TableRenderer.__renderVerticalGrid (
      context,
      "th",
      "OraTableVerticalGrid");
  }

  /**
   * Closes what __prerenderColumnFooterRow opened, in reverse order: the trailing grid cell first,
   * then tr and table only in the standalone case.
   */
  static void __postrenderColumnFooterRow (
    RenderingContext context,
    UINode           table
    ) throws IOException
  {
    OutputMethod om = context.getOutputMethod();

    // Render vertical grid
    TableRenderer.__renderVerticalGrid (
      context,
      "th",
      "OraTableVerticalGrid");

    if (table == null)
    {
      // Standalone version -- render 
      // </tr>
      // </table>
      om.endElement("tr");
      om.endElement("table");
    }
  }

  // Populates the total row.
  static void __renderTotalRowContent (
    RenderingContext  context,
    UINode            node,
    UINode            table,
    int               firstUnspannedColumn,
    TotalRowRenderer  renderer
    ) throws IOException
  {
    OutputMethod om = context.getOutputMethod();

    // One footer cell per indexed child of the total row node.
    int columnCount = node.getIndexedChildCount();
    int localColumnCount = columnCount;
    // Fallback span used when there is no table; it is never below 1. With a table it is
    // recomputed below from the table's column count.
    int footerCellSpan = Math.max(1, columnCount - firstUnspannedColumn);

    // May be null.
    DataObjectList columnFormats = null;
    boolean[] sortableColumns = null;
    if (table != null)
    {
      // Table columns left for this row once the first firstUnspannedColumn columns are excluded.
      int tableColumnCount = 
        (TableRenderer.__getColumnCount(context, table) - firstUnspannedColumn);

      // Look up the name of the enclosing form.
      _getFormName (context, table);

      // Get the preferred column formats
      columnFormats = (DataObjectList)
        table.getAttributeValue(context, "columnFormats");

      // Number of the table's columns.
      localColumnCount = table.getIndexedChildCount();

      // Get the sortable columns
      sortableColumns = TableRenderer.__getSortableColumns(context, table);

      // For every footer cell, figure out whether there is
      // a vertical grid to its left.
      int gridCount = 0;
      // Footer cells line up with the last columnCount table columns. With 5 table columns and 2
      // footer cells, cells 0 and 1 map to columns 3 and 4.
      for (int i = 0; i < columnCount; i++)
      {
        if (TableRenderer.__hasGrid (context, table, sortableColumns, 
                 columnFormats, localColumnCount - columnCount + i, true) != 0)
          gridCount += 1;
      }

      // The left corner cell spans the columns not covered by
      // footer cells and grids.
      footerCellSpan = tableColumnCount - 
                                    (columnCount + gridCount);
    }
    
    // All rendered cells are table header cells.
    String columnHeaderName = "th";

    // Render footer left corner cell.
    {
      // Render footer cell start and attributes.
      om.startElement(columnHeaderName);
      TableRenderer.__maybeRenderCellPadding (context);
      om.writeAttribute("class", "OraTableTotal");

      // The corner cell spans what footer cells and grid cells leave over, minus two. For example,
      // 10 table columns, firstUnspannedColumn 0, 4 footer cells and 3 grids give a footerCellSpan
      // of 3 and a colspan of 1.
      om.writeAttribute ("colspan", 
                         IntegerUtils.getInteger (footerCellSpan-2));

      // Button to go get the total
      // Don't bother if there is no data
      DataObjectList tableData = (table == null) ? null : (DataObjectList)
        table.getAttributeValue(context, "tableData");
      
      // The total button is rendered only when the table has at least one data row. A missing or
      // empty tableData still gets the label text.
      if ((tableData != null) && (tableData.getLength() > 0))
        _createButton(context, node, table).render(context);

      // Indentation spacer
      BLAFRenderer.renderSpacer(context, 10, 1);
      om.startElement("span");
      om.writeText(BLAFRenderer.getTranslatedString(
                         context, "TABLE_TOTAL_ROW_TEXT"));
      om.endElement("span");

      // Render footer cell end.
      om.endElement(columnHeaderName);
    }

    // Type of total cell
    String cellType;

    // Determine the table's preferred column formats. Default case
    // is a data object list full of empty data objects.
    int columnFormatsCount =
      (columnFormats == null) ? 0 : columnFormats.getLength();

    DataObject columnFormat;

    // footerCellIndex maps cell i to the same table column as in the grid count above.
    for (int i = 0; i < columnCount; i++)
    {

      // Index of the table column this footer cell belongs to.
      int footerCellIndex = localColumnCount - columnCount + i;

      // Render footerCell[i] start and attributes.
      // Check to see if table column footerCellIndex is a formValue
      UINode currentColumn = (table == null) ? null
                                             : table.getIndexedChild(footerCellIndex);
      // A column whose local name is formValue never gets a grid cell before its footer cell.
      if ((currentColumn != null) && !"formValue".equals(
            currentColumn.getLocalName()))
      {
        if (TableRenderer.__hasGrid (context, table, sortableColumns,
                                     columnFormats, footerCellIndex, true) != 0)
        {
          TableRenderer.__renderVerticalGrid (
            context, columnHeaderName, "OraTableVerticalHeaderGrid");
        }
      }

      om.startElement(columnHeaderName);
      TableRenderer.__maybeRenderCellPadding (context);
      cellType = "OraTableTotalNumber";
      // Cells default to the number style. Only a column with a format entry whose
      // columnDataFormat is not numberFormat, including one with no columnDataFormat at all, gets
      // the text style. Columns past the end of columnFormats keep the number style.
      if ((columnFormats != null) && (footerCellIndex < columnFormatsCount))
      {
        columnFormat = columnFormats.getItem(footerCellIndex);
        if (columnFormat != null)
        {
          Object dataFormat = columnFormat.selectValue("columnDataFormat");
          if (!"numberFormat".equals(dataFormat))
          {
            cellType = "OraTableTotalText";
          }
        }
      }
      
      om.writeAttribute("class", cellType);      

      // The cell content is the total row's own child i, rendered through the passed-in renderer.
      renderer.renderIndexedChild(context,
                                  node,
                                  i
                                 );

      // Render footerCell end.
      om.endElement(columnHeaderName);
    }

  }

  // Creates the button
  private static UINode _createButton(
    RenderingContext context,
    UINode           footerRow,
    UINode           table
    ) throws IOException
  {
    // Create a button node
    BaseMutableUINode button =
      new BaseMutableUINode("http://bali.us.oracle.com/cabo/marlin", "button");

    // Get the text; if it's null, grab one from translated strings
    String text = (String)footerRow.getAttributeValue(context, "text");
    if (text == null)
    {
      text = BLAFRenderer.getTranslatedString(
                context, "TABLE_TOTAL_ROW_BUTTON_TEXT");
    }
    button.setAttributeValue("text", text);

    // Check to see what the destination turns out to be; if it's null
    // check to see if we can wire up to the form (on forms of course).
    String destination =
      (String) footerRow.getAttributeValue(context, "destination");

    // We should always have a destination, but if we don't we'll
    // need to construct it ourselves.
    if (destination == null)
    {
      // We need a table to get the name or get real clever and link
      // back to the table's destination.
      if (table != null)
      {
        // The table name becomes the event source in both the form script and the URL.
        String name = (String) table.getAttributeValue(context, "name");
        // Try forms
        String formName = _getFormName (context, table);
        // Inside a submitted form the button submits through script and gets an empty destination.
        // Otherwise it links to the table's destination with event=total and source set to the
        // table name. With no table and no destination of its own, the destination stays null.
        // _renderHiddenFields must run first so the script function and the event and source
        // values are requested before the onClick uses them.
        if (formName != null)
        {
          // Hook up to the onClick attribute
          _renderHiddenFields(context, formName);
          // Set the on click attribute
          button.setAttributeValue("onClick",
                                   _getFormDestinationSubmit(formName, name));
          // Set to an empty string
          destination = "";
        }
        else
        {
          // No form, link to what we're supposed to
          // appended with event=total and source=name
          // Is our destination null?
          String tableDest = (String)table.getAttributeValue(
                                     context, "destination");
          // If it is, set it to an empty string
          if (tableDest == null)
            tableDest = "";
          // Append arguments to indicate we're doing a total
          destination = BLAFRenderer.appendURLArguments(
                              tableDest, new String[]{"event", "total",
                                                      "source", name});
        }
      }
    }
    
    // Ok, set our destination
    button.setAttributeValue("destination", destination);
    return button;
  }

  // Start of the onClick handler of the total button:
  // javascript:_totalSubmit('formName', 'tableName');return false
  private static final String _FORM_DESTINATION_START = "javascript:_totalSubmit('";
  /**
   * Client-side handler called by the onClick from _getFormDestinationSubmit. It needs event and
   * source fields on the form, which _renderHiddenFields requests. It submits, with event 'update'
   * and source set to the table name, only when _validateForm accepts the form.
   */
  private static final String _TOTAL_SUBMIT_SCRIPT =
    "function _totalSubmit(formName, table) {" +
    "if (_validateForm(document[formName])) { _resetHiddenValues(formName);" +
    "document[formName].event.value = 'update'; " +
    "document[formName].source.value = table; " +
    "document[formName].submit(); } } ";

  /**
   * Builds javascript:_totalSubmit('formName', 'name');return false. The 19 in the capacity is the
   * length of the literals appended after the names: 4 for "', '" and 15 for "');return false".
   * Form f1 and table t1 give javascript:_totalSubmit('f1', 't1');return false. Returning false
   * from onClick cancels the element's default action.
   */
  private static String _getFormDestinationSubmit(String formName, String name)
  {
    // Build up our buffer
    StringBuffer buffer = new StringBuffer(
      _FORM_DESTINATION_START.length() +
      formName.length() + 19 + name.length());
    // Open up our onClick string
    buffer.append(_FORM_DESTINATION_START);
    // After what we need
    buffer.append(formName);
    buffer.append("', '");
    buffer.append(name);
    buffer.append("');return false");
    return buffer.toString();
  }

  // Get the form name
  private static String _getFormName(
    RenderingContext context,
    UINode           node
    )
  {
    // For forms
    Boolean formSubmitted = (Boolean)node.getAttributeValue(
                                               context, "formSubmitted");
    // Only a table with formSubmitted set to true uses a form. An unset flag or a missing parent
    // form yields null, and the button then falls back to a URL.
    if ((formSubmitted != null) && (formSubmitted.booleanValue()))
    {
      // The parent is a form - do our form stuff
      UINode form = BLAFRenderer.getParentForm(context, node);
      if (form != null)
        return (String) form.getAttributeValue(context, "name");
    }
    return null;
  }

  // Hidden field property
  private static final String _TOTAL_SUBMIT_JAVASCRIPT_RENDERED =
                                "_TOTAL_SUBMIT_JAVASCRIPT_RENDERED";
  
  // Render out the hidden fields for the table and event
  private static void _renderHiddenFields(
    RenderingContext context,
    String           formName
    ) throws IOException
  {
    // The script is written at most once per rendering context, and the property set below is the
    // marker. The event and source values are requested on every call regardless.
    if ((formName != null) &&
        // And if it has not yet been rendered (use our property)
        (context.getProperty("http://bali.us.oracle.com/cabo/marlin", 
                             _TOTAL_SUBMIT_JAVASCRIPT_RENDERED) == null))
    {
      OutputMethod om = context.getOutputMethod();
      // Write out the total submit method
      // <script>
      om.startElement("script");
      // Call our submit method to be used
      om.writeRawText(_TOTAL_SUBMIT_SCRIPT);
      // </script>
      om.endElement("script");
      // Make sure to set our property so we don't render this
      // method out again
      context.setProperty("http://bali.us.oracle.com/cabo/marlin", 
                          _TOTAL_SUBMIT_JAVASCRIPT_RENDERED, Boolean.TRUE);
    }
    // Add the hidden fields
    FormValueRenderer.__addNeededValue(context, "event");
    FormValueRenderer.__addNeededValue(context, "source");
  }

}
