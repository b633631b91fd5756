/*
 * Gives callers a PersistenceManager that is also a JNDI InitialDirContext. Each
 * PersistenceManager method fetches the default initial context, checks that it is a
 * PersistenceManager and forwards the call with the same arguments; copy, move and link instead
 * use the context chosen by the name's URL scheme. The environment constructor names
 * InitPersistenceManagerFactory as the initial context factory when none is given, so the default
 * context becomes a PersistenceManagerImpl built from the application module in the environment.
 * Methods whose signatures declare no NamingException catch it and return null, false or nothing.
 */
package oracle.dss.persistence.persistencemanager.server;

import java.util.Hashtable;
import java.util.Locale;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;

import oracle.dss.bicontext.Acl;
import oracle.dss.bicontext.BINoInitialContextException;
import oracle.dss.persistence.persistencemanager.common.HandlerRegistry;
import oracle.dss.persistence.persistencemanager.common.ObjectFactory;
import oracle.dss.persistence.persistencemanager.common.PersistenceManager;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.ErrorHandlerCallback;
import oracle.dss.util.persistence.Persistable;

public class InitialPersistenceManager extends InitialDirContext implements PersistenceManager, ErrorHandlerCallback
{
  /**
   * Environment key that InitPersistenceManagerFactory reads to find the application module.
   */
  static final String APP_MODULE = "am";
  public static final String MM_USAGE = "mm";
  
  public InitialPersistenceManager() throws NamingException
  {
    super();
  }

  public InitialPersistenceManager(Hashtable environment) throws NamingException
  {
    super(environment);
    // A factory the caller already named is kept; only a missing one is filled in.
    if (environment.get(Context.INITIAL_CONTEXT_FACTORY) == null)
    {
      addToEnvironment(Context.INITIAL_CONTEXT_FACTORY, "oracle.dss.persistence.persistencemanager.server.InitPersistenceManagerFactory");
    }
  }

