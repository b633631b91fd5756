/*
 * Wizard condition element that writes the staging area inventory, releases the writer lock and
 * then sets exit code 0. Failures are only printed, and they leave the exit code unchanged.
 */
package oracle.sysman.oii.oiic;

import java.io.IOException;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainCondElem;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixJarModifyException;
import oracle.sysman.oii.oiix.OiixResourceBundle;

class OiicStgSaveInvWCCE  extends OiifbWizChainCondElem
{
    OiisVariableOwner m_vo;

    public OiicStgSaveInvWCCE(OiisVariableOwner vo)
    {
        super(vo);
	m_vo = vo;
    }

    public void initialize()
    {
        OiiolTextLogger.appendText(
            OiixResourceBundle.getString("S_TL_INIT_STAGEINV"));
	try {
            OiicStageSession session = (OiicStageSession)m_vo.getSession();
	    session.getStageAreaControl().updateInventory();
	    // Reached only if updateInventory succeeds; if it throws, the lock is not released here.
	    session.getStageAreaControl().releaseWriterLock();
	    // the stage is saved: the installer exits with success
	    OiicExitCode.setExitCode(0);
	} catch (OiixJarModifyException e) {
	    e.printStackTrace();
	} catch (IOException e) {
	    e.printStackTrace();
	} catch (OiifbCancelException e) {
	    e.printStackTrace();
	}
    }

    public int getNext()
    {
        // Always continues to index 1.
        return 1;
    }
}
