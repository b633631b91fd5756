/*
 * Holds the number, date and rules tabs of a grid view's format dialog. The number and date pages
 * edit a single ViewFormat. apply() takes the number page's format, merges the date page's into
 * it, and hands the result to the view. A subclass supplies the rules page.
 */
package oracle.dss.gridView.gui;

import java.awt.BorderLayout;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import oracle.dss.dataView.managers.Formattable;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.gridView.UIGridView;
import oracle.dss.rules.discriminator.Discriminator;

/**
 * The format dialog page of a grid view: tabs for the number format, the date format and the
 * rules. apply() sets the number and date formats as the view's format (views that are
 * Formattable); the rules panel comes from the view's subclass.
 */
public abstract class FormatsPanel extends JPanel
{
  protected UIGridView m_gridView;
  protected NumberFormatPanel m_numberPanel;
  protected DatePanel m_datePanel;
  protected RulesPanel m_rules;
  protected JTabbedPane m_tabs = new JTabbedPane();

  public FormatsPanel(UIGridView gridView)
  {
    super(new BorderLayout());
    m_gridView = gridView;
    // Tab titles come from the grid view GUI bundle for the default locale. A missing key throws
    // MissingResourceException.
    ResourceBundle b = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle");
    // Both pages get the same ViewFormat: a clone of the view's format, or a new one when the view
    // has none.
    ViewFormat vf = gridView.getViewFormat() != null ? (ViewFormat)gridView.getViewFormat().clone() : new ViewFormat();
    m_numberPanel = new NumberFormatPanel(vf);
    m_datePanel = new DatePanel(vf);
    // This overridable hook runs inside the constructor, before the subclass's own field
    // initializers.
    m_rules = getRulesPanel(gridView);
    m_tabs.addTab(b.getString("TabNumber"), m_numberPanel);
    m_tabs.addTab(b.getString("TabDate"), m_datePanel);
    m_tabs.addTab(b.getString("TabRules"), m_rules);
    add(m_tabs, BorderLayout.CENTER);
  }

  public RulesPanel getRulesPanel()
  {
    return m_rules;
  }

  /** Sets the number and date formats chosen on the pages as the view's format. */
  public boolean apply()
  {
    // The number page's result is the format that ends up on the view.
    ViewFormat vf = m_numberPanel.apply();
    // A null number format stops the apply before the date page is asked. A failing date page also
    // returns false, and the view is left unchanged.
    if (vf == null || !m_datePanel.apply())
      return false;
    // When the date page has a format, it is merged into the number format. When it is null, the
    // number format is used as is.
    ViewFormat date = m_datePanel.getViewFormat();
    if (date != null)
      vf.merge(date);
    // A view that is not Formattable gets nothing, even though both pages have already applied.
    if (!(m_gridView instanceof Formattable))
      return false;
    ((Formattable)m_gridView).setViewFormat(vf);
    // True only when the merged format was set on the view.
    return true;
  }

  protected abstract RulesPanel getRulesPanel(UIGridView gridView);

  protected abstract RulesPanel getRulesPanel(UIGridView gridView, String target);

  protected abstract RulesPanel getRulesPanel(UIGridView gridView, String target, boolean isDefault);

  protected abstract RulesPanel getRulesPanel(UIGridView gridView, Discriminator discriminator, Vector conditions,
                                              boolean[] formatElementsUsed, String target, boolean isDefault);
}
