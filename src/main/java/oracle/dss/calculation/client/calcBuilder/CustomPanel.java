package oracle.dss.calculation.client.calcBuilder;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.Format;
import java.text.MessageFormat;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import oracle.bali.ewt.shuttle.Shuttle;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.dss.calculation.client.CalcStepUtil;
import oracle.dss.datautil.gui.BuilderContext;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.StandardBorder;
import oracle.dss.datautil.gui.panel.DefaultStandardPanel;
import oracle.dss.datautil.gui.panel.StandardPanel;
import oracle.dss.datautil.gui.panel.event.PanelEventListener;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.calcStep.CustomStep;

/**
 * The CustomPanel provides a tab panel that appears when "Custom 
 * Calculation" is selected from the left panel of the Calc Builder. 
 **/
public class CustomPanel extends DefaultStandardPanel implements StandardPanel
{
  /**
   * Get the panel that contains the Available Items List for Formula 
   * Definitiion and Formula Validation panels.
   *
   */
   public CustomAvailablePanel getAvailablePanel() { return m_availablePanel; }

  /**
   * Get the panel that contains Formula Definition and Formula Validation
   * areas.
   *
   */
   public CustomFormulaValidationPanel getCustomFormulaValidationPanel() 
   {  return m_formulaValidationPanel; }

  //------------------------------------------------------------------
  // Interface: oracle.dss.datautil.gui.panel.StandardPanel
  //------------------------------------------------------------------
  
  /**
   * Get the ID of panel.
   * The ID is used to identify your panel or the node in the left panel 
   * or the title of a tab panel.
   *
   **/
  public String getId() { return "customExpressionPanel"; }
  
  /**
   * Get an ImageIcon used for panel.
   *
   **/
  public ImageIcon getImageIcon() { return null; }

  /**
   * Get an Image used for panel.
   * Called to retrieve the custom Image that is displayed in the 
   * EWTBuilderDialog frame when the panel is visible.
   *
   **/
  public Image getImage()
  {
    return CalcBuilderUtils.getImageResource(this, "images/calc.gif");
  }

  /**
   * Get the title for the customized calculation panel.
   *
   * @return A subtitle or null if no context or known mode is available.
   **/
  public String getTitle()
  {
    BuilderContext cbc = null;
    String strMode = null;
    String strLabel = null;

    // Null when the builder context cannot be converted or has no mode, so a caller must accept a
    // missing subtitle.
    cbc = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if ( cbc == null )
      return null;

    strMode = cbc.getMode();
    if ( strMode == null )
      return null;

    // Modes are matched ignoring case, so "Wizard" and "WIZARD" both pick the wizard title; any
    // mode other than wizard or tabbed leaves the title null.
    if ( strMode.equalsIgnoreCase("wizard") ) 
      strLabel = DefaultBuilderContext.getIntlString("customCalcWizardTitle");
    else if ( strMode.equalsIgnoreCase("tabbed") ) 
      strLabel = DefaultBuilderContext.getIntlString("customCalcTabbedTitle");

    return strLabel;
  }
  
  /**
   * Initialize the user interface displayed in the panel.
   * Create the contents and layout for the UI that is specific 
   * to this panel.
   *
   **/
  public boolean initUIContent()
  {
    Dimension dimension = null;
    JPanel panelControlPanel = null;
    JPanel panelInfoPanel = null;
    JPanel panelShuttle = null;

    // Layout is the info panel at the top, the shuttle in the center, and the separator plus
    // format controls at the bottom. An early false return below leaves this layout and border
    // set, and possibly the info panel already added.
    setLayout(new BorderLayout());
    setBorder(new StandardBorder());

    // Null when there is no context, no mode or no CalcStep content, so this panel cannot be built
    // without step content.
    panelInfoPanel = createCustCalcInfoPanel();

    if( panelInfoPanel == null )
      return false;

    add(panelInfoPanel, BorderLayout.NORTH);  

    // Creates m_calcShuttle and both child panels; setActive returns false until these exist.
    panelShuttle = createCustCalcShuttlePanel();

    if( panelShuttle == null )
      return false;

    add(panelShuttle, BorderLayout.CENTER);

    panelControlPanel = new JPanel();

    panelControlPanel.setLayout(new BorderLayout());

    // The separator takes the width of this panel's preferred size after the info and shuttle
    // panels were added, and is 2 pixels tall; adding it earlier would give a narrower width.
    dimension=new Dimension(getPreferredSize().width, 2);

    JComponent comp = CalcBuilderUtils.createSeparator(dimension);

    panelControlPanel.add(comp, BorderLayout.NORTH);

    panelControlPanel.add( CalcBuilderUtils.createFormatPanel(), BorderLayout.CENTER );
    add( panelControlPanel, BorderLayout.SOUTH );

    validate();
    return true;
  }

