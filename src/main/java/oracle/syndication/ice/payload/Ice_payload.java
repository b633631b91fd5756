/*
 * Models the ice-payload root document with its ice.version, payload-id and timestamp attributes,
 * one header, and ordered lists of requests and responses. A static initializer loads the shared
 * DTD through reInitDTD, and the node classes return this same ms_globalDTD from getDTDNode. Each
 * addNode overload attaches a child, points it back at this document with setDocument and records
 * it. print walks those records to write the XML declaration, DOCTYPE, root tag, header, requests
 * and responses in that order, and print(OutputStream) runs the same output through a UTF-8
 * writer.
 */
package oracle.syndication.ice.payload;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.syndication.OSSException;
import oracle.syndication.server.message.builder.ICEDTDFactory;
import oracle.syndication.util.iso8601.ISODatetime;
import oracle.xml.classgen.CGDocument;
import oracle.xml.classgen.CGNode;
import oracle.xml.classgen.InvalidContentException;
import oracle.xml.parser.v2.DTD;

/**
 * Ice_payload class (Document Definition).
 * Represents the ice-payload root element with its header, requests and responses,
 * and writes it out as xml.
 */
public class Ice_payload extends CGDocument implements Printable
{
    protected String            			m_payloadid;
    protected ISODatetime   				m_timestamp;
    protected String            			m_iceversion;
    protected Ice_header        			m_iceheader;
	protected ArrayList         			m_icerequests;
	protected ArrayList         			m_iceresponses;

	/**
	 * Shared by every payload and by the node classes; reInitDTD can replace it, and payloads
	 * built afterwards pass the new one to the CGDocument constructor.
	 */
	protected static DTD					ms_globalDTD;
	static
	{
		ms_globalDTD = null;
		try
		{
			// If the DTD cannot be loaded when the class is first initialised, the error is
			// printed and the JVM exits with status 1.
			reInitDTD();
		}
		catch (OSSException exp)
		{
			exp.printStackTrace();
			System.err.println(exp.toString());
			System.exit(1);
		}
	}

	Ice_payload(String szIceVersion, String szPayloadId, String szTimestamp) throws InvalidContentException
	{
		super("ice-payload", ms_globalDTD);
		m_payloadid = null;
		m_timestamp = null;
		m_iceversion = null;
		m_iceheader = null;
		m_icerequests = new ArrayList();
		m_iceresponses = new ArrayList();
		try
		{
			setIce_version(szIceVersion);
			setPayload_id(szPayloadId);
			// The timestamp string is parsed into an ISODatetime here; only an
			// IllegalArgumentException raised in this block is converted to
			// InvalidContentException.
			setTimestamp(ISODatetime.parseDatetime(szTimestamp));
		}
		catch (IllegalArgumentException ex)
		{
			throw new InvalidContentException("Invalid Attribute value specified");
		}
		this.isValidating = true;
	}

	/**
	 * Same as the string constructor, but it takes a ready ISODatetime, so no parsing is needed.
	 */
	Ice_payload(String szIceVersion, String szPayloadId, ISODatetime curTime) throws InvalidContentException, OSSException
	{
		super("ice-payload", ms_globalDTD);
		m_payloadid = null;
		m_timestamp = null;
		m_iceversion = null;
		m_iceheader = null;
		m_icerequests = new ArrayList();
		m_iceresponses = new ArrayList();
		try
		{
			setIce_version(szIceVersion);
			setPayload_id(szPayloadId);
			setTimestamp(curTime);
		}
		catch (IllegalArgumentException ex)
		{
			throw new InvalidContentException("Invalid Attribute value specified");
		}
		this.isValidating = true;
	}
		
	void addNode(Ice_header iceheader) throws InvalidContentException
	{
		super.addNode(iceheader);
		// The header gets a back-reference to this payload before it is stored for print.
		iceheader.setDocument(this);
		this.m_iceheader = iceheader;
	}

	void addNode(Ice_request request) throws InvalidContentException
	{
		super.addNode(request);
		request.setDocument(this);
		m_icerequests.add(request);
	}

