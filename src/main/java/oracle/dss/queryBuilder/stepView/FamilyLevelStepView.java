package oracle.dss.queryBuilder.stepView;

import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.queryBuilder.QueryBuilderUtils;
import oracle.dss.selection.step.ConditionStep;
import oracle.dss.selection.step.FamilyLevelStep;
import oracle.dss.selection.step.Step;

/**
 * The step view for family level steps.
 */

public class FamilyLevelStepView extends BasicFamilyStepView
{
	public FamilyLevelStepView( QueryBuilder builder )
	{
		super( builder );
      // This is added to the LEVEL and HIERARCHY fields registered by the base constructor.
      registerField( FAMILY_LEVEL );
	}

// ---------------------------------------------------------------------

   // -- Data Members for Class Attributes ----------------------------------

	static protected String m_familyLevelStepOrder = DefaultBuilderContext.getIntlString("orderFamilyLevel");
	/**
	 * This field ID is also the resource key for the combo's label in updateControls.
	 */
	public static final String FAMILY_LEVEL = "BRANDS";

// ---------------------------------------------------------------------

   // -- Methods ----------------------------------

  /**
   * the order of the fields as they appear in the short description.
   */
   protected String getConditionOrder()
   {
		return m_familyLevelStepOrder;
   }
   
// -------------------------------------------------------------------------------
  /**
   * Get the medium detail format for this step view.  This should include only the fields in the step not in the level-hierarchy component.
   */
   protected String getMediumStepOrder()
   {
   	// The no-level formats are used because the level is shown through the FAMILY_LEVEL field.
   	return m_mediumCondNoLevelOrder;
	}
	
// -------------------------------------------------------------------------------
  /**
   * Get the complete format for this step view.
   */
   protected String getLongStepOrder()
   {
   	return m_longCondNoLevelOrder;
	}
	
// ---------------------------------------------------------------------

  /**
   * Call the base class method which creates the hier level combo, then register it as the family level control.
   */
   protected void initConditionControls()
   {
	   super.initConditionControls();
      // The same component is now registered under both LEVEL and FAMILY_LEVEL.
      registerControl( FAMILY_LEVEL, m_hierLevelComp );

		// The base listener stays registered, so a change runs both: the base one updates LEVEL
		// and HIERARCHY, and this one updates FAMILY_LEVEL.
		m_hierLevelComp.addHierLevelListener( new LocalHierLevelListener() );
   }

// ---------------------------------------------------------------------

  /**
   * Set the label and the hierLevelComp.
   */
   protected void updateControls()
   {
		super.updateControls();

		String strDesc = DefaultBuilderContext.getIntlString( FAMILY_LEVEL );

		associateLabel( m_hierLevelComp, strDesc );

		// When the view is not selected, the combo is shown and enabled no matter what enabled
		// state the base update set.
		if( ! m_blnSelected )
		{
			// Set up the heirLevelComponent to display the hierarchy and level

			m_hierLevelComp.setConditionStep( (ConditionStep)m_step );

	  		// Make the level/hier combo visible
			m_hierLevelComp.setVisible( true );

		   // enable the control
  			m_hierLevelComp.setEnabled( true );
		}

		// update the descripLabel panel to include any descriptions if any

		updateFieldDesc( FAMILY_LEVEL, getFieldDesc( FAMILY_LEVEL, m_step ) );
   }

// ------------------------------------------------------------------------
  /**
   * Return the string to use in the edit and short description for a certain category.
   *
   * @param strField the field
   * @param step the selection step for which field info is needed
   */
   protected String getFieldDesc( String strField, Step step )
   {
		String strValue = null;

   	// The step must be a FamilyLevelStep for every field, or this cast throws.
   	FamilyLevelStep familyLevelStep = (FamilyLevelStep)step;
   	
      if( strField.equals( FAMILY_LEVEL ) )
      {
			strValue = HierLevelComponent.getLevelsDescription( familyLevelStep );
      }
      else
      {
			strValue = super.getFieldDesc( strField, step );
      }
      return strValue;
   }

	/**
    * Return the text string which describes what the user should do in the editor.
    * This is displayed as an introductory description of the task.
    *
    * @return the string which gives general directions to the user to perform the task.
    */
    protected String getStepDescription()
    {
      return DefaultBuilderContext.getIntlString("introFamilyLevelDlg");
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
  		// Unlike the base version, the component is refreshed for the current step whether or not
  		// the view is selected.
  		step.setHierarchy( event.getHierarchy() );
      step.setLevels( event.getLevels() );

      // update the description and the display component for the hierarchy and level
      	
      if( step.equals( m_step ) )
      {
			// Set up the heirLevelComponent to display the hierarchy and level

			m_hierLevelComp.setConditionStep( step );

  		   updateLevelDesc( event );
      }
      else
      {
			// Another step only gets its descriptions regenerated; the field map belongs to
			// m_step.
			generateDesc( step );
		}
   }

/**
 * inner class to be added to the level-hierLevel combo.
 */
   private class LocalHierLevelListener
   implements HierLevelListener
   {	
	   public void hierLevelChanged( HierLevelEvent event )
	   {
			updateLevelDesc( event );
	   }
   }
	
private void updateLevelDesc( HierLevelEvent event )
{
   // For example, two chosen levels become one comma-delimited FAMILY_LEVEL value, and then the
   // descriptions are rebuilt.
   updateFieldDesc( FAMILY_LEVEL, QueryBuilderUtils.getCommaDelimitedString( event.getLevelDisplayNames() ) );
	generateDesc();
}

}
