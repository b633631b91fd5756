package oracle.dss.table.managers;

import java.util.Enumeration;

import oracle.dss.dataView.managers.ViewSizing;
import oracle.dss.gridView.GridView;
import oracle.dss.gridView.managers.GridViewRuleSizing;
import oracle.dss.rules.DiscriminatorRule;
import oracle.dss.rules.ResolutionService;
import oracle.dss.rules.RuleBundle;
import oracle.dss.rules.RuleContext;
import oracle.dss.rules.RuleException;
import oracle.dss.rules.discriminator.QDRDiscriminator;
import oracle.dss.table.Table;
import oracle.dss.table.TableSizingManager;
import oracle.dss.util.ColumnComponentInfo;
import oracle.dss.util.DataAccess;
import oracle.dss.util.QDR;
import oracle.dss.util.RowComponentInfo;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * TableRuleSizing is an implementation of GridViewRuleSizing specialized for
 * use with the Table component.
 *
 * In addition to the methods inherited from GridViewRuleSizing, TableRuleSizing
 * manages the calculated and preferred sizes of the row header column and the
 * column header row of the Table.
 */
public class TableRuleSizing extends GridViewRuleSizing implements TableSizingManager
{
  /**
   * XML string constants
   */
  protected static final String a_manualRowHeaderColumnSizingEnabled = "manualRowHeaderColumnSizingEnabled";
  protected static final String a_manualColumnHeaderRowSizingEnabled = "manualColumnHeaderRowSizingEnabled";
  protected static final String a_preferredColumnHeaderRowHeight = "preferredColumnHeaderRowHeight";
  protected static final String a_preferredRowHeaderColumnWidth = "preferredRowHeaderColumnWidth";

  /**
   * Default constants
    */
  protected static final boolean d_manualRowHeaderColumnSizingEnabled = true;
  protected static final boolean d_manualColumnHeaderRowSizingEnabled = false;
  protected static final int d_preferredRowHeaderColumnWidth = -1;
  protected static final int d_preferredColumnHeaderRowHeight = -1;

    /**
     * The component whose sizes are managed.
     */

    private transient Table m_table;

    /**
     * Contains the calculated sizes for the row header column and column header
     * row.
     */

    protected transient ViewSizing m_calculatedHeaderSizes;

    /**
     * Contains the preferred sizes for the row header column and column header
     * row.
     */

    protected ViewSizing m_preferredHeaderSizes;

    /**
     * Method names used in error log messages.
     */

    private static final String m_method_setPreferredColumnWidth = "setPreferredColumnWidth(GridView view, int column, int width)";
    private static final String m_method_getPreferredColumnWidth = "getPreferredColumnWidth(GridView view, int column)";
    private static final String m_method_setPreferredRowHeight = "setPreferredRowHeight(GridView view, int row, int height)";
    private static final String m_method_getPreferredRowHeight = "getPreferredRowHeight(GridView view, int row)";
    private static final String m_method_setCalculatedColumnHeaderRowHeight = "setCalculatedColumnHeaderRowHeight(Table view, int height)";
    private static final String m_method_setCalculatedRowHeaderColumnWidth = "setCalculatedRowHeaderColumnWidth(Table view, int width)";
    private static final String m_method_setPreferredColumnHeaderRowHeight = "setPreferredColumnHeaderRowHeight(Table view, int height)";
    private static final String m_method_setPreferredRowHeaderColumnWidth = "setPreferredRowHeaderColumnWidth(Table view, int width)";
    private static final String m_method__getSize = "_getSize(QDR qdr, RuleBundle bundle, int application)";
    private static final String m_method__createRule = "_createRule(QDR ruleQDR, RuleBundle bundle, int size, int ruleApplication)";

  /**
   * Constructor for TableRuleSizing.
   * @param table Table component whose sizes are to be managed.
   */
  public TableRuleSizing(Table table)
  {
    super(table);

    // Kept separately because every method here uses Table-specific calls such as getTableModel
    // and getErrorHandler.
    m_table = table;
  }

