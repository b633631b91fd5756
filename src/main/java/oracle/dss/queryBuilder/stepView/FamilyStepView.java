package oracle.dss.queryBuilder.stepView;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.selection.step.FamilyStep;
import oracle.dss.selection.step.Step;

/**
 * The step view for family steps.
 */

public class FamilyStepView extends BasicFamilyStepView
{
	public FamilyStepView( QueryBuilder builder )
	{
		super( builder );
      registerField( FAMILY_OP );
	}

// ---------------------------------------------------------------------

	protected HyperLinkCombo m_familyOpEditor;

// ---------------------------------------------------------------------

   // -- Data Members for Class Attributes ----------------------------------

	static protected String m_familyStepOrder = DefaultBuilderContext.getIntlString("orderFamily");

// ---------------------------------------------------------------------

	static protected String[] m_familyOpList;

// ---------------------------------------------------------------------

	// Attribute field ids to be used with the field config node
	public static final String FAMILY_OP = "CHILDREN";

// ---------------------------------------------------------------------

	static
	{
		// The list index is the family op stored on the step: the combo index is saved with
		// setFamilyOp and read back in getFieldDesc, so the order must stay as it is.
		String strSelf = DefaultBuilderContext.getIntlString("familyOp0");
		String strChildren = DefaultBuilderContext.getIntlString("familyOp1");
		String strDescendants = DefaultBuilderContext.getIntlString("familyOp2");
		String strParents = DefaultBuilderContext.getIntlString("familyOp3");
		String strAncestors = DefaultBuilderContext.getIntlString("familyOp4");
		String strSiblings = DefaultBuilderContext.getIntlString("familyOp5");
		
		m_familyOpList = new String[] 
		{
			strSelf,
			strChildren,
			strDescendants,
			strParents,
			strAncestors,
			strSiblings
		};
	}
	
// ---------------------------------------------------------------------

	private class ComboListener implements ItemListener
	{
	   public void itemStateChanged( ItemEvent event )
	   {
			// Only the SELECTED event is handled; the matching deselect of the previous item is
			// ignored.
			if( event.getStateChange() == ItemEvent.SELECTED )
			{
				HyperLinkCombo combo = (HyperLinkCombo)event.getSource();

				String strItem = (String)event.getItem();
				// update the associated field with the new value
				int selection = combo.getSelectedIndex();

				((FamilyStep)m_step).setFamilyOp( selection );

				// The field shows the item text, while the step stores the index.
				updateFieldDesc( FAMILY_OP, strItem );
				
				// Descriptions are regenerated only when the combo is in hyperlink mode.
				if( combo.isHyperLink() )
				{	
					// Regenerate the descriptions.
					generateDesc();
				}
			}
		}
	}
	
// ---------------------------------------------------------------------

  /**
   * Call the base class method which creates the hier level combo, then create the family operation combo.
   */
   protected void initConditionControls()
   {
	   super.initConditionControls();
	   
		// The combo items come from the same array as getFieldDesc, so the indexes line up.
		m_familyOpEditor = new HyperLinkCombo( m_familyOpList );
		m_familyOpEditor.addItemListener( new ComboListener() );
      registerControl( FAMILY_OP, m_familyOpEditor );
   }

// ---------------------------------------------------------------------

  /**
   * Set the combos and the hierLevelComp.
   */
   protected void updateControls()
   {
	   super.updateControls();
	   // This may be null when the step's op is out of range for the list.
	   String strFamilyOp = getFieldDesc( FAMILY_OP, m_step );
	   m_familyOpEditor.setSelectedItemSilently( strFamilyOp );
	   	// update the descripLabel panel to include any descriptions if any
      updateFieldDesc( FAMILY_OP, strFamilyOp );
   }

// ---------------------------------------------------------------------

   // -- Methods ----------------------------------

  /**
   * the order of the fields as they appear in the short description.
   */
   protected String getConditionOrder()
   {
		return m_familyStepOrder;
   }
   
// -------------------------------------------------------------------------------
  /**
   * Get the medium detail format for this step view.  This should include only the fields in the step not in the level-hierarchy component.
   */
   protected String getMediumStepOrder()
   {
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
   * Return the string to use in the edit and short description for a certain category.
   *
   * @param strField the field
   * @param step the selection step for which field info is needed
   */
   protected String getFieldDesc( String strField, Step step )
   {
		String strValue = null;

   	// The step must be a FamilyStep for every field, or this cast throws.
   	FamilyStep familyStep = (FamilyStep)step;
   	
      if( strField.equals( FAMILY_OP ) )
      {
			// look up the display name of the family operation

			int nLen = familyStep.getFamilyOp();
			// An op at or past the end of the list leaves the value null.
			if( nLen < m_familyOpList.length )
				strValue = m_familyOpList[nLen]; 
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
      return DefaultBuilderContext.getIntlString("introFamilyDlg");
    }

}
