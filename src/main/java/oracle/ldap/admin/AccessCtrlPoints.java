/*
 * Holds the access control points found under a base DN and drives their loading, commands and
 * bookkeeping. loadACPs searches through the parent Root's server access with this list as result
 * receiver: a DSE lookup when the base DN is empty, then six fixed special subentries, then the
 * base DN itself; afterwards it turns size or time limit errors in the parent's error message into
 * flags. getProp builds the toolbar commands and loads children lazily, while doCommand handles
 * refresh, edit, configure, create, create-like and delete. saveEntry and removeEntry keep the
 * list in step with entries changed elsewhere, and toLine writes the search settings as
 * colon-separated text.
 */
package oracle.ldap.admin;

import java.util.Vector;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;

public class AccessCtrlPoints extends AdminList implements ICommandParent
{
    String m_basedn = "";
    String m_displayMsg;
    Object[] m_attrs;
    /**
     * 200 results and 360 are the limits used when the Root-only constructor is called; the other
     * constructor overwrites both.
     */
    int m_sizeLimit = 200;
    int m_timeLimit = 360;
    String m_searchType;
    boolean m_sizeLimit_err = false;
    boolean m_timeLimit_err = false;
    /**
     * Copied from the Root at construction: 1 adds the configure command and lets the search type
     * switch off subtree search.
     */
    int acpoption;

    static final int PR_BASE_DN = 1060864;
    static final int PR_ACPS_COUNT = 2109441;
    static final int PR_SEARCH_TYPE = 1060866;
    static final int PR_SIZELIMIT_ERR = 8400899;
    static final int PR_TIMELIMIT_ERR = 8400900;
    static final int CMD_CONFIGURE = -8197;

    /**
     * These special subentries are searched one by one in loadACPs, apart from the base DN search.
     */
    static final String DN_OF_SUBSCHEMA = "cn=subschemasubentry";
    static final String DN_OF_REGISTRY = "cn=subregistrysubentry";
    static final String DN_OF_CONFIG = "cn=subconfigsubentry";
    static final String DN_OF_REPLAGREE = "cn=orclreplagreements";
    static final String DN_OF_CHANGELOG = "cn=changelog";
    static final String DN_OF_AUDITLOG = "cn=auditlog";

    public AccessCtrlPoints() {}

    public AccessCtrlPoints(Root root, String displayName, String basedn, 
                            int sizeLimit, int timeLimit,
                            String searchType)
    {
        super(root);
        setDisplayName(displayName);
        m_basedn = basedn;
        m_sizeLimit = sizeLimit;
        m_timeLimit = timeLimit;
        m_searchType = searchType;
        init();
        // m_parent is cast to Root here and in every server call below.
        acpoption = ((Root)m_parent).getAcpoption();    
    }
    public AccessCtrlPoints(Root root)
    {
        super(root);
        setDisplayName(LDAPLang.getStrAccessCtrlMgmt());
        init();
        acpoption = ((Root)m_parent).getAcpoption();  
    }

    void init()
    {
        setIconName("images/msques.gif");
        setSampleChild(new AccessCtrlPoint());
        // A null child vector means "not yet loaded", distinct from an empty vector after a search
        // that found nothing; getProp and saveEntry rely on that difference.
        m_children = null;
    }
    public void registerMessages()
    {
        super.registerMessages();
        registerProp(PR_BASE_DN, LDAPLang.getStrSearchRootPath(),
                     LDAPLang.getStrSearchRootPathDescp());
        registerProp(PR_ACPS_COUNT, LDAPLang.getStrACPsCount(),
                     LDAPLang.getStrACPsCountDescp());
        registerProp(PR_SEARCH_TYPE, LDAPLang.getStrSearchTypePlbl(),
                     LDAPLang.getStrSearchTypePdsc());
        registerProp(PR_SIZELIMIT_ERR, LDAPLang.getStrErrSizeLimitExceeded(),
                     LDAPLang.getStrSizeLimitExceededDescp());
        registerProp(PR_TIMELIMIT_ERR, LDAPLang.getStrErrTimeLimitExceeded(),
                     LDAPLang.getStrTimeLimitExceededDescp());
    }
    
    /**
     * True only when the parent is a Root whose subschema list exists and has at least one child.
     */
    public boolean hasSubSchema() {
        List par = null;
        IAdminProp temp = this.getParent();
        if(temp instanceof Root) par = ((Root)temp).getSubSchema();;

        if(par != null && par.countChildren()!=0)
            return true;
        return false;
    }


