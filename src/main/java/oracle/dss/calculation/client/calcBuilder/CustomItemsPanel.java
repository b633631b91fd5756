/*
 * Shows a JList that updateData fills from getItems when data goes to the panel; subclasses change
 * only getItems and toFormula. A double click fires an action event for this panel.
 * getSelectedItems wraps the formula text of each selected name in a StringSelection.
 */
package oracle.dss.calculation.client.calcBuilder;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JScrollPane;

import oracle.dss.calculation.parser.gui.CalcParserUtil;
import oracle.dss.datautil.gui.BuilderContext;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.metadataManager.common.MDMeasure;

/**
 * The measures a custom formula can use; a picked measure is given as its
 * formula text (e.g. "Sales[]"), a double click picks it.
 */
public class CustomItemsPanel extends DefaultShuttlePanel
{
  protected JList m_list = new JList();

  public String getId()
  {
    return "customCalcItemsPanel";
  }

  public String getTitle()
  {
    return DefaultBuilderContext.getIntlString("CALCBUILDER_ITEMSTITLE");
  }

  /** The names shown. */
  protected Vector getItems()
  {
    Vector v = new Vector();
    BuilderContext ctx = getBuilderContext();
    try
    {
      // A missing context or metadata manager gives an empty list instead of an error.
      MDMeasure[] m = ctx == null || ctx.getMetadataManager() == null ? null : ctx.getMetadataManager().getMeasures();
      for (int i = 0; m != null && i < m.length; i++)
        v.addElement(m[i].getName());
    }
    catch (Exception e)
    {
      // Any failure while reading measures returns the names gathered so far, which may be none.
      return v;
    }
    return v;
  }

  /** The formula text of a name. */
  protected String toFormula(String name)
  {
    return CalcParserUtil.buildMeasure(name);
  }

  public boolean initUIContent()
  {
    // Nothing stops a second call, which would add another scroll pane and listener, so this must
    // run only once per panel.
    setLayout(new BorderLayout());
    add(new JScrollPane(m_list), BorderLayout.CENTER);
    m_list.addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        // Only the second click of a double click fires; single clicks just change the selection
        // inside JList.
        if (e.getClickCount() == 2)
          fireActionPerformed(CustomItemsPanel.this, e);
      }
    });
    return true;
  }

  public boolean updateData(boolean bToPanel)
  {
    // Reading back from the panel (false) has nothing to store, so it only reports success.
    if (bToPanel)
      m_list.setListData(getItems());
    return true;
  }

  public Component getComponent() { return this; }

  public boolean isSelectableItemPresent() { return m_list.getModel().getSize() > 0; }

  public boolean isItemSelected() { return !m_list.isSelectionEmpty(); }

  public void deselectAll() { m_list.clearSelection(); }

  public Transferable[] getSelectedItems()
  {
    Object[] names = m_list.getSelectedValuesList().toArray();
    // Returns null, not an empty array, when nothing is selected.
    if (names.length == 0)
      return null;
    Transferable[] t = new Transferable[names.length];
    for (int i = 0; i < names.length; i++)
      t[i] = new StringSelection(toFormula((String)names[i]));
    return t;
  }

  public DataFlavor[] getSelectionDataFlavors()
  {
    return new DataFlavor[] {DataFlavor.stringFlavor};
  }
}
