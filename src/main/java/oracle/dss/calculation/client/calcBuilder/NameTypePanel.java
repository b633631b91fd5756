/*
 * Builds and drives a wizard page where the user names a calculation, picks its type from a tree
 * and, when neither the current step nor the builder context names a dimension, picks one from a
 * combo. initUIContent assembles the page; updateData(true) then pushes the step's name, type and
 * dimension into the controls and snapshots them, and updateData(false) reads the controls back,
 * swaps in a new step when the type changed and fires change events against the snapshot. Tree
 * selections, combo actions and name edits each rerun validatePanelState, which publishes valid or
 * invalid state events. m_bInitializing is shared with the combo listener so that selections made
 * by code are ignored there.
 */
package oracle.dss.calculation.client.calcBuilder;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.dss.calculation.client.CalcStepUtil;
import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.ObjectCache;
import oracle.dss.datautil.gui.BuilderCombo;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.GuiContext;
import oracle.dss.datautil.gui.StandardBorder;
import oracle.dss.datautil.gui.StandardTreeCellRenderer;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.datautil.gui.panel.DefaultStandardPanel;
import oracle.dss.datautil.gui.panel.StandardPanel;
import oracle.dss.datautil.gui.panel.event.PanelDataChangedEvent;
import oracle.dss.datautil.gui.panel.event.PanelStateEvent;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.calcStep.CustomStep;

