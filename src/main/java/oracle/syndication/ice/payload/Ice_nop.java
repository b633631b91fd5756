/*
 * Models the empty ice-nop element: it is built with validation on, takes the shared payload DTD
 * and prints itself as one self-closing tag after the given indent.
 */
package oracle.syndication.ice.payload;

import java.io.IOException;
import java.io.Writer;

import oracle.xml.classgen.CGNode;
import oracle.xml.parser.v2.DTD;

/**
 * Ice_nop.
 */
public class Ice_nop extends CGNode implements Printable
{
	Ice_nop()
	{
		super("ice-nop");
		this.isValidating = true;
	}

	// Node
	public DTD			getDTDNode() 		{ return Ice_payload.ms_globalDTD; }
	public Ice_payload	getDocument()		{ return (Ice_payload) getCGDocument(); }
	
	public void print(String szSpaces, Writer out) throws IOException
	{
		StringBuffer sb = new StringBuffer(szSpaces);
		sb.append("<ice-nop/>\n");
		out.write(sb.toString());		
	}
}
