package oracle.ds.engine.ea;

import java.io.Reader;

import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.engine.DSAdaptor;
import oracle.ds.engine.ExecutionAdaptor;
import oracle.ds.engine.ExecutionManagerFactory;
import oracle.ds.engine.InputAliases;
import oracle.ds.engine.ProtocolException;
import oracle.ds.engine.ProtocolManager;
import oracle.ds.engine.ServiceProviderException;
import oracle.ds.registry.DService;
import oracle.ds.registry.DServiceRegistry;

/**
 * Passes the whole request to the protocol manager. No other service is looked up or executed
 * here.
 */
public class DSSimpleServiceExecutionAdaptor extends DSAdaptor
  implements ExecutionAdaptor
{


  /**
   * cTor.
   */ 
  public DSSimpleServiceExecutionAdaptor() {}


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
    m_dbg.verbose("SimpleEA.excute...");

    Object response = null;

    try
    {
      // Profiling covers only pm.execute. An exception skips the closing profile call, while the
      // finally still logs Done and the exception propagates.
      profile(true, "PM.execute");
      // The registry, emf, service and params arguments are ignored; only pm and aliases reach
      // this call.
      response = pm.execute(request, aliases);
      profile(false, "PM.execute");
    }
    finally
    {
      m_dbg.verbose("SimpleEA.excute... Done.");
    }

    return response;
  } // execute()


  // returns XSD for validating the ea-params (specific to this adaptor).
  public String getAdaptorXSD()
  {
    return "";
  }

  /**
   * Accepts any params without reading them.
   */
  public void validateParameters(Reader ea_params)
    throws ServiceProviderException
  {
  }

} // class DSSimpleServiceExecutionAdaptor
