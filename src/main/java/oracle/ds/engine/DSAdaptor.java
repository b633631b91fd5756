package oracle.ds.engine;

import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.net.URL;

import oracle.ds.comm.event.ProfileEventPublisher;
import oracle.ds.context.AdaptorContext;
import oracle.ds.context.Debugger;
import oracle.ds.utils.XMLUtils;
import oracle.xml.parser.schema.XSDBuilder;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNSNode;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XSLException;

import org.w3c.dom.NodeList;

/**
 * This class allows the service implementation to interact with the container.<p>
 */
public abstract class DSAdaptor implements Adaptor, DSEngineExceptionConstants
{
    // module context
    protected AdaptorContext m_ctx = null;
    /**
     * m_dbg and m_pfr are set only by setAdaptorContext with a non-null context. resolveAlias and
     * profile use them without a null check, so a context must be set first.
     */
    protected Debugger m_dbg = null;
    protected ProfileEventPublisher m_pfr = null;
    
    /**
     * 0 means no execution ID. profile then uses the overload that takes no ID.
     */
    protected int m_iExecutionID = 0;
    protected String m_szServiceID = null;

    public AdaptorContext getAdaptorContext()
    {
        return m_ctx;
    }


    /**
     * Get the XML Schema relative to the adaptor parameters. Each subclass
     * must implement this method. The returned value is resolved against the
     * location of the adaptor class and used by the validation routine.
     * @return <code>String</code> that locates the XML Schema that
     * defines the adaptor parameters.
     */
    public abstract String getAdaptorXSD();
    
    /**
     * produces a profiling event
     */
    protected void profile(boolean fExecutionPossitive, String sDetails)
    {
        if (m_iExecutionID ==0)
            m_pfr.profile(this, fExecutionPossitive, m_szServiceID, sDetails);
        else
            m_pfr.profile(this, fExecutionPossitive, m_szServiceID, sDetails, m_iExecutionID);
    }
    
    
    /**
     * Resolve the alias inside the input string
     * @param sInput input string as <code>String</code>. This method will check
     * if the string contain alias place holder string and will resolve them
     * @param aliases <code>InputAliases</code> used to resolve the place holders.
     */
    public String resolveAlias(String sInput, InputAliases aliases)
        throws DSAdaptorException
    {
        // Null or blank input yields "" even when aliases is null.
        if (sInput == null || sInput.trim().length() == 0)
            return "";
            
        // if we do not have aliases it might be ok
        if (aliases == null)
            return sInput;
            
        // Placeholders have the form {@name}. For example, "a{@x}b" with x mapped to "1" gives
        // "a1b". An empty token "{@}" is removed, so "a{@}b" gives "ab". A "}" preceded by a
        // backslash does not close the token, and the backslash stays in the name. An opening with
        // no closing "}" is kept as plain text.
        int iStartCopyIndex = 0;
        int iStartIndex = 0;
            
        String sSubstitution = null;
        String sVariableName = null;
        String sPreviousString = null;

        String sResult = "";
        
        for(int i = 1; i < sInput.length(); i++)
        {
            if (sInput.charAt(i) != '@' || sInput.charAt(i-1) != '{')
                continue;
            
            iStartIndex = i+1;
            for(int j = iStartIndex; j < sInput.length(); j++)
            {
                if (sInput.charAt(j) != '}' || sInput.charAt(j-1) == '\\')
                    continue;
                if (j <= iStartIndex)
                {
                    // we have an empty token {@}. 
                    // this means: add previous string
                    sPreviousString = sInput.substring(iStartCopyIndex,i-1);
                    if (sPreviousString != null)
                        sResult += sPreviousString;
                }
                else
                {
                    sVariableName = sInput.substring(iStartIndex, j);
                    sSubstitution = (String) aliases.get(sVariableName);
                
                    // we have a token copy the string
                    sPreviousString = sInput.substring(iStartCopyIndex,i-1);
                    if (sPreviousString != null)
                        sResult += sPreviousString;
                
                    // A name with no alias aborts the whole call with ERR_INVALID_ALIAS and the
                    // name. No partial result is returned.
                    if (sSubstitution == null)
                    {
                        // we could not resolve a required text
                        // this is an execution error
                        throw new DSAdaptorException(DSEngineExceptionConstants.ERR_INVALID_ALIAS, m_ctx, sVariableName);
                    }
                    else
                    {
                        sResult+=sSubstitution;
                    }
                }        
                
                // reset boundaries
                iStartCopyIndex = j+1;
                iStartIndex = j+1;
                // The outer loop increments i again, so scanning resumes two characters past the
                // closing "}". That pair cannot start a new "{@".
                i = j+1;
                
                break;
            }
        }
    
        // we have traversed the entire string. Append previous static text
        if (iStartCopyIndex < sInput.length())
        {
            sPreviousString = sInput.substring(iStartCopyIndex,sInput.length());
            sResult +=sPreviousString;
        }
        
        m_dbg.trace("DSAdaptor.resolveAlias alias: " + sInput + ", value: " + sResult);
        
        
        return sResult;
    }
    
