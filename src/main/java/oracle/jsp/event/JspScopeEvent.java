/*
 * Describes an object leaving a scope: the application, the holder the object was stored in, its
 * name and the scope number.
 */
package oracle.jsp.event;

import java.util.EventObject;

import javax.servlet.ServletContext;

/** An object stored in a scope (page, request, session, application) goes out of that scope. */
public class JspScopeEvent extends EventObject {
  private ServletContext application;
  private String name;
  private int scope;

  /** container is the page context, request, session or context that held the object. */
  public JspScopeEvent(ServletContext application, Object container, String name, int scope) {
    // The holder becomes the EventObject source, which getContainer returns; EventObject rejects a
    // null source.
    super(container);
    this.application = application;
    this.name = name;
    this.scope = scope;
  }

  public ServletContext getApplication() { return application; }
  public Object getContainer() { return getSource(); }
  public String getName() { return name; }
  public int getScope() { return scope; }
}
