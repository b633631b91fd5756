/*
 * Manages the list of LDAP server roots (Root children) for the admin tool and answers the tool's
 * integer-keyed property queries and commands for them. getProp returns fixed display values and
 * lazily builds command and menu lists. It also encodes each child's connection settings as a
 * string array, which setProp decodes back into children. setProp also parses command-line style
 * options into roots, forwards one property to every root, and relabels the connect command when
 * the selection changes. doCommand handles the commands created here and sends create actions to
 * the first connected root, while children added through addChild report their property changes
 * back to adminPropertyChange.
 */
package oracle.ldap.admin;

import java.net.URL;
import java.util.Locale;
import java.util.Vector;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.AdminPropView;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.AdminURL;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.help.AdminHelp;

/**
 * Children are cast to Root throughout. Several branches read nthChild(0), and the constructor
 * starts the list with one Root.
 */
public class RootList extends AdminList implements ICommandParent, AdminPropertyChangeListener
{
  /**
   * Property id for the encoded per-child settings array that getProp produces and setProp
   * consumes.
   */
  public static final int PR_CHILDREN_CONFIG_LIST		= 269496320;

  /**
   * Ids 1 to 4 belong to the create commands in m_menuList, and doCommand sends each one to the
   * first connected root.
   */
  public static final int CMD_CREATE_OBJCLASS		= 1;
  public static final int CMD_CREATE_ATTR			= 2;
  public static final int CMD_CREATE_ACP			= 3;
  public static final int CMD_CREATE_ENTRY		  = 4;
  public static final int CMD_MAN_TABLE_COL		= -8192;
  public static final int CMD_MAN_ATTR					= -8193;
  /**
   * The ids from -8194 to -8198 label the five entries of m_globalCmdItems.
   */
  public static final int CMD_REFRESH_ENTRY                   = -8194;
  public static final int CMD_REFRESH_SUBENTRIES              = -8195;
  public static final int CMD_DECATALOGE                      = -8196;
  public static final int CMD_ACPS_SEARCH                     = -8197;
  public static final int CMD_OPTIONS                         = -8198;


/**
 * Returned for property 282002580, the id that adminPropertyChange raises, so listeners learn
 * which property to re-read.
 */
static final int[] m_childConfigList = {
            PR_CHILDREN_CONFIG_LIST,
}; 

  /**
   * Built on the first request for property 272696468 and reused afterwards.
   */
  CommandProp[] m_globalCmdItems;
  /**
   * Built on the first request for property 272695456; until then enableMenuList changes nothing.
   */
  CommandProp[] m_menuList;
  /**
   * Same object as the third entry of m_cmdList. It is kept separately so setProp 273220105 can
   * switch its label, description and icon.
   */
  CommandProp m_toggleConnect;
  ServerList m_serverList;
  /**
   * Holds the new, delete and connect commands built in the constructor. It is served for
   * 273220108 and placed in the server-list view settings.
   */
  IAdminProp[] m_cmdList;

  public int getHostPort(String a_dn, int a_hashCode) {
	return m_serverList.getHostPort(a_dn, a_hashCode);
  }

  public Server getDefaultServer()
  {
    return m_serverList.getDefaultServer();
  }

  /**
   * Registering this list on every added child lets adminPropertyChange receive the child's
   * changes; removeChild undoes the registration. The cast throws ClassCastException for a child
   * that is not an IAdminProp.
   */
  public void addChild(Object a_child)
  {
    super.addChild(a_child);
    ((IAdminProp)a_child).addAdminPropertyChangeListener(this);
  }
  public void removeChild(Object a_child)
  {
    super.removeChild(a_child);
    ((IAdminProp)a_child).removeAdminPropertyChangeListener(this);
  }

  /**
   * An event can carry a chain of further events. Each link is checked in turn, and the first with
   * property 1114113 triggers a single notification, after which the remaining links are ignored.
   */
  public void adminPropertyChange(AdminPropertyChangeEvent a_event)
  {
    AdminPropertyChangeEvent event = a_event;
    for (;;)
    {
      int propId = event.getPropId();
      // a child's display name changed: the saved child configuration is stale
      if (propId == 1114113)
      {
    	sendAdminPropertyChangeEvents(282002580, null);
      	return;
      }
      if (!event.hasMoreElements())
        return;
      event = (AdminPropertyChangeEvent)event.nextElement();
    }
  }