  /**
   * Called from the Close button to update the data associated with a panel.
   * This method is also called after a new panel is made active and from a 
   * user event, such as from a Help or Cancel button.
   *
   * This method can also be called to update data when the text changes in
   * fields.
   *
   * @return If true, the data was successfully updated; if false, an error
   * occurred during the data update.
   *
   **/
  public boolean updateData( boolean isClosing )
  {
    /*
     * Implement this method to perform customized action, such as 
     * validating data and creating a CalcStep to customized calculation. 
     */
    return true;
  }

  /**
   * Set whether the panel is currently active.  This method is called to
   * update the panel's active state.
   * When a panel becomes active, 
   * it is called with a argument of true; when a panel becomes inactive, 
   * af boolean value of false is passed in.
   *
   **/
  public boolean setActive(boolean isActive)
  {
    // Call the setActive method of the super class,
    // so the listeners can be properly handled.
    boolean setActiveSuccess = super.setActive( isActive);
    // The superclass runs first; when it refuses, neither child panel changes its active state.
    if (!setActiveSuccess) return setActiveSuccess;

    // If shuttle is not created at this moment, we return false.
    if (m_availablePanel == null || m_formulaValidationPanel == null)
      return false;

    // Children are switched in a fixed order, available panel first; the first refusal stops the
    // chain, so the formula panel may keep its old state.
    setActiveSuccess = ((DefaultStandardPanel)m_availablePanel).setActive( isActive);
    if (!setActiveSuccess) return setActiveSuccess;

    setActiveSuccess = m_formulaValidationPanel. setActive( isActive);
    if (!setActiveSuccess) return setActiveSuccess;

    // The pickers are attached to the shuttle only on the first activation where all three parts
    // exist, never in initUIContent; the flag keeps later activations from attaching them again.
    if( !m_bShuttleInited )
    {
      if ( (m_calcShuttle != null) &&
           (m_availablePanel != null) && 
           (m_formulaValidationPanel != null)
        )
      {
        m_calcShuttle.setFromPicker(m_availablePanel);
        m_calcShuttle.setToPicker(m_formulaValidationPanel);
        m_bShuttleInited = true;
        // Applies the checkbox state once the shuttle is wired; it does nothing when no checkbox
        // was created.
        updatePanelState();
      }
    } // not inited
    return setActiveSuccess;
  }

  /**
   * This method can be Overridden to control which elements of your panel and
   * its initial contents are displayed when the panel becomes visible.  The
   * argument passed to this method indicates which of a number of different 
   * states the panel can assume, such as when an OK or error message button is
   * displayed.
   *
   **/
  public void setPanelState(int state, boolean isOn)
  {
    // Always call the parent's setPanelState so its
    // panel state can be properly handled.
    super.setPanelState( state, isOn);

    // Forward the state to its children.
    if (m_availablePanel != null)
      m_availablePanel.setPanelState(state, isOn);
    // Children get the same state after the parent, and a child that is still null is skipped, so
    // this can run before the shuttle panel is built.
    if (m_formulaValidationPanel != null)
      m_formulaValidationPanel.setPanelState(state, isOn);
  }
    
  
  /**
   * A panel can implement this method to validate fields for a particular
   * panel.
   * If any fields are in error, the implementation of this method should return 
   * false and display an error message to the user or set a validity flag.
   * Panels that are coupled and such that a change in value on one panel 
   * changes a value on a coupled panel, the problem is less likely to 
   * occur.
   *
   * @return If false, the implementation should set a validity flag or display an error 
   * message as to why the data is in error.
   *
   **/
  public boolean validateContents(Object obj)
  {
    BuilderContext cbc = null;

    // Only a ValidateHint triggers checks; a null or any other object counts as valid.
    if( obj == null || ! ( obj instanceof ValidateHint))
       return true;
 
    // Without a convertible builder context validation fails, but a missing formula panel counts
    // as valid.
    cbc = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if ( cbc == null )
    {
      return false;
    }

    if ( m_formulaValidationPanel == null )
    {
      return true;
    }

    boolean validateSuccess = m_formulaValidationPanel.validateContents(obj);
    if (!validateSuccess)
    {
      return validateSuccess;
    }

    return true;
  }
  
