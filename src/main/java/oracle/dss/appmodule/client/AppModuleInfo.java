package oracle.dss.appmodule.client;

import java.io.PrintWriter;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.InitialContext;

import oracle.jbo.ApplicationModule;
import oracle.jbo.ApplicationModuleHome;

public class AppModuleInfo
{
  // home for its BC4J components
  ApplicationModuleHome home;
  // name to identify the AppModule in the registry
  String  sName;
  // name looked up in the naming context to obtain the home
  String  sClass;
  // connect factory etc.
  Hashtable env;
  long    nTimeOut;
  // instances made from this AppModule definition
  // to be re-used more than once after an
  //   appropriate idle period
  Vector instances  = new Vector();

  public AppModuleInfo(String sName, String sClass, Hashtable env, long nTimeOut)
    throws Exception
  {
    Context  initctx = new InitialContext(env);
    this.sName=sName;
    this.sClass=sClass;
    this.env=env;
    this.nTimeOut=nTimeOut;
    // The lookup runs in the constructor, so a name that does not resolve throws here and no
    // definition is built.
    home =(ApplicationModuleHome)initctx.lookup(sClass);
  }

  public void dumpInstances(PrintWriter pw)
  {
    AppHelper helper;
    for(int i=0, size=instances.size(); i < size; i++){
      helper = (AppHelper)instances.elementAt(i);
      if(helper.am!=null)
        pw.println(sName + " (" + i + ")" + helper.am.toString());
      else
        pw.println(sName + " (" + i + ")" + helper.toString());
    }
  }

  ApplicationModule getIdleInstance()
    throws Exception
  {
    ApplicationModule am = null;
    AppHelper helper;

    if(instances.isEmpty())
      return null;
    for(int i=0, size=instances.size(); i < size; i++){
      helper=(AppHelper)instances.elementAt(i);
      // Instances are checked in the order they were added. With a negative nTimeOut, such as the
      // session default -1, the first pooled instance is always returned.
      if(helper.hasBeenIdleFor(nTimeOut)){
        // don't worry about this instance
        // we're going to ping() it and hand it to the user
        am = helper.am;
        helper.ping();
        return am;
      }
    }
    return am;
  }

  // user doesn't care if it's new or old
  ApplicationModule getAppModuleInstance()
    throws Exception
  {
    ApplicationModule am=getIdleInstance();
    if(am==null){
      // The instance joins the pool only after create() succeeds. The helper's constructor starts
      // its idle period.
      am=home.create();
      AppHelper helper=new AppHelper(am);
      instances.addElement(helper);
    }
    return am;
  }
  
}