  public RootList()
  {
    // The list starts with one Root, which the nthChild(0) reads elsewhere depend on.
    super(null, new Vector());
	addChild(new Root(this));

  registerProp(PR_CHILDREN_CONFIG_LIST, LDAPLang.getStrChildrenConfigListPlbl(), LDAPLang.getStrChildrenConfigListPdsc());
    setupHelp();
    m_serverList = new ServerList();
    try
    {
      m_cmdList = new IAdminProp[3];
      int i=0;
      // The ids -8, -9 and -4 given here are the cases doCommand switches on for these buttons.
      m_cmdList[i++] = new CommandProp(this, -8, LDAPLang.getStrCmdNew1(), LDAPLang.getStrCmdDecpNew1(), "images/create.gif");
      m_cmdList[i++] = new CommandProp(this, -9, LDAPLang.getStrAccessDeletePlbl(), LDAPLang.getStrCmdDecpDelete1(), "images/delete.gif", 1, 0 );
      // i has already been advanced, so m_cmdList[i-1] is the delete command that was just
      // created; it gets the confirmation text.
      m_cmdList[i-1].setProp(1639168, LDAPLang.getStrConfirmDelete());
      m_cmdList[i++] = m_toggleConnect = new CommandProp(this, -4, LDAPLang.getStrConnect(), LDAPLang.getStrCmdDecpConnect(), "images/connect.gif", 1, 1 );
    }
    catch (Exception e)
    {
      // A failure here is reported, and the slots not yet filled in m_cmdList stay null.
      unexpectedException(e);
    }
  }
  public ServerList getServerList()
  {
    return m_serverList;
  }

  /**
   * Adds a help book only when the helpDrive system property is set and non-empty. For example,
   * helpDrive "D:" gives "file:/D:/oracle/io/admin/help/ldap/". If building the URL throws,
   * addBook still runs with a null URL.
   */
  public void setupHelp() {
    URL url= null;
    try
     {
        String varName = "helpDrive";
  	String helpDriveStr = "C:";
        helpDriveStr = System.getProperty(varName);
        if (helpDriveStr == null || helpDriveStr.length() == 0) return;

        String ldapHelpURLStr = "/oracle/io/admin/help/ldap/";
        String helpURLName = "file:/";
        helpURLName += helpDriveStr+ldapHelpURLStr;
        url = new URL(helpURLName);
      }
      catch (Exception e)
      {
		url = null;
      }

    AdminHelp.addBook(
        url,
		getEMHelpBaseFileName(),
		LDAPLang.getStrHelpTitle());
  }

  /**
   * Maps a Locale.toString() value in the first column to the directory suffix in the second;
   * getHelpDir compares the first column ignoring case.
   */
  static String[][] helpLangs =
  {
    {"de","de_DE"},
    {"de_AT","de_DE" },
    {"de_LI","de_DE" },
    {"de_LIECHTENSTEIN","de_DE" },
    {"de_LU","de_DE" },
    {"de_LUXEMBOURG","de_DE" },
    {"de_DE","de_DE" },
    {"de_CH","de_DE" },
    {"fr", "fr_FR"},
    {"fr_BE","fr_FR"},
    {"fr_CA","fr_FR"},
    {"fr_LU","fr_FR"},
    {"fr_LUXEMBOURG","fr_FR"},
    {"fr_FR","fr_FR"},
    {"fr_CH","fr_FR"},
    {"ja","ja"},
    {"ja_JP","ja"},
    {"zh_CN","zh_CN"},
    {"pt_BR","pt_BR"},
    {"ko","ko"},
    {"ko_KO","ko"},
    {"ko_KR","ko"},
    {"es", "es_ES"},
    {"es_ES","es_ES"},
    {"it","it_IT"},
    {"it_IT","it_IT"},
  };

