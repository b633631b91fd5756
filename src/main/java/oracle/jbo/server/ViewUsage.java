/*
 * Keeps the view definition name of a view object usage, which it hands to ComponentUsage as the
 * component definition name, and keeps one row proxy class name for each platform string in a
 * small map.
 */
package oracle.jbo.server;

import java.util.HashMap;
import java.util.Iterator;

/** A view object instance of an application module definition, with its client proxy classes per platform. */
class ViewUsage extends ComponentUsage {
    private HashMap mRowProxyClassNames = new HashMap(3);

    ViewUsage(String viewDefName) {
        super(viewDefName);
    }

    String getViewDefName() {
        return getCompDefName();
    }

    void setRowProxyClassName(String platform, String className) {
        // Setting a platform a second time replaces its earlier class name.
        mRowProxyClassNames.put(platform, className);
    }

    String getRowProxyClassName(String platform) {
        return (String) mRowProxyClassNames.get(platform);
    }

    Iterator getRowPlatforms() {
        return mRowProxyClassNames.keySet().iterator();
    }
}
