/*
 * Loads the annotator help set into a context-sensitive help manager and opens its navigator
 * window on request. init must run before showContents. If loading fails, the manager stays null
 * and the error goes to the shared Status reporter. showContents then reports a second error
 * instead of opening a window.
 */
package oracle.ord.media.annotator.gui.help;

import oracle.help.CSHManager;
import oracle.help.Help;
import oracle.help.library.helpset.HelpSet;
import oracle.help.library.helpset.HelpSetParseException;
import oracle.ord.media.annotator.utils.Status;

public class AnnotatorHelp 
{
  /** Help manager for showing our help panel.
    */
  private CSHManager m_CSHManager;

  ////////////////////////////////////////////////////////////////////////
  // Methods
  ////////////////////////////////////////////////////////////////////////

  /** Init the help system.
    */
  public void init()
  {
    try
    {
      // The manager is cleared first, so a failure partway through leaves no manager from an
      // earlier call.
      m_CSHManager = null;
      Help objHelpHandler = new Help();
      m_CSHManager = new CSHManager(objHelpHandler);

      HelpSet hs = new HelpSet(getClass(), "doc/annotator.hs");

      if (hs != null)
        m_CSHManager.addBook(hs, true);
      else
        throw new Exception("Error in loading the help documentation.");
    }
    catch(java.lang.ClassNotFoundException ee)
    {
      // set the manager to null so we can act accordingly.
      m_CSHManager = null;
      Status.getStatus().ReportError((short) 1, ee);
    }
    catch(HelpSetParseException hsee)
    {
      m_CSHManager = null;
      Status.getStatus().ReportError((short) 1, hsee);
    }
    catch (Exception e)
    {
      m_CSHManager = null;
      Status.getStatus().ReportError((short) 1, e);
    }
  }

  
  public Object showContents()
  {
    try
    {
      if (m_CSHManager != null)
      {
        m_CSHManager.showNavigatorWindow();
      }
      else
        throw new Exception("Error in initalizing Help.");
    }
    catch (Exception e)
    {
      Status.getStatus().ReportError((short) 1, e);
    }
    // Always returns null, so callers learn of a failure only through Status.
    return null;
  }
}
