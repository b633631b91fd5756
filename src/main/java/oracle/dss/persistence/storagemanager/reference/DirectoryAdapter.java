/*
 * Puts a per-caller view in front of a shared Directory storage manager. Every operation locks the
 * wrapped Directory and calls prepareDirectory before delegating. prepareDirectory hands this
 * adapter's environment and principal to the directory, so adapters with different principals can
 * share one Directory object. Results that are themselves Directory objects are wrapped in new
 * adapters, so callers keep going through an adapter. Search results get this adapter as their
 * object loader. An instance comes either from getStorageManager or from the no-argument
 * constructor followed by init.
 */
package oracle.dss.persistence.storagemanager.reference;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;

import oracle.dss.bicontext.Group;
import oracle.dss.bicontext.Privilege;
import oracle.dss.bicontext.User;
import oracle.dss.persistence.LocaleHelper;
import oracle.dss.persistence.persistencemanager.common.PersistenceSearchResultImpl;
import oracle.dss.persistence.security.common.AclEntry;
import oracle.dss.persistence.security.common.UserImpl;
import oracle.dss.persistence.storagemanager.StorageManager;

public class DirectoryAdapter implements StorageManager
{
  /**
   * Holds the Directory most recently obtained by getStorageManager or init; each of those calls
   * replaces it.
   */
  static private Directory s_directory = null;
  private Directory m_directory;
  private User m_principal;
  private Hashtable m_env;

  /**
   * Passes env to the directory and to the adapter as given, without cloning it. The private
   * constructor reads the principal from it, so env must not be null here.
   */
  public static StorageManager getStorageManager( Hashtable env ) throws NamingException
  {
    s_directory = (Directory)Directory.getStorageManager( env );
    StorageManager stmgr = new DirectoryAdapter( env, s_directory );
    return stmgr;
  }

  /**
   * Clones the caller's table so that replacing "locale_helper" does not change it. The new helper
   * keeps the locale of any helper the caller supplied; otherwise it uses the default locale. A
   * null env is passed on as null, and the principal is then a UserImpl built from null.
   */
  public void init( Hashtable env ) throws NamingException
  {
    Hashtable localEnv;
    if(env != null)
    {
      // Hashtable.clone is shallow, so only the "locale_helper" entry, replaced below, stops being
      // shared with the caller.
      localEnv = (Hashtable)env.clone();
      LocaleHelper localeHelper = null;
      Locale locale;
      if(localEnv.containsKey("locale_helper"))
        locale = ((LocaleHelper)localEnv.get("locale_helper")).getLocale();
      else
        locale = Locale.getDefault();
      localEnv.put("locale_helper", new LocaleHelper((String)null, locale));
    }
    else
      localEnv = env;
    s_directory = (Directory)Directory.getStorageManager(localEnv);
    m_directory = s_directory;
    m_env = localEnv;
    // The principal comes from the standard JNDI security principal key, the same key
    // prepareDirectory uses.
    m_principal = new UserImpl(localEnv != null ? (String)localEnv.get("java.naming.security.principal") : (String)null);
  }

  /**
   * Leaves every field null. init must be called before any other method, since each one
   * synchronizes on m_directory and a null lock throws NullPointerException.
   */
  public DirectoryAdapter()
  {
  }

  /**
   * Wraps a Directory found by lookup, createSubcontext or getObject, and is used by
   * getStorageManager.
   */
  private DirectoryAdapter( Hashtable env, Directory directory )
  {
    m_directory = directory;
    m_env = env;
    m_principal = new UserImpl( (String)m_env.get("java.naming.security.principal") );
  }

  public Attributes[] bind( Name name, Object obj, Attributes attrs ) throws
           NamingException
  {
    // The lock keeps prepareDirectory and the delegated call together. Without it, another thread
    // using the same Directory could replace the environment and current user between the two
    // steps. Every method below except getLocale follows this pattern.
    synchronized (m_directory)
    {
      prepareDirectory();
      Attributes[] getReturn = m_directory.bind( name, obj, attrs );
      return getReturn;
    }
  }

  public Attributes[] rebind( Name name, Object obj, Attributes attrs ) throws
           NamingException
  {
    synchronized (m_directory)
    {
      prepareDirectory();
      Attributes[] getReturn = m_directory.rebind( name, obj, attrs );
      return getReturn;
    }
  }

  public Object lookup( Name name ) throws NamingException
  {
    synchronized (m_directory)
    {
      prepareDirectory();
      Object getReturn = m_directory.lookup( name );
      // A returned Directory is wrapped so that later calls on it also set up the environment
      // first.
      getReturn = directoryToDirectoryAdapter( getReturn );
      return getReturn;
    }
  }

  public void unbind( Name name ) throws NamingException
  {
    synchronized (m_directory)
    {
      prepareDirectory();
      m_directory.unbind( name );
    }
  }

  public void rename( Name oldName, Name newName ) throws NamingException
  {
    synchronized (m_directory)
    {
      prepareDirectory();
      m_directory.rename( oldName, newName );
    }
  }
  