  /**
   * Shows an information dialog when the checkbox 
   * "Customize This Calculation" is selected and then updates the
   * states of the panel.
   *
   * @param ae The event that called this method.
   *
   **/
  protected void processCustomizeCalculationEvent( ActionEvent ae )
  {
    BuilderContext context   = null;
    Format format            = null;
    String strFrameTitle     = null;
    CalcStep step            = null;
    String strSelection      = null;
 
    // Selecting the checkbox shows the dialog before updating the state; clearing it only updates
    // the state.
    if( m_customizeCalculation.isSelected() )
    {
      context = CalcBuilderUtils.toCalcBuilderContext( getBuilderContext() );
         
      if( context != null)
        strFrameTitle = context.getTitle();

      step = CalcBuilderUtils.toCalcStep( getPanelContent() );

      if( step != null )
      {
        // With no step the message argument stays null, which MessageFormat prints as "null".
        strSelection = CalcStepUtil.getCalcStepIntlString( step.getType(), 1);
      }

      // If we are unable to determine the title of the frame, 
      // then do not create a Dialog.

      if( strFrameTitle != null )
      {
        // The dialog's result is not read, so OK and Cancel both go on to update the panel state.
        format = new MessageFormat( DefaultBuilderContext.getIntlString( 
                                         "customizeExprInfo") );
   
        JOptionPane.showConfirmDialog( getContainer(), 
                             format.format( new String[]{strSelection} ), 
                             strFrameTitle, 
                             JOptionPane.OK_CANCEL_OPTION, 
                             JOptionPane.INFORMATION_MESSAGE);
      }
    }   
    // Runs in both cases, also when no dialog was shown because the frame title was unknown.
    updatePanelState();
  }
  
  //------------------------------------------------------------------
  // Private Methods and Member Data
  //------------------------------------------------------------------
  // Private Inner Classes
  private class CustomizeCalculationListener implements ActionListener
  {
    public void actionPerformed(ActionEvent event)
    {
      processCustomizeCalculationEvent(event);
    }
  }

  // Private Methods
  private void addPanelEventListener( StandardPanel panel )
  {
    int i                  = -1;
    Object listeners[] = null;

    if ( panel == null )
      return;

    // Only listeners registered at this moment are copied to the child; one added later is not
    // forwarded. Walking from the end hands them over newest first.
    listeners = m_listenerList.getListenerList();

    // the listener list holds (class, listener) pairs
    for (i = listeners.length - 2; i >= 0; i -= 2)
    {
      if (listeners[i] == PanelEventListener.class)
      {
        panel.addPanelEventListener((PanelEventListener) listeners[i + 1]);
      }
    }
  } 
 
  /**
   * The same wizard label text serves wizard mode and a tabbed panel that already holds a custom
   * step.
   */
  private MultiLineLabel createCustCalcInfoDisplayLabel()
  {
    String strLabel           = null;
    MultiLineLabel multiLabel = null;

    strLabel = DefaultBuilderContext.getIntlString( "customCalcWizardLabel");

    WordWrapper wordWrapper = (WordWrapper) WordWrapper.getTextWrapper();

    multiLabel = new MultiLineLabel(wordWrapper, strLabel);
    multiLabel.setAlignmentX( JLabel.LEFT_ALIGNMENT);
    multiLabel.setPreferredAspectRatio( 0 );

    return multiLabel;
  }

