package oracle.dss.queryBuilder.stepView;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

import oracle.bali.ewt.util.StringUtils;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.queryBuilder.QueryBuilderUtils;
import oracle.dss.selection.step.ConditionStep;
import oracle.dss.selection.step.Step;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;

/**
 * The base class for step views which take a condition, such as a particular business area to perform an operation on.
 */

public abstract class ConditionStepView extends StepView
{	
  // holds references to the controls that make up the short description.  It is initialized by the subclass
   protected Vector m_vShortStepControls;

  // hierarchy/level combo for the selections
   protected HierLevelComponent m_hierLevelComp;

  // used for retrieving a qdr from the user
   protected QualifyDialog m_qualifyMeasureDlg;

  // edit button for qualifying measures
   protected JButton m_qualifyDlgBtn;
   
  // Field ids to be used for the FieldMap.
   public static final String LEVEL = "LEVEL";
   public static final String HIERARCHY = "HIERARCHY";

  // QDR ID to be used in the FieldMap.
   protected static final String DIMENSION_ID = "DIMENSION_ID";

   protected JPanel m_qdrEditPnl;
   protected JList m_qdrDisplayList;

   protected Vector m_qdrControls = new Vector();

  /**
   * Constructor
   *
   * @param builder the owner of the views
   */
   public ConditionStepView( QueryBuilder builder )
   {
	   super( builder );
      registerField( LEVEL );
      registerField( HIERARCHY );
   }

   // -- Data Members for Class Attributes ----------------------------------