  /**
   * Sets the preferred width for a particular column.
   * @param column Column index.
   * @param width If width is a non-negative value, it is used as the preferred width for
   * '[column]'.
   * If width == -1, any preferred width for column is cleared.
   * Invalid arguments are logged and ignored.
   */
  public void setPreferredColumnWidth(GridView view, int column, int width)
  {
    if (m_table.getTableModel() == null)
    {
      m_table.getErrorHandler().log("null TableModel", getClass().getName(), m_method_setPreferredColumnWidth);
      return;
    }

    int colCount = m_table.getTableModel().getTableDataSource().getColumnCount();

    if (column < 0 || column >= colCount)
    {
      m_table.getErrorHandler().log("invalid column index", getClass().getName(), m_method_setPreferredColumnWidth);
      return;
    }

    // Only -1 (clear) is allowed among negative values. For example, -5 is logged and ignored,
    // while 0 is accepted.
    if (width < 0 && width != -1)
    {
      m_table.getErrorHandler().log("invalid column width", getClass().getName(), m_method_setPreferredColumnWidth);
      return;
    }

      DataAccess dataAccess = m_table.getTableModel().getDataAccess();
      if (dataAccess == null)
      {
        m_table.getErrorHandler().log("null DataAccess", getClass().getName(), m_method_setPreferredColumnWidth);
        return;
      }

      if (cci == null)
      {
        cci = new ColumnComponentInfo(column);
      }
      else
      {
        cci.setColumn(column);
      }

      // The QDR identifies the column in the data, and the rule is keyed on it rather than on the
      // column index.
      QDR qdr = cci.getQDR(dataAccess);
      if (qdr == null)
      {
        // Without a QDR no rule can be created, so the width is kept as a calculated width only.
        // The cache and bundle are left unchanged.
        m_table.getErrorHandler().log("null QDR", getClass().getName(), m_method_setPreferredColumnWidth);
        setCalculatedColumnWidth(m_table, column, width);
        return;
      }

    // The cache and the rule bundle both receive the new width, so later reads skip rule
    // resolution.
    getPreferredColumnWidthsCache()[column] = width;
    createIndividualColumnWidthRule(qdr, width);

    return;
  }

  /**
   * Return the specified preferred width for a particular column.
   * @param column Column index.
   */
  public int getPreferredColumnWidth(GridView view, int column)
  {
    if (m_table.getTableModel() == null)
    {
      m_table.getErrorHandler().log("null TableModel", getClass().getName(), m_method_getPreferredColumnWidth);
      return -1;
    }

    int colCount = m_table.getTableModel().getTableDataSource().getColumnCount();
    if (column < 0 || column >= colCount)
    {
      m_table.getErrorHandler().log("invalid column index", getClass().getName(), m_method_getPreferredColumnWidth);
      return -1;
    }

    // Cache entries equal to -2 mean "not yet resolved"; any other value is returned directly.
    if (m_preferredColumnWidthsCache != null && m_preferredColumnWidthsCache[column] != -2)
      return m_preferredColumnWidthsCache[column];

    int returnWidth = -1;
    // With no rules at all, -1 is cached without building a QDR.
    if (m_preferredColumnWidths != null && m_preferredColumnWidths.getCount() > 0)
    {
      DataAccess dataAccess = m_table.getTableModel().getDataAccess();
      if (dataAccess == null)
      {
        m_table.getErrorHandler().log("null DataAccess", getClass().getName(), m_method_getPreferredColumnWidth);
        return -1;
      }

      if (cci == null)
      {
        cci = new ColumnComponentInfo(column);
      }
      else
      {
        cci.setColumn(column);
      }

      QDR qdr = cci.getQDR(dataAccess);
      if (qdr == null)
      {
        m_table.getErrorHandler().log("null QDR", getClass().getName(), m_method_getPreferredColumnWidth);
        return -1;
      }

      returnWidth = _getSize(qdr, getPreferredColumnWidths(), 1);
    }
    // The result is cached even when it is -1, so columns without a rule are not resolved again.
    getPreferredColumnWidthsCache()[column] = returnWidth;
    return returnWidth;
  }

