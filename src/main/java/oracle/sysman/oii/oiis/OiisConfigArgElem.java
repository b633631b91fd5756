/*
 * Describes one argument for a configuration tool: its internal name, command-line switch,
 * platforms, the install and deinstall modes it applies to, and its value. The name is fixed at
 * construction and the other fields are plain setters and getters. getValue(true) lets callers get
 * a resource bundle placeholder instead of the value of an argument marked secure.
 */
package oracle.sysman.oii.oiis;

import java.util.Vector;

import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiisConfigArgElem {
    private String m_intName;
    private String m_switch;
    private Vector m_plats;
    /**
     * When true, getValue(true) hides the real value.
     */
    private boolean m_bSecure;
    private boolean m_bInteractiveInstall;
    private boolean m_bSilentInstall;
    private boolean m_bInteractiveDeinstall;
    private boolean m_bSilentDeinstall;
    /**
     * Null until setValue is called.
     */
    private String m_value;

    public OiisConfigArgElem(String name) {
        m_intName = name;
    }

    public boolean isSecure() {
        return m_bSecure;
    }

    public void setSecure(boolean b) {
        m_bSecure = b;
    }

    public String getInternalName() {
        return m_intName;
    }

    public String getSwitch() {
        return m_switch;
    }

    public void setSwitch(String name) {
        m_switch = name;
    }

    public Vector getPlats() {
        return m_plats;
    }

    public void setPlats(Vector v) {
        m_plats = v;
    }

    public void setInteractiveInstall(boolean bVal) {
        m_bInteractiveInstall = bVal;
    }

    public void setSilentInstall(boolean bVal) {
        m_bSilentInstall = bVal;
    }

    public void setInteractiveDeinstall(boolean bVal) {
        m_bInteractiveDeinstall = bVal;
    }

    public void setSilentDeinstall(boolean bVal) {
        m_bSilentDeinstall = bVal;
    }

    public boolean isInteractiveInstall() {
        return m_bInteractiveInstall;
    }

    public boolean isSilentInstall() {
        return m_bSilentInstall;
    }

    public boolean isInteractiveDeinstall() {
        return m_bInteractiveDeinstall;
    }

    public boolean isSilentDeinstall() {
        return m_bSilentDeinstall;
    }

    public void setValue(String val) {
        m_value = val;
    }

    public String getValue() {
        return m_value;
    }

    // If this argument is secure i.e. m_bSecure is set to true,
    // lookup the protected string from the resource bundle else return the actual value
    public String getValue(boolean bOmit)
    {
        String value = getValue();
        // Only bOmit true together with a secure argument swaps in the bundle text;
        // getValue(false) on a secure argument, or getValue(true) on a plain one, returns the
        // stored value.
        if (bOmit && isSecure())
        {
            value = OiixResourceBundle.getString("S_LOG_PROTECTED_VALUE");
        }
        return value;     
    }
}
