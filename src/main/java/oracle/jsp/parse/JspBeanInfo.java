/*
 * Describes one bean of a page and caches its readable properties by name. loadBean must run
 * before introspection can find anything, because getGetProperty introspects only when beanClass
 * is set. Entries can also be put in with addGet and dropped with removeCachedGet.
 */
package oracle.jsp.parse;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.Hashtable;

/**
 * A bean a page defines (jsp:useBean and the like): its name, class and
 * scope, and its readable properties, found by introspection when asked.
 */
public class JspBeanInfo {
  public String name;
  public String className;
  public int scope;
  public Class beanClass;
  private Hashtable gets = new Hashtable();

  public JspBeanInfo(String name, String className, int scope) {
    this.name = name;
    this.className = className;
    this.scope = scope;
  }

  public JspBeanInfo(String name, String className) {
    // Same as the three-argument form, with scope 1.
    this(name, className, 1);
  }

  /** Loads the bean's class; false if it cannot be found. */
  public boolean loadBean(JspParseState ps) {
    beanClass = JspUtils.loadClass(className, ps);
    return beanClass != null;
  }

  public void addGet(String prop, JspBeanPropertyInfo info) {
    gets.put(prop, info);
  }

  public void removeCachedGet(String prop) {
    gets.remove(prop);
  }

  /** The readable property prop, or null. */
  public JspBeanPropertyInfo getGetProperty(String prop, boolean generating) {
    // On a cache miss the bean class is introspected, and a property named prop that has a read
    // method is cached under its getter's name, marked as not a field. A property without a
    // getter, a missing class or an introspection failure gives null. Such misses are not cached,
    // so each one introspects again.
    JspBeanPropertyInfo info = (JspBeanPropertyInfo)gets.get(prop);
    if (info == null && beanClass != null) {
      try {
        BeanInfo bi = Introspector.getBeanInfo(beanClass);
        PropertyDescriptor[] pds = bi.getPropertyDescriptors();
        for (int i = 0; i < pds.length; i++)
          if (pds[i].getName().equals(prop) && pds[i].getReadMethod() != null) {
            info = new JspBeanPropertyInfo(pds[i].getReadMethod().getName(), pds[i].getPropertyType(), false);
            gets.put(prop, info);
          }
      } catch (Exception e) {
      }
    }
    return info;
  }

  public JspBeanPropertyInfo getDefaultGetProperty(boolean generating) {
    // The default readable property is the one named value.
    return getGetProperty("value", generating);
  }

  public JspBeanPropertyInfo getDefaultSetProperty(boolean generating) {
    return null;
  }
}
