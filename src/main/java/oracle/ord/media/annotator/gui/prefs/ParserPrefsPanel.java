package oracle.ord.media.annotator.gui.prefs;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

import oracle.ord.media.annotator.AnnotatorException;
import oracle.ord.media.annotator.descriptors.Descriptor;
import oracle.ord.media.annotator.descriptors.DescriptorException;
import oracle.ord.media.annotator.descriptors.OperationDesc;
import oracle.ord.media.annotator.descriptors.ParserDesc;
import oracle.ord.media.annotator.gui.AnnotatorGUIModel;
import oracle.ord.media.annotator.handlers.utils.MimeMap;
import oracle.ord.media.annotator.utils.Parameters;
import oracle.ord.media.annotator.utils.Preferences;
import oracle.ord.media.annotator.utils.PropertiesGroup;
import oracle.ord.media.annotator.utils.Utils;
import oracle.ord.media.annotator.utils.VectorSorter;

/**
 * The ParserPrefsPanel shows the available annotation parsers and their
 * operations, and lets the user edit the parameters of each operation.
 */
public class ParserPrefsPanel extends AnnotatorPrefsPanel
{
  private MimeMap m_mm;
  private Vector m_vctParserDescs;

  private JTree m_jt;
  private DefaultTreeModel m_dtm;
  private DefaultMutableTreeNode m_dmtnRoot;

  private JPanel m_jpSettings, m_jpParam;
  private GridBagLayout m_gridBag;
  private JLabel m_jlNoParams;

  private JTextField m_jtfName, m_jtfVersion;
  private JTextArea m_jtaDesc;
  private ParamsTableModel m_ptm;
  private JTable m_jtbOpParams;
  private JTextArea m_jtaOpDesc;

  private OperationDesc m_od;
  private Vector m_vctParams;

  /**
   * Construct a panel to set parser specific preferences.
   *
   * @param gui the gui that will call this panel
   * @param parent the parent component
   * @param prefs the preferences
   */
  public ParserPrefsPanel(AnnotatorGUIModel gui, JComponent parent,
                          Preferences prefs)
  {
    super(gui, parent, prefs);
  }

  /**
   * Get panel title.
   *
   * @return panel title
   */
  public String getPanelTitle()
  {
    return "Parsers";
  }

  /**
   * Get panel tooltip.
   *
   * @return panel tooltip
   */
  public String getPanelTooltip()
  {
    return "Parser specific settings";
  }

  /**
   * Construct panel for modification of preferences.
   *
   * @return the panel
   */
  public JPanel buildPanel()
  {
    // These builders create the text fields, table and model that preShow and the listeners use,
    // so buildPanel must run before them.
    Component cTree = buildTree();

    Component cDesc = buildDescription();
    m_jpParam = buildParameters();
    m_jlNoParams = new JLabel("No parameters defined for this parser " +
                              "operation.");

    // A null layout means every child is placed by the setBounds calls below. 650x480 leaves a
    // 20-pixel margin past the rightmost edge (630) and the lowest edge (460).
    JPanel pnlAbsPos = new JPanel(null);

    cTree.setBounds(20, 20, 200, 440);
    cDesc.setBounds(230, 20, 400, 180);
    m_jpParam.setBounds(230, 210, 400, 250);
    // Shares the top of the parameter panel's area. The selection listener keeps at most one of
    // the two visible.
    m_jlNoParams.setBounds(230, 210, 400, 50);

    pnlAbsPos.add(cTree);
    pnlAbsPos.add(cDesc);
    pnlAbsPos.add(m_jpParam);
    pnlAbsPos.add(m_jlNoParams);

    pnlAbsPos.setMinimumSize(new Dimension(650, 480));
    pnlAbsPos.setPreferredSize(new Dimension(650, 480));

    m_jlNoParams.setVisible(false);

    return pnlAbsPos;
  }

