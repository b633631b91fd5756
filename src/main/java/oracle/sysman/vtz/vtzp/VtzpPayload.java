/*
 * Base of the plan navigator's nodes. Holds the repository session and the application, and loads
 * children by running a named statement from the subclass's SQL list. Errors go to the trace and,
 * when possible, to an alert.
 */
package oracle.sysman.vtz.vtzp;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vtaDbApp.VTAPayload;
import oracle.sysman.vtaGallery.VTAPayloadBase;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A node of the plan navigator: its children are the rows of a named statement of its SQL list
 * run on the repository session.
 */
public abstract class VtzpPayload extends VTAPayloadBase implements VTAPayload
{
  private VdbIDLSession  m_session;
  private VtzApplication m_app;

  public VtzpPayload(VdbIDLSession session, VtzApplication app)
  {
    m_session = session;
    m_app = app;
  }

  public VdbIDLSession getSession()
  {
    return m_session;
  }

  public VtzApplication getApp()
  {
    return m_app;
  }

  public abstract VdbSQLList getSQLList();

  /** Loads the children from the statement, its %s marks filled from the list. */
  protected void execute(String itemName, VdbParamList params) throws VdbSQLException, VdbLostConnectionException
  {
    // doSubs substitutes the parameters into the text and null is passed as the bind list; SQL
    // errors and lost connections go to the caller.
    setRows(m_session.executeQueryWithBinds(getSQLList().getSQLItem(itemName).doSubs(params), null));
  }

  protected void reportError(String message)
  {
    VxxtTRACE.out(message);
    // The message is always traced; the alert runs only when there is an application, a VtzApp and
    // a display.
    if (m_app != null && m_app.getVtzApp() != null && !java.awt.GraphicsEnvironment.isHeadless())
      m_app.getVtzApp().getEwtAlert(message, 0, 1).runAlert();
  }
}
