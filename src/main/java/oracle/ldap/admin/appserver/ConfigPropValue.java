/*
 * Stores one property id and value pair and exposes both as editable properties; changes made
 * through setProp mark the pair modified and notify listeners.
 */
package oracle.ldap.admin.appserver;

import java.io.Serializable;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.PropertyException;

/**
 * One configured property of an AdminConfig: the property id and the value to use for it.
 */
public class ConfigPropValue extends AdminProp implements Serializable {
  public static final int PR_CONFIG_PROP_ID    = 2689792;
  public static final int PR_CONFIG_PROP_VALUE = 7932673;

  /**
   * Transient: after deserialization the owner is null, and the name property falls back to hex.
   */
  transient AdminConfig m_owner;
  int m_propId;
  Object m_value;

  public ConfigPropValue(AdminConfig owner, int propId, Object value) {
    m_owner = owner;
    m_propId = propId;
    m_value = value;
  }

  public void registerMessages() {
    super.registerMessages();
    registerProp(PR_CONFIG_PROP_ID, "Property", "The id of the configured property");
    registerProp(PR_CONFIG_PROP_VALUE, "Value", "The value configured for the property");
    unregisterProp(PR_NAME);
    unregisterProp(PR_DISPLAY_NAME);
  }

  public int getPropId() { return m_propId; }

  public Object getValue() { return m_value; }

  public Object getProp(int propId) throws PropertyException {
    switch (propId) {
      case PR_CONFIG_PROP_ID:  return new Integer(m_propId);
      case PR_CONFIG_PROP_VALUE: return m_value;
      // With an owner this is its property name; without one it is the id in hex, so 255 gives
      // 0xff.
      case 1114113: return m_owner == null ? "0x" + Integer.toHexString(m_propId) : m_owner.getPropName(m_propId);
    }
    return super.getProp(propId);
  }

  public void setProp(int propId, Object val) throws PropertyException {
    switch (propId) {
      case PR_CONFIG_PROP_ID:
        // The id must arrive as an Integer; any other type throws ClassCastException.
        m_propId = ((Integer)val).intValue();
        break;
      case PR_CONFIG_PROP_VALUE:
        m_value = val;
        break;
      default:
        // Other properties return early, so they neither set the modified flag nor send an event
        // here.
        super.setProp(propId, val);
        return;
    }
    setModified(true);
    sendAdminPropertyChangeEvents(propId, val);
  }

  public String toString() {
    // For example, id 255 with value true gives ConfigPropValue 0xff=true.
    return "ConfigPropValue 0x" + Integer.toHexString(m_propId) + "=" + m_value;
  }
}