  /**
   * Tasks to execute before preferences are shown.
   */
  public void preShow()
  {
    // Rebuilding on every show reloads the parser list and descriptors. It also resets the detail
    // fields, since the tree has no selection afterwards.
    populateTree();
    m_jtfName.setText("");
    m_jtfVersion.setText("");
    m_jtaDesc.setText("");
    m_jpParam.setVisible(false);
    m_jlNoParams.setVisible(false);
  }

  /**
   * Saves the descriptors of all listed parsers.
   */
  public void ok()
  {
    // tell table to stop editing
    m_jtbOpParams.editingStopped(new ChangeEvent(this));

    // commit the parameters of the operation currently shown
    if (m_od != null)
    {
      m_od.setParameters(new Parameters(m_vctParams));
    }

    // save changes for parsers with parameters
    Enumeration e = m_vctParserDescs.elements();
    while (e.hasMoreElements())
    {
      ParserDesc pd = (ParserDesc)e.nextElement();
      try
      {
        pd.saveDescriptor();
      }
      catch (DescriptorException ex)
      {
        // cannot save descriptor, show error
        AnnotatorException ae = new AnnotatorException(
          "Cannot save descriptor for parser " + pd.getProperty("Name") +
          ". New settings will not be used.", ex);
        m_model.notifyError(this, ae, "File Save Error");
      }
    }
  }

  /**
   * Selection listener for annotation parser tree.
   */
  private class ParserTreeSelectionListener implements TreeSelectionListener
  {
    /**
     * Called when a new node of m_jt is selected.
     *
     * @param e the tree selection event
     */
    public void valueChanged(TreeSelectionEvent e)
    {
      // tell table to stop editing
      m_jtbOpParams.editingStopped(new ChangeEvent(this));

      // save changes
      if (m_od != null)
      {
        // Commit the parameters of the previously shown operation before the selection moves on.
        // The editing stop above must come first, or a value still in the cell editor would be
        // left out of m_vctParams.
        m_od.setParameters(new Parameters(m_vctParams));
        // Cleared so that selecting a root or parser node next does not write the same parameters
        // back again.
        m_od = null;
      }

      // Null when the selection is cleared, for example after the tree is reloaded. Pending
      // parameters have already been saved by then.
      DefaultMutableTreeNode dmtn =
        (DefaultMutableTreeNode)m_jt.getLastSelectedPathComponent();
      if (dmtn == null)
      {
        return;
      }

      // clear parameter description and table selection
      m_jtaOpDesc.setText("");
      m_jtbOpParams.getSelectionModel().clearSelection();

      String sUserObject = (String)dmtn.getUserObject();
      String sParserName;
      boolean bVisible = false;

      // Node depth follows the structure built in populateTree: 0 is the root, 1 is a parser
      // (short name), and 2 is an operation of its parent parser.
      switch (dmtn.getLevel())
      {
        case 0:
          // root node
          m_jtfName.setText("");
          m_jtfVersion.setText("");
          m_jtaDesc.setText("");
          m_jpParam.setVisible(false);
          m_jlNoParams.setVisible(false);
          break;

        case 1:
          // parser node
          showParser(sUserObject);

          // hide param or no param panel
          m_jpParam.setVisible(false);
          m_jlNoParams.setVisible(false);
          break;

        case 2:
          // operation node
          sParserName =
            (String)((DefaultMutableTreeNode)dmtn.getParent()).getUserObject();
          showParser(sParserName);

          // show param panel if there are params to show
          bVisible = m_ptm.setOperationDesc(sParserName, sUserObject);
          m_jpParam.setVisible(bVisible);
          m_jlNoParams.setVisible(!bVisible);
          break;
      }
    }
  }

  /**
   * Table model for parser parameters.
   */
  public static class ParamsTableModel extends AbstractTableModel
  {
    private ParserPrefsPanel parserPanel;
    /**
     * Constructor of parameter table
     */
    public ParamsTableModel(ParserPrefsPanel pp)
    {
      parserPanel = pp;
    }

