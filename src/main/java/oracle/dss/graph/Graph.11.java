package oracle.dss.graph;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import oracle.dss.dataView.Dataview;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

public class Graph extends Dataview implements UIGraph
{

  // ratio applied when the fonts are resized
  private float fontRatio;

  // Saved font sizes for this Graph.
  // Used to calculate actual sizes on the fly.
  private int titleFontSize;
  private int subtitleFontSize;
  private int footnoteFontSize;

  private int o1TickLabelFontSize;
  private int x1TickLabelFontSize;
  private int y1TickLabelFontSize;
  private int y2TickLabelFontSize;
  private int zTickLabelFontSize;
  private int legendTextFontSize;

  private int o1TitleFontSize;
  private int x1TitleFontSize;
  private int y1TitleFontSize;
  private int y2TitleFontSize;
  private int zTitleFontSize;

  private int markerTextFontSize;

  private int pieLabelFontSize;
  private int sliceLabelFontSize;
  private int ringTLabelFontSize;

  public boolean setXMLAsString(String xml) throws BIPersistenceException
  {
    try {
      return setXML(xml, false);
    }
    catch(Exception e) {

      throw new BIPersistenceException(e.getMessage(), e);
    }
  }

  /**
   * Returns the attributes for this Graph.
   * @param attrs a PersistableAttributes object, can be null
   * @return a PersistableAttributes object
   */
  public PersistableAttributes getPersistableAttributes(PersistableAttributes attrs)
  {
    if (attrs == null)
        m_attrs = new PersistableAttributes();
    else
        m_attrs = attrs;
    m_attrs.setObjectType("Graph");
    m_attrs.setTitle(((GraphTitle) getTitle()).getText());
    m_attrs.setCompSubType1(convertGraphTypeToString(getGraphType()));
    m_attrs.setObjectTypeVersion(1);
    return m_attrs;
  }

  // XML parse routines for Templates and Data

