/*
 * Models one access control point entry in the directory admin tree. Constructors substitute a
 * localized default name when none is given, then link the point to its owning AccessCtrlPoints
 * list and register it with the orclACI holder. getProp answers display properties, fetches the
 * orclACI attribute from the server on first demand and builds a cached command list; doCommand
 * dispatches those commands and forwards create and create-like to the container. delete, refresh
 * and update keep the container and the ACI holders in step with the server, and copyTo clones
 * structure and attribute access items into another point.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

public class AccessCtrlPoint extends Entry
{
    String m_dispName;
    String m_desc = "";
    /**
     * Built on the first request for the command list and reused after that; cleanup clears it so
     * the next request rebuilds it.
     */
    IAdminProp[] m_cmdList;
    /**
     * Owning list: create commands are forwarded to it, and delete removes this point from it and
     * can redraw it.
     */
    AccessCtrlPoints m_container;
    AccessCtrlPoint  m_replacement;

    static final int PR_ACP_DN = 1462273;
    static final int PR_ACP_NAME = 1462274;

    public AccessCtrlPoint() {}

    public AccessCtrlPoint(Root root, String dn, String name, 
                           Object[] attrs, AccessCtrlPoints container)
    {
        super(root, null, dn, attrs, true);
        // A null or empty name becomes a localized default label, so a point without a name, such
        // as the root, still shows a label.
        if(name == null || name.equals("")) name = LDAPLang.getStrDefaultAcp();
        init(name, container);
    }
    public AccessCtrlPoint(Root root, String dn, String name, 
                           Object[] attrs, boolean hasSub, AccessCtrlPoints container)
    {
        super(root, null, dn, attrs, hasSub);
        if(name == null || name.equals("")) name = LDAPLang.getStrDefaultAcp();
        init(name, container);
    }
    void init(String name, AccessCtrlPoints container)
    {
        m_dispName = name;
        m_container = container;
        // Gives the ACI holder a back reference to this point.
        m_orclACI.setAccessCtrlPoint(this);
    }

    public void registerMessages()
    {
        super.registerMessages();
        registerProp(PR_ACP_NAME, LDAPLang.getStrNamePlbl(),
                     LDAPLang.getStrNamePdsc1());
        registerProp(PR_ACP_DN, LDAPLang.getStrDnPlbl(), 
                     LDAPLang.getStrNamePdsc1());
    }

    public Object getProp(int propID)
        throws PropertyException
    {
        switch(propID) {
          case 1048745:
            return "acppane";

          case 1114113:
            return m_dispName;

          case PR_ACP_NAME: 
          case 1458176:
            return m_dispName;

          case 3080204:
            // A deleted point reports status 1; otherwise the current status bits are ORed with
            // 0x8004, so a status of 0 yields 0x8004 (32772) and a status of 1 yields 0x8005.
            if(!m_bValid)
                 return new Integer(1);
            else {
                 return new Integer(m_status|0x8004);
		}

          case PR_ACP_DN:
          case 1458177: 
            // An empty DN denotes the root point and is shown with a localized root label instead
            // of an empty string.
            if(getDn() != null && getDn().equals(""))
                return LDAPLang.getStrRoot();
            return getDn();

          case 275776081: 
            return getAccessCntrlLayout(true);

          case 2163790: 
            return new Integer(0);

          case 2687386: 
            return new Integer(48);

          case 1060864: 
            return m_desc;

          case 2031768: 
            return LDAPLang.getStrEditorTitle1();

          case 4785229:
            return m_replacement;

          case 273612805:
            return m_orclACI.getProp(273219601);

          case 272630352:
            // The attribute is loaded lazily: the first request synchronously fetches only orclACI
            // for this DN into this object, redraws the container, then sets m_parseAttr so later
            // calls skip the server round trip. On failure the flag stays false, so the next call
            // tries again.
            if(!m_parseAttr && m_dn != null) // load attribute
            {
                try {
                    String[] attrList = {"orclACI"};
                    m_parent.m_serverAccess.
                        findObjectSync(m_dn,attrList,this);
                    m_container.update();
                    m_parseAttr = true;
                } catch(Exception e) {
                    throw new PropertyException(e);
                }
            }
            return getAccessCntrlChildren(true);

          case 1638408: 
            return "images/msques.gif";

          case 273613313:
            // break leads to the return after the switch, which yields the cached list.
            if(m_cmdList != null) break;

            IAdminProp[] cmds;
            // Sized to the commands that follow: 3 for the root point (create, create-like,
            // refresh) and 4 when a non-empty DN adds delete.
            if(getDn() != null && !getDn().equals(""))
                cmds = new IAdminProp[4];
            else
                cmds = new IAdminProp[3];

            int j=0;
            cmds[j++] = new CommandProp(this, -8, 
                                        LDAPLang.getStrCreateLabel(), 
                                        LDAPLang.getStrCmdDecpNew(), 
                                        "images/create.gif");
            // Without a subschema the command just added at j-1 gets false for this flag property;
            // the same rule is applied to create-like below.
            if(!hasSubSchema())
                cmds[j-1].setProp(8978948, new Boolean(false));

            cmds[j++] = new CommandProp(this, -10, 
                                    LDAPLang.getStrCreateLikeLabel1(), 
                                    LDAPLang.getStrCreateLikeDescp7(), 
                                        "images/createlike.gif");
            if(!hasSubSchema())
                cmds[j-1].setProp(8978948, new Boolean(false));

            if(getDn() != null && !getDn().equals(""))
                {
                cmds[j++] = 
                new CommandProp(this, -9, 
                                LDAPLang.getStrAccessDeletePlbl(), 
                                LDAPLang.getStrCmdDecpDelete(), 
                                "images/delete.gif");
                cmds[j-1].setProp(1639168,
                                  LDAPLang.getStrDeleteConfirm());
            }

            cmds[j++] = new CommandProp(this, -5, 
                                        LDAPLang.getStrCmdRefresh(), 
                                 LDAPLang.getStrRefreshDescp() + "...",
                                        "images/refresh.gif");
            cmds[j-1].setProp(2687509, new Integer(4));
            m_cmdList = cmds;
            break;

          default:
            return super.getProp(propID);
        }
        // Reached only through the command-list case, so it returns the list just built or the
        // cached one.
        return m_cmdList;
    }
    public void setProp(int propID, Object val)
        throws PropertyException
    {
        switch(propID) {
          case 1458176:
          case PR_ACP_NAME:
            // Name and description are stored trimmed; a null value throws NullPointerException
            // from trim.
            m_dispName = ((String)val).trim();
            break;

          case 1060864:
            m_desc = ((String)val).trim();
            break;

          default:
            super.setProp(propID, val);
            break;
        }
    }
    public IAdminProp doCommand(IAdminProp cmdProp)
        throws PropertyException
    {
        // The command id read here is one of the ids assigned when the command list was built.
        int nCmd = ((Integer)cmdProp.getProp(2687496)).intValue();
        switch(nCmd) {
          case -5:
            refresh(cmdProp);
            break;

          case -10:
            // Create-like first parses the stored attributes if they are not yet parsed, so the
            // copy has its access items. It then sets this point as the single selected value and,
            // with no break, falls into the create case so the container handles both commands.
            if(!m_parseAttr && m_attributes != null) 
                parseSearchResult(m_attributes);
            IAdminProp[] values = new IAdminProp[1];
            values[0] = this;
            cmdProp.setProp(273220105, values);
          case -8:
            return m_container.doCommand(cmdProp);

          case -9:
            delete(true);
            break;
        }
        return null;
    }
    public void delete(boolean updateContainer)
        throws PropertyException
    {
        // The ACI is removed before the point leaves the container, and m_bValid is cleared so
        // later status queries return 1.
        removeOrclACI();
        m_container.removeChild(this); 
        // The container passes true only for the last selected point, so a multi-delete redraws
        // the list once.
        if(updateContainer) m_container.update();
        m_bValid = false; // so refresh won't work anymore
        makeInvalid(); // mark whole sub-tree deleted
    }
    public void refresh(IAdminProp obj)
        throws PropertyException
    {
        ((CommandProp)obj).sendAdminPropertyChangeEvents(2031631, 
                                                                  null);
        // The start event is sent with null before the fetch and "finish" after it; if the fetch
        // fails the exception escapes and no finish event is sent.
        try{
            String[] attrList = {"orclACI"};
            m_parent.m_serverAccess.
                findObjectSync(m_dn,attrList,this);

        } catch(Exception e) {
            throw new PropertyException(e);
        }
        ((CommandProp)obj).sendAdminPropertyChangeEvents(2031631, 
                                               "finish");
    }
    public void update(Object[] attrs)
    {
        // Both ACI holders are emptied before parsing, so items from an earlier search do not pile
        // up; the raw attributes are kept for a later create-like parse.
        m_orclACI.removeAllChildren();
        m_orclEntryACI.removeAllChildren();
        m_attributes = attrs;
        parseSearchResult(attrs);
        m_orclACI.update();
        m_orclEntryACI.update();
    }
    public void reset()
    {
        // Gives a copy target empty structure and attribute lists, creating them without an ACI
        // holder or clearing existing ones.
        if(m_structList == null)
            m_structList = new ACPStructList(null, this);
        else {
            m_structList.getChildren().removeAllElements();
        }
        if(m_attrList == null)
            m_attrList = new ACPAttrList(null, this);
        else 
            m_attrList.getChildren().removeAllElements();
    }
    public void copyTo(IAdminProp obj)
        throws PropertyException
    { 
        // Targets that are not access control points are ignored without error.
        if(obj instanceof AccessCtrlPoint) {
            AccessCtrlPoint newobj = (AccessCtrlPoint) obj;
            try{
                newobj.reset();
                // The source lists are created from the orclACI holder on demand, so copying works
                // before they were ever shown.
                if(m_structList == null)
                    m_structList = new ACPStructList(m_orclACI, this);

                int total = m_structList.countChildren();
                for(int i=0; i<total; i++) {
                    StructAccessItem item = 
                     (StructAccessItem)m_structList.nthChild(i);
                    // Each item is cloned through the target list's createLike, and the target
                    // list is marked dirty after each addition.
                    newobj.m_structList.addChild(newobj.m_structList.createLike(item));
                    newobj.m_structList.setDirty(true);
                }
                if(m_attrList == null) 
                    m_attrList = new ACPAttrList(m_orclACI, this);

                total = m_attrList.countChildren();
                for(int i=0; i<total; i++) {
                    AttrAccessItem item = 
                     (AttrAccessItem)m_attrList.nthChild(i);
                    newobj.m_attrList.addChild(newobj.m_attrList.createLike(item));
                    newobj.m_attrList.setDirty(true);
                }
            } catch(Exception e) {
                throw new PropertyException(e);
            }
        }
    }
    public void saveChanges(int saveMode) throws SaveChangeException {
      try{
        // Subtree access data is updated before the base save; if it fails, the error is wrapped
        // and super.saveChanges is not called.
        updateSubtreeAccessInfo();
     } catch (Exception e) {
       throw new SaveChangeException(e);
     }
      super.saveChanges(saveMode);
    }

    public int[] getVisibleProps() {
        // Only the DN is listed as a visible property.
        int[] props = { PR_ACP_DN };
        return props;
    }

    public void cleanup()
    {
        // References are dropped after the superclass cleanup; the point is unusable afterward.
        super.cleanup();
        m_dispName = null;
        m_desc =null;
        m_cmdList = null;
        m_container = null;
        m_replacement = null;
    }
}
