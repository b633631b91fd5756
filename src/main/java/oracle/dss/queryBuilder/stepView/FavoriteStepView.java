package oracle.dss.queryBuilder.stepView;

import javax.swing.ImageIcon;

import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.queryBuilder.QueryBuilderUtils;
import oracle.dss.selection.step.FavoriteStep;
import oracle.dss.selection.step.Step;

/**
 * This view is used to edit Favorite Steps
 */

public class FavoriteStepView extends StepView
{
	private static final boolean DEBUG = false;
// -------------------------------------------------------------------

  /**
   * Constructor
   *
   * @param builder the query builder which owns this object.
   */
   public FavoriteStepView( QueryBuilder builder )
   {
   	super( builder );
   	// set the favorite icon image
      setIcon( new ImageIcon( QueryBuilderUtils.getImageResource( "images/favorite.gif" ) ) );
   }


// Method Summary
// ---------------------------------------------------------------------

  /**
   * Update the short description for the step
   *
   * @param step to be used to generate a step description
   */
   public String generateShortDesc( Step step )
   {	
		String strDesc = null;

    // Steps that are not FavoriteSteps return null and leave the description unchanged.
    if( step != null && step instanceof FavoriteStep )
    {
    	FavoriteStep favStep = (FavoriteStep)step;
    	
  		// Gets the description of the selection.
    	try 
    	{
				// The description is the name of the selection found by its unique ID.
				MDObject selection = m_metadataManager.getSelectionByUniqueID( favStep.getSelectionID() );
				
				// When no selection is found, null is returned and the stored description is left
				// as it was.
				if( selection != null )
				{    	
					// Returns description.
	    			
					strDesc = selection.toString();
						
					step.setDescription( 0, strDesc );
	
		      updateFieldDesc( "STEP", strDesc );
				}
			}
			catch( MetadataManagerException e )
			{
				// A metadata failure is reported and the method returns null.
				m_queryBuilder.getErrorHandler().error( e, getClass().getName(), "generateShortDesc" );
			}
      
    }
    return strDesc;
    
   }

// ------------------------------------------------------------------------
  /**
   * Always returns true.
   */
   public boolean showEditDialog()
   {   
      // Returns true with no check of the step or its state.
      return true;
   }


}
