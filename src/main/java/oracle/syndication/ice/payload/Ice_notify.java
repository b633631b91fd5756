/*
 * Models an ice-notify element carrying a priority from 1 to 5 and one Ice_text message. The
 * constructor checks the priority through setPriority and rethrows a range error as
 * InvalidContentException. addNode both attaches the text node and keeps it for print, so a
 * message must be added before print is called.
 */
package oracle.syndication.ice.payload;

import java.io.IOException;
import java.io.Writer;

import oracle.xml.classgen.CGNode;
import oracle.xml.classgen.InvalidContentException;
import oracle.xml.parser.v2.DTD;

/**
 * Ice_notify.
 */
public class Ice_notify extends CGNode implements Printable
{
	//Variables
	private int 	m_iPrio;
	private Ice_text m_notifyMessage;
	
	Ice_notify(int iPrio) throws InvalidContentException
	{
		super("ice-notify");
		try
		{
			setPriority(iPrio);
		}
		catch (IllegalArgumentException ex)
		{
			throw new InvalidContentException("Invalid Attribute value specified");
		}
		this.isValidating = true;
	}
	
	// Priority must be within 1..5
	void setPriority(int iPrio) throws IllegalArgumentException
	{
		// For example, 0 or 6 throws, while 3 is stored in the field and written as the attribute
		// "3".
		if(iPrio > 5 || iPrio < 1)
			throw new IllegalArgumentException();
		
		m_iPrio = iPrio;
		setAttribute("priority", Integer.toString(iPrio));
	}
	
	void addNode(Ice_text text_node) throws InvalidContentException
	{
		super.addNode(text_node);
		m_notifyMessage = text_node;
	}
	
	// Node
	public DTD			getDTDNode() { return Ice_payload.ms_globalDTD; }
	public Ice_payload	getDocument() { return (Ice_payload) getCGDocument(); }

	// Getters
	public int getPriority()
	{
		return m_iPrio;
	}
	
	public Ice_text getNotifyMessage()
	{
		return m_notifyMessage;
	}
	
	// Print
	public void print(String szSpaces, Writer out) throws IOException
	{
		
		StringBuffer sb = new StringBuffer();
		sb.append(szSpaces);
		
		sb.append("<ice-notify\n").append(szSpaces);
		sb.append("  ").append("priority=").append("\"").append(m_iPrio).append("\"");
		sb.append(">\n");
		
		// The closing tag uses the outer indent, so it is built before szSpaces grows by two for
		// the message.
		String szEndNotify = new StringBuffer().append(szSpaces).append("</ice-notify>\n").toString();
		szSpaces = new StringBuffer(szSpaces).append("  ").toString();		
		out.write(sb.toString());
		
		m_notifyMessage.print(szSpaces, out);
		out.write(szEndNotify);
	}
}
