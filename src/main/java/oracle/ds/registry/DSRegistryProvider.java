package oracle.ds.registry;

import java.io.InputStream;
import java.io.Reader;
import java.util.Hashtable;
import java.util.List;

import javax.naming.directory.DirContext;

import oracle.ds.context.Debugger;
import oracle.ds.context.RegistryContext;
import oracle.ds.utils.IOUtils;

/**
 * ************************************************************************************
 * DSRegistryProvider is the base class for DS registry implementations. It implements
 * {@link DSRegistryOperations}.
 * <p>
 * The provider takes its <b>RegistryContext</b> from the environment at {@link #init}
 * time and then verifies the user.
 * <p> 
 * @see oracle.ds.context.RegistryContext
 * @see DSRegistry
 * @see DSRegistryFactory
 * @see DSRegistryOperations
 ***************************************************************************************
**/
public abstract class DSRegistryProvider
  implements DSRegistryOperations, DSRegistryExceptionConstants
{
  /**
   * registry context and its debugger
   */
  protected RegistryContext m_regCtx = null;
  /**
   * Set only by setRegistryContext when the context is non-null. The dbg* helpers dereference it,
   * so they must not run before init has supplied a context.
   */
  protected Debugger m_dbg = null; 
  /**
   * Suffixes passed to the dbg* helpers to mark the start, end and return of a traced step.
   */
  protected static final String MSG_SUFFIX_BEGIN = "...";
  protected static final String MSG_SUFFIX_END = "... Done";
  protected static final String MSG_SUFFIX_RETURNS = "... returns";

  protected DSRegistryProvider()
  {
  }
  /**
   * add new service category.
   * @param category service category
   * @throws DSRegistryException
   * @see DSRegistryOperations
   */
  public abstract void addCategory( String category ) 
    throws DSRegistryException;

  
  /**
   * Defaults the property name to "NA" and the user to the current consumer. removeProperty uses
   * the same "NA" default, so the short forms pair up.
   */
  public void addProperty(String prop, String service, String type)
    throws DSRegistryException
  {
    addProperty (prop, service, "NA", type, getUserName());
  }

  /**
   * Same as above but with an explicit name, and the user is still the context's consumer.
   */
  public void addProperty(String prop, String service, String name, String type)
    throws DSRegistryException
  {
    addProperty (prop, service, name, type, getUserName());
  }

  public abstract void addProperty(String prop, String service, String name, String type, String user) 
    throws DSRegistryException;

  /**
   * add a new user to the DS Registry
   * @param userName
   * @throws DSRegistryException
   */
  public abstract void addUser(String userName) 
    throws DSRegistryException;

  
  /**
   * operation defined by {@link DSRegistryOperations} interface
  */
  public abstract void close() 
    throws DSRegistryException;

  /**
   * commit registry transaction
   * @throws DSRegistryException
   */
  public abstract void commit() 
    throws DSRegistryException;

  /****************************************************************************
   * Debug trace related methods 
   ****************************************************************************
  **/
  protected void dbgTerse(String id, String method, String msg, String suffix)
  {
    // Builds id + method + ": " + msg + suffix with no separator between id and method. For
    // example, "Reg", "init", "start", "..." gives "Reginit: start...".
    StringBuffer msgBuf = new StringBuffer();
    
    m_dbg.terse(msgBuf.append(id).append(method)
                .append(": ").append(msg).append(suffix).toString());
  }

  protected void dbgTrace(String id, String method, String msg, String suffix)
  {
    StringBuffer msgBuf = new StringBuffer();
    
    m_dbg.trace(msgBuf.append(id).append(method)
                .append(": ").append(msg).append(suffix).toString());
  }

  /**
   * Passes the whole message to IOUtils, with id and method joined as a single label.
   */
  protected void dbgTraceHugeOutput(String id, String method, String msg)
  {
    IOUtils.traceString(m_dbg, msg, id+method);
  }
  
  protected void dbgVerbose(String id, String method, String msg, String suffix)
  {
    StringBuffer msgBuf = new StringBuffer();
    
    m_dbg.verbose(msgBuf.append(id).append(method)
                  .append(": ").append(msg).append(suffix).toString());
  }

  /**
   * de-register static service by service ID ("DocID").
   * @param docID
   * @exception DSRegistryException
   */
  public final void deRegister(String docID)
    throws DSRegistryException
  {
    // The public form always requests the delete check. Only reRegister passes false.
    deRegister(docID, true);
  }

 /**
  * de-register static service
  * @param docID
  * @param isDeleteCheck
  * @throws DSRegistryException
  */
  protected abstract void deRegister(String docID, boolean isDeleteCheck)
    throws DSRegistryException;

  public abstract void deRegisterEngine(String engineId)
    throws DSRegistryException;


  public abstract List getAllProperties(String type, String user)
    throws DSRegistryException;

  
  public abstract List getAllServiceEngines()
    throws DSRegistryException;
  
  
  public abstract List getAllServiceIDs(String category)
    throws DSRegistryException;
  

  public abstract List getAllUserNames()
    throws DSRegistryException;

  public abstract InputStream getBinaryAsStream(String docID)
    throws DSRegistryException;

  
  public abstract DServicePkg getDServicePkgByServiceID(String docID)
    throws DSRegistryException;
  

  public abstract Reader getDocumentAsReader(String docID)
    throws DSRegistryException;

  
  public abstract DSEMetadata getEngineMetadata()
    throws DSRegistryException;


  protected abstract Hashtable getEnvironment();

  public abstract String getProperty(String name, String type)
    throws DSRegistryException;

  public abstract String getProperty(String name, String type, String user)
    throws DSRegistryException;
  
  public abstract String getProperty(String name, String type, String user, String service)
    throws DSRegistryException;

  public RegistryContext getRegistryContext()
  {
    return m_regCtx;
  }

  public abstract DirContext getServiceRegistryContext()
    throws DSRegistryException;
  

  /**
   * Requires init to have set the context, otherwise m_regCtx is null here.
   */
  public String getUserName()
    throws DSRegistryException
  {
    String user = m_regCtx.getConsumer();
    return user;
  }

  public abstract DirContext getUserProfileRegistryContext()
    throws DSRegistryException;
  

  public abstract void grantAdminPrivilege(String userName) 
    throws DSRegistryException;
  

  public abstract void grantServicePrivilege(String userName, String serviceName) 
    throws DSRegistryException;

  
  /**
   * initialization of registry provider.
   * If the environment does not contain a valid <b>RegistryContext</b>, 
   * an exception is thrown.
   * <p>
   */

  public final void init(Hashtable environment)
    throws DSRegistryException
  {
    // Order matters. The context, and with it m_dbg, is set before initImpl so vendor code can use
    // it, and verifyUser runs last, after the vendor is ready. A null environment is reported as
    // code 91, while an absent entry passes a null context on without error.
    try
    {
      RegistryContext regCtx = (RegistryContext) environment
        .get(DSRegistryOperations.CONNECTION_CONTEXT_ENV);
      setRegistryContext(regCtx);
    }
    
    catch (ClassCastException cce)
    {
      throw new DSRInternalErrorException
        (91, cce, 
         "environment[CONNECTION_CONTEXT_ENV] ", "RegistryContext");
    }

    catch (NullPointerException npe)
    {
      throw new DSRInternalErrorException
        (91, npe, 
         "environment[CONNECTION_CONTEXT_ENV] ", "RegistryContext");
    }

    initImpl(environment);
    verifyUser();
  }

  /**
   * init method for vendors
   * @param environment
   * @throws DSRegistryException
   */
  protected abstract void initImpl(Hashtable environment)
    throws DSRegistryException;
  

  public abstract DService lookupByServiceID(String docID)
    throws DSRegistryException;

  
  /**
   * check if user has admin privilege.
   * @param userName
   * @return true if admin
   * @throws DSRegistryException
   */
  public abstract boolean possessAdminPrivilege(String userName) 
    throws DSRegistryException;


  /**
   * de-register the service of the package and register the package again.
   * <p>
   * @see #register(DServicePkg)
   * @param pkg service package
   * @return List returned by register
   * @throws DSRegistryException
  */
  public final List reRegister(DServicePkg pkg)
   throws DSRegistryException
  {
    List valResults = null;
    // de-register the service
    DocAndDocID dsd = pkg.getServiceDescriptor();
    // pkg and its service descriptor must be non-null. The docID identifies the entry removed
    // before registering again.
    String docID = dsd.getDocID();
    // false skips the delete check that the public deRegister always applies.
    this.deRegister(docID, false);
    
    //re-register the service
    valResults = register(pkg);
    return valResults;
  }
  
  
  public abstract List register(DServicePkg pkg)
    throws DSRegistryException;

  
  public abstract void registerEngine(String engineClass, String engineId)
    throws DSRegistryException;

  
  public abstract void removeCategory(String category)
    throws DSRegistryException;

  
  /**
   * remove DS property with name "NA"
   * 
   * @param prop name of property
   * @param service service of property
   * @param type type of property
   * @exception DSRegistryException
   */
  public void removeProperty(String prop, String service, String type)
    throws DSRegistryException
  {
    // Uses the same "NA" default name as the short addProperty forms.
    removeProperty(prop, service, "NA", type);
  }
  
  
  /**
   * remove DS property; system properties can't be removed
   * 
   * @param prop name of property
   * @param service service of property
   * @param name name
   * @param type type of property
   * @exception DSRegistryException
   */
  public final void removeProperty(String prop, String service, String name, String type)
    throws DSRegistryException
  {
    // System properties are reported as not existing (code 33) rather than as a privilege error.
    // The argument is the combined property string.
    if (DSUserProperty.isSystemProperty(prop, service, name, type))
    {
      throw new DSRObjectNotFoundException(33,
                                           DSUserProperty.toPropertyString(type, prop, name, service));
    }
    
    removePropertyInternal(prop, service, name, type); 
  }


  /**
   * removing DS property
   * 
   * @exception DSRegistryException
   */
  protected abstract void removePropertyInternal(String prop, String service, String name, String type)
    throws DSRegistryException;

  
  /**
   * remove user. If system user, then that user can't be removed.
   * @param userName
   * @throws DSRegistryException
   */
  public void removeUser(String userName) 
    throws DSRegistryException
  {
    // if it is "system user, thrown exception"
    if (userName.equalsIgnoreCase("DSSYS"))
    {
      // The "DSSYS" match ignores case, so "dssys" is also refused with code 22. A null userName
      // throws NullPointerException here.
      throw new DSRSecurityException(22);
    }
    
    this.removeUserInternal(userName);
  }

  
  protected abstract void removeUserInternal(String userName) 
    throws DSRegistryException;


  /**
   * reset DS registry.
   *
   * @throws DSRegistryException
   */
  public abstract void reset() 
    throws DSRegistryException;


  public final void revokeAdminPrivilege(String userName)
    throws DSRegistryException
  {
    // Same case-insensitive "DSSYS" guard as removeUser. Because this method is final, subclasses
    // cannot skip it.
    if (userName.equalsIgnoreCase("DSSYS"))
    {
      throw new DSRSecurityException(22);
    }
    
    this.revokeAdminPrivilegeInternal(userName);
  }

  
  protected abstract void revokeAdminPrivilegeInternal(String userName) 
    throws DSRegistryException;
  
  
  public abstract void revokeServicePrivilege(String userName, String serviceName) 
    throws DSRegistryException;

  
  public abstract void rollback() 
    throws DSRegistryException;
  
  
  public abstract DSRSearchResult search(int type, String filter)
    throws DSRegistryException;


  public void setRegistryContext(RegistryContext regCtx)
  {
    // Accepts null. In that case m_dbg keeps whatever value it had before.
    this.m_regCtx = regCtx;

    if (this.m_regCtx != null)
    {
      this.m_dbg = this.m_regCtx.getDebugger();
    }
  }

  public abstract boolean supportTransaction();


  /**
   * returns true if the registry provider validates while registering a service.
   * 
   * @return true (if it does)
   */
  public abstract boolean supportValidationInRegister();
  


  /**
    * verify if specified user is in registry, if not, throw exception
   */
  protected abstract void verifyUser() 
    throws DSRegistryException;

  
}
