/*
 * Shows a two-column table where the user picks, for each non-measure dimension of a QDR, either
 * one member or an "each member" entry, and writes each choice back into the stored QDR. Callers
 * supply the metadata manager and query context through setContext and a QDR through setQDR, then
 * call updateData. updateData builds a QDRTableModel, which fills m_listDimensions and, through
 * createDimensionMemberEditor, one BuilderCombo per dimension kept in m_listDimMemberEditors.
 * MemberEditor hands out that per-dimension combo when a member cell is edited. Picking the "more"
 * entry opens a member list dialog.
 */
package oracle.dss.datautil.gui.panel;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.QueryAccess;
import oracle.dss.datautil.QueryContext;
import oracle.dss.datautil.gui.BuilderCombo;
import oracle.dss.datautil.gui.DefaultGuiContext;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;

public class QualifyQdrPanel extends ListPanel
{

  /**
   * Defaults: two non-sticky members per combo and the "dimMediumName" label type; both can be
   * changed before updateData builds the combos.
   */
  public QualifyQdrPanel()
  {
    m_dimMemberEditorListener = new DimMemberEditorListener();
    m_nEditorItemCount = 2;
    m_displayLabelType = "dimMediumName";
    m_listDimMemberEditors = new Vector();
  }

  /**
   * Returns null for a negative or too-large index, or before QDRTableModel.updateData has filled
   * m_listDimensions; MemberEditor relies on this null to refuse editing.
   */
  public String getDimensionAtRow(int rowIndex)
  {
    if(m_listDimensions == null || rowIndex < 0 || rowIndex >= m_listDimensions.size())
      return null;
    else
      return (String)m_listDimensions.elementAt(rowIndex);
  }

  /**
   * Null or empty names and out-of-range indexes are ignored without error; a changed title
   * reaches the header through QDRTableModel.getColumnName.
   */
  public void setColumnName(int columnIndex, String colName)
  {
    if(m_listColumnInfo == null || m_listColumnInfo.size() == 0)
      return;
    if(colName == null || colName.length() == 0)
      return;
    if(columnIndex < 0 || columnIndex >= m_listColumnInfo.size())
      return;
    Object columnInfoObj = m_listColumnInfo.elementAt(columnIndex);
    if(columnInfoObj != null && (columnInfoObj instanceof ColumnInfo))
    {
      ColumnInfo colInfo = (ColumnInfo)columnInfoObj;
      colInfo.setHeaderTitle(colName);
    }
  }

  public void setContainer(Component container)
  {
    m_container = container;
  }

  public void setContext(MetadataManager mdmgr, QueryContext qryCtx)
  {
    m_metadataManager = mdmgr;
    m_queryContext = qryCtx;
  }

  public void setDisplayLabelType(String labelType)
  {
    m_displayLabelType = labelType;
  }

  public void setEditorItemCount(int count)
  {
    m_nEditorItemCount = count;
  }

  public void setFilterDimensions(Vector filterDims)
  {
    m_listFilterDimensions = filterDims;
  }

  /**
   * A null argument keeps whatever QDR was stored before; otherwise the panel keeps qdr.clone()
   * rather than the argument itself.
   */
  public void setQDR(QDR qdr)
  {
    if(qdr == null)
      return;
    else
      m_qdr = (QDR)qdr.clone();
  }

  /**
   * Returns the QDR that QDRTableModel.setValueAt updates as members are chosen, or null if setQDR
   * never received a non-null QDR.
   */
  public QDR getQDR()
  {
    return m_qdr;
  }

