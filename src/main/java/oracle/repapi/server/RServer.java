/*
 * Serves RepAPI refresh groups from inside the master database's Java VM: each schema that holds
 * tables, other than system schemas, is a group, each of its tables is a snapshot, and every
 * refresh is sent complete. The public CORBA methods pass the current client, TheClient, to the
 * kkzj* methods. set_context records the client and the utf choice. create_refresh_group sends the
 * group metadata and then all rows, refresh_initiate resends all rows, and push applies the
 * client's changes inside a transaction. offline_instantiate swaps in RClientOffline so the same
 * calls write a file instead. abortFlag and yieldFlag are shared between abort, error and
 * needToAbort, and requestNumber counts outgoing requests.
 */
package oracle.repapi.server;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.TreeSet;
import java.util.Vector;

import oracle.aurora.AuroraServices.ActivatableObject;
import oracle.aurora.memoryManager.Callback;
import oracle.aurora.memoryManager.EndOfCallRegistry;
import oracle.aurora.vm.OracleRuntime;
import oracle.jdbc.driver.OracleDriver;
import oracle.repapi.client.ClientConsts;
import oracle.repapi.client.FDSObject;
import oracle.repapi.client.ResultSetFactory;
import oracle.repapi.clientstub.RC;
import oracle.repapi.joint.ColumnDelineator;
import oracle.repapi.joint.ColumnDescriptor;
import oracle.repapi.joint.RefreshGroup;
import oracle.repapi.joint.ErrorResult;
import oracle.repapi.joint.GroupResultSet;
import oracle.repapi.joint.RepAPIContext;
import oracle.repapi.joint.RepAPIVersion;
import oracle.repapi.joint.string_bufHolder;
import oracle.repapi.serverstub._RSImplBase;
import oracle.sql.DATE;
import oracle.sql.NUMBER;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ShortHolder;

public class RServer extends _RSImplBase implements ActivatableObject, ClientConsts
{
  /**
   * Set by set_context or offline_instantiate; every public method forwards to this client, so it
   * must be set before any other call.
   */
  RC    TheClient;
  Vector grsQueue;
  int traceLevel;

