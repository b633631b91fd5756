/*
 * Edits an AggregateCalcStep with a combo box for the aggregate rule and a DimensionListPanel for
 * the members to aggregate. The step is never stored: each access converts the panel content with
 * CalcBuilderUtils.toCalcStep, and any result that is not an AggregateCalcStep makes the routines
 * do nothing. There are two layouts. Wizard mode has radio buttons that switch between the rule
 * and the item list. Dialog mode uses labels instead. Setup runs in a fixed order: the combo
 * first, then the UI (which creates the dimension list panel), then the data. updateData moves
 * values toward the controls when given true and back into the step when given false.
 */
package oracle.dss.datautil.gui.panel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.dss.calculation.client.calcBuilder.CalcBuilderUtils;
import oracle.dss.datautil.gui.GuiContext;
import oracle.dss.dimensionList.DimensionList;
import oracle.dss.dimensionList.DimensionListAdapter;
import oracle.dss.dimensionList.DimensionListEvent;
import oracle.dss.dimensionList.panel.DimensionListPanel;
import oracle.dss.selection.Selection;
import oracle.dss.selection.calcStep.AggregateCalcStep;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.selection.step.Step;

public class AggregateCalcStepPanel extends JPanel
{
  //Constants
  public static final int MODE_WIZARD = 0;
  /**
   * m_nMode holds one of these values. initStepViewUI treats any value other than MODE_DIALOG as
   * wizard. getAggregateRulePanel adds the wizard label and radio button only for an exact
   * MODE_WIZARD.
   */
  public static final int MODE_DIALOG = 1;

  /**
   * AGGREGATE_RULE and AGGREGATE_ITEMS double as the radio buttons' action commands.
   * processRadioButtonActionEvent matches against these same constants, ignoring case.
   */
  private static final String AGGREGATE_RULE = "Aggregate to:";
  private static final String AGGREGATE_ITEMS = "Add and Subtract Items";
  private static final String AGGREGATE_DIALOG_ITEMS = "Select the items to include in your aggregate:";
  private static final String AGGREGATE_DIALOG_RULE = "Select how you want to aggregate these items:";


  //Member data...
  protected int m_nMode;

  /**
   * The combo is created once by initStepViewMembers. Its selected index is translated to and from
   * the step type through getOffset and getCalcType.
   */
  protected JComboBox m_cboAggregateRule;
  /**
   * The label is created only in wizard mode. It stays null in dialog mode, where updateLabelSize
   * returns at once.
   */
  protected JLabel m_lblAggregateRule;
  protected JRadioButton m_radioButtonAggregateRule;
  protected JRadioButton m_radioButtonAggregateItems;
  /**
   * This is assigned only by getDimensionListPanel, when a query context and an aggregate step
   * both exist. While it is null, updateDimensionListPanel leaves the members alone.
   */
  protected DimensionListPanel m_dimensionListPanel;

  protected Object m_objPanelContent;
  protected GuiContext m_guiContext;
  /**
   * A third of this width becomes the combo width. When it is null, the panel's preferred size is
   * used instead.
   */
  protected Dimension m_dimensionSize;

  //*****************************************************************************
  //
  //  Constructors
  //
  //*****************************************************************************
  public AggregateCalcStepPanel()
  {
    super();

    // The no-argument constructor builds only the combo. The caller must set the context and
    // content, then call initStepViewUI, then initStepViewData.
    m_nMode = MODE_WIZARD;
    initStepViewMembers();
  }

  public AggregateCalcStepPanel( int nMode, GuiContext guiContext, Object objPanelContent)
  {
    super();

    // The combo must exist before any UI or data routine runs, because all of them use it.
    initStepViewMembers();

    setGuiContext( guiContext);
    setPanelContent( objPanelContent);
    // The mode is assigned before initStepViewUI, which branches on it.
    m_nMode = nMode;
      if ( nMode == MODE_DIALOG)
      {
        //standalone dialog...
        setPreferredSize( new Dimension( 300,200));
        // With no size recorded, getAggregateRulePanel falls back to the 300x200 preferred size
        // set just above. That gives a combo 300 / 3 = 100 pixels wide.
        initStepViewUI();
        // The data is loaded after the UI so that the dimension list panel already exists when
        // members are selected.
        initStepViewData();
      }
  }

