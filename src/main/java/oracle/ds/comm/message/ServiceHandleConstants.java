/*
 * Holds the element tag names for service handle messages: a root tag, a service descriptor tag,
 * request and response schema tags, and five further tags under the same prefix.
 */
package oracle.ds.comm.message;

public interface ServiceHandleConstants
{
  public static final String SVC_TAG_ROOT           = "MSG_SVC_ROOT";
  public static final String SVC_TAG_DSERVICE       = "SERVICE_DESCRIPTOR";
  public static final String SVC_TAG_REQ_SCHEMA     = "MSG_SVC_REQUEST_SCHEMA";
  public static final String SVC_TAG_RESP_SCHEMA    = "MSG_SVC_RESPONSE_SCHEMA";

  public static final String SVC_TAG_TYPE           = "MSG_SVC_TYPE";
  public static final String SVC_TAG_DETAILS        = "MSG_SVC_DETAILS";
  public static final String SVC_TAG_SEVERITY       = "MSG_SVC_SEVERITY";
  public static final String SVC_TAG_INTERNAL       = "MSG_SVC_INTERNAL";
  public static final String SVC_TAG_EXCEPTION      = "MSG_SVC_EXCEPTION";
}
