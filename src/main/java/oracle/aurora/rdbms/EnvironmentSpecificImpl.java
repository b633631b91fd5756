/*
 * Supplies the database-server versions of runtime hooks. Class loaders come from
 * OracleClassLoader, protection domains from SchemaProtectionDomain over the public schema, and
 * named handle lookups from schema Handles. The default Locale is built from the session's
 * language and territory, read through DbmsJava. Setting a new default issues ALTER SESSION
 * statements on the default connection. Both locale paths then copy the locale into the
 * user.language and user.region system properties.
 */
package oracle.aurora.rdbms;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Locale;
import java.util.Properties;

import oracle.aurora.rdbms.security.SchemaProtectionDomain;
import oracle.aurora.security.JServerPermission;
import oracle.aurora.vm.CachedLocaleData;
import oracle.aurora.vm.CachedLocales;
import oracle.aurora.vm.EnvironmentSpecific;
import oracle.aurora.vm.IUHandle;
import oracle.gss.util.NLSLocale;
import oracle.jdbc.driver.OracleDriver;

/** An instance of EnvironmentSpecific contains all of those
methods that provide environment-dependent computations for
the Aurora run-time system.
*/

public class EnvironmentSpecificImpl
extends EnvironmentSpecific
{
  protected ClassLoader assignClassLoaderImpl(Class c)
  { return OracleClassLoader.assignClassLoader(c); }

  /**
   * Two jserver: roots separated by '|', listed as the dynamic resource area, then the SYS
   * schema's resources.
   */
  protected String bootstrapResourceClassPathImpl()
    { return "jserver:/resource/dynamic/|jserver:/resource/schema/SYS/"; }

  public CachedLocales cachedLocalesData()
  { return new CachedLocaleData(); }
  public CachedLocales cachedLocalesData(String root)
  { return new CachedLocaleData(root); }

  protected void checkClassDefinitionImpl(String className)
  {
      // Class definitions are checked only when a security manager is installed; otherwise any
      // class name passes.
      SecurityManager sm = System.getSecurityManager();
      if (sm != null)
      {
          JServerPermission p;
          // For example, a.b.C needs JServerPermission LoadClassInPackage.a.b.C; checkPermission
          // throws if it is not granted.
          p = new JServerPermission("LoadClassInPackage." + className);
          sm.checkPermission(p);
      }
  }

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, so callers need no throws
   * clause.
   */
  static Class classForName(String name)
  { try { return Class.forName(name); }
    catch (ClassNotFoundException x) { throw new NoClassDefFoundError(x.getMessage()); }
  }
  
  protected ProtectionDomain defaultProtectionDomainImpl()
  {
    return new SchemaProtectionDomain(Schema.publicSchema);
  }

  /**
   * Lazily filled cache shared by both fabricate methods: the first call of either one loads the
   * class by name, and later calls reuse it.
   */
  static Class schemaProtectionDomainClass;
  
  // chicken-and-egg -- must do things this way to preserve
  // properties of Class.Forname
  protected Class fabricateAccessContextImpl()
  {
    // A missing class surfaces as NoClassDefFoundError from classForName.
    return (schemaProtectionDomainClass != null)
     ? schemaProtectionDomainClass
     : (schemaProtectionDomainClass = classForName("oracle.aurora.rdbms.security.SchemaProtectionDomain"));
   }
  protected Class fabricateProtectionDomainImpl()
  {
    return (schemaProtectionDomainClass != null)
     ? schemaProtectionDomainClass
     : (schemaProtectionDomainClass = classForName("oracle.aurora.rdbms.security.SchemaProtectionDomain"));
  }

  protected Locale getDefaultLocaleImpl()
  { String[] LangAndTerr = new String[2];
    // Fills LangAndTerr with the session language at index 0 and the territory at index 1, which
    // NLSLocale maps to a Java Locale.
    DbmsJava.getLangAndTerr(LangAndTerr);
    Locale defaultLocale =
      NLSLocale.getInstance().getJavaLocale(LangAndTerr[0], LangAndTerr[1]);
    setLocaleProperties(defaultLocale);
    return defaultLocale;
  }
  
  protected ClassLoader getSystemClassLoaderImpl()
  {
    return OracleClassLoader.getSystemClassLoader();
  }
    
  protected IUHandle lookupIUHandleImpl(String name, int defaultAuthority,
      Class forClass)
  {
      // defaultAuthority 1, 2 and 3 select handle types 28, 29 and 30; any other value returns
      // null without a lookup.
      int ourType = 0;
      switch(defaultAuthority){
      case 1: ourType = 28; break;
      case 2: ourType = 29; break;
      case 3: ourType = 30; break;
      default: return null;
      }
    // First try the schema that defined forClass. A null class, a class without a ClassHandle, or
    // no match there falls through to the lookup below.
    if (forClass != null) {
	ClassHandle h = ClassHandle.lookup(forClass);
	if (h != null) {
	    Handle rh = Handle.lookup(name, h.schema(), ourType);
	    if (rh != null)
		return rh;
	}
    }
    /* We are not in schema's definer's rights context, resort to
       Public (schema) authorization */
    return Handle.lookup(name, ourType);
  }

  protected String normalizeFileEncodingImpl(String unnormalized)
  {
    String normalized =
    NLSLocale.getInstance().getJavaCharset(unnormalized);
    return normalized;
  }
  
  protected SecurityManager securityManagerImpl()
  {
    return new SecurityManagerImpl();
  }
  
  protected void setDefaultLocaleImpl(java.util.Locale defaultLocale)
  {
    NLSLocale nlslocale = NLSLocale.getInstance();
	Connection connection = null;
	Statement stmt = null;
	try {
		try {
			// Runs on the server-side default connection; a null NLS language or territory skips
			// its statement.
			connection = new OracleDriver().
				defaultConnection();
			stmt = connection.createStatement();
			String lang = nlslocale.getNLSLanguage(defaultLocale);
			if (lang != null) {
				lang = "ALTER SESSION SET NLS_LANGUAGE = '" + lang +
					"'";
				stmt.execute(lang);
			}
			String terr = nlslocale.getNLSTerritory(defaultLocale);
			if (terr != null) {
				terr = "ALTER SESSION SET NLS_TERRITORY = '" + terr +
					"'";
                stmt.execute(terr);
			}
		}
		finally {
		    // The statement is closed even when execute fails. Any SQLException, including one
		    // from close, is printed and swallowed, so the system properties below are still
		    // updated.
		    if (stmt != null)
		        stmt.close();
		}
	} catch (SQLException ex) {
	    ex.printStackTrace();
	}
    setLocaleProperties(defaultLocale);
  }
  
  private void setLocaleProperties(Locale locale)
  {
    // The properties are read inside doPrivileged, so the check uses this class's permissions, not
    // the caller's. The puts below change the current system properties object that
    // System.getProperties returns.
    Properties p =
      (Properties)AccessController.doPrivileged(
        new PrivilegedAction()
        {
          public Object run()
          {
            return System.getProperties();
          }
        }
      );
    p.put("user.language", locale.getLanguage());
    p.put("user.region", locale.getCountry());
  }
}