  public boolean updateData( boolean bLoading)
  {
    boolean boolRet = false;

    // If the rule cannot be handled (no aggregate step or no combo), the member list is left
    // untouched.
    boolRet = updateAggregateRule( bLoading);
      if ( !boolRet)
      {
        return boolRet;
      }

    // updateDimensionListPanel(boolean) always returns true, so the overall result equals the rule
    // result.
    boolRet = updateDimensionListPanel( bLoading);

    return boolRet;
  }

  public boolean initStepViewData()
  {
    boolean boolRet = false;
    CalcStep aggregateCalcStep = null;

    if ( m_cboAggregateRule == null)
    {
      return boolRet;
    }

    aggregateCalcStep = CalcBuilderUtils.toCalcStep( this.getPanelContent());
      if ( aggregateCalcStep == null)
      {
        return boolRet;
      }
      if ( !( aggregateCalcStep instanceof AggregateCalcStep))
      {
        return boolRet;
      }

    // The combo model is filled before any index is chosen, because updateAggregateRule selects
    // only when the combo has items.
    boolRet = initAggregateRules();
      if( ! boolRet)
      {
        return boolRet;
      }

    boolRet = updateAggregateRule( true);
      if( ! boolRet)
      {
        return boolRet;
      }

    // updateData(true) applies the rule load once more and then selects the step's members in the
    // list.
    boolRet = updateData( true);

    return boolRet;
  }

  public boolean initStepViewUI()
  {
    boolean boolRet = false;

    // Any mode other than MODE_DIALOG builds the wizard layout.
    if ( m_nMode == MODE_DIALOG)
    {
      boolRet = initStepViewUIDialog();
    }
    else
    {
      boolRet = initStepViewUIWizard();
    }

    return boolRet;
  }

  public GuiContext getGuiContext()
  {
    return m_guiContext;
  }

  public void setGuiContext( GuiContext guiContext)
  {
    m_guiContext = guiContext;
  }

  public Object getPanelContent()
  {
    return m_objPanelContent;
  }

  public void setPanelContent( Object objPanelContent)
  {
    m_objPanelContent = objPanelContent;
  }

  /**
   * Records the dimension and applies it to the component's bounds. getAggregateRulePanel
   * sizes the combo box from it.
   */
  public void setSize( Dimension dimension)
  {
    // A null dimension is still recorded, so getAggregateRulePanel falls back to the preferred
    // size. It is not passed to super.setSize, which dereferences the dimension. This must be
    // called before initStepViewUI to affect the combo width.
    m_dimensionSize = dimension;
    if ( dimension != null)
    {
      super.setSize( dimension);
    }
  }

  public boolean initStepViewMembers()
  {
    // Repeated calls keep the existing combo together with its model and selection. The method
    // always returns true.
    if ( this.m_cboAggregateRule == null)
    {
      m_cboAggregateRule = new JComboBox();
      m_cboAggregateRule.setEnabled( true);
      // A non-editable combo limits the choice to the listed rules, so every selected index maps
      // to a known rule.
      m_cboAggregateRule.setEditable( false);
    }

    return true;
  }

  //*****************************************************************************
  //
  // Implementation
  //
  //*****************************************************************************
  protected boolean initStepViewUIWizard()
  {
    boolean boolRet = false;
    JPanel  panel = new JPanel();

    //aggregate rule...
    panel.setAlignmentX( panel.LEFT_ALIGNMENT);

    panel.setLayout( new BoxLayout(panel, BoxLayout.Y_AXIS));
    JComponent component = getAggregateRulePanel();
    component.setBorder( BorderFactory.createEmptyBorder( 2,0,2,0));
    component.setAlignmentX( panel.LEFT_ALIGNMENT);
    panel.add( component);

    //items selection radio button...
    String strAggregateItems = AGGREGATE_ITEMS;
    // The action command equals the button text, which lets processRadioButtonActionEvent
    // recognize which button was pressed.
    m_radioButtonAggregateItems = new JRadioButton( strAggregateItems);
    m_radioButtonAggregateItems.setActionCommand( strAggregateItems);
    m_radioButtonAggregateItems.addActionListener( new RadioButtonListener());
    panel.add( m_radioButtonAggregateItems);

    DimensionListPanel dimensionListPanel = getDimensionListPanel();
    panel.add( dimensionListPanel);
    // The list starts disabled because the rule radio button starts selected. The two buttons
    // share no ButtonGroup; processRadioButtonActionEvent keeps them exclusive by hand.
    dimensionListPanel.getDimensionList().setEnabled( false);

    // This runs after getAggregateRulePanel, which is where the wizard label gets created.
    updateLabelSize();

    this.setLayout( new BorderLayout());
    this.add( BorderLayout.CENTER, panel);

    boolRet = true;
    return boolRet;
  }

