// Stand-in for the OLAP admin agent of a host (a host service that can't be had): the
// ExpressAgent object the admin tools reach through the IOR listener. It answers the agent's
// identity and the host's questions (OS, host name, Oracle homes, supported versions, its event
// log), lists its services (ServiceManager), logs users in to a service by challenge and response
// (instance admin objects, agent sessions) and gives a service's version and native connection
// settings. It keeps what the admin tools manage: the sessions opened by logins (session manager),
// the server accounts DEFAULT, INITIALIZE and DBA (user manager), the modules (module manager) and
// its event log, paged (log pager). The other operations of the agent are not served (BAD_OPERATION).
package olaphost;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.Credentials;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CredentialsHelper;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgentHelper;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentials;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidCredentialsHelper;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidOldCredentialsHelper;
import oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.FilterStructHelper;
import oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionInfoStruct;
import oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.SessionInfoStructHelper;
import oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.sess_tm;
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
  private final Map m_objects = java.util.Collections.synchronizedMap(new java.util.HashMap());  // IOR -> Obj
  private final List m_sessions = java.util.Collections.synchronizedList(new ArrayList());       // SessionObject Objs
  private final Map m_modules = java.util.Collections.synchronizedMap(new LinkedHashMap());      // name -> path
  private final Map m_accounts = java.util.Collections.synchronizedMap(new LinkedHashMap());     // kind -> {user, password, domain}
  private int m_nextHandle = 1;

  /** An agent of the given IDL version serving the given server versions, connected to the ORB. */
  public AdminAgent(ORB orb, String idlVersion, String[] versions)
  {
    m_idlVersion = idlVersion;
    m_versions = versions;
    m_orb = orb;
    orb.connect(this);
    m_accounts.put("DEFAULT", new String[] {"", "", ""});
    m_accounts.put("INITIALIZE", new String[] {"", "", ""});
    m_accounts.put("DBA", new String[] {"", "", ""});
  }

  /** Adds a module of the services: its name and path. */
  public void addModule(String name, String path)
  {
    m_modules.put(name, path);
  }

  /** A refusal answered with a user exception, written by the given writer. */
  static class Refusal extends RuntimeException
  {
    final java.util.function.Consumer m_writer;

    Refusal(java.util.function.Consumer writer)
    {
      m_writer = writer;
    }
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
    boolean m_secOk;              // a challenge of the session manager: answered SEC_OK
    int m_handle;                 // a session's handle, a log pager's page
    int m_lines = 20;             // a log pager's lines per page
    String m_client;              // a session's client type
    java.util.Date m_start = new java.util.Date();

    Obj(String name, String[] ids)
    {
      m_name = name;
      m_ids = ids;
      m_orb.connect(this);
      m_objects.put(m_orb.object_to_string(this), this);
    }

    public String[] _ids()
    {
      return m_ids;
    }

    public OutputStream _invoke(String op, InputStream in, ResponseHandler rh)
    {
      log(op + " " + m_name);
      try
      {
        return serve(this, op, in, rh.createReply());
      }
      catch (Refusal r)
      {
        OutputStream out = rh.createExceptionReply();
        r.m_writer.accept(out);
        return out;
      }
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
    final String sessions = "IDL:oracle/olap/express/Admin/ExpressAdmin/SessionManagerModule/";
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
      case "QueryStatus":
      {
        // the service runs (state 4)
        oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObjectPackage.ServiceStatus st =
          new oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObjectPackage.ServiceStatus();
        st.dwCurrentState = 4;
        oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObjectPackage.ServiceStatusHelper.write(out, st);
        break;
      }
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
        else if (id.equals("LegacyUserManagerObject") || id.equals("LegacyModuleManagerObject"))
          out.write_Object(new Obj(id, ids(admin + "legacyAdminObject:1.0", admin + "adminObject:1.0")));
        else if (id.equals("LegacyLogPagerObjects"))
          out.write_Object(new Obj(id, ids(admin + "legacyPagerAdminObject:1.0", admin + "adminFactory:1.0")));
        else
        {
          service(id);
          out.write_Object(new Obj(id, ids(admin + "instanceAdminObject:1.0", admin + "adminFactory:1.0")));
        }
        break;
      }
      case "getAdminIDs":
      {
        // an instance manages its sessions, users, modules and logs
        in.read_string();
        String[] managed = {"LegacySessionObject", "LegacyUserManagerObject", "LegacyModuleManagerObject", "LegacyLogPagerObjects"};
        boolean instance = o.m_ids[0].equals(admin + "instanceAdminObject:1.0");
        out.write_long(instance ? managed.length : 0);
        for (int i = 0; instance && i < managed.length; i++)
          out.write_string(managed[i]);
        break;
      }
      case "getAdminObjects":
        // the log pagers: the agent's event log
        in.read_string();
        out.write_long(1);
        out.write_Object(new Obj("EXPRESSAGENTLOG", ids(admin + "legacyAdminObject:1.0", admin + "adminObject:1.0")));
        break;
      case "getAttributes":
        if (in.read_string().equals("legacyAttributes"))
          out.write_Object(new Obj(o.m_name, ids(admin + "legacyAttributes:1.0", admin + "adminObjectAttributes:1.0")));
        else
          out.write_Object(new Obj(o.m_name, ids(admin + "snapiConnectionAttributes:1.0", admin + "adminObjectAttributes:1.0")));
        break;
      case "_get_legacyObject":
        out.write_Object(o.m_name.equals("LegacyUserManagerObject") ? new Obj("", ids(module + "UserManager:1.0", null))
                         : o.m_name.equals("LegacyModuleManagerObject") ? new Obj("", ids(module + "ModuleManager:1.0", null))
                         : new Obj(o.m_name, ids("IDL:oracle/olap/express/Admin/ExpressAdmin/LogPager:1.0", null)));
        break;
      case "GetUserManagerObject":
        out.write_Object(new Obj("", ids(module + "UserManager:1.0", null)));
        break;
      case "GetModuleManagerObject":
        out.write_Object(new Obj("", ids(module + "ModuleManager:1.0", null)));
        break;
      case "GetSessionManagerObject":
      case "GetSessionManagerIOR":
      {
        Obj sm = new Obj(o.m_name, ids(sessions + "SessionManager:1.0", null));
        if (op.endsWith("IOR"))
          out.write_string(m_orb.object_to_string(sm));
        else
          out.write_Object(sm);
        break;
      }
      // the server accounts
      case "GetUserObjects":
        synchronized (m_accounts)
        {
          out.write_long(m_accounts.size());
          for (java.util.Iterator i = m_accounts.keySet().iterator(); i.hasNext(); )
            out.write_Object(new Obj((String)i.next(), ids(module + "UserObject:1.0", null)));
        }
        break;
      case "UserObjectKind": out.write_string(o.m_name); break;
      case "GetCredentials":
      {
        String[] a = (String[])m_accounts.get(o.m_name);
        CredentialsHelper.write(out, new Credentials(a[0].getBytes(), a[1].getBytes(), a[2].getBytes()));
        break;
      }
      case "SetCredentials":
      {
        // the old user and domain must be the account's
        String[] old = strings(CredentialsHelper.read(in));
        String[] now = strings(CredentialsHelper.read(in));
        String[] a = (String[])m_accounts.get(o.m_name);
        if (!old[0].equalsIgnoreCase(a[0]) || !old[2].equalsIgnoreCase(a[2]))
          throw new Refusal(x -> InvalidOldCredentialsHelper.write((OutputStream)x, null));
        m_accounts.put(o.m_name, now);
        break;
      }
      case "ValidateCredentials":
      {
        // an account of the host: one of its users, with that password
        String[] c = strings(CredentialsHelper.read(in));
        String pw = (String)m_users.get(c[0].toUpperCase());
        if (pw == null || !pw.equals(c[1]))
          throw new Refusal(x -> InvalidCredentialsHelper.write((OutputStream)x,
                                                                new InvalidCredentials(pw == null ? "ACCOUNT_DOESNOT_EXIST" : "PASSWORD_INVALID")));
        break;
      }
      case "CreateCredentials":
      {
        String[] c = strings(CredentialsHelper.read(in));
        addUser(c[0], c[1]);
        break;
      }
      // the modules
      case "GetModules":
        synchronized (m_modules)
        {
          out.write_long(m_modules.size());
          for (java.util.Iterator i = m_modules.keySet().iterator(); i.hasNext(); )
            out.write_Object(new Obj((String)i.next(), ids(module + "ModuleObject:1.0", null)));
        }
        break;
      case "Add":
      {
        String name = in.read_string();
        if (!m_modules.containsKey(name))
          m_modules.put(name, "");
        out.write_Object(new Obj(name, ids(module + "ModuleObject:1.0", null)));
        break;
      }
      case "RemoveModule":
        m_modules.remove(local(in.read_Object()).m_name);
        break;
      case "Commit":
      case "Validate":
      case "Revert":
      case "DestroyModuleList":
      case "ReleaseChildren":
        break;
      case "_get_name": out.write_string(o.m_name); break;
      case "_get_path": out.write_string(String.valueOf(m_modules.get(o.m_name))); break;
      case "_get_moduleOrder": out.write_long(new ArrayList(m_modules.keySet()).indexOf(o.m_name)); break;
      case "isResolved": out.write_boolean(true); break;
      case "isRequired": out.write_boolean(false); break;
      case "QueryField": in.read_string(); out.write_string(""); break;
      // the sessions
      case "GetSessionObjects":
      case "GetSessionObjectsVerify":
      {
        in.read_Object();
        for (int i = in.read_long(); i > 0; i--)
          FilterStructHelper.read(in);
        if (op.endsWith("Verify") && !m_verified.contains(m_orb.object_to_string(in.read_Object())))
          throw new org.omg.CORBA.NO_PERMISSION(o.m_name);
        synchronized (m_sessions)
        {
          out.write_long(m_sessions.size());
          for (int i = 0; i < m_sessions.size(); i++)
            out.write_Object((Obj)m_sessions.get(i));
        }
        break;
      }
      case "Construct":
      case "Destruct":
        in.read_Object();
        break;
      case "Construct2":
        break;
      case "SessionHandle": out.write_long(o.m_handle); break;
      case "ClientType": out.write_string(o.m_client); break;
      case "_get_sUsername": out.write_string(o.m_user); break;
      case "GetSessionData":
      {
        SessionInfoStruct d = new SessionInfoStruct();
        d.client = o.m_client;
        d.state = "IDLE";
        d.userID = o.m_user;
        d.machine = o.m_name;
        d.domain = d.splcommand = "";
        d.sessionstarttime = tm(o.m_start);
        d.transactionstarttime = tm(o.m_start);
        SessionInfoStructHelper.write(out, d);
        break;
      }
      case "TerminateSession":
        m_sessions.remove(o);
        break;
      case "InterruptSession":
        break;
      // the agent's event log, a page at a time
      case "LogType": out.write_string("MEMORYFILE " + o.m_name); break;
      case "LogName": out.write_string(o.m_name); break;
      case "SetLinesPerPage": o.m_lines = Math.max(1, in.read_long()); break;
      case "GetLinesPerPage": out.write_long(o.m_lines); break;
      case "CountLines": out.write_long(logLines().size()); break;
      case "GetFileSizeInBytes": out.write_long(String.join("\n", logLines()).length()); break;
      case "SetHorizontalClipping": in.read_long(); in.read_long(); break;
      case "CancelClipping": break;
      case "GetCurrentPageNumber": out.write_long(o.m_handle); break;
      case "GetFirstPage": case "GetLastPage": case "GetNextPage": case "GetPrevPage": case "GetCurrentPage":
      case "GetArbitraryPage": case "ScrollPage": case "ScrollPageQuick":
      {
        List lines = logLines();
        int last = Math.max(0, (lines.size() - 1) / o.m_lines);
        int page = op.equals("GetFirstPage") ? 0 : op.equals("GetLastPage") ? last : op.equals("GetNextPage") ? o.m_handle + 1
                   : op.equals("GetPrevPage") ? o.m_handle - 1 : op.equals("GetCurrentPage") ? o.m_handle
                   : op.equals("GetArbitraryPage") ? in.read_long() : o.m_handle + in.read_long() / o.m_lines;
        o.m_handle = Math.max(0, Math.min(last, page));
        int from = o.m_handle * o.m_lines;
        out.write_string(String.join("\n", lines.subList(Math.min(from, lines.size()), Math.min(from + o.m_lines, lines.size()))));
        break;
      }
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
        cv.m_secOk = o.m_ids[0].equals(sessions + "SessionManager:1.0");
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
        out.write_string(ok ? (o.m_secOk ? "SEC_OK" : "XSAP_STATUS_SUCCESS") : "XSAP_STATUS_FAILURE");
        break;
      }
      case "authenticateWithResponse":
      {
        in.read_string();
        org.omg.CORBA.Object cv = in.read_Object();
        if (cv == null || !m_verified.remove(m_orb.object_to_string(cv)))
          throw new org.omg.CORBA.NO_PERMISSION(o.m_name);
        // the login opens a session of the service
        Obj session = new Obj(o.m_name, ids(sessions + "SessionObject:1.0", null));
        session.m_user = local(cv).m_user;
        session.m_client = "CLIENT_TYPE_XCA";
        synchronized (this)
        {
          session.m_handle = m_nextHandle++;
        }
        m_sessions.add(session);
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
        if (o.m_ids[0].equals(sessions + "SessionManager:1.0"))
          in.read_Object();
        else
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

  /** The agent's object a reference stands for. */
  private Obj local(org.omg.CORBA.Object ref)
  {
    Obj o = (Obj)m_objects.get(m_orb.object_to_string(ref));
    if (o == null)
      throw new org.omg.CORBA.OBJECT_NOT_EXIST();
    return o;
  }

  private static String[] strings(Credentials c)
  {
    return new String[] {new String(c.userid), new String(c.password), new String(c.domain)};
  }

  private static sess_tm tm(java.util.Date d)
  {
    java.util.Calendar c = java.util.Calendar.getInstance();
    c.setTime(d);
    sess_tm t = new sess_tm();
    t.tm_sec = c.get(java.util.Calendar.SECOND);
    t.tm_min = c.get(java.util.Calendar.MINUTE);
    t.tm_hour = c.get(java.util.Calendar.HOUR_OF_DAY);
    t.tm_mday = c.get(java.util.Calendar.DAY_OF_MONTH);
    t.tm_mon = c.get(java.util.Calendar.MONTH);
    t.tm_year = c.get(java.util.Calendar.YEAR) - 1900;
    t.tm_wday = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    t.tm_yday = c.get(java.util.Calendar.DAY_OF_YEAR) - 1;
    return t;
  }

  private List logLines()
  {
    synchronized (m_log)
    {
      return new ArrayList(m_log);
    }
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