  /**
   * Sets the preferred height for a particular row.
   * @param row Row index.
   * @param height If height is a non-negative value, it is used as the preferred height for
   * '[row]'.
   * If height == -1, any preferred height for 'row' is cleared.
   * Invalid arguments are logged and ignored.
   */
  public void setPreferredRowHeight(GridView view, int row, int height)
  {
    if (m_table.getTableModel() == null)
    {
      m_table.getErrorHandler().log("null TableModel", getClass().getName(), m_method_setPreferredRowHeight);
      return;
    }

    int rowCount = m_table.getTableModel().getTableDataSource().getRowCount();
    if (row < 0 || row >= rowCount)
    {
      m_table.getErrorHandler().log("invalid row index", getClass().getName(), m_method_setPreferredRowHeight);
      return;
    }

    // Only -1 (clear) is allowed among negative values. Other negatives are logged and ignored.
    if (height < 0 && height != -1)
    {
      m_table.getErrorHandler().log("invalid row height", getClass().getName(), m_method_setPreferredRowHeight);
      return;
    }

    // The incremental fetch row gets no rule. Its requested height is kept only as a calculated
    // height.
    if (m_table.isIncrementalFetchEnabled() && m_table.getTable().isIncrementalFetchRowVisible() &&
        row >= m_table.getTableModel().getTableDataSource().getRowCount()-1)
    {
      setCalculatedRowHeight(m_table, row, height);
      return;
    }

      DataAccess dataAccess = m_table.getTableModel().getDataAccess();
      if (dataAccess == null)
      {
        m_table.getErrorHandler().log("null DataAccess", getClass().getName(), m_method_setPreferredRowHeight);
        return;
      }

      if (rci == null)
      {
        rci = new RowComponentInfo(row);
      }
      else
      {
        rci.setRow(row);
      }

      QDR qdr = rci.getQDR(dataAccess);
      if (qdr == null)
      {
        // Without a QDR no rule can be created, so the height is kept as a calculated height only.
        m_table.getErrorHandler().log("null QDR", getClass().getName(), m_method_setPreferredRowHeight);
        setCalculatedRowHeight(m_table, row, height);
        return;
      }

    // The cache and the rule bundle both receive the new height.
    getPreferredRowHeightsCache()[row] = height;
    createIndividualRowHeightRule(qdr, height);

    return;
  }

  /**
   * Return the specified preferred height for a particular row.
   * @param row Row index.
   */
  public int getPreferredRowHeight(GridView view, int row)
  {
    if (m_table.getTableModel() == null)
    {
      m_table.getErrorHandler().log("null TableModel", getClass().getName(), m_method_getPreferredRowHeight);
      return -1;
    }

    int rowCount = m_table.getTableModel().getTableDataSource().getRowCount();
    if (row < 0 || row >= rowCount)
    {
      m_table.getErrorHandler().log("invalid row index", getClass().getName(), m_method_getPreferredRowHeight);
      return -1;
    }

    // When the incremental fetch row is shown, the last index is that row. It never has a
    // preferred height and is not cached.
    if (m_table.isIncrementalFetchEnabled() && m_table.getTable().isIncrementalFetchRowVisible() &&
        row >= m_table.getTableModel().getTableDataSource().getRowCount()-1)
      return -1;

    // Cache entries equal to -2 mean "not yet resolved"; any other value, including -1, is
    // returned without consulting the rule bundle again.
    if (m_preferredRowHeightsCache != null && m_preferredRowHeightsCache[row] != -2)
      return m_preferredRowHeightsCache[row];

    // Rows still waiting for data return -1 before anything is cached, so the height is resolved
    // again on a later call once the data has arrived.
    if (m_table.getWaitDataForRow(row) != null)
      return -1;

    int returnHeight = -1;
    // With no rules at all, -1 is cached without building a QDR.
    if (m_preferredRowHeights != null && m_preferredRowHeights.getCount() > 0)
    {
      DataAccess dataAccess = m_table.getTableModel().getDataAccess();
      if (dataAccess == null)
      {
        m_table.getErrorHandler().log("null DataAccess", getClass().getName(), m_method_getPreferredRowHeight);
        return -1;
      }

      if (rci == null)
      {
        rci = new RowComponentInfo(row);
      }
      else
      {
        rci.setRow(row);
      }

      QDR qdr = rci.getQDR(dataAccess);
      if (qdr == null)
      {
        m_table.getErrorHandler().log("null QDR", getClass().getName(), m_method_getPreferredRowHeight);
        return -1;
      }

      returnHeight = _getSize(qdr, getPreferredRowHeights(), 0);
    }
    // The result is cached even when it is -1, so rows without a rule are not resolved again.
    getPreferredRowHeightsCache()[row] = returnHeight;
    return returnHeight;
  }

