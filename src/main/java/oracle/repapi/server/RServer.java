package oracle.repapi.server;

import java.util.Vector;

import oracle.aurora.AuroraServices.ActivatableObject;
import oracle.aurora.memoryManager.Callback;
import oracle.aurora.memoryManager.EndOfCallRegistry;
import oracle.aurora.vm.OracleRuntime;
import oracle.repapi.clientstub.RC;
import oracle.repapi.joint.ErrorResult;
import oracle.repapi.joint.GroupResultSet;
import oracle.repapi.joint.RepAPIContext;
import oracle.repapi.joint.RepAPIVersion;
import oracle.repapi.joint.string_bufHolder;
import oracle.repapi.serverstub._RSImplBase;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ShortHolder;

public class RServer extends _RSImplBase implements ActivatableObject
{
  RC    TheClient;
  Vector grsQueue;
  int traceLevel;

  volatile boolean abortFlag = false;
  volatile boolean yieldFlag = false;

// Some bitflags:

  static final short  FORCE_STREAM      = 0x0004;

// Initiate offline instantiation

  static final short  OFFLINE_INST      = 0x0008;

// Refresh method types

  public static final byte REFRESH_FORCE           = 0x003f;
  public static final byte REFRESH_FAST            = 'F';
  public static final byte REFRESH_COMPLETE        = 'C';

// Push options

  public static final short   PUSH_DATA_FOLLOWS    = 0x0001;
  public static final short   PUSH_DATA_ALONE      = 0x0002;

  public RServer ()
  {
    grsQueue = new Vector();
  }

  public RServer (String oid)
  {
    super(oid);
    grsQueue = new Vector();
  }

   public org.omg.CORBA.Object _initializeAuroraObject()
   {
      return this;
   }

  public native void kkzjabort (RC rc, int group_id, byte operation_id);
  public void abort(int group_id, byte operation_id)
  {
    abortFlag = true;
    if (!yieldFlag) // If we know that the client is not polling abort
    {
      kkzjabort(TheClient, group_id, operation_id);
    }
  }

  public native void kkzjack (RC rc,short seqno, ErrorResult errdata);
  public void ack(short seqno, ErrorResult errdata)
  {
      kkzjack(TheClient, seqno, errdata);
  }

  public void clearAbortFlag()
  {
    abortFlag = false;
  }

  public native void kkzjcrg (RC rc,String user_name, String group_name);
  public void create_refresh_group(String name)
  {
       kkzjcrg(TheClient, null,name);
  }

  public void create_refresh_group(String user_name, String name)
  {
       kkzjcrg(TheClient, user_name, name);
  }

  public int datasize()
  {
    return(1);
  }

  public void datasize(int datasize)
  {
  }

  // Ends the session once the current call has completed
  public void disconnect()
  {
    Callback eoc = new Callback()
           {
             public void act ( Object arg )
             {
               this_.endSession();
             }

             RServer this_;
             {
               this_ = RServer.this;
             }
           };

     EndOfCallRegistry.registerCallback( eoc );
  }

  public native int kkzjdrg (RC rc,int groupId);
  public int drop_refresh_group(int groupId)
  {
    return(kkzjdrg(TheClient, groupId));
  }

  void endSession()
  {
    OracleRuntime.exitSession( 0 );
  }

  public native void kkzjcerr (RC rc,ErrorResult errdata);
  public void error(ErrorResult errdata)
  {
    abortFlag = true;
    if (!yieldFlag) // if the client is not polling for abort
    {
      kkzjcerr(TheClient, errdata);
    }
  }

  public int offline_instantiate(String grpname, String site_name,
                                 String user_name, String master,
                                 String url, byte trusted, String dir_path,
                                 String maplog_file, int trace_vector,
                                 int ResultSetThreshold, int LOBThreshold)
  {
    ErrorResult null_err =
        new ErrorResult(new String[0], 0, 0, 0, (short)0, (byte)0);
    traceLevel = trace_vector;

// Load up the file name

    String fileSep = System.getProperty("file.separator");
    if (dir_path != null)
      {
        if (!dir_path.endsWith(fileSep))
          dir_path = dir_path + fileSep;
      }
    else
      {
        dir_path = System.getProperty("oracle.aurora.rdbms.oracle_home") + fileSep;
      }

    maplog_file = dir_path + maplog_file;

// Create the offline "client" that serializes to the file.

    RClientOffline oli = new RClientOffline(maplog_file, trace_vector);

    oli.SerializeIt(new RepAPIVersion());
    TheClient = (RC)oli;

// Set up the server context

    ShortHolder server_charset = new ShortHolder();
    IntHolder svr_site_id = new IntHolder(-1);
    kkzjsetctx(site_name, svr_site_id, (short)0, (RC)oli, 0x08020000,
                trace_vector, ResultSetThreshold, LOBThreshold, (short)0x0c,
                oli.diff_chset, server_charset);

    if (oli.errorReceived)
    {
      Error err = new Error(oli.errorMessage);
      throw err;
    }

// Set up the client context

    oli.SerializeIt(new RepAPIContext(master, url, trusted != 0,
                    ResultSetThreshold, LOBThreshold,
                    oli.diff_chset.value, server_charset.value, user_name));

// Create the group and get the metadata

    create_refresh_group(user_name, grpname);

    if (oli.errorReceived)
    {
      Error err = new Error(oli.errorMessage);
      throw err;
    }

    ack ((short)0, null_err);
    if (oli.errorReceived)
    {
      Error err = new Error(oli.errorMessage);
      throw err;
    }
    ack ((short)1, null_err);
    if (oli.errorReceived)
    {
      Error err = new Error(oli.errorMessage);
      throw err;
    }

    return 1;
  }

