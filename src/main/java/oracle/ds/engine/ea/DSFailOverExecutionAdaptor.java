package oracle.ds.engine.ea;

import java.io.IOException;
import java.io.Reader;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.comm.message.DSResponseMessage;
import oracle.ds.engine.DSAdaptor;
import oracle.ds.engine.DSAdaptorException;
import oracle.ds.engine.DSEngineExceptionConstants;
import oracle.ds.engine.ExecutionAdaptor;
import oracle.ds.engine.ExecutionManagerFactory;
import oracle.ds.engine.InputAliases;
import oracle.ds.engine.ProtocolException;
import oracle.ds.engine.ProtocolManager;
import oracle.ds.engine.ServiceProviderException;
import oracle.ds.registry.DService;
import oracle.ds.registry.DServiceRegistry;
import oracle.ds.utils.XMLUtils;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.NodeList;

/**
 * Runs the services listed in its ea-params one at a time, lowest priority number first, and
 * returns the first non-null response.
 */
public class DSFailOverExecutionAdaptor 
  extends DSAdaptor 
  implements ExecutionAdaptor, DSEngineExceptionConstants
{

  private static final String EA_FAILOVER_XSD = "failover_ea_params.xsd";
  /**
   * Service IDs in try order, filled by parseAdaptorParams. Index 0 is tried first.
   */
  private Vector m_vctServiceIDs = new Vector();



  /**
   * cTor.
   */ 
  public DSFailOverExecutionAdaptor() 
  {
  }


  /**
   * This method is called by the Framework (the {@link oracle.ds.engine.DSEngine DSEngine}
   * to execute a service using this adaptor.
   * 
   * @param  registry The assoicated service registry.
   * @param  emf      The execution manager factory to be used to get a handle
   *                  on the execution manager, to execute portion of the request.
   * @param  service  The service requested for execution.
   * @param  request  The service execution request.
   * @param  pm       The protocol manager.
   * @param  aliases  Parameter map for the XSLT processor.
   * @param  params   This is a <code>Reader</code> to read in the adaptor parameters
   *                  specific to this adaptor.
   * @return          The execution response object returned by the underlying  
   *                  service provider after execution.
   *
   */
  public Object execute( DServiceRegistry registry,
                         ExecutionManagerFactory emf,
                         DService service,
                         DSRequestMessage request,
                         ProtocolManager pm,
                         InputAliases aliases,
                         Reader params ) 
    throws  ServiceProviderException, 
            ProtocolException

  {
    m_dbg.verbose("FailOverEA.execute...");

    // Rejects a null registry, factory, request, aliases or params before any parsing. The service
    // and pm arguments are neither checked nor used here.
    sanityCheck(registry, emf, request, aliases, params);

    parseAdaptorParams(aliases, params);

    DSResponseMessage dsrm = null;
    // Failure of one candidate never ends the loop. A null ID, an ID the registry does not know, a
    // null response or any exception all move on to the next ID.
    for (int i = 0; i < m_vctServiceIDs.size(); i++) 
    {
      String szSrvcID = null;
      try
      {
        szSrvcID = (String)m_vctServiceIDs.elementAt(i);
        if (szSrvcID != null)
        {
          m_dbg.verbose(new StringBuffer("FailOverEA.execute. Executing  service: ").append(szSrvcID).toString());

          DService srvc = registry.lookupByServiceID(szSrvcID);
          if (srvc != null) 
          {
            // Each attempt executes the result of cloneRequest with MSG_SRVC_ID set to the
            // candidate, so the header is never set on request itself.
            DSRequestMessage req = (DSRequestMessage)request.cloneRequest();
            req.setHeaderValue("MSG_SRVC_ID", szSrvcID);
            dsrm = (DSResponseMessage)emf.getExecutionManager(srvc).execute(req);
            if (dsrm != null) {
              break;
            }
          }
        }
      }
      catch (Exception e)
      {
        // Wrapped as code 96 with the failing ID only so it can be logged; it is not thrown.
        ServiceProviderException spe = new DSAdaptorException(96, m_ctx, e, (Object)szSrvcID);
        m_dbg.terse(spe.getMessage());
        oracle.ds.utils.IOUtils.traceStackTrace(m_dbg, spe);
      }
    } // for

    // Reached with no response when every candidate failed or the list is empty; both cases give
    // code 97.
    if (dsrm == null)  {
      throw new DSAdaptorException(97, m_ctx);
    }

    m_dbg.verbose("FailOverEA.execute... Done.");
    return (Object)dsrm;
  } // execute()



  // returns XSD for validating the ea-params (specific to this adaptor).
  public String getAdaptorXSD()
  {
    return EA_FAILOVER_XSD;
  }



  /** Parsees the parameters from the parameter string specified in the
   *  service configuration.
   *  
   * @param aliases The XSLT variable parameter map.
   * @param params  A <code>Reader</code> to read in the adaptor parameters.
   * @throws DSAdaptorException If any errors occur.
   */
  private void parseAdaptorParams(InputAliases aliases, Reader params)
    throws DSAdaptorException
  {
    try 
    {
      DOMParser dp = new DOMParser();
      dp.setPreserveWhitespace(false);
      dp.parse(params);

      XMLDocument xmldoc = dp.getDocument();
      XMLElement xmlelm = (XMLElement) xmldoc.getDocumentElement();

      Hashtable hash = new Hashtable();
      // Only execute elements directly under the FAILOVER_EA_PARAMS root count. Their text is the
      // target, resolved as an alias, and the priority attribute is required.
      NodeList nl = xmlelm.selectNodes("/dsfoea:FAILOVER_EA_PARAMS/dsfoea:execute", XMLUtils.getSystemNSResolver());
      for (int i=0; i < nl.getLength(); i++) 
      {
        XMLNode xmln = (XMLElement)nl.item(i);

        String priority = xmln.valueOf("@priority", XMLUtils.getSystemNSResolver());
        String e = xmln.valueOf("text()", XMLUtils.getSystemNSResolver()).trim(); 
        // A missing priority or a blank target fails with code 95 and the 0-based element index;
        // the catch below wraps this again as code 11.
        if (e == null || e.length() == 0 || priority == null || priority.length() == 0)
        {
          throw new DSAdaptorException(95, m_ctx, new Integer(i));
        }

        //        resolve target from alias.
        String alias = resolveAlias(e, aliases);

        // Priority must parse as an integer, otherwise NumberFormatException ends in code 11. A
        // repeated priority keeps only the last target.
        hash.put(new Integer(priority), alias);
      } // for

      Object[] o = hash.keySet().toArray();
      // Integer keys sort numerically: priorities 3, 1, 2 give the try order 1, 2, 3, and -1 would
      // come before 0.
      Arrays.sort(o);

      for (int i=0; i < o.length; i++)
      {
        String serviceID = (String)hash.get(o[i]);
        m_vctServiceIDs.insertElementAt(serviceID, i);
      }       
    } 
    catch (Exception e) 
    {
      throw new DSAdaptorException(11, m_ctx, e);
    }

  } // parseAdaptorParams()



  private void sanityCheck(
                           DServiceRegistry registry,
                           ExecutionManagerFactory emf,
                           DSRequestMessage request,
                           InputAliases aliases,
                           Reader params
                           ) 

    throws DSAdaptorException 
  {
    if (registry == null) 
    {
      throw new DSAdaptorException(99, m_ctx, "null Service Registry");
    }

    if (emf == null) 
    {
      throw new DSAdaptorException(99, m_ctx, "null Execution Manager Factory");
    }

    if (request == null) 
    {
      throw new DSAdaptorException(99, m_ctx, "null DSRequest");
    }
    if (aliases == null)
    {
      throw new DSAdaptorException(99, m_ctx, "null Aliases");
    }
    if (params == null) 
    {
      throw new DSAdaptorException(99, m_ctx, "null AdaptorParams");
    }
  } // sanityCheck()



  public void validateParameters(Reader params)
    throws ServiceProviderException
  {
    super.validateParameters(params);
    try
    {
      // Rewinds params so the same Reader can be parsed again after super.validateParameters. A
      // Reader that cannot reset fails with code 11.
      params.reset();
    }
    catch (IOException ioe)
    {
      throw new DSAdaptorException(11, m_ctx, ioe);
    }

    // Parses with null aliases, only to check the structure of the parameters.
    parseAdaptorParams(null, params);
  }

} // class DSFailOverExecutionAdaptor
