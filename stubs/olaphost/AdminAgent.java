// Stand-in for the OLAP admin agent of a host (a host service that can't be had): the
// ExpressAgent object the admin tools reach through the IOR listener. It answers the agent's
// identity and the host's questions (OS, host name, Oracle homes, supported versions, its event
// log), lists its services (ServiceManager), logs users in to a service by challenge and response
// (instance admin objects, agent sessions) and gives a service's version and native connection
// settings; the other operations of the agent are not served (BAD_OPERATION).
package olaphost;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgentHelper;
import oracle.security.o3logon.O3LoginProtocolHelper;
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
  private final ORB m_orb;
  private final Map m_services = new LinkedHashMap();  // name -> {type, version}
  private final Map m_users = new LinkedHashMap();     // USER -> password
  private final java.util.Set m_verified = java.util.Collections.synchronizedSet(new java.util.HashSet());  // answered challenges
  private Obj m_serviceManager;
  private Obj m_factory;

  /** An agent of the given IDL version serving the given server versions, connected to the ORB. */
  public AdminAgent(ORB orb, String idlVersion, String[] versions)
  {
    m_idlVersion = idlVersion;
    m_versions = versions;
    m_orb = orb;
    orb.connect(this);
  }

  /** Adds a service of the host: its name, type (e.g. OLAPServer) and server version. */
  public void addService(String name, String type, String version)
  {
    m_services.put(name, new String[] {type, version});
  }

  /** Adds a user who may log in to the services. */
  public void addUser(String user, String password)
  {
    m_users.put(user.toUpperCase(), password);
  }

  /** One object of the agent: its repository ids, what it stands for and its state. */
  class Obj extends ObjectImpl implements InvokeHandler
  {
    final String[] m_ids;
    final String m_name;
    O3LoginProtocolHelper m_login;
    String m_user;

    Obj(String name, String[] ids)
    {
      m_name = name;
      m_ids = ids;
      m_orb.connect(this);
    }

    public String[] _ids()
    {
      return m_ids;
    }

    public OutputStream _invoke(String op, InputStream in, ResponseHandler rh)
    {
      log(op + " " + m_name);
      return serve(this, op, in, rh.createReply());
    }
  }

  private static String[] ids(String a, String b)
  {
    // the admin objects are all adminObjects
    final String base = "IDL:oracle/olap/express/Admin/adminObject:1.0";
    return b == null ? new String[] {a} : b.equals(base) ? new String[] {a, b} : new String[] {a, b, base};
  }

  private String[] service(String name)
  {
    String[] s = (String[])m_services.get(name);
    if (s == null)
      throw new org.omg.CORBA.OBJECT_NOT_EXIST(name);
    return s;
  }

  /** The operations of the agent's other objects. */
  private OutputStream serve(Obj o, String op, InputStream in, OutputStream out)
  {
    final String admin = "IDL:oracle/olap/express/Admin/";
    final String module = "IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/";
    switch (op)
    {
      case "EnumServiceAdminObjectsDefault":
        out.write_long(m_services.size());
        for (java.util.Iterator i = m_services.keySet().iterator(); i.hasNext(); )
          out.write_Object(new Obj((String)i.next(), ids(module + "PseudoServiceAdminObject:1.0", null)));
        break;
      case "_get_sName": out.write_string(o.m_name); break;
      case "_get_sServiceType": out.write_string(service(o.m_name)[0]); break;
      case "GetClientSpecificServiceAdminObject":
        in.read_Object();
        out.write_Object(new Obj(o.m_name, ids(module + "ClientSpecificServiceAdminObject:1.0", null)));
        break;
      case "GetServiceObjectObject":
        out.write_Object(new Obj(o.m_name, ids(module + "ServiceObject:1.0", null)));
        break;
      case "GetServiceVersion":
        out.write_string(service(o.m_name)[1]);
        out.write_string("0");
        out.write_string(System.getProperty("os.name"));
        out.write_string(System.getProperty("os.arch"));
        out.write_string("");
        break;
      case "ReleaseSelf":
      case "Disconnect":
      case "disconnect":
        break;
      case "getExistingAdminObject":
      {
        String id = in.read_string();
        if (id.equals("snapiAdminObject"))
          out.write_Object(new Obj(o.m_name, ids(admin + "snapiConnectionAdminObject:1.0", admin + "adminObject:1.0")));
        else
        {
          service(id);
          out.write_Object(new Obj(id, ids(admin + "instanceAdminObject:1.0", admin + "adminFactory:1.0")));
        }
        break;
      }
      case "getAdminIDs":
        // a service's managed objects (sessions, users, parameters ...) are not served
        in.read_string();
        out.write_long(0);
        break;
      case "getAttributes":
        in.read_string();
        out.write_Object(new Obj(o.m_name, ids(admin + "snapiConnectionAttributes:1.0", admin + "adminObjectAttributes:1.0")));
        break;
      case "_get_securityLevel": out.write_string("NONE"); break;
      case "_get_authenticationLevel": out.write_string("NONE"); break;
      case "_get_uuid": out.write_string(java.util.UUID.nameUUIDFromBytes(o.m_name.getBytes()).toString()); break;
      case "_get_xcaPortNumber": out.write_string("0"); break;
      case "_get_protocol": out.write_string("ncacn_ip_tcp"); break;
      case "getChallengeFromUserID":
      {
        // "scott as SYSDBA" logs in as scott
        String user = in.read_string().trim().split(" ")[0];
        Obj cv = new Obj(o.m_name, ids(admin + "challengeVerify:1.0", null));
        cv.m_user = user;
        String pw = (String)m_users.get(user.toUpperCase());
        cv.m_login = new O3LoginProtocolHelper(new O3LoginProtocolHelper().getVerifier(user, pw == null ? "" : pw));
        out.write_Object(cv);
        break;
      }
      case "getChallenge":
      {
        byte[] c = o.m_login.getChallenge(new byte[0]);
        StringBuffer hex = new StringBuffer();
        for (int i = 0; i < c.length; i++)
          hex.append(Character.forDigit((c[i] >> 4) & 15, 16)).append(Character.forDigit(c[i] & 15, 16));
        out.write_string(hex.toString().toUpperCase());
        break;
      }
      case "verifyResponse":
      {
        // the hex of the encrypted, NUL-padded password and a pad digit
        String r = in.read_string();
        byte[] b = new byte[Math.max(0, (r.length() - 1) / 2)];
        for (int i = 0; i < b.length; i++)
          b[i] = (byte)Integer.parseInt(r.substring(2 * i, 2 * i + 2), 16);
        String pw = o.m_login.getPassword(b);
        String known = (String)m_users.get(o.m_user.toUpperCase());
        boolean ok = known != null && pw != null && known.equals(pw.replace("\0", ""));
        if (ok)
          m_verified.add(m_orb.object_to_string(o));
        out.write_string(ok ? "XSAP_STATUS_SUCCESS" : "XSAP_STATUS_FAILURE");
        break;
      }
      case "authenticateWithResponse":
      {
        in.read_string();
        org.omg.CORBA.Object cv = in.read_Object();
        if (cv == null || !m_verified.remove(m_orb.object_to_string(cv)))
          throw new org.omg.CORBA.NO_PERMISSION(o.m_name);
        out.write_Object(new Obj(o.m_name, ids(admin + "agentSessionObject:1.0", null)));
        break;
      }
      case "getClientSpecificInstanceAdminObject":
        in.read_Object();
        out.write_Object(new Obj(o.m_name, o.m_ids));
        break;
      case "getCorrespondingSAO":
        out.write_Object(new Obj(o.m_name, ids("IDL:oracle/olap/express/Admin/ExpressAdmin/SessionAgentObject:1.0", null)));
        break;
      case "ping":
      case "Ping":
        out.write_string(in.read_string());
        break;
      default:
        throw new org.omg.CORBA.BAD_OPERATION(op);
    }
    return out;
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
      case "GetServiceManagerObject":
        synchronized (this)
        {
          if (m_serviceManager == null)
            m_serviceManager = new Obj("", ids("IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/ServiceManager:1.0", null));
        }
        out.write_Object(m_serviceManager);
        break;
      case "GetInstanceAdminFactory":
      case "GetInstanceAdminFactory2":
        if (op.endsWith("y"))
          in.read_Object();
        synchronized (this)
        {
          if (m_factory == null)
            m_factory = new Obj("", ids("IDL:oracle/olap/express/Admin/instanceAdminFactory:1.0", "IDL:oracle/olap/express/Admin/adminFactory:1.0"));
        }
        out.write_Object(m_factory);
        break;
      case "GetVersionInfo":
      {
        String[] v = m_idlVersion.split("\\.");
        out.write_string(m_idlVersion);
        out.write_ulong(Integer.parseInt(v[0]));
        out.write_ulong(v.length > 1 ? Integer.parseInt(v[1]) : 0);
        out.write_ulong(0);
        out.write_string(System.getProperty("os.name"));
        break;
      }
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

  /**
   * java olaphost.AdminAgent [port [user/password [service[:type]...]]]: the agent and its IOR
   * listener (default port 7051), services of version 9.0.1 (type OLAPServer unless given).
   */
  public static void main(String[] args) throws Exception
  {
    ORB orb = ORB.init(args, null);
    AdminAgent agent = new AdminAgent(orb, "3.0", new String[] {"9.0.1"});
    if (args.length > 1 && args[1].indexOf('/') > 0)
      agent.addUser(args[1].substring(0, args[1].indexOf('/')), args[1].substring(args[1].indexOf('/') + 1));
    for (int i = 2; i < args.length; i++)
    {
      String[] s = args[i].split(":");
      agent.addService(s[0], s.length > 1 ? s[1] : "OLAPServer", "9.0.1");
    }
    new IORResponder(args.length > 0 ? Integer.parseInt(args[0]) : 7051, orb.object_to_string(agent));
    orb.run();
  }
}
