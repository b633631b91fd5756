package oracle.dss.calculation.client.calcBuilder;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.dss.calculation.client.CalcStepUtil;
import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.gui.BuilderContext;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.GuiContext;
import oracle.dss.datautil.gui.StandardBorder;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.datautil.gui.panel.DefaultStandardPanel;
import oracle.dss.datautil.gui.panel.StandardPanel;
import oracle.dss.queryBuilder.DimensionPanel;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.selection.Selection;
import oracle.dss.selection.calcStep.AggregateStep;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.step.Step;

/**
 * Panel for an AggregateStep that embeds a query builder limited to the step's dimension to edit
 * its selection. It also lets the user choose between rerunning the selection and reusing the same
 * evaluated list.
 */
public class CustomAggregatePanel extends DefaultStandardPanel implements StandardPanel
{ 
  /**
   * Cleans up only when setActive has created a query builder.
   */
  public void cleanup()
  {
    if( m_queryBuilder != null )
      m_queryBuilder.cleanUp();
  }
  /**
   * Reads the query builder's selection for the dimension currently shown. Returns null when the
   * builder, dimension panel or context is missing, or when no dimension is current.
   */
  public Selection getSelection() 
  {
    String strDim = null;
    
    if( m_queryBuilder == null || m_dimensionPanel == null )
      return null;

    GuiContext guiC = getBuilderContext();
    if( guiC == null )
      return null;

    // get current dimension
    strDim = m_dimensionPanel.getCurrentDimension();
    if( strDim == null || strDim.length() == 0 )
      return null;

    // get selection from query builder
    return m_queryBuilder.getSelectedQueryAccess().getQueryAccess().getSelection( strDim );
  }
  
  /**
   * Returns the evaluated selection only in the use-same-list mode. In rerun mode, or with no
   * selection or context, it returns null.
   */
  public Selection getSelectionResult()
  {
    Selection selection = null;
    Selection retSelection = null;
    
    GuiContext guiC = getBuilderContext();
    if( guiC == null )
      return null;

    selection = getSelection();
    if( selection == null )
      return null;

    // evaluate the selection only when the same list is reused
    if( m_btnUseSameList.isSelected() )
    {
      retSelection = DataUtils.evaluateSelection( guiC.getQueryContext(), selection, null );
    }
    return retSelection;
  }

  public String getSelectionEvaluationType()
  {
    if( m_btnRerunSelection.isSelected() )
    {
      return "rerun";
    }
    else if( m_btnUseSameList.isSelected() )
    {
      return "useSameList";
    }
    // Null until one of the grouped buttons has been selected.
    return null;
  }

  public String getId()
  {
    return "customAggregatePanel";
  }
  
  public ImageIcon getImageIcon()
  {
    return null;
  }
  
  public Image getImage()
  {
    return CalcBuilderUtils.getImageResource(this, "images/calc.gif");
  }
    
  public String getTitle()
  {
    return DefaultBuilderContext.getIntlString( "custAggPanelTitle" );
  }

  public boolean initUIContent()
  {
    // set layout 
    setLayout( new BorderLayout() );
    
    // create border and pass to panel
    setBorder( new StandardBorder()); 

    // get info panel with labels
    JPanel panelInfo = getInfoPanel();
    if( panelInfo == null )
      return false;

    // get dimension panel to be display within this panel
    JComponent panelDim = getDimensionPanel();
    if( panelDim == null )
      return false;

    // update panel
    panelDim.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
    
    // get panel with selection evaluation options
    JPanel panelQry = getQueryOptionsPanel();
    // Always succeeds and creates the radio buttons that getSelectionEvaluationType and
    // getSelectionResult read.
    if( panelQry == null )
      return false;

    add( panelInfo, BorderLayout.NORTH );
    add( panelDim, BorderLayout.CENTER );
    add( panelQry, BorderLayout.SOUTH );
                                
    // init created
    return true;
  }