  /**
   * Remove all calculated sizes from this object.
   */
  public void clearCalculatedSizes(GridView view)
  {
    // The base class is always given the managed Table, whichever view is passed in.
    super.clearCalculatedSizes(m_table);
    // clear data members we know about
    m_calculatedHeaderSizes = null;
  }

  /**
   * Remove all preferred sizes from this object.
   */
  public void clearPreferredSizes(GridView view)
  {
    // The base class is always given the managed Table, whichever view is passed in.
    super.clearPreferredSizes(m_table);
    // clear data members we know about
    m_preferredHeaderSizes = null;
  }

  /**
   * Clone this object.
   */
  public Object clone()
  {
    // The clone manages the same Table. Calculated header sizes are not copied, so the clone
    // starts without them.
    TableRuleSizing newSizing = new TableRuleSizing(m_table);
    copyMembersForClone(this, newSizing);
    return newSizing;
  }

  /**
   * Sets the calculated height of Table's column header row (in pixels).
   *
   * @param table The Table whose height is to be set.
   * @param height The calculated height to be set.
   */
  public void setCalculatedColumnHeaderRowHeight(Table table, int height)
  {
    // -1 is accepted and stored as given. Other negative heights are logged and ignored.
    if (height < 0 && height != -1)
    {
      m_table.getErrorHandler().log("invalid height", getClass().getName(), m_method_setCalculatedColumnHeaderRowHeight);
      return;
    }

    // The holder is created lazily, so it stays null until a calculated header size is first set.
    if (m_calculatedHeaderSizes == null)
    {
      m_calculatedHeaderSizes = new ViewSizing();
    }

    m_calculatedHeaderSizes.setRowHeight(height);
  }

  /**
   * Return the calculated height of Table's column header (in pixels), or -1
   * if none is set.
   */
  public int getCalculatedColumnHeaderRowHeight(Table table)
  {
    // Returns -1 both when no holder exists and when the row height was never marked as used.
    if (m_calculatedHeaderSizes != null && m_calculatedHeaderSizes.isRowHeightUsed())
    {
      return m_calculatedHeaderSizes.getRowHeight();
    }

    return -1;
  }

  /**
   * Sets the calculated width of Table's row header column (in pixels).
   *
   * @param table The Table whose width is to be set.
   * @param width The calculated width to be set.
   */
  public void setCalculatedRowHeaderColumnWidth(Table table, int width)
  {
    // -1 is accepted and stored as given. Other negative widths are logged and ignored.
    if (width < 0 && width != -1)
    {
      m_table.getErrorHandler().log("invalid width", getClass().getName(), m_method_setCalculatedRowHeaderColumnWidth);
      return;
    }

    if (m_calculatedHeaderSizes == null)
    {
      m_calculatedHeaderSizes = new ViewSizing();
    }

    m_calculatedHeaderSizes.setColumnWidth(width);
  }

  /**
   * Return the calculated width of Table's row header (in pixels), or -1
   * if none is set.
   */
  public int getCalculatedRowHeaderColumnWidth(Table table)
  {
    if (m_calculatedHeaderSizes != null && m_calculatedHeaderSizes.isColumnWidthUsed())
    {
      return m_calculatedHeaderSizes.getColumnWidth();
    }

    return -1;
  }

  /**
   * Sets the preferred height of the Table's column header row.
   * @param table Table whose column header row height is to be specified.
   * @param height If height is a non-negative value, it is used as the preferred height of
   * the column header row.  If height == -1, the preferred height is cleared.
   * @see #setPreferredRowHeight(GridView, int, int)
   */
  public void setPreferredColumnHeaderRowHeight(Table table, int height)
  {
    if (height < 0 && height != -1)
    {
      m_table.getErrorHandler().log("invalid height", getClass().getName(), m_method_setPreferredColumnHeaderRowHeight);
      return;
    }

    // The holder is created lazily. After clearPreferredSizes it is null again, and the getters
    // return -1.
    if (m_preferredHeaderSizes == null)
    {
      m_preferredHeaderSizes = new ViewSizing();
    }
    m_preferredHeaderSizes.setRowHeight(height);

    // A size update follows every change of the preferred header height.
    updateSizes(2);
 }

