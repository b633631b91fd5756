/*
 * Command-line tool that deletes stored objects matching attribute filters. main parses the
 * options and builds an environment of credentials, an error handler and a security driver
 * manager. It then loads a StorageManager class by name with that environment. An optional folder
 * path narrows the starting context, and deleteFolder walks it recursively, unbinding matching
 * objects and removing matching folders that end up empty. Messages come from the
 * PersistenceServerBundle resource bundle through the shared locale helper.
 */
package oracle.dss.persistence.administration;

import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

import javax.naming.CompoundName;
import javax.naming.Context;
import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

import oracle.dss.persistence.EvaluateArguments;
import oracle.dss.persistence.LocaleHelper;
import oracle.dss.persistence.resource.PersistenceServerBundle;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.security.BIUser;
import oracle.dss.security.SecurityDriverManagerImpl;
import oracle.dss.util.DefaultErrorHandler;

/**
 * Cleanup is a utility class for removing objects stored by a 
 * StorageManager that match the given filter.
 *
 */

public class Cleanup 
{

  /**
   * Storage context the cleanup starts from; main first holds the root manager here, then swaps in
   * the folder context when a folder option is given.
   */
  StorageManager m_sm;

  public static void main( String[] args ) 
  {
    Cleanup app = new Cleanup();
    // Each name is an option key read back from getOptions: u, p and s feed the credentials, c
    // names the StorageManager class, o, a and d become filter attributes and f is a starting
    // folder path.
    String [] argNames = {"u", "p", "s", "c", "o", "a", "d", "f"};
    boolean [] assoc = new boolean[8];
    boolean [] flags = new boolean[8];
    flags[0] = true;
    flags[1] = true;
    flags[2] = true;
    flags[3] = true;

    // Uses the locale helper field, which is set when the instance is created, so bundle lookups
    // here work before any setLocale call.
    EvaluateArguments eval = new EvaluateArguments( args, 
                                                    argNames,
                                                    assoc, 
                                                    flags, 
                                                    0,
                                                    app.getBundle().getString("14400"), 
                                                    app.m_localeHelper);
    if(eval.evaluate() == false)
    {
      System.out.println(eval.getErrorText());
      System.exit(1);
    }
    else
    {
      Hashtable env = new Hashtable(5);
      Hashtable options = eval.getOptions();
      String humanUserName = (String)options.get("u");
      env.put("user_name", options.get("u"));
      env.put("password", options.get("p"));
      env.put("service", options.get("s"));
      NullErrorHandler errh = new NullErrorHandler();
      env.put("error_handler", errh);
      env.put(Context.SECURITY_PRINCIPAL, options.get("u"));
      env.put("locale_helper", app.m_localeHelper);
      env.put("user", new BIUser(humanUserName));

      try
      {
        // Built before the storage manager because the same env table is passed to its
        // initializer; a failure here ends the run with exit code 1.
        SecurityDriverManagerImpl sdm = new SecurityDriverManagerImpl(env, null, errh);
        env.put("securityDriverManager", sdm);
      }
      catch(Exception e)
      {
        System.err.println(app.getBundle().getString("14431"));
        System.exit(1);
      }

      app.m_sm = app.InitializeStorageManager((String)options.get("c"), env);
      if (app.m_sm == null)
      {
        System.exit(1);
      }

      // manage the context bits
     if(options.get("f") != null)
      {
        // The folder path is split on "/" and looked up from the root manager; a failed lookup
        // prints a message naming the path and exits with code 1.
        try
        {
          StorageManager sm = (StorageManager)app.m_sm.lookup(newCompoundName((String)options.get("f")));
          app.m_sm = sm;
        }
        catch(Exception e)
        {
          System.out.println(app.getBundle().getResourceString("14401", new Object[] {options.get("f")}));
          System.exit(1);
        }
      }
      // The filter may be null when none of o, a or d is given; the process exits with code 0
      // whatever cleanup does.
      app.cleanup(app.m_sm, app.createFilterAttrs(options));
    }
    System.exit(0);
  }


  /**
   * Delegates entirely to deleteFolder and passes its result back.
   */
  public boolean cleanup(StorageManager sm, Attributes filter)
  {
    boolean result = true;

    result = deleteFolder(sm, filter);

    return result;
  }