  /** 
   * Creates a calculation info panel that contains 
   * a checkbox for customizing calculation or a label that is used to
   * display information about customized calculation.
   * @return JPanel A JPanel object that contains calculation info
   */
  private JPanel createCustCalcInfoPanel()
  {
    // get the context
    JComponent separator          = null;
    BuilderContext context        = null;
    Dimension dimensionSize       = null;
    JPanel panelCustCalcInfoPanel = null;
    String strMode                = null;
    CalcStep step                 = null;
    MultiLineLabel multiLineLabel = null;

    // A null return here makes initUIContent return false.
    context = CalcBuilderUtils.toCalcBuilderContext( getBuilderContext() );
    if( context == null )
      return null;

    strMode = context.getMode();
    if ( strMode == null )
      return null;

    step = CalcBuilderUtils.toCalcStep( getPanelContent() );
    if ( step == null )
      return null;

    // create JPanel for calculation Info
    panelCustCalcInfoPanel = new JPanel();
    panelCustCalcInfoPanel.setAlignmentX( JLabel.LEFT_ALIGNMENT );
    panelCustCalcInfoPanel.setLayout(new BoxLayout(panelCustCalcInfoPanel, 
                                                   BoxLayout.Y_AXIS)); 

    // Wizard mode always shows the label. Tabbed mode shows the label for an existing custom step
    // and the checkbox otherwise. Any other mode gets neither, only the separator and spacing.
    if( strMode.equalsIgnoreCase( "wizard" ) )
    {
      multiLineLabel = createCustCalcInfoDisplayLabel();
      panelCustCalcInfoPanel.add(multiLineLabel);
    }
    else if ( strMode.equalsIgnoreCase( "tabbed" ) )
    {
      // 300 is the custom step type
      if ( (step.getType() == 300) && 
           (step instanceof CustomStep) )
      {
        // Both the type value and the CustomStep class must match; otherwise the checkbox is
        // offered.
        multiLineLabel = createCustCalcInfoDisplayLabel();
        panelCustCalcInfoPanel.add( multiLineLabel );
      }
      else
      {
        // not a customized step, 
        // show a checkbox for customizing calculation
        m_customizeCalculation = new JCheckBox(
                          DefaultBuilderContext.getIntlString( 
                                "customCalcTabbedLabel") );

        // This is the only place the checkbox is created; elsewhere it stays null and
        // updatePanelState does nothing.
        m_customizeCalculation.setAlignmentX( JLabel.LEFT_ALIGNMENT );

        m_customizeCalculation.addActionListener(
          new CustomizeCalculationListener());

        panelCustCalcInfoPanel.add( m_customizeCalculation );
      }
    }

    // The width is read after the label or checkbox was added, so the separator matches the info
    // content.
    dimensionSize = new Dimension( panelCustCalcInfoPanel.getPreferredSize().width,
                                   2 );

    separator=CalcBuilderUtils.createSeparator( dimensionSize );
    separator.setAlignmentX( JLabel.LEFT_ALIGNMENT );

    // A 10-pixel gap on each side of the separator; the glue below absorbs extra height.
    panelCustCalcInfoPanel.add( 
      Box.createRigidArea(new Dimension(0, 10))); 
    panelCustCalcInfoPanel.add(separator);
    panelCustCalcInfoPanel.add(
      Box.createRigidArea(new Dimension(0, 10))); 
    panelCustCalcInfoPanel.add( Box.createVerticalGlue() );     

    return panelCustCalcInfoPanel;
  }

  /** 
   * Creates the top panel which contains the Shuttle Component
   * The Shuttle Component is used for transferring items from the
   * left panel to the right panel.
   * @return JPanel A JPanel object that contains the Shuttle Component
   */
  private JPanel createCustCalcShuttlePanel()
  {
    JPanel shuttlePanel = null;

    // The pickers are not attached here; setActive does that on first activation.
    m_calcShuttle = new Shuttle();


    // Each child shares this panel's builder context and uses this panel as its container.
    m_availablePanel = new CustomAvailablePanel();

    ((DefaultStandardPanel)m_availablePanel).setBuilderContext( getBuilderContext() );
    ((DefaultStandardPanel)m_availablePanel).setContainer( this );
    // Copies only the listeners already on this panel; a listener added afterwards is not
    // forwarded to the child.
    addPanelEventListener(m_availablePanel);


    m_formulaValidationPanel = new CustomFormulaValidationPanel();
    ((DefaultStandardPanel)m_formulaValidationPanel).setBuilderContext( getBuilderContext() );
    ((DefaultStandardPanel)m_formulaValidationPanel).setContainer( this );
    addPanelEventListener(m_formulaValidationPanel);

    m_calcShuttle.setMode( 1 );
    m_calcShuttle.setButtonsShown( 1 );
    m_calcShuttle.setButtonDisplayMode( 1 );

    shuttlePanel   = new JPanel();
    shuttlePanel.setLayout( new BorderLayout() );
    shuttlePanel.add( m_calcShuttle, BorderLayout.CENTER );

    return(shuttlePanel);
  }

  private void updatePanelState()
  {
    boolean enabled = false;

    // Without a checkbox (wizard mode or an existing custom step), the panel state is left as it
    // is.
    if ( m_customizeCalculation == null )
      return;

    if ( m_customizeCalculation.isSelected() )
    {
      enabled = true;
    }

    // State 1 is switched on when the checkbox is selected and off otherwise.
    setPanelState( 1, enabled);
  }

  // Member Data
  protected CustomAvailablePanel          m_availablePanel          = null;
  protected CustomFormulaValidationPanel  m_formulaValidationPanel  = null;
  protected JCheckBox                    m_customizeCalculation    = null;
  protected Shuttle                      m_calcShuttle             = null;

  /**
   * Set once in setActive when the pickers are attached and never reset.
   */
  private boolean                        m_bShuttleInited          = false;
}
