/*
 * A servlet-mode Root that keeps host, port, user and password set through setProp, logs in, and
 * runs directory searches. Results are handled in searchFoundEntry2, which chooses what to store
 * by the type of the search's user parameter and by the flags m_isSearching, m_isSearchingDN and
 * m_isSearchingDN_bycn. Most search methods set a flag, call findEntry, then poll m_done for at
 * most 5 × 30 ms before reading the stored DN or results. Other methods write the userpassword and
 * jpegphoto attributes through saveEntry.
 */
package oracle.ldap.admin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.PropertyException;

/**
*	This class is a wrapper for Sumatra's Root object.
*
*/

public class RootWrapper extends Root
{
	public static final int PR_HOST = 1064963;
	public static final int PR_PORT = 1064964;
	public static final int PR_USER = 1064965;
	public static final int PR_PASSWORD =  13647878;

	/**
	 * Written by initPassword and changePassword; the photo type is also recognised when
	 * parseAttrs reads attributes.
	 */
	static final String PASSWORD_ATTR_TYPE = "userpassword";
	static final String PHOTO_ATTR_TYPE = "jpegphoto";

 	/**
 	 * Both constructors switch to servlet mode and default to port 389, the standard LDAP port.
 	 */
 	public RootWrapper(){
 		setServletFlag(true);
		m_port = 389;
 	}

 	/**
 	 * m_imageFileDir is where parseAttrs sends photo bytes; if it is null, photos are skipped.
 	 */
 	public RootWrapper(String imageFileDir){
 		setServletFlag(true);
		m_port = 389;
		m_imageFileDir = imageFileDir;
 	}

    	public void registerMessages() {
		super.registerMessages();

		super.registerPropOnTabPage(PR_HOST, "", "", "");
		super.registerPropOnTabPage(PR_PORT, "", "", "");
		super.registerPropOnTabPage(PR_USER, "", "", "");
		super.registerPropOnTabPage(PR_PASSWORD, "", "", "");

	}

        /**
         * The value types must match: PR_PORT expects an Integer and the others expect Strings, or
         * the cast throws ClassCastException.
         */
        public void setProp(int propId, Object value) throws PropertyException {

                switch(propId) {
		case PR_HOST:
			m_host = (String)value;
			break;
		case PR_PORT:
			m_port = ((Integer)value).intValue();
			break;
		case PR_USER:
			m_user = (String)value;
			break;
		case PR_PASSWORD:
			m_password = (String)value;
			break;
		default:
			super.setProp(propId, value);

		}
	}

	/**
	 * A failed bind, or an error message containing INVALID_CREDENTIALS, fails the login.
	 */
	public boolean login() {
		connect();
		// A failed connect returns false before the error message is examined.
		if (!m_bConnectionOk) return false;

	    	// A null message counts as success.
	    	String err_msg = getErrorMessage();
		 if (err_msg != null) {
    			if ((err_msg.indexOf("INVALID_CREDENTIALS")) >= 0) {
				return false;
    			}
    		}
		return true;
	}


    	/**
    	 * Set to true only by searchFoundEntry2 when a result arrives whose user parameter is a
    	 * RootWrapper; the polling loops wait on it.
    	 */
    	boolean m_done = false;
    	/**
    	 * Once true, getIdentity skips the lookup, even if the earlier search failed or timed out.
    	 */
    	boolean m_IdentityExist = false;
	ViewedEntry m_viewedEntry;

        public void getIdentity() {

        	setRoot();
		m_done = false;	    

		if (m_IdentityExist == false) {
		    try {
				
				debug("getIdentity():   m_rootDN = " + m_rootDN);
				// With no search flag set, a matching result lands in the last branch of
				// searchFoundEntry2, which overwrites m_rootDN and parses the attributes.
				m_serverAccess.findObjectSync(m_rootDN, null, this);

				// timeout++ < 5 allows five sleeps, so the wait is at most about 150 ms; errors,
				// including an interrupt, are swallowed.
				int timeout = 0;
                		while (m_done == false && timeout++ < 5)
                    			Thread.sleep(30);

		    } catch (Exception e ) {
		    }

		    m_IdentityExist = true;

		}
	}

