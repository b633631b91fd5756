package oracle.dss.persistence.security.server;

import java.util.Locale;
import java.util.Vector;

import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.NoPermissionException;
import javax.naming.OperationNotSupportedException;

import oracle.dss.bicontext.BINamingException;
import oracle.dss.bicontext.BINoPermissionException;
import oracle.dss.bicontext.BIOperationNotSupportedException;
import oracle.dss.bicontext.Group;
import oracle.dss.bicontext.Privilege;
import oracle.dss.bicontext.User;
import oracle.dss.persistence.persistencemanager.common.PersistenceNameParserImpl;
import oracle.dss.persistence.security.common.AclEntry;
import oracle.dss.persistence.security.common.AclObject;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;
import oracle.jbo.JboContext;
import oracle.jbo.server.ComponentObjectImpl;

/**
 * ACL (Access Control List) are the persistence objects that own the AclEntries.
 * Each AclObject has an ACL which is just a list of AclEntries.
 * Each entry is made of a User object and a Privilege object.
 * The Privilege is the right that has been granted to the User.
 * The calls are delegated to the StorageManager for the name of this ACL.
 */

public class AclImpl extends ComponentObjectImpl implements AclObject
{
  /**
   * The user whose privileges are checked by checkPrivilege and getPrivilege.
   */
  private User m_principal;

  /**
   * the storage manager associated with this AclObject
   */
  private StorageManager m_sMgr;

  /**
   * The name by which this ACL is known by the StorageManager.
   */
  private Name m_name;

  /**
   * The Error Handler for Error Logging
   */
  private ErrorHandler m_handler;

  /**
   * The local used to get the right Exeption Message
   */
  private Locale m_locale;

  /**
   * This bundle is used for the exception messages.
   */
  static Class persistenceServerBundleClass = null;
  /**
   * Cached bundle classes. The server bundle supplies 14102 for a missing permission. The common
   * bundle supplies 14098 for an unsupported operation and 14099 for any other naming failure.
   * Each is resolved on the first failure that needs it.
   */
  static Class persistenceCommonBundleClass = null;

  /**
   * Constructor
   */
  public AclImpl()
  {
    try{
      // Default name used until setName or the two-argument constructor replaces it; if parsing
      // fails, m_name stays null.
      m_name = PersistenceNameParserImpl.parseName("");
    }catch(NamingException ne){
      //Should never happen
    }
  // The VB and "8i" platforms map to the same CORBA proxy class; "Ejb" has its own.
  setProxyClassName(JboContext.PLATFORM_VB,"oracle.dss.appmodule.client.corba.AclObjectImpl");
  setProxyClassName("8i","oracle.dss.appmodule.client.corba.AclObjectImpl");
  setProxyClassName("Ejb","oracle.dss.appmodule.client.ejb.AclObjectImpl");
  }

  /**
   * Constructor with user information
   * @param aUser the user
   */
  public AclImpl(User aUser)
  {
    // this() runs first so the proxy names and default name are in place; only the principal is
    // added here.
    this();
    m_principal = aUser;
  }

  /**
   * Constructor with Acl name and user information
   * @param aName the name un the JNDI tree for this ACL
   * @param aUser the user
   */
  public AclImpl(Name aName, User aUser)
  {
    this();
    // Replaces the default name set by this().
    m_name = aName;
    m_principal = aUser;
  }

  /**
   * Must be set before any method that delegates, since each one dereferences m_sMgr.
   */
  public void setStorageManager(StorageManager aSMgr)
  {
    m_sMgr = aSMgr;
  }

  public void setName(Name aName)
  {
    m_name = aName;
  }

  public void setLocale(Locale aLocale)
  {
    m_locale = aLocale;
  }

  public void setErrorHandler(ErrorHandler aHandler)
  {
    m_handler = aHandler;
  }

  /**
   * The user that checkPrivilege and getPrivilege act for.
   */
  public void setPrincipal(User aUser)
  {
    m_principal = aUser;
  }

  private ErrorHandler getErrorHandler()
  {
    // Created on first use, so logging works even if setErrorHandler was never called.
    if (m_handler == null)
    {
      m_handler = new DefaultErrorHandler();
    }
    return m_handler;
  }

  private Locale getLocale()
  {
    if (m_locale == null)
    {
      // Captured on first use; a later change of the JVM default locale does not reach this
      // object.
      m_locale = Locale.getDefault();
    }
    return m_locale;
  }

