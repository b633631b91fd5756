package oracle.sysman.oii.oiig;

import java.io.InputStream;
import java.net.URLEncoder;
import java.util.Vector;

/**
 * OSPUB Request Model, abstract class for OSPUB
 *
 */
public abstract class OiigRequest
{
	/**
	 * Request parameters, whose size getCount returns.
	 */
	private Vector m_v;
	private int m_id;
	private String m_rqsId;

	public static final String REQUEST_ID = "OSPUB-REQUEST-ID";

    public static final int RQS_NOT_DEFINED = -1;

	/** A basic Handshaking Request */
    public static final int RQS_HANDSHAKE = 0;

	/** A basic logon Request */
    public static final int RQS_LOGON = 100;

	/** Request to get the user's inventories from OS */
    public static final int RQS_GET_INVENTORIES = 101;

	/** Request to log off */
    public static final int RQS_LOGOUT = 103;

	/** Request to get the publisher's staging area's location */
    public static final int RQS_GET_PUBLISH_AREA_LOCATION = 104;

	/** Request to get the only initially available software for the current
	 *	platform from the OS server.
	 */
    public static final int RQS_GET_INIT_AVAILABLE_SW = 105;

	/** Request to get additionally available software for the current
	 *	platform from the OS server.
	 */
    public static final int RQS_GET_MORE_AVAILABLE_SW = 106;

	/** Request to get component containments for given component list. */
    public static final int RQS_GET_AVAILABLE_SW_JS = 107;

	/** Request to get notification of any upgrades for the inventory that
	 *	has been uploaded.
	 */
    public static final int RQS_GET_UPGRADE_NOTIF = 108;

	/** Request to get set contents and platform information from the OS
	 *	server for the given component list.
	 */
    public static final int RQS_GET_NOTIF_CONTS_JS = 109;

    public OiigRequest()
	{
        // The id stays -1 until setID is called.
        m_id = RQS_NOT_DEFINED;
		m_v = new Vector();
		// The name has only letters and hyphens, so encoding leaves it unchanged.
		m_rqsId = URLEncoder.encode(REQUEST_ID);
	}

	public int getID() {return m_id;}
	public void setID(int id) { m_id = id; }

	public int getCount() { return m_v.size();}

	/** This method should be called by the subclasses to initialize
	 *	private data
	 */
	public abstract void reinitialize();

	public abstract void addParameter(int p_value);
	public abstract void addParameter(long p_value);
	public abstract void addParameter(boolean p_value);
	public abstract void addParameter(String p_value);
	public abstract void addParameter(Object p_value);

	public void setParametersVector(Vector p_v) { m_v = p_v; }
    public Vector getParametersVector() { return m_v; }

	/** Sends the request to the given URL */
	public abstract InputStream sendRequest(String p_url)
			throws OiigSendRequestFailException;

	/** Appends the request's parameters to the given URL */
	public String getQueryString(String p_url)
	{
		String encodedQuery = null;
		StringBuffer buf = new StringBuffer();
		// "/pub" becomes "/pub?OSPUB-REQUEST-ID=104", and "/pub?a=1" becomes
		// "/pub?a=1&OSPUB-REQUEST-ID=104".
		if(p_url.indexOf("?") == -1)
		{
			buf.append(p_url).append("?");
		}
		else
		{
			buf.append(p_url).append("&");
		}
		// Only the request id is appended here. Parameters from m_v are not added to the query
		// string.
		buf.append(m_rqsId).append("=").append(getID());
		encodedQuery = buf.toString();
		return encodedQuery;
	}

} // End of OiigRequest