 /**
 * Retrieve the preferred height of the column header row, or -1 if none is set.
 * @see #setPreferredColumnHeaderRowHeight(Table, int)
 */
  public int getPreferredColumnHeaderRowHeight(Table table)
  {
    if ((m_preferredHeaderSizes != null) && (m_preferredHeaderSizes.isRowHeightUsed()))
    {
      return m_preferredHeaderSizes.getRowHeight();
    }
    return -1;
  }

  /**
   * Sets the preferred width of the Table's row header column.
   * @param table Table whose row header column width is to be specified.
   * @param width If width is a non-negative value, it is used as the preferred width of
   * the row header column.  If width == -1, the preferred width is cleared.
   * @see #setPreferredColumnWidth(GridView, int, int)
   */
  public void setPreferredRowHeaderColumnWidth(Table table, int width)
  {
    if (width < 0 && width != -1)
    {
      m_table.getErrorHandler().log("invalid width", getClass().getName(), m_method_setPreferredRowHeaderColumnWidth);
      return;
    }

    if (m_preferredHeaderSizes == null)
    {
      m_preferredHeaderSizes = new ViewSizing();
    }
    m_preferredHeaderSizes.setColumnWidth(width);

    // A size update follows every change of the preferred header width.
    updateSizes(3);
  }

 /**
  * Retrieve the preferred width of the row header column, or -1 if none is set.
 * @see #setPreferredRowHeaderColumnWidth(Table, int)
 */
  public int getPreferredRowHeaderColumnWidth(Table table)
  {
    if ((m_preferredHeaderSizes != null) && (m_preferredHeaderSizes.isColumnWidthUsed()))
    {
      return m_preferredHeaderSizes.getColumnWidth();
    }

    return -1;
  }

  /**
   * Returns the height of the column header row: the preferred height, else the
   * calculated height, else the default height, limited to the Table's cell
   * minimum and maximum heights.
   * @see #setDefaultColumnHeaderRowHeight(Table, int)
   */
  public int getColumnHeaderRowHeight(Table table)
  {
    // Fallback order is preferred, then calculated, then default. Each step treats -1 as "not
    // set".
    int height = getPreferredColumnHeaderRowHeight(m_table);
    if (height == -1)
    {
      height = getCalculatedColumnHeaderRowHeight(m_table);
      if (height == -1)
      {
        height = getDefaultColumnHeaderRowHeight(m_table);
      }
    }

    // The minimum is applied before the maximum, so if the minimum exceeds the maximum, the
    // maximum wins. For example, calculated 30 with min 20 and max 25 gives 25.
    if (height < m_table.getCellMinHeight())
    {
      height = m_table.getCellMinHeight();
    }

    if (height > m_table.getCellMaxHeight())
    {
      height = m_table.getCellMaxHeight();
    }

    return height;
  }

 /**
  * Returns the width of the row header column: the preferred width, else the
  * calculated width, else the default width, limited to the Table's cell
  * minimum and maximum widths.
  * @see #setDefaultRowHeaderColumnWidth(Table, int)
  */
  public int getRowHeaderColumnWidth(Table table)
  {
    // Fallback order is preferred, then calculated, then default. Each step treats -1 as "not
    // set".
    int width = getPreferredRowHeaderColumnWidth(m_table);
    if (width == -1)
    {
      width = getCalculatedRowHeaderColumnWidth(m_table);
      if (width == -1)
      {
        width = getDefaultRowHeaderColumnWidth(m_table);
      }
    }

  // The minimum is applied before the maximum, so the maximum wins when the two conflict.
  if (width < m_table.getCellMinWidth())
  {
    width = m_table.getCellMinWidth();
  }

  if (width > m_table.getCellMaxWidth())
  {
    width = m_table.getCellMaxWidth();
  }

  return width;
  }

