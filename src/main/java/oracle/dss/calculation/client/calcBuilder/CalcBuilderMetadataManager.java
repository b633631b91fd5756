package oracle.dss.calculation.client.calcBuilder;

import java.awt.Component;
import java.util.Enumeration;
import java.util.Map;
import java.util.Vector;

import oracle.dss.datautil.QueryContext;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDFolder;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MMUtilities;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.dss.metadataUtil.UserObject;
import oracle.dss.selection.calcStep.CalcStep;

/**
 * Builder whose content is read from a measure's stored CalcStep. New calculations are saved as
 * measures through the PERSISTENCE driver.
 */
public class CalcBuilderMetadataManager extends CalcBuilderDefault
{
  MDObject  m_mdObject;

  public CalcBuilderMetadataManager(Component parent,
                                    String strMode,
                                    MDObject aMeasure,
                                    QueryContext queryContext,
                                    MetadataManager metadataManager) 
  throws IllegalArgumentException
  {
    // Starts with no content. Content is set below only when the measure holds a CalcStep.
    // The default look and feel is kept; a null or empty mode keeps the wizard mode.
    super(parent, null, null, queryContext, metadataManager  );
    if ((strMode != null) && (strMode.length() > 0))
      setMode(strMode);
    
    // A null manager is rejected because invoke resolves folders, the root and dependent measures
    // through it.
    if ( metadataManager == null)
    	throw new IllegalArgumentException();

    this.m_mdObject  = aMeasure;      
   
    /* Get the CalcStep out of the MDObject, for the content of the Builder */
    CalcStep oCalcStep = getCalcStep(aMeasure);  

    if ( oCalcStep != null )
      setBuilderContent(oCalcStep);   
  }
  

  /**
   * Gets the CalcStep within an Measure Object that contains a 
   * CalcStep as part of the UserObject array.
   * @return A CalcStep from a measure object.  If the object does
   * not contain a CalcStep or if the MDObject is null, then null
   * is returned.
   */
  public CalcStep getCalcStep(MDObject aMdObject)
  {	  
	  Object aObject = null;
	  
	  if ( aMdObject != null )
	  {
		  try
		  {
			  // The step is read from the user object with this name and driver type, the same
			  // pair that invoke writes.
			  UserObject aUserObject = aMdObject.getUserObject(
                    "Persistence Object", 
					"PERSISTENCE" );

			  if ( aUserObject != null ) 
			  {
				  aObject = aUserObject.getObject();
			  }
		  }
		  catch ( MetadataManagerException me)
		  {
			  // A lookup failure is only logged, and the caller gets null just as for a measure
			  // without a step.
			  me.printStackTrace();
		  }
	  }
	  
	 CalcStep aCalcStep = null;
	 
	 if ( aObject instanceof CalcStep )
	 {
		 aCalcStep = (CalcStep)aObject;
	 }
	 return aCalcStep;
  }

  /**
   * Invokes the dialog.  If a user clicks on OK and no MDObject was given on
   * construction, a new measure is stored and returned.  Otherwise null is returned.
   */
  public MDObject invoke() throws Exception
  {
	  MDObject oOriginalMDObject = null;
	 
	  if( this.run() )
    {
      CalcStep oCurrentBuilderCalculation = CalcBuilderUtils.toCalcStep(this.getBuilderContent() );

      if ( m_mdObject == null )
       oOriginalMDObject = new MDMeasure(); // Empty

      if ( oOriginalMDObject != null  )
      {

        UserObject aUserObject = new UserObject(oCurrentBuilderCalculation, "PERSISTENCE");
        oOriginalMDObject.addUserObject ("Persistence Object", aUserObject); 
    	    
        MDFolder mdParent  = null;
        String   folderName = oCurrentBuilderCalculation.getFolder();	    
        // A null, empty or "/" folder means the root. Otherwise a leading "/" is added before
        // building the unique ID, so "Sales" becomes "/Sales".
        if ( folderName == null || folderName.equals("") || folderName.equals("/") )
      	  mdParent = this.getMetadataManager().getRoot();	    
        else
        {
          folderName = "/" + folderName;	
          String uid = MMUtilities._makeUniqueID("PERSISTENCE", folderName);
          mdParent   = this.getMetadataManager().getFolderByUniqueID( uid );	    				
        }

        oOriginalMDObject.setParent(mdParent);
        oOriginalMDObject.setDriverType ( "PERSISTENCE" );	    
        // Description index 1 gives the name, 0 the short label, and 2 both the long label and the
        // description.
        oOriginalMDObject.setName(oCurrentBuilderCalculation.getDescription(1));
        oOriginalMDObject.setShortLabel(oCurrentBuilderCalculation.getDescription(0));
        oOriginalMDObject.setLongLabel(oCurrentBuilderCalculation.getDescription(2));
        oOriginalMDObject.setDescription(oCurrentBuilderCalculation.getDescription(2));

        PropertyBag aPropertyBag = new PropertyBag();
        aPropertyBag.setStrPropertyValue("Relation", "Measure");
        aPropertyBag.setStrPropertyValue("Driver Type", "PERSISTENCE");
        String persistenceDriverName = "oracle.dss.metadataManager.server.drivers.persistence.PersistenceMetadataDriverImpl";	    
        aPropertyBag.setStrPropertyValue("Database String", persistenceDriverName );
       // Registers the driver class name in the root's string map, using the name as both key and
       // value.
       Map map = this.getMetadataManager().getRoot().getStringMap(); // root is known
       map.put(persistenceDriverName, persistenceDriverName);

        // Store base measures into propertybag
        aPropertyBag.setStrPropertyValue("Base Measures", 	oCurrentBuilderCalculation.getBaseMeasures());

        // Dependents are set before setMDObject so they are saved together with the measure.
        updateDependentObjects(oCurrentBuilderCalculation, oOriginalMDObject);
        try
        {

          oOriginalMDObject = this.getMetadataManager().setMDObject( oOriginalMDObject, aPropertyBag);

        }
        catch (Exception ex)
        {
          throw ex;
        }
      }
    }
	  return oOriginalMDObject;
  }
  
  /*
   * Set the new dependents on the measure 
   */
  private void updateDependentObjects(CalcStep aCalcStep, MDObject mdObject)
  {
	  if ( aCalcStep == null || mdObject == null )
		  return;
	  
	  Vector vDependentUniqueIDs = aCalcStep.getDependentIDs(); 
	  
	  if ( vDependentUniqueIDs == null )
		  return;
	  
	  Enumeration eMeasureUniqueIDs = vDependentUniqueIDs.elements();
	  	  
	  // idx grows only after a lookup succeeds, so null IDs and failed lookups leave no gaps in
	  // dependent positions.
	  int idx =0; 	  
	  while (eMeasureUniqueIDs.hasMoreElements() )
	  {
		  String measureUniqueID = (String)eMeasureUniqueIDs.nextElement();
		  if ( measureUniqueID != null )
		  {
			  // Make sure we catch any exceptions
			  try
			  {
				  MDMeasure mdMeasure = this.getMetadataManager().getMeasureByUniqueID(measureUniqueID);
				  mdObject.setDependent( mdMeasure, idx++);			  				  
			  }
			  catch( Exception ex )
			  {
				  // A failing ID is logged and skipped, and the remaining IDs are still processed.
				  ex.printStackTrace();
			  }
		  }
	  }
	  return;	  
  }
}