  protected boolean initStepViewUIDialog()
  {
    boolean boolRet = false;
    JPanel  panel = new JPanel();

    panel.setAlignmentX( panel.LEFT_ALIGNMENT);
    panel.setLayout( new BoxLayout(panel, BoxLayout.Y_AXIS));

    //aggregate rule panel...
    JComponent aggregateRulePanel = getAggregateRulePanel();
    aggregateRulePanel.setBorder( BorderFactory.createEmptyBorder( 2,0,2,0));
    aggregateRulePanel.setAlignmentX( panel.LEFT_ALIGNMENT);

    //items selection label...
    JComponent component = new JLabel( AGGREGATE_DIALOG_ITEMS, JLabel.LEFT);
    panel.add( component);

    //dimensionlist panel...
    component = getDimensionListPanel();
    panel.add( component);

    //aggregate rule label...
    component = new JLabel( AGGREGATE_DIALOG_RULE, JLabel.LEFT);
    panel.add( component);

    // The rule panel is built first but added last, so the dialog shows the item label, the list,
    // the rule label and then the rule panel, in that order.
    panel.add( aggregateRulePanel);

    updateLabelSize();

    this.setLayout( new BorderLayout());
    this.add( BorderLayout.CENTER, panel);

    boolRet = true;
    return boolRet;
  }

  //-----------------------------------------------------------------------------
  //Implementation methods (private/protected)
  //-----------------------------------------------------------------------------
  protected boolean copyModelContent( Vector vecContent, DefaultComboBoxModel comboBoxModel)
  {
    // Items are appended and the model is never cleared, so copying into the same model twice
    // would duplicate them. A null argument returns false; an empty vector returns true and adds
    // nothing.
    boolean boolRet = true;
    Object item = null;

    if( ( vecContent == null) || ( comboBoxModel == null))
    {
      boolRet = false;
      return boolRet;
    }

    //add each item to the list...
    for(int i=0; i<vecContent.size(); i++)
    {
      item = vecContent.elementAt( i);
      comboBoxModel.addElement( item);
    }

    return boolRet;
  }

  //-----------------------------------------------------------------------------
  //UI routines
  //-----------------------------------------------------------------------------
  protected JPanel getAggregateRulePanel()
  {
    GuiContext guiContext = getGuiContext();
    String strLabel = new String();
    Dimension dimension = null;
    JPanel  panel = null;


    //fall back to the preferred size when no size has been set...
    dimension = m_dimensionSize;
    // Example: with no recorded size and a preferred size of 300x200, the combo gets a width of
    // 300 / 3 = 100.
    if ( dimension == null)
    {
      dimension = getPreferredSize();
    }

    //panel...
    panel = new JPanel();
    panel.setLayout( new BoxLayout( panel, BoxLayout.X_AXIS));

    //label...
    if( m_nMode == MODE_WIZARD)
    {
      m_lblAggregateRule = new JLabel( AGGREGATE_RULE, JLabel.LEFT);
    }

    //aggregate rule combobox...
    m_cboAggregateRule.setPreferredSize( new Dimension( dimension.width / 3, m_cboAggregateRule.getPreferredSize().height));
    // Pinning the minimum and maximum sizes to the preferred size keeps BoxLayout from stretching
    // or shrinking the combo.
    m_cboAggregateRule.setMinimumSize( m_cboAggregateRule.getPreferredSize());
    m_cboAggregateRule.setMaximumSize( m_cboAggregateRule.getPreferredSize());

    //label / radio button...
    if( m_nMode == MODE_WIZARD)
    {
      strLabel = AGGREGATE_RULE;
      m_radioButtonAggregateRule = new JRadioButton( strLabel);
      m_radioButtonAggregateRule.setActionCommand( strLabel);
      // The rule radio button starts selected, which matches the disabled item list.
      m_radioButtonAggregateRule.setSelected( true);
      m_radioButtonAggregateRule.addActionListener( new RadioButtonListener());
      panel.add( m_radioButtonAggregateRule);
      panel.add( Box.createRigidArea( new Dimension( 4,0)));
    }

    panel.add( m_cboAggregateRule);
    panel.add( Box.createRigidArea( new Dimension( 5,0)));

    return panel;
  }