  /**
   * Creates a LocalDataSource from a Relational data node.
   * The node may carry the properties RowKeyCount and
   * ColumnKeyCount, and contains Row objects with the
   * properties rowKey, columnKey and dataValue.
   * <BR>
   * @see oracle.dss.graph.LocalXMLDataSource
   *
   * @param relationalData a container node containing a Relational datasource.
   * @return a LocalXMLDataSource created from relationalData.  Will be null
   *         on failure.
   */
  protected LocalXMLDataSource createLocalRelationalDataSource(ContainerNode relationalData)
  {
    int n;

    // The row and column counts are optional: a count less than 1
    // fails the parse, a missing count is taken from the data.
    int rowCount = 0;
    PropertyNode rowCountProp = relationalData.getProperty("RowKeyCount");
    if (rowCountProp != null) {

      rowCount = rowCountProp.getValueAsInteger();
      if (rowCount < 1)
      {
        getErrorHandler().log("row count less than 1",
                              getClass().getName(),
                              "createLocalRelationalDataSource");
        return null;
      }
    }
    int colCount = 0;
    PropertyNode colCountProp = relationalData.getProperty("ColumnKeyCount");
    if (colCountProp != null) {

      colCount = colCountProp.getValueAsInteger();
      if (colCount < 1)
      {
        getErrorHandler().log("column count less than 1",
                              getClass().getName(),
                              "createLocalRelationalDataSource");
        return null;
      }
    }

    // Since not all rows must be provided, figure out how many
    // rows we have
    int realRows = 0;
    int realCols = 0;
    Hashtable rowKeyHash = new Hashtable();
    Hashtable colKeyHash = new Hashtable();
    Hashtable dataHash = new Hashtable();
    Vector rowKeys = new Vector();
    Vector colKeys = new Vector();

    String rowKey = null;
    String colKey = null;
    Double dataVal = null;

    String realValTooBigKey = null;
    String dupKey = null;
    String missingDataKey = null;
    String tooManyDataKey = null;
    String dataKey = null;

    String emptyString = "";
    Double nullVal = null;

    Enumeration rowEnum = relationalData.getContainedObject("Row");
    // NOTE: the rows might not be in any particular order,
    // so cols/rows might not be grouped together either.
    while (rowEnum.hasMoreElements()) {

      ObjectNode rowNode = (ObjectNode) rowEnum.nextElement();
      if (rowNode != null)
      {
        try {
          rowKey = rowNode.getPropertyValueAsString("rowKey");
        }
        catch(NoSuchPropertyException e) {

          getErrorHandler().error(e, getClass().getName(),
                                  "createLocalRelationDataSource");
          rowKey = emptyString;
        }

        if (!rowKeyHash.containsKey(rowKey)) {

          rowKeyHash.put(rowKey, new Integer(realRows++));
          rowKeys.addElement(rowKey);
        }

        try {
          colKey = rowNode.getPropertyValueAsString("columnKey");
        }
        catch(NoSuchPropertyException e) {

          getErrorHandler().error(e, getClass().getName(),
                                  "createLocalRelationalDataSource");
          colKey = emptyString;
        }

        if (!colKeyHash.containsKey(colKey)) {

          colKeyHash.put(colKey, new Integer(realCols++));
          colKeys.addElement(colKey);
        }

        {
          String dataValStr = null;
          try {
            dataValStr = rowNode.getPropertyValueAsString("dataValue");
          }
          catch(NoSuchPropertyException e) {

            getErrorHandler().error(e, getClass().getName(),
                                    "createLocalRelationalDataSource");
            dataValStr = emptyString;
          }

          if (dataValStr.equals(emptyString))
            dataVal = nullVal;
          else {

            try {
              dataVal = new Double(rowNode.getPropertyValueAsDouble("dataValue"));
            }
            catch(NoSuchPropertyException e) {

              getErrorHandler().error(e, getClass().getName(),
                                      "createLocalRelationalDataSource");
              dataVal = nullVal;
            }
          }
        }

        if (dataVal != null) {

          dataKey = rowKey + "," + colKey;
          if (dataHash.containsKey(dataKey)) {

            dupKey = new StringBuffer("duplicate data at (row,column) = (").
              append(dataKey).append(")").toString();
            getErrorHandler().log(dupKey, getClass().getName(),
                                  "createLocalRelationalDataSource");
          }
          dataHash.put(dataKey, dataVal);
        }
      }
      else
        // Log that null row node provided
        getErrorHandler().log("null Row node",
                              getClass().getName(),
                              "createLocalRelationalDataSource");
    }

    // The actual row and mappings are now here; ensure that
    // we have a least some row and column info
    if (realRows < 1 || realCols < 1) {

      getErrorHandler().log("fewer than 1 column or 1 row of data provided",
                            getClass().getName(),
                            "createLocalRelationalDataSource");
      return null;
    }
    if (rowCount < 1)
      rowCount = realRows;
    if (colCount < 1)
      colCount = realCols;
    // Ok, now we know the real data and max data size.  Now
    // they can add col/row labels, data, in any order

    // the final array of row/column labels
    String[] rowLabels = new String[rowCount]; // null
    String[] colLabels = new String[colCount]; // null

    // real data
    Object[][] data = new Object[colCount][rowCount];
    // Vector index corresponds to row/column index

    String keyStr = null;
    int rowIndex = 0;
    int numEnts = 0;
    numEnts = rowKeys.size();
    for (n = 0; n < numEnts; n++) {

      keyStr = (String) rowKeys.elementAt(n);
      if (rowIndex < rowCount)
        rowLabels[rowIndex] = keyStr;
      else
        // extra key- skipped
        getErrorHandler().log(new StringBuffer("label for out of bounds row index ").
                                append(rowIndex).toString(),
                              getClass().getName(), "createLocalRelationalDataSource");
      rowIndex++;
    }
    // Rows with no corresponding rowKeys:
    // Just log an error and continue
    for (; rowIndex < rowCount; rowIndex++) {

      getErrorHandler().log(new StringBuffer("missing label for row index ").
                              append(rowIndex).toString(), getClass().getName(),
                            "createLocalRelationalDataSource");
      rowLabels[rowIndex] = null;
    }

    int colIndex = 0;
    numEnts = colKeys.size();
    for (n = 0; n < numEnts; n++) {

      keyStr = (String) colKeys.elementAt(n);
      if (colIndex < colCount)
        colLabels[colIndex] = keyStr;
      else
        // extra key- skipped
        getErrorHandler().log(new StringBuffer("label for out of bounds column index ").
                                append(colIndex).toString(),
                              getClass().getName(), "createLocalRelationalDataSource");
      colIndex++;
    }
    // Cols with no corresponding colKeys:
    // Just log an error and continue
    for (; colIndex < colCount; colIndex++) {

      getErrorHandler().log(new StringBuffer("missing label for column index ").
                              append(colIndex).toString(), getClass().getName(),
                            "createLocalRelationalDataSource");
      colLabels[colIndex] = null;
    }

    String rk = null;
    String ck = null;
    int rIdx = 0;
    int cIdx = 0;
    int cellsFound = 0;
    String dataHashStr = null;
    for (rIdx = 0; rIdx < rowCount; rIdx++) {

      rk = rowLabels[rIdx];
      if (rk == null)
        rk = emptyString;
      for (cIdx = 0; cIdx < colCount; cIdx++) {

        ck = colLabels[cIdx];
        if (ck == null)
          ck = emptyString;

        dataHashStr = rk + "," + ck;
        Object rawData = dataHash.remove(dataHashStr);
        if (rawData != null)
          cellsFound++;
        else
          // data missing
          getErrorHandler().log(new StringBuffer("missing data for cell at (row,column) = (").
                                  append(dataHashStr).append(")").toString(),
                                getClass().getName(), "createLocalRelationalDataSource");

        data[cIdx][rIdx] = rawData;
      }
    }

    // All used data has been removed from dataHash; check for unused data

    if (dataHash.size() > 0) {

      Enumeration keys = dataHash.keys();
      while (keys.hasMoreElements()) {

        tooManyDataKey = (String) keys.nextElement();
        getErrorHandler().log(new StringBuffer("unused data for (row,column) = (").
                                append(tooManyDataKey).append(")").toString(),
                              getClass().getName(), "createLocalRelationalDataSource");
      }
    }

    return new LocalXMLDataSource(colLabels, rowLabels, data);
  }

