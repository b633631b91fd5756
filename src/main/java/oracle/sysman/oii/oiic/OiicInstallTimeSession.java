package oracle.sysman.oii.oiic;

import java.io.IOException;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifm.OiifmMainFrame;
import oracle.sysman.oii.oiif.oiifw.OiifwWizDialog;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiPatchSetInstallID;
import oracle.sysman.oii.oiis.OiisActionLibLoader;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisPatchSetInstallation;

///////////////////////////////////////////////////////////////////////////////
/** 

	Provides the functionality to communicate the data needed during install, 
	update and remove phases but not during the no operation.  This interface 
	will be implemented by the install session object and passed to the other 
	objects that need the install-time functionality.

 */
///////////////////////////////////////////////////////////////////////////////

public interface OiicInstallTimeSession
	{
	/**
		Sets the session plan object.

		@param sessionPlan
			sessionPlan object to set.
	 */

	public void setSessionPlan(OiicSessionPlan sessionPlan);

	/**
		Gets the current session plan object.

		@return The session plan object.
	 */

	public OiicSessionPlan getSessionPlan();

	/**
		Returns true if we are in rollback mode.

		@return True if we are in rollback mode.
	 */
	public boolean inRollbackMode();

	/**
		Returns the session context.

		@return 
			the session context
	 */
	public OiicSessionContext getSessionContext();

	/**
		Returns the ActionLibLoader for the installtime associated with the specified LibraryID.

		@param 	libID
			The library id for which the ActionLibLoader is needed.

		@return
			ActionLibLoader

		@exception 	OiifbCancelException	
			Thrown when the user cancels an operation.

		@exception 	IOException 	
			Thrown when a failure occurs when reading a class needed.
	*/
	public OiisActionLibLoader getActionLibLoader(OiiiLibraryID libID) throws 
		OiifbCancelException, IOException;

	/**
		Returns the component name of the component being manipulated.

		@param 	cmpInvID 
			ID of component being manipulated.

		@param 	phase	
			Phase component is in.
	*/
	public String getInstCompName(OiiiCompInstallID cmpInvID, int phase);

	/**
		Returns the component name of the stage component.

		@param	stgID	
			stage ID

		@return 
			staged component name
	 */
	public String getStgCompName(OiiiCompInstallID stgID);
	
	/**
		Returns the OiisCompInstallation for the component with the specified
		component install ID.

		@param 	compInvID 
			ID of component for which you want the OiisCompInstallation.

		@return 
			OiisCompInstallation of the specified comp invID.
	*/
	public OiisCompInstallation getCompInstall(OiiiCompInstallID compInvID);

	/**
		Returns patchset  for the patch with the specified
		component install ID.

		@param 	psetInvID 
			ID of component for which you want the patchset installation.

		@return 
			OiisPatchSetInstallation of the specified pset invID.
	*/
	public OiisPatchSetInstallation getPSetInstall(OiiiPatchSetInstallID psetInvID);

	/**
		Returns the Wizard dialog.
	*/
	public OiifwWizDialog getWizardDialog();

	/**
		Gets the main frame for this OUI session
		
		@return 
			main frame for the OUI session
	 */
	public OiifmMainFrame getMainFrame();
	
	/*
	 * returns the oracle home index
	 */
	public int getOHIndex();
	
	} // OiicInstallTimeSession