  protected void updateLabelSize()
  {
      int nWidth = -1;

      if( m_lblAggregateRule == null)
      {
        return;
      }

      // The label's width is measured from its own text in its font, and its minimum and maximum
      // are pinned to that width, so it takes exactly the space of its text.
      nWidth = getToolkit().getFontMetrics( m_lblAggregateRule.getFont()).stringWidth( m_lblAggregateRule.getText());

      m_lblAggregateRule.setPreferredSize( new Dimension( nWidth, m_lblAggregateRule.getPreferredSize().height));
      m_lblAggregateRule.setMinimumSize( m_lblAggregateRule.getPreferredSize());
      m_lblAggregateRule.setMaximumSize( m_lblAggregateRule.getPreferredSize());
  }

  //-----------------------------------------------------------------------------
  //Data routines
  //-----------------------------------------------------------------------------
  protected boolean updateAggregateRule( boolean bLoading)
  {
    boolean boolRet = false;
    AggregateCalcStep aggregateCalcStep = null;
    int nSelection = 0;

    aggregateCalcStep = this.getAggregateCalcStep();
      if ( aggregateCalcStep == null)
      {
        return boolRet;
      }

    if ( m_cboAggregateRule == null)
    {
      return boolRet;
    }

    if ( bLoading)
    {
      // The combo is checked for items because setSelectedIndex throws IllegalArgumentException
      // for any index at or beyond the item count, and that includes index 0 on an empty combo.
      if( m_cboAggregateRule.getItemCount() > 0)
      {
        nSelection = aggregateCalcStep.getType();
        nSelection = getOffset( nSelection);
          m_cboAggregateRule.setSelectedIndex( nSelection);
      }
    }
    else
    {
      // The selected index is -1 when nothing is selected. The index is translated to a type
      // through getCalcType before being stored in the step.
      nSelection = m_cboAggregateRule.getSelectedIndex();
      nSelection = getCalcType( nSelection);
      aggregateCalcStep.setType( nSelection);
    }
    // Success is reported whenever both the step and the combo exist, whatever index was read or
    // written.
    boolRet = true;

    return boolRet;
  }

  protected MemberStep updateDimensionListPanel( boolean bLoading, MemberStep memberStep)
  {
    DimensionList dimensionList = null;
    Vector vecMembers = null;
    Vector vecMemberIndices = null;
    int[] nMemberIndices = null;
    int nIndex = -1;

    if ( m_dimensionListPanel == null)
    {
      return null;
    }

    if ( bLoading)
    {
      dimensionList = m_dimensionListPanel.getDimensionList();

      // With a member step present, each stored member name is looked up in the list. Names that
      // are not found are skipped. If no name matches, or the step has no members, the list's
      // existing selection is kept.
      if( memberStep != null)
      {
          vecMembers = memberStep.getMembers();
          if( ( vecMembers == null) || ( vecMembers.isEmpty()))
          {
            return memberStep;
          }

          vecMemberIndices = new Vector();
          for( int i=0; i<vecMembers.size(); i++)
          {
            // Each member must be a String, or this cast throws a ClassCastException.
            nIndex = dimensionList.doFind( (String)vecMembers.elementAt( i), 128, 0, false);
            if( nIndex != -1)
            {
              vecMemberIndices.addElement( new Integer( nIndex));
            }
          }

          if( ! vecMemberIndices.isEmpty())
          {
            nMemberIndices = new int[ vecMemberIndices.size()];
            for( int i=0; i<vecMemberIndices.size(); i++)
            {
              nMemberIndices[i] = ((Integer)vecMemberIndices.elementAt( i)).intValue();
            }

            // The matched indices are selected in one call so that the earlier matches are not
            // replaced one by one.
            dimensionList.setSelectedIndices( nMemberIndices);
          }
      }
      else
      {
          // A step without member selections is loaded by selecting every row, from 0 to
          // getCount() - 1.
          dimensionList.setSelectionInterval( 0, dimensionList.getCount() - 1);
      }
    }
    else
    {
      //fill in aggregate calc step from member selections...
      memberStep = m_dimensionListPanel.getSelectedMembers( 1);
      // The panel's selected members replace the first step of the aggregate step's selection.
      setMemberStep( this.getAggregateCalcStep(), memberStep);
    }

    // When saving, this returns the member step just built from the list. When loading, it returns
    // the step that was passed in.
    return memberStep;
  }

