/*
 * Holds per-HTTP-session state that the AQ XML servlet carries between requests. initDBConnection
 * clears db_conn and getCurrentDBConnection(db_user, serv_ctx) fills it. getCurrentOCIHandles and
 * getTransfxmSrc then work on that connection, so they must follow it. A global transaction is
 * tracked in sess_xid and a push from another database in the push fields set by set_push_req;
 * resetSessionContext clears both.
 */
package oracle.AQ.xml;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.transaction.xa.Xid;

/**
 * The state of one HTTP session of the AQ XML servlet: who it is, its
 * processor, its global transaction and the database connection of the
 * request in progress; for a push from another database, where the batch
 * came from.
 */
class AQxmlSessionContext
{
  AQxmlAuthContext auth_ctx;
  AQxmlProcessor   processor;
  Connection       db_conn;
  Xid              sess_xid;
  /**
   * A three-element array, created on the first getCurrentOCIHandles call or supplied by
   * initJniCtx, and reused after that.
   */
  long[]           oci_hdls;
  long             jni_ctx;
  boolean          push_req;
  int              source_qid;
  String           source_db;
  int              batch_num;

  AQxmlSessionContext(AQxmlAuthContext auth_ctx, AQxmlProcessor processor)
  {
    this.auth_ctx = auth_ctx;
    this.processor = processor;
  }

  AQxmlAuthContext getAuthContext() { return auth_ctx; }
  void setAuthContext(AQxmlAuthContext ctx) { auth_ctx = ctx; }
  AQxmlProcessor getProcessor() { return processor; }
  Xid getSessionXid() { return sess_xid; }
  void setSessionXid(Xid xid) { sess_xid = xid; }
  Connection getCurrentDBConnection() { return db_conn; }
  void setCurrentDBConnection(Connection c) { db_conn = c; }

  /** Before a request: no connection yet */
  void initDBConnection()
  {
    db_conn = null;
  }

  /** A connection as db_user for the request */
  Connection getCurrentDBConnection(String db_user, AQxmlServContext serv_ctx) throws SQLException
  {
    // Each call takes a new connection from the data source and overwrites db_conn without closing
    // the previous one.
    db_conn = serv_ctx.getDBConnection(db_user);
    return db_conn;
  }

  /** The client handles of the connection for the global transaction calls */
  long[] getCurrentOCIHandles(AQxmlServContext serv_ctx) throws AQxmlException
  {
    // A null db_conn is reported through throwAQEx with code 401 before any array is made.
    if (db_conn == null)
      AQxmlError.throwAQEx(401, "no database connection");
    if (oci_hdls == null)
      oci_hdls = new long[3];
    // Records which connection the array currently goes with. Because the array is reused, a later
    // call made with another connection overwrites this entry, and connectionOf then returns the
    // latest one.
    hdl_conns.put(oci_hdls, db_conn);
    return oci_hdls;
  }

  /** The connection whose handles these are (arrays hash by identity) */
  static final java.util.Map<long[], Connection> hdl_conns = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<long[], Connection>());
  /**
   * The WeakHashMap keys are the arrays themselves, so an entry disappears once no one holds its
   * array. The lookup returns null for an array never passed through getCurrentOCIHandles.
   */
  static Connection connectionOf(long[] hdls) { return hdl_conns.get(hdls); }

  /**
   * Adopts a handle array made elsewhere; the next getCurrentOCIHandles maps that array to the
   * current connection instead of creating a new one.
   */
  void initJniCtx(long[] hdls) { oci_hdls = hdls; }
  long getJNICtx() { return jni_ctx; }

  /** After a commit or rollback: the transaction and its push source are done */
  void resetSessionContext()
  {
    sess_xid = null;
    // Clearing the push fields here means a push source never outlives the transaction it came
    // with.
    clr_push_req();
  }

  void set_push_req(int source_qid, String source_db, int batch_num)
  {
    push_req = true;
    this.source_qid = source_qid;
    this.source_db = source_db;
    this.batch_num = batch_num;
  }

  void clr_push_req()
  {
    push_req = false;
    // Resets the fields to the values a fresh context has, so isPushRequest and the getters no
    // longer report the finished batch.
    source_qid = 0;
    source_db = null;
    batch_num = 0;
  }

  boolean isPushRequest() { return push_req; }
  int getSourceQid() { return source_qid; }
  String getSourceDb() { return source_db; }
  int getBatchNum() { return batch_num; }

  /** The source type of a transformation of the current user */
  String getTransfxmSrc(String transformation) throws AQxmlException
  {
    try
    {
      // Queries through db_conn, so a connection must already be set for this request.
      PreparedStatement ps = db_conn.prepareStatement(
        "select from_schema || '.' || from_type from user_transformations where name = ?");
      try
      {
        // The name is upper-cased before lookup: "myxfm" is looked up as "MYXFM".
        ps.setString(1, transformation.toUpperCase());
        ResultSet rs = ps.executeQuery();
        // A missing row is reported with code 401. A match returns schema and type joined by a
        // dot; from_schema SCOTT and from_type ORDER_T give "SCOTT.ORDER_T".
        if (!rs.next())
          AQxmlError.throwAQEx(401, "no transformation " + transformation);
        return rs.getString(1);
      }
      finally
      {
        // Closing in finally covers both the return and the error path.
        ps.close();
      }
    }
    catch (SQLException e)
    {
      // SQL failures from preparing, binding or querying go to throwAQEx with code 410; null is
      // returned if that call returns.
      AQxmlError.throwAQEx(410, e);
      return null;
    }
  }
}
