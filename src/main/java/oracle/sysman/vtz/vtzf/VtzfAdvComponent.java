/*
 * Builds the advanced search page: a multi-select list of object types, all selected at start, and
 * a text field of comma-separated schema patterns. m_codes maps each list row to its type code, so
 * getSelectedTypes and initTypesList translate between rows and a flag array indexed by code.
 * Selection changes report the count of selected types to the client. The search's result calls
 * are forwarded to the same client.
 */
package oracle.sysman.vtz.vtzf;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.List;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Advanced page of the search: the object types, the schemas and the names searched. It passes
 * the results of a search on to the client.
 */
public class VtzfAdvComponent implements ItemListener, VtzfComponent
{
  private VtzfApp        m_app;
  private Frame          m_frame;
  private VtzfCompClient m_client;
  private boolean        m_typesFlag;
  private EwtContainer   m_panel = new EwtContainer(new BorderLayout());
  private List           m_types = new List(8, true);
  private TextField      m_schemas = new TextField(30);
  /**
   * Type code for each row of m_types, in the same order.
   */
  private Vector         m_codes = new Vector();
  /**
   * initNamesList replaces this vector rather than appending to it.
   */
  private Vector         m_names = new Vector();

  public VtzfAdvComponent(VtzfApp app, Frame frame, VtzfCompClient client)
  {
    this(app, frame, client, true);
  }

  /** All types start selected, as in the default scope; the flag is kept for getTypesFlag. */
  public VtzfAdvComponent(VtzfApp app, Frame frame, VtzfCompClient client, boolean typesFlag)
  {
    m_app = app;
    m_frame = frame;
    m_client = client;
    m_typesFlag = typesFlag;
    // Only indices whose name is non-null become rows, so once any index is skipped a row number
    // differs from its type code.
    for (int t = 0; t < 148; t++)
      if (VxxTypeConstants.typeIndextoName(t) != null)
      {
        m_codes.addElement(Integer.valueOf(t));
        m_types.add(VxxTypeConstants.typeIndextoName(t));
        // Selecting each row as it is added leaves every type selected at start.
        m_types.select(m_types.getItemCount() - 1);
      }
    m_types.addItemListener(this);
    EwtContainer south = new EwtContainer(new GridLayout(1, 2));
    south.add(new LWLabel(VtzfBase.getMessageBundle().getMessage("9710", false)));
    south.add(m_schemas);
    m_panel.add(m_types, BorderLayout.CENTER);
    m_panel.add(south, BorderLayout.SOUTH);
  }

  public VtzfApp getParent()
  {
    return m_app;
  }

  public Frame getFrame()
  {
    return m_frame;
  }

  public EwtContainer getContainer()
  {
    return m_panel;
  }

  public boolean getTypesFlag()
  {
    return m_typesFlag;
  }

  public void itemStateChanged(ItemEvent e)
  {
    if (m_client != null)
      m_client.selectedTypes(m_types.getSelectedIndexes().length);
  }

  /** The selected types as the flags of a scope spec. */
  public boolean[] getSelectedTypes()
  {
    boolean[] types = new boolean[148];
    int[] sel = m_types.getSelectedIndexes();
    for (int i = 0; i < sel.length; i++)
      types[((Integer)m_codes.elementAt(sel[i])).intValue()] = true;
    return types;
  }

  public void initTypesList(boolean[] types)
  {
    for (int i = 0; i < m_codes.size(); i++)
    {
      int t = ((Integer)m_codes.elementAt(i)).intValue();
      // Codes beyond the end of the given array count as not selected, so a shorter array
      // deselects them.
      if (t < types.length && types[t])
        m_types.select(i);
      else
        m_types.deselect(i);
    }
  }

  /** Whether every selected type is one outside schemas. */
  public boolean isOnlyNonSchemaTypesSelected()
  {
    // Also returns true when no type is selected.
    boolean[] t = getSelectedTypes();
    for (int i = 0; i < t.length; i++)
      if (t[i] && VxxTypeConstants.isSchemaType(i))
        return false;
    return true;
  }

  public void initSchemasList(Vector schemas)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < schemas.size(); i++)
      sb.append(i == 0 ? "" : ",").append(schemas.elementAt(i));
    m_schemas.setText(sb.toString());
  }

  /** The schema patterns typed, upper-cased. */
  public Vector getSchemas()
  {
    Vector v = new Vector();
    // Blank pieces are dropped, so an empty field gives an empty vector; for example, "a, ,b"
    // gives A and B.
    String[] s = m_schemas.getText().split(",");
    for (int i = 0; i < s.length; i++)
      if (s[i].trim().length() > 0)
        v.addElement(s[i].trim().toUpperCase());
    return v;
  }

  public void initNamesList(Vector names)
  {
    m_names = new Vector();
    for (int i = 0; i < names.size(); i++)
      m_names.addElement("0" + names.elementAt(i));
  }

  /** The names picked on this page, each prefixed with its flag character. */
  public String[] getSelectedNames()
  {
    String[] s = new String[m_names.size()];
    m_names.copyInto(s);
    return s;
  }

  public void onSetFocus()
  {
    m_types.requestFocus();
  }

  /**
   * Unlike itemStateChanged, these forwarders need a non-null client.
   */
  public void setResultCount(int count)
  {
    m_client.setResultCount(count);
  }

  public void setResultItem(int item)
  {
    m_client.setResultItem(item);
  }

  public void setSearchComplete()
  {
    m_client.setSearchComplete();
  }

  public void destroy()
  {
    // Removes all components from the page's panel.
    m_panel.removeAll();
  }
}