	boolean m_isSearchingDN_bycn;
	String m_searchUserEntryDN_bycn;
	public ViewedEntry getEntry(String attrname, String attrval, String baseDN ) {

		debug("getEntry()...");
        	setRoot();
		// The DN field is reset so that a stale value from an earlier call is not returned. The
		// flag only takes effect while m_isSearching and m_isSearchingDN are false, because
		// searchFoundEntry2 checks those first.
		m_isSearchingDN_bycn = true;
		m_searchUserEntryDN_bycn = null;
		String[] filters = new String[2];
		filters[0] = attrname;
		filters[1] = attrval;

		int[] filterOperators = new int[2];
		filterOperators[0] = 4;
		filterOperators[1] = 4;

		String[] returningAttrs = { "cn", "objectclass"} ;
                try {
                	String[] dnlist = new String[1];
                    	dnlist[0] = "dn";
			// There is no polling on m_done here; the DN is read as soon as findEntry returns.
			m_serverAccess.findEntry (filters, filterOperators, baseDN, true, dnlist, this, 500, 300, returningAttrs);

                } catch (Exception e ) {
		}

		m_isSearchingDN_bycn = false;

		if (m_searchUserEntryDN_bycn == null || m_searchUserEntryDN_bycn.length() == 0 ) {
			debug("the entry does not exist");
			return null;
		}

		// Each successful call replaces m_viewedEntry with a new ViewedEntry.
		m_viewedEntry = new ViewedEntry(this);

		try {
			m_viewedEntry.setDN(m_searchUserEntryDN_bycn);
			// PR_USER receives the attribute name, not its value; failures here are ignored and
			// getIdentity still runs.
			m_viewedEntry.setProp(PR_USER, attrname);
		} catch (Exception e ) {
		}
		debug("calling getIdentity()...");
		m_viewedEntry.getIdentity();

		return m_viewedEntry;
	}

	String m_types[];
	String m_values[];
	String m_imageFileDir;
	/**
	 * Fills the parallel arrays m_types and m_values, one slot per attribute, and copies the first
	 * value of uid, cn, sn, title and manager into their own fields (cn goes to m_firstName).
	 */
	void parseAttrs(Object[] attrs){

		debug("parseAttrs()....");
		ByteArrayOutputStream[] byteArray = null;
	   	// With null input the arrays from the previous call are kept.
	   	if (attrs == null) {
	     		return;
		}

		debug("attrs is not null");
		m_types = new String[attrs.length];
		m_values = new String[attrs.length];

		for (int i = 0; i < attrs.length; i++) {
			String type = m_serverAccess.getType(attrs[i]);
			m_types[i] = type;
			debug("type=" + type);
			String values[] = m_serverAccess.getValues(attrs[i]);
			for (int j = 0; j < values.length; j++) {
				debug("for loop: j = " + j);
				// Each slot starts as null, so the first value is copied and later ones are
				// appended after ";"; values "a" and "b" give "a;b".
				String alreadyListVal = m_values[i];
				if (alreadyListVal != null) {
					m_values[i] = new String(alreadyListVal + ";" + values[j]);
				}
				else {
					m_values[i] = new String(values[j]);
				}
				debug("val=" + values[j]);


			}

		   	if (type.equalsIgnoreCase("uid")) {
		   		m_uid = values[0];
		   	}
		   	else if (type.equalsIgnoreCase("cn")) {
		   		m_firstName = values[0];
		   	}
		   	else if (type.equalsIgnoreCase("sn")) {
		   		m_lastName = values[0];
		   	}
		   	else if (type.equalsIgnoreCase("title")) {
		   		m_title = values[0];
		   	}
		   	else if (type.equalsIgnoreCase("manager")) {
				    m_directManager = values[0];
		   	}
		   	else if (type.equalsIgnoreCase(PHOTO_ATTR_TYPE)) {
				debug("type is "+PHOTO_ATTR_TYPE);
				// If jpegphoto appears more than once, only the last occurrence's bytes are kept.
				byteArray =  m_serverAccess.getNoUTF8Values(attrs[i]);
		   	}
		   }
		   Object obj = null;
	   	// The bytes, m_imageFileDir and m_firstName are passed to JpegAttr only when the first
	   	// byte stream exists and a directory is set.
	   	if (byteArray != null && byteArray[0] != null) {
			debug("byteArray is not null");
			if (m_imageFileDir == null) {
				debug("no image file directory set !");
				return;
			}
			else {
				new JpegAttr(m_imageFileDir, byteArray, m_firstName);
			}
	   	}

   	}


