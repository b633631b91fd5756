/*
 * Picks and holds one shared factory that builds DBTransactionImpl instances. When the class
 * loads, the static initializer reads a configuration property naming the factory class,
 * defaulting to this class. It checks that the class extends this one, creates it with its
 * no-argument constructor and stores it as the shared instance. getFactory returns that instance,
 * and setFactory replaces it. Each create overload passes its arguments straight to the matching
 * DBTransactionImpl constructor, and subclasses can override them.
 */
package oracle.jbo.server;

import java.sql.Connection;
import java.util.Properties;

import javax.sql.DataSource;

import oracle.jbo.CustomClassNotFoundException;
import oracle.jbo.JboException;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.MOMProperties;
import oracle.jbo.common.PropertyConstants;

/**
 * 
 * DatabaseTransactionFactory is the central creation point for a DBTransactionImpl instance. 
 * Its responsible for creating, setting and getting default implementation for DatabaseTransactionFactory.  
 */
public class DatabaseTransactionFactory
{
  
  /**
   * Shared instance: set at class load, replaced by setFactory, and created as a plain default by
   * getFactory only if still null.
   */
  private static DatabaseTransactionFactory mImpl = null;
  private static Object mLock =new Object();
  
  static
  {
    // Runs once; any exception thrown here reaches callers as an ExceptionInInitializerError for
    // this class.
    loadImpl();
  }
  
  /**
   * Protected so a configured subclass can chain to it from its own no-argument constructor.
   */
  protected DatabaseTransactionFactory()
  {
    // Do Nothing. Singleton-ish
  }
  
  public static void setFactory(DatabaseTransactionFactory factory) throws IllegalArgumentException
  {
    synchronized(mLock)
    {
      // Null is rejected, so setFactory never clears the shared instance.
      if (factory == null) throw new IllegalArgumentException();
      mImpl = factory;
    }
  }
  
  public static DatabaseTransactionFactory getFactory()
  {
    // Normally already set at class load; the recheck under the lock keeps two threads from both
    // creating a default.
    if (mImpl == null)
    {
      synchronized(mLock)
      {
        if (mImpl == null)
          mImpl = new DatabaseTransactionFactory();
      }
    }
    return mImpl;
  }
  
  /**
   * Create the correct DBTransactionImpl implementation class depending 
   * upcon the server environment.
   * 
   * @return oracle.jbo.server.DBTransactionImpl
   */
  public DBTransactionImpl create(String amDefName)
  {
    return new DBTransactionImpl(amDefName);    
  }
  
  public DBTransactionImpl create(String userName, String passwd, String configName)
  {
    return new DBTransactionImpl(userName, passwd, configName);    
  }
  
  public DBTransactionImpl create(String userName, String passwd, String configName, Properties params)
  {
    return new DBTransactionImpl(userName, passwd, configName, params);
  }
  
  public DBTransactionImpl create(Connection existingConnection)
  {
    return new DBTransactionImpl( existingConnection);    
  }

  public DBTransactionImpl create(String connectionConfigName, Properties params)
  {
    return new DBTransactionImpl(connectionConfigName, params);
  }
  
  public DBTransactionImpl create(DataSource existingDS)
  {
    return new DBTransactionImpl(existingDS);    
  }
  
  public DBTransactionImpl create(DataSource existingDS, String configName, String userName)
  {
    return new DBTransactionImpl(existingDS, configName, userName);    
  }
  
  private static void loadImpl()
  {
    try
    {
      Class parentClass = Class.forName("oracle.jbo.server.DatabaseTransactionFactory");
      Class defaultClass = parentClass;
      // With the property unset, the default value is this class's own name, so the loader
      // instantiates DatabaseTransactionFactory itself.
      String dtClassPropVal = MOMProperties.getProperty(PropertyConstants.ENV_DBTRANSACTION_FACTORY_CLASS, defaultClass.getName());
      try
      {
        Class dtobj = JBOClass.forName(dtClassPropVal);
        // Make sure the loaded class can be assignable to the parent class
        if (!parentClass.isAssignableFrom(dtobj))
        {
          // A class that does not extend this factory is refused with message 26023 instead of
          // failing later on the cast.
          throw new CustomClassNotFoundException(Class.forName("oracle.jbo.CSMessageBundle"), "26023", new Object[]{dtClassPropVal, parentClass.getName()});
        }
        mImpl = (DatabaseTransactionFactory) dtobj.newInstance();
        Diagnostic.println("Using DatabaseTransactionFactory implementation "+dtClassPropVal);
      }
      catch (ClassNotFoundException ex)
      {
        // The configured factory class is not found.
        throw new CustomClassNotFoundException(dtClassPropVal, ex);
      }
      catch (Exception ex)
      {
        // Other failures, such as instantiation errors, are wrapped in a JboException.
        throw new JboException(ex);
      }
    }
    catch (ClassNotFoundException ex)
    {
      // Reached only if looking up this class by name fails; the checked exception is rethrown
      // unwrapped.
      throw sneakyThrow(ex);
    }
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // The cast to T is erased at runtime, so the checked exception propagates undeclared.
    throw (T) thrown;
  }
}
