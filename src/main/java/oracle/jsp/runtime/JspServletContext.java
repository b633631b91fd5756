/*
 * Declares destroy plus the ServletContext methods under the same signatures, so a context object
 * can be handled through this type when the container reports servlet version 1. HttpJsp casts to
 * it in that case. When a context is an instance of this type, HttpJsp also walks its attributes
 * to notify scope listeners.
 */
package oracle.jsp.runtime;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;

import javax.servlet.RequestDispatcher;
import javax.servlet.Servlet;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;

/**
 * Interface that defines the JspServletContext API
 * 
 * @see javax.servlet.ServletContext
 */
public interface JspServletContext 
{
  public void destroy();

  // Methods from the ServletContext API

  public Object getAttribute(String name);
  /**
   * HttpJsp uses this to enumerate attributes when it sends the application release event.
   */
  public Enumeration getAttributeNames();
  public void setAttribute(String name, Object object);
  public void removeAttribute(String name);

  public ServletContext getContext(String uripath);
  public int getMajorVersion();
  public int getMinorVersion();
  public String getMimeType(String file);
  public String getRealPath(String path);

  public URL getResource(String path) throws MalformedURLException;
  public InputStream getResourceAsStream(String path);

  public RequestDispatcher getRequestDispatcher(String path);

  public String getServerInfo();

  public void log(String msg, Throwable t);
  public void log(String msg);

  public RequestDispatcher getNamedDispatcher(String name);
  public String getInitParameter(String key);
  public Enumeration getInitParameterNames();

  /**
   * Takes the exception before the message, the reverse of log(String, Throwable) above.
   */
  public void log(Exception exc, String msg);

  public Servlet getServlet(String name) throws ServletException;
  public Enumeration getServletNames();
  public Enumeration getServlets();
}