	public void searchFoundEntry2(Object searchResult) {
		debug("Search found something in RootWrapper");
                Object searchEntry = m_serverAccess.getSearchEntry (searchResult);
		Object uidObj = m_serverAccess.getUserParm(searchResult);

        	String dn = m_serverAccess.getName (searchEntry);
		debug("dn = " + dn);

		// A result with a null or empty DN is dropped before any flag is looked at.
		if (dn == null || dn.length() == 0 ) {
	      		debug("dn is null" );
			return;
		}

        	debug("m_isSearching = " + m_isSearching);
        	debug("m_isSearchingDN = " + m_isSearchingDN);
        	debug("m_isSearchingDN_bycn = " + m_isSearchingDN_bycn);
         	// A SearchedEntry is created for every result but is added to the list only during
         	// searchEntries.
         	SearchedEntry searchResultTEmp = new SearchedEntry(dn);

	  	if (m_isSearching) {
			m_searchResults.addChild(searchResultTEmp);
		}

		// For a RootWrapper user parameter the flags are tested in priority order: list search,
		// then DN search, then DN-by-cn, then identity. Only this branch sets m_done, so OrgChart,
		// MLFactory or MailingList results never end a polling wait.
		if (uidObj instanceof RootWrapper) {
                	Object[] attrs = m_serverAccess.getAttributes(searchEntry);
	  		if (m_isSearching) {
				searchResultTEmp.parseAttrs(attrs, m_serverAccess);
			}
			else if (m_isSearchingDN) {
				m_searchUserEntryDN = dn;
			}
			else if (m_isSearchingDN_bycn) {
				m_searchUserEntryDN_bycn = dn;
			}
	  		else {
				m_rootDN = dn;
				parseAttrs(attrs);
			}
	  		m_done = true;
		}
		else if (uidObj instanceof OrgChart) {

		 	Object[] attrs = m_serverAccess.getAttributes(searchEntry);
			((OrgChart)uidObj).processEntry(attrs);
		}
		else if (uidObj instanceof MLFactory) {
			((MLFactory)uidObj).addML(dn);
		}
		else if (uidObj instanceof MailingList) {
		 	Object[] attrs = m_serverAccess.getAttributes(searchEntry);
			((MailingList)uidObj).parse(attrs);
		}


     	} //end searchFoundEntry2


	public int initPassword(String dn, String password) {

		String attrvalues[] = new String[1];
		attrvalues[0] = password;
		Object []attrlist1 = m_serverAccess.createModificationArray(1);
		// One modification with code 2 on userpassword; only a return of 2 from saveEntry counts
		// as success.
		attrlist1[0] = m_serverAccess.createModification(2, PASSWORD_ATTR_TYPE, attrvalues);

		int errorcode = m_serverAccess.saveEntry(dn, attrlist1);
		boolean status = (errorcode == 2);

		debug("initPassword status :  " + status);
		if (status == false) {
			// On failure the error code kept in ServerAccessGlobals is returned; success returns
			// 0.
			return ServerAccessGlobals.m_errorCode;
		}
		return 0;
	}

	public boolean changePassword(String password) {

		String attrvalues[] = new String[1];
		attrvalues[0] = password;
		Object []attrlist1 = m_serverAccess.createModificationArray(1);
		attrlist1[0] = m_serverAccess.createModification(2, PASSWORD_ATTR_TYPE, attrvalues);

		// Targets m_rootDN, so getIdentity or setDN must have set it first.
		int errorcode = m_serverAccess.saveEntry(m_rootDN, attrlist1);
		boolean status = (errorcode == 2);

		debug("changePassword status :  " + status);
		return status;
	}

