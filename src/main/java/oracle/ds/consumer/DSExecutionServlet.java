/*
 * Serves GET and POST alike through doBoth, which either writes an HTML input form for a service
 * or executes the request and writes the result as XML. init builds one shared execution bean
 * holding a connection configured from init parameters. destroy closes that connection.
 */
package oracle.ds.consumer;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.ds.DSException;
import oracle.ds.registry.DSClassificationConstants;

public class DSExecutionServlet extends HttpServlet 
								implements DSClientRequestConstants, 
											DSClassificationConstants
{
	/**
	 * Created in init and shared by every request; set back to null if any step of init throws.
	 */
	private ServiceExecutionBean	m_seb = null;
	/**
	 * Passed to each executeRequest call; init sets it to "RSS".
	 */
	private String				    m_szRendererType = null;
	
	public DSExecutionServlet()
	{}
	
	public void destroy()
	{
		super.destroy();
		
		try
		{
			// Exceptions are only printed, so shutdown carries on.
			m_seb.getConnBean().close();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
	
	public void doBoth(HttpServletRequest request, 
						HttpServletResponse	response) 
		throws ServletException, IOException
	{
		// ds_input takes precedence: only the form for SERVICE_ID is written, and execution is
		// skipped.
		if(request.getParameter("ds_input") != null)
		{
			try
			{
				m_seb.schemaToHTMLForm(request.getParameter("SERVICE_ID"),
									   response.getWriter());
			}
			catch(DSException ex)
			{
				ex.printStackTrace(response.getWriter());
			}
			
			return;
		}
		else if(request.getParameter("ds_connect") != null)
		{
			// Reconnects before executing; a failure is printed to the response, but execution
			// still runs.
			try
			{
				m_seb.getConnBean().connect();
			}
			catch(Exception ex)
			{
				ex.printStackTrace(response.getWriter());
			}
		}
		
		try
		{
			String szResult = m_seb.executeRequest(request, m_szRendererType);
			// The XML content type is set only after execution succeeds; error traces are written
			// without it.
			response.setContentType("text/xml");
			response.getWriter().println(szResult);
		}
		catch(Exception ex)
		{				
			ex.printStackTrace(response.getWriter());
		}
	}
	
	public void doGet(HttpServletRequest request, 
                    HttpServletResponse response) 
                    throws ServletException, IOException 
	{	
		doBoth(request, response);
	}

    public void doPost(HttpServletRequest request, HttpServletResponse response) 
                     throws ServletException, IOException 
	{
		doBoth(request, response);
	}
	
	public void init(ServletConfig config) 
  		throws ServletException	
	{
    	super.init(config);

		try
		{
			m_seb = new ServiceExecutionBean();
		
			ConnectionBean cb = new ConnectionBean();
			
			String szUsername = config.getInitParameter("DS_USERNAME");
			String szPassword = config.getInitParameter("DS_PASSWORD");
			String szDSDriver = "oracle.ds.driver.DSDirectDriver";
			String szDSUrl = "jdbc:oracle:oci8:@db816";
			String szFormUrl = "";
			
			cb.setUsername(szUsername);
			cb.setPassword(szPassword);
			cb.setDriver(szDSDriver);
			cb.setUrl(szDSUrl);
			// Connects before the first request; an exception here leaves m_seb null.
			cb.connect();
			
			m_seb.setConnBean(cb);
			
			m_seb.setFormUrl(szFormUrl);
			
			m_szRendererType = "RSS";
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			m_seb = null;
		}
	}
}
