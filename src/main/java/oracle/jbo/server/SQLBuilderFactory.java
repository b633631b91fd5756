package oracle.jbo.server;

import java.util.HashMap;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.PropertyConstants;
import oracle.jbo.common.PropertyMetadata;

/**
 * This factory returns an instance of a SQLBuilder implementation.
 * If no name is specified, the Oracle SQL builder is returned; other names are
 * loaded dynamically, and a RuntimeException is thrown if that fails.
 *
 */
public class SQLBuilderFactory
{

  /**
   * builders already created, by implementation name
   */
  private static HashMap mBuilders = new HashMap(4);

  /**
   * Instantiate a new instance of SQLBuilder based on the default implementation type (specified via register property
   * "SQLBuilderImpl"). Also returns Oracle SQL builder interface as default.
   * @returns new instance of SQLBuilder
   */
  public static SQLBuilder create()
  {
    return create(PropertyMetadata.PN_SQLBUILDERIMPL.getProperty());
  }

  /**
   * Instantiate a new instance of SQLBuilder based on defaultName
   * @param defaultName name of default implementation
   * @returns new instance of SQLBuilder
   */
  public static SQLBuilder create(String defaultName)
  {
    SQLBuilder builder=null;

    if ((null==defaultName)||(defaultName.equalsIgnoreCase(PropertyConstants.ORACLE)))
    {
      //Return OracleSQLBuilderImpl if nothing has been specified
      builder=OracleSQLBuilderImpl.getInterface();
    }
    else if (defaultName.equalsIgnoreCase(PropertyConstants.OLITE))
    {
      // loaded by class name
      builder = createDynamic("oracle.jbo.server.OLiteSQLBuilderImpl");
    }
    else if (defaultName.equalsIgnoreCase(PropertyConstants.SQL92))
    {
      builder = createDynamic("oracle.jbo.server.SQL92SQLBuilderImpl");
    }
    else
    {
        // Any other name is taken as a class name to load.
        builder = createDynamic(defaultName);
    }

    // create always builds a new builder and overwrites the cache entry. The key is the name
    // exactly as given, so spellings differing only in case get separate entries.
    mBuilders.put(defaultName, builder);
    return builder;

  }

  public static SQLBuilder getBuilder()
  {
    return getBuilder(PropertyMetadata.PN_SQLBUILDERIMPL.getProperty());
  }

  public static SQLBuilder getBuilder(String defaultName)
  {
    Object builder;
    if ((builder = mBuilders.get(defaultName)) != null)
      return (SQLBuilder)builder;

    return create(defaultName);

  }

  private static SQLBuilder createDynamic(String defaultName)
  {
    try
    {
      Class impl = JBOClass.forName(defaultName);
      // The class needs a public no-argument method named by PV_IMPL_CREATE_METHODNAME. It is
      // invoked with a null receiver, so it must be static.
      Method factory = impl.getMethod(PropertyConstants.PV_IMPL_CREATE_METHODNAME);
      Object builder = factory.invoke(null);
      // A result that is not a SQLBuilder falls through to the same failure as a caught exception.
      if (builder instanceof SQLBuilder)
        return (SQLBuilder)builder;
    }
    catch (ClassNotFoundException | NoSuchMethodException | SecurityException | InvocationTargetException | IllegalAccessException | IllegalArgumentException ce)
    {
      // reported below
    }
    // The name appears only in the diagnostic line; the thrown exception carries no message or
    // cause.
    Diagnostic.println("Unable to load implementation " +defaultName);
    throw new RuntimeException();

  }


}
