/*
 * Declares the operations a replication client invokes on the server over CORBA. _RSStub turns
 * each into a request, and _RSImplBase decodes it and calls the server's implementation. Holder
 * parameters carry values back: push fills the transaction number, set_context the server site id
 * and charset flag, list_groups the group names.
 */
package oracle.repapi.serverstub;

import oracle.repapi.clientstub.RC;
import oracle.repapi.joint.ErrorResult;
import oracle.repapi.joint.GroupResultSet;
import oracle.repapi.joint.string_bufHolder;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.IntHolder;

/** IDL interface RS: the replication server, called by the client. */
public interface RS extends org.omg.CORBA.Object
{
  void abort(int group_id, byte operation_id);
  void ack(short seqno, ErrorResult errdata);
  void create_refresh_group(String name);
  /**
   * The datasize attribute; this getter and the setter below travel as _get_datasize and
   * _set_datasize.
   */
  int datasize();
  void datasize(int datasize);
  void disconnect();
  int drop_refresh_group(int groupId);
  void error(ErrorResult errdata);
  int push(GroupResultSet rowdata, IntHolder transaction_id);
  void push_req(GroupResultSet rowdata, int requestNumber);
  void refresh_initiate(int groupId, byte ref_method_override, short push_data, int refresh_sequence);
  void send_lob_req(byte[] big_buf, int requestNumber);
  /**
   * svr_site_id and charset_diff go in and come back with the server's values; rc is the client
   * object the server calls back.
   */
  int set_context(String site_name, IntHolder svr_site_id, short server_charset, RC rc,
                  int proto_version, int trace_vector, int ResultSetThreshold,
                  int LOBThreshold, BooleanHolder charset_diff);
  /** set_context with the session's own client as the callback object. */
  int set_context(String site_name, IntHolder svr_site_id, short server_charset,
                  int proto_version, int trace_vector, int ResultSetThreshold,
                  int LOBThreshold, BooleanHolder charset_diff);
  void list_groups(string_bufHolder grp_list);
}
