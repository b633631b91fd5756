// Stand-in for the console's administration-object front end (oracle.sysman.vto): the general page
// of a database object, its current attributes one a line.
package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;

public class VtoAttributesPage extends VtoPropertyPage
{
  private LWTextArea m_text;

  public VtoAttributesPage(VboObject obj)
  {
    super("General");
    setObject(obj);
  }

  protected void onCreatePage()
  {
    m_text = new LWTextArea();
    m_text.setEditable(false);
    add(m_text, BorderLayout.CENTER);
  }

  protected void initializePage()
  {
    m_text.setText(describe(getObject()));
  }

  /** "name: value" lines of the current attributes, sorted by name. */
  public static String describe(VboObject obj)
  {
    StringBuffer sb = new StringBuffer(String.valueOf(obj.getName())).append('\n');
    if (!(obj instanceof VboObjectImpl))
      return sb.toString();
    VboAttributesObject attrs = ((VboObjectImpl)obj).getCurrAttr();
    Vector names = new Vector();
    for (Enumeration e = attrs.names(); e.hasMoreElements();)
      names.addElement(e.nextElement());
    java.util.Collections.sort(names);
    for (int i = 0; i < names.size(); i++)
      sb.append(names.elementAt(i)).append(": ").append(attrs.get((String)names.elementAt(i))).append('\n');
    return sb.toString();
  }
}