  /**
   * Returns false without touching the table if setContext has not supplied both parts, or if the
   * model finds no usable dimensions; the caption label is refreshed first either way.
   */
  public boolean updateData()
  {
    if(m_metadataManager == null || m_queryContext == null)
      return false;
    if(m_strCaption != null)
      m_lblCaption.setText(m_strCaption);
    JTable uiTable = getTable();
    if(uiTable == null)
      return false;
    // Any open editor is dropped before the model and the per-dimension combos are rebuilt, since
    // the model's updateData clears m_listDimMemberEditors.
    uiTable.removeEditor();
    QDRTableModel tableModel = new QDRTableModel(this);
    if(!tableModel.updateData())
      return false;
    uiTable.setModel(tableModel);
    uiTable.sizeColumnsToFit(4);
    javax.swing.table.TableColumnModel tableColumnModel = uiTable.getColumnModel();
    LabelRenderer tableRenderer = new LabelRenderer(this);
    // The String class object is looked up once and cached in stringClass for later calls.
    uiTable.setDefaultRenderer((stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), tableRenderer);
    TableColumn actionTableColumn = tableColumnModel.getColumn(0);
    actionTableColumn.setCellRenderer(tableRenderer);
    // This combo only seeds DefaultCellEditor and gives the row height; the component actually
    // shown comes from MemberEditor's per-dimension lookup.
    javax.swing.JComboBox comboBox = new BuilderCombo();
    actionTableColumn = tableColumnModel.getColumn(1);
    MemberEditor tableEditor = new MemberEditor(this, comboBox);
    actionTableColumn.setCellEditor(tableEditor);
    actionTableColumn.setCellRenderer(tableRenderer);
    java.awt.Dimension dim = comboBox.getPreferredSize();
    uiTable.setRowHeight(dim.height);
    // Editing starts on row 0 of the member column, so the first dimension's combo opens with
    // focus.
    uiTable.editCellAt(0, 1);
    Component editorComp = uiTable.getEditorComponent();
    if(editorComp != null)
      editorComp.requestFocus();
    return true;
  }

  /**
   * Finds the combo for qryDim by ID, or creates and registers one. The localized "each member"
   * entry is added first, followed by up to the non-sticky count of members from the default
   * hierarchy. For example, with a count of 2 and 5 members, only the first two are added, and
   * "more" is added if canAddItemToCombo allows it. Returns false when there is no default
   * hierarchy, the lookup throws, or no members come back; the caller then leaves that row's cells
   * empty.
   */
  protected boolean createDimensionMemberEditor(DimensionMember qryDim, DimensionMember defaultDimMember)
  {
    boolean bInitEveryMember = true;
    if(qryDim == null)
      return false;
    BuilderCombo dimMemberEditor = getDimensionMemberEditor(qryDim.getDimMemberID(), m_listDimMemberEditors);
    if(dimMemberEditor == null)
    {
      dimMemberEditor = new BuilderCombo();
      dimMemberEditor.setNonStickyItemCount(m_nEditorItemCount);
      bInitEveryMember = true;
      m_listDimMemberEditors.addElement(new DimMemberEditorMapEntry(qryDim.getDimMemberID(), dimMemberEditor));
    }
    if(bInitEveryMember)
    {
      dimMemberEditor.addUserListener(m_dimMemberEditorListener);
      String eachMember = null;
      // The dimension's display string fills the {0} slot of the localized "qdrEachMember"
      // pattern.
      eachMember = m_formatEachMember.format(new String[] {
          qryDim.toString()
      });
      dimMemberEditor.addItem(new DimensionMember("EachDimensionMember", eachMember), 1, 1, m_dimMemberEditorListener);
      java.util.Vector dimMemberList = new java.util.Vector();
      boolean success = false;
      try
      {
        // A failure here is printed and handled like an empty member list, so the method returns
        // false.
        String hierName = DataUtils.getDefaultHierarchy(m_metadataManager, qryDim.getDimMemberID());
        if(hierName != null)
          success = DataUtils.getDimensionMembers(m_queryContext, qryDim.getDimMemberID(), hierName, null, m_displayLabelType, dimMemberList);
      }
      catch(Exception dataEx)
      {
        dataEx.printStackTrace();
      }
      if(!success || dimMemberList.size() == 0)
        return false;
      int count = dimMemberEditor.getNonStickyItemCount();
      if(count > dimMemberList.size())
        count = dimMemberList.size();
      for(int i = 0; i < count; i++)
        dimMemberEditor.addItem(dimMemberList.elementAt(i), 2, m_dimMemberEditorListener);

      if(dimMemberEditor.canAddItemToCombo(dimMemberList, "more"))
        dimMemberEditor.addItem("more", 1, 2, m_dimMemberEditorListener);
      dimMemberEditor.initializeContents();
    }
    if(defaultDimMember != null)
      dimMemberEditor.setSelectedItem(defaultDimMember);
    return true;
  }

