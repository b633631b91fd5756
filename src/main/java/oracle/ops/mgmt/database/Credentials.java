/*
 * Carries a user, password and role, set once by the constructor, and builds from them the logon
 * text that a SQL client script connects with.
 */
package oracle.ops.mgmt.database;

import java.io.Serializable;

/**
 * Database logon used by the instance start and stop operations; role is one of the
 * ParallelServer ROLE_ values.
 */
public class Credentials implements Serializable
{
   static final long serialVersionUID = 8617250397463010371L;

   private String m_user;
   private String m_password;
   private int    m_role;

   public Credentials(String user, String password, int role)
   {
      m_user = user;
      m_password = password;
      m_role = role;
   }

   public String getUser()
   {
      return m_user;
   }

   public String getPassword()
   {
      return m_password;
   }

   public int getRole()
   {
      return m_role;
   }

   /** The connect string of the line-mode client, e.g. "scott/tiger as sysdba". */
   public String getConnectString()
   {
      // Only the two ROLE_ constants add a suffix and any other role gives a plain logon; e.g.
      // user u, password p and ROLE_SYSOPER give u/p as sysoper.
      String role = (m_role == ParallelServer.ROLE_SYSDBA) ? " as sysdba"
                  : (m_role == ParallelServer.ROLE_SYSOPER) ? " as sysoper" : "";
      return m_user + "/" + m_password + role;
   }
}
