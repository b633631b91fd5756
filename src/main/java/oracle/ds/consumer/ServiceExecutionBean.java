package oracle.ds.consumer;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Hashtable;

import javax.servlet.ServletRequest;

import oracle.ds.DSException;

/**
   * This bean can be used as the business logic bean in a Java Server Page (JSP).
   * It can be used to transform a user's HTML form into a DSRequest object and to
   * format a Oracle Delivery Service's response into a default transformation format.
   * It can also be used to instantiate a xhtml form for a given service ID so that it
   * can be embedded into a JSP.  This object can be extended to implement user defined
   * behaviors.
   * @see SchemaHandler for method details.
   */
public class ServiceExecutionBean
{
  // Service ID properties
  protected SchemaHandlerManager m_shMgr = new SchemaHandlerManager();

  /**
   * Null until setConnBean is called. executeRequest and schemaToHTMLForm both dereference it.
   */
  private ConnectionBean m_connBean = null;
  /**
   * Null until setFormUrl is called. It is used only when a handler is first created through
   * schemaToHTMLForm.
   */
  private String m_szFormUrl = null;

  /**
   * Execute a service synchronously. Process an HTML request, and returns the result string.
   * @param userHashtable
   *        the users input data.
   * @param szRenderType
   *        the formatting style of the result document, e.g. RSS.
   * @return
   *        the result document as a string, formatted with the
   *        style-sheet of the given type if one is given.
   * @exception IOException
   *            An IO exception.
   * @exception Exception
   *            Any other exception.
   */
  public String executeRequest(Hashtable userHashtable, String szRenderType) throws IOException, Exception
  {
    // With a null render type the raw XML response is returned. Otherwise it is transformed with
    // the service's renderer or the built-in fallback.
    return InOutRenderer.renderOutput(m_connBean.getConnection(), m_shMgr, userHashtable, szRenderType);
  }

  /**
   * Execute a service synchronously. Process an HTML request, and returns the result string.
   * @param servletRequest
   *        The servlet request - note the serviceID (named SERVICE_ID) must be passed in as a parameter.
   * @param szRenderType
   *        the szRenderType of the service result, e.g. RSS.
   * @return
   *        the result document as a string, formatted with the
   *        style-sheet of the given type if one is given.
   * @exception IOException
   *            An IO exception.
   * @exception Exception
   *            Any other exception.
   */
  public String executeRequest(ServletRequest servletRequest, String szRenderType) throws IOException, Exception
  {
    // The request must carry a SERVICE_ID parameter, or an exception is thrown.
    return InOutRenderer.renderOutput(m_connBean.getConnection(), m_shMgr, servletRequest, szRenderType);
  }

  /**
   * Return the ConnectionBean instance associated with this service.
   * @return
   *        a ConnectionBean instance
   */
  public ConnectionBean getConnBean()
  {
    return m_connBean;
  }

  /**
   * Return the URL to the XHTML form for this service.
   * @return
   *        the form URL used in this service
   */
  public String getFormUrl()
  {
    return m_szFormUrl;
  }

/**
 * Test driver for the ServiceExecutionBean Java bean class.
 * @exception Exception
 *            Any exception.
 */

  static public void main(String[] args) throws Exception
  {
    // Manual run: connects, executes one request rendered as RSS, then prints the form for another
    // service.
    ServiceExecutionBean delServiceBean;
    delServiceBean = new ServiceExecutionBean();

      ConnectionBean userConnBean = new ConnectionBean();
      userConnBean.setUsername("DSSYS");
      userConnBean.setPassword("DSSYS");

      userConnBean.setDriver("oracle.ds.driver.DSDirectDriver");
      userConnBean.setUrl("jdbc:oracle:oci8:@");
      userConnBean.connect();

      delServiceBean.setConnBean(userConnBean);

      delServiceBean.setFormUrl("");

      Hashtable ht = new Hashtable();

      // The remaining keys are slash-separated element paths. They are passed as form data to the
      // handler's createRequest.
      ht.put("SERVICE_ID", "urn:com.ual:travel.mileage");
      ht.put("/MileageReq/AccountNumber", "123");
      ht.put("/MileageReq/Password", "456");

      // If the service has no loadable RSS renderer, this prints the fallback stylesheet's output.
      String result = delServiceBean.executeRequest(ht, "RSS");

      System.out.println("Final Result:\n\r" + result);
      /* XHTML form */
      System.out.println("The XHTML form is: ");
      delServiceBean.schemaToHTMLForm("urn:com.cnnfn:finance.portfolio03", new PrintWriter(System.out, true));

      userConnBean.close();
  }

  /**
   * Return the service schema in an HTML form.  The generated document is
   * directly written to the specified output stream.
   * @param szServiceID the service ID
   * @param outputStream the PrintWriter that the method writes to.
   * @exception DSException
   */
  public void schemaToHTMLForm(String szServiceID, PrintWriter outputStream)
  throws DSException
  {
    // The cache is shared with executeRequest. A handler first created there has an empty form URL
    // and is reused here instead of m_szFormUrl.
    SchemaHandler sh = m_shMgr.getSchemaHandler(szServiceID);

    if(sh == null) {
      sh = m_shMgr.createSchemaHandler(szServiceID, m_connBean.getConnection(), m_szFormUrl);
    }

    sh.schemaToHTMLForm(outputStream);
  }

  /**
   * Set the connection bean for this service
   * @param bean a connection bean
   */
  public void setConnBean(ConnectionBean bean)
  {
    m_connBean = bean;
  }

  /**
   * Set the URL to the form to be used with this service bean.
   */
  public void setFormUrl(String szFormUrl)
  {
    m_szFormUrl = szFormUrl;
  }
}
