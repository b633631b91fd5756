/*
 * Builds and serializes a request that lists installed components together with everything they
 * depend on. genNotifRequest walks two caller-supplied lists of component/home pairs through
 * addCompAndDeps. That method looks each component up in the inventory, appends it once to the
 * dep-comp vector, records any further home it appears in, and recurses into its dependees, adding
 * one relation per dependee it finds. The two input lists are stored as vectors of Long positions
 * into that same dep-comp vector, so those index vectors only make sense next to the vector they
 * were built with. writeXmlForm emits everything as one NotifReq element with nested sections.
 */
package oracle.sysman.oii.oiig;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oix.oixp.OixpIElement;
import oracle.sysman.oix.oixw.OixwIXmlWriter;
import oracle.sysman.oix.oixw.OixwXmlWriterOps;

/** Structure that captures the complete list of all components and all
 *	dependencies needed to satisfy the given notification request.
 *	<code>getCheckNowComps</code> and <code>getNotifReqComps</code> return
 *	indices within the vector <code>getDepComps</code>.
 */
public class OiigNotifRequest implements OixwIXmlWriter
{
	/**
	 * As filled by genNotifRequest: OiigDepComp entries, OiigDepReln entries, then two vectors of
	 * Long positions into m_depComps.
	 */
	private Vector m_depComps, m_depRelns, m_checkNowComps, m_notifReqComps;
	private boolean m_bDeleteRest;
	private String m_GUID, m_emailId, m_hostName;
	private int m_platform;

	public static final String							MAIN_TAG_TYPE					= "NotifReq";
	public static final String							DEPCOMPS_TAG					= "DepComps";
	public static final String							DEPRELNS_TAG					= "DepRelns";
	public static final String							CHECKNOW_COMPS_TAG				= "CheckNowComps";
	public static final String							NOTIFREQ_COMPS_TAG				= "NotifReqComps";

	private static final String							GUID_ATTR						= "GUID";
	private static final String							EMAILID_ATTR					= "EmailId";
	private static final String							HOSTNAME_ATTR					= "HostName";
	private static final String							PLATFORM_ATTR					= "Platform";
	private static final String							DELETEREST_ATTR					= "DeleteRest";

	public OiigNotifRequest(String p_GUID,
							String p_emailId,
							String p_hostName,
							int p_platform,
							boolean p_bDeleteRest)
	{
		m_GUID = p_GUID;
		m_emailId = p_emailId;
		m_hostName = p_hostName;
		m_platform = p_platform;
		m_bDeleteRest = p_bDeleteRest;
		m_depComps = new Vector();
		m_depRelns = new Vector();
		m_checkNowComps = new Vector();
		m_notifReqComps = new Vector();
	}

	/**
	 * Restores only the scalar attributes; all four vectors start empty. A missing or non-numeric
	 * Platform attribute makes Integer.parseInt throw NumberFormatException. A missing DeleteRest,
	 * or any value other than "true" in any case, gives false.
	 */
	public OiigNotifRequest(OixpIElement p_elter)
	{
		this(p_elter.getAttribValue(GUID_ATTR),
			 p_elter.getAttribValue(EMAILID_ATTR),
			 p_elter.getAttribValue(HOSTNAME_ATTR),
			 Integer.parseInt(p_elter.getAttribValue(PLATFORM_ATTR)),
			 Boolean.valueOf(p_elter.getAttribValue(DELETEREST_ATTR)).booleanValue());
	}