  // Static entry point for a PL/SQL wrapper.

  public static int offline_instantiate_plsql(String grpname,
                                   String site_name, String user_name,
                                   String master, String url,
                                   byte trusted, String dir_path,
                                   String maplog_file,
                                   int trace_vector, int ResultSetThreshold,
                                   int LOBThreshold)
  {
    RServer svrobj = new RServer();
    return(svrobj.offline_instantiate(grpname, site_name, user_name, master,
                url, trusted, dir_path, maplog_file, trace_vector,
                ResultSetThreshold, LOBThreshold));
  }

  public native int kkzjrc2w (RC rc,GroupResultSet rowdata, IntHolder transaction_id);
  public int push(GroupResultSet rowdata, IntHolder transaction_id)
  {
    return(kkzjrc2w(TheClient, rowdata, transaction_id));
  }

  public native void kkzjrc1w(RC rc,GroupResultSet rowdata, int requestNumber);
  public void push_req(GroupResultSet rowdata, int requestNumber)
  {
    kkzjrc1w(TheClient, rowdata, requestNumber);
  }

  public native void kkzjfrsh(RC rc,int groupId,byte ref_method_override,
                        short push_data, int refresh_sequence);
  public void refresh_initiate(int groupId, byte ref_method_override,
                               short push_data, int refresh_sequence)
  {
    kkzjfrsh(TheClient, groupId, ref_method_override, push_data, refresh_sequence);
  }

  public native void kkzjlobrcv(RC rc,byte[] big_buf, int requestNumber);
  public void send_lob_req(byte[] big_buf, int requestNumber)
  {
    kkzjlobrcv(TheClient, big_buf, requestNumber);
  }

  public native int kkzjsetctx (String site_name,IntHolder svr_site_id,
                         short server_charset, RC rc, int proto_version,
                         int trace_vector, int ResultSetThreshold,
                         int LOBThreshold, short lob_locator_size,
                         BooleanHolder charset_diff,
                         ShortHolder sess_charset);

  public void setYieldFlag(boolean flag)
   {
      yieldFlag = flag;
   }

  // Sets yieldFlag while briefly sleeping, then returns the abort flag state.

  public boolean needToAbort()
  {
      yieldFlag = true;
      try
      {
         Thread.currentThread();
         Thread.sleep(1);
      }
      catch (Exception e )
      {
        e.printStackTrace();
      }
      yieldFlag = false;

      return abortFlag;
    }

  public int set_context(String site_name, IntHolder svr_site_id,
                         short server_charset, RC rc, int proto_version,
                         int trace_vector, int ResultSetThreshold,
                         int LOBThreshold, BooleanHolder charset_diff)
  {
    int RetVal;

    TheClient = rc;

    if (!RepAPIVersion.checkCompatibility(proto_version))
    {
// Report the protocol version mismatch to the client
        ErrorResult err = new ErrorResult(
                            new String[]{"F", "P",
                                         Integer.toHexString(0x08010600),
                                         Integer.toHexString(0x08020000)},
                            0, 0, 0, (short)0, (byte)0);


        rc.error(err);
        return(0);
    }

    RetVal = kkzjsetctx(site_name, svr_site_id, server_charset, rc,
                        proto_version, trace_vector, ResultSetThreshold,
                        LOBThreshold, (short)0, charset_diff, new ShortHolder());
    return (RetVal);
  }

  public void list_groups(string_bufHolder grp_list)
  {
    kkzjlstgrps(TheClient, grp_list);
  }

  public native void kkzjlstgrps(RC rc,string_bufHolder grp_list);
}