  /**
   * Adds the entries to the AclObject
   * @param aEntries a vector of all the entries to be added to the ACL
   * @param aForce passed on to the storage manager
   * @exception NamingException if the storage manager fails
   */
  public synchronized boolean addEntries(Vector aEntries, boolean aForce)
    throws NamingException
  {
    // Only addEntries and removeEntries are synchronized on this object; the read methods are not.
    try
    {
      // aForce is not read here; its meaning belongs to the storage manager.
      return m_sMgr.addEntries(m_name, aEntries, aForce);
    }
    catch (NamingException ne)
    {
      // The original message is logged before mapping, because the permission and
      // unsupported-operation exceptions thrown below drop it.
      getErrorHandler()
          .log(ne.getMessage(), this.getClass().getName(), "addEntries");
      // The two specific cases are tested before the catch-all, which must stay last since it
      // always throws; instanceof also matches their subclasses.
      if (ne instanceof NoPermissionException)
        throw new BINoPermissionException( (persistenceServerBundleClass == null) ? persistenceServerBundleClass = classForName(
              "oracle.dss.persistence.resource.PersistenceServerBundle") :
          persistenceServerBundleClass, "14102",
          (Object[]) null, getLocale(), null);
      if (ne instanceof OperationNotSupportedException)
        throw new BIOperationNotSupportedException( (persistenceCommonBundleClass == null) ? persistenceCommonBundleClass = classForName(
              "oracle.dss.persistence.resource.PersistenceCommonBundle") :
          persistenceCommonBundleClass, "14098",
          (Object[]) null, getLocale(), null);
      // Any other NamingException becomes 14099, with the original localized message as its only
      // argument.
      throw new BINamingException( (persistenceCommonBundleClass == null) ? persistenceCommonBundleClass = classForName(
            "oracle.dss.persistence.resource.PersistenceCommonBundle") :
        persistenceCommonBundleClass, "14099", new Object[]
          {ne.getLocalizedMessage()}, getLocale(), null);
    }
  }

  /**
   * Removes the entries from the AclObject
   * @param aUsers a vector of all the Users to be removed from the ACL
   * @param aSilent passed on to the storage manager
   * @exception NamingException if the storage manager fails
   */
  public synchronized boolean removeEntries(Vector aUsers, boolean aSilent)
    throws NamingException
  {
    try
    {
      // Same logging and error mapping as addEntries; aSilent is passed through unread.
      return m_sMgr.removeEntries(m_name, aUsers, aSilent);
    }
    catch (NamingException ne)
    {
      getErrorHandler()
          .log(ne.getMessage(), this.getClass().getName(), "removeEntries");
      if (ne instanceof NoPermissionException)
        throw new BINoPermissionException( (persistenceServerBundleClass == null) ? persistenceServerBundleClass = classForName(
              "oracle.dss.persistence.resource.PersistenceServerBundle") :
          persistenceServerBundleClass, "14102",
          (Object[]) null, getLocale(), null);
      if (ne instanceof OperationNotSupportedException)
        throw new BIOperationNotSupportedException( (persistenceCommonBundleClass == null) ? persistenceCommonBundleClass = classForName(
              "oracle.dss.persistence.resource.PersistenceCommonBundle") :
          persistenceCommonBundleClass, "14098",
          (Object[]) null, getLocale(), null);
      throw new BINamingException( (persistenceCommonBundleClass == null) ? persistenceCommonBundleClass = classForName(
            "oracle.dss.persistence.resource.PersistenceCommonBundle") :
        persistenceCommonBundleClass, "14099", new Object[]
          {ne.getLocalizedMessage()}, getLocale(), null);
    }
  }

  /**
   * Checks if the principal has the specified privilege for this AclObject.
   * @param aPrivilege is the privilege to be checked for the principal.
   * @exception NamingException if the storage manager fails
   */
  public boolean checkPrivilege(Privilege aPrivilege) throws NamingException
  {
    // The principal must be set by a constructor or setPrincipal; it is passed to the storage
    // manager as held, null included.
    return checkUserPrivilege(m_principal, aPrivilege);
  }