  /**
   * Volatile because abort or error can set it from another call while sendRefresh reads it
   * between snapshots.
   */
  volatile boolean abortFlag = false;
  /**
   * True only while needToAbort sleeps; during that time abort and error set abortFlag without
   * forwarding.
   */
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
      // The activated CORBA object is this server instance itself.
      return this;
   }

  // The kkzj* calls below were the server kernel's; here they serve the refresh
  // groups of the master in Java: a group is a schema of the master's database,
  // its snapshots are the schema's tables, each refreshed completely.
  public void kkzjabort (RC rc, int group_id, byte operation_id)
  {
    // kkzjcrg and kkzjfrsh clear this flag when they start, so an abort only affects a refresh
    // that is already running.
    abortFlag = true;
  }
  public void abort(int group_id, byte operation_id)
  {
    abortFlag = true;
    if (!yieldFlag) // If we know that the client is not polling abort
    {
      kkzjabort(TheClient, group_id, operation_id);
    }
  }

  public void kkzjack (RC rc,short seqno, ErrorResult errdata)
  {
    // the client has applied refresh message seqno; nothing is kept for it
    if (traceLevel > 0)
      System.out.println("RServer: refresh " + seqno + " acknowledged");
  }
  public void ack(short seqno, ErrorResult errdata)
  {
      kkzjack(TheClient, seqno, errdata);
  }

  public void clearAbortFlag()
  {
    abortFlag = false;
  }

  public void kkzjcrg (RC rc,String user_name, String group_name)
  {
    // Clearing the flag here discards any abort that arrived before this call.
    abortFlag = false;
    try
    {
      Connection conn = master();
      String[] tables = groupTables(conn, group_name);
      // An empty list means the schema has no tables or does not exist.
      if (tables.length == 0)
      {
        rc.error(new ErrorResult(new String[] {"S", "refresh group " + group_name + " does not exist"},
                                 0, 0, 0, (short)0, (byte)1));
        return;
      }
      // The id is the hash of the name, and kkzjfrsh and kkzjrc1w find the group again by
      // recomputing it; no registry is kept.
      int gid = groupId(group_name);
      RefreshGroup.Snapshot[] snaps = new RefreshGroup.Snapshot[tables.length];
      for (int i = 0; i < tables.length; i++)
        snaps[i] = snapshot(conn, group_name, tables[i], i + 1);
      // The counter is pre-incremented, so the first request is number 1.
      rc.instantiate_req(new RefreshGroup(group_name, gid, (byte)0, (short)1,
                                          (short)snaps.length, snaps), ++requestNumber);
      // The initial data is sent as refresh sequence 1, unless an abort arrived while the metadata
      // was being sent.
      if (!abortFlag)
        sendRefresh(rc, conn, group_name, gid, snaps, (short)1);
    }
    catch (Exception e)
    {
      if (traceLevel > 0) e.printStackTrace();
      // The "S" in slot 0 is a code; RClientOffline.error leaves it out of its message.
      rc.error(new ErrorResult(new String[] {"S", e.toString()}, 0, 0, 0, (short)0, (byte)1));
    }
  }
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
    // The anonymous Callback keeps the outer server in its own field, set in an instance
    // initializer.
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

     // The session is ended only after the current call completes, so disconnect itself returns
     // normally.
     EndOfCallRegistry.registerCallback( eoc );
  }

  public int kkzjdrg (RC rc,int groupId)
  {
    // the master keeps no registration of the client's groups
    return 0;
  }
  public int drop_refresh_group(int groupId)
  {
    return(kkzjdrg(TheClient, groupId));
  }

  void endSession()
  {
    // Ends the database session that hosts this object.
    OracleRuntime.exitSession( 0 );
  }

  public void kkzjcerr (RC rc,ErrorResult errdata)
  {
    if (traceLevel > 0 && errdata.stk != null && errdata.stk.length > 1)
      System.out.println("RServer: client error " + errdata.stk[1]);
  }
  public void error(ErrorResult errdata)
  {
    // The flag is set even when forwarding is skipped, so a polling refresh still sees the error.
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
    // Set first so that RClientOffline and kkzjsetctx trace consistently.
    traceLevel = trace_vector;

// Load up the file name

    String fileSep = System.getProperty("file.separator");
    // Example: dir_path "/tmp" with separator "/" gives "/tmp/", and maplog_file "g.dat" then
    // becomes "/tmp/g.dat".
    if (dir_path != null)
      {
        if (!dir_path.endsWith(fileSep))
          dir_path = dir_path + fileSep;
      }
    else
      {
        // With no directory given, the file goes under the path in the oracle_home system
        // property.
        dir_path = System.getProperty("oracle.aurora.rdbms.oracle_home") + fileSep;
      }

    maplog_file = dir_path + maplog_file;

// Create the offline "client" that serializes to the file.

    RClientOffline oli = new RClientOffline(maplog_file, trace_vector);

    // File order: the version record, then the RepAPIContext, then the group metadata, then the
    // complete refresh.
    oli.SerializeIt(new RepAPIVersion());
    TheClient = (RC)oli;

// Set up the server context

    ShortHolder server_charset = new ShortHolder();
    IntHolder svr_site_id = new IntHolder(-1);
    // Because the client is an RClientOffline, kkzjsetctx sets diff_chset and utf to true, so
    // names are written in UTF. The charset 0 passed in comes back in server_charset, which goes
    // into the context.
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

    // kkzjcrg reports a missing group or an SQL failure through rc.error, which sets
    // errorReceived; it is turned into an Error that carries the joined message.
    if (oli.errorReceived)
    {
      Error err = new Error(oli.errorMessage);
      throw err;
    }

    // Each acknowledgement is followed by the same check, so any error recorded before it stops
    // the run.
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

    // Success always returns 1; every failure surfaces as a thrown Error instead.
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
    // A fresh server per call, with no CORBA client and no state shared between calls.
    RServer svrobj = new RServer();
    return(svrobj.offline_instantiate(grpname, site_name, user_name, master,
                url, trusted, dir_path, maplog_file, trace_vector,
                ResultSetThreshold, LOBThreshold));
  }

  public int kkzjrc2w (RC rc,GroupResultSet rowdata, IntHolder transaction_id)
  {
    // Pushes go in with request number 0; transaction_id is never filled in, and the result is
    // always 0.
    kkzjrc1w(rc, rowdata, 0);
    return 0;
  }
  public int push(GroupResultSet rowdata, IntHolder transaction_id)
  {
    return(kkzjrc2w(TheClient, rowdata, transaction_id));
  }

  public void kkzjrc1w(RC rc,GroupResultSet rowdata, int requestNumber)
  {
    // the pushed changes of a client transaction, applied on the master's tables;
    // its last message commits them and is acknowledged
    oracle.repapi.joint.ResultSet rs = null;
    Connection conn = null;
    boolean auto = true;
    try
    {
      conn = master();
      // The previous autocommit setting is remembered so that commit and rollback can restore it.
      auto = conn.getAutoCommit();
      conn.setAutoCommit(false);
      String group = null;
      // Every group is compared by hash; if two schema names share a hash, the later one in sorted
      // order wins.
      String[] groups = groups(conn);
      for (int g = 0; g < groups.length; g++)
        if (groupId(groups[g]) == rowdata.groupid)
          group = groups[g];
      if (group == null)
        throw new SQLException("refresh group " + rowdata.groupid + " does not exist");
      String[] tables = groupTables(conn, group);
      for (int i = 0; i < rowdata.rsltsets.length; i++)
      {
        rs = rowdata.rsltsets[i];
        // Empty sets are skipped, but rs still points to them, so the flags of the last set, even
        // an empty one, decide the commit below.
        if (rs.numrows == 0)
          continue;
        // decodeLengths yields one length per position entry, across all rows.
        int[] len = ResultSetFactory.decodeLengths(rs, rs.cold.pos.length);
        // All rows of a set must have the same number of entries: 12 positions over 2 rows gives
        // per = 6, which is 3 header entries plus 3 values.
        int per = rs.cold.pos.length / rs.numrows;
        for (int r = 0, p = 0, off = 0; r < rs.numrows; r++, p += per)
        {
          // snapshot id, change type, changed columns, then the values at their positions
          int snapid = ResultSetFactory.getIntegerColumn(rs.buf, off);
          // The change type is the first byte of the second entry.
          byte dml = rs.buf[off + len[p]];
          // Skips the snapshot id and change-type entries so that off reaches the changed-column
          // list.
          off += len[p] + len[p + 1];
          byte[] ccv = new byte[len[p + 2]];
          System.arraycopy(rs.buf, off, ccv, 0, ccv.length);
          off += ccv.length;
          // Metadata is re-read for every row to get column types and key flags.
          RefreshGroup.Snapshot snap = snapshot(conn, group, tables[snapid - 1], snapid);
          Object[] vals = new Object[per - 3];
          for (int c = 0; c < vals.length; c++)
          {
            // Each value's position entry is a 1-based column number, which selects the master
            // type used to decode it.
            vals[c] = value(rs.buf, off, len[p + 3 + c], snap.snapcols[rs.cold.pos[p + 3 + c] - 1].dty);
            off += len[p + 3 + c];
          }
          // The positions are passed from p + 3, so apply's pos[p + c] lines up with vals[c].
          apply(conn, group, snap, dml, ccv, rs.cold.pos, p + 3, vals);
        }
      }
      // Without LAST_IN_MSG the changes stay uncommitted with autocommit off, for a later
      // message's commit to include.
      if (rs != null && (rs.flags & LAST_IN_MSG) != 0)
      {
        conn.commit();
        conn.setAutoCommit(auto);
        // The acknowledgement carries the last set's tranid with success indicator 1.
        rc.ack(rs.tranid, 1);
      }
    }
    catch (Exception e)
    {
      if (traceLevel > 0) e.printStackTrace();
      try
      {
        // Rollback discards everything since the last commit, including rows from earlier
        // uncommitted messages.
        conn.rollback();
        conn.setAutoCommit(auto);
      }
      catch (Exception e2)
      {
      }
      // Push failures are reported with code 8 and the group id.
      rc.error(new ErrorResult(new String[] {"S", e.toString()}, rowdata.groupid, 0, 0, (short)0, (byte)8));
    }
  }
  public void push_req(GroupResultSet rowdata, int requestNumber)
  {
    kkzjrc1w(TheClient, rowdata, requestNumber);
  }

  public void kkzjfrsh(RC rc,int groupId,byte ref_method_override,
                        short push_data, int refresh_sequence)
  {
    abortFlag = false;
    // Returns without a refresh or an error; abortFlag has still been cleared.
    if (push_data == PUSH_DATA_ALONE)
      return;                         // the pushed data follows; no refresh
    try
    {
      Connection conn = master();
      String[] groups = groups(conn);
      for (int g = 0; g < groups.length; g++)
        if (groupId(groups[g]) == groupId)
        {
          String[] tables = groupTables(conn, groups[g]);
          RefreshGroup.Snapshot[] snaps = new RefreshGroup.Snapshot[tables.length];
          for (int i = 0; i < tables.length; i++)
            snaps[i] = snapshot(conn, groups[g], tables[i], i + 1);
          // ref_method_override is ignored and every refresh is complete; the sequence is one past
          // the client's, so 3 becomes 4.
          sendRefresh(rc, conn, groups[g], groupId, snaps, (short)(refresh_sequence + 1));
          return;
        }
      // An unknown group id is reported with code 4.
      rc.error(new ErrorResult(new String[] {"S", "refresh group " + groupId + " does not exist"},
                               groupId, 0, 0, (short)0, (byte)4));
    }
    catch (Exception e)
    {
      if (traceLevel > 0) e.printStackTrace();
      rc.error(new ErrorResult(new String[] {"S", e.toString()}, groupId, 0, 0, (short)0, (byte)4));
    }
  }
  public void refresh_initiate(int groupId, byte ref_method_override,
                               short push_data, int refresh_sequence)
  {
    kkzjfrsh(TheClient, groupId, ref_method_override, push_data, refresh_sequence);
  }

  public void kkzjlobrcv(RC rc,byte[] big_buf, int requestNumber)
  {
    // the local store queues no LOB columns
  }
  public void send_lob_req(byte[] big_buf, int requestNumber)
  {
    kkzjlobrcv(TheClient, big_buf, requestNumber);
  }

  public int kkzjsetctx (String site_name,IntHolder svr_site_id,
                         short server_charset, RC rc, int proto_version,
                         int trace_vector, int ResultSetThreshold,
                         int LOBThreshold, short lob_locator_size,
                         BooleanHolder charset_diff,
                         ShortHolder sess_charset)
  {
    traceLevel = trace_vector;
    // a new site is numbered after its name
    if (svr_site_id.value == -1)
      svr_site_id.value = site_name.hashCode() & 0x7fffffff;
    // online both sides have Java strings; an offline file is read by a client of
    // any character set, so its strings go in UTF
    charset_diff.value = rc instanceof RClientOffline;
    // snapshot, name and sendRefresh read utf, so it must be set before any group is built.
    utf = charset_diff.value;
    // The server charset is echoed back unchanged; proto_version, the thresholds and
    // lob_locator_size are not used here.
    sess_charset.value = server_charset;
    return 1;
  }

  public void setYieldFlag(boolean flag)
   {
      yieldFlag = flag;
   }

  // Sets yieldFlag while briefly sleeping, then returns the abort flag state.

  public boolean needToAbort()
  {
      // While yieldFlag is true, abort and error only set abortFlag.
      yieldFlag = true;
      try
      {
         Thread.currentThread();
         // Sleeping gives a pending abort or error call the chance to run.
         Thread.sleep(1);
      }
      catch (Exception e )
      {
        e.printStackTrace();
      }
      yieldFlag = false;

      // The flag is not cleared here; clearAbortFlag or the next group or refresh start clears it.
      return abortFlag;
    }

  public int set_context(String site_name, IntHolder svr_site_id,
                         short server_charset, RC rc, int proto_version,
                         int trace_vector, int ResultSetThreshold,
                         int LOBThreshold, BooleanHolder charset_diff)
  {
    int RetVal;

    // Set before the version check so that a mismatch error reaches this client.
    TheClient = rc;

    // On mismatch the error stack is "F", "P" and two versions in hex; 0 is returned and no
    // context is set.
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

    // The session charset holder is discarded.
    RetVal = kkzjsetctx(site_name, svr_site_id, server_charset, rc,
                        proto_version, trace_vector, ResultSetThreshold,
                        LOBThreshold, (short)0, charset_diff, new ShortHolder());
    return (RetVal);
  }

  public void list_groups(string_bufHolder grp_list)
  {
    kkzjlstgrps(TheClient, grp_list);
  }

  public void kkzjlstgrps(RC rc,string_bufHolder grp_list)
  {
    try
    {
      grp_list.value = groups(master());
    }
    catch (SQLException e)
    {
      // On failure the client gets an empty list plus an error.
      grp_list.value = new String[0];
      rc.error(new ErrorResult(new String[] {"S", e.toString()}, 0, 0, 0, (short)0, (byte)0));
    }
  }

  /**
   * Pre-incremented by each outgoing instantiate or refresh request.
   */
  int requestNumber = 0;
  boolean utf = false;

  // the session's connection to the master database
  Connection master() throws SQLException
  {
    // The server-side default connection belongs to the current session, so all statements run in
    // the session's own transaction.
    return new OracleDriver().defaultConnection();
  }

  static int groupId(String group)
  {
    // Masked to be non-negative; distinct names can share an id.
    return group.hashCode() & 0x7fffffff;
  }

  // the master's groups: the schemas holding tables, system schemas aside
  static String[] groups(Connection conn) throws SQLException
  {
    TreeSet names = new TreeSet();
    java.sql.ResultSet rs = conn.getMetaData().getTables(null, null, "%", new String[] {"TABLE"});
    // Column 2 is the schema; INFORMATION_SCHEMA and every schema starting with SYS are excluded.
    // The TreeSet gives sorted names without duplicates, since a schema has many tables.
    while (rs.next())
      if (!rs.getString(2).equals("INFORMATION_SCHEMA") && !rs.getString(2).startsWith("SYS"))
        names.add(rs.getString(2));
    rs.close();
    return (String[])names.toArray(new String[names.size()]);
  }

  static String[] groupTables(Connection conn, String group) throws SQLException
  {
    TreeSet names = new TreeSet();
    java.sql.ResultSet rs = conn.getMetaData().getTables(null, group, "%", new String[] {"TABLE"});
    while (rs.next())
      names.add(rs.getString(3));
    rs.close();
    return (String[])names.toArray(new String[names.size()]);
  }

  // a table of the group as a snapshot, its columns in master types
  RefreshGroup.Snapshot snapshot(Connection conn, String group, String table, int snapid)
    throws SQLException, java.io.IOException
  {
    Vector pk = new Vector();
    java.sql.ResultSet rs = conn.getMetaData().getPrimaryKeys(null, group, table);
    while (rs.next())
      pk.addElement(rs.getString(4));
    rs.close();
    Vector cols = new Vector();
    rs = conn.getMetaData().getColumns(null, group, table, "%");
    while (rs.next())
    {
      // Column 5 is the JDBC type, 7 the size and 9 the decimal digits.
      int type = rs.getInt(5), size = rs.getInt(7), scale = rs.getInt(9);
      // Unlisted types keep code 1, with the size clamped to 1..4000: a size of 0 becomes 1, and
      // 10000 becomes 4000.
      byte dty = 1;
      if (type == Types.INTEGER || type == Types.SMALLINT || type == Types.TINYINT)
        { dty = 3; size = 4; }
      else if (type == Types.NUMERIC || type == Types.DECIMAL || type == Types.BIGINT
               || type == Types.DOUBLE || type == Types.FLOAT || type == Types.REAL)
        dty = 2;
      else if (type == Types.DATE || type == Types.TIMESTAMP)
        { dty = 12; size = 7; }
      else if (type == Types.BINARY || type == Types.VARBINARY)
        dty = 23;
      else
        size = Math.min(Math.max(size, 1), 4000);
      String name = rs.getString(4);
      // The name is encoded in UTF when utf is set and in the default charset otherwise.
      // Primary-key columns are marked 1, which apply counts as key columns. Precision is
      // min(size, 38): 10 stays 10, 4000 becomes 38.
      cols.addElement(new ColumnDescriptor(utf ? FDSObject.string2utfBarray(name) : name.getBytes(), dty, size,
                                           (short)(pk.contains(name) ? 1 : 0),
                                           (byte)Math.min(size, 38), (byte)scale, (byte)0));
    }
    rs.close();
    RefreshGroup.Snapshot s = new RefreshGroup.Snapshot();
    s.snapname = table;
    // a keyed table the master marks (table comment) UPDATABLE is an updatable snapshot
    rs = conn.getMetaData().getTables(null, group, table, new String[] {"TABLE"});
    // Column 5 holds the remarks; String.valueOf turns null into "null". A table needs both a
    // primary key and the marker to be updatable.
    s.flag = rs.next() && pk.size() > 0 && String.valueOf(rs.getString(5)).indexOf("UPDATABLE") >= 0
             ? UPDATABLE : READ_ONLY;
    rs.close();
    s.snapid = snapid;
    s.numcols = (short)cols.size();
    s.snapcols = (ColumnDescriptor[])cols.toArray(new ColumnDescriptor[cols.size()]);
    // No column groups or hidden indexes, so those trace loops print nothing.
    s.snapcgrp = new RefreshGroup.ColumnGroup[0];
    s.hididx = new RefreshGroup.Index[0];
    return s;
  }

  // a pushed change on the master's table: an insert carries the row, a delete the
  // key, an update the old key then the new row and the positions it changed (ccv)
  void apply(Connection conn, String group, RefreshGroup.Snapshot snap, byte dml, byte[] ccv,
             short[] pos, int p, Object[] vals) throws Exception
  {
    int k = 0;
    // Inserts leave k at 0, so all their values are row values; other changes start with k old key
    // values.
    for (int c = 0; dml != 'I' && c < snap.numcols; c++)
      if ((snap.snapcols[c].flg & 1) != 0)
        k++;
    // Quoted identifiers make names match their exact case.
    String t = "\"" + group + "\".\"" + snap.snapname + "\"";
    StringBuffer sql = new StringBuffer(), cols = new StringBuffer(), where = new StringBuffer();
    Vector binds = new Vector();
    for (int c = k; c < vals.length; c++)
    {
      int at = pos[p + c];
      // Each ccv byte is decoded as ISO-8859-1, so its char code equals the byte value. Example:
      // key ID, positions {1,1,2,3} and ccv {3} give UPDATE … SET "QTY" = ? WHERE "ID" = ?.
      if (dml == 'U' && new String(ccv, "ISO-8859-1").indexOf((char)at) < 0)
        continue;
      // Inserts list bare names; updates and deletes use "name = ?".
      cols.append(cols.length() == 0 ? "\"" : ", \"").append(name(snap.snapcols[at - 1].cnm))
          .append(dml == 'I' ? "\"" : "\" = ?");
      binds.addElement(vals[c]);
    }
    // Key values are bound after the SET values, which matches the order of the placeholders.
    for (int c = 0; c < k; c++)
    {
      where.append(c == 0 ? " WHERE \"" : " AND \"").append(name(snap.snapcols[pos[p + c] - 1].cnm)).append("\" = ?");
      binds.addElement(vals[c]);
    }
    if (dml == 'I')
    {
      // One placeholder per bound value: three values give VALUES (?, ?, ?).
      sql.append("INSERT INTO ").append(t).append(" (").append(cols).append(") VALUES (?");
      for (int c = 1; c < binds.size(); c++)
        sql.append(", ?");
      sql.append(")");
    }
    else if (dml == 'D')
      sql.append("DELETE FROM ").append(t).append(where);
    else if (cols.length() > 0)
      sql.append("UPDATE ").append(t).append(" SET ").append(cols).append(where);
    else
      return;
    java.sql.PreparedStatement ps = conn.prepareStatement(sql.toString());
    for (int b = 0; b < binds.size(); b++)
      ps.setObject(b + 1, binds.elementAt(b));
    ps.executeUpdate();
    ps.close();
  }

  String name(byte[] cnm) throws java.io.IOException
  {
    return utf ? FDSObject.utfBarray2String(cnm) : new String(cnm);
  }

  // a column value of a message, in the type of its master column
  static Object value(byte[] buf, int off, int len, byte dty)
  {
    // An empty value means null, matching sendRefresh, which encodes null as an empty array.
    if (len == 0)
      return null;
    byte[] b = new byte[len];
    System.arraycopy(buf, off, b, 0, len);
    if (dty == 3)
      return new Integer(ResultSetFactory.getIntegerColumn(b, 0));
    if (dty == 2)
      return NUMBER.toBigDecimal(b);
    if (dty == 12)
      return DATE.toTimestamp(b);
    if (dty == 23)
      return b;
    // Types not listed above are decoded as ISO-8859-1, one char per byte.
    return new String(b, java.nio.charset.StandardCharsets.ISO_8859_1);
  }

  // a complete refresh: all rows of every snapshot in one message
  void sendRefresh(RC rc, Connection conn, String group, int gid, RefreshGroup.Snapshot[] snaps,
                   short seqno) throws Exception
  {
    oracle.repapi.joint.ResultSet[] sets = new oracle.repapi.joint.ResultSet[snaps.length];
    // Abort is checked before each snapshot; a query already running finishes first.
    for (int i = 0; i < snaps.length && !abortFlag; i++)
    {
      short[] pos = new short[snaps[i].numcols];
      StringBuffer sql = new StringBuffer("SELECT ");
      for (int c = 0; c < pos.length; c++)
      {
        pos[c] = (short)(c + 1);
        byte[] cnm = snaps[i].snapcols[c].cnm;
        // Columns are selected in snapcols order with positions 1..n, so row values line up with
        // the metadata.
        sql.append(c == 0 ? "\"" : ", \"").append(utf ? FDSObject.utfBarray2String(cnm) : new String(cnm)).append('"');
      }
      sql.append(" FROM \"").append(group).append("\".\"").append(snaps[i].snapname).append('"');
      Vector rows = new Vector();
      Statement st = conn.createStatement();
      java.sql.ResultSet rs = st.executeQuery(sql.toString());
      while (rs.next())
      {
        Object[] row = new Object[pos.length];
        for (int c = 0; c < pos.length; c++)
        {
          Object v = rs.getObject(c + 1);
          byte dty = snaps[i].snapcols[c].dty;
          // Null is sent as an empty byte array, which value() turns back into null.
          if (v == null)
            row[c] = new byte[0];
          else if (dty == 3)
            row[c] = new int[] { ((Number)v).intValue() };
          else if (dty == 2)
            row[c] = NUMBER.toBytes(new java.math.BigDecimal(v.toString()));
          else if (dty == 12)
            row[c] = DATE.toBytes(rs.getTimestamp(c + 1));
          else if (dty == 23)
            row[c] = rs.getBytes(c + 1);
          else
            row[c] = rs.getString(c + 1);
        }
        rows.addElement(row);
      }
      rs.close();
      st.close();
      short flags = (short)(COMPLETE_REFRESH | INSERT | LAST_IN_MSG);
      // An empty table still gets a result set, with zero rows, so the client receives one set per
      // snapshot.
      if (rows.size() == 0)
        sets[i] = new oracle.repapi.joint.ResultSet(snaps[i].snapid, 0, flags, (short)0, new int[0],
            new ColumnDelineator(new short[0], pos, new long[0], new byte[] {2}), 0, new byte[0],
            new org.omg.CORBA.Any[0]);
      else
      {
        sets[i] = ResultSetFactory.createMultipleRows(pos, rows, utf);
        sets[i].snapid = snaps[i].snapid;
        // OR keeps the flags that createMultipleRows set.
        sets[i].flags |= flags;
      }
    }
    // On abort, nothing collected so far is sent; the client gets an error with the sequence
    // number instead.
    if (abortFlag)
    {
      rc.error(new ErrorResult(new String[] {"S", "refresh aborted"}, gid, 0, 0, seqno, (byte)4));
      return;
    }
    // All snapshots travel in one GroupResultSet under a pre-incremented request number.
    rc.refresh_req(new GroupResultSet(gid, (short)1, (short)sets.length, seqno, sets), ++requestNumber);
  }
}