    public Object getProp(int propID)
        throws PropertyException
    {
        switch(propID) {
          case 1049370:
            return RootList.getHelpBaseFileName();
          case 1049873:
            return RootList.getEMHelpBaseFileName();

          case 1048745:
            return "browsing_access_control_policy_points_acps_";

          case 2031631: 
            // Status text is the child count plus a localized suffix, "0" before any load.
            if(m_children != null)
                return m_children.size() + " " + LDAPLang.getStrACPsFound();
            else return "0 "+ LDAPLang.getStrACPsFound();
            
          case PR_ACPS_COUNT:
            if(m_children == null) return new Integer(0);
            else return new Integer(m_children.size());

          case PR_BASE_DN:
            // An empty or null base DN is shown as "DSE Root", matching toLine.
            if(m_basedn == null || m_basedn.length() == 0)
                return "DSE Root";
            else
                return m_basedn;

          case PR_SIZELIMIT_ERR:
            return new Boolean(m_sizeLimit_err);

          case PR_TIMELIMIT_ERR:
            return new Boolean(m_timeLimit_err);

          case PR_SEARCH_TYPE:
            return m_searchType;

          case 273219601:
          case 273612805:
            // Children are loaded on first demand. A failed load is ignored if the search already
            // added some points, otherwise it is replaced by a localized no-ACP message; an empty
            // result returns null rather than an empty array.
            if(m_children == null){
                try{
                    loadACPs();
                } catch(PropertyException e){
                    if(m_children == null || m_children.size() == 0) 
                        throw new PropertyException(LDAPLang.getStrNoAcp());
                } 
            }
            if(m_children == null || m_children.size()<=0) return null;
            return AdminProp.vectorToObjectArray(m_children);

          case 3080204:
            return new Integer(3145796);

          case 282001422:
            return new int[]{PR_BASE_DN, PR_ACPS_COUNT, 
				    PR_SEARCH_TYPE, PR_SIZELIMIT_ERR, PR_TIMELIMIT_ERR};

          case 273220108:
            IAdminProp[] cmds;
			// In acp option 1 the configure button will be displayed otherwise it will
			// not be displayed.
            if (acpoption == 1)
			   cmds = new IAdminProp[5+1];
            else
               cmds = new IAdminProp[5];
            int j=0;
            if (acpoption == 1)
			{
              // configuration button on the ACP search page
              cmds[j++] = new CommandProp(this, CMD_CONFIGURE, 
                                        LDAPLang.getStrConfigure(), 
                                        LDAPLang.getStrConfigureDescp(), 
                                        "images/msdir.gif");
			}
            cmds[j++] = new CommandProp(this, -8, 
                                        LDAPLang.getStrCreateLabel(), 
                                        LDAPLang.getStrCreateDesc(), 
                                        "images/create.gif");
            if(!hasSubSchema())
                cmds[j-1].setProp(8978948, new Boolean(false));            

            cmds[j++] = new CommandProp(this, -10, 
                                        LDAPLang.getStrCreateLikeLabel(), 
                                        LDAPLang.getStrCreateLikeDescp7(), 
                                        "images/createlike.gif", 1, 1);
            if(!hasSubSchema())
                cmds[j-1].setProp(8978948, new Boolean(false));

            cmds[j++] = new CommandProp(this, -9, 
                                        LDAPLang.getStrAccessDeletePlbl(), 
                                        LDAPLang.getStrDeleteDesc(), 
                                        "images/delete.gif", 1, 0);
            cmds[j-1].setProp(1639168,
                              LDAPLang.getStrConfirmDelete());

            cmds[j++] = new CommandProp(this, -5,
                                        LDAPLang.getStrCmdRefresh(), 
                                        LDAPLang.getStrCmdDecpRefresh() + "...",
                                        "images/refresh.gif");
            cmds[j-1].setProp(2687509, new Integer(4));

            cmds[j++] = new CommandProp(this, -51,
                                        LDAPLang.getStrEditLabel(), 
                                        LDAPLang.getStrEditDesc(), 
                                        "images/edit.gif", 1, 1);

            return cmds;

          default:
            return super.getProp(propID);
        }
    }    
    public void setProp(int propID, Object val)
        throws PropertyException
    {
        switch(propID) {
          case PR_SEARCH_TYPE:
            m_searchType = (String)val;
            break;
          default:
            super.setProp(propID, val);
            break;
        }
    }
    public void loadACPs()
        throws PropertyException
    {
        String[] returnAttrs = {"*"}; 
        int[] returnScope = {7};
        String[] retAttrs = {"orclACI"};
		String[] retAttrs2 = {"dn", "objectclass"};
        int sizeLimit = m_sizeLimit;
        int timeLimit = m_timeLimit;
        boolean searchsub = true;
        // With option 1, choosing the first listed search type turns off subtree search for the
        // base DN.
        if(acpoption == 1) {
         if ( (ACPsSearch.m_searchTypes != null && ACPsSearch.m_searchTypes[0].equals(m_searchType)) )
          searchsub = false;
        }
        ((AdminProp)m_parent).setErrorMessage("");
        try {
          // For the DSE root, findDSE is called and the children vector is then polled every 500
          // ms, up to 30 times (about 15 seconds), until it stops being null.
          if("".equals(m_basedn))
		  {
              ((Root)m_parent).findDSE("",null,this);
              int k=0;
              while(k++ < 30 && m_children == null) // 15 seconds
              {
                try{
                    Thread.sleep(500);
                } catch(Exception e) {;}
              }
		  }

      // Special ACPs like subschema, registry and config are looked up separately
      final String[] temp ={
                          DN_OF_SUBSCHEMA,
                          DN_OF_REGISTRY,
                          DN_OF_CONFIG,
                          DN_OF_REPLAGREE,
                          DN_OF_CHANGELOG,
                          DN_OF_AUDITLOG
                           };

      // Each special subentry is searched with the same limits and only orclACI returned, adding
      // hits to this list.
      for(int i=0;i<temp.length;i++)
          ((Root)m_parent). 
              m_serverAccess.findEntry(returnAttrs, returnScope, 
                                     temp[i], 1,
                                     null, this, sizeLimit, timeLimit,
                                    retAttrs);

      ((Root)m_parent). 
          m_serverAccess.findEntry(returnAttrs, returnScope, 
                                 m_basedn, searchsub,
                                 retAttrs2, this, sizeLimit, timeLimit,
                                retAttrs);

        } catch(Exception e) {
            throw new PropertyException(e);
        }
        // Marks the list as loaded even when no search added anything.
        if(m_children == null)
            m_children = new Vector();

        String errorMsg = ((AdminProp)m_parent).getErrorMessage();
        m_timeLimit_err = false;
        m_sizeLimit_err = false;
        // Without SSL, an error text containing "=3\n" sets the time-limit flag and "=4\n" the
        // size-limit flag, and both return without throwing; for example "...=4\n" sets
        // m_sizeLimit_err. With SSL, any non-empty text lacking "=106\n" is thrown. A match at
        // position 0 is not counted because indexOf must be greater than 0.
        if(!errorMsg.equals("") && !Root.SSLEnabled && 
                errorMsg.indexOf("=3\n") > 0) 
        {
            m_timeLimit_err = true; return ;
        } else if(!errorMsg.equals("") && !Root.SSLEnabled && 
                errorMsg.indexOf("=4\n") > 0)
        {
            m_sizeLimit_err = true; return ;
        } else if(!errorMsg.equals("") && Root.SSLEnabled && 
            errorMsg.indexOf("=106\n") < 0)
        {
            throw new PropertyException(errorMsg);
        }
        return;
    }

