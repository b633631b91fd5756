/*
 * Keeps a registry of application module instances for one root, keyed by full name, along with a
 * counter for making instance names, the deploy platform and the environment table. registerAM
 * adds a module only when its full name is not yet present. resetAll calls removeAM with each
 * module's name and clears its client-side state.
 */
package oracle.jbo.client.remote;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.jbo.common.JboNameUtil;

/* Keeps track of the application module instances and the
 * environment of a root application module.
 */
class RootAppModuleHelper {
     private int amId = 0;
     private Hashtable amTable = new Hashtable();
     int mDeployPlatform;
     private Hashtable mEnv;

     RootAppModuleHelper(int deployPlatform, Hashtable env) {
        mDeployPlatform = deployPlatform;
        mEnv = env;
     }

     String makeInstanceName(String amName) {
        // The counter is post-incremented and shared by all names, so the first call yields the
        // flattened name, a bar and 0, and the next call (for any name) ends in 1.
        return new String(JboNameUtil.flattenName(amName) + "|" + amId++);
     }

   protected void registerAM(ApplicationModuleImpl am) {
        // When a full name is already registered, the first module is kept and the later one is
        // ignored.
        ApplicationModuleImpl ami = findAM (am.getFullName());
        if (ami == null)
        amTable.put (am.getFullName(), am);
     }

    protected ApplicationModuleImpl findAM (String amName) {
        return (ApplicationModuleImpl)amTable.get(amName);
    }

    protected ApplicationModuleImpl removeAM (String amName) {
        return (ApplicationModuleImpl)amTable.remove(amName);
    }
     void resetAll() {
        ApplicationModuleImpl amh;
        Enumeration e = amTable.elements();
        while (e.hasMoreElements()) {
            amh = (ApplicationModuleImpl)e.nextElement();
            removeAM(amh.getName());
            amh.clearClientSide();
        }
    }
     Hashtable getEnvironment(){
        return mEnv;
     }
}
