/*
 * Keeps two registry providers in step: a mirror built from the database provider class and a
 * master built from the LDAP provider class, both created in initImpl from the same properties.
 * Each update runs on the mirror first, then on the master, commits the master, and commits the
 * mirror only after that. Any DSRegistryException along the way rolls the mirror back and is
 * rethrown. Reads go to the mirror, and the list-returning reads retry on the master when the
 * mirror reports the operation as unsupported. resyncImpl rebuilds the mirror from the master's
 * service tree and user profiles inside one mirror transaction.
 */
package oracle.ds.registry;

import java.util.List;

import oracle.ds.context.DebugControlConstants;
import oracle.ds.registry.utils.DSRegistryTestDriver;

/**
 Implementation of the <tt>DSRegistry</tt> class that provides
 Master-Mirror replication so that as the <tt>DService</tt> data in the directory
 is modified, the same modification is applied to another data store.
  Typically, if the <tt>DSRegistry</tt> instance is created by specifying this class, 
 the directory that stores <tt>DService</tt> metadata mirrors all of the updates to 
 another data store that keeps a copy of those metadata. This makes the data store 
 to provide back up of <tt>DService</tt> metadata.
  <p>Mirroring works for <tt>DServices</tt> and users of the <tt>DService</tt> registry.
 Other features, include none. 
 @see DSRegistry
 */
