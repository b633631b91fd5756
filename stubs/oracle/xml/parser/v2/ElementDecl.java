/* Stand-in for the maker's XML parser: an <!ELEMENT> declaration with its content model and attributes. */
package oracle.xml.parser.v2;

import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.xerces.dom.CoreDocumentImpl;
import org.apache.xerces.dom.ElementDefinitionImpl;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class ElementDecl extends ElementDefinitionImpl
{
  /** Content types, as the class generator reads them. */
  public static final int EMPTY = 1;
  public static final int ANY = 2;
  public static final int MIXED = 3;
  public static final int ELEMENTS = 4;

  final DTD.DeclMap attrs = new DTD.DeclMap();
  private final String model;
  private final int type;
  private final Vector contentElements = new Vector();
  private final Pattern pattern;      // the model over child names written as <name>

  ElementDecl(CoreDocumentImpl doc, String name, String model)
  {
    super(doc, name);
    this.model = model.replaceAll("\\s+", "");
    type = "EMPTY".equals(this.model) ? EMPTY : "ANY".equals(this.model) ? ANY
         : this.model.indexOf("#PCDATA") >= 0 ? MIXED : ELEMENTS;
    StringBuilder re = new StringBuilder();
    if (type == ANY)
      re.append("(?:<[^>]*>)*");
    else if (type != EMPTY)
    {
      Matcher m = Pattern.compile("#?[^(),|?*+]+|.").matcher(this.model);
      while (m.find())
      {
        String tok = m.group();
        if (tok.equals("("))
          re.append("(?:");
        else if (tok.equals(","))
          ;
        else if (tok.length() == 1 && "|)?*+".indexOf(tok) >= 0)
          re.append(tok);
        else if (tok.equals("#PCDATA"))
          addName("PCDATA");
        else
        {
          re.append("(?:<").append(Pattern.quote(tok)).append(">)");
          addName(tok);
        }
      }
    }
    pattern = Pattern.compile(re.toString());
  }

  private void addName(String n)
  {
    if (!contentElements.contains(n))
      contentElements.addElement(n);
  }

  public int getContentType()
  { return type; }

  /** Names in the content model, in order; "PCDATA" stands for text. */
  public Vector getContentElements()
  { return contentElements; }

  public NamedNodeMap getAttrDecls()
  { return attrs; }

  public AttrDecl findAttrDecl(String name)
  { return (AttrDecl)attrs.getNamedItem(name); }

  /** True when the element children of e follow the content model. */
  public boolean validateContent(Element e)
  {
    return pattern.matcher(childNames(e)).matches();
  }

  /** Names that may come next after the present children of e; null when any element may. */
  public Vector expectedElements(Element e)
  {
    if (type == ANY)
      return null;
    String done = childNames(e);
    Vector v = new Vector();
    for (int i = 0; i < contentElements.size(); i++)
    {
      String n = (String)contentElements.elementAt(i);
      if (n.equals("PCDATA"))
        continue;
      Matcher m = pattern.matcher(done + "<" + n + ">");
      if (m.matches() || m.hitEnd())
        v.addElement(n);
    }
    return v;
  }

  private static String childNames(Element e)
  {
    StringBuilder sb = new StringBuilder();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
      if (n.getNodeType() == Node.ELEMENT_NODE)
        sb.append('<').append(n.getNodeName()).append('>');
    return sb.toString();
  }
}