    public IAdminProp doCommand(IAdminProp cmdProp)
        throws PropertyException
    {
        int nCmd = ((Integer)cmdProp.getProp(2687496)).intValue();
        Entry entry;
        switch(nCmd) {
          case -5:
            refresh(cmdProp);
            break;

          case -51:
            // Edit returns the first selected item for the caller to open; nothing changes here.
            IAdminProp[] values = (IAdminProp[])cmdProp.getProp(273220105);
            if(values == null || values.length == 0) return null;
            return values[0];

          case CMD_CONFIGURE:
            return new oracle.ldap.admin.ACPsSearch((Root)m_parent, this);

          case -10:
            values = (IAdminProp[])cmdProp.getProp(273220105);
            if(values == null || values.length == 0) return null;
            // Create-like builds a new point, copies the access items of the first selected point
            // into it, then gives it that point's DN.
            entry = new NewAccessCtrlPoint((Root)m_parent, this);
            ((AdminProp)values[0]).copyTo(entry);
            entry.setDn(((Entry)values[0]).getDn());
            return entry;

          case -8:
            return createChild();

          case -9:
            values = (IAdminProp[])cmdProp.getProp(273220105);
            if(values == null || values.length == 0) return null;
            // The root point (null or empty DN) is skipped, and true is passed only at the last
            // index, so the container is redrawn once after a multi-delete.
            for(int i=0; i<values.length; i++) {
                if(values[i] instanceof AccessCtrlPoint) {
                    AccessCtrlPoint entryObj = (AccessCtrlPoint)values[i];
                    if(entryObj.getDn()==null||entryObj.getDn().equals("")) 
                        continue;
                    entryObj.delete(i+1==values.length);
                }
            }
            break;
        }
        return null;
    }
    public void refresh(IAdminProp obj)
        throws PropertyException {
      ((CommandProp)obj).sendAdminPropertyChangeEvents(2031631, 
                                  null);
      refresh();
      ((CommandProp)obj).sendAdminPropertyChangeEvents(2031631, 
                                 "finish");
    }
    public void refresh()
        throws PropertyException {
        // Each child is cleaned up before the vector is cleared and set to null, so loadACPs runs
        // as a fresh load; a garbage collection is then requested.
        if(m_children != null) {
            for(int i=0; i<m_children.size(); i++) {
                ((AccessCtrlPoint)m_children.elementAt(i)).cleanup();
            }
            m_children.removeAllElements();
        }
        m_children = null;
        loadACPs();
        update();
        // force garbage collection
        Runtime rt = Runtime.getRuntime();
        rt.gc();
    }
    public NewAccessCtrlPoint createChild(){
        return new NewAccessCtrlPoint((Root)m_parent, this);
    }

