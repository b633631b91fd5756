/*
 * Carries which of the two events happened and the context of the application, with the object
 * that raised it as the event source.
 */
package oracle.jsp.event;

import java.util.EventObject;

import javax.servlet.ServletContext;

/** An application starts (id 0) or ends (id 1). */
public class ApplicationEvent extends EventObject {
  private int id;
  private ServletContext application;

  public ApplicationEvent(Object source, int id, ServletContext application) {
    super(source);
    this.id = id;
    this.application = application;
  }

  public int getId() { return id; }
  public ServletContext getApplication() { return application; }
}