	public void setGUID(String p_GUID)
	{
		this.m_GUID = p_GUID;
	}
	public void setEmailId(String p_emailId)
	{
		this.m_emailId = p_emailId;
	}
	public void setHostName(String p_hostName)
	{
		this.m_hostName = p_hostName;
	}
	public void setPlatform(int p_platform)
	{
		this.m_platform = p_platform;
	}
	public void setDeleteRest(boolean p_bDeleteRest)
	{
		this.m_bDeleteRest = p_bDeleteRest;
	}
	/**
	 * Replaces the vector outright, so index lists and relations built against the old vector must
	 * be replaced with it.
	 */
	public void setDepComps(Vector p_depComps)
	{
		this.m_depComps = p_depComps;
	}
	public void addDepComp(OiigDepComp p_val)
	{
		m_depComps.addElement(p_val);
	}
	public void setDepRelns(Vector p_depRelns)
	{
		this.m_depRelns = p_depRelns;
	}
	public void addDepReln(OiigDepReln p_val)
	{
		m_depRelns.addElement(p_val);
	}
	/**
	 * Expects Long positions into m_depComps, as produced by genNotifRequest.
	 */
	public void setCheckNowComps(Vector p_checkNowComps) {
		this.m_checkNowComps = p_checkNowComps;
	}
	public void setNotifReqComps(Vector p_notifReqComps)
	{
		this.m_notifReqComps = p_notifReqComps;
	}
	public String getGUID()
	{
		return m_GUID;
	}
	public String getEmailId()
	{
		return m_emailId;
	}
	public String getHostName()
	{
		return m_hostName;
	}
	public int getPlatform()
	{
		return m_platform;
	}

	public boolean shouldDeleteRest()
	{
		return m_bDeleteRest;
	}

	/**
	 * The getters return the live vectors, so changes a caller makes show up in this request and
	 * in its XML.
	 */
	public Vector getDepComps()
	{
		return m_depComps;
	}
	public Vector getDepRelns()
	{
		return m_depRelns;
	}
	public Vector getCheckNowComps()
	{
		return m_checkNowComps;
	}
	public Vector getNotifReqComps()
	{
		return m_notifReqComps;
	}

	/** Returns the index into m_depComps of given comp id. If found, version
	 *	must match too. Returns -1 if not found.
	 */
	public int findDepCompIndex(String p_internalName,
								OiiiVersion p_version)
	{
		// A match needs equal internal name and equal version, so the same name at another version
		// counts as a different component. The scan is linear, stops at the first hit, and treats
		// a null vector as empty.
		int retInd = -1;
		int size = m_depComps != null ? m_depComps.size() : 0;
		OiigDepComp depComp;
		for(int i = 0; i < size; i++)
		{
			depComp = (OiigDepComp) m_depComps.elementAt(i);
			if(depComp.getInternalName().equals(p_internalName) &&
			   depComp.getVersion().equals(p_version))
			{
				retInd = i;
				break;
			}
		}
		return retInd;
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer("\n[NotifRequest : GUID ");
		sb.append(m_GUID)
		  .append(", EmailID ")
		  .append(m_emailId)
		  .append(", HostName ")
		  .append(m_hostName)
		  .append(", Platform ")
		  .append(m_platform)
		  .append(", Delete rest ")
		  .append(m_bDeleteRest)
		  .append("\n DepComps ")
		  .append(m_depComps)
		  .append("\n DepRelns ")
		  .append(m_depRelns)
		  .append("\n CheckNowComps ")
		  .append(m_checkNowComps)
		  .append("\n NotifReqComps ")
		  .append(m_notifReqComps)
		  .append("]");
		return sb.toString();
	}