	protected static String m_titleQDR = DefaultBuilderContext.getIntlString("titleQDR");
	protected static String m_strQualify = DefaultBuilderContext.getIntlString("strQualify");
   protected static MessageFormat m_formatQualify = new MessageFormat( DefaultBuilderContext.getIntlString("formatQualify") );
   protected static String m_mediumCondOrder1 = DefaultBuilderContext.getIntlString("medCondOrder1");
   protected static String m_mediumCondOrder2 = DefaultBuilderContext.getIntlString("medCondOrder2");
   protected static String m_mediumCondNoLevelOrder = DefaultBuilderContext.getIntlString("medCondNoLevelOrder");
   protected static String m_longCondOrder1 = DefaultBuilderContext.getIntlString("longCondOrder1");
   protected static String m_longCondOrder2 = DefaultBuilderContext.getIntlString("longCondOrder2");
   protected static String m_longCondNoLevelOrder = DefaultBuilderContext.getIntlString("longCondNoLevelOrder");

// ------------------------------------------------------------------------
  /**
   * this is the brief step description
   *
   * @param step the step to use for generating a description
   */
   public String generateShortDesc( Step step )
   {
		String strDesc = null;

      if( step != null )
      {
			strDesc = generateStepDesc( step, getConditionOrder() );
         // Slot 0 holds the short description and slot 1 the medium one, so each generator writes
         // only its own slot.
         step.setDescription( 0, strDesc );
         // The "STEP" field is refreshed here only when a step was given; a null step returns null
         // and leaves the field as it was.
         updateFieldDesc( "STEP", strDesc );
      }
      return strDesc;
   }

// ------------------------------------------------------------------------
  /**
   * this is the medium detail step description
   *
   * @param step the step to use for generating a description
   */
   public String generateMediumDesc( Step step )
   {
		String mediumStepOrder = getMediumStepOrder();
      String strDesc = null;

      if( step != null )
      {
			strDesc = generateStepDesc( step, mediumStepOrder );
         // A null step leaves the stored descriptions untouched and returns null.
         step.setDescription( 1, strDesc );
      }

      return strDesc;
   }

// ------------------------------------------------------------------------
  /**
   * generate a description for this query dimension region.  Place commas between the members.
   *
   * @param strDim the dimension to exclude (the dimension associated with an individual step)
   * @param qdr the QDR describe a region in the cube
   * @return a comma delimited string for displaying the qdr members
   */
   protected String generateQDRDesc( String strDim, QDR qdr )
   {	
      return QueryBuilderUtils.getCommaDelimitedString( getQDRMemberNames( strDim, qdr ) );
   }

// ------------------------------------------------------------------------
  /**
   * Get the strings representing a the collection of member names for the specified region.
   *
   * @param strDim the qdr dimension to exclude in the member list
   * @param qdr the QDR ( as a region of members selected )
   */
   protected Vector getQDRMemberNames( String strDim, QDR qdr )
   {
		// show the qualified members in the appropriate areas of the dialog
   	
      Vector vNames = new Vector();
      // No QDR, or the qualifier hidden in the builder, gives an empty vector, so the list shows
      // nothing.
      if( qdr != null && m_queryBuilder.isQualifierVisible() )
      {
			for( Enumeration e = qdr.getDimensions(); e.hasMoreElements(); )
   		{
				// Dimensions are enumerated as String names; those are what get compared with the
				// measure dimension and strDim.
				String strName = (String)e.nextElement();

				// don't add the measure dimension members to the list
	
   			if( !strName.equals( qdr.getMeasureDim() ) && !strName.equals( strDim ) )
      		{
					// if this is a valid selection, replace the member name with the display name

   				QDRMember member = qdr.getDimMember( strName );

					// Only members of type 0 are listed; null members and all other types are
					// skipped without a placeholder.
					if( member != null && member.getType() == 0 )
      			{	
						// Each remaining member of type 0 is looked up by dimension and member
						// name, and that object's toString() is what gets listed.
						Object o = m_queryBuilder.m_qautil.getDimMember( m_queryBuilder.getAvailableQueryAccess(), strName, member.toString() );
						vNames.addElement( o.toString() );						
					}
				}
			}
		}

		return vNames;
   }

// ------------------------------------------------------------------------
  /**
   * Update the step with the new display information.  Update the description and the controls.
   *
   * @param event details about which level and hierarchy were selected.
   * @param step the step which was updated by the hierLevel component
   */
   public void updateStepHierLevel( HierLevelEvent event, ConditionStep step )
   {
  		// The step is changed before any description is rebuilt, so the new descriptions read the
  		// new hierarchy and levels.
  		step.setHierarchy( event.getHierarchy() );
      step.setLevels( event.getLevels() );

      // update the description and the display component for the hierarchy and level
      	
      if( step.equals( m_step ) )
      {
      	// The hier-level component is only placed in the panel while the view is selected (see
      	// placeControls), so it is only refreshed then.
      	if( m_blnSelected )
      		m_hierLevelComp.setConditionStep( step );

  		   // This also regenerates the medium description of m_step, which is the step updated
  		   // here.
  		   updateHierLevelDescriptions( event );
      }
      else
      {
			// For a step that is not the one shown, only its stored medium description is rebuilt;
			// the shared field descriptions belong to m_step and are left alone.
			generateMediumDesc( step );
		}
   }
   
// ------------------------------------------------------------------------
  /**
   * ConditionStepView inner class for performing updating when level or hierarchy are changed
   */
   private class LocalHierLevelListener
   implements HierLevelListener
   {	
   // ---------------------------------------------------------------------
     /**
      * generate updated descriptions for the level and hierarchy fields.
      *
      * @param event the action event describing which Level and Hierarchy were selected.
      */
      public void hierLevelChanged( HierLevelEvent event )
      {
   		updateHierLevelDescriptions( event );
      }
   }

// ------------------------------------------------------------------------
  /**
   * Update the display names of the levels and hierarchy in the map to reflect what is actually in the step.
   *
   * @param event the action event describing which Level and Hierarchy were selected.
   */
   protected void updateHierLevelDescriptions( HierLevelEvent event )
   {
		// For example, two selected levels become one comma-delimited string stored under the
		// LEVEL field.
		String strLevels = QueryBuilderUtils.getCommaDelimitedString( event.getLevelDisplayNames() );
      String strHierarchy = event.getHierarchyDisplayName();

		updateFieldDesc( LEVEL, strLevels );
		updateFieldDesc( HIERARCHY, strHierarchy );

      // only the levels and Hierarchy descriptions have been updated - but they still need to be
      // reflected in the medium description.
      generateMediumDesc( m_step );
   }

// ------------------------------------------------------------------------
  /**
   * Return the string to use in the edit and short description for a the specified field.
   *
   * @param strField the field
   * @param step the selection step for which field info is needed
   */
   protected String getFieldDesc( String strField, Step step )
   {
		String strValue = null;

   	// The step must be a ConditionStep even when the field is handled by the superclass, or the
   	// cast throws.
   	ConditionStep condStep = (ConditionStep)step;
   	
      if( strField.equals( LEVEL ) )
      {
			strValue = HierLevelComponent.getLevelsDescription( condStep );
      }
      else
      if( strField.equals( HIERARCHY ) )
      {
			strValue = HierLevelComponent.getHierarchyDisplayName( condStep );
      }
      else
      {
			strValue = super.getFieldDesc( strField, step );
      }
      return strValue;
   }

// ------------------------------------------------------------------------
  /**
   * Place the appropriate controls in the stepPnl
   */
   protected void placeControls()
   {
		JComponent comp;

 		// The panel is emptied first so repeated calls rebuild it rather than adding controls
 		// twice.
 		m_mediumStepPnl.removeAll();

		// add the row and action controls, then the icon.  Insert a 3 pixel wide space in between.

		addRowAndAction();

		m_mediumStepPnl.add( m_lblIcon );
		m_mediumStepPnl.add( Box.createHorizontalStrut( 3 ) );
      // The hier-level component and its separator appear only when the view is selected and the
      // level sits outside the step.
      if( m_blnSelected && isLevelOutsideStep() )
      {	
   	 	m_mediumStepPnl.add( m_hierLevelComp );
			m_mediumStepPnl.add( m_lblSeparator );
			m_mediumStepPnl.add( Box.createHorizontalStrut( 3 ) );
		}
		m_mediumStepPnl.add( m_shortStepPnl );

		// update the short step panel with the latest controls

		m_shortStepPnl.removeAll();

		// for each of the controls in the short description, add the controls
      for( Enumeration e = m_vShortStepControls.elements(); e.hasMoreElements(); )
      {
			// Every entry in m_vShortStepControls must be a JComponent, or this cast throws.
			comp = (JComponent)e.nextElement();
         // add spacing just in case the components need room
         m_shortStepPnl.add( comp );
        	// A 3 pixel strut follows every control, including the last one.
        	m_shortStepPnl.add( Box.createHorizontalStrut( 3 ) );
		}


		// revalidate the panels
		// We've now modified the content in our panels. We need to send
      // out a message to let everyone know that the layout is invalid
      // and needs to updated.
      m_shortStepPnl.revalidate();
      // Both panels were rebuilt above, so both are revalidated.
      m_mediumStepPnl.revalidate();
   }
   
// ------------------------------------------------------------------------
  /**
   *	initialize the condition controls, the qdrEditPnl, and the fields required for
   *	displaying them in the step edit dialog.
   */
   protected void initShortStepPanel()
   {
   	initConditionControls();   

		// This must run after initConditionControls, because the ordering picks from the controls
		// registered there.
		m_vShortStepControls = orderControls( getConditionOrder() );

		// create items for the qdr

      m_qdrDisplayList = new JList();
      // The button text has the mnemonic marker stripped, and the key code is taken from the same
      // string on the next line.
      m_qualifyDlgBtn = new JButton( StringUtils.stripMnemonic( m_strQualify ) );

      m_qualifyDlgBtn.setMnemonic( StringUtils.getMnemonicKeyCode( m_strQualify ) );
      m_qualifyDlgBtn.addActionListener( new ActionListener()
         {
            public void actionPerformed( ActionEvent event )
            {
               editQDR();
            }
         }
      );
      
		// The list and the button must exist before this, since the panel holds the references
		// passed in.
		m_qdrEditPnl = initQDRPanel( m_titleQDR, m_qdrDisplayList, m_qualifyDlgBtn );
   }
   
// ------------------------------------------------------------------------
  /**
   * allow the user to enter QDR info.
   */
   protected void editQDR()
   {	
   	// The step's QDRs change only if the user confirmed the dialog; a cancel leaves the step and
   	// the list as they were.
   	if( showQualifyMeasureDlg( m_step.getDimension(), m_step.getQDR(), m_step.getDispQDR() ) )
   	{
			QDR[] qdrs = m_qualifyMeasureDlg.getQDR();

			// Index 0 of the returned array is the qualifying QDR and index 1 the display QDR,
			// matching the three values passed to the dialog.
			m_step.setQDR( qdrs[0] );
			m_step.setDispQDR( qdrs[1] );

	   	updateQDRControls();
		}
   }


// ------------------------------------------------------------------------
  /**
   *	create the sub-components needed for a step of this type or override correctly
   */
   protected void initConditionControls()
   {	
  		// build the hierarchy level combo

  		m_hierLevelComp = new HierLevelComponent( m_queryBuilder, 1 );
  		m_hierLevelComp.setHyperLink( true );
  		m_hierLevelComp.addHierLevelListener( new LocalHierLevelListener() );
     	// The combo is registered under the LEVEL field; subclasses may register the same
     	// component under further fields.
     	registerControl( LEVEL, m_hierLevelComp );
	}
	
// ----------------------------------------------------------------------------
  /**
   *	Create a panel that displays the members of a query dimension region and a label accompanied by a button
   *
   * @param strLabel the label for the list
   * @param memberList the list to contain the names of the members in the qdr
   * @param btnQualify the button used for editing the qdr
   */
   protected JPanel initQDRPanel( String strLabel, JList memberList, JButton btnQualify )
   {	
   	JLabel lblQDR;
   	JPanel	   pnlQDR;
   	JScrollPane comp;

	// Set up the panel that will hold all the controls and have it use
      // a box layout.

      pnlQDR = new JPanel();
      pnlQDR.setLayout( new BoxLayout( pnlQDR, BoxLayout.X_AXIS ) );
   
		// Create the label for the box control area and verify that the
      // text label does not contain a mnemonic.

      lblQDR = new JLabel( StringUtils.stripMnemonic( strLabel ) );

      // Check to see if the string has a mnemonic set and if so, set the
      // mnemonic on the label.

      lblQDR.setDisplayedMnemonic( StringUtils.getMnemonicKeyCode( strLabel ) );
      // The label, the scroll pane and the button all take top alignment so their tops line up in
      // the X_AXIS box layout.
      lblQDR.setAlignmentY( Component.TOP_ALIGNMENT );
		lblQDR.setLabelFor( memberList );

      // Add the label to the panel, set a little pad and then add the list

      pnlQDR.add( lblQDR );
      pnlQDR.add( Box.createHorizontalStrut( 3 ) );

  		// Two rows are shown; more members scroll vertically.
  		memberList.setVisibleRowCount( 2 );

		comp = new JScrollPane( memberList );
      // There is no horizontal scrolling, so long member names cannot be scrolled sideways.
      comp.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER );
		comp.setAlignmentY( Component.TOP_ALIGNMENT );
		pnlQDR.add( comp );

