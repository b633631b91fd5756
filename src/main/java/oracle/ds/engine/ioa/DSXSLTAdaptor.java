/*
 * Provides the shared XSLT step for the input and output adaptors. A source document, either
 * parsed from a Reader or passed in ready-made, may first be wrapped together with a service
 * descriptor. It is then transformed by a stylesheet embedded in the adaptor's parameter XML. Each
 * transform calls parseAdaptorParams first because that call fills m_xsldoc and m_szAppendService,
 * which appendServiceDescriptor and getXSLT then read; subclasses set m_dsr and m_aliases before
 * calling in. The subclass supplies the XPath of the stylesheet's container element through
 * getXSLTXPath, and without a stylesheet the source passes through unchanged.
 */
package oracle.ds.engine.ioa;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.URL;

import oracle.ds.engine.DSAdaptor;
import oracle.ds.engine.DSAdaptorException;
import oracle.ds.engine.DSEngineExceptionConstants;
import oracle.ds.engine.InputAliases;
import oracle.ds.engine.ServiceProviderException;
import oracle.ds.registry.DService;
import oracle.ds.registry.DServiceRegistry;
import oracle.ds.utils.IOUtils;
import oracle.ds.utils.XMLUtils;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLDocumentFragment;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XMLParseException;
import oracle.xml.parser.v2.XSLException;
import oracle.xml.parser.v2.XSLProcessor;
import oracle.xml.parser.v2.XSLStylesheet;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public abstract class DSXSLTAdaptor extends DSAdaptor
                                    implements DSEngineExceptionConstants {

  /**
   * Service ID taken from the applyWithServiceDescriptor attribute after alias resolution; while
   * it is null, no descriptor is wrapped around the source.
   */
  protected String         m_szAppendService = null;

  /**
   * Aliases used to resolve both the descriptor service ID and the alias elements inside the
   * stylesheet container; the subclass sets them before a transform.
   */
  protected InputAliases   m_aliases         = null;

  /**
   * Parsed parameter document holding the stylesheet container; each parseAdaptorParams call with
   * a non-null reader replaces it, and a null reader leaves it as it was.
   */
  protected XMLDocument    m_xsldoc          = null;

  /**
   * Registry used to look up the descriptor service; while it is null, the wrapping step does
   * nothing.
   */
  protected DServiceRegistry m_dsr           = null;


  protected DSXSLTAdaptor() {
    m_szAppendService = null;
    m_aliases         = null;
    m_xsldoc          = null;
    m_dsr             = null;
  }

  // Wraps the service descriptor and the original content in a MESSAGE element.
  private void appendServiceDescriptor(XMLDocument ctx) throws
                                                       DSAdaptorException {
    // The service ID and the registry are both required; if either is missing, the source document
    // is left untouched.
    if (m_szAppendService == null) return;
    if (m_dsr == null) return;
    try {
      // Any failure from here on, including a lookup that yields no service and so fails at toXML,
      // is reported as adaptor error 2 through the catch below.
      DService service = m_dsr.lookupByServiceID(m_szAppendService);
      XMLNode serviceDescriptorXML = service.toXML();
      XMLDocument srcDoc =(XMLDocument)serviceDescriptorXML.getOwnerDocument();
      XMLElement srcContent = (XMLElement)ctx.getDocumentElement();
      XMLElement message = (XMLElement)ctx.createElement("MESSAGE");
      // The descriptor is moved in first and the original root second, so inside MESSAGE the
      // descriptor comes before the content.
      XMLUtils.moveNode(message, srcDoc, serviceDescriptorXML);
      XMLUtils.moveNode(message, ctx, srcContent);
      ctx.appendChild(message);
    } catch (Exception e) {
      throw new DSAdaptorException(2, m_ctx, e);
    }
  }


  /**
   * Convenience form with no base URL and no DTD, so the source is parsed with neither.
   */
  protected XMLDocumentFragment applyXSLT(Reader reader,
                                          Reader paramReader) throws
                                                           DSAdaptorException {

    return applyXSLT(reader, paramReader, null, null, null);
  }


  /**
   * Parses the reader into a document, turning any parse failure into error 20, then passes the
   * document to the document-based form.
   */
  protected XMLDocumentFragment applyXSLT(Reader reader,
                                          Reader paramReader,
                                          String baseURL,
                                          String dtdSystemId,
                                          String dtdPublicId) throws
                                                           DSAdaptorException {

    XMLDocument doc = null;
    try {
      profile(true,  "DSXSLA.getDocument");
      doc = getDocument(reader, baseURL, dtdSystemId, dtdPublicId);
      profile(false, "DSXSLA.getDocument");
    } catch (Exception e) {
      throw new DSAdaptorException(20, m_ctx, e);
    }

    return applyXSLT(doc, paramReader, baseURL, dtdSystemId, dtdPublicId);
  }


  /**
   * Runs the full transform on a parsed document: it loads the parameters, optionally wraps the
   * document, fetches the stylesheet and applies it, returning the result as a fragment; the URL
   * and DTD arguments are not used in this form.
   */
  protected XMLDocumentFragment applyXSLT(XMLDocument xmlDoc,
                                          Reader paramReader,
                                          String baseURL,
                                          String dtdSystemId,
                                          String dtdPublicId) throws
                                                           DSAdaptorException {
    // A null document gets error 20, the same code the reader form uses for parse failures.
    if (xmlDoc == null)
      throw new DSAdaptorException(20,
                                   m_ctx, xmlDoc);

    try {
      // This call must come first because it sets m_xsldoc and m_szAppendService, which the next
      // two steps read; a null reader keeps the values left by an earlier call.
      parseAdaptorParams(paramReader);
      appendServiceDescriptor(xmlDoc);
      IOUtils.traceXMLDocument(m_dbg,xmlDoc,
                               "Source XML Document for the XSLT");
      profile(true,  "DSXSLA.getXSLT");
      XSLStylesheet xsl = getXSLT();
      profile(false, "DSXSLA.getXSLT");
      // With no stylesheet, the source content is moved into a fragment of a fresh document, so
      // callers get the same return type with or without a transform.
      if (xsl == null) {
        XMLDocument doc = new XMLDocument();
        XMLDocumentFragment docFrag = (XMLDocumentFragment)doc.createDocumentFragment();
        XMLUtils.moveDoc(docFrag , xmlDoc);
        return docFrag;
      } else {
        XSLProcessor xslProcessor = new XSLProcessor();
        xslProcessor.showWarnings(false);
        profile(true,  "DSXSLA.processXSL");
        XMLDocumentFragment docFrag = xslProcessor.processXSL(xsl, xmlDoc);
        profile(false, "DSXSLA.processXSL");
        return docFrag;
      }
    } catch (XSLException eX) {
      throw new DSAdaptorException(21, m_ctx, eX);
    }
  }

  /**
   * Performs the same steps as the fragment form, but streams the result to the writer instead of
   * returning it; without a stylesheet, the source document itself is printed.
   */
  protected void applyXSLTWithWriter(XMLDocument xmlDoc,
                                   Reader paramReader,
                                   Writer writer) throws
                                                     DSAdaptorException {
    if (xmlDoc == null)
      throw new DSAdaptorException(20,
                                   m_ctx, xmlDoc);

    try {
      parseAdaptorParams(paramReader);
      appendServiceDescriptor(xmlDoc);
      IOUtils.traceXMLDocument(m_dbg,xmlDoc,
                               "Source XML Document for the XSLT");
      profile(true,  "DSXSLA.getXSLT");
      XSLStylesheet xsl = getXSLT();
      profile(false, "DSXSLA.getXSLT");
      if (xsl == null) {
        xmlDoc.print(new PrintWriter(writer));
        return;
      } else {
        XSLProcessor xslProcessor = new XSLProcessor();
        xslProcessor.showWarnings(false);
        profile(true,  "DSXSLA.processXSL");
        xslProcessor.processXSL(xsl, xmlDoc,
                                new PrintWriter(writer));
        profile(false, "DSXSLA.processXSL");
      }
    } catch (XSLException eX) {
      throw new DSAdaptorException(21, m_ctx, eX);
    } catch (IOException eIO) {
      throw new DSAdaptorException(21, m_ctx, eIO);
    }
  }


  /**
   * Builds a parser for one document: relative references resolve against baseURL when one is
   * given, and a malformed baseURL throws MalformedURLException before any parsing starts.
   */
  private DOMParser createDOMParser(String baseURL,
                                    String dtdSystemId,
                                    String dtdPublicId) throws
                                                         MalformedURLException,
                                                         SAXException,
                                                         IOException,
                                                         XMLParseException {
    DOMParser    parser = new DOMParser();

    if (baseURL != null) {
      URL url = new URL(baseURL);
      parser.setBaseURL(url);
    }

    // The DTD is preloaded only when both ids are present; with just one of them, this step is
    // skipped.
    if (dtdSystemId != null && dtdPublicId != null) {
      parser.parseDTD(dtdSystemId, dtdPublicId);
      parser.setDoctype(parser.getDoctype());
    }

    ignoreExternalEntities(parser);

    return parser;

  }

  /**
   * Installs a resolver that answers every external entity request with an empty reader, so
   * entities declared outside the document add no content to it.
   */
  private static void ignoreExternalEntities(DOMParser parser) {
    parser.setEntityResolver(new EntityResolver() {
      public InputSource resolveEntity(String publicId, String systemId) {
        return new InputSource(new StringReader(""));
      }
    });
  }

  /**
   * The stream and reader variants both use createDOMParser, so they get the same base URL, DTD
   * and entity handling.
   */
  protected XMLDocument getDocument(InputStream is,
                                    String baseURL,
                                    String dtdSystemId,
                                    String dtdPublicId) throws
                                                        MalformedURLException,
                                                        SAXException,
                                                        IOException,
                                                        XMLParseException {
    DOMParser    parser = createDOMParser(baseURL, dtdSystemId, dtdPublicId);
    parser.parse(is);
    return parser.getDocument();
  }

  protected XMLDocument getDocument(Reader inputReader,
                                    String baseURL,
                                    String dtdSystemId,
                                    String dtdPublicId) throws
                                                         MalformedURLException,
                                                         SAXException,
                                                         IOException,
                                                         XMLParseException {
    DOMParser    parser = createDOMParser(baseURL, dtdSystemId, dtdPublicId);
    parser.parse(inputReader);
    return parser.getDocument();
  }



  /**
   * Finds the container element named by getXSLTXPath in the parameter document, resolves the
   * alias elements in it, and copies its xsl:stylesheet child into a new document to build the
   * stylesheet. It returns null when there are no parameters, no container or no stylesheet child,
   * and turns any other failure into error 21.
   */
  protected XSLStylesheet getXSLT() throws DSAdaptorException {
    if (m_xsldoc == null)
      return null;

    XMLElement xsl = null;
    try {
      // Fixed base URL passed with the stylesheet, so relative references inside it are taken
      // against file:/.
      URL url = new URL("file:/");

      XMLNode xsltIA = (XMLElement)((XMLNode)m_xsldoc).selectSingleNode(
        getXSLTXPath(),
        XMLUtils.getSystemNSResolver()
      );
      if (xsltIA == null)
        return null;

      // Aliases are resolved in the parameter document before the stylesheet is copied from it,
      // so the stylesheet sees resolved values.
      resolveAliasElements();

      xsl = (XMLElement)xsltIA.selectSingleNode(
        "xsl:stylesheet", XMLUtils.getSystemNSResolver());

      if (xsl == null)
        return null;

      // A deep copy imported into its own document makes the stylesheet the root of a standalone
      // document and leaves m_xsldoc unchanged.
      XMLDocument newDoc = new XMLDocument();
      newDoc.appendChild(newDoc.importNode(xsl, true));

      XSLStylesheet xslt = new XSLStylesheet(newDoc, url);
      IOUtils.traceXMLDocument(m_dbg,newDoc,
                               "DSXSLA.getXSLT");
      return xslt;
    } catch (NullPointerException npe) {
      throw new DSAdaptorException(21, m_ctx, npe);
    } catch (Exception e) {
      throw new DSAdaptorException(21, m_ctx, e);
    }
  }

  protected abstract String getXSLTXPath();

  /**
   * Parses the parameter XML with whitespace kept and external entities ignored, stores it in
   * m_xsldoc, and reads the container's applyWithServiceDescriptor attribute. A missing or blank
   * value leaves m_szAppendService as it was; any other value is alias-resolved before it is
   * stored. Parse or resolution failures become error 21.
   */
  protected void parseAdaptorParams(Reader paramReader) throws
                                                       DSAdaptorException {
    if (paramReader == null) {
      m_dbg.verbose("DSXSLTOA.parseAdaptorParams. No parameters supplied.");
      return;
    }
    try {
      DOMParser dp = new DOMParser();
      dp.setPreserveWhitespace(true);
      ignoreExternalEntities(dp);
      dp.parse(paramReader);
      m_xsldoc = dp.getDocument();
      String szService =
        ((XMLNode)m_xsldoc).valueOf(getXSLTXPath() +
                                    "/@applyWithServiceDescriptor",
                                    XMLUtils.getSystemNSResolver()
      );
      if (szService != null && szService.trim().length() != 0)
        m_szAppendService = resolveAlias(szService, m_aliases );
    } catch (Exception e) {
      throw new DSAdaptorException(21, m_ctx, e);
    }
  }

  /**
   * Throws error 11 when the parameter document has no container at the subclass XPath; getXSLT
   * checks for the container before calling this method.
   */
  private void resolveAliasElements() throws DSAdaptorException {

    XMLElement xslt = null;

    try {
      xslt = (XMLElement)((XMLNode)m_xsldoc).selectSingleNode(getXSLTXPath(),
                                                              XMLUtils.getSystemNSResolver());
    } catch (XSLException x) {
      throw new DSAdaptorException(21, m_ctx, x);
    }
    if (xslt == null)
       throw new DSAdaptorException(11, m_ctx,
                                      "no XSLT");

    resolveAliasesInXSLT(xslt, m_aliases);

  }


  /**
   * Reads the whole alias text once so it can feed three separate readers, and accepts blank input
   * without further checks. Otherwise it runs the base checks, parses the parameters and builds
   * the stylesheet, so a stylesheet that fails to build is rejected here rather than at request
   * time. m_xsldoc is left holding the validated document.
   */
  public void validateParameters(Reader aliases) throws
                                                 ServiceProviderException {
    String data = null;
    try {
      data = IOUtils.toString(aliases);
    } catch (IOException ioe) {
      throw new DSAdaptorException(11, m_ctx, ioe);
    }

    if (data.trim().length() == 0)
      return;

    super.validateParameters(new StringReader(data));
    parseAdaptorParams(new StringReader(data));
    getXSLT();
  }

}
