/* Stand-in for the maker's XML parser (schema part): a sequence, choice or all group of a content model. */
package oracle.xml.parser.schema;

import java.util.Vector;

import org.apache.xerces.xs.XSElementDeclaration;
import org.apache.xerces.xs.XSModelGroup;
import org.apache.xerces.xs.XSObjectList;
import org.apache.xerces.xs.XSParticle;
import org.apache.xerces.xs.XSTerm;

public class XSDGroup extends XSDNode
{
  private final XSModelGroup group;

  XSDGroup(XSModelGroup group)
  { this.group = group; }

  public int getNodeType()
  { return GROUP; }

  /** The group's members in order: XSDElement or nested XSDGroup (wildcards are left out). */
  public Vector getNodeVector()
  {
    Vector v = new Vector();
    XSObjectList ps = group.getParticles();
    for (int i = 0; i < ps.getLength(); i++)
    {
      XSTerm t = ((XSParticle)ps.item(i)).getTerm();
      if (t instanceof XSElementDeclaration)
        v.addElement(new XSDElement((XSElementDeclaration)t));
      else if (t instanceof XSModelGroup)
        v.addElement(new XSDGroup((XSModelGroup)t));
    }
    return v;
  }
}
