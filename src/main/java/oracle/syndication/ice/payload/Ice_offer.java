/*
 * Wraps a parsed ice-offer XML document and copies a few of its values onto this node as
 * attributes. setOfferDocument must be called first, because the other document methods query or
 * update the stored XMLDocument with XPath. They report XSL and DOM failures as OSSException with
 * code 500. The subscription id is written both to this node and to the document root, and
 * getSubscriptionId reads it back from the document. print writes the wrapped document, not this
 * node's own attributes.
 */
package oracle.syndication.ice.payload;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import oracle.syndication.OSSException;
import oracle.syndication.util.iso8601.ISODatetime;
import oracle.xml.classgen.CGNode;
import oracle.xml.parser.v2.DTD;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XSLException;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Ice_offer.
 */
public class Ice_offer extends CGNode implements Printable
{
	// Variables
	protected String	m_szOfferId;
	protected String	m_szSubscriptionId;
	protected XMLDocument m_document;

	// Default constructor
	Ice_offer()
	{
		super("ice-offer");
	}
	
	private ISODatetime createDefaultExprDate() throws OSSException
	{
		ISODatetime exprDateTime = new ISODatetime();
		exprDateTime.setYear( exprDateTime.getYears() + 1 );
		return exprDateTime;
	}


	void setOfferDocument(XMLDocument offerDocument)
	{
		this.m_document = offerDocument;
		try
		{
			// An XSLException here is only printed, so the node is left without a description
			// attribute and no error reaches the caller.
			setAttribute("description", ((XMLNode)m_document).valueOf("/ice-offer/@description"));
		} catch (XSLException xe) {
			xe.printStackTrace();
		}
	}
	
	void setSubscriptionId(String szSubscriptionId) throws OSSException
	{
		setAttribute("subscription-id", szSubscriptionId);
		m_szSubscriptionId = szSubscriptionId;
		try
		{
			// Updating the document root as well keeps the printed offer and getSubscriptionId in
			// step with this node.
			Element napiOfferRoot = (Element)((XMLNode)m_document).selectSingleNode("/ice-offer");
			napiOfferRoot.setAttribute("subscription-id", szSubscriptionId);
		}
		catch (XSLException xe)
		{
			throw new OSSException(500, xe);
		}
		catch (DOMException domException)
		{
			throw new OSSException(500, domException);
		}
	}
	
	public void setOfferId(String szOfferId)
	{
		setAttribute("offer-id", szOfferId);
		m_szOfferId = szOfferId;
	}
	
	// Falls back to the delivery policy's stop date when no expiration date is set
	void setExpirationDate() throws OSSException
	{
		try
		{
			String szExpirationDate = ((XMLNode)m_document).valueOf("/ice-offer/@expiration-date");
			
			// When the lookup yields null, the delivery policy stop date is used instead, and
			// whichever value results is written back to the root as expiration-date.
			if (szExpirationDate == null)
				szExpirationDate = ((XMLNode)m_document).valueOf("/ice-offer/ice-delivery-policy/@stopdate");
			
			XMLElement napiOfferRoot = (XMLElement)((XMLNode)m_document).selectSingleNode("/ice-offer");
			napiOfferRoot.setAttribute("expiration-date", szExpirationDate);
		}
		catch (XSLException xe)
		{
			throw new OSSException(500, xe);
		}
		catch (DOMException domException)
		{
			throw new OSSException(500, domException);
		}
	}
	
	public Ice_payload	getDocument() { return (Ice_payload) getCGDocument(); }
	public DTD			getDTDNode() { return Ice_payload.ms_globalDTD; }

	// Getters
	public String getOfferId()
	{
		return m_szOfferId;
	}
	
	public String getSubscriptionId() throws OSSException
	{
		try
		{
			return ((XMLNode)m_document).valueOf("/ice-offer/@subscription-id");
		}
		catch (XSLException xe)
		{
			throw new OSSException(500, xe);
		}
	}
	
	public ISODatetime getExpirationDate() throws OSSException
	{
		try
		{
			// The expiration date is filled in lazily on the first read, then parsed from that
			// same attribute.
			if ( ((XMLNode)m_document).valueOf("/ice-offer/@expiration-date") == null )
				setExpirationDate();

			return ISODatetime.parseDatetime(((XMLNode)m_document).valueOf("/ice-offer/@expiration-date"));

		}
		catch (XSLException xe)
		{
			throw new OSSException(500, xe);
		}
	}
	
	public List getPushRules() throws OSSException
	{
		try
		{
			ArrayList lstPushRules = new ArrayList();
			
			XMLNode deliveryPolicyNode = (XMLNode)((XMLNode)m_document).selectSingleNode("/ice-offer/ice-delivery-policy");
			NodeList deliveryRuleList = deliveryPolicyNode.selectNodes("ice-delivery-rule");
			
			Element deliveryRuleNode = null;

			for (int iListIter=0; iListIter < deliveryRuleList.getLength(); iListIter++)
			{
				deliveryRuleNode = (Element)deliveryRuleList.item(iListIter);
				// Under the DOM standard a missing mode attribute reads as an empty string, so
				// such rules are skipped rather than causing an error.
				String szMode = deliveryRuleNode.getAttribute("mode");
				
				// The match ignores case: mode="push" is kept, while mode="pull" is not.
				if (szMode.equalsIgnoreCase("PUSH"))
					lstPushRules.add(deliveryRuleNode);
			}
			
			return lstPushRules;
		}
		catch (XSLException xe)
		{
			throw new OSSException(500, xe);
		}		
	}
	
	public XMLDocument getOfferDocument()
	{
		return m_document;	
	}
	
	// Printable
	public void print(String szSpaces, Writer out) throws IOException
	{
		
		out.write(szSpaces);   
		PrintWriter pr = new PrintWriter( out );
		m_document.print(pr);
		// The indent and a newline follow the document, which is written through a PrintWriter
		// over the same writer.
		out.write(new StringBuffer(szSpaces).append("\n").toString());
	}
}