	void addNode(Ice_response response) throws InvalidContentException
	{
		super.addNode(response);
		response.setDocument(this);
		m_iceresponses.add(response);
	}

	public DTD getDTDNode()
	{
		return ms_globalDTD;
	}

	// getters
	public String getPayloadId()
	{
		return m_payloadid;
	}
	
	public ISODatetime getTimestamp()
	{
		return m_timestamp;
	}

	public String getPayloadICEVersion()
	{
		return m_iceversion;
	}

	public Ice_header getPayloadHeader()
	{
		return m_iceheader;
	}

	public List getICERequests()
	{
		return m_icerequests;
	}
	
	public List getICEResponses()
	{
		return m_iceresponses;
	}
	
	public Ice_code getICEResponseStatusCode()
	{
		// The status comes from the first response only; with no responses the result is null.
		if (m_iceresponses == null || m_iceresponses.isEmpty())
			return null;
		
		return ((Ice_response)m_iceresponses.get(0)).getStatusCode();
	}
	
	
	// setters
	void setPayload_id(String szPayload_id)
	{
		setAttribute("payload-id", szPayload_id);
		m_payloadid = szPayload_id;
	}
	
	void setTimestamp(ISODatetime curTime)
	{
		// The attribute holds the ISODatetime's string form, while the field keeps the object for
		// getTimestamp and print.
		setAttribute("timestamp", curTime.toString());
		m_timestamp = curTime;
	}

	void setIce_version(String szIceVersion)
	{
		setAttribute("ice.version", szIceVersion);
		m_iceversion = szIceVersion;
	}

	/**
	 * Writes UTF-8. It flushes but does not close, so the caller keeps the
	 * stream. An IOException is reported as InvalidContentException.
	 */
	public void print( OutputStream out ) throws InvalidContentException
	{
		OutputStreamWriter ow = new OutputStreamWriter( out, Charset.forName("UTF-8") );
		try
		{
			// Printing starts with no indent, and the flush pushes buffered bytes out of the
			// OutputStreamWriter.
			print( "", ow );
			ow.flush();
		}
		catch (IOException e)
		{
			throw new InvalidContentException("IOException");
		}
	}

	// Printable
	public void print(String szSpaces, Writer out) throws IOException
	{
		StringBuffer sb = new StringBuffer();
		
		sb.append(szSpaces).append("<?xml version=\"1.0\"?>\n");
		sb.append(szSpaces).append("<!DOCTYPE ice-payload>\n");
		sb.append(szSpaces).append("<ice-payload\n").append(szSpaces);
		sb.append("  ").append("ice.version=").append("\"").append(escapeAttribute(m_iceversion)).append("\"\n");
		sb.append(szSpaces).append("  ");
		sb.append("payload-id=").append("\"").append(escapeAttribute(m_payloadid)).append("\"\n");
		sb.append(szSpaces).append("  ");
		// The timestamp is appended through its string form without escaping, unlike the other two
		// attributes.
		sb.append("timestamp=").append("\"").append(m_timestamp).append("\"");
		sb.append(">\n");
		
		String szEndBody = new StringBuffer().append(szSpaces).append("</ice-payload>\n").toString();
		// The closing tag keeps the outer indent, while the children are printed two spaces
		// deeper.
		szSpaces = new StringBuffer(szSpaces).append("  ").toString();

		out.write(sb.toString());

		// The header is printed first and must already have been added, since print calls it
		// without a null check.
		m_iceheader.print(szSpaces, out);

		Iterator requestsIterator = m_icerequests.iterator();
		while (requestsIterator.hasNext())
			((Ice_request) requestsIterator.next()).print(szSpaces, out);

		Iterator responsesIterator = m_iceresponses.iterator();
		while (responsesIterator.hasNext())
			((Ice_response) responsesIterator.next()).print(szSpaces, out);

		out.write(szEndBody);
	}
	
	/**
	 * Replaces the shared DTD; existing nodes see the new one on their next getDTDNode call.
	 */
	public static void reInitDTD() throws OSSException
	{
		ms_globalDTD = ICEDTDFactory.getICEDTD();
	}

	/**
	 * Example: a&b becomes a&amp;b. Null returns null, so the attribute prints as null.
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