    /**
     * Set a new description and attached parameters for this parser table.
     *
     * @param sParser the parser to use for this table
     * @param sOp the operation of the parser to use for this table
     * @return true if there are parameters, else false
     */
    public boolean setOperationDesc(String sParser, String sOp)
    {
      ParserDesc pd;

      try
      {
        // sParser is the short name taken from the tree node, the same key populateTree used to
        // load the descriptor.
        pd = (ParserDesc)parserPanel.m_pdf.getDescriptor( sParser );
      }
      catch (DescriptorException e)
      {
        // cannot load descriptor, show error
        AnnotatorException ae = new AnnotatorException(
          "Cannot load parser descriptor for <" + sParser + ">", e);
        parserPanel.m_model.notifyError(this, ae, "File Open Error");
        return false;
      }

      // m_od is set before the parameters are checked. On a false return, the next selection
      // change therefore writes an empty Parameters to this operation.
      parserPanel.m_od = pd.getOperationDesc(sOp);
      // A fresh vector on every call, so rows from the previous operation are never mixed in.
      parserPanel.m_vctParams = new Vector();
      int i = 0;

      Parameters p = parserPanel.m_od.getParameters();
      if (p == null)
      {
        return false;
      }

      Enumeration e = p.getParameters();
      if (e==null || !e.hasMoreElements())
      {
        return false;
      }

      while (e != null && e.hasMoreElements())
      {
        String parName = (String)e.nextElement();
        PropertiesGroup param = p.getParameter(parName);
        // Inserting at the running index appends in enumeration order. The row index equals the
        // position in this vector, which the selection listener and setValueAt rely on.
        parserPanel.m_vctParams.insertElementAt(param, i++);
      }

      // Only reached when at least one parameter exists. Both false returns skip this
      // notification.
      fireTableDataChanged();

      return true;
    }

    /**
     * Get the name to give to the column.
     *
     * @param column the index of the column
     * @return the name
     */
    public String getColumnName(int column)
    {
      String sName = null;

      switch (column)
      {
        case 0:
          sName = "Name";
          break;
        case 1:
          sName = "Value";
          break;
      }

      return sName;
    }

    /**
     * Get the number of rows for current parser operation.
     *
     * @return row count
     */
    public int getRowCount()
    {
      int rows = 0;

      // m_vctParams stays null until the first operation node is selected, so the table starts out
      // empty.
      if (parserPanel.m_vctParams != null)
      {
        rows = parserPanel.m_vctParams.size();
      }

      return rows;
    }

    /**
     * Get the number of columns for all parser operations.
     *
     * @return column count
     */
    public int getColumnCount()
    {
      return 2;
    }

    /**
     * Get value at specified (row, column) position.
     *
     * @param row row position
     * @param column column position
     * @return cell value
     */
    public Object getValueAt(int row, int column)
    {
      String sValue;

      if (parserPanel.m_vctParams == null)
      {
        return null;
      }
      else
      {
        sValue = null;

        PropertiesGroup pg = (PropertiesGroup)parserPanel.m_vctParams.
                            elementAt(row);
        switch (column)
        {
          case 0:
            sValue = pg.getProperty("ParameterName");
            break;
          case 1:
            sValue = pg.getProperty("ParameterValue");
        }
      }

      return sValue;
    }

    /**
     * Is specified table cell editable?
     *
     * @param row row position
     * @param column column position
     * @return true if the cell is editable
     */
    public boolean isCellEditable(int row, int column)
    {
      // Name cell is not editable, Value cell is editable
      if (column == 0)
      {
        return false;
      }
      else
      {
        return true;
      }
    }

