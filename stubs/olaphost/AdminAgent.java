// Stand-in for the OLAP admin agent of a host (a host service that can't be had): the
// ExpressAgent object the admin tools reach through the IOR listener. It answers the agent's
// identity and the host's questions (OS, host name, Oracle homes, supported versions, its event
// log); the other operations of the agent are not served (BAD_OPERATION).
package olaphost;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgentHelper;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public class AdminAgent extends ObjectImpl implements InvokeHandler
{
  private final String m_idlVersion;
  private final String[] m_versions;
  private final List m_log = new ArrayList();

  /** An agent of the given IDL version serving the given server versions, connected to the ORB. */
  public AdminAgent(ORB orb, String idlVersion, String[] versions)
  {
    m_idlVersion = idlVersion;
    m_versions = versions;
    orb.connect(this);
  }

  public String[] _ids()
  {
    return new String[] {ExpressAgentHelper.id()};
  }

  private void log(String op)
  {
    synchronized (m_log)
    {
      m_log.add(new java.util.Date() + " " + op);
    }
  }

  public OutputStream _invoke(String op, InputStream in, ResponseHandler rh)
  {
    log(op);
    OutputStream out = rh.createReply();
    String home = System.getProperty("ORACLE_HOME", "");
    switch (op)
    {
      case "_get_sOSType": out.write_string(System.getProperty("os.name")); break;
      case "_get_sIDLVer": out.write_string(m_idlVersion); break;
      case "_get_sEIMCompatibleVer": out.write_string(m_idlVersion); break;
      case "GetHostname":
        try
        {
          out.write_string(InetAddress.getLocalHost().getHostName());
        }
        catch (java.net.UnknownHostException e)
        {
          out.write_string("localhost");
        }
        break;
      case "GetOracleHome": out.write_string(home); break;
      case "GetAllOracleHomes":
        out.write_long(1);
        out.write_string(home);
        break;
      case "GetSupportedVersionList":
        out.write_long(m_versions.length);
        for (int i = 0; i < m_versions.length; i++)
          out.write_string(m_versions[i]);
        break;
      case "ReturnEntireAgentEventLog":
        synchronized (m_log)
        {
          out.write_string(String.join("\n", m_log));
        }
        break;
      default:
        throw new org.omg.CORBA.BAD_OPERATION(op);
    }
    return out;
  }

  /** java olaphost.AdminAgent [port]: the agent and its IOR listener (default port 7051). */
  public static void main(String[] args) throws Exception
  {
    ORB orb = ORB.init(args, null);
    AdminAgent agent = new AdminAgent(orb, "9.0.1", new String[] {"9.0.1"});
    new IORResponder(args.length > 0 ? Integer.parseInt(args[0]) : 7051, orb.object_to_string(agent));
    orb.run();
  }
}
