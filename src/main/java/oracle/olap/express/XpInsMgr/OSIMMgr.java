/*
 * Builds the application in init: base set-up first, then the application name, then one component
 * whose database login comes from the console session when there is one.
 */
package oracle.olap.express.XpInsMgr;

import oracle.sysman.vdb.VdbIDLSession;

/**
 * The application class of the OLAP services instance manager: one XpInsMgrComponent, started
 * standalone (OSIMMain, -standalone) or from the management console with its session.
 */
public class OSIMMgr extends BaseMgr
{
  /** Set by the component when discovery or login fails during start-up. */
  public boolean m_initFailed = false;

  private VdbIDLSession m_session;

  public OSIMMgr()
  {
    super();
  }

  public OSIMMgr(VdbIDLSession session)
  {
    super();
    m_session = session;
  }

  public VdbIDLSession getSession()
  {
    return m_session;
  }

  public void init()
  {
    super.init();
    setApplicationName("OSIMMgr");
    XpInsMgrComponent component = new XpInsMgrComponent(this, launchAsOEM(), true);
    // started from the console: its session logs in to the database
    if (m_session != null)
      component.setDatabaseInfo(m_session.getUsername(), m_session.getPassword(), m_session.getRole(),
                                m_session.getConnectString(), m_session.getService());
    addApplicationComponent(component);
  }

  public boolean hasInitFailed()
  {
    // Read after start-up to tell whether the component flagged a failure.
    return m_initFailed;
  }
}
