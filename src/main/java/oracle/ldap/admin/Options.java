/*
 * Serves a general-properties node whose property ids mostly return fixed values. The constructor
 * looks up the current server from the server list, using the root's host and port. The same
 * getProp id builds two child pages once, both bound to that server. saveChanges writes nothing.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

//
// General Properties (point of entry)
//
public class Options extends AdminProp {


   // DATA MEMBERS
   //
   Root         m_parent;
   public ACPOptions  m_acpoptions;
   public ConfigEntryMgmt m_cfgmgmt;

   Server       m_server;
   ServerList   m_serverList;
   ConfigFile   m_file;
   String       server;
   int          port     = 389;

   // CONSTRUCTOR
   //
   public Options(Root parent, ServerList serverList)
   {
      m_parent = parent;
      m_serverList = serverList;
      m_file = m_serverList.getCfgFile();
      server = m_parent.getHost();
      port   = m_parent.getPort();

      // The host and port must be read from the root first, because this lookup depends on both of
      // them.
      m_server = m_serverList.getCurrentServer(server, port);
   }

   public Root getRoot() {return m_parent;}


   public void initProps() throws PropertyException {
      // getProp below returns 4096 for this id without consulting the superclass, so this stored
      // 16 is not what callers read back here.
      setProp(3080204, new Integer(16));
   }


   public void saveChanges(int recursive) throws SaveChangeException
   {
   }

   // MESSAGE REGISTRATION
   //
   public void registerMessages()
   {
      super.registerMessages();
   }

   // PROPERTY ACCESSORS
   //

   public Object getProp(int propId) throws PropertyException
   {
      switch(propId) {
         case 1114113:
            return null;

         case 2162846:
            return new Integer(9);

         case 3080204:
            return new Integer(4096);

         case 3081366:
            return new Integer(12);

         case 272695330:
            // Both pages are created on first request and cached, so later calls return the same
            // instances. The config-management page always comes first in the array.
            if (m_acpoptions == null) {
               m_acpoptions = new ACPOptions(m_server, this);
            }
            if (m_cfgmgmt == null) {
               m_cfgmgmt = new ConfigEntryMgmt(this, m_server);
            }
            IAdminProp[] acpArray = new IAdminProp[2];
            acpArray[0] = m_cfgmgmt;
            acpArray[1] = m_acpoptions;
            return acpArray;

         case 2031768:
            return LDAPLang.getStrUserPrefTitle();

         case 2032706:
            return null;

         default:
            return super.getProp(propId);
      }
   }

   public ConfigFile getCfgFile() {
      return m_file;
   }

}