  /**
   * Function to record the state of all TableRuleSizing properties in an xml tree.
   *
   * The returned "SizingManager" node holds the default and preferred header
   * sizes as properties, and the column and row sizing rules in the
   * "ColumnBundle" and "RowBundle" containers.  Returns null if nothing
   * was recorded.
   */
  public ObjectNode getXML(boolean useDefaults)
  {
    boolean gotData = false;

    // create objects
    ObjectNode manager = new ObjectNode("SizingManager");

    // A default size of 10 is written only when useDefaults is set. Any other value is always
    // written.
    if (useDefaults || getDefaultColumnWidth(m_table) != 10)
    {
      manager.addProperty("defaultColumnWidth", getDefaultColumnWidth(m_table));
      gotData = true;
    }
    if (useDefaults || getDefaultRowHeight(m_table) != 10)
    {
      manager.addProperty("defaultRowHeight", getDefaultRowHeight(m_table));
      gotData = true;
    }
    if (useDefaults || getDefaultColumnHeaderRowHeight(m_table) != 10)
    {
      manager.addProperty("defaultColumnHeaderRowHeight", getDefaultColumnHeaderRowHeight(m_table));
      gotData = true;
    }
    if (useDefaults || getDefaultRowHeaderColumnWidth(m_table) != 10)
    {
      manager.addProperty("defaultRowHeaderColumnWidth", getDefaultRowHeaderColumnWidth(m_table));
      gotData = true;
    }

    // An unset preferred header size (-1) is written only when useDefaults is set.
    if (useDefaults || getPreferredColumnHeaderRowHeight(m_table) != d_preferredColumnHeaderRowHeight)
    {
      manager.addProperty(a_preferredColumnHeaderRowHeight, getPreferredColumnHeaderRowHeight(m_table));
      gotData = true;
    }
    if (useDefaults || getPreferredRowHeaderColumnWidth(m_table) != d_preferredRowHeaderColumnWidth)
    {
      manager.addProperty(a_preferredRowHeaderColumnWidth, getPreferredRowHeaderColumnWidth(m_table));
      gotData = true;
    }    ContainerNode columnRulesContainer = new ContainerNode("ColumnBundle");
    boolean columnRulesData = false;
    if (m_preferredColumnWidths != null)
    {
      for (int i = 0; i < m_preferredColumnWidths.getCount(); i++)
      {
        // create objects
        ObjectNode rule= new ObjectNode("DiscriminatorRuleForSizing");
        DiscriminatorRule dr = (DiscriminatorRule)(m_preferredColumnWidths.getRule(i));
        QDRDiscriminator qd = (QDRDiscriminator)(dr.getDiscriminator());
        rule.addProperty(qd.getXML(useDefaults, null, true));
        ViewSizing sizing = (ViewSizing)(dr.getFixedMergeable());
        rule.addProperty("ColumnWidth", sizing.getColumnWidth(), false);

        if (dr != null)
        {
          columnRulesData = true;
          columnRulesContainer.addContainedObject(rule);
        }
      }
    }
    if (columnRulesData)
    {
      manager.addContainer(columnRulesContainer);
      gotData = true;
    }

    ContainerNode rowRulesContainer = new ContainerNode("RowBundle");
    boolean rowRulesData = false;
    if (m_preferredRowHeights != null)
    {
      for (int i = 0; i < m_preferredRowHeights.getCount(); i++)
      {
        // create objects
        ObjectNode rule= new ObjectNode("DiscriminatorRuleForSizing");
        DiscriminatorRule dr = (DiscriminatorRule)(m_preferredRowHeights.getRule(i));
        QDRDiscriminator qd = (QDRDiscriminator)(dr.getDiscriminator());
        rule.addProperty(qd.getXML(useDefaults, null, true));
        ViewSizing sizing = (ViewSizing)(dr.getFixedMergeable());
        rule.addProperty("RowHeight", sizing.getRowHeight(), false);

        if (dr != null)
        {
          rowRulesData = true;
          rowRulesContainer.addContainedObject(rule);
        }
      }
    }
    if (rowRulesData)
    {
      manager.addContainer(rowRulesContainer);
      gotData = true;
    }

    // Null, not an empty node, signals that nothing differed from the defaults.
    return gotData ? manager : null;
  }