  /**
   * Linear scan with a case-insensitive name match; the first matching entry wins, and null comes
   * back for null arguments or no match.
   */
  protected BuilderCombo getDimensionMemberEditor(String dimensionName, Vector comboCollection)
  {
    if(dimensionName == null || comboCollection == null)
      return null;
    for(int i = 0; i < comboCollection.size(); i++)
    {
      DimMemberEditorMapEntry dimMemberEditorInfo = (DimMemberEditorMapEntry)comboCollection.elementAt(i);
      if(dimMemberEditorInfo != null)
      {
        String curDimension = dimMemberEditorInfo.getDimensionName();
        if(curDimension != null && dimensionName.equalsIgnoreCase(curDimension))
          return dimMemberEditorInfo.getDimensionMemberEditor();
      }
    }

    return null;
  }

  /**
   * Column reordering is turned off because the model and MemberEditor address columns by fixed
   * index. The two added columns, in that order, are the ones DIMENSION_COLUMN and MEMBER_COLUMN
   * name.
   */
  protected boolean initUITable()
  {
    if(!super.initUITable())
      return false;

    JTable uiTable = getTable();
    if(uiTable == null)
      return false;
    JTableHeader tableHeader = uiTable.getTableHeader();
    tableHeader.setReorderingAllowed(false);
    QdrTableKeyEditAction kbEditAction = new QdrTableKeyEditAction();
    uiTable.registerKeyboardAction(kbEditAction, KeyStroke.getKeyStroke(32, 0), 1);
    uiTable.registerKeyboardAction(kbEditAction, KeyStroke.getKeyStroke(113, 0), 1);
    addColumn(Utils.getIntlString("qdrDimensionColumn"), null);
    addColumn(Utils.getIntlString("qdrMemberColumn"), null);
    return true;
  }

  /**
   * Acts only when the combo for the dimension last opened by MemberEditor has "more" selected.
   * The dialog is parented on m_container. A picked member replaces a non-sticky item and becomes
   * the selection. If nothing is picked, index 0 is selected, which is the "each member" entry
   * added first in createDimensionMemberEditor.
   */
  protected void processDimMemberEditorEvent(ActionEvent e)
  {
    if(m_strCurDimension == null)
      return;
    BuilderCombo dimMemberEditor = getDimensionMemberEditor(m_strCurDimension, m_listDimMemberEditors);
    if(dimMemberEditor == null)
      return;
    Object selItem = dimMemberEditor.getSelectedItem();
    String selCmd = dimMemberEditor.isValidDefaultItem(selItem);
    if(selCmd == null || !selCmd.equalsIgnoreCase("more"))
      return;
    DefaultGuiContext guiContext = new DefaultGuiContext();
    guiContext.setMetadataManager(m_metadataManager);
    guiContext.setQueryContext(m_queryContext);
    DimensionMember initDimMember = null;
    initDimMember = Utils.showMemberListDialog(guiContext, m_strCurDimension, null, m_displayLabelType, null, null, m_container, null, null);
    if(initDimMember != null)
    {
      dimMemberEditor.replaceNonStickyItem(initDimMember, m_dimMemberEditorListener);
      dimMemberEditor.setSelectedItem(initDimMember);
    } else
    {
      dimMemberEditor.setSelectedIndex(0);
    }
  }

