package oracle.syndication.server.cpa.ice;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;

import oracle.syndication.ICEStatusCode;
import oracle.syndication.OSSException;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XMLParseException;

import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * This class wraps a content provider response and allows it to be accessed
 * as a String or DOM Node.
 */
public class ICEContentProviderResponse implements ICEStatusCode
{
    /**
     * Both fields describe the same response; each setter fills in the other form.
     */
    protected String m_szRawResponse = null;
    protected Node m_nXMLResponse = null;
    
    /** 
     * @returns the response data as a DOM Node
     */
    public Node getResponseAsNode()
    {
        return m_nXMLResponse;
    }
    
    /**
     * @returns the response data as a string
     */
    public String getResponseAsString()
    {
        return m_szRawResponse;
    }
    
    /**
     * Parses the raw response into a detached DOM Node.
     */
    protected void process() throws OSSException
    {
        XMLDocument xmlDoc;
        
        // escape if nothing to process
        if(m_szRawResponse == null)
        {
            // A null raw response leaves m_nXMLResponse as it was.
            return;
        }
        
        // turn response into a document
        try
        {    
            // convert string into Reader 
            StringReader sr = new StringReader(m_szRawResponse);
            
            // create the parser
            DOMParser parser = new DOMParser();
            // With validation off no DTD is needed. Preserving whitespace keeps text nodes exactly
            // as sent.
            parser.setValidationMode(false);
            parser.setPreserveWhitespace(true); 
            // Parser diagnostics also go to System.err, along with any exception thrown.
            parser.setErrorStream(System.err);
            
            // parse response into document
            parser.parse(sr);
            xmlDoc = parser.getDocument();            
            // Detaching the root element lets it be kept on its own after the document is
            // discarded.
            m_nXMLResponse = xmlDoc.removeChild(xmlDoc.getDocumentElement());
        }
        catch (IOException ie)
        {
            // Read and parse failures are both reported with code 500.
            throw new OSSException(500, ie);
        }
        catch (XMLParseException xpe)
        {
            throw new OSSException(500, xpe);
        }
        catch (SAXException sae)
        {
            throw new OSSException(500, sae);
        }
    }
    
    /**
     * Set the raw response as a String
     *
     * @param rawResponse as a String
     */
    public void setRawResponseAsString(String rawResponse) throws OSSException
    {
        m_szRawResponse = rawResponse;
        // The string is stored before parsing, so a parse failure leaves the new string with the
        // old node.
        process();
    }
    
    /**
     * Set the response as an DOM Node
     *
     * @param response as a DOM Node
     */
    public void setResponseAsNode(Node response)
    {
        m_nXMLResponse = response;
        StringWriter sw = new StringWriter();
        try
        {
            ((XMLNode)response).print(new PrintWriter(sw));
            m_szRawResponse = sw.toString();
        }
        catch (IOException e)
        {
            // On a print failure the node is still stored, but the string becomes this fixed
            // marker.
            m_szRawResponse = "Error in processing";
        }
        
    }
}