  /**
   * getURLOrDefaultInitCtx returns the context for the name's URL scheme when the name has one,
   * and the default context otherwise. Either must implement PersistenceManager, or a
   * BINoInitialContextException with a message from the persistence common bundle is thrown.
   */
  protected PersistenceManager getURLOrDefaultInitSACtx(Name url) throws NamingException
  {
    Context context = getURLOrDefaultInitCtx(url);
    if (!(context instanceof PersistenceManager) )
    {
      throw new BINoInitialContextException(persistenceCommonBundleClass != null ? persistenceCommonBundleClass : (persistenceCommonBundleClass = loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle")), "14053", null);
    }
    return (PersistenceManager)context;
  }

  /**
   * Same check as the Name overload, for string names.
   */
  protected PersistenceManager getURLOrDefaultInitSACtx(String url) throws NamingException
  {
    Context context = getURLOrDefaultInitCtx(url);
    if (!(context instanceof PersistenceManager) )
    {
      throw new BINoInitialContextException(persistenceCommonBundleClass != null ? persistenceCommonBundleClass : (persistenceCommonBundleClass = loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle")), "14053", null);
    }
    return (PersistenceManager)context;
  }

  /**
   * Used by every forwarding method except copy, move and link, so those other calls ignore any
   * URL scheme in a name.
   */
  protected PersistenceManager getDefaultInitSACtx() throws NamingException
  {
    Context context = getDefaultInitCtx();
    if (!(context instanceof PersistenceManager) )
    {
      throw new BINoInitialContextException(persistenceCommonBundleClass != null ? persistenceCommonBundleClass : (persistenceCommonBundleClass = loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle")), "14053", null);
    }
    return (PersistenceManager)context;
  }

  public void refresh() throws NamingException
  {
    getDefaultInitSACtx().refresh();
  }

  public Object lookupDefinition(Name name) throws NamingException
  {
    return getDefaultInitSACtx().lookupDefinition(name);
  }

  public Object lookupDefinition(String string) throws NamingException
  {
    return getDefaultInitSACtx().lookupDefinition(string);
  }

  public Acl getAcl()
  {
    try
    {
      // On a NamingException the stack trace is printed and null returned, so a null result may
      // also mean the context could not be obtained.
      return getDefaultInitSACtx().getAcl();
    }
    catch (NamingException e)
    {
      e.printStackTrace();
      return null;
    }
  }

  public Object getObject(String name) throws NamingException
  {
    return getDefaultInitSACtx().getObject(name);
  }

  public Object getObjectDefinition(String name) throws NamingException
  {
    return getDefaultInitSACtx().getObjectDefinition(name);
  }

  public void copy(Name string, DirContext dirContext, Name string1, int i) throws NamingException
  {
    // The context is chosen from the first name, which is then passed on unchanged together with
    // the target DirContext and the second name.
    getURLOrDefaultInitSACtx(string).copy(string, dirContext, string1, i);
  }

  public void copy(String string, DirContext dirContext, String string1, int i) throws NamingException
  {
    getURLOrDefaultInitSACtx(string).copy(string, dirContext, string1, i);
  }

  public void move(Name string, DirContext dirContext) throws NamingException
  {
    getURLOrDefaultInitSACtx(string).move(string, dirContext);
  }

  public void move(String string, DirContext dirContext) throws NamingException
  {
    getURLOrDefaultInitSACtx(string).move(string, dirContext);
  }

  public void link(Name string, DirContext dirContext) throws NamingException
  {
    getURLOrDefaultInitSACtx(string).link(string, dirContext);
  }

  public void link(String string, DirContext dirContext) throws NamingException
  {
    getURLOrDefaultInitSACtx(string).link(string, dirContext);
  }

  public boolean exportSubcontext(Attributes ctxAttrs, String subcontext)
  {
    try
    {
      // false is returned both when the export reports false and when the context cannot be
      // obtained.
      return getDefaultInitSACtx().exportSubcontext(ctxAttrs, subcontext);
    }
    catch (NamingException e)
    {
      e.printStackTrace();
      return false;
    }
  }

  public boolean importSubcontext(String subcontext)
  {
    try
    {
      return getDefaultInitSACtx().importSubcontext(subcontext);
    }
    catch (NamingException e)
    {
      e.printStackTrace();
      return false;
    }
  }

  public HandlerRegistry getHandlerRegistry(boolean refresh)
  {
    try
    {
      // The default context is cast to PersistenceManagerImpl, so any other PersistenceManager
      // there raises a ClassCastException, which is not caught; a NamingException yields null.
      return ((PersistenceManagerImpl)getDefaultInitSACtx()).getHandlerRegistry(refresh);
    }
    catch (NamingException e)
    {
      e.printStackTrace();
      return null;
    }
  }

  public ObjectFactory getObjectFactory(boolean refresh)
  {
    try
    {
      return ((PersistenceManagerImpl)getDefaultInitSACtx()).getObjectFactory(refresh);
    }
    catch (NamingException e)
    {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Uses the same cast as getHandlerRegistry; after a NamingException only a stack trace is
   * printed, and the factory is not registered.
   */
  public void registerObjectFactory(ObjectFactory factory, boolean build)
  {
    try
    {
      ((PersistenceManagerImpl)getDefaultInitSACtx()).registerObjectFactory(factory, build);
    }
    catch (NamingException e)
    {
      e.printStackTrace();
    }
  }

  public void addErrorHandler(ErrorHandler listener) 
  {
    // The handler goes to the default context; a NamingException leaves it unregistered after
    // printing a stack trace.
    try
    {
      ((PersistenceManagerImpl)getDefaultInitSACtx()).addErrorHandler(listener);
    }
    catch (NamingException e)
    {
      e.printStackTrace();
    }
  }

  public void removeErrorHandler() 
  {
    try
    {
      ((PersistenceManagerImpl)getDefaultInitSACtx()).removeErrorHandler();
    }
    catch (NamingException e)
    {
      e.printStackTrace();
    }
  }

  public NamingEnumeration search(String name, Attributes matchingAttributes, SearchControls searchControls) throws NamingException
  {
    return getDefaultInitSACtx().search(name, matchingAttributes, searchControls);
  }

  public NamingEnumeration search(Name name, Attributes matchingAttributes, SearchControls searchControls) throws NamingException
  {
    return getDefaultInitSACtx().search(name, matchingAttributes, searchControls);
  }

  public NamingEnumeration listDependents(Name name) throws NamingException
  {
    return getDefaultInitSACtx().listDependents(name);
  }

  public Object lookup(String name, Persistable parent) throws NamingException
  {
    return getDefaultInitSACtx().lookup(name, parent);
  }

  public Object lookup(Name name, Persistable parent) throws NamingException
  {
    return getDefaultInitSACtx().lookup(name, parent);
  }

  public Object lookup(String name, Persistable parent, Hashtable environment) throws NamingException
  {
    return getDefaultInitSACtx().lookup(name, parent, environment);
  }

  public Object lookup(Name name, Persistable parent, Hashtable environment) throws NamingException
  {
    return getDefaultInitSACtx().lookup(name, parent, environment);
  }

  public Locale getLocale()
  {
    try
    {
      // Unlike getAcl, a NamingException here is dropped without a stack trace and null is
      // returned.
      return getDefaultInitSACtx().getLocale();
    }
    catch (NamingException e)
    {
    }
    return null;
  }

  public void setLocale(Locale locale)
  {
    try
    {
      // A NamingException leaves the locale unchanged and is not reported.
      getDefaultInitSACtx().setLocale(locale);
    }
    catch (NamingException e)
    {
    }
  }

  public StorageManager getStorageManager()
  {
    try
    {
      // Returns null without a stack trace when the context cannot be obtained; a context that is
      // not a PersistenceManagerImpl raises a ClassCastException.
      return ((PersistenceManagerImpl)getDefaultInitSACtx()).getStorageManager();
    }
    catch (NamingException e)
    {
      return null;
    }
  }
  
  /**
   * Works like the loadClass in DefaultStateHandler: a ClassNotFoundException becomes a
   * NoClassDefFoundError.
   */
  static Class loadClass(String name)
  {
    Class cls;
    try 
    {
      cls = Class.forName(name);
    }
    catch (ClassNotFoundException cfne)
    {
      // Class does not exist, turn it into a runtime error.
      throw new NoClassDefFoundError(cfne.getMessage());
    }
    return cls;
  }
  
  /**
   * Loaded on the first failed context check, then shared by all three getters.
   */
  static Class persistenceCommonBundleClass = null;
  
}