  /**
   * Checks if the specified user has the specified privilege for this AclObject.
   * @param aUser is the user to be checked.
   * @param aPrivilege is the privilege to be checked for the user.
   * @exception NamingException if the storage manager fails
   */
  public boolean checkUserPrivilege(User aUser, Privilege aPrivilege) throws
    NamingException
  {
    try
    {
      // Same logging and error mapping as addEntries.
      return m_sMgr.checkUserPrivilege(m_name, aUser, aPrivilege);
    }
    catch (NamingException ne)
    {
      getErrorHandler().log(ne.getMessage(), this.getClass().getName(),
                            "checkUserPrivilege");
      if (ne instanceof NoPermissionException)
        throw new BINoPermissionException( (persistenceServerBundleClass == null) ? persistenceServerBundleClass = classForName(
              "oracle.dss.persistence.resource.PersistenceServerBundle") :
          persistenceServerBundleClass, "14102",
          (Object[]) null, getLocale(), null);
      if (ne instanceof OperationNotSupportedException)
        throw new BIOperationNotSupportedException( (persistenceCommonBundleClass == null) ? persistenceCommonBundleClass = classForName(
              "oracle.dss.persistence.resource.PersistenceCommonBundle") :
          persistenceCommonBundleClass, "14098",
          (Object[]) null, getLocale(), null);
      throw new BINamingException( (persistenceCommonBundleClass == null) ? persistenceCommonBundleClass = classForName(
            "oracle.dss.persistence.resource.PersistenceCommonBundle") :
        persistenceCommonBundleClass, "14099", new Object[]
          {ne.getLocalizedMessage()}, getLocale(), null);
    }
  }

  /**
   * Return the privilege associated with the principal.
   * @exception NamingException if the storage manager fails
   */
  public Privilege getPrivilege() throws NamingException
  {
    // Acts for the principal held here, as checkPrivilege does.
    return getUserPrivilege(m_principal);
  }

  /**
   * Return the privilege associated with the User.
   * @exception NamingException if the storage manager fails
   */
  public Privilege getUserPrivilege(User aUser) throws NamingException
  {
    try
    {
      // Same logging and error mapping as addEntries.
      return m_sMgr.getUserPrivilege(m_name, aUser);
    }
    catch (NamingException ne)
    {
      getErrorHandler().log(ne.getMessage(), this.getClass().getName(),
                            "getUserPrivilege");
      if (ne instanceof NoPermissionException)
        throw new BINoPermissionException( (persistenceServerBundleClass == null) ? persistenceServerBundleClass = classForName(
              "oracle.dss.persistence.resource.PersistenceServerBundle") :
          persistenceServerBundleClass, "14102",
          (Object[]) null, getLocale(), null);
      if (ne instanceof OperationNotSupportedException)
        throw new BIOperationNotSupportedException( (persistenceCommonBundleClass == null) ? persistenceCommonBundleClass = classForName(
              "oracle.dss.persistence.resource.PersistenceCommonBundle") :
          persistenceCommonBundleClass, "14098",
          (Object[]) null, getLocale(), null);
      throw new BINamingException( (persistenceCommonBundleClass == null) ? persistenceCommonBundleClass = classForName(
              "oracle.dss.persistence.resource.PersistenceCommonBundle") :
          persistenceCommonBundleClass, "14099", new Object[]
            {ne.getLocalizedMessage()}, getLocale(), null);
    }
  }

  /**
   * Get the ACLEntry associated with the User.
   * @exception NamingException if the storage manager fails
   */
  public AclEntry getEntry(User aUser) throws NamingException
  {
    try
    {
      // Same logging and error mapping as addEntries.
      return m_sMgr.getEntry(m_name, aUser);
    }
    catch (NamingException ne)
    {
      getErrorHandler().log(ne.getMessage(), this.getClass().getName(),
                            "getEntry");
      if (ne instanceof NoPermissionException)
        throw new BINoPermissionException( (persistenceServerBundleClass == null) ? persistenceServerBundleClass = classForName(
              "oracle.dss.persistence.resource.PersistenceServerBundle") :
          persistenceServerBundleClass, "14102",
          (Object[]) null, getLocale(), null);
      if (ne instanceof OperationNotSupportedException)
        throw new BIOperationNotSupportedException( (persistenceCommonBundleClass == null) ? persistenceCommonBundleClass = classForName(
              "oracle.dss.persistence.resource.PersistenceCommonBundle") :
          persistenceCommonBundleClass, "14098",
          (Object[]) null, getLocale(), null);
      throw new BINamingException( (persistenceCommonBundleClass == null) ? persistenceCommonBundleClass = classForName(
              "oracle.dss.persistence.resource.PersistenceCommonBundle") :
          persistenceCommonBundleClass, "14099", new Object[]
            {ne.getLocalizedMessage()}, getLocale(), null);
    }
  }