public class DSMasterMirrorRegistry extends DSRegistry
  implements DebugControlConstants
{
  /**
   * initImpl creates the mirror first and never leaves it null. It serves every read, and it takes
   * each update before the master, so its pending change can still be rolled back if the master
   * step fails.
   */
  protected DSRegistryProvider m_dsrpMirror = null; 
  /**
   * The master is the directory provider. It stays null when initImpl returns early on a
   * DSRSecurityException, and closeImpl and requireMaster are the only methods that test it for null.
   */
  protected DSRegistryProvider m_dsrpMaster = null; 

  // A package private default constructor.
  DSMasterMirrorRegistry() { }

/**
 Refer to {@link DSRegistryProvider#addCategory}.
 */ 
  protected void addCategoryImpl(String categoryName)
    throws DSRegistryException 
  {
    // Every update method below uses this order. requireMaster fails before any change is made.
    // The mirror changes first and stays uncommitted until the master has changed and committed.
    // If anything in the try throws, the mirror is rolled back and the exception rethrown, so the
    // mirror never commits a change the master did not commit. The mirror commit sits outside the
    // try, so a failure there is not followed by a rollback in this method.
    try {
      requireMaster();
      m_dsrpMirror.addCategory(categoryName);
      m_dsrpMaster.addCategory(categoryName);
      m_dsrpMaster.commit();
    } 
    catch (DSRegistryException dsre) {
      m_dsrpMirror.rollback();     // Rollback the previous mirror action.
      throw dsre;      
    }
    m_dsrpMirror.commit();  
  }

  /**
   * This overload takes only the service, property name and value. The overloads below add a
   * modifier and then a user name, and they pass those through to both providers in the same
   * order.
   */
  protected void addPropertyImpl( String serviceID, String propertyName,
                                  String value )
    throws DSRegistryException 
  {
    try {
      requireMaster();
      m_dsrpMirror.addProperty(serviceID, propertyName, value);
      m_dsrpMaster.addProperty(serviceID, propertyName, value);
      m_dsrpMaster.commit();
    } 
    catch (DSRegistryException dsre) {
      m_dsrpMirror.rollback();     // Rollback the previous mirror action.
      throw dsre;      
    }
    m_dsrpMirror.commit();  
  }

  protected void addPropertyImpl( String serviceID, String propertyName,
                                  String modifier, String value )
    throws DSRegistryException 
  {
    try {
      requireMaster();
      m_dsrpMirror.addProperty(serviceID, propertyName, modifier, value );
      m_dsrpMaster.addProperty(serviceID, propertyName, modifier, value );
      m_dsrpMaster.commit();
    } 
    catch (DSRegistryException dsre) {
      m_dsrpMirror.rollback();     // Rollback the previous mirror action.
      throw dsre;      
    }
    m_dsrpMirror.commit();  
  }

  protected void addPropertyImpl( String serviceID, String propertyName,
                                  String modifier,  String value,
                                  String userName )
   throws DSRegistryException 
  {
    try {
      requireMaster();
      m_dsrpMirror.addProperty(serviceID, propertyName, modifier, value, userName );
      m_dsrpMaster.addProperty(serviceID, propertyName, modifier, value, userName );
      m_dsrpMaster.commit();
    } 
    catch (DSRegistryException dsre) {
      m_dsrpMirror.rollback();     // Rollback the previous mirror action.
      throw dsre;      
    }
    m_dsrpMirror.commit();  
  }

  protected void addUserImpl(String userName)
    throws DSRegistryException 
  {
    try {
      requireMaster();
      m_dsrpMirror.addUser(userName);
      m_dsrpMaster.addUser(userName);
      m_dsrpMaster.commit();
    } 
    catch (DSRegistryException dsre) {
      m_dsrpMirror.rollback();     // Rollback the previous mirror action.
      throw dsre;      
    }
    m_dsrpMirror.commit();  
  }

  /**
   * The mirror is closed unconditionally because initImpl always creates it. The master is closed
   * only if initImpl got far enough to create it. If closing the mirror throws, the master is not
   * closed.
   */
  protected void closeImpl() throws DSRegistryException {
    m_dsrpMirror.close();
    if (m_dsrpMaster!=null) m_dsrpMaster.close();
  }

  // Copy the DService metadata registry contents from the master to the mirror.
  private void copyDServiceRegistryFromMaster() 
    throws DSRegistryException 
  {
    // Starts the recursive copy from the empty category name, which is handed straight to the
    // master's search.
    copyDServiceRegistryFromMaster(""); 
  }
  private void copyDServiceRegistryFromMaster(String categoryName) 
    throws DSRegistryException 
  {
    DSRSearchResult result;

    // Searches the master with scope 1 at this category. The one result supplies both the service
    // IDs to register here and the category names to descend into.
    result = m_dsrpMaster.search(1, categoryName);
    // First, copy all of the service registrations.
    java.util.Iterator serviceIDs = result.getServiceIDs();
    DServicePkg dsPkg;
    while (serviceIDs.hasNext()) {
      String srvId = (String) serviceIDs.next();
      dsPkg = m_dsrpMaster.getDServicePkgByServiceID(srvId);
      m_dbg.trace(new StringBuffer("DSREG-MM.copyDServiceRegistryFromMaster: "+
        "About to register service ").append(srvId).toString());
      // Each service is fetched from the master as a full package and registered in the mirror.
      // The messages that register returns are ignored here.
      m_dsrpMirror.register(dsPkg);
    }
 
    // Now, recursively add subcategories. 
    java.util.Iterator categories = result.getCategories();
    while (categories.hasNext()) {
       String category = (String) categories.next();
       // The category is created in the mirror before the recursive call, so it exists there
       // before any of its own services are registered. The recursion depth follows the depth of
       // the master's category tree.
       m_dsrpMirror.addCategory(category);
       copyDServiceRegistryFromMaster(category);
    }
 
  }

  // Copy the user metadata registry contents from the master to the mirror.
  private void copyUserRegistryFromMaster() 
    throws DSRegistryException 
  {
    // For each user name the master holds, this adds the user, copies the admin privilege when the
    // master grants it, and then, for each service the user holds, grants that service and copies
    // the user's properties for it.
    java.util.Iterator Users = m_dsrpMaster.getAllUserNames().iterator();
    String userName;
    while (Users.hasNext()) {
      userName = (String) Users.next();
      m_dbg.trace(new StringBuffer("DSREG-MM.copyUserRegistryFromMaster: "+
        "Replaicating the user profile for user ").append(userName).toString());        
      // An already-bound error is swallowed only for the user named DSSYS, compared ignoring case.
      // Any other duplicate user ends the copy, and through resyncImpl it rolls back the whole
      // mirror transaction.
      try {      
        // First, add the user.
        m_dsrpMirror.addUser(userName);
      }
      catch (DSRObjectAlreadyBoundException exc) {
        // Ignore the error if we are copying the DSSYS profile.
        // Otherwise, re-throw the exception.
        if (!userName.equalsIgnoreCase("DSSYS")) throw exc;
      }
      // If the user possesses the administrative privilege, grant one in the mirror.
      if (m_dsrpMaster.possessAdminPrivilege(userName))
        m_dsrpMirror.grantAdminPrivilege(userName);

      // Now copy all of the service IDs.
      java.util.Iterator serviceIDs = m_dsrpMaster.getAllServiceIDs(userName).iterator();
      String srvId;
      while (serviceIDs.hasNext()) {
        srvId = (String)serviceIDs.next();
        // The service privilege is granted before the properties are copied. Each property is
        // written with the service ID and user name stored in its DSUserProperty, not with the
        // loop variables.
        m_dsrpMirror.grantServicePrivilege(userName, srvId);

        // Finally, copy all of the properties for this user.
        java.util.Iterator userProperties = m_dsrpMaster.getAllProperties(userName, srvId).iterator();
        DSUserProperty userProperty;
        while (userProperties.hasNext()) {
          userProperty = (DSUserProperty)userProperties.next();
          m_dsrpMirror.addProperty( userProperty.getServiceID(),
                                    userProperty.getPropertyName(),
                                    userProperty.getModifier(),
                                    userProperty.getPropertyValue(),
                                    userProperty.getUserName() );
        }
      }
    }
  }

  protected void deRegisterEngineImpl() throws DSRegistryException {
    try {
      // Engine metadata is read from the mirror before requireMaster runs, so the DSE ID used on
      // both providers comes from the mirror. A failing read also leads to the mirror rollback.
      DSEMetadata engMetadata = m_dsrpMirror.getEngineMetadata(); 
      requireMaster();
      m_dsrpMirror.deRegisterEngine(engMetadata.getDSEID());
      m_dsrpMaster.deRegisterEngine(engMetadata.getDSEID());
      m_dsrpMaster.commit();
    } 
    catch (DSRegistryException dsre) {
      m_dsrpMirror.rollback();     // Rollback the previous mirror action.
      throw dsre;      
    }
    m_dsrpMirror.commit();  
  }

  protected void deRegisterImpl(String serviceID)
    throws DSRegistryException 
  {
    try {
      requireMaster();
      m_dsrpMirror.deRegister(serviceID);
      m_dsrpMaster.deRegister(serviceID);
      m_dsrpMaster.commit();
    } 
    catch (DSRegistryException dsre) {
      m_dsrpMirror.rollback();     // Rollback the previous mirror action.
      throw dsre;      
    }
    m_dsrpMirror.commit();  
  }

  protected List getAllPropertiesImpl(String userName, String serviceID)
    throws DSRegistryException
  {
    try {
      // Only DSROperationNotSupportedException sends the read to the master, and other registry
      // errors propagate. The three list reads that follow use the same fallback.
      return(m_dsrpMirror.getAllProperties(userName, serviceID));
    }
    catch (DSROperationNotSupportedException opns) {
      return(m_dsrpMaster.getAllProperties(userName, serviceID));
    }
  }

  protected List getAllServiceEnginesImpl()
    throws DSRegistryException
  {
    try {
      return(m_dsrpMirror.getAllServiceEngines());
    }
    catch (DSROperationNotSupportedException opns) {
      return(m_dsrpMaster.getAllServiceEngines());
    }
  }

  protected List getAllServiceIDsImpl(String userName)
    throws DSRegistryException
  {
    try {
      return(m_dsrpMirror.getAllServiceIDs(userName));
    }
    catch (DSROperationNotSupportedException opns) {
      return(m_dsrpMaster.getAllServiceIDs(userName));
    }
  }

  protected List getAllUserNamesImpl()
    throws DSRegistryException
  {
    try {
      return(m_dsrpMirror.getAllUserNames());
    }
    catch (DSROperationNotSupportedException opns) {
      return(m_dsrpMaster.getAllUserNames());
    }
  }

  protected java.io.InputStream getBinaryAsStreamImpl(String serviceID)
    throws DSRegistryException
  {
    // Binary content, packages, documents, engine metadata, properties, the user name, lookups and
    // searches come only from the mirror, with no fallback to the master.
    return(m_dsrpMirror.getBinaryAsStream(serviceID));
  }
 
  protected DServicePkg getDServicePkgByServiceIDImpl(String serviceID) 
    throws DSRegistryException
  {
    return (m_dsrpMirror.getDServicePkgByServiceID(serviceID));
  }

  protected java.io.Reader getDocumentAsReaderImpl(String serviceID)
    throws DSRegistryException
  {
    return(m_dsrpMirror.getDocumentAsReader(serviceID));
  }

  protected DSEMetadata getEngineMetadataImpl() throws DSRegistryException {
    return (m_dsrpMirror.getEngineMetadata());
  }

  protected java.lang.String getPropertyImpl(  String serviceID,
                                               String propertyName )
    throws DSRegistryException
  {
    return(m_dsrpMirror.getProperty(serviceID, propertyName));
  }

  protected java.lang.String getPropertyImpl(  String serviceID,
                                               String propertyName,
                                               String userName )
    throws DSRegistryException
  {
    return(m_dsrpMirror.getProperty( serviceID, propertyName, userName));
  }

  protected java.lang.String getPropertyImpl(  String serviceID,
                                               String propertyName,
                                               String userName,
                                               String modifier )
    throws DSRegistryException
  {
    return(m_dsrpMirror.getProperty( serviceID, propertyName, userName, modifier));
  }

  protected javax.naming.directory.DirContext getServiceRegistryContextImpl() 
    throws DSRegistryException 
  {
    // Neither directory context is exposed by this registry. Both context getters throw
    // DSROperationNotSupportedException whatever the provider state.
    throw (new DSROperationNotSupportedException());
  }

  protected String getUserNameImpl() throws DSRegistryException {
    return(m_dsrpMirror.getUserName()); 
  }

  protected javax.naming.directory.DirContext getUserProfileRegistryContextImpl()
    throws DSRegistryException 
  {
    throw (new DSROperationNotSupportedException());
  }

  /**
   * Privilege grants and revokes keep the shared order. The mirror change stays pending until the
   * master has committed the same grant or revoke.
   */
  protected void grantAdminPrivilegeImpl(String userName)
    throws DSRegistryException 
  {
    try {
      requireMaster();
      m_dsrpMirror.grantAdminPrivilege(userName);
      m_dsrpMaster.grantAdminPrivilege(userName);
      m_dsrpMaster.commit();
    } 
    catch (DSRegistryException dsre) {
      m_dsrpMirror.rollback();     // Rollback the previous mirror action.
      throw dsre;      
    }
    m_dsrpMirror.commit();  
  }

  protected void grantServicePrivilegeImpl( String userName, String serviceID)
    throws DSRegistryException 
  {
    try {
      requireMaster();
      m_dsrpMirror.grantServicePrivilege(userName, serviceID);
      m_dsrpMaster.grantServicePrivilege(userName, serviceID);
      m_dsrpMaster.commit();
    } 
    catch (DSRegistryException dsre) {
      m_dsrpMirror.rollback();     // Rollback the previous mirror action.
      throw dsre;      
    }
    m_dsrpMirror.commit();  
  }

  // Updates need the master; without it they fail before the mirror changes.
  private void requireMaster() throws DSRegistryException {
    if (m_dsrpMaster == null) throw (new DSROperationNotSupportedException());
  }

  protected void initImpl(java.util.Hashtable properties)
    throws DSRegistryException 
  {
    // Create the mirror provider.
    m_dsrpMirror = super.createProvider("oracle.ds.registry.db.DSRegistryDBProvider",properties);
    try {
      // The call serves only as a probe with the current user name, and its boolean result is
      // ignored. A DSRSecurityException leaves the master null and returns early. Reads then still
      // work from the mirror, but every update fails in requireMaster.
      m_dsrpMirror.possessAdminPrivilege(this.getUserName());
    }
    catch (DSRSecurityException dsrse) {
      m_dsrpMaster = null;
      return;
    }
    // Create the master provider.
    m_dsrpMaster = super.createProvider("oracle.ds.registry.ldap.DSRegistryLDAPProvider",properties);
  }

  protected DService lookupByServiceIDImpl(String serviceID)
    throws DSRegistryException 
  {
    return(m_dsrpMirror.lookupByServiceID(serviceID));
  }

  public static void main(String[] args)
  {
    // Hands a freshly constructed instance and the command-line arguments to the shared registry
    // test driver.
    DSRegistry dsr = new DSMasterMirrorRegistry();
    DSRegistryTestDriver.test(dsr, args);   
  }
/**
 Refer to {@link DSRegistryProvider#reRegister}.
 */ 
  protected List reRegisterImpl(DServicePkg dsPkg)
    throws DSRegistryException 
  {
    List messages = null;
    try {
      requireMaster();
      // Only the mirror's messages are returned. The master's result from the same call is
      // discarded.
      messages = m_dsrpMirror.reRegister(dsPkg);
      m_dsrpMaster.reRegister(dsPkg);
      m_dsrpMaster.commit();
    } 
    catch (DSRegistryException dsre) {
      m_dsrpMirror.rollback();     // Rollback the previous mirror action.
      throw dsre;      
    }
    m_dsrpMirror.commit();  
    return(messages);
  }

  protected void registerEngineImpl(String dseID, String dseType)
    throws DSRegistryException
  {
    try {
      requireMaster();
      m_dsrpMirror.registerEngine(dseID, dseType);
      m_dsrpMaster.registerEngine(dseID, dseType);
      m_dsrpMaster.commit();
    } 
    catch (DSRegistryException dsre) {
      m_dsrpMirror.rollback();     // Rollback the previous mirror action.
      throw dsre;      
    }
    m_dsrpMirror.commit();  
  }

/**
 Refer to {@link DSRegistryProvider#register}.
 */ 
  protected List registerImpl(DServicePkg dsPkg)
    throws DSRegistryException 
  {
    List messages = null;
    try {
      requireMaster();
      // As in reRegisterImpl, the caller sees the mirror's registration messages. The master
      // registers the same package, but its messages are dropped.
      messages = m_dsrpMirror.register(dsPkg);
      m_dsrpMaster.register(dsPkg);
      m_dsrpMaster.commit();
    } 
    catch (DSRegistryException dsre) {
      m_dsrpMirror.rollback();     // Rollback the previous mirror action.
      throw dsre;      
    }
    m_dsrpMirror.commit();  
    return(messages);
  }

  /**
   * Category removal is applied to the mirror first. Any exception from either provider, such as a
   * non-empty category, rolls the mirror back before it is rethrown.
   */
  protected void removeCategoryImpl(String categoryName)
    throws DSRegistryException 
  {
    try {
      requireMaster();
      m_dsrpMirror.removeCategory(categoryName);
      m_dsrpMaster.removeCategory(categoryName);
      m_dsrpMaster.commit();
    } 
    catch (DSRegistryException dsre) {
      m_dsrpMirror.rollback();     // Rollback the previous mirror action.
      throw dsre;      
    }
    m_dsrpMirror.commit();  
  }

  protected void removePropertyImpl(  String serviceID,
                                      String propertyName,
                                      String modifier )
    throws DSRegistryException
  {
    try {
      requireMaster();
      m_dsrpMirror.removeProperty(serviceID, propertyName, modifier);
      m_dsrpMaster.removeProperty(serviceID, propertyName, modifier);
      m_dsrpMaster.commit();
    } 
    catch (DSRegistryException dsre) {
      m_dsrpMirror.rollback();     // Rollback the previous mirror action.
      throw dsre;      
    }
    m_dsrpMirror.commit();  
  }

  protected void removePropertyImpl(  String serviceID,
                                      String propertyName,
                                      String modifier,
                                      String userName )
    throws DSRegistryException
  {
    try {
      requireMaster();
      m_dsrpMirror.removeProperty(serviceID, propertyName, modifier, userName);
      m_dsrpMaster.removeProperty(serviceID, propertyName, modifier, userName);
      m_dsrpMaster.commit();
    } 
    catch (DSRegistryException dsre) {
      m_dsrpMirror.rollback();     // Rollback the previous mirror action.
      throw dsre;      
    }
    m_dsrpMirror.commit();  
  }

  protected void removeUserImpl(String userName)
    throws DSRegistryException 
  {
    try {
      requireMaster();
      m_dsrpMirror.removeUser(userName);
      m_dsrpMaster.removeUser(userName);
      m_dsrpMaster.commit();
    } 
    catch (DSRegistryException dsre) {
      m_dsrpMirror.rollback();     // Rollback the previous mirror action.
      throw dsre;      
    }
    m_dsrpMirror.commit();  
  }

  protected void resetImpl() throws DSRegistryException {
    try {
      requireMaster();
      // Both providers are reset, and the master's reset is committed before the mirror's.
      m_dsrpMirror.reset();
      m_dsrpMaster.reset();
      m_dsrpMaster.commit();
    } 
    catch (DSRegistryException dsre) {
      m_dsrpMirror.rollback();     // Rollback the previous mirror action.
      throw dsre;      
    }
    m_dsrpMirror.commit();  
  }

  protected void resyncImpl() throws DSRegistryException {
    try {
      requireMaster();
      // requireMaster runs first because the whole copy reads from the master. The mirror reset,
      // the adaptor loader reset and both copies share one mirror transaction. Nothing is
      // committed until the final commit, and any failure rolls the entire resync back in the
      // mirror. The master is only read here, never changed or committed.
      m_dbg.verbose("DSREG-MM.resyncImpl: Reset the mirror.");
      m_dsrpMirror.reset();
      this.resetAdaptorLoaders();

      m_dbg.verbose("DSREG-MM.resyncImpl: Mirroring service registry content.");
      // Services are copied before users, so the service IDs granted to users are already
      // registered in the mirror when the grants run.
      copyDServiceRegistryFromMaster();
      m_dbg.verbose("DSREG-MM.resyncImpl: Mirroring user profile registry content.");
      copyUserRegistryFromMaster();

    }
    catch (DSRegistryException dsre) {
      m_dsrpMirror.rollback();
      throw dsre;
    }
    m_dsrpMirror.commit();
  }

  protected void revokeAdminPrivilegeImpl( String userName )
    throws DSRegistryException
  {
    try {
      requireMaster();
      m_dsrpMirror.revokeAdminPrivilege(userName);
      m_dsrpMaster.revokeAdminPrivilege(userName);
      m_dsrpMaster.commit();
    } 
    catch (DSRegistryException dsre) {
      m_dsrpMirror.rollback();     // Rollback the previous mirror action.
      throw dsre;      
    }
    m_dsrpMirror.commit();  
  }

  protected void revokeServicePrivilegeImpl( String userName, String serviceID)
    throws DSRegistryException
  {
    try {
      requireMaster();
      m_dsrpMirror.revokeServicePrivilege(userName, serviceID);
      m_dsrpMaster.revokeServicePrivilege(userName, serviceID);
      m_dsrpMaster.commit();
    } 
    catch (DSRegistryException dsre) {
      m_dsrpMirror.rollback();     // Rollback the previous mirror action.
      throw dsre;      
    }
    m_dsrpMirror.commit();  
  }

/**
 Refer to {@link DSRegistryProvider#search}.
 */ 
  protected DSRSearchResult searchImpl(int scope, String category)
    throws DSRegistryException 
  {
    // The scope and category are passed through unchanged. The result reflects the mirror's
    // content only.
    return(m_dsrpMirror.search(scope, category));
  }
/**
 Refer to {@link DSRegistry#verifyProviderCharacteristics}.
 */
  protected void verifyProviderCharacteristics()
    throws DSRegistryException
  {
    // The mirror provider must support validation during registration and support
    // transaction.
    if (!m_dsrpMirror.supportValidationInRegister()) {
      // Both failures raise error code 92 with the mirror's class name and the name of the missing
      // capability. Validation is checked first, so a provider lacking both capabilities reports
      // supportValidationInRegister.
      throw (new DSRInternalErrorException( 92,
                                            m_dsrpMirror.getClass().getName(),
                                            "supportValidationInRegister" ) );
    }
    // Transaction support is required because every update and resync here relies on the mirror's
    // commit and rollback to stay in step with the master.
    if (!m_dsrpMirror.supportTransaction()) {
      throw (new DSRInternalErrorException( 92,
                                            m_dsrpMirror.getClass().getName(),
                                            "supportTransaction" ) );
    }
  }
}