  /**
   * Creates a LocalDataSource from a Grid data node.
   * The node must carry the properties rowCount and colCount,
   * and may contain the containers RowLabels and ColLabels
   * (of Label nodes) and DataValues (of RowData containers
   * holding Cell nodes).
   * <BR>
   * @see oracle.dss.graph.LocalXMLDataSource
   *
   * @param gridData an object node containing a Grid datasource.
   * @return a LocalXMLDataSource created from gridData.  Will be null
   *         on failure (i.e., not enough columns or rows, no column
   *         or row count defined).
   */
  protected LocalXMLDataSource createLocalGridDataSource(ObjectNode gridData)
  {
    // We must know the row and column counts
    // otherwise we don't have enough information to create
    // a LocalDataSource.  There must at least be 1 column and 1 row.
    int rowCount = 0;
    PropertyNode rowCountProp = gridData.getProperty("rowCount");
    if (rowCountProp != null) {

      rowCount = rowCountProp.getValueAsInteger();
      if (rowCount < 1)
      {
        getErrorHandler().log("row count less than 1",
                              getClass().getName(),
                              "createLocalGridDataSource");
        return null;
      }
    }
    else {

      getErrorHandler().log("no row count provided",
                            getClass().getName(),
                            "createLocalGridDataSource");
      return null;
    }

    int colCount = 0;
    PropertyNode colCountProp = gridData.getProperty("colCount");
    if (colCountProp != null) {

      colCount = colCountProp.getValueAsInteger();
      if (colCount < 1)
      {
        getErrorHandler().log("column count less than 1",
                              getClass().getName(),
                              "createLocalGridDataSource");
        return null;
      }
    }
    else {

      getErrorHandler().log("no column count provided",
                            getClass().getName(),
                            "createLocalGridDataSource");
      return null;
    }

    // Use fixed-size arrays for data and labels.  Unlike
    // relational datasources (which don't give us the labels
    // until the actual data values are parsed), the grid
    // datasource has a convenient separation of labels
    // and data and gives us the row & col count first.
    Object[] colLabels = new Object[colCount];
    Object[] rowLabels = new Object[rowCount];
    Object[][] data = new Object[colCount][rowCount];

    // Fill the labels and data, but only to the point
    // we have labels for - skip any extras
    // All errors here should only log a warning,
    // as skipping a problem label or data value will
    // not cause the entire parse to fail
    int rowlabelIdx = 0;
    int collabelIdx = 0;

    ContainerNode rowLabels_cn = gridData.getContainer("RowLabels");
    if (rowLabels_cn != null)
    {
      // RowLabels container should contain a bunch
      // of Label (property) nodes
      Enumeration rowLabelNodes = rowLabels_cn.getPropertyNodes("Label");
      while (rowLabelNodes.hasMoreElements()) {

        PropertyNode curLabelNode = (PropertyNode) rowLabelNodes.nextElement();
        if (curLabelNode != null) {

          if (rowlabelIdx < rowCount)
            rowLabels[rowlabelIdx] = curLabelNode.getValueAsString();
          else
            // extra label
            getErrorHandler().log(new StringBuffer("label for out of bounds row index ").
                                    append(rowlabelIdx).
                                    toString(), getClass().getName(),
                                  "createLocalGridDataSource");
        }
        else {

          if (rowlabelIdx < rowCount) {

            rowLabels[rowlabelIdx] = null;
            getErrorHandler().log(new StringBuffer("null label node for row index ").
                                    append(rowlabelIdx).toString(), getClass().getName(),
                                  "createLocalGridDataSource");
          }
          else
            // extra label
            getErrorHandler().log(new StringBuffer("null label node for out of bounds row index ").
                                    append(rowlabelIdx).
                                    toString(), getClass().getName(),
                                  "createLocalGridDataSource");
        }
        rowlabelIdx++;
      }
      // handle rows with missing props
      for (; rowlabelIdx < rowCount; rowlabelIdx++) {

        rowLabels[rowlabelIdx] = null;
        getErrorHandler().log(new StringBuffer("label missing for row index ").
                                append(rowlabelIdx).toString(), getClass().getName(),
                              "createLocalGridDataSource");
      }
    }
    else   // fill all row labels to be null
    {
      // handle rows with no RowLabels data container
      for (; rowlabelIdx < rowCount; rowlabelIdx++) {

        rowLabels[rowlabelIdx] = null;
        getErrorHandler().log(new StringBuffer("no row labels: row index ").
                                append(rowlabelIdx).toString(), getClass().getName(),
                              "createLocalGridDataSource");
      }
    }

    ContainerNode colLabels_cn = gridData.getContainer("ColLabels");
    if (colLabels_cn != null)
    {
      // ColLabels container should contain a bunch
      // of Label (property) nodes
      Enumeration colLabelNodes = colLabels_cn.getPropertyNodes("Label");
      while (colLabelNodes.hasMoreElements()) {

        PropertyNode curLabelNode = (PropertyNode) colLabelNodes.nextElement();
        if (curLabelNode != null) {

          if (collabelIdx < colCount)
            colLabels[collabelIdx] = curLabelNode.getValueAsString();
          else
            // extra label
            getErrorHandler().log(new StringBuffer("label for out of bounds column index ").
                                    append(collabelIdx).toString(),
                                  getClass().getName(), "createLocalGridDataSource");
        }
        else {

          if (collabelIdx < colCount) {

            colLabels[collabelIdx] = null;
            getErrorHandler().log(new StringBuffer("null label node for column index ").
                                    append(collabelIdx).toString(), getClass().getName(),
                                  "createLocalGridDataSource");
          }
          else
            // extra label
            getErrorHandler().log(new StringBuffer("null label node for out of bounds column index ").
                                    append(collabelIdx).
                                    toString(), getClass().getName(),
                                  "createLocalGridDataSource");
        }
        collabelIdx++;
      }
      // handle cols with missing props
      for (; collabelIdx < colCount; collabelIdx++) {

        colLabels[collabelIdx] = null;
        getErrorHandler().log(new StringBuffer("label missing for column index ").
                                append(collabelIdx).toString(), getClass().getName(),
                              "createLocalGridDataSource");
      }
    }
    else   // fill all col labels to be null
    {
      // handle cols with no ColLabels data container
      for (; collabelIdx < colCount; collabelIdx++) {

        colLabels[collabelIdx] = null;
        getErrorHandler().log(new StringBuffer("no column labels: column index ").
                                append(collabelIdx).toString(), getClass().getName(),
                              "createLocalGridDataSource");
      }
    }

    // lastly, extract data values.
    // Fill out data[][] without labels- we know we have enough.
    // If data missing, set to null

    int rows_found = 0;
    int cols_found = 0;

    ContainerNode data_cn = gridData.getContainer("DataValues");
    if (data_cn != null)
    {
      String cell_s;
      String empty_s = "";
      Enumeration rowDataEnum = data_cn.getContainerNodes("RowData");
      // Rather than do this by row,col, do this by row id.
      // Then use data[col_id][row_id] to access
      int row_id = 0;

      while (rowDataEnum.hasMoreElements()) {

        ContainerNode curRow_cn = (ContainerNode) rowDataEnum.nextElement();
        if (curRow_cn != null) {

          int col_id = 0;
          Enumeration cellsEnum = curRow_cn.getPropertyNodes("Cell");
          while (cellsEnum.hasMoreElements()) {

            PropertyNode curCell_p = (PropertyNode) cellsEnum.nextElement();
            if (curCell_p != null) {

              if (col_id < colCount && row_id < rowCount) {
                cell_s = curCell_p.getValueAsString();
                if (cell_s == null || cell_s.equals(empty_s))
                  data[col_id][row_id] = null;
                else
                  data[col_id][row_id] = new Double(curCell_p.getValueAsDouble());
              }
              else
                // out of bounds cell
                getErrorHandler().log(new StringBuffer("cell at out of bounds ").
                                        append("(col, row) indexes (").
                                        append(col_id).append(", ").append(row_id).
                                        append(")").toString(), getClass().getName(),
                                      "createLocalGridDataSource");
            }
            else {

              if (col_id < colCount && row_id < rowCount) {

                data[col_id][row_id] = null;
                getErrorHandler().log(new StringBuffer("null cell node at (col, row) indexes (").
                                        append(col_id).append(", ").append(row_id).
                                        append(")").toString(), getClass().getName(),
                                      "createLocalGridDataSource");
              }
              else
                // out of bounds cell
                getErrorHandler().log(new StringBuffer("null cell node at out of bounds (col, row) indexes (").
                                        append(col_id).append(", ").append(row_id).
                                        append(")").toString(), getClass().getName(),
                                      "createLocalGridDataSource");
            }
            col_id++;
          }

          // missing cells for this row
          for (; col_id < colCount; col_id++) {

            if (row_id < rowCount) {

              data[col_id][row_id] = null;
              getErrorHandler().log(new StringBuffer("missing data for column index ").
                                      append(col_id).append(" at row index ").
                                      append(row_id).toString(), getClass().getName(),
                                    "createLocalGridDataSource");
            }
            else
              // out of bounds cell
              getErrorHandler().log(new StringBuffer("missing data for column index ").
                                      append(col_id).append(" at out of bounds row index ").
                                      append(row_id).toString(), getClass().getName(),
                                    "createLocalGridDataSource");
          }
        }
        else   // no data for row - fill with nulls
        {
          if (row_id < rowCount) {

            for (int c = 0; c < colCount; c++) {

              data[c][row_id] = null;
              getErrorHandler().log(new StringBuffer("null row data node at (col, row) indexes (").
                                      append(c).append(", ").append(row_id).
                                      append(")").toString(), getClass().getName(),
                                    "createLocalGridDataSource");
            }
          }
          else
            // out of bounds cell
            for (int c = 0; c < colCount; c++) {

              getErrorHandler().log(new StringBuffer("null row data node at out of bounds (col, row) indexes (").
                                      append(c).append(", ").append(row_id).
                                      append(")").toString(), getClass().getName(),
                                    "createLocalGridDataSource");
            }
        }
        row_id++;
      }
      // rows without RowData nodes: log and fill with nulls
      for (; row_id < rowCount; row_id++)
        for (int c = 0; c < colCount; c++) {

          data[c][row_id] = null;
          getErrorHandler().log(new StringBuffer("missing data for row index ").
                                  append(row_id).append(" at column index ").
                                  append(c).toString(), getClass().getName(),
                                "createLocalGridDataSource");
        }

    }
    else   // no DataValues container - fill with all nulls
    {
      // fill data with all nulls here
      for (int c = 0; c < colCount; c++)
        for (int d = 0; d < rowCount; d++) {

          data[c][d] = null;
          getErrorHandler().log(new StringBuffer("no data for cell at (column, row) indexes (").
                                  append(c).append(", ").append(d).append(")").
                                toString(), getClass().getName(),
                                "createLocalGridDataSource");
        }
    }

    return new LocalXMLDataSource(colLabels, rowLabels, data);
  }

