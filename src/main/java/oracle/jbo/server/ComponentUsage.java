/*
 * Pairs a component definition name with a map from platform to proxy class name. Setting a
 * platform twice replaces its class name. getPlatforms iterates over the map's keys in HashMap
 * order, which is unspecified.
 */
package oracle.jbo.server;

import java.util.HashMap;
import java.util.Iterator;

/** A component of an application module definition: its definition name and client proxy class per platform. */
class ComponentUsage {
    private String mCompDefName;
    private HashMap mProxyClassNames = new HashMap(3);

    ComponentUsage(String compDefName) {
        mCompDefName = compDefName;
    }

    String getCompDefName() {
        return mCompDefName;
    }

    void setProxyClassName(String platform, String className) {
        mProxyClassNames.put(platform, className);
    }

    /**
     * Returns null for a platform that was never set.
     */
    String getProxyClassName(String platform) {
        return (String) mProxyClassNames.get(platform);
    }

    Iterator getPlatforms() {
        return mProxyClassNames.keySet().iterator();
    }
}