  /**
   * Base help file names are served for properties 1049370 and 1049873, and setupHelp passes the
   * "ods" name to addBook.
   */
  public static String getHelpBaseFileName()
  {
    return "odm";
  }
  public static String getEMHelpBaseFileName()
  {
    return "ods";
  }

  /**
   * Example: a default locale of de_AT matches the row ("de_AT","de_DE") and yields "ldap_de_DE",
   * while en_US matches no row and yields "ldap". The loop does not stop at a match, so a later
   * matching row would win.
   */
  public static String getHelpDir()
  {
    String lang = Locale.getDefault().toString();
    String helpdir = null;

    for (int i=0; i< helpLangs.length; i++) {
        if (lang.equalsIgnoreCase(helpLangs[i][0])) {
          StringBuffer sb = new StringBuffer("ldap_");
          sb.append(helpLangs[i][1]);
          helpdir=new String(sb.toString());
        }
    }
    if (helpdir == null) {
        helpdir = new String("ldap");
    }
    else if (helpdir.equalsIgnoreCase("ldap_ja")) {
        if ((System.getProperty("os.name", "DEFAULT")).startsWith("Windows")) {
            helpdir =  new String("ldap_ja_SJIS");
        } else {
            helpdir = new String("ldap_ja_EUC");
        }
    }
    return helpdir;
  }