  /**
   * A missing class is turned into a NoClassDefFoundError, so callers need no checked-exception
   * handling.
   */
  static Class classForName(String s)
  {
    try
    {
      return Class.forName(s);
    }
    catch(ClassNotFoundException classnotfoundexception)
    {
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }

  /**
   * Column indexes fixed by the order in which initUITable adds the columns.
   */
  public static final int DIMENSION_COLUMN = 0;
  public static final int MEMBER_COLUMN = 1;
  protected static final int DEFAULT_EDITOR_COUNT = 2;
  protected Component m_container;
  protected MetadataManager m_metadataManager;
  protected QueryContext m_queryContext;
  protected QDR m_qdr;
  protected String m_displayLabelType;
  protected int m_nEditorItemCount;
  private Vector m_listDimMemberEditors;
  /**
   * Set by MemberEditor each time a member cell opens; processDimMemberEditorEvent uses it to find
   * which combo fired.
   */
  protected String m_strCurDimension;
  /**
   * Row order of the table: index i here is row i of the model data.
   */
  protected Vector m_listDimensions;
  /**
   * Dimensions named here are left out of the table; the match is a case-sensitive
   * Vector.contains.
   */
  protected Vector m_listFilterDimensions;
  private DimMemberEditorListener m_dimMemberEditorListener;
  /**
   * Member ID of the "each" combo entry; setValueAt compares against it to store a QDRMember(1)
   * instead of a member ID.
   */
  protected static final String DIMMEMBER_EACH = "EachDimensionMember";
  private static MessageFormat m_formatEachMember = null;

  /**
   * Built once per class load from the localized pattern, then shared by every panel.
   */
  static 
  {
    m_formatEachMember = null;
    m_formatEachMember = new MessageFormat(Utils.getIntlString("qdrEachMember"));
  }
  static Class stringClass;

  /**
   * Passed to every combo as its user listener; its handler has no body, so selection effects
   * arrive through MemberEditor's delegate instead.
   */
  class DimMemberEditorListener
    implements ActionListener
  {

    public void actionPerformed(ActionEvent e)
    {
    }

    DimMemberEditorListener()
    {
    }
  }

  /**
   * Pairs a dimension name with its combo, so getDimensionMemberEditor can search by name.
   */
  class DimMemberEditorMapEntry
  {

    public String getDimensionName()
    {
      return m_dimensionName;
    }

    public BuilderCombo getDimensionMemberEditor()
    {
      return m_cboDimensionMember;
    }

    private String m_dimensionName;
    private BuilderCombo m_cboDimensionMember;

    public DimMemberEditorMapEntry(String dimName, BuilderCombo cboDimensionMember)
    {
      m_dimensionName = dimName;
      m_cboDimensionMember = cboDimensionMember;
    }
  }


  static class MemberEditor extends DefaultCellEditor
  {

    /**
     * Returns the shared combo for the row's dimension, or null when the row has no dimension or
     * no combo was built for it.
     */
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, final int row, int column)
    {
      String dimName = panel.getDimensionAtRow(row);
      if(dimName == null)
        return null;
      final BuilderCombo dimensionMemberEditor = panel.getDimensionMemberEditor(dimName, panel.m_listDimMemberEditors);
      if(dimensionMemberEditor == null)
      {
        return null;
      } else
      {
        // The previous delegate is detached first, so a combo reused across edits does not keep
        // forwarding events to a stale delegate.
        dimensionMemberEditor.removeActionListener(delegate);
        delegate = new DefaultCellEditor.EditorDelegate() {

          public void actionPerformed(ActionEvent e)
          {
            // The "more" dialog runs before the base handler stops editing, so the value then read
            // through getCellEditorValue is the member picked in the dialog.
            panel.processDimMemberEditorEvent(e);
            super.actionPerformed(e);
          }

          public Object getCellEditorValue()
          {
            return dimensionMemberEditor.getSelectedItem();
          }

          public void setValue(Object value)
          {
            dimensionMemberEditor.setSelectedItem(value);
          }

        };
        dimensionMemberEditor.addActionListener(delegate);
        dimensionMemberEditor.setSelectedItem(value);
        dimensionMemberEditor.requestFocus();
        // Records the row's dimension for processDimMemberEditorEvent.
        panel.m_strCurDimension = dimName;
        return dimensionMemberEditor;
      }
    }

    QualifyQdrPanel panel;

    public MemberEditor(QualifyQdrPanel panel, JComboBox jcombobox)
    {
      super(jcombobox);
      this.panel = null;
      this.panel = panel;
    }
  }


  /**
   * Forces a white background and black text on every cell, whatever the selection or focus state.
   */
  static class LabelRenderer extends DefaultTableCellRenderer
  {

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
      Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
      component.setBackground(Color.white);
      component.setForeground(Color.black);
      return component;
    }

    private QualifyQdrPanel panel;

