/*
 * Holds the ice-header element with its sender child and optional receiver child. Each typed
 * addNode overload adds the child to the DOM node and keeps it in a field. print walks those
 * fields rather than the DOM children, and getReceiver and hasReceiver read the same receiver
 * field.
 */
package oracle.syndication.ice.payload;

import oracle.xml.classgen.CGNode;

public class Ice_header extends CGNode
  implements Printable
{
  protected Ice_receiver m_icereceiver = null;
  protected Ice_sender m_icesender = null;

  Ice_header()
  {
    super("ice-header");
    isValidating = true;
  }

  void addNode(Ice_receiver rec)
    throws oracle.xml.classgen.InvalidContentException
  {
    super.addNode(rec);
    m_icereceiver = rec;
  }

  void addNode(Ice_sender send)
    throws oracle.xml.classgen.InvalidContentException
  {
    super.addNode(send);
    m_icesender = send;
  }

  public oracle.xml.parser.v2.DTD getDTDNode()
  {
    return Ice_payload.ms_globalDTD;
  }

  public Ice_payload getDocument()
  {
    return (Ice_payload)getCGDocument();
  }

  public Ice_receiver getReceiver()
  {
    return m_icereceiver;
  }

  public Ice_sender getSender()
  {
    return m_icesender;
  }

  public boolean hasReceiver()
  {
    return m_icereceiver != null;
  }

  public void print(java.lang.String szIndent, java.io.Writer w)
    throws java.io.IOException
  {
    w.write((new StringBuffer(String.valueOf(szIndent))).append("<ice-header>\n").toString());
    // print needs a sender to have been added, because m_icesender is used without a null check,
    // while a missing receiver is skipped. Children are indented two more spaces than the header.
    m_icesender.print((new StringBuffer(String.valueOf(szIndent))).append("  ").toString(), w);
    if(m_icereceiver != null)
      m_icereceiver.print((new StringBuffer(String.valueOf(szIndent))).append("  ").toString(), w);
    w.write((new StringBuffer(String.valueOf(szIndent))).append("</ice-header>\n").toString());
  }
}
