/*
 * Runs services chosen by an XML parameter document whose root's first child must be a switch
 * element. Each switch picks a case whose value matches an input alias, or else the default. Each
 * execute element inside the chosen case runs one service. Each result is wrapped in a SERVICE
 * element under a SERVICE_RESPONSE_SET root, and the whole document is returned as one
 * DSResponseMessage. Per-call state lives in fields that execute sets before any processing: the
 * registry, factory, request, aliases and response document. parseAdaptorParams must run before
 * processChildren, because processChildren walks the m_xmldoc that parsing fills.
 */
package oracle.ds.engine.ea;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;

import oracle.ds.DSException;
import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.comm.message.DSResponse;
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
import oracle.xml.parser.v2.XMLNSNode;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XMLParser;
import oracle.xml.parser.v2.XSLException;

import org.w3c.dom.NodeList;

/**
 * The DSConditionalExecutionAdaptor provides a way to control service execution
 * based upon a switch statement keyed by the value of an input alias.
 *
 */
public class DSConditionalExecutionAdaptor extends DSAdaptor
	implements ExecutionAdaptor, DSEngineExceptionConstants
{
    /**
     * Name of the parameter schema, returned by getAdaptorXSD.
     */
    private static final String EA_COND_XSD = "conditional_ea_params.xsd";
    private static final String SWITCH = "switch";
    private static final String EXECUTE = "execute";
    /**
     * CASE and DEFAULT are prefixed XPath steps, and ON and VALUE are attribute paths; all four
     * are evaluated with XMLUtils.getSystemNSResolver().
     */
    private static final String CASE = "dscondea:case";
    private static final String DEFAULT = "dscondea:default";
    private static final String ON = "@on";
    private static final String VALUE = "@value";
    private static final String SERVICE = "SERVICE";
    private static final String NAME = "name";
    private static final String ROOT = "SERVICE_RESPONSE_SET";

    /**
     * These four fields are assigned at the start of each execute call and are read by
     * processSwitch, findMatchingCase and processExecute.
     */
    private DServiceRegistry m_dsr;
    private ExecutionManagerFactory m_emf;
    private DSRequestMessage m_dsReq;
    private InputAliases m_aliases;

    /**
     * Root element of m_xmlResponse; appendResponse adds one child per executed service, in
     * execution order.
     */
    private XMLElement m_elemRoot;
    private String m_szAliasName;
    /**
     * Created at the start of each execute call, so SERVICE elements of earlier calls are not
     * carried over.
     */
    private XMLDocument m_xmlResponse;
    /**
     * Parsed parameter document, filled by parseAdaptorParams and walked from its document element
     * by execute.
     */
    private XMLDocument m_xmldoc;

    /**
     * Wraps the response XML of one service in a SERVICE element whose name attribute is the
     * service ID. For example, ID "svcA" yields <SERVICE name="svcA"> holding that response under
     * the root. resp must be a DSResponseMessage for the cast to succeed.
     */
    private void appendResponse(String ID, DSResponse resp)
        throws DSAdaptorException
    {
        XMLElement service = (XMLElement)m_xmlResponse.createElement(SERVICE);
        service.setAttribute(NAME, ID);
        XMLUtils.moveDoc(service, ((DSResponseMessage)resp).getXML());
        m_elemRoot.appendChild(service);
    }

    public Object execute(DServiceRegistry dsr,
                          ExecutionManagerFactory emf,
                          DService ds,
                          DSRequestMessage m,
                          ProtocolManager pm,
						  InputAliases ialiases,
                          Reader r)
        throws ServiceProviderException, ProtocolException
    {
        m_dbg.verbose("ConditionalEA.execute...");
        // Nulls are rejected with code 99 before any field is overwritten.
        sanityCheck(dsr, emf, m, r);
        m_dsr = dsr;
        m_emf = emf;
        m_dsReq = m;
		m_aliases = ialiases;
        m_xmlResponse = new XMLDocument();
        m_elemRoot = (XMLElement)m_xmlResponse.createElement(ROOT);
        m_xmlResponse.appendChild(m_elemRoot);

        // Parsing must come first, because processChildren reads m_xmldoc.
        parseAdaptorParams(r);
        // Starts at the document element, so every switch or execute child of the root is handled
        // in document order.
        processChildren((XMLElement)m_xmldoc.getDocumentElement());

        // The response is built by printing m_xmlResponse to text and reading it back after
        // setupSchema; any failure in these steps becomes code 4.
        DSResponseMessage resp = m.createResponseMessage();
        try
        {
            resp.setupSchema(ds, m_dsr);

            StringWriter sw = new StringWriter();
            m_xmlResponse.print(new PrintWriter(sw));
            StringReader strr = new StringReader(sw.toString());
            resp.readResponse(strr);
        }
        catch(Exception e)
        {
            throw new DSAdaptorException(
                4, m_ctx, e);
        }

        m_dbg.verbose("ConditionalEA.execute... Done.");
                return resp;
    }

    /**
     * Returns the first case whose value, after resolveAlias, equals aValue; cases with a blank
     * value are skipped. For example, with aValue "gold" and cases "silver" then "gold", the
     * second case is returned. With no match, the first default is returned, and with no default
     * the method throws code 11.
     */
    private XMLElement findMatchingCase(XMLElement sw, String aValue)
        throws DSAdaptorException
    {
        XMLElement wlChild = null;
        NodeList cond = null;
        NodeList deflt = null;
        try
        {
            // get all of the case elems
            cond = ((XMLNode)sw).selectNodes(
                        CASE, XMLUtils.getSystemNSResolver());
            for(int i=0; i<cond.getLength(); i++)
            {
                wlChild = ((XMLElement)cond.item(i));
                String value = ((XMLNode)wlChild).valueOf(
                    VALUE, XMLUtils.getSystemNSResolver());
                m_dbg.trace("ConditionalEA.findMatchingCase: Case Value: " + value);
                if(value == null || value.trim().length() == 0) continue;
                String resolved_value = resolveAlias(value, m_aliases);
                if(resolved_value.equals(aValue))
                {
                    m_dbg.trace(
                   "ConditionalEA.processSwitch... got a match for: "+aValue);
                    return wlChild;
                }
            }

            // none found... use the default if there is one
            deflt = ((XMLNode)sw).selectNodes(
                DEFAULT, XMLUtils.getSystemNSResolver());
            // This DSAdaptorException is not caught by the XSLException handler below, so it
            // reaches the caller as thrown.
            if(deflt.getLength()==0)
            {
                throw new DSAdaptorException(11, m_ctx,
                    "no " + DEFAULT);
            }
        }
        catch(XSLException e)
        {
            throw new DSAdaptorException(11, m_ctx,
                "XML Parsing");
        }

        m_dbg.trace(
            "ConditionalEA.processSwitch... returning default for: "+aValue);
        // When several defaults exist, only the first is used.
        return (XMLElement)deflt.item(0);
    }

    public String getAdaptorXSD() { return EA_COND_XSD; }

    /**
     * Parses a parameter file from a fixed path, then prints each exception in the chain of
     * wrapped DSException causes.
     */
    public static void main(String[] args)
    {
        try
        {
            File f = new File(
             "/vobs/eGroup/ds/xml/ds_test1/conditional_ea.xml");
            FileReader fr = new FileReader(f);

            DSConditionalExecutionAdaptor ea = new DSConditionalExecutionAdaptor();
            ea.parseAdaptorParams(fr);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Throwable elem = e;
            while(elem instanceof DSException)
            {
                elem = ((DSException)elem).getException();
                elem.printStackTrace();
            }
        }
    }

    /**
     * Whitespace is dropped, so getFirstChild returns the first element rather than indentation
     * text. A first child that is not an XMLElement fails the cast and is reported as code 11.
     */
    private void parseAdaptorParams(Reader doc)
        throws DSAdaptorException
    {
        XMLElement switchParams = null;
        try
        {
            DOMParser parser = new DOMParser();
            parser.setPreserveWhitespace(false);
            parser.parse(doc);

            m_xmldoc = parser.getDocument();
            XMLElement rootElem =
                (XMLElement)m_xmldoc.getDocumentElement();
            switchParams = (XMLElement)rootElem.getFirstChild();
        }
        catch(Exception e)
        {
            throw new DSAdaptorException(
                      11, m_ctx, e);
        }
        // The full node name, prefix included, must equal "switch" ignoring case, or code 11 is
        // thrown.
        if(!switchParams.getNodeName().equalsIgnoreCase(SWITCH))
        {
             throw new DSAdaptorException(
                       11, m_ctx, SWITCH);
        }
    }

    /**
     * Only element children are considered, matched by local name; other elements are ignored.
     * Because processSwitch calls back here on the chosen case, switches can nest to any depth.
     */
    private void processChildren(XMLElement elem)
        throws DSAdaptorException
    {
        XMLElement child = null;
        NodeList nodes = ((XMLNSNode)elem).getChildNodes();
        for(int i=0; i<nodes.getLength(); i++)
        {
            if(!(nodes.item(i) instanceof XMLElement)) continue;
            child = (XMLElement)nodes.item(i);
            if(child.getLocalName().equals(SWITCH))
            {
                processSwitch(child);
            }
            if(child.getLocalName().equals(EXECUTE))
            {
                processExecute(child);
            }
        }
    }

    /**
     * The service ID is the element's trimmed text, passed through resolveAlias, so it may name an
     * alias. A failure in the lookup is reported as code 11.
     */
    private void processExecute(XMLElement exElem)
        throws DSAdaptorException
    {
		DService dsSvc = null;
		String svcId = null;
        try
        {
			svcId = resolveAlias(((XMLNode)exElem).valueOf(".").trim(),
			                     m_aliases);
			m_dbg.trace("ConditionalEA.processExecute: Trying to find service with ID " + svcId);
			dsSvc = m_dsr.lookupByServiceID(svcId);
        }
		catch (Exception e)
        {
			throw new DSAdaptorException(11, m_ctx, e);
        }

		m_dbg.verbose("ConditionalEA.processExecute executing service: " + svcId +
					  "...");

        DSRequestMessage dsReqClone = null;
        try
        {
            // Each execute works on a clone of m_dsReq and sets MSG_SRVC_ID there, so this class
            // never modifies m_dsReq itself. A clone failure is reported as code 2 together with
            // the original request.
            dsReqClone = (DSRequestMessage)m_dsReq.cloneRequest();
        }
        catch(IOException e)
        {
            throw new DSAdaptorException(
                2, m_ctx, e, m_dsReq);
        }

		dsReqClone.setHeaderValue(
			"MSG_SRVC_ID", svcId);

		DSResponseMessage dsResp = null;
        try
        {
            // A failure while executing and a null response are both reported as code 80.
            dsResp = (DSResponseMessage)((m_emf.getExecutionManager(dsSvc)).execute(
                                           dsReqClone));
        }
        catch (Exception e)
        {
            throw new DSAdaptorException(
                80, m_ctx, e);
        }

        if(dsResp == null)
        {
            throw new DSAdaptorException(
                80, m_ctx, "conditional");
        }

		appendResponse(svcId, (DSResponse)dsResp);

		m_dbg.verbose("ConditionalEA.processExecute executing service: " + svcId +
					  "... Done.");
    }

    /**
     * The on attribute names an input alias. A missing or blank attribute gives code 11, and an
     * alias with no value gives code 12. The value is cast to String, so the alias must hold a
     * String. The children of the matched case or default are then processed recursively.
     */
    private void processSwitch(XMLElement sw)
        throws DSAdaptorException
    {
        Object val = null;
        try
        {
            String onAlias = ((XMLNode)sw).valueOf(ON,
                                XMLUtils.getSystemNSResolver());
            if(onAlias == null || onAlias.trim().length() == 0)
            {
                throw new DSAdaptorException(11, m_ctx,
                    "no " + ON);
            }
            val = m_aliases.get(onAlias);
            if(val == null)
            {
                throw new DSAdaptorException(
                    12,
                    m_ctx, onAlias);
            }
            m_dbg.trace(
                "ConditionalEA.processSwitch... on alias: " +
                onAlias + " with value: " + val);
        }
        catch(XSLException e)
        {
            throw new DSAdaptorException(11, m_ctx,
                "no " + ON);
        }
        XMLElement wlChild =
            findMatchingCase(sw, (String)val);
        processChildren(wlChild);
    }

    /**
     * Each null argument is rejected with code 99, checked in the order registry, factory,
     * request, params; the aliases are not checked here.
     */
    private void sanityCheck(DServiceRegistry dsr,
                      ExecutionManagerFactory emf,
                      DSRequestMessage dsReq,
                      Reader aParams)
        throws DSAdaptorException
    {
        if(dsr == null)
        {
            throw new DSAdaptorException(
            99, m_ctx, "null Service Registry");
        }
        if(emf == null)
        {
            throw new DSAdaptorException(
            99, m_ctx, "null Execution Manager Factory");
        }
        if(dsReq == null)
        {
            throw new DSAdaptorException(
                99, m_ctx, "null DSRequest");
        }
        if(aParams == null)
        {
            throw new DSAdaptorException(
                99, m_ctx, "null AdaptorParams");
        }
    }

    /**
     * After the superclass validation, the reader is reset before parsing again; a reader whose
     * reset throws makes this fail with code 11. Parsing then applies the switch-element check, so
     * a wrong first child fails validation too.
     */
    public void validateParameters( Reader aParams)
                           throws ServiceProviderException
    {
        super.validateParameters(aParams);
        try
        {
            aParams.reset();
        }
        catch(IOException e)
        {
            throw new DSAdaptorException(
                      11, m_ctx, e);
        }
        parseAdaptorParams(aParams);
    }
}
