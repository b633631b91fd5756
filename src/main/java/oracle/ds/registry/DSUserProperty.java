/*
 * A value holder for one user-profile property, keyed by user, service ID, modifier and property
 * name, with its value set once in the constructor. isSystemProperty marks entries that the
 * registry reserves for itself, and toPropertyString formats the key, with or without the value,
 * in bracketed form for messages and toString.
 */
package oracle.ds.registry;

public class DSUserProperty
{
    private String m_szUserName;
    private String m_szServiceID;
    private String m_szModifier;
    private String m_szPropertyName;
    private String m_szPropertyValue;
    
    public DSUserProperty(String username, String serviceid, String modifier, String propertyname, String propertyvalue)
    {
        m_szUserName = username;
        m_szServiceID = serviceid;
        m_szModifier = modifier;
        m_szPropertyName = propertyname;
        m_szPropertyValue = propertyvalue;
    }

    public String getModifier()
    {
        return m_szModifier;
    }
    
    public String getPropertyName()
    {
        return m_szPropertyName;
    }
    
    public String getPropertyValue()
    {
        return m_szPropertyValue;
    }
    
    public String getServiceID()
    {
        return m_szServiceID;
    }
    
    public String getUserName()
    {
        return m_szUserName;
    }
    
    /**
     * Delegates to the static check with this object's own fields, reordered to match the static
     * method's parameter order.
     */
    public boolean isSystemProperty() {
        return isSystemProperty(m_szServiceID, m_szPropertyName, m_szModifier, m_szUserName);
    }

    /**
     * Returns true in three cases: the service is NO_SERVICE and the property is DSUPR$TYPE; the
     * service is NO_SERVICE and the property is DSUPR$ROLE; or the property is NO_PROPERTY and the
     * modifier is NO_MODIFIER. For example, ("NA", "DSUPR$ROLE", "x", "u") gives true, and ("svc",
     * "p", "NA", "u") gives false. szUserName is not consulted. A null service ID, property, or
     * (when the property is NA) modifier throws NullPointerException.
     */
    public static boolean isSystemProperty(String szServiceID, String szProperty, String szModifier, String szUserName) {
        if (szServiceID.equals(DSUserRegistry.NO_SERVICE)  && szProperty.equals("DSUPR$TYPE"))
            return true;
        if (szServiceID.equals(DSUserRegistry.NO_SERVICE)  && szProperty.equals("DSUPR$ROLE"))
            return true;
        if (szProperty.equals(DSUserRegistry.NO_PROPERTY)  && szModifier.equals(DSUserRegistry.NO_MODIFIER))
            return true;
        return false;
    }

    /**
     * For example, ("u", "s", "m", "p") gives "[username=u; serviceID=s; property=p; modifier=m]".
     * Property comes before modifier, even though the parameters are in the opposite order.
     */
    public static String toPropertyString(String username, String serviceid, String modifier, String propertyname)
    {
        return "[username=" + username + "; serviceID=" + serviceid + "; property=" + propertyname + "; modifier=" + modifier + "]";
    }
    
    public static String toPropertyString(String username, String serviceid, String modifier, String propertyname, String propertyvalue) {
        return "[username=" + username + "; serviceID=" + serviceid + "; property=" + propertyname + "; modifier=" + modifier + "; value=" + propertyvalue + "]"; 
    }

    public String toString()
    {
        return toPropertyString(m_szUserName, m_szServiceID, m_szModifier, m_szPropertyName, m_szPropertyValue);
    }
}
