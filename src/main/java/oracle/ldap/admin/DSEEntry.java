/*
 * Wraps one directory entry and adds grouped editors for its audit level, debug flags, password
 * policy and three name and password pairs. The constructor resolves attribute property ids
 * through Root and registers shared value lists for the server mode and crypto scheme attributes.
 * Each editor getter creates its editor on first call and caches it in a public field, and three
 * of them hide the raw attribute so it is shown only through the editor. setProp cancels open
 * editors for two property ids, and cleanup releases and clears all four.
 */
package oracle.ldap.admin;

import java.util.Hashtable;

import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

class DSEEntry extends oracle.ldap.admin.Entry
{

    public DSEEntry( Root admin, Directory parent, String userDN,
                      Object [] o )
    {
        super( admin, parent, userDN, o );

        // These attributes are all strings.
        m_orclAuditLevelPropId = admin.getAttrPropId("orclauditlevel");
        m_orclDebugFlagsPropId = admin.getAttrPropId("orcldebugflag");
        m_pwdpolicyentryPropId = admin.getAttrPropId("pwdpolicyentry");

        // Parallel to m_passwordsAttr, so index i holds the property id of the i-th attribute
        // name.
        m_passwordsPropIds = new int[m_passwordsAttr.length];
        for (int i=0; i<m_passwordsAttr.length; i++)
        {
           m_passwordsPropIds[i] = admin.getAttrPropId(m_passwordsAttr[i]);
        }

        Integer propID;

        // register properties with list of values
        propID = admin.getAttrPropId("orclservermode");

        // The value tables are static: the first instance builds them and later ones reuse them,
        // but each instance still registers them for its own property ids.
        if (m_serverModeLov == null) {
            m_serverModeLov = new Hashtable();
            m_serverModeLov.put("rw", LDAPLang.getStrReadWrite());
            m_serverModeLov.put("ro", LDAPLang.getStrReadOnly());
        }
        registerPropListOfValues(propID, m_serverModeLov);

        propID = admin.getAttrPropId("orclcryptoscheme");

        if (m_cryptoLov == null) {
            m_cryptoLov = new Hashtable();
            m_cryptoLov.put("SHA", LDAPLang.getStrSHA());
            m_cryptoLov.put("MD5", LDAPLang.getStrMD5());
            m_cryptoLov.put("MD4", LDAPLang.getStrMD4());
            m_cryptoLov.put("crypt", LDAPLang.getStrCrypt());
            m_cryptoLov.put("none", LDAPLang.getStrNoEncryption());
        }
        registerPropListOfValues(propID, m_cryptoLov);
    }

    public boolean alwaysUseDisplayName() {
        return true;
    }

    public Object getProp( int propId )
        throws PropertyException
    {
        Integer sb;
        switch( propId ) {
            case 2163876:
                // One property id answers a fixed 170; all others go to Entry.
                return (sb = new Integer( 170 ));
            default:
                return super.getProp( propId );
        }
    }

    public void setProp( int propId, Object data )
        throws PropertyException
    {
        // cancel open editors before the entry is refreshed or cleared
        if  ( ( propId == 2163220 ) ||
              ( propId == 2163740 ) )
        {

             // Editors are only cancelled here; the cached references stay set until cleanup
             // clears them.
             if (m_edit != null)
               ( (AuditLevelFlags) m_edit).editorCancel( true);

             if (m_debugFlagsEdit != null)
               ( (DebugFlags) m_debugFlagsEdit).editorCancel(true);

             if (m_pwdMgmtEdit != null)
               ((PwdMgmt) m_pwdMgmtEdit).editorCancel( true);

             if (m_passwordsEdit != null)
               ( (SysPasswords) m_passwordsEdit).editorCancel(true);

        }
        super.setProp( propId, data);
    }

    //
    // Operation Attributes viewer
    //
    public IAdminProp getAuditLevelEditor() {

        if (m_edit != null)
            return m_edit;

        try {
                 // The attribute text is parsed as a decimal int. A missing value gives null, and
                 // unparsable text is caught and also gives null; in both cases no editor is
                 // cached, so a later call tries again.
                 String audit = (String)getProp(m_orclAuditLevelPropId);

                 if (audit == null)
                     return null;

                 m_edit =
                      new AuditLevelFlags(this, m_orclAuditLevelPropId,
                          Integer.parseInt(audit), false);

                 // Hides the raw attribute so it appears only through the editor.
                 setPropHidden(m_orclAuditLevelPropId, true, false);
                 return m_edit;

        } catch (Exception e) {
            return null;
        }
   }

