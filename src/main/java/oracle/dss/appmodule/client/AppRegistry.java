/*
 * Maps registration names to AppModuleInfo entries. Registering a name resolves its home through a
 * naming context. Each later request for that name is served by its entry, which reuses an
 * instance idle past the timeout or creates a new one.
 */
package oracle.dss.appmodule.client;

import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.jbo.ApplicationModule;

public class AppRegistry
{
  Hashtable appdefs = new Hashtable();

  public void registerAppModule(String name, String appModuleName, Hashtable env, 
      int nTimeOut)
    throws Exception
  {
    // The naming lookup runs inside the constructor, so a failed lookup throws before put and
    // keeps any earlier entry under this name; a successful re-registration replaces it.
    appdefs.put(name, new AppModuleInfo(name, appModuleName, env, nTimeOut));
  }

  public boolean isAppRegistered(String name)
  {
    if(appdefs.get(name)!=null)return true;
    return false;
  }

  // prints a formatted listing
  //  of the AppModule registry,
  // one line per instance

  public void dumpRegistryToHtml(PrintWriter pw)
  {
    AppModuleInfo info;

    pw.println("<pre>");

    Enumeration e = appdefs.elements();
    
    while(e.hasMoreElements()){
      info = (AppModuleInfo)e.nextElement();
      if(info!=null)
        info.dumpInstances(pw);
    }
    pw.println("</pre>");
  }

  private boolean invokedStandalone = false;

  public ApplicationModule getAppModuleInstance(String name)
    throws Exception
  {
    ApplicationModule am = null;
    AppModuleInfo info;

    info = (AppModuleInfo)appdefs.get(name);

    if(info==null){
      throw new Exception("Appmodule not registered:"+name);
    }
    am=info.getAppModuleInstance();

    return am;
  }
}