  public Vector list( Name name ) throws NamingException
  {
    synchronized (m_directory)
    {
      prepareDirectory();
      Vector getReturn = m_directory.list( name );
      return getReturn;
    }
  }

  public Vector listBindings( Name name ) throws NamingException
  {
    synchronized (m_directory)
    {
      prepareDirectory();
      Vector getReturn = m_directory.listBindings( name );
      return getReturn;
    }
  }
  
  /**
   * Closes the shared directory, then drops this adapter's references. After close, any further
   * call on this adapter fails because there is no directory left to lock.
   */
  public void close( ) throws NamingException
  {
    synchronized (m_directory)
    {
      prepareDirectory();
      m_directory.close( );
    }
    m_directory = null;
    m_principal = null;
    m_env = null;
  }

  public Object createSubcontext( Name name, Attributes attrs ) 
    throws NamingException
  {
    synchronized (m_directory)
    {
      prepareDirectory();
      Object getReturn = m_directory.createSubcontext( name, attrs );
      // A newly created subcontext that is a Directory comes back wrapped, as in lookup.
      getReturn = directoryToDirectoryAdapter( getReturn );
      return getReturn;
    }
  }

  public void destroySubcontext( Name name ) throws NamingException
  {
    synchronized (m_directory)
    {
      prepareDirectory();
      m_directory.destroySubcontext( name );
    }
  }
  
  public void copy( Name source, StorageManager destContext, Name dest, 
                    int recursivity ) throws NamingException
  {
    synchronized (m_directory)
    {
      prepareDirectory();
      m_directory.copy( source, destContext, dest, recursivity);
    }
  }
  
  public void move( Name name, StorageManager destContext )
    throws NamingException
  {
    synchronized (m_directory)
    {
      prepareDirectory();
      m_directory.move( name, destContext );
    }
  }


  public void link( Name source, StorageManager destContext ) 
    throws NamingException
  {
    synchronized (m_directory)
    {
      prepareDirectory();
      m_directory.link( source, destContext );
    }
  }

  public Attributes getAttributes( Name name, String[] attrIDs )
    throws NamingException
  {
    synchronized (m_directory)
    {
      prepareDirectory();
      Attributes getReturn = m_directory.getAttributes( name, attrIDs );
      return getReturn;
    }
  }

  public void modifyAttributes( Name name, ModificationItem[] mods ) 
    throws NamingException
  {
    synchronized (m_directory)
    {
      prepareDirectory();
      m_directory.modifyAttributes( name, mods );
    }
  }

  public Vector search( Name name, 
                        Attributes matchingAttributes, 
			String[] attributesToReturn ) 
    throws NamingException
  {
    synchronized (m_directory)
    {
      prepareDirectory();
      Vector getReturn = m_directory.search( name, matchingAttributes, 
		                               attributesToReturn );
      // Search results are passed through setLoader before they are returned.
      return setLoader( getReturn );
    }
  }

  public Vector search( Name name, 
                        Object filter,
			Object[] filterArgs,
			SearchControls cons ) 
    throws NamingException
  {
    synchronized (m_directory)
    {
      prepareDirectory();
      Vector getReturn = m_directory.search( name, filter, filterArgs, cons );
      return setLoader( getReturn );
    }
  }

  public Object getObject( String id )
  {
    synchronized (m_directory)
    {
      prepareDirectory();
      Object getReturn = m_directory.getObject( id );
      getReturn = directoryToDirectoryAdapter( getReturn );
      return getReturn;
    }
  }

  /**
   * Behaves exactly like getObject, including the wrapping of Directory results.
   */
  public Object getObjectDefinition( String id )
  {
    return getObject( id );
  }

  public boolean addEntries( Name dest, Vector entries, boolean forceEntries )
    throws NamingException
  {
    synchronized (m_directory)
    {
      prepareDirectory();
      boolean getReturn = m_directory.addEntries( dest, entries, forceEntries );
      return getReturn;
    }
  }

  public boolean removeEntries( Name name, 
		                Vector entryNames, 
				boolean removeEntries )
    throws NamingException
  {
    synchronized (m_directory)
    {
      prepareDirectory();
      boolean getReturn = m_directory.removeEntries( name, entryNames, 
                                                         removeEntries );
      return getReturn;
    }
  }
  
  public boolean checkUserPrivilege( Name name, 
                                     User user, 
				     Privilege priv )
    throws NamingException
  { 
    synchronized (m_directory)
    {
      prepareDirectory();
      boolean getReturn = m_directory.checkUserPrivilege( name, user, priv );
      return getReturn;
    }
  }

  public Privilege getUserPrivilege( Name name, User user )
    throws NamingException
  {
    synchronized(m_directory)
    {
      prepareDirectory();
      Privilege getReturn = m_directory.getUserPrivilege( name, user );
      return getReturn;
    }
  }

  public AclEntry getEntry( Name name, User user )
    throws NamingException
  {
    synchronized (m_directory)
    {
      prepareDirectory();
      AclEntry getReturn = m_directory.getEntry( name, user );
      return getReturn;
    }
  }