  /**
   * Returns the entries associated with the ACL
   * @exception NamingException if the storage manager fails
   */
  public Vector entries() throws NamingException
  {
    try
    {
      // Same error mapping; the vector comes straight from the storage manager.
      return m_sMgr.entries(m_name);
    }
    catch (NamingException ne)
    {
      getErrorHandler()
          .log(ne.getMessage(), this.getClass().getName(), "entries");
      if (ne instanceof NoPermissionException)
        throw new BINoPermissionException( (persistenceServerBundleClass == null) ? persistenceServerBundleClass = classForName(
              "oracle.dss.persistence.resource.PersistenceServerBundle") :
          persistenceServerBundleClass, "14102",
          (Object[]) null, getLocale(), null);
      if (ne instanceof OperationNotSupportedException)
        throw new BIOperationNotSupportedException( (persistenceCommonBundleClass == null) ? persistenceCommonBundleClass = classForName(
              "oracle.dss.persistence.resource.PersistenceCommonBundle") :
          persistenceCommonBundleClass, "14098",
          (Object[]) null, getLocale(), null);
      throw new BINamingException( (persistenceCommonBundleClass == null) ? persistenceCommonBundleClass = classForName(
              "oracle.dss.persistence.resource.PersistenceCommonBundle") :
          persistenceCommonBundleClass, "14099", new Object[]
            {ne.getLocalizedMessage()}, getLocale(), null);
    }
  }

  /**
   * Not implemented; does nothing.
   */
  public void setUserPrivilege(User aUser, Privilege aPrivilege, boolean aForceIt) throws
      NamingException
  {
  }

  // '''''''''''''''''''''''''''''''''''''''''''''''''''
  // Maintenance methods for the UserManager
  // '''''''''''''''''''''''''''''''''''''''''''''''''''

  /**
   * Not implemented; does nothing.
   */
  public void addUsers(Vector aUsers) throws NamingException
  {
  }

  /**
   * Not implemented; does nothing.
   */
  public void removeUsers(String[] aUserIds) throws NamingException
  {
  }

  /**
   * Returns a vector of all the known Users, as given by the storage manager.
   * @return a vector of User objects.
   * @exception NamingException if the storage manager fails
   */
  public Vector getAllUsers() throws NamingException
  {
    try
    {
      // Not scoped to this ACL: m_name is not passed, so every AclImpl on the same storage manager
      // gets the same list.
      return m_sMgr.getAllUsers();
    }
    catch (NamingException ne)
    {
      getErrorHandler().log(ne.getMessage(), this.getClass().getName(),
                            "getAllUsers");
      if (ne instanceof NoPermissionException)
        throw new BINoPermissionException( (persistenceServerBundleClass == null) ? persistenceServerBundleClass = classForName(
              "oracle.dss.persistence.resource.PersistenceServerBundle") :
          persistenceServerBundleClass, "14102",
          (Object[]) null, getLocale(), null);
      if (ne instanceof OperationNotSupportedException)
        throw new BIOperationNotSupportedException( (persistenceCommonBundleClass == null) ? persistenceCommonBundleClass = classForName(
              "oracle.dss.persistence.resource.PersistenceCommonBundle") :
          persistenceCommonBundleClass, "14098",
          (Object[]) null, getLocale(), null);
      throw new BINamingException( (persistenceCommonBundleClass == null) ? persistenceCommonBundleClass = classForName(
              "oracle.dss.persistence.resource.PersistenceCommonBundle") :
          persistenceCommonBundleClass, "14099", new Object[]
            {ne.getLocalizedMessage()}, getLocale(), null);
    }
  }

  /**
   * Not implemented; always returns null.
   */
  public User getUser(String aUserId) throws NamingException
  {
    return null;
  }

  // '''''''''''''''''''''''''''''''''''''''''''''''''''
  // Maintenance methods for the GroupManager
  // '''''''''''''''''''''''''''''''''''''''''''''''''''

  /**
   * Not implemented; does nothing.
   */
  public void addMembersToGroup(String aGroupName, Vector aUserNames) throws
      NamingException
  {
  }

  /**
   * Not implemented; does nothing.
   */
  public void removeMembersFromGroup(String aGroupName, String[] aMemberIds) throws
      NamingException
  {
  }

  /**
   * Not implemented; does nothing.
   */
  public void setGroup(String aGroupName, Group aGroup) throws NamingException
  {
  }

  /**
   * Not implemented; always returns null.
   */
  public String toString()
  {
    return null;
  }

  static Class classForName(String aClassName)
  {
    try
    {
      return Class.forName(aClassName);
    }
    catch (ClassNotFoundException exc)
    {
      // A missing bundle class becomes an Error, which replaces the naming exception being mapped.
      throw new NoClassDefFoundError(exc.getMessage());
    }
  }

}