  /**
   * Creates all of the sizing rules based on an XML source, returned by
   * getXML().

   * @see #getXML 

   * Create necessary sizing properties based on the XML, then call 
   * Table.doSizing().
   */
  public void setXML(ObjectNode sourceXML)
  {
    PropertyNode rs;

    // change properties (scalar things)
    rs = sourceXML.getProperty("defaultColumnWidth");
    if (rs != null)
      setDefaultColumnWidth(m_table,  rs.getValueAsInteger());
    rs = sourceXML.getProperty("defaultRowHeight");
    if (null != rs )
      setDefaultRowHeight(m_table,  rs.getValueAsInteger());
    rs = sourceXML.getProperty("defaultColumnHeaderRowHeight");
    if (rs != null)
      setDefaultColumnHeaderRowHeight(m_table,  rs.getValueAsInteger());
    rs = sourceXML.getProperty("defaultRowHeaderColumnWidth");
    if (rs != null)
      setDefaultRowHeaderColumnWidth(m_table,  rs.getValueAsInteger());


    // Each of these setters validates its value and triggers its own size update, so invalid
    // stored values are logged and ignored.
    rs = sourceXML.getProperty(a_preferredColumnHeaderRowHeight);
    if (rs != null)
      setPreferredColumnHeaderRowHeight(m_table,  rs.getValueAsInteger());
    rs = sourceXML.getProperty(a_preferredRowHeaderColumnWidth);
    if (rs != null)
      setPreferredRowHeaderColumnWidth(m_table,  rs.getValueAsInteger());



      // first column rules
      ContainerNode colRulesNode = sourceXML.getContainer("ColumnBundle");
      if (colRulesNode != null)
      {
        // Bundles are created only when missing. Rules already present are kept unless _createRule
        // replaces one that applies to the same QDR.
        if (m_preferredColumnWidths == null)
          m_preferredColumnWidths = new RuleBundle();
        Enumeration rules = colRulesNode.getContainedObject();
        while (rules.hasMoreElements())
        {
          ObjectNode rule = (ObjectNode)rules.nextElement();
          if (rule != null)
          {
            // retrieve QDR from node
            ObjectNode qdrDisc = rule.getPropertyValueAsObjectNode("QDRDiscriminator", true);
            ContainerNode containerQDR = qdrDisc.getContainer("QDR");
            QDR qdr = new QDR();
            qdr.setXML(null, containerQDR);

            // retrieve size from node
            PropertyNode prop = rule.getProperty("ColumnWidth");
            // A rule node without a ColumnWidth property is skipped. Its QDR has still been parsed
            // above.
            if ( null != prop)
              _createRule(qdr, getPreferredColumnWidths(),
                        prop.getValueAsInteger(), 1);
          }
        }
      }

      // next row rules
      ContainerNode rowRulesNode = sourceXML.getContainer("RowBundle");
      if (rowRulesNode != null)
      {
        if (m_preferredRowHeights == null)
          m_preferredRowHeights = new RuleBundle();

        Enumeration rules = rowRulesNode.getContainedObject();
        while (rules.hasMoreElements())
        {
          ObjectNode rule = (ObjectNode)rules.nextElement();
          if (rule != null)
          {
            // retrieve QDR from node
            ObjectNode qdrDisc = rule.getPropertyValueAsObjectNode(
                "QDRDiscriminator", true);
            ContainerNode containerQDR = qdrDisc.getContainer("QDR");
            QDR qdr = new QDR();
            qdr.setXML(null, containerQDR);

            // retrieve size from node
            PropertyNode prop = rule.getProperty("RowHeight");
            // A rule node without a RowHeight property is skipped.
            if ( null != prop)
              _createRule(qdr, getPreferredRowHeights(),
                        prop.getValueAsInteger(), 0);
          }
        }
      }

      // Rules loaded from XML go straight into the bundles without touching the caches, so values
      // cached before the load must be dropped before sizing runs again.
      clearPreferredRowHeightsCache();
      clearPreferredColumnWidthsCache();

      // Sizing runs once, after every default, header size and rule has been applied.
      m_table.doSizing();
  }

  /**
   * Copy members in this class for a clone request.
   */
  protected static void copyMembersForClone(TableRuleSizing src,
                            TableRuleSizing dest)
  {
    GridViewRuleSizing.copyMembersForClone(src, dest);

    if (src.m_preferredHeaderSizes != null)
    {
      // The preferred header sizes are cloned rather than shared, so later changes to one copy do
      // not affect the other.
      dest.m_preferredHeaderSizes = (ViewSizing)src.m_preferredHeaderSizes.clone();
    }
  }