  /**
   * The query builder is created once, on the first call, and later calls go straight to the
   * parent. The dimension comes from getSourceDimension, which falls back to the builder
   * context's dimension. On any failure it returns false without calling the
   * parent.
   */
  public boolean setActive( boolean isActive )
  {                                 
    // create the query builder on first activation
    if( m_queryBuilder == null )
    {                                                          
      Step step = CalcBuilderUtils.toCalcStep( getPanelContent() );
      if( step == null || getSourceDimension() == null || getSourceDimension().length() == 0 )
        return false;

      // get builder context
      BuilderContext bcontext = getBuilderContext();
      if( bcontext == null )
        return false;
        
      // create query builder object
      m_queryBuilder = CalcBuilderUtils.createQueryBuilder( bcontext );
      if( m_queryBuilder == null )
        return false;
    }
    
    // call parent
    return super.setActive( isActive );
  }
  
  /**
   * With bData2UI true the step is copied into the controls; otherwise the controls are written
   * back into the step. The step is cast to AggregateStep unchecked, and getInfoPanel builds no UI
   * for other step types.
   */
  public boolean updateData( boolean bData2UI)
  {
    AggregateStep step = null;
    Selection selection = null;
    String strSelectionEvaluation = null;
    
    // check for builders
    if( m_queryBuilder == null || m_dimensionPanel == null )
      return false;

    // get GUI context
    GuiContext guiC = getBuilderContext();
    if( guiC == null )
      return false;
    
    // get calc step context
    CalcStep calcStep = CalcBuilderUtils.toCalcStep( getPanelContent() );
    if( calcStep == null )
      return false;

    if( bData2UI == true )
    {
      // get model class
      step = (AggregateStep)calcStep;

      // set the selection evaluation first so it is accessible within all setting
      strSelectionEvaluation = step.getSelectionEvaluation();
      updateSelectionEvaluationType( strSelectionEvaluation );

      // update dimension panel
      String strDim = getSourceDimension();
      if( strDim == null || strDim.length() == 0 )
        return false;
      // The dimension must be set before the selection, because updateSelection drops any
      // selection whose dimension differs from the dimension panel's current one.
      updateDimension( strDim );

      // update selection
      selection = step.getSelection();
      updateSelection( selection );
    }
    else
    {
      // update step selection evaluate
      strSelectionEvaluation = getSelectionEvaluationType();

      // Null while neither radio button is selected, and the step then keeps its stored evaluation
      // type.
      if( strSelectionEvaluation != null )
        ((AggregateStep)calcStep).setSelectionEvaluation( strSelectionEvaluation );   

      selection = getSelection();
      if( selection != null )
        ((AggregateStep)calcStep).setSelection( selection );

      // A null result leaves the step's earlier selection result in place, so switching to rerun
      // does not clear it.
      selection = getSelectionResult();
      if( selection != null )
        ((AggregateStep)calcStep).setSelectionResult( selection );
    }

    return true;
  }

  protected JPanel getDimensionPanel( )
  {
    String strDim = null;
    Vector vDims = null;
    JPanel panelGUI = null;
    
    // get source dimension
    strDim = getSourceDimension();
    if( strDim == null || strDim.length() == 0 )
      return null;

    // check for builders 
    if( initQueryBuilderState() != true )
      return null;      

    // init query builder view
    vDims = new Vector();
    // The query builder gets exactly one dimension, so the first of its dimension panels is the
    // source dimension's.
    vDims.addElement( new String( strDim ) );
    m_queryBuilder.setDimensionPanels( vDims );

    m_dimensionPanel = getDimensionPanel( m_queryBuilder );
    if( m_dimensionPanel == null )
      return null;

    // set proper active dimension
    m_dimensionPanel.setCurrentDimension( strDim );

    // hide description
    m_dimensionPanel.setDescriptionVisible( false );

    // set data
    m_dimensionPanel.setActive( true );
	
    // pass it to the parent
    panelGUI = new JPanel();
    panelGUI.setLayout( new BorderLayout() );
    panelGUI.add( m_dimensionPanel, BorderLayout.CENTER );
    return panelGUI;
  }
  
