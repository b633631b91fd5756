/*
 * Models an ice-item-ref element that points at content by URL. Each package-private setter writes
 * one attribute onto the node through setAttribute, and setUrl and setContent_filename also keep
 * their values in fields, which the getters and print read. As a RefItem it answers only as a
 * reference item: getRefItem returns the node itself, and the single and group views return null.
 * Its URL serves as both name and item id. print writes just the url and content-filename
 * attributes, escaped, as one self-closing tag.
 */
package oracle.syndication.ice.payload;

import java.io.IOException;
import java.io.Writer;

import oracle.xml.classgen.CGNode;
import oracle.xml.classgen.InvalidContentException;
import oracle.xml.parser.v2.DTD;

/**
 * Ice_item_ref.
 */
public class Ice_item_ref extends CGNode implements RefItem, Printable
{
	// Variables
	protected String m_szContentUrl;
	protected String m_szContentName;

	/**
	 * The url is the one attribute the constructor requires; an IllegalArgumentException raised
	 * while setting it is rethrown as InvalidContentException.
	 */
	Ice_item_ref(String szUrl) throws InvalidContentException
	{
		super("ice-item-ref");
		try
		{
			setUrl(szUrl);
		}
		catch (IllegalArgumentException ex)
		{
			throw new InvalidContentException("Invalid Attribute value specified");
		}
		// Validation is turned on only after the url attribute is in place.
		this.isValidating = true;
	}

	void setIp_status(String szIpStatus)
	{
		setAttribute("ip-status", szIpStatus);
	}

	void setLicense(String szLicense)
	{
		setAttribute("license", szLicense);
	}

	void setSubscription_element(String szSubscriptionElement)
	{
		setAttribute("subscription-element", szSubscriptionElement);
	}

	void setContent_type(String szContentType)
	{
		setAttribute("content-type", szContentType);
	}
	
	void setContent_filename(String szContentFileName)
	{
		setAttribute("content-filename", szContentFileName);
		m_szContentName = szContentFileName;
	}
	
	// Accepts 0..1, the RefItem CONTENT_TRANSFER_ENCODING codes
	void setContent_transfer_encoding(int iContentTransferEncoding) throws IllegalArgumentException
	{
		// Codes outside 0..1, such as 2 or -1, are rejected before any attribute is written.
		if (iContentTransferEncoding > 1 || iContentTransferEncoding < 0)
			throw new IllegalArgumentException();
		
		switch (iContentTransferEncoding)
		{
			case 0	:	setAttribute("content-transfer-encoding", "base64");
						break;
			case 1	:	setAttribute("content-transfer-encoding", "x-native-xml");
						break;
		}
	}
	
	void setRights_holder(String szRightsHolder)
	{
		setAttribute("rights-holder", szRightsHolder);
	}
	
	void setActivation(String szActivation)
	{
		setAttribute("activation", szActivation);
	}
	
	void setExpiration(String szExpiry)
	{
		setAttribute("expiration", szExpiry);
	}
	
	void setShow_credit(String szShowCredit)
	{
		setAttribute("show-credit", szShowCredit);
	}
	
	void setXml_lang(String szXmlLang)
	{
		setAttribute("xml:lang", szXmlLang);
	}
	
	// URL of item
	void setUrl(String szUrl)
	{
		setAttribute("url", szUrl);
		// The cached URL feeds getUrl, getName, getItemId and print.
		m_szContentUrl	= szUrl;
	}

	// Node
	public RefItem		getRefItem()		{ return this; }
	public ContentItem	getSingleItem()		{ return null; }
	public Item			getGroupItem()		{ return null; }
	public boolean		isRefItem()			{ return true; }
	public boolean		isSingleItem()		{ return false; }
	public boolean		isGroupItem()		{ return false; }
	public Ice_payload	getDocument()		{ return (Ice_payload) getCGDocument(); }
	public DTD			getDTDNode() 		{ return Ice_payload.ms_globalDTD; }
	
	// Item
	public String	getName() 						{ return m_szContentUrl; }
	/**
	 * Name and item id are derived from the URL, so these two setters change nothing.
	 */
	public void		setName(String szName)			{ return; }
	public String	getItemId()						{ return m_szContentUrl; }
	public void		setItemId(String szItemId)		{ return; }

	// getter functions
	public String getUrl()
	{
		return m_szContentUrl;
	}
	
	public String getContentName()
	{
		return m_szContentName;
	}
	
	public void print(String szSpaces, Writer out) throws IOException
	{
		StringBuffer sb = new StringBuffer(szSpaces);
		// Only the cached url and file name are printed; other attributes set on the node do not
		// appear in this output.
		sb.append("<ice-item-ref url" + "=\"").append(escapeAttribute(m_szContentUrl)).append("\"");
		// If setContent_filename was never called, the name is null and the attribute is written
		// as content-filename="null".
		sb.append(" content-filename=\"").append(escapeAttribute(m_szContentName)).append("\"");
		sb.append("/>\n");
		out.write(sb.toString());
		
	}

	/**
	 * Example: a"b&c becomes a&quot;b&amp;c. Null input returns null.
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