  /**
   * Create a single rule representing the QDR passed in and the requested
   * row height as the size.
   */
  protected void createIndividualRowHeightRule(QDR qdr, int height)
  {
    // 0 selects the row height in the created rule.
    _createRule(qdr, getPreferredRowHeights(), height, 0);
  }

  /**
   * Create a single rule representing the QDR passed in and the requested
   * column width as the size.
   */
  protected void createIndividualColumnWidthRule(QDR qdr, int width)
  {
    // 1 selects the column width in the created rule.
    _createRule(qdr, getPreferredColumnWidths(), width, 1);
  }

  /**
   * Create the array that contains calculated row height information
   * for the rows of the Table, with every entry set to -1.
   */
  protected void createCalculatedRowHeightsArray()
  {
    int rowCount = m_table.getTableModel().getTableDataSource().getRowCount();

    // With no visible incremental fetch row, one extra slot is added. For example, 5 data rows
    // give 6 entries, but only 5 when the fetch row is visible.
    if (!m_table.isIncrementalFetchEnabled() || !m_table.getTable().isIncrementalFetchRowVisible())
    {
      // Increment row count
      rowCount++;
    }

    m_calculatedRowHeights = new int[rowCount];
    for (int i = 0; i < m_calculatedRowHeights.length; i++)
    {
      m_calculatedRowHeights[i] = -1;
    }
  }

  /**
   * @param qdr The QDR you are resolving for.
   * @param bundle The rulebundle that has the size rules.
   * @param application 0 for row height, 1 for column width.
   * @return The size resolved from the rulebundle, or -1 if none applies.
   */
  private int _getSize(QDR qdr , RuleBundle bundle, int application)
  {
    RuleContext context = new RuleContext();
    context.put("QDR",qdr);
    ViewSizing result = null;
    // Resolution starts from -1 for both sizes. If no rule marks the requested dimension as used,
    // the result is -1.
    ViewSizing vs = new ViewSizing(-1,
                                   -1);
    try
    {
      result = (ViewSizing)ResolutionService.resolveRules(context,vs,bundle);
    }
    catch (RuleException e)
     {
      // A resolution failure is reported as "no preferred size" (-1) rather than propagated.
      m_table.getErrorHandler().log("RuleException when resolving rules", getClass().getName(), m_method__getSize);
      return -1;
    }

    // Application 0 reads the row height and 1 reads the column width. Any other value is logged
    // and yields -1.
    switch (application)
    {
      case 0:
        if (result.isRowHeightUsed())
        {
            return result.getRowHeight();
        }
        break;
      case 1:
        if (result.isColumnWidthUsed())
        {
          return result.getColumnWidth();
        }
        break;
      default:
        m_table.getErrorHandler().log("invalid argument - application", getClass().getName(), m_method__getSize);
        return -1;
    }

    return -1;
  }

  /**
   * Create a new rule from the input qdr and the int representing the size for the
   * component represented by the qdr.  This is used for setting rules
   * when a component is resized.
   * @param ruleApplication 0 for row height, 1 for column width.
   */
  private void _createRule(QDR ruleQDR , RuleBundle bundle,
                           int size, int ruleApplication)
  {
    //****************************************
    //* first remove any rules that already
    //* apply to this QDR
    //****************************************
    RuleContext context = new RuleContext();
    context.put("QDR",ruleQDR);
    try
    {
      bundle.removeRulesThatApply(context,null);
    }
    catch(RuleException e)
    {
      // A failed removal is only logged, and the new rule below is still added.
      m_table.getErrorHandler().log("RuleException when removing previous rule", getClass().getName(), m_method__createRule);
    }

    ViewSizing vs = new ViewSizing();
    QDRDiscriminator discr = new QDRDiscriminator();
    discr.setQDR(ruleQDR);
    switch (ruleApplication)
    {
      case 0:
          vs.setRowHeight(size);
          break;
        case 1:
          vs.setColumnWidth(size);
          break;
        default:
          m_table.getErrorHandler().log("invalid ruleApplication", getClass().getName(), m_method__createRule);
          return;
    }
    discr.setSetOperator(3);
    bundle.addRule(new DiscriminatorRule(discr,vs));

    // The size update is called with the same application code that was used to build the rule.
    updateSizes(ruleApplication);
  }

} // TableRuleSizing
