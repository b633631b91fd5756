/*
 * Keeps an AdminConfig's filters as children of an AdminList that has no parent and starts with an
 * empty vector. Each update is forwarded to an owner as a property change event.
 */
package oracle.ldap.admin.appserver;

import java.io.Serializable;
import java.util.Vector;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.PropertyException;

/**
 * One of the filter lists of an AdminConfig (property, child or command filters). The filters are
 * the list's children; the transformer owner hears about every change of the list.
 */
public class ConfigFilterList extends AdminList implements Serializable {
  /**
   * Transient, so a deserialized list has no owner until one is set again, and update then
   * notifies nobody.
   */
  transient AdminProp m_transformerOwner;

  public ConfigFilterList(String displayName) {
    super(null, displayName, new Vector());
  }

  public int size() {
    return countChildren();
  }

  public Object getFilterAt(int i) {
    return nthChild(i);
  }

  public void setTransformerOwner(AdminProp owner) throws PropertyException {
    m_transformerOwner = owner;
  }

  public void update() {
    super.update();
    if (m_transformerOwner != null)
      m_transformerOwner.sendAdminPropertyChangeEvents(273612805, null);
  }
}