  protected JPanel getInfoPanel()
  {
    CalcStep calcStep = null;
    JPanel panelGUI = null;
    JLabel labl = null;
    MultiLineLabel compDesc = null;
    JComponent compSeparator = null;
    WordWrapper wrapper = null;
    String str = null;
    Font fTitle = null;

    // get step 
    calcStep = CalcBuilderUtils.toCalcStep( getPanelContent() );
    if( calcStep == null )
      return null;

    // check for proper class
    if( !( calcStep instanceof AggregateStep ) )
      return null;

    // create panel
    panelGUI = new JPanel();
    panelGUI.setLayout( new BoxLayout( panelGUI, BoxLayout.Y_AXIS) );

    // create and add title
    str = CalcStepUtil.getCalcStepIntlString( calcStep.getType(), 1 );

    labl = new JLabel( str, JLabel.LEFT );

    fTitle = labl.getFont();
    // The title is bold and three points larger than the label's default; for example, 12 becomes
    // 15.
    labl.setFont( new Font( fTitle.getName(), Font.BOLD, fTitle.getSize() + 3 ));
    // Every child uses X alignment 0 so the vertical BoxLayout lines them up at the left edge.
    labl.setAlignmentX( (float)0.0 );
    
    str = DefaultBuilderContext.getIntlString( "custAggPanelDesc" );
    wrapper = (WordWrapper)WordWrapper.getTextWrapper();
    compDesc = new MultiLineLabel( wrapper, str );
    compDesc.setAlignmentX( (float)0.0 );
    compDesc.setPreferredAspectRatio( (float)0.0 );
    
    // create separator to add
    compSeparator = Utils.createSeparator( new Dimension( (int)(panelGUI.getPreferredSize().width), 2 ));
    compSeparator.setAlignmentX( (float)0.0 );

    // add title and description and separator to the panel itself
    panelGUI.add( labl );
    panelGUI.add( Box.createRigidArea( new Dimension( 0, 2 )) );
    panelGUI.add( compDesc );
    panelGUI.add( Box.createRigidArea( new Dimension( 0, 2 )) );
    panelGUI.add( compSeparator );
    panelGUI.add( Box.createRigidArea( new Dimension( 0, 1 )) );

    return panelGUI;
  }
  
  protected JPanel getQueryOptionsPanel()
  {
    JPanel panelGUI = null;
    JLabel lab = null;
    JPanel panelOptions = null;
    
    // create objects
    panelGUI = new JPanel();
    panelGUI.setLayout( new BoxLayout( panelGUI, BoxLayout.Y_AXIS ) );

    lab = new JLabel( DefaultBuilderContext.getIntlString( "custAggQueryOptions"), JLabel.LEFT );
    lab.setAlignmentX( (float)0.0 );
    
    // create panelOptions with radiobuttons and alignment
    panelOptions = new JPanel();
    panelOptions.setLayout( new BoxLayout( panelOptions, BoxLayout.X_AXIS ));
    panelOptions.setAlignmentX( (float)0.0 );

    m_btnRerunSelection = new JRadioButton(DefaultBuilderContext.getIntlString( "custAggRerunQuery" ));
    m_btnUseSameList = new JRadioButton(DefaultBuilderContext.getIntlString( "custAggUseSameList"));

    // The group makes the two options mutually exclusive, and neither is selected until
    // updateSelectionEvaluationType runs.
    ButtonGroup btnGroup = new ButtonGroup();
    btnGroup.add( m_btnRerunSelection );
    btnGroup.add( m_btnUseSameList );
     
    panelOptions.add( m_btnRerunSelection );
    panelOptions.add( Box.createRigidArea( new Dimension( 15, 0 )) );
    panelOptions.add( m_btnUseSameList );              
 
    JComponent compSeparator = Utils.createSeparator( new Dimension( (int)(panelGUI.getPreferredSize().width), 2 ));
    panelGUI.add( compSeparator );

    panelGUI.add( lab );
    panelGUI.add( panelOptions );
    return panelGUI;
  }
  
  /**
   * Prefers the step's own dimension and falls back to the calc builder context's. Returns null
   * unless the step is an AggregateStep and the context converts to a CalcBuilderContext, even
   * when the step has a dimension.
   */
  protected String getSourceDimension()
  {
    String strDim = null;
    
    // get calc step context
    CalcStep calcStep = CalcBuilderUtils.toCalcStep( getPanelContent() );
    if( calcStep == null )
      return null;

    // get calc builder context
    CalcBuilderContext calcBContext = CalcBuilderUtils.toCalcBuilderContext( getBuilderContext() );
    if( calcBContext == null )
      return null;

    // check for properly business class
    if( !(calcStep instanceof AggregateStep) )
      return null;

    // get first dimension
    strDim = calcStep.getDimension();
    if( strDim == null || strDim.length() == 0 )
    {
      // get the dimension from calcBuilderContext
      strDim = calcBContext.getDimension();
    }
    return strDim;
  }
  