  protected boolean updateDimensionListPanel( boolean bLoading)
  {
    AggregateCalcStep aggregateCalcStep = null;
    MemberStep memberStep = null;

    aggregateCalcStep = this.getAggregateCalcStep();
      if ( aggregateCalcStep == null)
      {
        // A missing aggregate step is not treated as a failure, so updateData's result still
        // depends only on the rule.
        return true;
      }

    memberStep = getMemberStep( aggregateCalcStep);
    updateDimensionListPanel( bLoading, memberStep);

    return true;
  }

  private int getOffset( int nType)
  {
    return 0;
  }

  private int getCalcType( int nIndex)
  {
    return 0;
  }

  private AggregateCalcStep getAggregateCalcStep()
  {
    AggregateCalcStep aggregateCalcStep = null;
    CalcStep step = null;

    // Returns null unless the converted panel content is an AggregateCalcStep.
    step = CalcBuilderUtils.toCalcStep( this.getPanelContent());
      if ( step == null)
      {
        return aggregateCalcStep;
      }
      if ( !( step instanceof AggregateCalcStep))
      {
        return aggregateCalcStep;
      }
    aggregateCalcStep = (AggregateCalcStep)step;

    return aggregateCalcStep;
  }

  private MemberStep getMemberStep( AggregateCalcStep aggregateCalcStep)
  {
    MemberStep memberStep = null;
    Selection selection = null;
    Step step = null;

    if( aggregateCalcStep != null)
    {
      selection = aggregateCalcStep.getSelection();
      // Only the first step of the selection is examined, and only when it is a MemberStep.
      // Otherwise the result is null.
      if( ( selection != null) && ( selection.getStepCount() > 0))
      {
          step = selection.getStep( 0);
          if( step instanceof MemberStep)
          {
            memberStep = (MemberStep)step;
          }
      }
    }

    return memberStep;
  }

  private Selection setMemberStep( AggregateCalcStep aggregateCalcStep, MemberStep memberStep)
  {
    Selection selection = null;

    // If either argument is null, the step is left unchanged and null is returned.
    if( aggregateCalcStep != null && memberStep != null)
    {
      selection = aggregateCalcStep.getSelection();
      if( selection != null)
      {
        if( selection.getStepCount() > 0)
        {
          // Only step 0 is removed before the new member step is inserted at index 0. Any later
          // steps stay in place.
          selection.removeStep( 0);
        }
      }
      else
      {
        // A new selection is bound to the aggregate step's dimension before the member step is
        // added to it.
        selection = new Selection();
        selection.setDimension( aggregateCalcStep.getDimension());
      }
      selection.addStep( memberStep, 0);
      aggregateCalcStep.setSelection( selection);
    }

    return selection;
  }

  private boolean initAggregateRules()
  {
    boolean boolRet = true;
    DefaultComboBoxModel comboBoxModel = null;
    Vector vecItems = new Vector();

    if ( m_cboAggregateRule == null)
    {
      boolRet = false;
      return boolRet;
    }

    //aggregate rule choices...
    vecItems.addElement( "Sum");
    vecItems.addElement( "Average");
    vecItems.addElement( "Minimum");
    vecItems.addElement( "Maximum");

    if ( vecItems.size() == 0)
    {
      boolRet = false;
      return boolRet;
    }

    //construct combobox model with contents of list...
    comboBoxModel = new DefaultComboBoxModel();
    boolRet = copyModelContent( vecItems, comboBoxModel);
      if( ! boolRet)
      {
        return boolRet;
      }

    m_cboAggregateRule.setModel( comboBoxModel);

    return boolRet;
  }