  // Font resizing

  /**
   * Resizes the fonts of this Graph from their saved sizes.
   * <P>
   * @param fontRatio a float value indicating the ratio
   * of the resized font to the original font.
   * <P>
   */
  protected void applyFontSizes(float fontRatio)
  {
    // Each font in this Graph object must be resized.

    // store the font ratio
    this.fontRatio = fontRatio;

    ( (GraphTitle) getTitle()).getGraphFont().setGraphFontSize(
        calcFontSize(titleFontSize));
    ( (GraphSubtitle) getSubtitle()).getGraphFont().setGraphFontSize(
        calcFontSize(subtitleFontSize));
    ( (GraphFootnote) getFootnote()).getGraphFont().setGraphFontSize(
        calcFontSize(footnoteFontSize));

    getO1TickLabel().getGraphFont().setGraphFontSize(calcFontSize(o1TickLabelFontSize));
    getX1TickLabel().getGraphFont().setGraphFontSize(calcFontSize(x1TickLabelFontSize));
    getY1TickLabel().getGraphFont().setGraphFontSize(calcFontSize(y1TickLabelFontSize));
    getY2TickLabel().getGraphFont().setGraphFontSize(calcFontSize(y2TickLabelFontSize));
    getZTickLabel().getGraphFont().setGraphFontSize(calcFontSize(zTickLabelFontSize));

    getLegendText().getGraphFont().setGraphFontSize(calcFontSize(legendTextFontSize));

    getO1Title().getGraphFont().setGraphFontSize(calcFontSize(o1TitleFontSize));
    getX1Title().getGraphFont().setGraphFontSize(calcFontSize(x1TitleFontSize));
    getY1Title().getGraphFont().setGraphFontSize(calcFontSize(y1TitleFontSize));
    getY2Title().getGraphFont().setGraphFontSize(calcFontSize(y2TitleFontSize));
    getZTitle().getGraphFont().setGraphFontSize(calcFontSize(zTitleFontSize));

    getMarkerText().getGraphFont().setGraphFontSize(calcFontSize(markerTextFontSize));

    getPieLabel().getGraphFont().setGraphFontSize(calcFontSize(pieLabelFontSize));
    getSliceLabel().getGraphFont().setGraphFontSize(calcFontSize(sliceLabelFontSize));
    getRingTotalLabel().getGraphFont().setGraphFontSize(calcFontSize(ringTLabelFontSize));
  }

