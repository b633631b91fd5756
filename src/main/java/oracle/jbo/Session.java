/*
 * Client-side session covering the environment table, runtime version, locale and loading of
 * definition packages. Name lookups come in pairs, one taking a package name and an All variant
 * across every package, for application module, view, entity, association and view link
 * definitions.
 */
package oracle.jbo;

import java.util.Hashtable;
import java.util.Locale;

/** The client's session with the business components: environment, locale and the definitions it can reach. */
public interface Session {
    public Hashtable getEnvironment();
    public String getVersion();
    public Locale getLocale();
    public void setLocale(Locale locale);
    public void loadPackage(String pkgName);
    public String[] getPackageNames();
    public String[] getApplicationModuleDefNames(String pkgName);
    public String[] getAllApplicationModuleDefNames();
    public String[] getViewDefNames(String pkgName);
    public String[] getAllViewDefNames();
    public String[] getEntityDefNames(String pkgName);
    public String[] getAllEntityDefNames();
    public String[] getEntityAssociationDefNames(String pkgName);
    public String[] getAllEntityAssociationDefNames();
    public String[] getViewLinkDefNames(String pkgName);
    public String[] getAllViewLinkDefNames();
}