    public void saveEntry(Entry obj) 
        throws PropertyException
    {
        // Points themselves are ignored; only ordinary entries saved elsewhere are matched against
        // this list by DN.
        if(obj instanceof AccessCtrlPoint) return;
        int count = countChildren();
        String entryName = obj.getDn();
        int propId = ((Root)m_parent).getAttrPropId("orclaci");
        for(int i=0; i<count; i++) {
            Entry child = (AccessCtrlPoint)nthChild(i); 
            // DNs are compared case-insensitively. A matching child is left alone unless its
            // orclaci attribute was modified, in which case it is removed so it can be fetched
            // again.
            if(entryName.equalsIgnoreCase(child.getDn())) {
                if(!obj.propertyIsModified(propId)) return;
                removeChild(child); // remove anywhere if modified
                break;
            }
        }
        // Only a loaded list is refreshed: the entry is fetched again into this list when it still
        // has an orclaci value, then the list is redrawn.
        if(m_children != null) {// list loaded so add entry if search match
            try {
                Object val = obj.getProp(propId);
                if(val==null) return;
                ((Root)m_parent).
                    m_serverAccess.findObjectSync(entryName, null, this);
                update();
            } catch(Exception e) {
                throw new PropertyException(e);
            }
        }
    }

    public void removeEntry(Entry obj)
    {
        if(obj instanceof AccessCtrlPoint) return;
        int count = countChildren();
        String entryName = obj.getDn();
        // Iterates backward so removing a child does not shift the indexes still to be visited.
        for(int i=count-1; i>=0; i--) {
            Entry child = (AccessCtrlPoint)nthChild(i); 
            if(entryName.equalsIgnoreCase(child.getDn())) {
                removeChild(child); // remove anywhere if modified
                update();
            }
        }
    }

    public void update()
    {
        super.update();
        if(m_children != null)
            setStatusMessage(new StringBuffer().append(m_children.size() ).append(LDAPLang.getStrACPsFound()).toString());
    }   

    public String getBasedn()
    { return m_basedn; }

    public int getSizeLimit()
    { return m_sizeLimit; }
    public void setSizeLimit(int size)
    { m_sizeLimit = size; }

    public int getTimeLimit()
    { return m_timeLimit; }
    public void setTimeLimit(int size)
    { m_timeLimit = size; }

    public void cleanup()
    {
        m_basedn = null;
        m_displayMsg = null;
        m_attrs = null;
        // The parent reference is dropped before the children are cleaned up; countChildren is
        // read on each pass.
        m_parent = null;
        for(int i=0; i<countChildren(); i++) {
            ((AccessCtrlPoint)nthChild(i)).cleanup(); 
        }
        m_children = null;
    }

    public String toLine()
    {
         // For example base DN "cn=acp", search type T and the default limits give
         // "cn=acp:T:200:360:"; an empty base DN writes "DSE Root" instead.
         if(m_basedn == null || m_basedn.length() == 0)
                return "DSE Root:"+m_searchType+":"+m_sizeLimit+":"+m_timeLimit+":";
         else
                return m_basedn+":"+m_searchType+":"+m_sizeLimit+":"+m_timeLimit+":";
    }
}
