/*
 * Carries a session event: its id, the application and the session, and for a start the request,
 * response and target that came with it. Every value is kept as given and read back through the
 * getters.
 */
package oracle.jsp.event;

import java.util.EventObject;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/** A session starts (with the request that started it) or ends. */
public class SessionEvent extends EventObject {
  private int id;
  private ServletContext application;
  private HttpSession session;
  private HttpServletRequest request;
  private HttpServletResponse response;
  private String target;

  public SessionEvent(Object source, int id, ServletContext application, HttpSession session,
                      HttpServletRequest request, HttpServletResponse response, String target) {
    // The source goes to EventObject, so it must not be null.
    super(source);
    this.id = id;
    this.application = application;
    this.session = session;
    this.request = request;
    this.response = response;
    this.target = target;
  }

  public int getId() { return id; }
  public ServletContext getApplication() { return application; }
  public HttpSession getSession() { return session; }
  public HttpServletRequest getRequest() { return request; }
  public HttpServletResponse getResponse() { return response; }
  public String getTarget() { return target; }
}
