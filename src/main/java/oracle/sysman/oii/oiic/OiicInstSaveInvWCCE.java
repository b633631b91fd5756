/*
 * Saves the install inventory as one element of a wizard chain, and only when the constructor flag
 * asks for it and the session is an OiicInstallSession. The work happens in initialize: it writes
 * the inventory with an update, then marks the installation successful if its success status is
 * still defaulted. An IOException or a cancel during the save becomes an OiifbEndIterateException,
 * which stops the chain. The post-actions phase passes true only when it queued no required
 * auto-launch tool element ahead of this one.
 */
package oracle.sysman.oii.oiic;

import java.io.IOException;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainCondElem;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;

///////////////////////////////////////////////////////////////////////////////
/** 

	saves the  install inventory

	@see OiifbWizChainCondElem
 */
///////////////////////////////////////////////////////////////////////////////

class OiicInstSaveInvWCCE extends OiifbWizChainCondElem
{
	private static final boolean s_debug = false;
	private static final int s_debugCategory = 4;

	private OiisVariableOwner	m_vo;
	private OiicSessionPlan		m_sessionPlan;
	/**
	 * Starts false, so nothing is saved unless the constructor is given true.
	 */
	private boolean				m_bCallSave = false;
	 
    ////////////////////////////////////////////////////////////////////////
    /**
		constructor

		@param vo
		@param bCallSave
     */
	public OiicInstSaveInvWCCE( OiisVariableOwner vo, boolean bCallSave )
    {
    	super( vo );	// for chain condition support
    	m_vo = vo;	// for other support
		m_bCallSave = bCallSave;
    }

	////////////////////////////////////////////////////////////////////////
	/**
		checks the session, and saves the inventory

	 	@throws OiifbEndIterateException
		@see OiifbWizChainCondElem
	*/
	public void initialize() throws OiifbEndIterateException
	{
		// Both conditions must hold; for any other session type initialize returns normally
		// without saving.
		if(	m_bCallSave &&
			(m_vo.getSession() instanceof OiicInstallSession ) )
		{
			OiicInstallSession	sess = (OiicInstallSession) m_vo.getSession();
			
			try 
			{
				sess.saveInventoryWithUpdate();
	
				// Runs only after the save returned without throwing, so success is never recorded
				// for an inventory that failed to write.
				if(sess.isSuccessDefaulted())
				{
					sess.setSuccessfullInstallation(true);
				}
			} 
			catch (IOException e) 
			{
				// The exception text is appended directly after the resource string, with no
				// separator added.
				String message = OiixResourceBundle.getString("S_INVENTORY_ERROR");
				if(e.getMessage() != null)
					message = message + e.getMessage();

				OiifmAlert.displayError(sess.getMainFrame(), message);
				throw new OiifbEndIterateException(message);
			}
			catch (OiifbCancelException ce)
			{
				// A cancel ends the chain with the cancel's own message and shows no alert.
				throw new OiifbEndIterateException(ce.getMessage());
			}
		}
	}

	/**
		iterates over the chain

		@see OiifbWizChainCondElem
	*/
	public int getNext()
	{
		// Returns 1 whether or not a save took place.
		return 1;
	}
} // OiicInstSaveInvWCCE
