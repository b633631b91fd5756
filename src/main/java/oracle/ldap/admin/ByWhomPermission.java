/*
 * Pairs one by-whom selection with one permission set for an access item and renders them as a
 * single access clause of the form by [BindMode=...] whom access. init picks entry or attribute
 * permissions from the parent, builds the by-whom editor around them and records the original
 * by-whom and bind mode; getProp exposes both editors and their texts, and toString composes the
 * clause.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

class ByWhomPermission
    extends AdminProp {

    static final int PR_BYWHOM      = 1585152;
    static final int PR_BINDMODE    = 1650690;
    static final int PR_PERMISSION  = 1585153;


    SelectAccessByWhom      m_byWhom;
    SelectAccessPermissions m_access;

    String m_orgByWhom;     // used for the display name
    String m_orgPermission; // used for the display name
    String m_orgBindMode;

    boolean debug;
    
    /**
     * m_orgPermission is the raw aci text passed in, while m_orgByWhom and m_orgBindMode are read
     * back from the by-whom editor after it is built with the chosen permissions object; a failure
     * there is reported through unexpectedException and leaves those two fields unset.
     */
    void init(AccessItem parent, String oldByWhom, String newAci) {
        debug = Root.debugAccessItemEntry;
        if (debug) 
            setDebug(true);
        
        m_orgPermission = newAci;
        if (parent.isEntry()) 
            m_access = new EntryPermissions(parent, m_orgPermission);
        else if (parent.isAttr())            
            m_access = new AttrPermissions(parent, m_orgPermission);        
        m_byWhom = new SelectAccessByWhom(parent, oldByWhom, m_access);
        
        try {
            m_orgBindMode = (String) m_byWhom.getProp(1650696);
            m_orgByWhom   = m_byWhom.getByWhoWithoutBindMode();
        } catch (Exception ex) {
            unexpectedException(ex);
        }
    } 

    public void registerMessages() {

        super.registerMessages();

        registerProp(PR_BYWHOM, LDAPLang.getStrBywhomPlbl(), LDAPLang.getStrBywhomPdsc());
        registerProp(PR_PERMISSION, LDAPLang.getStrPermissionPlbl(), LDAPLang.getStrPermissionPdsc());
        registerProp(PR_BINDMODE, LDAPLang.getStrBindmodesPlbl(), LDAPLang.getStrEmptyString());

    }
   
    /**
     * Builds an instance without init, so m_byWhom and m_access stay null; ByWhomPermissions uses
     * this form for its sample child.
     */
    public ByWhomPermission() {
        super();
    }
    
    public ByWhomPermission(AccessItem parent) {
        super();
        init(parent, null, null);
    }

    public ByWhomPermission(AccessItem parent, String byWhom, String newAci) {
        super();
        init(parent, byWhom, newAci);
    }

 
    public Object getProp(int id) throws PropertyException {

        switch (id) {
            case 1048745:
                return "adding_and_modifying_user_permissions";
            case 1049370:
                return RootList.getHelpBaseFileName();
            case 2031768:               
                return LDAPLang.getStrEditorTitle3(); 
            case 1638408:
                return "images/ldapaci.gif";

            case 1114113:
                // The display name uses the values captured in init, not the current editors, and
                // a null value appears in it as the text null.
                return new StringBuffer(String.valueOf(m_orgByWhom)).append(" ").append(m_orgPermission).toString();

            case PR_BYWHOM:
                return m_byWhom.toString();

            case PR_PERMISSION:
                return m_access.toString();

            case PR_BINDMODE: 
                return m_byWhom.getProp(1650696);

            case 272630384:
                // Returns both editors, by-whom first.
                IAdminProp myProps[] = new IAdminProp[]{ m_byWhom, m_access};
                return myProps;

            case 3080204:
                return new Integer(131078);
            default:
                return super.getProp(id);
        }
    }
        
    /**
     * With bind mode None the clause is "by", two spaces, then whom and access, for example "by  W
     * A"; with bind mode X it reads "by BindMode=X W A". The bind mode is trimmed and compared
     * ignoring case, and a PropertyException is reported and gives null.
     */
    public String toString() {
        try {            
            String m_byWhomStr  = m_byWhom.toString();
            String m_accessStr  = m_access.toString();            
            String m_bindModes  = (String) m_byWhom.getProp(1650696);
            
            StringBuffer tmpString = new StringBuffer();
            tmpString.append("by ");
            
            String bindMode = m_bindModes.trim();
            // BindMode is written only when it isn't "None"
            if ( bindMode.equalsIgnoreCase("None") == false )
                 tmpString.append("BindMode=" + bindMode);
            
            tmpString.append(" "); // purposely use separate line to make it easy to read
            tmpString.append(m_byWhomStr); 
            
            tmpString.append(" ");
            tmpString.append(m_accessStr);
            
            String val = tmpString.toString();
                
            if( debug) {
                debugMessageLn("ByWhomPermissions::toString():   val=" + val);
            }
            
            return val;
             
        } catch (PropertyException ex) {
            unexpectedException( ex );
        }        
        return null;
    }
        
    //---- Non-IAdminProp methods used by outside
    boolean isEntryPermission() {
        // instanceof is false for a null m_access, so an instance built without init is neither an
        // entry nor an attribute permission.
        if (m_access instanceof EntryPermissions)
            return true;
        
        return false;
    }
    
    boolean isAttrPermission() {
        if (m_access instanceof AttrPermissions)
            return true;
        
        return false;
    }
    
    /**
     * Empty: nothing is written from this object.
     */
    public void saveChanges(int type) throws SaveChangeException {
    }
    
}