		pnlQDR.add( Box.createHorizontalStrut( 3 ) );
   		
		btnQualify.setAlignmentY( Component.TOP_ALIGNMENT );
		pnlQDR.add( btnQualify );
		
      return pnlQDR;
	}
	
// -------------------------------------------------------------------------------
  /**
   * invoke or bring forward the QDR dialog to allow the user to enter a QDR
   * 
   * @param strDim the dimension which is disqualified
   * @param qdr the qualified portion of the cube
   * @param qdrDisplay the qualified portion of the cube and unqualified regions
   * @return true if the user clicked ok, false if the user clicked cancel
   */
   protected boolean showQualifyMeasureDlg( String strDim, QDR qdr, QDR qdrDisplay )
   {	
   	// show the qualify dialog and prompt for the measure qualification

		if( m_qualifyMeasureDlg == null )
			m_qualifyMeasureDlg = new QualifyDialog( m_queryBuilder );

		// The dialog is created once and reused; its QDR info is set again on every call so values
		// from an earlier edit do not carry over.
		m_qualifyMeasureDlg.setQDRInfo( strDim, qdr, qdrDisplay );
      m_qualifyMeasureDlg.pack();
		m_qualifyMeasureDlg.setLocationRelativeTo( m_queryBuilder.getMainDialog() );
		m_qualifyMeasureDlg.setVisible( true );

      // The dialog's canceled state is what decides the return value: true only when it was not
      // canceled.
      if( m_qualifyMeasureDlg.isCanceled() )
      {
      	return false;
		}

		return true;
	}
	