  public Object getProp(int a_propId) throws PropertyException
  {
    switch (a_propId)
    {
    case PR_CHILDREN_CONFIG_LIST :
    	// one "urlcomp suffix port" string per child
    	Vector v = getChildren();
	    int count = v.size();
	    String[] strArray = new String[count];
	    for (int i=0; i<count; i++) {
	    	IAdminProp child = (IAdminProp)v.elementAt(i);
	        String urlcompstr = (String)child.getProp(1585157);
	        if (urlcompstr == null) urlcompstr = "@null@";
	        else {
	        	urlcompstr = urlcompstr.trim();
	        	if (urlcompstr.length() == 0) urlcompstr = "@empty@";
	        }
	        String suffix = (String)child.getProp(1585154);
	        if (suffix == null) suffix = "@null@";
	        else {
	        	suffix = suffix.trim();
	        	if (suffix.length() == 0) suffix = "@empty@";
	        }
	        Integer port = (Integer)child.getProp(3026947);
	        String portstr;
	        if (port == null) portstr = "@null@";
	        else portstr = port.toString();
	        strArray[i] = new StringBuffer().append(urlcompstr).append(" ").append(suffix).append(" ").append(portstr).toString();
	        // Each encoded line is also printed to standard output.
	        System.out.println(new StringBuffer().append("child config = ").append(strArray[i]).toString());
	    }
	    return strArray;

    case 1048731: 
      // The version text is the localized label followed by " 3.0.1".
      return new StringBuffer().append(LDAPLang.getStrVersionLocal()).append(" 3.0.1").toString();
    case 1048745: return "view_drectory_servers";
    case 1049371:
    // Both ids answer with the same localized help title.
    case 2032709: return LDAPLang.getStrHelpTitle();
    case 1114113: return LDAPLang.getStrDisplayName15();
    case 1114271: return LDAPLang.getStrOperation();
    case 1049119: return getHelpDir();
    case 1049370: return getHelpBaseFileName();
    case 1049873: return getEMHelpBaseFileName();
    case 2162846: return new Integer(9);
    case 3080204: return new Integer(1052676);
    case 1638408: return "images/ldapsrvrs.gif";
    case 1639543: return "images/logo.gif";
    case 1639544: return "images/ldaplo.gif";
    case 2032789: return AdminURL.makeComponent(getClass().getName());
    case 2162725: return new Integer(16448);
    case 2032137: return "O";
    case 2032710: return LDAPLang.getStrAboutProductTitle();

    // The initial three-part display appears only while the server list is empty and the first
    // root is disconnected; in every other case this returns null.
    case 273220679:
	  	if (m_serverList.countChildren() == 0) {
            Root root = (Root)nthChild(0);
	      	if (root.isConnected() == false)
	        	return new IAdminProp[]{new InitialScreen(), m_serverList, root};
	    }
	    return null;

    case 5178518:
		return new ldapDebugFlags();

    case 4785223:
	    // The single root is returned only when it is the only child and not yet connected;
	    // otherwise the result is null.
	    if (countChildren() == 1)
	    {
	      	Root root = (Root)nthChild(0);
	      	if (root.isConnected() == false)
	        	return root;
	    }
	    return null;

    case 272695330:
      // Index 0 is a view of this list built from the presentation settings, and index 1 is a
      // read-only server list over the first root.
      IAdminProp[] result = new IAdminProp[2];
      Root root = (Root)nthChild(0);
      result[1] = new ReadOnlyServerList(root);

      int[] presentationProps = {
        3080204, 1114113, 273220108, 1638408,
        2162725
      };
      // settings[k] is the value for presentationProps[k], so the two arrays must keep the same
      // order and length.
      Object[] settings = new Object[presentationProps.length];
      settings[0] = new Integer(1048644);
      settings[1] = LDAPLang.getStrConnServers();
      settings[2] = m_cmdList;
      settings[3] = "images/ldapsrvrs.gif";
      settings[4] = new Integer(16448);

      result[0] = new AdminPropView(this, presentationProps, settings);
      return result;

    case 273220108: return m_cmdList;
    case 272695456:
	    if (m_menuList == null)
		{
			// Each menu command carries its CMD_ id, which doCommand switches on, plus a mnemonic
			// character.
			m_menuList = new CommandProp[4];
			int i = 0;

		      m_menuList[i++] =
		         new CommandProp(this, CMD_CREATE_OBJCLASS, LDAPLang.getStrMenuCreateObjclass(),
             LDAPLang.getStrMenuDecpCreateObjclass(), 'b');

		      m_menuList[i++] =
		         new CommandProp(this, CMD_CREATE_ATTR, LDAPLang.getStrMenuCreateAttr(),
             LDAPLang.getStrMenuDecpCreateAttr(), 'A');

		      m_menuList[i++] =
		         new CommandProp(this, CMD_CREATE_ACP, LDAPLang.getStrMenuCreateAcp(),
             LDAPLang.getStrMenuDecpCreateAcp(), 'P');

		      m_menuList[i++] =
		        new CommandProp(this, CMD_CREATE_ENTRY, LDAPLang.getStrMenuCreateEntry(), LDAPLang.getStrMenuDecpCreateEntry(), 'E');
			
		}
      		return m_menuList;

    case 272696468: {
	       if (m_globalCmdItems == null) {
		  	  // The five global commands use the CMD_REFRESH_ENTRY through CMD_OPTIONS ids and are
		  	  // built once, in the same way as the menu list.
		  	  m_globalCmdItems = new CommandProp[5];
		  	  int i = 0;
		      m_globalCmdItems[i++] =new CommandProp(this, CMD_REFRESH_ENTRY, LDAPLang.getStrCmdRefreshEntry(), LDAPLang.getStrRefreshEntryDescp2(), "images/updateentry.gif", 'f');
		      m_globalCmdItems[i++] =new CommandProp(this, CMD_REFRESH_SUBENTRIES, LDAPLang.getStrCmdRefreshSubentries(), LDAPLang.getStrRefreshSubentriesDescp1(), "images/updateentry.gif", 'r');
		      m_globalCmdItems[i++] =new CommandProp(this, CMD_DECATALOGE, LDAPLang.getStrDeCataloge(), LDAPLang.getStrDeCatalogeDescp(), "images/decatalog.gif", 'D');
		      m_globalCmdItems[i++] =new CommandProp(this, CMD_ACPS_SEARCH, LDAPLang.getStrSearch(), LDAPLang.getStrSearchACPs(), "images/msdir.gif", 'S');
		      m_globalCmdItems[i++] =new CommandProp(this, CMD_OPTIONS, LDAPLang.getStrUserPrefTitle(), LDAPLang.getStrUserPrefTitle(), "images/options.gif", 'U');
		    }
	    	return m_globalCmdItems;
	  }

    case 282001424:
    {
      // These are the three property ids whose values make up each encoded child line.
      int[] initialSelection = {1585157, 1585154, 3026947};
      return initialSelection;
    }

    case 282002580:
      return m_childConfigList;
    }

    // Any id not handled above is answered by AdminList.
    return super.getProp(a_propId);
  }