  /**
   * Compares case-insensitively and calls dimensionChanged only when the dimension is first set or
   * actually changes. m_dimensionPanel must already exist.
   */
  protected void updateDimension( String strDim )
  {
    String strDim2 = null;
    // validate parameter
    if( strDim == null )
      return;

    strDim2 = m_dimensionPanel.getCurrentDimension();
    if( strDim2 == null )
    {
      // not string was set yet
      m_dimensionPanel.setCurrentDimension( strDim );

      m_dimensionPanel.dimensionChanged();                 
    }
    else
    {
      // check for equality
      if( strDim.equalsIgnoreCase( strDim2 ) )
        return;

      m_dimensionPanel.setCurrentDimension( strDim );

      m_dimensionPanel.dimensionChanged();                 
    }
    return;
  }

  /**
   * Ignores a selection for another dimension, compared case-insensitively, since the query
   * builder shows only the source dimension.
   */
  protected void updateSelection( Selection selection )
  {
    String strDim = null;
    String strDim2 = null;
    
    // validate parameter
    if( selection == null )
      return;
    
    // get dimension
    strDim = selection.getDimension();

    // get current dimension
    strDim2 = m_dimensionPanel.getCurrentDimension();
    
    // check to dimension equals
    if( selection == null || strDim == null || 
        strDim2 == null || !strDim.equalsIgnoreCase( strDim2 ))
    { 
      // nothing to do
      return;
    }
    
    // set selection and update panel
    m_queryBuilder.setSelectedQueryAccess( selection );
  }
  /**
   * Matching is case-insensitive, and null, empty or unknown values all select use-same-list.
   */
  protected void updateSelectionEvaluationType( String type )
  {
    // types are
    // "rerun"
    // "useSameList"

    if( type == null || type.length() == 0 )
    {
      // set default type
      m_btnUseSameList.setSelected( true );
      return;
    }

    if( type.equalsIgnoreCase( "rerun" ))
    {
      m_btnRerunSelection.setSelected( true );
      return;
    }

    if( type.equalsIgnoreCase( "useSameList" ))
    {
      m_btnUseSameList.setSelected( true );
      return;
    } 

    // set default type
    m_btnUseSameList.setSelected( true );
    return;
  }

  /**
   * Returns the first of the query builder's dimension panels, or null when that is not a
   * DimensionPanel. The list must not be empty.
   */
  private DimensionPanel getDimensionPanel( QueryBuilder builder )
  {
    DimensionPanel panel1 = null;
    Vector panels = null;
    
    if( m_queryBuilder == null )
      return null;

    // get panels
    panels = m_queryBuilder.getDimensionPanels();
      
    // take the first panel
    Object o1 = panels.elementAt( 0 );
    if( o1 != null && o1 instanceof DimensionPanel )
    {
      panel1 = (DimensionPanel)o1;
    }
    
    return panel1;
  }
  /**
   * Mode and container are set before run, so the builder starts hidden in wizard mode inside the
   * builder context's container. A failed run makes the dimension panel construction fail.
   */
  private boolean initQueryBuilderState()
  {
    // check for query builder
    if( m_queryBuilder == null )
      return false;

    // get builder context
    BuilderContext bcontext = getBuilderContext();
    if( bcontext == null )
      return false;
        
    // set mode and run query builder in wizard mode
    m_queryBuilder.setVisible( false );
    m_queryBuilder.setMode( "wizard" );

    // get container and set it to query bulder
    m_queryBuilder.setContainer( bcontext.getContainer());

    // run query builder and return it
    if( !m_queryBuilder.run() )
      return false;

    return true;
  }
  protected DimensionPanel m_dimensionPanel;
  protected QueryBuilder m_queryBuilder;
  protected JRadioButton m_btnRerunSelection;
  protected JRadioButton m_btnUseSameList;
}
