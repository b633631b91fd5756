/*
 * Declares the calls a replication server makes on a client. _RCStub sends them through the ORB
 * and _RCImplBase unpacks them for the client's implementation; AllAH feeds the same methods from
 * HTTP polling.
 */
package oracle.repapi.clientstub;

import oracle.repapi.joint.ColumnDelineator;
import oracle.repapi.joint.ErrorResult;
import oracle.repapi.joint.GroupResultSet;
import oracle.repapi.joint.RefreshGroup;
import oracle.repapi.joint.ResultSet;

import org.omg.CORBA.ShortHolder;

/** IDL interface RC: the client's callbacks, called by the replication server. */
public interface RC extends org.omg.CORBA.Object
{
  void ack(int tranid, int suc_ind);
  /**
   * datasize is an IDL attribute: this getter and the setter below travel as _get_datasize and
   * _set_datasize.
   */
  int datasize();
  void datasize(int datasize);
  void error(ErrorResult errdata);
  int instantiate(RefreshGroup grp_metadata);
  void instantiate_req(RefreshGroup grp_metadata, int requestNumber);
  /**
   * rseqno is in-out: the caller's value goes to the client, and the client's new value comes back
   * in the holder.
   */
  int refresh(boolean ref_data, GroupResultSet rsltdata, ShortHolder rseqno);
  void refresh_req(GroupResultSet rowdata, int requestNumber);
  byte refresh_req_result(ResultSet rowdata);
  void send_lob_req(byte[] big_buf, int requestNumber);
  void send_lob_req_c(byte[] big_buf, ColumnDelineator cold, int requestNumber);
}