    /**
     * XSL reference XSLT variables. They are used to parametrize XSLT processing.
     * In order to extend variable substitution in XSLT variables only, we
     * process XSLT documents and substitute input variables inside variable tag.
     * All other static text will not be modified.
     * @param stylesheet XSLT document.
     * @param aliases program alias.
     */
    public void resolveAliasesInXSLT(XMLElement stylesheet, InputAliases aliases)
        throws DSAdaptorException
    {
        // we need to process XPath query from xsl:variable
        // in this example we need the cnn
        //<xsl:variable name="cnn" select="string(/comserv/auth/appconn)"/>
    
        XMLElement reference = null;
    
        String sSubstitution = null;
        String sOriginalValue = null;
    
        try 
        {    
            // Only xsl:variable elements are rewritten: their select attribute and their text or
            // CDATA children. All other stylesheet text is left unchanged.
            NodeList nl = ((XMLNode)stylesheet).selectNodes("//xsl:variable", XMLUtils.getSystemNSResolver());
            
            for(int i=0; i < nl.getLength(); i++)
            {
                reference = (XMLElement)nl.item(i);
                sOriginalValue = ((XMLNode)reference).valueOf("@select", XMLUtils.getSystemNSResolver());
                if (sOriginalValue != null && sOriginalValue.trim().length() != 0)
                { 
                    // here fix alias                
                    sSubstitution = resolveAlias(sOriginalValue, aliases).trim();
                    if (m_dbg != null)
                        m_dbg.trace("DSXSLA.resolveAliasElements resolved: " + sSubstitution);
                    // The resolved value is trimmed before it replaces the attribute. Blank select
                    // values are never touched.
                    reference.setAttribute("select", sSubstitution);
                }
                NodeList list = ((XMLNSNode)reference).getChildNodes();
                for (int j=0; j<list.getLength(); j++)
                {
                    XMLNode o = (XMLNode)list.item(j);
                    short type = o.getNodeType();
                    if (type == XMLNode.CDATA_SECTION_NODE || type == XMLNode.TEXT_NODE)
                    {
                        sOriginalValue = o.getNodeValue();
                        if (sOriginalValue != null && sOriginalValue.trim().length() != 0)
                        { 
                            // here fix alias                
                            sSubstitution = resolveAlias(sOriginalValue, aliases).trim();
                            
                            if (m_dbg != null)
                                m_dbg.trace("DSXSLTAdaptor.resolveAliasElements: Name: " +
                                    ((XMLNode)reference).valueOf("@name", XMLUtils.getSystemNSResolver()) +
                                    " Value=" + sSubstitution);
                            o.setNodeValue(sSubstitution);
                        }
                    }
                }   
            }
        } 
        catch (XSLException xe) {
            // XPath failures are reported as ERR_INVALID_XSL. Alias errors from resolveAlias pass
            // through unwrapped.
            throw new DSAdaptorException(ERR_INVALID_XSL, m_ctx, xe);
        }
    }

    /** 
     * Sets the context for this adaptor to be able to log errors, trace the behavior
     * perform error handling and null pointer checking for resources required by 
     * adaptor classes.
     * @param ctx <code>AdaptorContext</code> currently active when the adaptor is invoked.
     */
    public void setAdaptorContext(AdaptorContext ctx)
    {
        // A null ctx clears m_ctx but keeps any previously set debugger and profile publisher.
        m_ctx = ctx;
        if (m_ctx != null)
        {
            m_dbg = m_ctx.getDebugger();
            m_pfr = m_ctx.getProfileEventPublisher();
        }
    }
    
    /** 
     * Set the execution ID for this adaptor. It is passed along with
     * the profiling events of this adaptor.
     * @param iExecutionID execution ID as integer.
     */
    public void setExecutionID(int iExecutionID)
    {
        m_iExecutionID = iExecutionID;
    }
    
    /** 
     * Set the service ID with which this adaptor is associated, used
     * in the profiling events.
     * @param sServiceID service ID to which this adaptor belongs.
     */
    public void setServiceID(String sServiceID)
    {
        m_szServiceID = sServiceID;
    }

   
    public void validateParameters(Reader reader) throws ServiceProviderException
    {
        // we need to validate the parameters. This means to build the 
        // XMLSchema object based on the adaptorSchema and use that object
        // to validate the adaptor parameters XML.
        
        
        if (reader == null)
            throw new DSAdaptorException(ERR_INTERNAL, m_ctx, "null AdaptorParams");        
        
        // The XSD name is resolved beside the runtime subclass. For example, "params.xsd" resolves
        // to ".../that/package/params.xsd", so the name must be relative to that directory (looked
        // up by name, as the package directory may be split over several class path entries).
        String xsdURL = getAdaptorXSD();
        URL baseURL = this.getClass().getResource(xsdURL);
        
        if (baseURL == null)
            throw new DSAdaptorException(ERR_INTERNAL, m_ctx, "null baseURL");

        
        Object schema = null;
        try
        {
            XSDBuilder builder = new XSDBuilder();
            // The schema is built again on every call. Any build failure is reported as
            // ERR_INVALID_ADAPTOR_PARAMS.
            schema = builder.build(baseURL.toString());
        }
        catch (Exception e)
        {
            throw new DSAdaptorException(ERR_INVALID_ADAPTOR_PARAMS, m_ctx, e);
        }
        
        StringWriter swParserErrors = new StringWriter();
        DOMParser parser = null;
        try
        {
            // Autoflush makes parser messages reach swParserErrors, so they can be attached to the
            // exception below.
            PrintWriter pw = new PrintWriter(swParserErrors, true);
            parser = new DOMParser();
            parser.setPreserveWhitespace(false);
            parser.setErrorStream(pw);
            parser.setBaseURL(baseURL);
            // Parsing validates against the schema. A normal return means the parameters are
            // accepted, and the parsed document is discarded.
            parser.setXMLSchema(schema);
            parser.setValidationMode(3);
    
            parser.parse(reader);
        }
        catch (Exception e)
        {
            // The collected parser messages are added as a message argument next to the cause.
            throw new DSAdaptorException(ERR_INVALID_ADAPTOR_PARAMS, m_ctx, e, swParserErrors.toString());
            
        }
    }
    
    
}