  private DimensionListPanel getDimensionListPanel()
  {
    DimensionListPanel dimensionListPanel = null;
    GuiContext guiContext = getGuiContext();
    Step step = null;

    if( ( guiContext != null) && ( guiContext.getQueryContext() != null))
    {
        step = this.getAggregateCalcStep();
        // A new DimensionListPanel, with a new listener attached, replaces the stored panel on
        // every call that finds a step. Without a step, the earlier panel is returned, and it may
        // be null.
        if( step != null)
        {
            // updateOperator casts the dimension list's model to AggregateDimensionModel.
            m_dimensionListPanel = new DimensionListPanel( guiContext, ((AggregateCalcStep)step).getDimension(), new AggregateDimensionModel());
            m_dimensionListPanel.setHierarchy( ((AggregateCalcStep)step).getHierarchy());
            m_dimensionListPanel.addDimensionListListener( new AggregateDimensionListAdapter());
        }

      dimensionListPanel = m_dimensionListPanel;
    }

    return dimensionListPanel;
  }

  private boolean processRadioButtonActionEvent( ActionEvent actionEvent)
  {
    boolean boolRet = false;
    String strActionCommand = null;

    strActionCommand = actionEvent.getActionCommand();

    // A null or empty command returns false, and so does any command other than the two button
    // texts.
    if( ( strActionCommand == null) || ( ( strActionCommand.length() == 0)))
    {
      return boolRet;
    }

    if( strActionCommand.equalsIgnoreCase( AggregateCalcStepPanel.AGGREGATE_RULE))
    {
      // Selecting the rule disables the member list and enables the combo. The items branch below
      // does the reverse.
      m_radioButtonAggregateRule.setSelected( true);
      m_radioButtonAggregateItems.setSelected( false);
      m_dimensionListPanel.getDimensionList().setEnabled( false);
      m_cboAggregateRule.setEnabled( true);

      boolRet = true;
      return boolRet;
    }

    if( strActionCommand.equalsIgnoreCase( AggregateCalcStepPanel.AGGREGATE_ITEMS))
    {
      m_radioButtonAggregateItems.setSelected( true);
      m_radioButtonAggregateRule.setSelected( false);
      m_dimensionListPanel.getDimensionList().setEnabled( true);
      m_cboAggregateRule.setEnabled( false);

      boolRet = true;
      return boolRet;
    }

    return boolRet;
  }

  //*****************************************************************************
  //
  //  Listeners
  //
  //*****************************************************************************

  private class RadioButtonListener implements ActionListener
  {
    /**
     * Both radio buttons share this listener type. Dispatch happens on the action command.
     */
    public void actionPerformed( ActionEvent event)
    {
      processRadioButtonActionEvent( event);
    }
  }

  private class AggregateDimensionListAdapter extends DimensionListAdapter
  {
    /**
     * Prefix icon clicks on the dimension list are routed to the operator toggle.
     */
    public void dimensionPrefixIconSelected( DimensionListEvent event)
    {
      updateOperator( event);
    }

    private void updateOperator( DimensionListEvent event)
    {
      int nEventId = -1;
      int nSelect = -1;
      int nOperation = 0;
      JList dimensionList = null;

      nEventId = event.getId();

      //only the operator icon event toggles the operator...
      if( nEventId != 15)
      {
        return;
      }

      dimensionList = m_dimensionListPanel.getDimensionList();

      // Only the first selected row is toggled. With no selection the index is -1 and nothing
      // changes.
      nSelect = dimensionList.getSelectedIndex();

      //toggle the operator of the selected element...
      if( nSelect >= 0)
      {
          AggregateDimensionModel aggregateDimensionModel = (AggregateDimensionModel)dimensionList.getModel();

          // An operator of 0 becomes 1, and any other value becomes 0. For example, 1 becomes 0,
          // and so does 2.
          if( aggregateDimensionModel.operatorAt( nSelect) == 0)
          {
            nOperation = 1;
          }
          else
          {
            nOperation = 0;
          }

          // The operator is passed first and the row index second.
          aggregateDimensionModel.setOperatorAt( nOperation, nSelect);
      }
    }
  }
}