// -------------------------------------------------------------------------------
  /**
   * Get the medium detail format for this step view.  This should include only the fields in the step not in the level-hierarchy component.
   */
   protected String getMediumStepOrder()
   {
   	return m_mediumCondOrder1;
	}
	
// -------------------------------------------------------------------------------
  /**
   * Get the complete format for this step view.
   */
   protected String getLongStepOrder()
   {
   	return m_longCondOrder1;
	}
	
// -------------------------------------------------------------------------------
  /**
   * the order of the fields as they appear in the short description.
   */
   abstract String getConditionOrder();
	
// -------------------------------------------------------------------------------
  /**
   * Return true if the hierarchy and level combo should appear to the left of the step.
   */
   protected boolean isLevelOutsideStep()
   {
   	// Defaults to true; subclasses override it to keep the combo inside the step.
   	return true;
	}
	
// -------------------------------------------------------------------------------
  /**
   * Return a panel which holds the options for the step.  These controls are displayed below the step.
   */
   abstract JPanel getOptionsPnl();

// ---------------------------------------------------------------------

  /**
   * Update the components displayed on the tree.  Set the hierlevel combo and
   * the level and hierarchy descriptions.
   */
   protected void updateControls()
   {
		// The base update runs first, and the hier-level component is then pointed at the current
		// step.
		super.updateControls();

		// Set up the heirLevelComponent to display the hierarchy and level

		m_hierLevelComp.setConditionStep( (ConditionStep)m_step );

	   // disable the control children depending on whether or not the selection is
      // still usable
  		m_hierLevelComp.setEnabled( m_blnEnabled );

		// The hier and level combo box labels have Business Area metadata in the name
		// get the driving table name from the metadate layer and display this next
		// to the hier and level combo labels

		String strDimName = m_step.getDimension();
		MDObject dim = null;
		try
		{
			// A lookup failure is reported and the method carries on with dim still null.
			dim = m_metadataManager.getDimensionByUniqueID( strDimName );
		}
		catch( MetadataManagerException e )
		{
			m_queryBuilder.getErrorHandler().error( e, getClass().getName(), "updateControls" );
		}
		// Falls back to the raw dimension unique ID when no metadata object was found.
		String strTitle = strDimName;
		if( dim != null )
		{
			strTitle = dim.toString();
		}

		// The combo's label is the dimension title followed by the shared separator string.
		associateLabel( m_hierLevelComp, strTitle + StepView.m_strSeparator );

		// update the descripLabel panel to include any descriptions if any
      updateFieldDesc( LEVEL, getFieldDesc( LEVEL, m_step ) );
      updateFieldDesc( HIERARCHY, getFieldDesc( HIERARCHY, m_step ) );

		m_queryBuilder.isQualifierVisible();
   }
   