	public void writeXmlForm(PrintWriter p_out) throws IOException
	{
		//write out the structure as XML
		StringBuffer sb = new StringBuffer(1024);
		// String attributes that are null are left out entirely, and present ones go through
		// encodeSplChars. Platform and DeleteRest are primitives and are always written. For
		// example, GUID "g1", null email, host "h", platform 2 and false give <NotifReq GUID="g1"
		// HostName="h" Platform="2" DeleteRest="false">.
		sb.append("<")
		  .append(MAIN_TAG_TYPE)
		  .append(" ")
		  .append(m_GUID == null ? "" : GUID_ATTR + "=\"" + OixwXmlWriterOps.encodeSplChars(m_GUID) + "\" ")
		  .append(m_emailId == null ? "" : EMAILID_ATTR + "=\"" +OixwXmlWriterOps.encodeSplChars(m_emailId) + "\" ")
		  .append(m_hostName == null ? "" : HOSTNAME_ATTR + "=\"" + OixwXmlWriterOps.encodeSplChars(m_hostName) + "\" ")
		  .append(PLATFORM_ATTR)
		  .append("=\"")
		  .append(m_platform)
		  .append("\" ")
		  .append(DELETEREST_ATTR)
		  .append("=\"")
		  .append(m_bDeleteRest)
		  .append("\">");
		p_out.println(sb.toString());
		//write out info about comps
		p_out.println("<" + DEPCOMPS_TAG + "> ");
		// Components and relations are written by delegation, one sub-element each. The two index
		// lists that follow are written inline as number text by stringWithNumVect rather than as
		// child elements.
		OixwXmlWriterOps.writeXmlForm(m_depComps, p_out);
		p_out.println("</" + DEPCOMPS_TAG + "> ");
		//write out info about reln
		p_out.println("<" + DEPRELNS_TAG + "> ");
		OixwXmlWriterOps.writeXmlForm(m_depRelns, p_out);
		p_out.println("</" + DEPRELNS_TAG + "> ");
		//write out "CheckNow" comps
		p_out.println("<" + CHECKNOW_COMPS_TAG + "> " +
					  OiigXmlOps.stringWithNumVect(m_checkNowComps) +
					  "</" + CHECKNOW_COMPS_TAG + "> ");
		//write out "NotifReq" comps
		p_out.println("<" + NOTIFREQ_COMPS_TAG + "> " +
					  OiigXmlOps.stringWithNumVect(m_notifReqComps) +
					  "</" + NOTIFREQ_COMPS_TAG + "> ");
		p_out.println("</" + MAIN_TAG_TYPE + ">");
	}

	/** Generates a notification request, unique total number of components
	 *	and dependencies from the given heirarchical vector of notification
	 *	request components. checkNowComps and notifReqComps correspond to
	 *	initial set of components. p_GUID is the string that identifies
	 *	this notification request.
	 */
	public static OiigNotifRequest genNotifRequest(String p_GUID,
												   String p_emailId,
												   String p_hostName,
												   Vector p_checkNowComps,
												   Vector p_notifReqComps,
												   OiiiInstallInventory p_iv9Inv,
												   boolean p_bDeleteRest)
	{
		//create the notification request object
		OiigNotifRequest nrRef = new OiigNotifRequest(p_GUID,
													  p_emailId,
													  p_hostName,
													  OiixPlatform.getCurrentPlatform(),
													  p_bDeleteRest);
		// The request is stamped with the platform this code runs on, not one read from the
		// inventory. Each input pair adds one Long at its own position: the pair's index in the
		// dep-comp vector, or -1 when the inventory has no entry for it.
		Vector checkCompIds = new Vector();
		Vector notifCompIds = new Vector();
		OiiiCompIdOhPair uniqueElt;
		// Null input lists are treated as empty.
		int checkNowSize = p_checkNowComps != null ?
						   p_checkNowComps.size() : 0;
		int notifReqSize = p_notifReqComps != null ?
						   p_notifReqComps.size() : 0;
		// Check-now pairs are handled first, so their components take the lowest indices. Example:
		// check-now [A] and notif [B, A], where A depends on C and B has no dependees. A gets 0, C
		// gets 1 with relation (0,1), and B gets 2. The second A is found at 0, so the notif list
		// becomes [2, 0].
		for(int i = 0; i < checkNowSize; i++)
		{
			uniqueElt = (OiiiCompIdOhPair) p_checkNowComps.elementAt(i);
			long index = nrRef.addCompAndDeps(uniqueElt, p_iv9Inv);
			checkCompIds.addElement(new Long(index));
		}
		for(int i = 0; i < notifReqSize; i++)
		{
			uniqueElt = (OiiiCompIdOhPair) p_notifReqComps.elementAt(i);
			long index = nrRef.addCompAndDeps(uniqueElt, p_iv9Inv);
			notifCompIds.addElement(new Long(index));
		}
		nrRef.setCheckNowComps(checkCompIds);
		nrRef.setNotifReqComps(notifCompIds);
		return nrRef;
	}