    LabelRenderer(QualifyQdrPanel panel)
    {
      this.panel = null;
      this.panel = panel;
    }
  }


  /**
   * Opens the editor at the anchor row and column of the selection. Column 0 is not editable, so
   * no editor appears there and focus goes back to the table.
   */
  class QdrTableKeyEditAction
    implements ActionListener
  {

    public void actionPerformed(ActionEvent e)
    {
      JTable uiTable = getTable();
      if(uiTable == null)
        return;
      ListSelectionModel selModel = uiTable.getSelectionModel();
      int selectedRow = selModel.getAnchorSelectionIndex();
      javax.swing.table.TableColumnModel tmdl = uiTable.getColumnModel();
      ListSelectionModel lsmodel = tmdl.getSelectionModel();
      int colIndex = lsmodel.getAnchorSelectionIndex();
      uiTable.editCellAt(selectedRow, colIndex);
      Component editorComp = uiTable.getEditorComponent();
      if(editorComp != null)
        editorComp.requestFocus();
      else
        uiTable.requestFocus();
    }

    QdrTableKeyEditAction()
    {
    }
  }


  static class QDRTableModel extends AbstractTableModel
  {

    /**
     * Fails if there is no QDR or no measure dimension, or if preProcessQdr fails. It then
     * rebuilds the dimension list and clears the combo list. Every named dimension except the
     * measure and the filtered ones becomes a row. For example, with dimensions Geography,
     * Product, Time and Measure, measure Measure and filter [Time], the rows are Geography and
     * Product. Each row gets its label and a combo preselected from the QDR.
     */
    public boolean updateData()
    {
      boolean success = false;
      DimensionMember defaultDimMember = null;
      if(panel.m_qdr == null)
        return false;
      String measureDim = panel.m_qdr.getMeasureDim();
      if(measureDim == null || measureDim.length() == 0)
        return false;
      // preProcessQdr may replace panel.m_qdr, so the dimension loop below reads the QDR again
      // rather than keeping a local reference.
      if(!preProcessQdr(panel.m_qdr))
        return false;
      if(panel.m_listDimensions == null)
        panel.m_listDimensions = new Vector();
      if(panel.m_listDimensions.size() > 0)
        panel.m_listDimensions.removeAllElements();
      if(panel.m_listDimMemberEditors.size() > 0)
        panel.m_listDimMemberEditors.removeAllElements();
      Enumeration dims = panel.m_qdr.getDimensions();
      while(dims.hasMoreElements())
      {
        String dimName = (String)dims.nextElement();
        if(dimName == null || dimName.length() == 0)
          continue;
        if(dimName.equalsIgnoreCase(measureDim))
          continue;
        if(panel.m_listFilterDimensions != null && panel.m_listFilterDimensions.size() > 0)
        {
          if(panel.m_listFilterDimensions.contains(dimName))
            continue;
        }
        panel.m_listDimensions.addElement(dimName);
      }

      // With no rows the list is reset to null, which makes getRowCount return 0 and
      // getDimensionAtRow return null.
      if(panel.m_listDimensions.size() == 0)
      {
        panel.m_listDimensions = null;
        return false;
      }
      // Rows whose label, QDR member or combo cannot be built keep null cells but still count as
      // rows.
      m_qdrTableData = new Object[panel.m_listDimensions.size()][panel.m_listColumnInfo.size()];
      for(int i = 0; i < panel.m_listDimensions.size(); i++)
      {
        String dimName = (String)panel.m_listDimensions.elementAt(i);
        DimensionMember dimensionObj = DataUtils.getDimensionLabel(panel.m_metadataManager, "dimName", panel.m_displayLabelType, dimName);
        if(dimensionObj == null)
          continue;
        QDRMember qdrMember = panel.m_qdr.getDimMember(dimName);
        if(qdrMember == null)
          continue;
        // A type 0 member is resolved to a labelled DimensionMember from its string form. A type 1
        // member, the kind setValueAt stores for "each", gives no default selection.
        if(qdrMember.getType() == 0)
          defaultDimMember = DataUtils.getDimensionMemberLabel(panel.m_queryContext, "dimName", panel.m_displayLabelType, dimName, qdrMember.toString());
        else
        if(qdrMember.getType() == 1)
          defaultDimMember = null;
        if(!panel.createDimensionMemberEditor(dimensionObj, defaultDimMember))
          continue;
        DimensionMember selectedDimMember = getSelectedDimensionMember(dimName);
        if(selectedDimMember == null)
          continue;
        m_qdrTableData[i][0] = dimensionObj.toString();
        m_qdrTableData[i][1] = selectedDimMember;
      }

      success = true;
      return success;
    }

    /**
     * The class comes from row 0's value, so it is null when that row is empty or holds no data.
     */
    public Class getColumnClass(int col)
    {
      Object item = getValueAt(0, col);
      if(item != null)
        return item.getClass();
      else
        return null;
    }

    public int getColumnCount()
    {
      return panel.m_listColumnInfo.size();
    }

    public String getColumnName(int col)
    {
      ColumnInfo columnInfo = panel.getColumnInfoAt(col);
      if(columnInfo == null)
        return null;
      else
        return columnInfo.getHeaderTitle();
    }

    public int getRowCount()
    {
      if(panel.m_listDimensions != null)
        return panel.m_listDimensions.size();
      else
        return 0;
    }

    public Object getValueAt(int row, int col)
    {
      if(m_qdrTableData != null)
        return m_qdrTableData[row][col];
      else
        return null;
    }

    /**
     * Only the member column of an existing row can be edited.
     */
    public boolean isCellEditable(int row, int col)
    {
      if(panel.m_listDimensions != null && row < panel.m_listDimensions.size() && col == 1)
        return true;
      else
        return false;
    }

    /**
     * Anything but a DimensionMember is ignored. The "each" entry is written to the QDR as
     * QDRMember(1); any other member is written as its ID. For example, picking a member with ID X
     * on the Product row calls addDimMemberPair("Product", X).
     */
    public void setValueAt(Object item, int row, int col)
    {
      if(item == null || !(item instanceof DimensionMember))
        return;
      if(panel.m_listDimensions != null && row < panel.m_listDimensions.size() && col == 1)
      {
        String dimName = (String)panel.m_listDimensions.elementAt(row);
        m_qdrTableData[row][1] = item;
        DimensionMember dimensionMember = (DimensionMember)item;
        String dimMemberID = dimensionMember.getDimMemberID();
        if(dimMemberID.equals("EachDimensionMember"))
          panel.m_qdr.addDimMemberPair(dimName, new QDRMember(1));
        else
          panel.m_qdr.addDimMemberPair(dimName, dimMemberID);
      }
    }

    protected DimensionMember getSelectedDimensionMember(String dimName)
    {
      BuilderCombo dimensionMemberEditor = panel.getDimensionMemberEditor(dimName, panel.m_listDimMemberEditors);
      if(dimensionMemberEditor == null)
        return null;
      Object selectItem = dimensionMemberEditor.getSelectedItem();
      if(selectItem == null || !(selectItem instanceof DimensionMember))
        return null;
      else
        return (DimensionMember)selectItem;
    }

    /**
     * Returns false for a null QDR or a missing measure dimension. Otherwise it returns true,
     * except when the single-measure expansion below yields no QDR.
     */
    protected boolean preProcessQdr(QDR qdr)
    {
      if(qdr == null)
        return false;
      String measureDim = qdr.getMeasureDim();
      if(measureDim == null)
        return false;
      QDRMember qdrMember = qdr.getDimMember(measureDim);
      // A QDR holding only the measure is expanded to every dimension of that measure
      if(qdr.size() == 1 && qdrMember != null)
      {
        String memberName = qdrMember.toString();
        // The query access is released right after the one getQDR call it is used for.
        QueryAccess queryAccess = panel.m_queryContext.createQueryAccess();
        QDR newQdr = null;
        if(queryAccess != null)
        {
          newQdr = queryAccess.getQDR(memberName, null, "dimName");
          queryAccess.release();
        }
        if(newQdr == null)
          return false;
        measureDim = newQdr.getMeasureDim();
        for(Enumeration dims = newQdr.getDimensions(); dims.hasMoreElements();)
        {
          String dimName = (String)dims.nextElement();
          // Every non-measure dimension gets QDRMember(1), the same marker setValueAt uses for
          // "each", so every row of the expanded QDR starts unrestricted.
          if(dimName != null && (measureDim == null || !dimName.equalsIgnoreCase(measureDim)))
          {
            QDRMember dimQdrMember = new QDRMember(1);
            newQdr.addDimMemberPair(dimName, dimQdrMember);
          }
        }

        // Goes through setQDR, so the panel stores a clone of the expanded QDR.
        panel.setQDR(newQdr);
        return true;
      } else
      {
        return true;
      }
    }

    private QualifyQdrPanel panel;
    private Object m_qdrTableData[][];

    public QDRTableModel(QualifyQdrPanel qualifyQdrPanel)
    {
      m_qdrTableData = null;
      panel = null;
      panel = qualifyQdrPanel;
    }
  }

}
