/*
 * Common contract of named runtime components, with instance and definition names, a property
 * table that can be set and refreshed, and removal; ComponentUsageImpl and ViewLinkImpl implement
 * it.
 */
package oracle.jbo;

import java.util.Hashtable;

public interface ComponentObject {
    public String getDefFullName();
    public String getDefName();
    public String getFullName();
    public String getName();
    public Hashtable getProperties();
    public Object refreshProperty(String key);
    public void remove();
    public void setProperty(String key, Object val);
}