	public boolean changePhoto(String filePath, String fileName) {

		debug("changePhoto(): dir: " + filePath + " photo file name is :  " + fileName);
		ByteArrayOutputStream out = null;
		// The file is read byte by byte into memory and stored as jpegphoto on m_rootDN; any
		// exception, such as a missing file, prints a stack trace and returns false.
		try {
			out = new ByteArrayOutputStream();

			File ifile = new File(filePath, fileName);
			FileInputStream in = new FileInputStream(ifile);
			int bb ;
			while ( (bb = in.read()) != -1 ) {
				out.write(bb);
			}
			in.close();

			Object []attrlist1 = m_serverAccess.createModificationArray(1);
			attrlist1[0] = m_serverAccess.createModification(2, PHOTO_ATTR_TYPE, out);

			int errorcode = m_serverAccess.saveEntry(m_rootDN, attrlist1);
			boolean status = (errorcode == 2);

			debug("changePhoto status :  " + status);
			return status;
   		}
		 catch(Exception e){
		 	e.printStackTrace();
			return false;
		}
	}

	/**
	 * Requires m_serverAccess to be a ServerAccessSumatra; any other type throws
	 * ClassCastException.
	 */
	void setRoot() {
		((ServerAccessSumatra)m_serverAccess).setRoot(this);
	}

        public IServerAccess getServerAccess() { return m_serverAccess; };

        public String getDN()  {return m_rootDN;};
	   public void setDN(String dn) {m_rootDN = dn;};
        public String getUID()  {return m_uid;};
        public String getFirstName()  {return m_firstName;};
        public String getLastName()  {return m_lastName;};
        public String getTitle()  {return m_title;};
        public String getDirectManager() {return m_directManager;};
        /**
         * These return the arrays built by the most recent parseAttrs call.
         */
        public String[] getTypes(){ return m_types;};
        public String[] getValues() { return m_values;};

	    public void setSearchQuery(String query) {m_searchQuery = query; };
	    public String getSearchQuery() { return m_searchQuery;};

       String m_rootDN;
       String m_uid;
       String m_firstName;
       String m_lastName;
       String m_title;
       String m_searchQuery;
       String m_directManager;

	boolean m_isSearching = false;
	AdminList m_searchResults;
	String m_searchUserEntryDN;

    	/**
    	 * m_isSearching stays true until getSearchResults clears it. Until then every result is
    	 * added to the list, and the DN searches cannot take effect, so call getSearchResults
    	 * before getUserDN or getEntry.
    	 */
    	public void searchEntries(String searchfilter, String baseDN) {

		setRoot();
	   	m_isSearching = true;
        	m_searchResults = new AdminList();

		String[] returningAttrs = { "uid", "cn", "mail", "telephonenumber"} ;
		String[] filterAttr = new String[1];
		filterAttr[0] = searchfilter;

		int [] filterOperators = new int[1];
		filterOperators[0] = 1;

		String[] nameFilterAttr = new String[1];
		nameFilterAttr[0] =  "cn" ;

        	try {
			m_done = false;
			int timeout = 0;
			// m_done is set by the first matching result, so the wait of up to about 150 ms can
			// end before later results arrive.
			m_serverAccess.findEntry ( filterAttr, filterOperators, baseDN, true, returningAttrs, this, 500, 300, nameFilterAttr);
                	while (m_done == false && timeout++ < 5)
                    			Thread.sleep(30);

           	} catch (Exception e ) {
           	}

	} //end searchEntries