   public IAdminProp getDebugFlagsEditor() {

        if (m_debugFlagsEdit != null)
            return m_debugFlagsEdit;

        try {
                   String debug = (String)getProp(m_orclDebugFlagsPropId);

                    if (debug == null)
                      return null;

                 m_debugFlagsEdit =
                       new DebugFlags(this, m_orclDebugFlagsPropId,
                                 Integer.parseInt(debug), false);

                 // Same pattern as the audit level editor: cache, then hide the raw attribute.
                 setPropHidden(m_orclDebugFlagsPropId, true, false);
                 return m_debugFlagsEdit;

        } catch (Exception e) {
            return null;
        }
   }

   public IAdminProp getPwdMgmtEditor()
   {
        if (m_pwdMgmtEdit != null)
            return m_pwdMgmtEdit;

        try {
              String pwdpolicyentry =
                 (String)getProp(m_pwdpolicyentryPropId);

              // The policy value only has to exist; the editor is built from the parent, and the
              // attribute stays visible.
              if (pwdpolicyentry == null)
                  return null;
              m_pwdMgmtEdit = new PwdMgmt(m_parent);
              return m_pwdMgmtEdit;
        } catch (Exception e) {
              return null;
        }
   }

   public IAdminProp getPasswordsEditor() {

        if (m_passwordsEdit != null)
            return m_passwordsEdit;

        try {
            // The first pass counts the present attributes to size the arrays; the second copies
            // them compactly, so j falls behind i when some are missing.
            int  n = 0;
            String[] value = new String[m_passwordsPropIds.length];

            for (int i=0; i<m_passwordsPropIds.length; i++)
            {
               value[i] = (String)getProp(m_passwordsPropIds[i]);
               if (value[i] != null)
                  n++;
            }

            if (n == 0)
               return null;

            String[] data    = new String[n];
            int[]    id      = new int[n];
            String[] passwd  = new String[n];
            boolean[] isrDN  = new boolean[n];


            int    j = 0;

            for (int i=0; i<m_passwordsPropIds.length; i++)
            {
               if (value[i] == null)
                  continue;

               // attribute display name
               data[j] = getPropName(m_passwordsPropIds[i]);

               id[j]     = m_passwordsPropIds[i];
               passwd[j] = value[i];

               // The flag follows the attribute's position i, not j: even positions are the name
               // attributes orclsuname, orclguname and orclprname. Example: if only orclguname and
               // orclgupassword are present, n is 2 and isrDN becomes {true, false}.
               if ( (i == 0) || (i == 2) || (i == 4) )
                  isrDN[j] = true;
               else
                  isrDN[j] = false;
               j++;
            }

            m_passwordsEdit = new SysPasswords(m_parent, this,
                                               data, id, passwd, isrDN);

            ((SysPasswords) m_passwordsEdit).update();

            //
            // Don't display the password attributes on the right hand side
            // display area. Instead, group them into a container.
            //
            for (int i=0; i<m_passwordsPropIds.length; i++)
            {
               // All six attributes are hidden, including those that had no value.
               setPropHidden(m_passwordsPropIds[i], true, false);
            }


            return m_passwordsEdit;

        } catch(Exception e) {
            // Unlike the other editor getters, failures here are reported through
            // unexpectedException before null is returned.
            unexpectedException( e );
            return null;
        }
   }

   public void cleanup()
   {
        super.cleanup();

        if (m_edit != null)
        {
            ((AuditLevelFlags) m_edit).cleanup();
        }
        // Each reference is cleared after cleanup, so the next getter call builds a fresh editor.
        m_edit = null;

        if (m_passwordsEdit != null)
            ((SysPasswords) m_passwordsEdit).cleanup();
        m_passwordsEdit = null;

        if (m_debugFlagsEdit != null)
          ((ProcDebugFlags) m_debugFlagsEdit).cleanup();
        m_debugFlagsEdit = null;

        if (m_pwdMgmtEdit != null)
          ((PwdMgmt) m_pwdMgmtEdit).cleanup();
        m_pwdMgmtEdit = null;
     }


    // data members
    public IAdminProp m_edit;
    public IAdminProp m_debugFlagsEdit;
    public IAdminProp m_pwdMgmtEdit;
    public IAdminProp m_passwordsEdit;

    int m_orclAuditLevelPropId;
    int m_orclDebugFlagsPropId;
    int m_pwdpolicyentryPropId;
    int[] m_passwordsPropIds;

    /**
     * Order matters: names sit at even indexes and passwords at odd ones, which getPasswordsEditor
     * relies on.
     */
    static String[] m_passwordsAttr =
    {
        "orclsuname", "orclsupassword",
        "orclguname", "orclgupassword",
        "orclprname", "orclprpassword"
    };

    static Hashtable m_serverModeLov;
    static Hashtable m_cryptoLov;
}