  public void setProp(int a_propId, Object a_value) throws PropertyException
  {
  	// The cases 8454180, PR_CHILDREN_CONFIG_LIST and 270074009 return directly, while 273220105
  	// breaks and so also reaches super.setProp.
  	switch (a_propId) {
    case 8454180: {
    		// forwarded to every server root
    		int count = countChildren();
    		for (int i=0; i<count; i++) {
    			Root root = (Root)nthChild(i);
    			root.setProp(a_propId, a_value);
    		}
    	}
    	return;

    case PR_CHILDREN_CONFIG_LIST:
	    {
        	int i;
        	Vector v = getChildren();
        	String[] strArray = (String[])a_value;
        	for (i=0; i<strArray.length; i++) {
		        System.out.println(new StringBuffer().append("Child config = ").append(strArray[i]).toString());
        		// Each line is split at its first two spaces: urlcomp comes before the first, the
        		// suffix sits between them, and the port is everything after the second. A line
        		// with fewer than two spaces is skipped. A line past the current children first
        		// adds a new Root.
        		int b1 = strArray[i].indexOf(" ");
        		if (b1 < 0) continue;
        		int b2 = strArray[i].indexOf(" ", b1+1);
        		if (b2 < 0) continue;
        		if (i >= v.size()) {
			  		Root root = new Root(this);
			  		addChild(root);
        		}
        	 	IAdminProp child = (IAdminProp)v.elementAt(i);

        		String urlcompstr = strArray[i].substring(0, b1);
        		String suffix = strArray[i].substring(b1+1, b2);
        		String portstr = strArray[i].substring(b2+1);
        		if (urlcompstr.equals("@null@")) urlcompstr = null;
        		else if (urlcompstr.equals("@empty@")) urlcompstr = "";

        		if (suffix.equals("@null@")) suffix = null;
        		else if (suffix.equals("@empty@")) suffix = "";

        		if (portstr.equals("@null@")) portstr = "389";

         		child.setProp(1585157, urlcompstr);
         		child.setProp(1650690, suffix);
         		// new Integer throws NumberFormatException for a port that is not numeric.
         		child.setProp(3026947, new Integer(portstr));
         		}
				// update() runs once, after all lines have been applied.
				update();
			}
        	return;

    case 270074009: {
         // Options between -LDAPRoot:Start and -LDAPRoot:End set fields on the current root,
         // starting at child 0. "-help" is recognised only outside that block.
         String[] sa = (String[]) a_value;

 		 if (sa != null)
 		 {
          	 int count = countChildren();
          	 int rootIndex = 0;
          	 Root root = (Root)nthChild(0);

 		 	 for (int i=0; i<sa.length; i++) {
 		 		if (sa[i].equalsIgnoreCase("-help"))
 					doHelp();
 		 		else if (sa[i].equalsIgnoreCase("-LDAPRoot:Start")) {
	      			i++;
	      			// The inner loop ends at "-LDAPRoot:End" or when i reaches the last index, so
	      			// the final array element is never read as an option. An option with a value
	      			// consumes it through ++i, and the i++ at the bottom then moves past it. For
	      			// example, "-port 1389" sets m_port to 1389 and continues with the token after
	      			// 1389.
	      			while ((i+1) < sa.length && sa[i].equalsIgnoreCase("-LDAPRoot:End") == false) {
	      				if (sa[i].equalsIgnoreCase("-user")) {
	      					root.m_user = sa[++i];
	      				}
	      				else if (sa[i].equalsIgnoreCase("-password")) {
	      					root.m_password = sa[++i];
	      				}
	      				else if (sa[i].equalsIgnoreCase("-host") || sa[i].equalsIgnoreCase("-server")) {
	      					root.m_host = sa[++i];
	      				}
	      				else if (sa[i].equalsIgnoreCase("-port")) {
	      					// parseInt throws NumberFormatException for a non-numeric port, and
	      					// this method does not catch it.
	      					root.m_port = Integer.parseInt(sa[++i]);
	      				}
	      				else if (sa[i].equalsIgnoreCase("-sslLevel")) {
	      					root.m_sslLevel = sa[++i];
	      				}
	      				else if (sa[i].equalsIgnoreCase("-sslLocation")) {
						root.m_sslLocation = sa[++i];
	      				}
	      				else if (sa[i].equalsIgnoreCase("-sslPassword")) {
	      					root.m_sslPassword = sa[++i];
	      				}
	      				else if (sa[i].equalsIgnoreCase("-logon")) {
	      					try {
	      					// Calls saveChanges(0) on the current root with whatever fields have
	      					// been set so far, so options placed after -logon do not take part in
	      					// it.
	      					root.saveChanges(0);
	      					}
	      					catch (Exception e) {
	      						unexpectedException(e);
	      					}
	      				}
	      				else if (sa[i].equalsIgnoreCase("-new")) {
	      					// move on to the next server root, creating it if needed
	      					rootIndex++;
	      					// Example: with two existing children, the first -new moves to child 1
	      					// and the second -new appends a new Root.
	      					if (rootIndex < count) root = (Root)nthChild(rootIndex);
	      					else {
	      						root = new Root(this);
	      						addChild(root);
	      					}
	      				}
				else if (sa[i].equalsIgnoreCase("-noSyntaxLOV"))
					SchemaObject.NO_SYNTAX_LOV = true;
				else if (sa[i].equalsIgnoreCase("-useDisplayNames"))
					Names.USE_DISPLAY_NAME = true;
				else if (sa[i].equalsIgnoreCase("-ssl")) {
					// These flags are static, so they affect every Root, not only the current one.
					Root.SSLEnabled = true;
 				}
				else if (sa[i].equalsIgnoreCase("-meta"))
					Root.MetaDirEnabled = true;
				else if (sa[i].equals("-debug")) {
					Root.DEBUG = true;
					Root.debugDirTree = true;
					Root.debugServerAccess = true;
					Root.debugLoadSchema = true;
					Root.debugSaveEntry = true;
					Root.debugDeleteEntry = true;
					Root.debugConfMgmt = true;
					Root.debugAccessItemEntry = true;
					Root.debugSaveAttribute = true;
					Root.debugSaveObjectClass = true;
					Root.debugSearchEntry = true;
					Root.debugSaveACI = true;
					Root.debugAuditLog = true;
					Root.debugDirectory = true;
          			Root.debugPwdMgmt = true;
				}
				else if (sa[i].equalsIgnoreCase("-debugDirTree"))
					Root.debugDirTree = true;
				else if (sa[i].equalsIgnoreCase("-debugServerAccess"))
					Root.debugServerAccess = true;
				else if (sa[i].equalsIgnoreCase("-debugSaveEntry"))
					Root.debugSaveEntry = true;
				else if (sa[i].equalsIgnoreCase("-debugLoadSchema"))
					Root.debugLoadSchema = true;
				else if (sa[i].equalsIgnoreCase("-debugDeleteEntry"))
					Root.debugDeleteEntry = true;
				else if (sa[i].equalsIgnoreCase("-debugSearchEntry"))
					Root.debugSearchEntry = true;
				else if (sa[i].equalsIgnoreCase("-debugSaveACP"))
					Root.debugSaveACI = true;
				else if (sa[i].equalsIgnoreCase("-debugSaveObjectClass"))
					Root.debugSaveObjectClass = true;
				else if (sa[i].equalsIgnoreCase("-debugSaveAttribute"))
					Root.debugSaveAttribute = true;
				else if (sa[i].equalsIgnoreCase("-debugAccessItemEntry"))
					Root.debugAccessItemEntry = true;
				else if (sa[i].equalsIgnoreCase("-debugConfMgmt"))
					Root.debugConfMgmt = true;
				else if (sa[i].equalsIgnoreCase("-debugAuditLog"))
					Root.debugAuditLog = true;
				else if (sa[i].equalsIgnoreCase("-debugDirectory"))
					Root.debugDirectory = true;
				else if (sa[i].equalsIgnoreCase("-debugPwdMgmt"))
					Root.debugPwdMgmt = true;
				i++;
			}
		  }
		 }
		 }
		}
		return;
    // With exactly one selected root, the connect command is relabelled as Disconnect or Connect
    // to match that root's state; any other selection leaves it unchanged.
    case 273220105:
      IAdminProp[] temp = (IAdminProp[])a_value;
      if (temp != null && temp.length == 1 && m_toggleConnect != null)
      {
        Root root = (Root)temp[0];
        if (root.isConnected())
        {
          m_toggleConnect.setProp(1114113, LDAPLang.getStrDisconnect());
          m_toggleConnect.setProp(1638914, LDAPLang.getStrDisconnectDesc());
          m_toggleConnect.setProp(1638408, "images/disconnect.gif");
        }
        else
        {
          m_toggleConnect.setProp(1114113, LDAPLang.getStrConnect());
          m_toggleConnect.setProp(1638914, LDAPLang.getStrConnectDesc());
          m_toggleConnect.setProp(1638408, "images/connect.gif");
        }
      }
      break;
    }

    super.setProp(a_propId, a_value);
  }