	boolean m_isSearchingDN= false;
    	/**
    	 * Returns the DN of a matching entry, or null if none arrived within the wait; the flag is
    	 * cleared on every path.
    	 */
    	public String getUserDN(String attrname, String attrval, String baseDN) {

		debug("getUserDN():  attrname = " + attrname + " attrval = " + attrval);
        	setRoot();
		int timeout = 0;
		m_done = false;
		m_isSearchingDN= true;
		m_searchUserEntryDN = null;
		String[] returningAttrs = { "dn"} ;
		String[] filterAttr = new String[1];
		filterAttr[0] = attrval;
		int [] filterOperators = new int[1];
		filterOperators[0] = 1;
		String[] nameFilterAttr = new String[1];
		nameFilterAttr[0] =  attrname ;

                try {
			m_serverAccess.findEntry (filterAttr, filterOperators, baseDN, true, returningAttrs, this, 500, 300, nameFilterAttr);

                	while (!m_done && timeout++ < 5)  {
                    			Thread.sleep(30);
				}
		} catch (Exception e ) {
 		}

	  	m_isSearchingDN= false;
		return m_searchUserEntryDN;

 	}

	   AdminList m_returnResults;
       public Object getSearchResults() {

		// Clearing the flag ends list mode even when null is returned.
		m_isSearching = false;

		if (m_searchResults == null || m_searchResults.countChildren() == 0) {
			return null;
		}

		// The search results are converted into a list of
		// (uid, cn, mail, phonenumber) string arrays.

		setSearchResults();
                return m_returnResults;
        }

	/**
	 * Each result becomes a String[4] of uid, cn, mail and phone, in that order, and is added to a
	 * new m_returnResults.
	 */
	void setSearchResults() {

        	if (m_searchResults == null || m_searchResults.countChildren() == 0)
                	return;

        	m_returnResults = new AdminList();
        	int size = m_searchResults.countChildren();

        	for (int i = 0; i < size; i++) {
	   		SearchedEntry searchtemp = (SearchedEntry)m_searchResults.nthChild(i);
                	String[] temp = new String[4];
                	temp[0] = searchtemp.getUID();
                	temp[1] = searchtemp.getCN();
                	temp[2] = searchtemp.getMAIL();
                	temp[3] = searchtemp.getPHONE();
                	m_returnResults.addChild(temp);
		}
 	}
 
    	OrgChart m_orgChart;
	public OrgChart getOrgChart(){
		// Created once and then reused for the life of this object.
		if (m_orgChart == null) {
			m_orgChart = new OrgChart(this);
		}
		return m_orgChart;
	}

      	   MLFactory m_subMLFactory;
      	public MLFactory getSubscribedMailingListFactory(String baseDN){

		// Created on the first call; baseDN is ignored after that.
		if (m_subMLFactory == null) {
			m_subMLFactory = new MLFactory(this, "subscribed_root_mailing_list", baseDN, null);
		}
		return m_subMLFactory;
	}


	MLFactory m_MLFactory;
      	public MLFactory getMailingListFactory(String baseDN, String uid, String query){

		// The constructor arguments are used only on the first call; later calls keep the same
		// factory and just call setQuery on it.
		if (m_MLFactory == null) {
			m_MLFactory = new MLFactory(this, baseDN, uid, query);
		}
		else {
			m_MLFactory.setQuery(baseDN);
		}
		return m_MLFactory;
	}

	/**
	 * Only rebinds a connection that is already live, using the stored user and password; it
	 * returns false when there is no host or the connection is down, and never connects itself.
	 */
	public boolean reconnect(){

		if (m_host == null) {
			return false;
		}
		else if (isConnected() == false || m_serverAccess == null || m_bConnectionOk == false) {
			return false;
		}
		else {
			((ServerAccessSumatra)m_serverAccess).setUser(m_user);
			((ServerAccessSumatra)m_serverAccess).setPwd(m_password);
			boolean p = ((ServerAccessSumatra)m_serverAccess).bind();
			
			return p;
		}

	}


	/**
	 * DEBUG is static, so this turns debug output on or off for every instance.
	 */
	public static void setSSADebug(boolean value) {
		DEBUG = value;
	}
   
	public void debug(String msg) {
 		if (DEBUG) {
 			System.out.println("RootWrapper:  " + msg);
 		}
 	}
 	
 	public static boolean DEBUG = false;


}
