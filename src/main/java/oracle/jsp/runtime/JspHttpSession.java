package oracle.jsp.runtime;

import java.util.Enumeration;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionContext;

/**
 * Interface that defines the JspHttpSession API
 * 
 * @see javax.servlet.http.HttpSession
 */
public interface JspHttpSession
{
  /**
   * Declared separately rather than extending HttpSession, so an implementation is not itself an
   * HttpSession. The older value methods sit beside the attribute methods because both name styles
   * are kept.
   */
  void setAccessed();

  // This is a special method used by sessions.
  // It is not part of the standard session API. However, any implementation
  // can implement this. This is used to set the native session.

  void setNative(HttpSession session);
  void destroy();
  long getCreationTime();
  String getId();
  long getLastAccessedTime();
  int getMaxInactiveInterval();

  Object getValue(String name);
  String[] getValueNames();
  void putValue(String name, Object value);
  void removeValue(String name);

  void invalidate();

  void valueBound(HttpSessionBindingEvent event);
  void valueUnbound(HttpSessionBindingEvent event);
  boolean isNew();
  void setMaxInactiveInterval(int interval);
  Object getAttribute(String name);
  Enumeration getAttributeNames();
  void setAttribute(String name, Object value);
  void removeAttribute(String name);
  HttpSessionContext getSessionContext();
}