  /**
   * Counts the children whose isConnected returns true.
   */
  public int getConnectedCount()
  {
    int count = 0;

    int countChildren = countChildren();
    for (int i=0; i<countChildren; i++) {
      Root aRoot = (Root)nthChild(i);
      if (aRoot.isConnected()) count++;
    }
    return count;
  }

  /**
   * The four menu commands are enabled only when exactly one root is connected, so zero or two
   * connected roots disable all of them. Exceptions are swallowed, including the one raised when
   * m_menuList has not yet been built.
   */
  public void enableMenuList() {
    try {
		    int count = getConnectedCount();
		    if (count != 1) {
        int i;
				for (i=0; i<m_menuList.length; i++)
		   			 m_menuList[i].setProp(8978948, Boolean.FALSE);
		    }
		    else {
				int i;
				for (i=0; i<m_menuList.length; i++)
		            m_menuList[i].setProp(8978948, Boolean.TRUE);
		    }
	} catch (Exception e) {
	}
  }

  public IAdminProp doCommand(IAdminProp a_cmd) throws PropertyException
  {
    try
    {
      // The command id is read from property 2687496 of the command object, and the cases below
      // match ids given to CommandProp objects created in this class.
      Integer iCmd = (Integer)a_cmd.getProp(2687496);
      switch (iCmd.intValue())
      {
      case CMD_CREATE_OBJCLASS: {
          // Children are scanned in order and the first connected one performs the create. If none
          // is connected, the switch breaks and doCommand returns null.
          int countChildren = countChildren();
          for (int i=0; i<countChildren; i++) {
          			Root root1 = (Root)nthChild(i);
        	  		if (root1.isConnected()) {
        	  			return root1.createObjectClass();
        	  		}
       			}
            }
            break;

      case CMD_CREATE_ATTR: {
          int countChildren = countChildren();
          for (int i=0; i<countChildren; i++) {
          			Root root1 = (Root)nthChild(i);
        	  		if (root1.isConnected()) {
        	  			return root1.createAttribute();
        	  		}
       			}
            }
			break;

      case CMD_CREATE_ACP: {
    	  		int countChildren = countChildren();
    	  		for (int i=0; i<countChildren; i++) {
    	  			Root root1 = (Root)nthChild(i);
    	  			if (root1.isConnected()) {
    	  				return root1.createACP();
    	  			}
    	  		}
            }
			break;

      case CMD_CREATE_ENTRY: {
    	  		int countChildren = countChildren();
    	  		for (int i=0; i<countChildren; i++) {
    	  			Root root1 = (Root)nthChild(i);
    	  			if (root1.isConnected()) {
    	  				return root1.createEntry();
    	  			}
    	  		}
            }
			break;

      case -4: {
          // connect toggles: disconnect a connected root, otherwise open it
          IAdminProp[] array = (IAdminProp[])a_cmd.getProp(273220105);
          // Only the first selected element is acted on. A connected root gets 8454180 set to TRUE
          // and null is returned, while a disconnected root is returned to the caller.
          if (array != null && array.length != 0)
          {
          	 Root root = (Root)array[0];
	         if (root.isConnected())
	         {
	           root.setProp(8454180, Boolean.TRUE);
	         }
	         else
	         {
	           return root;
	         }
        }
      }
        break;

      case -8: {
        // The new Root is only returned here, not added as a child; save(Root) is the method in
        // this class that adds one.
        Root root = new Root(this);
        return root;
      }

      case -9: {
      	    IAdminProp[] array = (IAdminProp[])a_cmd.getProp(273220105);
      	    if (array != null)
      	    {
          		// Selected roots after the first are removed and each sent 8454180 = TRUE. The
          		// first root is removed last, after a fresh Root has been added if it is the only
          		// child left.
          		for (int i=1; i<array.length; i++)
          		{
           	 		removeChild(array[i]);
           	 		array[i].setProp(8454180, Boolean.TRUE);
          		}
          		// always keep at least one root in the list
          		if (countChildren() == 1) {
            		Root root = new Root(this);
            		addChild(root);
          		}
          		removeChild(array[0]);
          		array[0].setProp(8454180, Boolean.TRUE);
      	    }
      	}
	   break;
      }
    }
    catch (Exception e)
    {
      // Any failure, including a missing or non-Integer command id, is rethrown as a
      // PropertyException that carries only the original message.
      throw new PropertyException(e.getMessage());
    }
    return null;
  }

