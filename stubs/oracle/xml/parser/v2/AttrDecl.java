/* Stand-in for the maker's XML parser: an attribute declared in an <!ATTLIST>. */
package oracle.xml.parser.v2;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.apache.xerces.dom.AttrImpl;
import org.apache.xerces.dom.CoreDocumentImpl;

public class AttrDecl extends AttrImpl
{
  /** Types in the order the class generator numbers them (ENUMERATION 8, NOTATION 9). */
  static final List<String> TYPES = Arrays.asList("CDATA", "ID", "IDREF", "IDREFS", "ENTITY",
      "ENTITIES", "NMTOKEN", "NMTOKENS", "ENUMERATION", "NOTATION");

  /** Presence: a default value, #REQUIRED, #IMPLIED, #FIXED. */
  public static final int DEFAULT = 0;
  public static final int REQUIRED = 1;
  public static final int IMPLIED = 2;
  public static final int FIXED = 3;

  private final int type;
  private final int presence;
  private final Vector values = new Vector();
  private final String dflt;

  AttrDecl(CoreDocumentImpl doc, String name, String type, String[] values, String presence, String dflt)
  {
    super(doc, name);
    this.type = Math.max(0, TYPES.indexOf(type));
    this.presence = "#REQUIRED".equals(presence) ? REQUIRED : "#IMPLIED".equals(presence) ? IMPLIED
                  : "#FIXED".equals(presence) ? FIXED : DEFAULT;
    if (values != null)
      this.values.addAll(Arrays.asList(values));
    this.dflt = dflt;
  }

  public int getAttrType()
  { return type; }

  public int getAttrPresence()
  { return presence; }

  public Vector getEnumerationValues()
  { return values; }

  public String getDefaultValue()
  { return dflt; }
}