	/**
	 * Returns the position of the component in m_depComps. When the name and version pair is first
	 * seen and the inventory has an entry, it adds the component and then its dependees, depth
	 * first. It returns -1 and adds nothing when the pair is unknown and the inventory has no
	 * entry. The int index is widened to long.
	 */
	private long addCompAndDeps(OiiiCompIdOhPair p_compRef,
								OiiiInstallInventory p_iv9Inv)
	{
		OiiiCompInstallID compILoc = p_compRef.getCompID();
		int ohIndexLoc = p_compRef.getOHIndex();
		// The home location is looked up for every pair, and for home index 0 the result is then
		// replaced by the fixed label.
		String ohLoc = p_iv9Inv.getOracleHomeLocation(ohIndexLoc);
		// home index 0 holds the independent products
		if (ohIndexLoc == 0) {
			ohLoc = "IndependentProducts";
		}
		// The key is name plus version only, not home, so one component installed in two homes
		// becomes a single entry with two home locations.
		int indCompLoc = findDepCompIndex(compILoc.getName(),
										  compILoc.getVersion());
		//if already found, just add the home loc
		if(indCompLoc != -1)
		{
			OiigDepComp depComp = (OiigDepComp) m_depComps.elementAt(indCompLoc);
			// A component already present has its dependees walked and its relations added on
			// first sight, so here only the extra home is recorded.
			depComp.addOHomeLoc(ohLoc);
		}
		else
		{
			//look up this comp inv entry in the inv to get all attrs,
			//also, it now has that dependees field set from which dep reln
			// can be generated
			OiiiCompInvEntry entry = (OiiiInstallCompInvEntry)
									 p_iv9Inv.getCompInvEntry(compILoc,
																  ohIndexLoc);
			// With no inventory entry, indCompLoc stays -1, which callers read as "not added".
			if(entry != null)
			{
				//add this unique component
				indCompLoc = m_depComps.size();
				// The new entry's position is the vector size taken before the add, which is
				// exactly where addDepComp places it. Its home list starts with this one location.
				Vector ohomes = new Vector();
				ohomes.addElement(ohLoc);
				OiigDepComp depComp = new OiigDepComp(compILoc.getName(),
													  entry.getName(),
													  entry.getDescription(),
													  compILoc.getVersion(),
													  entry.getCompInstallID().getCompType(),
													  entry.isTopLevel(),
													  ohomes,
													  indCompLoc);
				// The component is appended before its dependees are visited. A dependency cycle
				// that leads back to it therefore finds it by findDepCompIndex and stops
				// recursing. It also means dependees always get larger indices than the component
				// that first pulled them in.
				addDepComp(depComp);
				//now add the dependees
				Vector dependees = entry.getDependees();
				OiiiCompIdOhPair depCompIdLoc;
				int nDeps = dependees != null ? dependees.size() : 0;
				for(int j = 0; j < nDeps; j++)
				{
					depCompIdLoc = (OiiiCompIdOhPair) dependees.elementAt(j);
					// A dependee missing from the inventory yields -1 and gets no relation.
					// Otherwise the relation points from this component's index to the dependee's
					// and carries the pair's dependency type.
					long indDep = addCompAndDeps(depCompIdLoc, p_iv9Inv);
					if(indDep != -1)
					{
						OiigDepReln depReln = new OiigDepReln(indCompLoc,
													indDep,
													depCompIdLoc.getDepType());
						addDepReln(depReln);
					}
				}
			}
		}
		return indCompLoc;
	}
} // End of class OiigNotifRequest
