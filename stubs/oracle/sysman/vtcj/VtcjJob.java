// Stand-in for the console's job editor (oracle.sysman.vtcj): the job object behind the job's
// property sheet, with the server side that holds its targets.
package oracle.sysman.vtcj;

import oracle.sysman.vdn.VdnTarget;

public class VtcjJob
{
  /** The job as the management server keeps it. */
  public static class ServerObj
  {
    private VdnTarget[] m_targets;

    public ServerObj(VdnTarget[] targets)
    {
      m_targets = targets;
    }

    public VdnTarget[] getTargetList()
    {
      return m_targets;
    }
  }

  private ServerObj m_server;

  public VtcjJob(VdnTarget[] targets)
  {
    m_server = targets == null ? null : new ServerObj(targets);
  }

  public ServerObj getServerObj()
  {
    return m_server;
  }
}