  /**
   * Searches the given context with the filter, so each matching folder is cleaned recursively
   * first and its matching children are gone before the emptiness check. The folder is then
   * removed from its parent only if list reports nothing left, and matching non-folder entries are
   * unbound by name. Any exception stops the walk at that point and prints the stack trace and a
   * bundle message, and the method still returns true.
   */
  public boolean deleteFolder(StorageManager sm, Attributes filter)
  {
    boolean result = true;
    try
    {
      Vector vResult = sm.search(newCompoundName(""),
                                 (Attributes)filter,
                                 (String [])null 
                                );
  
      if(vResult != null)
      {
        Enumeration enumeration = vResult.elements();
        while(enumeration.hasMoreElements())
        {
          javax.naming.directory.SearchResult currentResult =
              (javax.naming.directory.SearchResult)enumeration.nextElement();
          Attributes currentAttrs = currentResult.getAttributes();
          // Each result is expected to carry object_type and object_name attributes; a missing one
          // throws inside the loop and ends the walk through the catch below.
          String type = (String)currentAttrs.get("object_type").get();
          String name = (String)currentAttrs.get("object_name").get();
          if(type.equals(AdminConstants.FOLDER_TAG))
          {
            StorageManager folder = 
              (StorageManager)currentResult.getObject();
            deleteFolder(folder, filter);
            Vector children = 
              folder.list(newCompoundName(""));
            // A folder that still has a child outside the filter is kept, for example a matching
            // folder holding one matching and one non-matching report keeps the second report and
            // itself.
            if(children.size() == 0)
            {
              // this folder is empty
              sm.destroySubcontext(newCompoundName(name));
            }
          }
          else // remove object
          {
            sm.unbind(newCompoundName(name));
          }
        }
      }
    }
    catch(Exception eee)
    {
      eee.printStackTrace();
      System.err.println(getBundle().getString("14402"));
    }
    return result;
  }

  /**
   * Returns null when the class cannot be loaded, a reflective call fails or the created object is
   * not a StorageManager; main exits with code 1 in that case.
   */
  private StorageManager InitializeStorageManager(String storageManager, 
                                                  Hashtable env)
  {
    StorageManager mgr = null;
    String name = storageManager;

    try
    {
      Class clazz = Class.forName( name );

      Object obj = null;

      // The directory adapter comes from its static getStorageManager(Hashtable) factory. Any
      // other class needs a public no-argument constructor and a public init(Hashtable) method,
      // which are called in that order.
      if ( name.equals("oracle.dss.persistence.storagemanager.reference.DirectoryAdapter" ))
      {
        Class classSMParm = Class.forName( "java.util.Hashtable" );
        Class[] classSMParmArray = { classSMParm };
        Method methodInstance = clazz.getMethod( "getStorageManager",
            classSMParmArray );
        Object[] argSM = new Object[] { env };
        obj = methodInstance.invoke( null, argSM );
      }
      else
      {
        obj = clazz.newInstance();

        Method methodInstance = clazz.getMethod( "init", new Class[] { java.util.Hashtable.class } );

        Object[] args = new Object[1];
        args[0] = env;

        methodInstance.invoke(obj, args );
      }

      if(obj instanceof StorageManager)
      {
        System.out.println( getBundle().getResourceString("14403", new Object[] {obj.getClass().getName()}));
        mgr = (StorageManager)obj;
      }
      }
    catch(Exception eee)
    {
      eee.printStackTrace();
    }
    return mgr;
  }

  /**
   * Names use "/" as separator read left to right, so "reports/q1" has two components and "" is
   * the empty name that refers to the context itself; an invalid name yields null after printing
   * the stack trace.
   */
  private static Name newCompoundName(String name)
  {
    Name newName = null;
    Properties p = new Properties();

    p.put("jndi.syntax.direction", "left_to_right");
    p.put("jndi.syntax.separator", "/");

    try
    {
      newName = new CompoundName(name, p);
    }
    catch(InvalidNameException e)
    {
      e.printStackTrace();
    }
    return newName;
  }



  /**
   * Adds one attribute per given option and creates the set only on first use. With o set to
   * "owner1" and d set to "sales", the filter holds created_by=owner1 and database=sales. With
   * none of the three options given, it is null.
   */
  private Attributes createFilterAttrs(Hashtable options)
  {
    Attributes filter = null;

    if(options.get("o") != null)
    {
      if (filter == null)
      {
        filter = new BasicAttributes();
      }

      filter.put("created_by", options.get("o"));
    }

   if(options.get("a") != null)
    {
      if (filter == null)
      {
        filter = new BasicAttributes();
      }

      filter.put("application", options.get("a"));
    }

   if(options.get("d") != null)
    {
      if (filter == null)
      {
        filter = new BasicAttributes();
      }

      filter.put("database", options.get("d"));
    }
    return filter;
  }

  /**
   * Overrides trace with an empty body, so trace calls passed to this handler print nothing.
   */
  static class NullErrorHandler extends DefaultErrorHandler
  {
    public void trace( String text,
                       String text2,
                       String text3 )
    {
    }
  }


  /**
   * Created with the instance and loads messages from PersistenceServerBundle; setLocale changes
   * the language of all later messages.
   */
  LocaleHelper m_localeHelper = new LocaleHelper("oracle.dss.persistence.resource.PersistenceServerBundle");

    /**
     * Indicates the <code>Locale</code> object to be used.
     *
     * @param locale the <code>Locale</code> to use.
     */
    public void setLocale(Locale locale)
    {
        m_localeHelper.setLocale(locale);
    }
    /**
     * Returns the <code>Locale</code> object used.
     */
    public Locale getLocale()
    {
        return m_localeHelper.getLocale();
    }

  /**
   * Casts the helper's bundle, so the helper must keep loading a PersistenceServerBundle.
   */
  private PersistenceServerBundle getBundle()
  {
    return (PersistenceServerBundle)m_localeHelper.getBundle();
  }
}
