package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.data.DataObjectList;
import oracle.cabo.ui.ChildDataRenderingContext;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Lays out indexed children as label and field pairs in table rows. The columns attribute counts
 * pairs per row.
 */
public class LabeledFieldLayoutRenderer extends BLAFRenderer
{
  protected String getElementName(
    RenderingContext context,
    UINode           node
    )
  {
    return "table";
  }

  protected void renderAttributes(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    super.renderAttributes(context, node);

    BLAFRenderer.renderLayoutTableAttributes(context,
                                          "0",
                                          BLAFRenderer.getAttributeValue(context,
                                                                   node,
                                                                   "width",
                                                                   "100%"));
  }

  protected void renderContent(
    RenderingContext context,
    UINode           selfNode
    ) throws IOException
  {
    int count = selfNode.getIndexedChildCount();
    if (count > 0)
    {
      // columns counts label and field cells, not gaps. For example, a columns value of 3 gives 6
      // cells per row. A missing, non-Integer or value below 1 falls back to 2, one pair.
      int columns = 0;

      Object obj = selfNode.getAttributeValue(context,
                                              "columns");
      if (obj instanceof Integer)
        columns = ((Integer)obj).intValue() * 2;

      if (columns < 2)
        columns = 2;

      Object labelWidth = selfNode.getAttributeValue(context,
                                                     "labelWidth");
      Object fieldWidth = selfNode.getAttributeValue(context,
                                                     "fieldWidth");

      // When only fieldWidth is given, it is treated as the label width for the defaults below and
      // swapped back afterwards.
      boolean reversed = false;
      if ((labelWidth == null) && (fieldWidth != null))
      {
        labelWidth = fieldWidth;
        fieldWidth = null;
        reversed   = true;
      }

      // If the label width is an Integer, the field width defaults to an
      // even share of the columns.
      // If the label width is a percentage String, the field width is the
      // rest of the column pair's share.
      // Otherwise both widths are set to an even share of all columns.
      if (labelWidth instanceof Integer)
      {
        if (fieldWidth == null)
        {
          // The field takes an even share per pair. With 3 pairs that is 100/3, giving "33%".
          fieldWidth = _getPercentageWidth(columns / 2);
        }
      }
      else if (labelWidth instanceof String)
      {
        if (fieldWidth == null)
        {
          String lw = (String) labelWidth;

          if (lw.endsWith("%"))
          {
            try
            {
              int lWidth =
                Integer.parseInt(lw.substring(0,lw.length() - 1));
              // 200 / columns is one pair's share of the width. With 2 pairs that is 50, so a
              // "20%" label leaves "30%" for the field. A value out of range or not parseable
              // falls through to the even split.
              if ((lWidth > 0) && (lWidth < (200 / columns)))
              {
                int fWidth = (200 / columns) - lWidth;
                fieldWidth = new StringBuffer(IntegerUtils.getString(fWidth)).append("%").toString();
              }
            }
            catch (NumberFormatException nfe)
            { }
          }

          // We don't know the width of *anything*; just split the columns
          // in half.
          if (fieldWidth == null)
          {
            fieldWidth = _getPercentageWidth(columns / 2);
          }
        }
      }
      else
      {
        // Both widths take 100 / columns each. With 2 pairs that gives "25%".
        labelWidth = fieldWidth = _getPercentageWidth(columns);
      }

      if (reversed)
      {
        Object temp = labelWidth;
        labelWidth = fieldWidth;
        fieldWidth = temp;
      }

      // Support for child data
      DataObjectList data = (DataObjectList) selfNode.getAttributeValue(context,
                                                                        "childData");
      int dataIndex = 0;
      // The child data context is only created when child data is present
      ChildDataRenderingContext cdrc = null;
      RenderingContext localContext = context;
      
      // With childData present, the full set of children is rendered once per data item, in order.
      if (data != null)
      {
        if (data.getLength() == 0)
          return;
        cdrc = new ChildDataRenderingContext(context, null);
        localContext = cdrc;
      }

      int ndx = getNextRenderedChildIndex(context, selfNode,
                                          -1);
      while (ndx != -1)
      {
        int colCount = 0;

        _writeRowStart(context);

        while (true)
        {
          if (cdrc != null)
          {
            cdrc.setCurrentDataObject(data.getItem(dataIndex));
          }

          if (ndx != -1)
          {
            // Even cells are labels and odd cells are fields. Gaps go before every field and
            // before every label except the first in a row.
            if ((colCount % 2) == 0)
            {
              if (colCount > 0)
                _writeGap(context);

              renderLabel(localContext, selfNode, labelWidth, fieldWidth , ndx);
              colCount++;
            }
            else
            {
              _writeGap(context);

              renderField(localContext, selfNode, fieldWidth, ndx);
              colCount++;
            }
          }

          ndx = getNextRenderedChildIndex(context, selfNode,
                                          ndx);

          // If we didn't find any more children to render, but there's
          // more data, than restart from the beginning at the next data
          // object
          if ((ndx == -1) && (data != null))
          {
            // Advance to the next item
            dataIndex++;
            // A row is not closed at a data item boundary, so one row can hold children from two
            // data items.
            if (dataIndex < data.getLength())
            {
              // And if we moved to the next item, look for children
              ndx = getNextRenderedChildIndex(context, selfNode,
                                              -1);
            }
          }

          //No more children to render and no more data items to render
          //or we have matched the number of columns exit
          if ((ndx == -1) ||(colCount >= columns))
          {
            break;
          }

        }

        _writeRowEnd(context);
      }
    }
  }