  public Vector entries( Name name ) throws NamingException
  {
    synchronized (m_directory)
    {
      prepareDirectory();
      Vector getReturn = m_directory.entries( name );
      return getReturn;
    }
  }

  public void setUserPrivilege( Name name, 
                                User user, 
                                Privilege priv, 
				boolean keep )
    throws NamingException
  { 
    synchronized (m_directory)
    {
      prepareDirectory();
      m_directory.setUserPrivilege( name, user, priv, keep );
    }
  }  

  public Vector search( Name name, 
                        Attributes matchingAttributes, 
			SearchControls cons ) 
    throws NamingException
  {
    synchronized (m_directory)
    {
      prepareDirectory();
      Vector getReturn = m_directory.search( name, matchingAttributes, cons );
      return setLoader( getReturn );
    }
  }

  // The results' objects are loaded by this adapter, as the callers of search expect.
  private Vector setLoader( Vector results )
  {
    // A null result list is returned unchanged. Elements that are not PersistenceSearchResultImpl
    // are left untouched.
    for (int i = 0; results != null && i < results.size(); i++)
      if (results.elementAt(i) instanceof PersistenceSearchResultImpl)
        ((PersistenceSearchResultImpl)results.elementAt(i)).setObjectLoader(this);
    return results;
  }

  public Vector listDependents( Name name ) throws NamingException
  {
    synchronized (m_directory)
    {
      prepareDirectory();
      Vector getReturn = m_directory.listDependents( name );
      return getReturn;
    }
  }

  public void addUsers( Vector usersAndPW ) throws NamingException
  {
    synchronized (m_directory)
    {
      prepareDirectory();
      m_directory.addUsers( usersAndPW );
    }
  }
  
  public void removeUsers( String[] userNames ) throws NamingException
  {
    synchronized (m_directory)
    {
      prepareDirectory();
      m_directory.removeUsers( userNames );
    }
  }
  
  public Vector getAllUsers() throws NamingException
  {
    synchronized (m_directory)
    {
      prepareDirectory();
      Vector getReturn = m_directory.getAllUsers( );
      return getReturn;
    }
  }

  public User getUser( String userName ) throws NamingException
  {
    synchronized (m_directory)
    {
      prepareDirectory();
      User getReturn = m_directory.getUser( userName );
      return getReturn;
    }
  }

  public void addMembersToGroup( String currUser,
                                 Vector users ) throws NamingException
  {
    synchronized (m_directory)
    {
      prepareDirectory();
      m_directory.addMembersToGroup( currUser, users );
    }
  }

  public void removeMembersFromGroup( String currUser,
		                      String[] members )
    throws NamingException
  {
    synchronized (m_directory)
    {
      prepareDirectory();
      m_directory.removeMembersFromGroup( currUser, members );
    }
  }
  
  public void setGroup( String currUser, Group users )
	  throws NamingException
  { 
    synchronized (m_directory)
    {
      prepareDirectory();
      m_directory.setGroup( currUser, users );
    }
  }

  /**
   * Returns the object unchanged unless it is a Directory.
   */
  private Object directoryToDirectoryAdapter( Object returning )
  {
    try
    {
      if ( returning instanceof Directory )
      {
	// The wrapper takes the returned directory's own environment, not this adapter's, so that
	// directory's settings are the ones pushed on later calls.
	returning = new DirectoryAdapter( ((Directory)returning).getEnvironment(),
	                                  (Directory)returning );
      }
    }
    catch(Exception e)
    {
      // If the environment cannot be read, the trace is printed and the unwrapped object is
      // returned.
      e.printStackTrace();
    }
    return returning;
  }

  /**
   * Sets the directory's m_myEnv and the static Directory.s_currentUser from this adapter's
   * environment. s_currentUser is shared by every Directory, so callers hold the directory lock
   * around this and the call that follows.
   */
  public void prepareDirectory()
  {
    m_directory.m_myEnv = m_env;
    Directory.s_currentUser = (String)m_env.get("java.naming.security.principal");
  }


  /**
   * Set the locale to use for messages.
   * You can use Locale.getDefault() to get the current default Locale object.
   * @param locale  the locale to use for messages.
   */
    public void setLocale(Locale locale)
    {
      synchronized (m_directory)
      {
        // After init this helper is the adapter's own copy, so changing its locale does not touch
        // the helper the caller passed in.
        LocaleHelper localeHelper = (LocaleHelper)m_env.get("locale_helper");
        localeHelper.setLocale(locale);
        prepareDirectory();
        m_directory.setLocale( locale );
      }
    }

    /**
     * Get the Locale being used to format messages.
     * @return Locale of messages.
     */
    public  Locale getLocale()
    {
      // Reads the helper without taking the directory lock; the locale comes from this adapter's
      // environment, not from the directory.
      LocaleHelper localeHelper = (LocaleHelper)m_env.get("locale_helper");
      return localeHelper.getLocale();
    }

}