// ---------------------------------------------------------------------
  /**
   * Fill the qdr display list with the member names of the step's qdr.
   */
   protected void updateQDRControls()
   {
			// Neither the step's own dimension nor the measure dimension is listed.
			m_qdrDisplayList.setListData( getQDRMemberNames( m_step.getDimension(), m_step.getQDR() ) );
	  		// The visible row count is set back to 2 after new list data is loaded.
	  		m_qdrDisplayList.setVisibleRowCount( 2 );
   }

// -------------------------------------------------------------------------------
  /**
   * Add the controls to be used around the separator
   */
   protected void addControlsToDlg()
   {
   	super.addControlsToDlg();
   	
		// The combo goes above the step separator only when the level sits outside the step;
		// otherwise it is not added here.
		if( isLevelOutsideStep() )
			m_stepEditDlg.addControl( m_hierLevelComp, null );

      // The order matters: controls added before the separator appear above it, and those added
      // after appear below it.
      m_stepEditDlg.addStepSeparator();
      
      // add the controls which appear inside the separator (below the separator)
      
      addConditionControlsToDlg();

		// The QDR list is filled only when the qualifier is visible.
		if( m_queryBuilder.isQualifierVisible() )
		{
			updateQDRControls();
		}
   }

// -------------------------------------------------------------------------------
  /**
   * Add the controls which appear inside the separator (below the separator)
   */
   protected void addConditionControlsToDlg()
   {
		JComponent comp;

		// Add the short step controls to the StepEditDialog
		
		for( Enumeration e = m_vShortStepControls.elements(); e.hasMoreElements(); )
		{
			comp = (JComponent)e.nextElement();
      	m_stepEditDlg.addControl( comp, null );
		}
	}
   
}