  protected void renderField(
    RenderingContext context,
    UINode           selfNode,
    Object           width,
    int              index
    ) throws IOException
  {
    UINode child = selfNode.getIndexedChild(index);
    if (child != null)
    {
      OutputMethod out = context.getOutputMethod();
      _writeSecondColumnStart(out,
                              width,
                              BLAFRenderer.isRightToLeft(context));

      // The parent push and pop bracket the child render so the child sees selfNode as its parent
      // at this index.
      context.pushParent(selfNode, null, index);
      renderChild(context, child);
      context.popParent();

      _writeColumnEnd(out);
    }
  }

  protected void renderLabel(
    RenderingContext context,
    UINode           selfNode,
    Object           width,
    Object           colSpan,
    int              index
    ) throws IOException
  {
    UINode child = selfNode.getIndexedChild(index);
    if (child != null)
    {
      OutputMethod out = context.getOutputMethod();
      _writeFirstColumnStart(out,
                             width,
                             BLAFRenderer.isRightToLeft(context));

      context.pushParent(selfNode, null, index);
      renderChild(context, child);
      context.popParent();

      _writeColumnEnd(out);
    }
  }

  /**
   * Writes an opening column for the label column.
   */
  private void _writeFirstColumnStart(
    OutputMethod out,
    Object       width,
    boolean      isRightToLeft
    ) throws IOException
  {
    out.startElement("td");
    out.writeAttribute("width",
                       width);
    out.writeAttribute("class",
                       "OraPromptText");
    // Labels sit against the field side: right-aligned, or left-aligned in right-to-left layouts.
    out.writeAttribute("align",
                       isRightToLeft ? "left"
                                     : "right");
  }

  /**
   * Writes an opening column for the field column.
   */
  private void _writeSecondColumnStart(
    OutputMethod out,
    Object       width,
    boolean      isRightToLeft
    ) throws IOException
  {
    out.startElement("td");
    out.writeAttribute("width",
                       width);
    out.writeAttribute("align",
                       isRightToLeft ? "right"
                                     : "left");
  }

  /**
   * Writes end column.
   */
  private void _writeColumnEnd(
    OutputMethod out
    ) throws IOException
  {
    out.endElement("td");
  }

  /**
   * Writes a space in between columns.
   */
  private void _writeGap(
    RenderingContext context
    ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("td");
    BLAFRenderer.renderSpacer(context, _COLUMN_GAP, 1);

    out.endElement("td");
  }

  /**
   * Writes starting row.
   */
  private void _writeRowStart(
    RenderingContext context
    ) throws IOException
  {
    context.getOutputMethod().startElement("tr");
  }

  /**
   * Writes ending row.
   */
  private void _writeRowEnd(
    RenderingContext context
    ) throws IOException
  {
    context.getOutputMethod().endElement("tr");
  }

  /**
   * Returns a percentage width.
   */
  private static String _getPercentageWidth(int divisor)
  {
    // divisor must be at least 1. Values 1 to 8 come from the cache, and larger ones use integer
    // division, so 9 gives "11%".
    if (divisor <= _CACHED_WIDTHS.length)
    {
      return _CACHED_WIDTHS[divisor-1];
    }

    int percent = 100 / divisor;
    return (new StringBuffer(
             IntegerUtils.getString(percent)))
             .append("%").toString();
  }

  private static final int _COLUMN_GAP = 12;

  /**
   * Each entry is 100 / n truncated, for n from 1 to 8, indexed at n - 1.
   */
  private static final String[] _CACHED_WIDTHS =
  {
    "100%", "50%", "33%", "25%", "20%", "16%", "14%", "12%"
  };

}
