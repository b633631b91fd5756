// Stand-in for the in-database servlet engine's unpublish command: removes a servlet from a web
// context of the server's namespace. That engine cannot be had here, so invoking it fails with a
// NamingException saying so.
package oracle.aurora.mts.http.admin;

import javax.naming.NamingException;
import javax.naming.ServiceUnavailableException;

import oracle.aurora.namespace.shell.ToolImpl;

public class UnpublishServlet extends ToolImpl
{
  private final String context, servletName;

  public UnpublishServlet(String context, String servletName)
  {
    this.context = context;
    this.servletName = servletName;
  }

  public void parseArgs(String[] args) {}

  public void invoke() throws NamingException
  {
    throw new ServiceUnavailableException("in-database servlet engine absent: cannot unpublish "
      + servletName + " from " + context);
  }
}
