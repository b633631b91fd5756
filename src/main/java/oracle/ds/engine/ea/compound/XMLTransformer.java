/*
 * Base for the compound modules that run an XSLT over a message's XML. readProperties or setXSLT
 * stores the stylesheet name in m_szXSLT. The two-argument applyXSLT rejects a null message and
 * passes its document to the three-argument form. That form either keeps the document as is or
 * runs the private stylesheet pipeline. It then wraps the result in a new
 * DefaultCommunicationMessage that carries the source message's headers.
 */
package oracle.ds.engine.ea.compound;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import oracle.ds.comm.message.CommunicationMessage;
import oracle.ds.comm.message.DefaultCommunicationMessage;
import oracle.ds.engine.DSAdaptorException;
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

import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/** Base class for all XML transformations.
 *
 */
public abstract class XMLTransformer extends CompoundEAModule
{
  /**
   * A null value means no transformation: the three-argument applyXSLT then passes the input
   * document through untouched.
   */
  protected String m_szXSLT = null;
 
  protected XMLTransformer()
  {
  }

  /**
   * Applies XSLT to the <code>CommunicationMessage</code>'s <code>XMLNode</code>
   * <p> Uses the protected <code>applyXSLT(String, XMLDocument, CommunicationMessage)</code>
   * method who generates a copy of the CommunicationMessage who is being transformed. It 
   * inherits the CommunicationMessage headers from this original CommunicationMessage.
   * @see oracle.ds.engine.ea.compound.XMLTransformer#applyXSLT(String,
   *      XMLDocument, CommunicationMessage)
   */
  protected DefaultCommunicationMessage applyXSLT(String szXSLT, CommunicationMessage commMessage) 
  	throws DSAdaptorException
  {
	// Checked here so that a null message fails with code 3 instead of failing on getXML.
	if (commMessage == null)
	{
		throw new DSCompoundModuleException(3, m_ctx,this);
	}

	return applyXSLT(szXSLT, commMessage.getXML(), commMessage);
  }

  /**
   * Applies XSLT to the <code>CommunicationMessage</code>'s <code>XMLDocument</code>
   * @param szXSLT XSLT to be applied.
   * @param doc XMLDocument who is being transformed.
   * @throws DSAdaptorException
   * @return TransformedXMLDocument.
   */
  private XMLDocumentFragment applyXSLT(String szXSLT, XMLDocument doc) 
  throws DSAdaptorException, IOException, XMLParseException, SAXException, XSLException
  {
	URL url = null;		
		       
	// The name is looked up as a resource of the context's class loader, so it must be a classpath
	// path such as "test.xsl".
	url = getXSLUrl(szXSLT);
	InputStream istream = url.openStream();
	try
	{	
		// Replaces the variables of the XSL file
		XMLElement xElem2 = null;
		XMLDocument xDoc2 = null;
		DOMParser dParser=null;
		dParser = new DOMParser();
		dParser.parse(istream);
		xDoc2 = dParser.getDocument();
		xElem2 = (XMLElement)xDoc2.getDocumentElement();

		// Variables are substituted in the parsed stylesheet DOM before it is compiled, so the
		// compiled stylesheet sees the resolved values.
		m_csea.resolveXslVariable(xElem2);
		
		IOUtils.traceXMLDocument(m_dbg, xDoc2, "CompoundEA. Module: " + getID() +
			". XMLTransformer XSLT to be applied");
		    
		// Inflates a stylesheet for a XSLProcessor
		XSLStylesheet xsl = new XSLStylesheet(xDoc2, url);
		        
		// Creates the processor and processes the stylesheet
		XSLProcessor processor = new XSLProcessor();
		// processXSL yields a fragment, not a document; the caller wraps it in a document.
		XMLDocumentFragment newDoc = processor.processXSL(xsl, doc);
		  	
		IOUtils.traceXMLDocument(m_dbg, newDoc, "CompoundEA. Module: " + getID()
			+ ". " + "XMLTransformer Result of XSLT"); //$NON-NLS-1$
		  	
		return newDoc;
	}
	finally
	{
		// Runs on success and on any parse or transform failure, so the resource stream is closed
		// either way.
		if (istream != null)
		  istream.close();
	}
  }

  protected DefaultCommunicationMessage applyXSLT(String szXSLT, XMLDocument xDoc, CommunicationMessage commMessage) 
  throws DSAdaptorException
  {
  	try 
  	{
	   DefaultCommunicationMessage newCommMessage = null;  		   	  
	   XMLDocument	xmlDoc;

	   // With no stylesheet, the caller's document object itself becomes the new message's XML.
	   if (szXSLT == null) 
	   {
		   xmlDoc = xDoc;
	   }
	   else
	   {
		   XMLDocumentFragment xmlDocFrag = applyXSLT(szXSLT, xDoc);
		   // setXML needs an XMLDocument, so the fragment is appended to a fresh, empty document.
		   xmlDoc = new XMLDocument();
		   xmlDoc.appendChild(xmlDocFrag);
	   }
			 
	   newCommMessage = new DefaultCommunicationMessage();
	   newCommMessage.setXML(xmlDoc);
		
	   newCommMessage.copyHeaders(commMessage);
  	
	   return newCommMessage;
  	}
  	catch (DSAdaptorException dsae)
  	{
		// DSAdaptorExceptions pass through unchanged; IOExceptions become code 9 and any other
		// failure becomes code 5.
		throw dsae;
	}
  	catch (IOException e)
  	{
		throw new DSCompoundModuleException(9, m_ctx,this,e);
	}
  	catch (Exception e)
  	{
		throw new DSCompoundModuleException(5, m_ctx, this, e);
	}
	  
  }
	
	public String getXSLT()
	{
		return m_szXSLT;
	}


	protected URL getXSLUrl(String szXSLT)
	{
		return m_ctx.getClassLoader().getResource(szXSLT);
	}
	public void readProperties(XMLNode nodeX) throws DSAdaptorException
	{
		try
		{
			// Reset first, so a module node without an XSLT element leaves null rather than a
			// previously read value. Only the first matching element counts, and blank text also
			// leaves null.
			m_szXSLT = null;
			XMLElement element = null;
			NodeList arqNodeXMLtmp = nodeX.selectNodes("dscpea:Properties/dscpea:XSLT", XMLUtils.getSystemNSResolver());
			if (arqNodeXMLtmp.getLength() == 0)	return;
			element = (XMLElement)arqNodeXMLtmp.item(0);
			String szXSLT = element.valueOf("text()", XMLUtils.getSystemNSResolver());
			if (szXSLT != null && szXSLT.trim().length()!=0) 
			m_szXSLT = szXSLT.trim();
		}
		catch (XSLException e)
		{
			throw new DSAdaptorException(11, m_ctx, e);
		}
	}

	public void setXSLT(String szXSLT)
	{
		m_szXSLT = szXSLT;
	}
}