    /**
     * Set value at specified (row, column) position.
     *
     * @param value new cell value
     * @param row row position
     * @param column column position
     */
    public void setValueAt(Object value, int row, int column)
    {
      // This changes the PropertiesGroup held in m_vctParams in place. It reaches the operation
      // descriptor when the selection next changes.
      PropertiesGroup pg = (PropertiesGroup)parserPanel.m_vctParams.
                          elementAt(row);
      // Only column 1 is editable, so this always updates the value and never the name. The cast
      // holds because the default Object column editor returns a String.
      pg.setProperty("ParameterValue", (String)value);
      fireTableCellUpdated(row, column);
    }
  }

  /**
   * Selection listener for parameter table.
   */
  private class ParamListSelectionListener implements ListSelectionListener
  {
    /**
     * Method valueChanged is called when a new table row is selected.
     *
     * @param e the list selection event
     */
    public void valueChanged(ListSelectionEvent e)
    {
      ListSelectionModel lsm = (ListSelectionModel)e.getSource();
      if (lsm.isSelectionEmpty())
      {
        m_jtaOpDesc.setText("");
      }
      else
      {
        // The table allows a single selection, so the minimum index is the one selected row.
        int iSelectedRow = lsm.getMinSelectionIndex();
        PropertiesGroup pg = (PropertiesGroup)m_vctParams.
                             elementAt(iSelectedRow);
        m_jtaOpDesc.setText(pg.getProperty("ParameterDescription"));
      }
    }
  }

  /**
   * Build tree of available parsers and their supported operations.
   *
   * @return a scroll pane containing the tree
   */
  private JScrollPane buildTree()
  {
    // construct tree
    m_dmtnRoot = new DefaultMutableTreeNode("Available Parsers");
    m_dtm = new DefaultTreeModel(m_dmtnRoot);
    m_jt = new JTree(m_dtm);
    m_jt.getSelectionModel().setSelectionMode(TreeSelectionModel.
      SINGLE_TREE_SELECTION);
    m_jt.addTreeSelectionListener(new ParserTreeSelectionListener());
    m_jt.setPreferredSize(new Dimension(200, 400));

    return new JScrollPane(m_jt);
  }

  /**
   * Populate the tree with the available parsers and their operations.
   */
  private void populateTree()
  {
    m_dmtnRoot.removeAllChildren();

    // get list of parser names
    m_mm = m_model.getMimeMap();
    m_vctParserDescs = new Vector();
    Enumeration parsers = null;

    try
    {
      parsers = m_model.getParserNames();
    }
    catch (AnnotatorException ae)
    {
      AnnotatorException ae2;

      // cannot get parser names, display error message
      ae2 = new AnnotatorException("Cannot show parser names", ae);
      m_model.notifyError(this, ae2, "Annotator Engine Error");
    }

    // Parser names are listed in sorted order.
    Enumeration e = VectorSorter.sortStringVector(parsers);

    // there're parsers
    while (e.hasMoreElements())
    {
      String sParserName = (String)e.nextElement();
      ParserDesc pd;

      try
      {
        // load parser descriptor
        pd = (ParserDesc)m_pdf.getDescriptor(Utils.GetShortName(sParserName));
      }
      catch (DescriptorException ex)
      {
        // cannot load descriptor, show error
        AnnotatorException ae3 = new AnnotatorException(
          "Cannot load parser descriptor for <" + sParserName + ">", ex);
        m_model.notifyError(this, ae3, "File Open Error");
        // A parser whose descriptor fails to load is left out of both the tree and
        // m_vctParserDescs, so ok() never tries to save it.
        continue;
      }

      // store parser descriptor for later
      m_vctParserDescs.addElement(pd);

      // construct parser node
      DefaultMutableTreeNode dmtnParser = new DefaultMutableTreeNode(Utils.
        GetShortName(sParserName));
      m_dmtnRoot.add(dmtnParser);

      // add operations for current parser
      Enumeration ops = pd.getOperations();
      while (ops.hasMoreElements())
      {
        String sOp = (String)ops.nextElement();
        dmtnParser.add(new DefaultMutableTreeNode(sOp));
      }
    }

    // The nodes were changed directly, and DefaultTreeModel fires no events for that. reload tells
    // the JTree that the whole structure changed.
    m_dtm.reload();
    // Drops any operation from the previous population so it is not written back on the next
    // selection change.
    m_od = null;
  }

