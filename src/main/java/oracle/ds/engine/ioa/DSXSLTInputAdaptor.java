/*
 * Applies the parameter stylesheet to an incoming request's XML and stores the transformed result
 * back in the request. process first checks the registry and the request, then stores them and the
 * aliases in the shared fields. It then runs the inherited transform and wraps the returned
 * fragment in a new document.
 */
package oracle.ds.engine.ioa;

import java.io.IOException;
import java.io.Reader;

import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.engine.DSAdaptorException;
import oracle.ds.engine.DSEngineExceptionConstants;
import oracle.ds.engine.InputAdaptor;
import oracle.ds.engine.InputAliases;
import oracle.ds.engine.ServiceProviderException;
import oracle.ds.registry.DService;
import oracle.ds.registry.DServiceRegistry;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLDocumentFragment;

public class DSXSLTInputAdaptor extends DSXSLTAdaptor
                                implements InputAdaptor,
                                           DSEngineExceptionConstants {

  private static final String  XSLT_IA_XSD = "xslt_ia_params.xsd";

  public String getAdaptorXSD() {
    return XSLT_IA_XSD;
  }

  /**
   * Selects the stylesheet container in the input-adaptor parameter namespace, at any depth in the
   * parameter document.
   */
  protected String getXSLTXPath() {
    return "//dsxsltia:XSLT";
  }

  public boolean isCompliantToInputSchema() {
    return false;
  }

  public void process(DServiceRegistry dsr,
                      DService serv, DSRequestMessage request,
                      InputAliases aliases, Reader encodedParams) throws
                                                         ServiceProviderException {

    m_dbg.verbose("DSXSLTIA.process...");

    sanityCheck(dsr, request);
    m_dsr = dsr;
    m_aliases = aliases;
    XMLDocumentFragment xdf =
      applyXSLT(request.getXML(), encodedParams, null, null, null);

    // The fragment's children become the content of the new document; a failure in setXML is
    // reported as error 2.
    XMLDocument xmlDoc = new XMLDocument();
    xmlDoc.appendChild(xdf);

    try {
      request.setXML(xmlDoc);
    }catch (IOException e){
      throw new DSAdaptorException(2, m_ctx, e);
    }
    m_dbg.verbose("DSXSLTIA.process... Done.");
  }

  /**
   * Rejects a missing registry or a missing request with error 99 before any shared field is
   * changed.
   */
  private void sanityCheck(DServiceRegistry dsr,
                           DSRequestMessage request) throws
                                                     DSAdaptorException {
    if (dsr == null)
      throw new DSAdaptorException(99,
                                   m_ctx, "null Service Registry");

    if (request == null)
      throw new DSAdaptorException(99,
                                   m_ctx, "null DSRequest");
  }


}
