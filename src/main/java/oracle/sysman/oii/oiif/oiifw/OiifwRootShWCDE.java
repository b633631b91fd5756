package oracle.sysman.oii.oiif.oiifw;

import java.io.File;
import java.text.MessageFormat;

import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixSpawnException;
import oracle.sysman.oii.oiix.OiixSpawner;

/**
 * OiifwRootShWCDE - wizchainelement operation that runs the generated rootsh file,
 *   or prompts the user to run it
 */
public class OiifwRootShWCDE implements OiifbWizOperation
{
  

  /*  OVERRIDES  */

  /**
   * constructor for the class
   * @param rootShLocation location of the root script
   * @param instSession    the installation session
   * @param id             0 to run the script, otherwise prompt the user
   */
  public OiifwRootShWCDE(String rootShLocation, OiicInstallSession instSession, int id)
  {
    m_instSession = instSession;
    m_rootShLocation = rootShLocation;
    m_id=id;
  }

  /**
   * Implementation of OiifbWizOperation interface, peforms dialog disposal.
   */
  public void dispose()
  {
    
  }

  /**
   * initialize() - Initialize part of the element;
   * runs the root script or prompts the user to run it
   */
  public void initialize()
  throws OiifbEndIterateException
  {
    String dialogTitle="";
    String prompt = "";
    String args[] = new String[1];

    // Nothing is run or prompted when there is no script location.
    if (m_rootShLocation == null)
      return;

    // A script the actions phase reports as empty is neither run nor prompted for.
    if(m_instSession.getPgActionsPhase().isEmptyRootSh(m_rootShLocation))
      return;

    File f = new File(m_rootShLocation);

    args[0] = m_rootShLocation;

    dialogTitle = OiixResourceBundle.getString("S_RUN_ROOTSH_TITLE");
    // A non-zero id only tells the user to run the script; it is never executed here.
    if (m_id != 0)
    {
      prompt = MessageFormat.format(OiixResourceBundle.
                                      getString("S_RUN_ROOTSH_PROMPT"), args);

      // With the confirmation dialog disabled, the prompt goes to the log, and in silent mode also
      // to the error log.
      if (!OiicSessionContext.isDlgToBeShown(OiicSessionContext.SHOW_ROOTCONFIRM))
      {
        OiiolTextLogger.appendText(prompt, 0);
        if(OiicPullSession.isSilentMode())
          OiiolTextLogger.appendErrorText(prompt);
      }
      else
        OiifmAlert.displayAlert(m_instSession.getMainFrame(), dialogTitle, prompt
          , 2, 1, 0);
      // Returning here keeps the prompt path from also running the script.
      return;
    }


    try
    {
      // Only id 0 reaches here. A spawn failure is printed, and the wizard continues.
      OiixSpawner sp = new OiixSpawner();
      sp.execute(m_rootShLocation);
    }
    catch(OiixSpawnException se)
    {
      se.printStackTrace();
    }

  }


  /**
   * doOperation(boolean victimWantsToDie)
   * Does nothing.
   * @param  victimWantsToDie
   * @return always 0
   */
  public int doOperation(boolean victimWantsToDie)
  throws OiifbEndIterateException
  {
    // All the work happens in initialize; this step never ends the iteration.
    return 0;
  }

  private int m_id;
  private OiicInstallSession m_instSession;
  private String m_rootShLocation;
}
