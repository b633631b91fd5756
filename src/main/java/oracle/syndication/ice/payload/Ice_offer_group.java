/*
 * Keeps an offer group's description both as a node attribute and in a field, and tracks its
 * Ice_offer children in insertion order. addNode attaches each offer to the node tree and appends
 * it to m_iceOffers. print walks that list to nest the offers two spaces inside the group's
 * opening and closing tags.
 */
package oracle.syndication.ice.payload;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.xml.classgen.CGNode;
import oracle.xml.classgen.InvalidContentException;
import oracle.xml.parser.v2.DTD;

/**
 * Ice_offer_group.
 * Represents an ice-offer-group element holding a description and its offers.
 */

public class Ice_offer_group extends CGNode implements Printable
{
	// Variables
	protected String 				m_szICEOfferGroupDesc;
	protected ArrayList				m_iceOffers;

	Ice_offer_group(String szDescription) throws InvalidContentException
	{
		super("ice-offer-group");
		// The list exists before setDescription runs, so it is never null once construction
		// succeeds.
		m_iceOffers = new ArrayList();
		try
		{
			setDescription(szDescription);
		}
		catch (IllegalArgumentException ex)
		{
			throw new InvalidContentException("Invalid Attribute value specified");
		}

		this.isValidating = true;
	}
	
		
	void addNode(Ice_offer iceOffer) throws InvalidContentException
	{
		super.addNode(iceOffer);
		m_iceOffers.add(iceOffer);
	}
			
	// Node
	public Ice_payload	getDocument() { return (Ice_payload) getCGDocument(); }
	public DTD			getDTDNode() { return Ice_payload.ms_globalDTD; }
	
	// setters
	void setDescription(String szDescription)
	{
		setAttribute("description", szDescription);
		m_szICEOfferGroupDesc = szDescription;
	}

	// Getters
	
	public String getOfferGroupDescription() { return m_szICEOfferGroupDesc; }
	
	/**
	 * Returns the backing list itself, so changes made by a caller show up in print.
	 */
	public List getICEOffers() { return m_iceOffers; }
	
	// Printable
	public void print(String szSpaces, Writer out) throws IOException
	{
		StringBuffer sbCtrl = new StringBuffer();
		
		sbCtrl.append(szSpaces);
		
		sbCtrl.append("<ice-offer-group\n").append(szSpaces);
		
		// The description is escaped; for example, Q&A prints as Q&amp;A.
		sbCtrl.append("  ").append("description=").append("\"").append(escapeAttribute(m_szICEOfferGroupDesc)).append("\"");
		sbCtrl.append(">\n");
		
		// Built from the outer indent before szSpaces is widened, so the closing tag lines up with
		// the opening one.
		String szEndOfferGroup = new StringBuffer().append(szSpaces).append("</ice-offer-group>\n").toString();

		out.write(sbCtrl.toString());
		
		szSpaces = new StringBuffer(szSpaces).append("  ").toString();

		Iterator offerIterator = m_iceOffers.iterator();
		// Only offers added through addNode are printed; with none, the group prints as an opening
		// tag followed directly by its closing tag.
		while (offerIterator.hasNext())
			((Ice_offer) offerIterator.next()).print(szSpaces, out);

		out.write(szEndOfferGroup);
	}

	/**
	 * Example: a<b becomes a&lt;b. Null returns null, which then prints as null.
	 */
	private static String escapeAttribute(String szValue)
	{
		if (szValue == null)
			return null;
		StringBuffer sb = new StringBuffer(szValue.length());
		for (int i = 0; i < szValue.length(); i++)
		{
			char c = szValue.charAt(i);
			switch (c)
			{
				case '&'	:	sb.append("&amp;"); break;
				case '<'	:	sb.append("&lt;"); break;
				case '>'	:	sb.append("&gt;"); break;
				case '"'	:	sb.append("&quot;"); break;
				default		:	sb.append(c);
			}
		}
		return sb.toString();
	}
}