  /**
   * Builds a panel to set parser preferences.
   *
   * @return the settings panel
   */
  private JPanel buildSettings()
  {
    JPanel pnlRet = new JPanel(new BorderLayout());

    // parser description on top, parameters below
    pnlRet.add(buildDescription(), BorderLayout.NORTH);

    // This replaces m_jpParam, and buildParameters also replaces the table, model and description
    // area fields.
    m_jpParam = buildParameters();
    pnlRet.add(m_jpParam, BorderLayout.SOUTH);

    return pnlRet;
  }

  /**
   * Builds a panel containing description of an annotation parser.
   *
   * @return the description panel
   */
  private JPanel buildDescription()
  {
    GridBagLayout gridbag = new GridBagLayout();
    JPanel pnlRet = new JPanel(gridbag);

    m_jtfName = addTextField("Name:", null, pnlRet, gridbag);
    m_jtfName.setEditable(false);
    m_jtfVersion = addTextField("Version:", null, pnlRet, gridbag);
    m_jtfVersion.setEditable(false);
    m_jtaDesc = addTextArea("Description:", 5, pnlRet, gridbag);

    pnlRet.setBorder(BorderFactory.createTitledBorder
                     (BorderFactory.createEtchedBorder(), " Parser Information "));

    return pnlRet;
  }

  /**
   * Builds a panel for parser operation parameters.
   *
   * @return the parameters panel
   */
  private JPanel buildParameters()
  {
    GridBagLayout gridbag = new GridBagLayout();
    JPanel pnlRet = new JPanel(gridbag);

    m_ptm = new ParamsTableModel(this);
    m_jtbOpParams = new JTable(m_ptm);
    m_jtbOpParams.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
    m_jtbOpParams.getSelectionModel().addListSelectionListener(new
      ParamListSelectionListener());
    // 60 pixels tall leaves room for the operation description area below inside the 250-pixel
    // parameter panel.
    m_jtbOpParams.setPreferredScrollableViewportSize(new Dimension(450, 60));

    JScrollPane jspTable = new JScrollPane(m_jtbOpParams);
    GridBagConstraints gbConstraints = new GridBagConstraints();
    gbConstraints.weightx = 0.0;
    gbConstraints.weighty = 0.6;
    gbConstraints.insets = new Insets(3, 3, 3, 3);
    gbConstraints.anchor = GridBagConstraints.NORTH;
    gbConstraints.fill = GridBagConstraints.BOTH;
    gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridbag.setConstraints(jspTable, gbConstraints);
    pnlRet.add(jspTable);

    m_jtaOpDesc = addTextArea(null, 5, pnlRet, gridbag);

    pnlRet.setBorder(BorderFactory.createTitledBorder
                     (BorderFactory.createEtchedBorder(), " Parameters "));

    return pnlRet;
  }

  /**
   * Show details of the specified parser.
   *
   * @param sName name of the parser to show
   */
  private void showParser(String sName)
  {
    ParserDesc pd = null;

    try
    {
      pd = (ParserDesc)m_pdf.getDescriptor( sName );
    }
    catch (DescriptorException e)
    {
      // cannot load descriptor, show error
      AnnotatorException ae = new AnnotatorException(
        "Cannot load parser descriptor for <" + sName + ">", e);
      m_model.notifyError(this, ae, "File Open Error");
      return;
    }

    // Fields are filled only after the descriptor loads. On a load error, the previous parser's
    // details stay on screen.
    m_jtfName.setText(sName);
    String sVersion = pd.getProperty("Version");
    m_jtfVersion.setText(sVersion);
    String sDesc = pd.getProperty("Description");
    m_jtaDesc.setText(sDesc);
  }
}