  /**
   * Saves the sizes of all the fonts in this
   * <CODE>Graph</CODE>.
   */
  protected void saveFontSizes()
  {
    titleFontSize = ( (GraphTitle) getTitle()).getGraphFont().getGraphFontSize();
    subtitleFontSize = ( (GraphSubtitle) getSubtitle()).getGraphFont().getGraphFontSize();
    footnoteFontSize = ( (GraphFootnote) getFootnote()).getGraphFont().getGraphFontSize();

    o1TickLabelFontSize = getO1TickLabel().getGraphFont().getGraphFontSize();
    x1TickLabelFontSize = getX1TickLabel().getGraphFont().getGraphFontSize();
    y1TickLabelFontSize = getY1TickLabel().getGraphFont().getGraphFontSize();
    y2TickLabelFontSize = getY2TickLabel().getGraphFont().getGraphFontSize();
    zTickLabelFontSize = getZTickLabel().getGraphFont().getGraphFontSize();

    legendTextFontSize = getLegendText().getGraphFont().getGraphFontSize();

    o1TitleFontSize = getO1Title().getGraphFont().getGraphFontSize();
    x1TitleFontSize = getX1Title().getGraphFont().getGraphFontSize();
    y1TitleFontSize = getY1Title().getGraphFont().getGraphFontSize();
    y2TitleFontSize = getY2Title().getGraphFont().getGraphFontSize();
    zTitleFontSize = getZTitle().getGraphFont().getGraphFontSize();

    markerTextFontSize = getMarkerText().getGraphFont().getGraphFontSize();

    pieLabelFontSize = getPieLabel().getGraphFont().getGraphFontSize();
    sliceLabelFontSize = getSliceLabel().getGraphFont().getGraphFontSize();
    ringTLabelFontSize = getRingTotalLabel().getGraphFont().getGraphFontSize();
  }

}
