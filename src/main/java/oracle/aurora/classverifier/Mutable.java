/*
 * Wraps a parsed class so its attribute lists can be filtered in place before the class is written
 * out again. stripAurora applies one filter to the class's own attributes and to those of every
 * method and field. Surviving attributes keep their original order, and each array is replaced by
 * a new, shorter one.
 */
package oracle.aurora.classverifier;

import java.util.Vector;

import oracle.aurora.util.classfile.Dig;
import oracle.aurora.util.classfile.Raw;

/** A digested class whose attributes can be changed before it is written back. */
public class Mutable extends Dig {

  public Mutable(Raw.Class raw) {
    super(raw);
  }

  /** Drops the attributes the server's VM adds to classes (names starting "oracle."). */
  public void stripAurora() {
    raw.attributes = strip(raw.attributes);
    for (int i = 0; i < raw.methods.length; i++) raw.methods[i].attributes = strip(raw.methods[i].attributes);
    for (int i = 0; i < raw.fields.length; i++) raw.fields[i].attributes = strip(raw.fields[i].attributes);
  }

  private Raw.Attribute[] strip(Raw.Attribute[] atts) {
    Vector keep = new Vector();
    for (int i = 0; i < atts.length; i++)
      if (!raw.utf8(atts[i].nameIndex).startsWith("oracle.")) keep.addElement(atts[i]);
    Raw.Attribute[] result = new Raw.Attribute[keep.size()];
    keep.copyInto(result);
    return result;
  }
}
