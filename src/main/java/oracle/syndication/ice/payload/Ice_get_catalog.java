/*
 * Represents the empty ice-get-catalog request element, tied to the shared payload DTD; print
 * ignores the indent and writes a fixed tag.
 */
package oracle.syndication.ice.payload;

import oracle.xml.classgen.CGNode;

public class Ice_get_catalog extends CGNode
  implements Printable
{

  Ice_get_catalog()
  {
    super("ice-get-catalog");
    isValidating = true;
  }

  public oracle.xml.parser.v2.DTD getDTDNode()
  {
    return Ice_payload.ms_globalDTD;
  }

  public Ice_payload getDocument()
  {
    return (Ice_payload)getCGDocument();
  }

  public void print(java.lang.String indent, java.io.Writer w)
    throws java.io.IOException
  {
    w.write("<ice-get-catalog/>\n");
  }
}