public class  
NameTypePanel 
  extends DefaultStandardPanel 
  implements StandardPanel
{
  protected BuilderCombo m_cboCalcDimension;
  protected JTextField m_calcName; 
  protected JTree m_calcTypeTree;
  protected MultiLineLabel m_calcTypeDesc;
  /**
   * True only when getNameInfoPanel found no dimension and built the combo; every combo read in
   * updateData and getSelectedDimension is gated on it, so in the other mode the step or context
   * dimension is used as is.
   */
  private boolean m_bAskForDim = false;
  /**
   * Raised around selections made by code so DimensionComboListener returns at once instead of
   * opening the dimension dialog or validating.
   */
  private boolean m_bInitializing = false;
  /**
   * Read only when the combo is built in getNameInfoPanel, so setDimListItemCount must be called
   * before initUIContent to take effect.
   */
  private int m_nDimListItemCount = NAMETYPE_DIMLISTITEMCOUNT;
  /**
   * Snapshot of dimension and type taken at the end of updateData(true); stays null until then, so
   * updateData(false) fires no change events before a first load.
   */
  private NameTypePanelStateInfo m_initialStateInfo;
  private static final int NAMETYPE_DIMLISTITEMCOUNT = 7;

  /**
   * A negative stored count falls back to the default, e.g. setDimListItemCount(-1) makes this
   * return 7.
   */
  public int getDimListItemCount()
  {
    if(m_nDimListItemCount < 0)
      return NAMETYPE_DIMLISTITEMCOUNT;
    return m_nDimListItemCount;
  }

  public String getId()
  {
    return "nameTypePanel";
  }

  public javax.swing.ImageIcon getImageIcon()
  {
    return null;
  }

  public java.awt.Image getImage()
  {
    java.awt.Image image = 
      CalcBuilderUtils.getImageResource(this,
                                        "images/calc.gif");
    return image;
  }

  public String getTitle()
  {
    return DefaultBuilderContext.getIntlString("CALCBUILDER_NAMETYPETITLE");
  }

  /**
   * Returns false, leaving the page empty, when there is no container or calc builder context; the
   * name area is built first because it creates m_calcName and sets m_bAskForDim, which later
   * calls depend on.
   */
  public boolean initUIContent() 
  {
    JPanel panel, infoPanel_ = null; 
    JLabel label_ = null;
    JLabel label2_ = null;

    if (getContainer() == null)
      return false;

    CalcBuilderContext calcBuilderContext = 
      CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if (calcBuilderContext == null)
      return false;

    setLayout(new BorderLayout()); 
    setBorder(new StandardBorder());

    // A null here means the context was missing or the dimension list could not be fetched or was
    // empty; m_calcName may then stay null, which makes updateData return false.
    infoPanel_ = getNameInfoPanel();
    if (infoPanel_ == null)
      return false;

    panel = new JPanel();
    panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
    panel.setAlignmentX(0.0f);
    label_ = 
      new JLabel(DefaultBuilderContext.getIntlString("CALCBUILDER_NAMEWHATCALCTYPE"));
    label_.setAlignmentX(0.0f);
    label2_ = 
      new JLabel(DefaultBuilderContext.getIntlString("CALCBUILDER_NAMECALCTYPE"));
    label2_.setAlignmentX(0.0f);
    panel.add(label_);
    panel.add(Box.createVerticalStrut(5));
    panel.add(label2_);
    panel.add(getCalcTypePanel());

    add(infoPanel_, BorderLayout.NORTH);
    add(panel, BorderLayout.CENTER);
    validate();

    return true;
  }

  /**
   * With bGetContent true the panel content is copied into the controls; with false the controls
   * are copied into the content, possibly replacing it. Returns false only when the name field was
   * never built or no context is available.
   */
  public boolean updateData(boolean bGetContent) 
  {
    CalcStep step = null;
    String strDim = null;
    String strSelDim = null;
    int nSelType = -1;
    int nContent = -1;
    int nDimCombo = -1;

    if (m_calcName == null)
      return false;

    CalcBuilderContext calcBuilderContext = 
      CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if (calcBuilderContext == null)
      return false;

    // Content may be null, for example for a new calculation before any type was chosen; each
    // branch below checks for that.
    CalcStep content = 
      CalcBuilderUtils.toCalcStep(getPanelContent());
    if (m_cboCalcDimension != null)
      nDimCombo = m_cboCalcDimension.getItemCount();

    if (bGetContent)
    {
      if (content != null)
        strDim = content.getDimension();
      if (strDim == null || strDim.length() == 0) 
        strDim = calcBuilderContext.getDimension();

      // The combo is only touched when it exists and holds items; otherwise the dimension is shown
      // as a fixed label and needs no selection.
      if (m_bAskForDim && m_cboCalcDimension != null && nDimCombo > 0)
      {
        // Do this to make sure the event is not fired
        m_bInitializing = true;
        if (strDim == null || strDim.length() == 0) 
        {
          // A calc node defaults to the second item
          // in the dimension list
          int nDefSel = 0;
          // Only content of type 100 picks index 1; any other type, or no content, picks index 0.
          if (content != null && 
            content.getType() == 100)
            nDefSel = 1;
          m_cboCalcDimension.setSelectedIndex(nDefSel);
        }
        else
        {
          // See if we can just pull an item out of the global list
          Vector userObjs = 
            m_cboCalcDimension.getListUserObjects(2);

          // A negative index means strDim is not among the entries added with value 2 in
          // getNameInfoPanel, so the dimension's label is looked up and put into the list instead.
          int nIndex = 
            Utils.getSelectedIndex(userObjs, strDim);
          if (nIndex >= 0)
            m_cboCalcDimension.setSelectedIndex(nIndex);
          else
          {
            // Get the data structure for this dimension
            // and overwrite a non sticky item
            DimensionMember obj = 
              DataUtils.getDimensionLabel(calcBuilderContext.getMetadataManager(),
                                        "dimName", 
                                        calcBuilderContext.getDisplayLabelType(),
                                        strDim);
            if (obj != null)
              m_cboCalcDimension.replaceNonStickyItem(obj, null);
          }
        }
        m_bInitializing = false;
      }

      // Description index 1 holds the user's name for the calculation; updateData(false) writes
      // the field back to the same index.
      if(content != null)
        m_calcName.setText(content.getDescription(1));
      // Update calc type
      updateCalcType();

      // Save this new state 
      int iCalcType = -1;
      if (content != null)
        iCalcType = content.getType();
      // The snapshot keeps the step's or context dimension, possibly null, not the combo
      // selection; a null dimension later counts as changed in the comparison below.
      m_initialStateInfo = 
        new NameTypePanelStateInfo(strDim, iCalcType);
      // Update our panel's valid state
      validatePanelState();
    }
    else
    {
      // Update the cache 
      nSelType = getSelectedCalcType();
      updatePanelState(nSelType);

      if (content == null)
      { // no content, create and set 
        // A new step is created only for a positive type, so with no selection the panel stays
        // without content.
        if (nSelType > 0)
          step = CalcStepUtil.getCalcStep(nSelType);
        if (step != null)
        { 
          setPanelContent(step);
          content = CalcBuilderUtils.toCalcStep(getPanelContent());
        }
      }
      else
      { // if there was content present
        nContent = content.getType(); 
        // Keeping the same type leaves the existing step untouched; only a valid, different type
        // builds a fresh step from CalcStepUtil and carries the old one's properties over.
        if (CalcStep.isType(nSelType) && nSelType != nContent)
        { 
          step = CalcStepUtil.getCalcStep(nSelType);
          if (step != null)
          {
            // Copy properties (members, percent, dimension)  
            content.copyProps(step);

            // if this is a custom expression, set prop
            if (nSelType == 300)
            {
              // Tell the parser we're using this label type
              String strExpr = 
                CalcBuilderUtils.createCalcParser(calcBuilderContext)
                  .toString(content, calcBuilderContext.getDisplayLabelType());
              ((CustomStep)step).setCustomExpression(strExpr);
              ((CustomStep)step).setCustomExpressionLabelType(
                calcBuilderContext.getDisplayLabelType());
            }
            // Content is re-read after the swap so that the name, description and dimension
            // written below land on the new step.
            setPanelContent(step);
            content = CalcBuilderUtils.toCalcStep(getPanelContent());
          }
        }
      }

      // Update Name
      if (content != null)
      {
        content.setDescription(1, m_calcName.getText());
        // The step's default description takes whatever text the type description label shows,
        // which CalcTypeSelListener set from the selected type.
        content.setDescription(m_calcTypeDesc.getText());
      }

      // The chosen dimension goes to both the context and the step only in combo mode; otherwise
      // the step keeps its own dimension and strSelDim stays null.
      if (m_bAskForDim && m_cboCalcDimension != null && nDimCombo > 0) 
      {
        // Update the dimension in the context
        strSelDim = getSelectedDimension();
        calcBuilderContext.setDimension(strSelDim);

        if (content != null)
          content.setDimension(strSelDim);
      }

      // See if our initial state has changed
      if (m_initialStateInfo != null)
      {
        // The snapshot is not updated here, so the event fires on every store while the type
        // differs, e.g. snapshot 100 and tree selection 300 fires calcTypeChanged with 300 each
        // time.
        if (CalcStep.isType(nSelType) && 
          nSelType != m_initialStateInfo.getCalcType())
        {
          firePanelDataChangedEvent("calcTypeChanged", new Integer(nSelType));
        }
        // Compared ignoring case; because strSelDim is set only in combo mode, dimensionChanged is
        // never fired when the dimension was fixed.
        if (strSelDim != null && 
          !strSelDim.equalsIgnoreCase(m_initialStateInfo.getDimension())) 
        {
          firePanelDataChangedEvent("dimensionChanged", null);
        }
      }
    }
    return true;
  }

  public void setDimListItemCount(int nListItemCount)
  {
    m_nDimListItemCount = nListItemCount;
  }

  /**
   * Only a ValidateHint in wizard state 2000, 2002 or 2004 is checked, and then only for a
   * non-null step; a null hint or any other state returns true.
   */
  public boolean validateContents(Object hint)
  {
    boolean bRet = true;
    int nWizardState = -1;
    CalcStep content = null;

    if (hint != null && hint instanceof ValidateHint)
    { 
      nWizardState = ((ValidateHint)hint).getWizardState();
      switch (nWizardState)
      {
        case 2000:
        case 2002:
        case 2004:
          content = 
            CalcBuilderUtils.toCalcStep(((ValidateHint)hint).getContent());

          // In this case we just make sure we have a step
          bRet = (content != null);
          break;
        default:
          break;
      }
    }
  
    return bRet;
  }

  // methods ONLY called from this class 
  private int getSelectedCalcType()
  {
    int nType = -1;
    DefaultMutableTreeNode node = null;
    CalcTypeValue cType;
    TreePath path = m_calcTypeTree.getSelectionPath();
    if (path == null)
      return nType;

    node = (DefaultMutableTreeNode)path.getLastPathComponent();
    if (node == null)  
      return nType;

    cType = (CalcTypeValue)node.getUserObject();
    if (cType == null)
      return nType;

    nType = cType.getCalcTypeId();
    return nType;
  }

  /**
   * In fixed mode the dimension comes from the step, then the context; in combo mode it is the id
   * of the selected DimensionMember.
   */
  private String getSelectedDimension()
  {
    CalcStep step; 
    String strDimId = null;

    if (!m_bAskForDim)
    {
      CalcBuilderContext calcBuilderContext = 
        CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
      if (calcBuilderContext == null)
        return null;

      step = CalcBuilderUtils.toCalcStep(getPanelContent());
      if (step != null)
        strDimId = step.getDimension();
      if (strDimId == null || strDimId.length() == 0)
        strDimId = calcBuilderContext.getDimension();
      return strDimId;
    }
    else
    {
      DimensionMember dimMemInfo;
      // A selection that is not a DimensionMember, such as the "more" string entry, throws
      // ClassCastException here and yields null.
      try
      {
        dimMemInfo = (DimensionMember)m_cboCalcDimension.getSelectedItem();
      } catch (Exception e) {
        return null;
      }
      strDimId = dimMemInfo.getDimMemberID();
      return strDimId;
    }
  }

  /**
   * Depth-first search that descends into a node's children before testing the node itself and
   * returns the first node whose type id matches; a null root or negative id returns null.
   */
  private DefaultMutableTreeNode
  findTargetNode(DefaultMutableTreeNode rootNode,
                 int nPropertyId)
  {
    DefaultMutableTreeNode retNode = null;
    DefaultMutableTreeNode node = null;
    Enumeration entities = null;
    CalcTypeValue cType = null;

    if (rootNode == null || nPropertyId < 0)
      return retNode;

    entities = rootNode.children();
    while (entities.hasMoreElements())
    {
      node = (DefaultMutableTreeNode)(entities.nextElement());
      if (node.getChildCount() > 0)
      {
        retNode = findTargetNode(node, nPropertyId);
        if (retNode != null)
          return retNode;
      }

      // Folder nodes are also cast and tested, so every non-root node must carry a CalcTypeValue.
      cType = (CalcTypeValue)node.getUserObject();
      if (nPropertyId == cType.getCalcTypeId())
      {
        retNode = node;
        break;
      }
    }
    return retNode;
  }

  /**
   * An empty or null data name sends nothing.
   */
  private void firePanelDataChangedEvent(String strDataName,
                                         Object val) 
  {
    if (strDataName == null || strDataName.length() == 0)
      return;

    firePanelEvent(new PanelDataChangedEvent(this,  // source
                                             strDataName, 
                                             val));
  }

  /**
   * Sends the state name with "valid" or "invalid" as the value, chosen only by bIsValid.
   */
  private void firePanelStateEvent(String strState,
                                   boolean bIsValid) 
  {
    String strIsValidId = "invalid";
    String strIsInValidId = "valid";
    if (!bIsValid)
      strIsInValidId = "invalid";

    firePanelEvent(new PanelStateEvent(this,  // source
                                       strState, 
                                       strIsInValidId));
  }

  /**
   * Decides the page mode: with no dimension from the step or context it builds the dimension
   * combo and sets m_bAskForDim, otherwise it shows the dimension's label. It also creates
   * m_calcName, so a null return leaves the name field unbuilt.
   */
  private JPanel getNameInfoPanel()
  {
    JLabel label_ = null;
    JPanel panel = null;
    JPanel panel2 = null;
    CalcStep step;

    CalcBuilderContext calcBuilderContext = 
      CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if (calcBuilderContext == null)
      return null;

    // Combo and name field are sized to a third of this width, e.g. a 600 pixel wide context gives
    // 200 pixel controls.
    Dimension dimension = calcBuilderContext.getSize();
    if (dimension == null)
      dimension = getPreferredSize();

    step = CalcBuilderUtils.toCalcStep(getPanelContent());

    // Component position 1 
    panel = new JPanel();
    panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
    panel.setAlignmentX(0.0f);

    // Determine if we should ask "what dim" of ask "dim name is"
    String strDim = null;
    if (step != null)
      strDim = step.getDimension();
    if (strDim == null || strDim.length() == 0)
      strDim = calcBuilderContext.getDimension();
    if (strDim == null || strDim.length() == 0)
    {
      // ask "what dim?"
      label_ = 
        new JLabel(DefaultBuilderContext.getIntlString("CALCBUILDER_NAMEWHATDIM"));
      label_.setAlignmentX(0.0f);
      m_cboCalcDimension = new BuilderCombo(); 
      // The non-sticky count caps how many dimensions are listed directly, before the optional
      // "more" entry.
      m_cboCalcDimension.setNonStickyItemCount(getDimListItemCount());
      m_cboCalcDimension.addUserListener(new DimensionComboListener());
      m_cboCalcDimension.setAlignmentX(0.0f);
      m_cboCalcDimension.setPreferredSize(new Dimension(dimension.width/3, 
                                          m_cboCalcDimension.getPreferredSize().height));
      m_cboCalcDimension.setMinimumSize(m_cboCalcDimension.getPreferredSize());
      m_cboCalcDimension.setMaximumSize(m_cboCalcDimension.getPreferredSize());

      // Get the list of dimensions
      Vector vector = new Vector();
      if (!CalcBuilderUtils.getAllDimensions(
          calcBuilderContext.getMetadataManager(),
          calcBuilderContext.getDisplayLabelType(), 
          vector))
        return null;
      else if (vector.size() == 0)
        return null;

      // Fill the list up to it's cache-able size
      int nNonStickyCount = m_cboCalcDimension.getNonStickyItemCount();
      // Fills at most the non-sticky count, e.g. 12 dimensions with a count of 7 lists the first
      // 7, while 3 dimensions lists all 3.
      if (nNonStickyCount > vector.size())
        nNonStickyCount = vector.size();

      for (int j=0; j < nNonStickyCount; j++)
      {
        // Not in default pair, so it will not be cached
        m_cboCalcDimension.addItem(vector.elementAt(j),
                                   2, 
                                   null);
      }

      // The "more" entry, when the combo accepts it, is what DimensionComboListener reacts to by
      // opening the dimension dialog.
      if (m_cboCalcDimension.canAddItemToCombo(vector, "more")) 
        m_cboCalcDimension.addItem("more", 
                                   1, 
                                   null);

      m_cboCalcDimension.initializeContents();

      panel.add(label_);
      panel.add(Box.createVerticalStrut(2));
      panel2 = new JPanel();
      panel2.setLayout(new FlowLayout(FlowLayout.LEFT));
      panel2.setAlignmentX(0.0f);
      panel2.add(Box.createHorizontalStrut(4));
      panel2.add(m_cboCalcDimension);
      panel.add(panel2);

      m_bAskForDim = true; 
    }
    else
    {
      // Tell them what dimension they're in
      // Get the data structure for this dimension
      ObjectCache obj = 
        DataUtils.getDimensionLabel(calcBuilderContext.getMetadataManager(),
        "dimName", 
        calcBuilderContext.getDisplayLabelType(),
        strDim);
      // If no label is found for the dimension, no dimension line is shown at all.
      if (obj != null)
      {
        String str = 
          DefaultBuilderContext.getIntlString("CALCBUILDER_NAMEDIMNAME"); 
        // The localized pattern is filled with the dimension's display label as its single
        // argument.
        java.text.Format labelTextFormat = new java.text.MessageFormat(str);
        label_ = new JLabel(labelTextFormat.format(new String[] { obj.toString() }));
        label_.setAlignmentX(0.0f);
        panel.add(label_);
      }
      m_bAskForDim = false;
    }

    // Separator
    panel.add(Box.createVerticalStrut(10));
    // The separator width is the panel's preferred width at this point, so it matches the rows
    // added above it.
    Dimension hrMinSize = new Dimension(panel.getPreferredSize().width, 2);
    JComponent comp = Utils.createSeparator(hrMinSize);
    comp.setAlignmentX(0.0f);
    panel.add(comp);

    // Name Component   
    label_ = 
      new JLabel(DefaultBuilderContext.getIntlString("CALCBUILDER_NAMEWHATCALC"));
    label_.setAlignmentX(0.0f);
    m_calcName = new JTextField();
    // Every insertion or removal revalidates, so the page turns invalid as soon as the name
    // becomes empty.
    m_calcName.getDocument().addDocumentListener(new CalcNameDocumentListener());
    m_calcName.setAlignmentX(0.0f);
    m_calcName.setPreferredSize(new Dimension(dimension.width/3, 
      m_calcName.getPreferredSize().height));
    m_calcName.setMinimumSize(m_calcName.getPreferredSize());
    m_calcName.setMaximumSize(m_calcName.getPreferredSize());
    panel.add(label_);
    panel2 = new JPanel();
    panel2.setLayout(new FlowLayout(FlowLayout.LEFT));
    panel2.setAlignmentX(0.0f);
    panel2.add(Box.createHorizontalStrut(4));
    panel2.add(m_calcName);
    panel.add(panel2);
    // The fixed-dimension layout has no combo row, so a taller spacer of 45 instead of 15 is used
    // below the name.
    int nNum = 15;
    if (!m_bAskForDim)
      nNum = 45;
    panel.add(Box.createVerticalStrut(nNum)); 

    // Separator
    hrMinSize = new Dimension(panel.getPreferredSize().width, 2);
    comp = Utils.createSeparator(hrMinSize);
    comp.setAlignmentX(0.0f);
    panel.add(comp);

    return panel;
  }

  /**
   * Builds the type tree on the left and the type description on the right; m_calcTypeTree and
   * m_calcTypeDesc created here are used by the selection listener and by updateData.
   */
  private JPanel getCalcTypePanel()
  {
    JPanel panel = null;
    JPanel panel2 = null;
    JPanel panel3 = null;
    JPanel panel4 = null;
    JScrollPane scrollPane = null;
    DefaultMutableTreeNode rootNode;
    StandardTreeCellRenderer renderer;
    WordWrapper wrapper = null ;

    CalcBuilderContext calcBuilderContext = 
      CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if (calcBuilderContext == null)
      return null;

    Dimension dimension = calcBuilderContext.getSize();
    if (dimension == null)
      dimension = getPreferredSize();

    // Main Panel 
    panel = new JPanel();
    panel.setLayout(new BorderLayout());
    panel.setAlignmentX(0.0f);

    // Container for the left & right panels
    panel2 = new JPanel();
    panel2.setLayout(new BoxLayout(panel2, BoxLayout.X_AXIS));
    panel2.setAlignmentY(0.0f);

    // Tree of Calculation Types
    rootNode = new DefaultMutableTreeNode("Calculation Types"); 
    // The tree's contents come entirely from CalcBuilderUtils.initCalcTypeList; the root label is
    // hidden because the root is not shown.
    CalcBuilderUtils.initCalcTypeList(rootNode , calcBuilderContext);

    m_calcTypeTree = new JTree(rootNode);
    renderer = new StandardTreeCellRenderer(this,
                                          "images/folder-o.gif",
                                          "images/folder-c.gif",
                                          "images/function.gif");
    m_calcTypeTree.setCellRenderer(renderer);
    m_calcTypeTree.setRootVisible(false);
    m_calcTypeTree.setShowsRootHandles(true);
    // Single selection guarantees that the one selection path read by getSelectedCalcType is the
    // whole selection.
    m_calcTypeTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    m_calcTypeTree.addTreeSelectionListener(new CalcTypeSelListener());
    m_calcTypeTree.invalidate();

    scrollPane = new JScrollPane(m_calcTypeTree);
    panel3 = new JPanel();
    panel3.setLayout(new BorderLayout());
    panel3.setAlignmentY(0.0f);
    panel3.setBorder(BorderFactory.createEmptyBorder(8,0,0,0));
    panel3.add(scrollPane, BorderLayout.CENTER);

    m_calcTypeDesc = new MultiLineLabel();
    wrapper = (WordWrapper)(WordWrapper.getTextWrapper());
    m_calcTypeDesc.setTextWrapper(wrapper);
    String str = DefaultBuilderContext.getIntlString("CALCBUILDER_NAMECALCTYPEDEFDESC");
    if (str != null)
      m_calcTypeDesc.setText(str);

    panel4 = new JPanel();
    panel4.setLayout(new BorderLayout());
    panel4.setAlignmentY(0.0f);
    panel4.setBorder(BorderFactory.createTitledBorder(DefaultBuilderContext.getIntlString("CALCBUILDER_NAMECALCDESC")));
    panel4.add(m_calcTypeDesc, BorderLayout.CENTER);
    // set pref size
    panel4.setPreferredSize(panel3.getPreferredSize());

    // Add the left and right side of the panels
    panel2.add(Box.createHorizontalStrut(4));
    panel2.add(panel3);
    panel2.add(Box.createHorizontalStrut(10));
    panel2.add(panel4);
    panel.add(panel2, BorderLayout.CENTER);

    return panel;
  }

  /**
   * Setting the selection path fires CalcTypeSelListener; returns false when the type is negative,
   * the tree is missing or no node has that type id.
   */
  private boolean selectCalcType(int nType) 
  {
    DefaultMutableTreeNode rootNode = null;
    DefaultMutableTreeNode node = null;
    TreePath path;

    if (nType < 0 || m_calcTypeTree == null)
      return false;

    DefaultTreeModel selTreeModel = 
      (DefaultTreeModel)m_calcTypeTree.getModel();
    if (selTreeModel == null)
      return false;

    rootNode = (DefaultMutableTreeNode)selTreeModel.getRoot();
    node = findTargetNode(rootNode, nType);
    if (node == null)
      return false;

    path = new TreePath(selTreeModel.getPathToRoot(node));
    m_calcTypeTree.setSelectionPath(path);
    m_calcTypeTree.scrollPathToVisible(path);
    return true;
  }

  /**
   * Reflects the current step's type in the tree; returns false with no step, a negative type or
   * no matching node.
   */
  private boolean updateCalcType()
  {
    boolean bRet = false;
    CalcStep step = null;
    int nType = -1;

    step = CalcBuilderUtils.toCalcStep(getPanelContent());
    if (step == null)
      return false;

    nType = step.getType();
    if (nType < 0)
      return false;

    bRet = selectCalcType(nType);
    return bRet;
  }

  /**
   * Announces the selected type as an Integer in a "calcType" state event; invalid types,
   * including -1, send nothing.
   */
  private boolean updatePanelState(int nType) 
  {
    if (!CalcStep.isType(nType))
      return false;

    // Generate a state change
    firePanelEvent(new PanelStateEvent(this,  // source
                                       "calcType", 
                                       null, 
                                       new Integer(nType)));
    return true;
  }

  /**
   * Valid only when the name field holds at least one character; whitespace alone counts as a
   * name.
   */
  private boolean validateCalcName()
  {
    String str = null;

    // Checking calc Name
    str = m_calcName.getText();
    if (str == null || str.length() == 0)
      return false;

    return true;
  }

  /**
   * Both events share one combined result, e.g. a filled name with type 400 selected marks both
   * calcName and calcType invalid.
   */
  private boolean validatePanelState()
  {
    boolean bRet = false;
    boolean bIsValidCalcName = false;
    boolean bIsValidTypeDim = false;
    int nType;
    String strDim;

    bIsValidCalcName = validateCalcName();

    nType = getSelectedCalcType();
    strDim = getSelectedDimension();
    bIsValidTypeDim = 
      validateTypeDimensionSelection(nType, strDim);

    if (bIsValidCalcName && bIsValidTypeDim) 
    {
      firePanelStateEvent("calcName", true);
      firePanelStateEvent("calcType", true);
      bRet = true;
    }
    else
    {
      firePanelStateEvent("calcName", false);
      firePanelStateEvent("calcType", false);
    }

    return bRet;
  }

  /**
   * Returns whether the selected type may be used with the dimension; the measure dimension check
   * runs first so each case can use it.
   */
  private boolean validateTypeDimensionSelection(int nType, String strDim)
  {
    boolean bRet = true;
    boolean bMeasDim = false;

    GuiContext context = getBuilderContext();
    if (context == null)
      return false;

    // strDim may be null in combo mode when the "more" entry is selected, since
    // getSelectedDimension returns null then.
    bMeasDim = 
      DataUtils.isMeasureDimension(null, context.getMetadataManager(), strDim);
    switch(nType) 
    {
      // 4xx calc type cannot be selected.
      case 400:
      case 401:
      case 402:
      case 403:
      case 404:
      case 405:
      case 406:
        bRet = false;
        break;
      // These calc types need the measure dimension
      case 501:
      case 504:
      case 505:
      case 508:
      case 600:
      case 601:
      case 602:
      case 603:
      case 604:
      case 605:
      case 606:
      case 607:
      case 608:
      case 609:
      case 610:
      case 611:
      case 612:
        bRet = bMeasDim;
        break;
      // A calc node cannot be used on the measure dimension
      case 100:
        bRet = !bMeasDim ;
        break;
      default:
        bRet = true;
        break;
    }

    // Runs after the switch so that any type CalcStep.isType rejects, such as -1 for no selection,
    // is invalid even under the default case.
    if (!CalcStep.isType(nType))
      bRet = false;
     
    return bRet;
  }

// Inner ////////////////////////////////////////////////////////
  private class CalcTypeSelListener 
    implements TreeSelectionListener  
  {
    /**
     * Types rejected by CalcStep.isType clear the description text to empty before revalidating.
     */
    public void valueChanged(TreeSelectionEvent e)
    {
      int nType = -1;
      String strDesc = "";

      nType = getSelectedCalcType();
      if (CalcStep.isType(nType))
        strDesc = new String(CalcStepUtil.getCalcStepIntlString(nType,
                               2));
      m_calcTypeDesc.setText(strDesc);
      validatePanelState();
    }
  }

  private class DimensionComboListener 
    implements ActionListener  
  {
      /**
       * Ignores events while m_bInitializing is set; otherwise handles the "more" entry by asking
       * for a dimension and then revalidates.
       */
      public void actionPerformed(ActionEvent e)
      {
        DimensionMember memDimRet = null;
        int nSelect = -1;

        // If this is a temporary event, don't do it... 
        if (m_bInitializing)
          return;

        CalcBuilderContext calcBuilderContext = 
          CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
        if (calcBuilderContext == null)
          return;
  
        // The selection is turned into a string and compared to "more", ignoring case, to tell the
        // dialog entry from a real dimension.
        String strValue = m_cboCalcDimension.isValidDefaultItem(
                                      m_cboCalcDimension.getSelectedItem());
        if (strValue != null && 
          strValue.equalsIgnoreCase("more"))
        {
          // Show dialog of dimension selector 
          memDimRet = 
            CalcBuilderUtils.showDimensions(calcBuilderContext.getMetadataManager(),
                                          calcBuilderContext.getDisplayLabelType(),
                                          NameTypePanel.this,
                                          calcBuilderContext.getParentFrame(),
                                          DefaultBuilderContext.getIntlString("titleChooseDim"),
                                          null, null);

          // A cancelled dialog returns to index 0, with the flag raised so this listener does not
          // react to its own change.
          if (memDimRet == null)  
          { // Select first item as default item
            m_bInitializing = true;
            m_cboCalcDimension.setSelectedIndex(0);
            m_bInitializing = false;
          }
          else
          { // find the dimension or add
            // Check if the returned list member is in global list
            Vector userObjs = 
              m_cboCalcDimension.getListUserObjects(2);
            nSelect = 
              Utils.getSelectedIndex(userObjs, memDimRet.getDimMemberID());
            // A dimension missing from the listed entries replaces a non-sticky item rather than
            // growing the list.
            if (nSelect < 0)
              // if not in the global list, replace the last choice item.
              m_cboCalcDimension.replaceNonStickyItem(memDimRet, null);
            else
            { 
              // then select the item (as is)
              m_bInitializing = true;
              m_cboCalcDimension.setSelectedIndex(nSelect);
              m_bInitializing = false;
            }
          }
        }
        validatePanelState();
        // On vals change, invalidate the tree
        m_calcTypeTree.invalidate();
      }
  }

  private class CalcNameDocumentListener 
    implements DocumentListener 
  {
      public void changedUpdate(DocumentEvent ev) 
      {
      }
      public void insertUpdate(DocumentEvent ev) 
      {
        validatePanelState();
      }
      public void removeUpdate(DocumentEvent ev) 
      {
        validatePanelState();
      }
  }

  /**
   * Holds the dimension id and calc type seen when content was last loaded, so updateData(false)
   * can decide whether to fire calcTypeChanged or dimensionChanged.
   */
  private class NameTypePanelStateInfo
  {
    private String dimension; // Id 
    private int calcType = -1; 

    public NameTypePanelStateInfo(String strDim, int nCalcType)
    {
      dimension = strDim;
      calcType = nCalcType;
    }

    public int getCalcType()
    {
      return calcType;
    }

    public String getDimension()
    {
      return dimension;
    }
  }
}