  /**
   * Adds the root with addChildUnique, refreshes with update, then recomputes menu enablement
   * because the connected count may have changed.
   */
  public void save(Root a_root)
  {
            addChildUnique(a_root);
            update();
            enableMenuList();
  }

  /**
   * Prints usage to standard output, in response to a "-help" argument given to setProp 270074009.
   */
  public void doHelp()
  {
  		System.out.println("\nHelp for LDAP Administration Server:");
  		System.out.println(" -LDAPRoot:Start - denotes start of ldap admin server command line options.");
  		System.out.println(" -LDAPRoot:End - denotes end of ldap admin server command line options.");
  		System.out.println(" -user <username> - specify entry dn for ldap authentication.");
  		System.out.println(" -password <string> - specify password of entry for ldap authentication.");
  		System.out.println(" -host <hostname> - specify ldap server host name");
  		System.out.println(" -port <port#> - specify port number that ldap server is listening on.");
  		System.out.println(" -logon - initiate logon to ldap server");
  		System.out.println(" -new - create another ldap server object.");
		System.out.println(" -noSyntaxLOV - disable the use of List of values for the Syntax field of schema objects to allow the user to type in any value desired.");
		System.out.println(" -meta - enabling meta directory admin functions.");
		System.out.println(" -ssl - using net8 packages with SSL support.");
		System.out.println(" -sslLevel - SSL authentication level which can be : Anonymous, Simple SSLNoAuth, SSLOneWay, SSLTwoWay");
		System.out.println(" -sslLocation - the location where stores wallet certificate.");
		System.out.println(" -sslPassword - the password associated with the wallet.");
		System.out.println(" -useDisplayName - enable use of more user friendly attribute names.");
	System.out.println("\nDEBUG FLAGS:");
		System.out.println(" -debugSaveEntry - enable debug message for directory entry save.");
		System.out.println(" -debugLoadSchema - enable debug messages for schema data loading.");
		System.out.println(" -debugDeleteEntry - enable debug messages for directory entry deletion.");
		System.out.println(" -debugSearchEntry - enable debug messages for directory entry search.");
		System.out.println(" -debugSaveACP - enable debug messages for access control item save.");
		System.out.println(" -debugSaveObjectClass - enable debug messages for object class save.");
		System.out.println(" -debugSaveAttribute - enable debug messages for attribute save.");
		System.out.println(" -debugAccessItemEntry - enable debug messages for entry access item.");
		System.out.println(" -debugConfMgmt - enable debug messages for configuration management.");
		System.out.println(" -debugServerAccess - enable debug messages for server network access.");
		System.out.println(" -debugAuditLog - enable debug messages for audit log.");
		System.out.println(" -debug - enable all debug flags.");
  } 

  public static void main(String[] a_args)
  {
    // Builds a RootList and prints its debug traversal to standard output.
    new RootList().printDebugTraverse(System.out, true, true, true);
  }
}
