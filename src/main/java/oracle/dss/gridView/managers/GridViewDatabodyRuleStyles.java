package oracle.dss.gridView.managers;

import java.util.Date;
import java.util.Vector;

import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.Model;
import oracle.dss.dataView.managers.RuleManager;
import oracle.dss.gridView.DatabodyViewStyle;
import oracle.dss.gridView.GridViewDatabodyStyleManager;
import oracle.dss.rules.ResolutionService;
import oracle.dss.rules.RuleBundle;
import oracle.dss.rules.RuleContext;
import oracle.dss.rules.RuleException;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.QDR;
import oracle.dss.util.xml.ObjectNode;

/**
 * This class defines styles applied to data cells. It is based on the
 * <code>GridViewDatabodyStyleManager</code> interface, and it takes
 * rule bundles specified with <code>RuleManager</code> into
 * account.
 */

public class GridViewDatabodyRuleStyles extends RuleManager implements Cloneable, GridViewDatabodyStyleManager
{

  /**
   * Default constructor.
   */

  public GridViewDatabodyRuleStyles()
  {
  }


  public void dataSourceChanged()
  {
    dataStyleChanged();
  }


  /**
   * The implementation of this method does nothing in
   * this class. It is intended to be called after the rules
   * managed by this class change.
   */

  public void dataStyleChanged()
  {
  }


  /**
   * Get the data style for the specified position in the data body.
   * @param model the model associated with the <code>GridViewCommon</code>
   *              class for the style
   * @param data the data item for which to return the data style
   * @param style the style currently applied to the cell, but must clone 
   *              before modifying; may be null if no current style exists
   * @param row the row index of the item in the model for which to return the
   *         attributes
   * @param col the column index of the item in the model for which to return the
   *         attributes
   * @param measures the position indices of the measures on the slice
   * @return the DatabodyViewStyle to apply to the cell, or null if none
   */

  public DatabodyViewStyle getDataStyle(Model model, Object data,
          DatabodyViewStyle style, int row, int col, int[] measures)
  {
        // dinfo is one shared instance, so each call overwrites its row and column, and the
        // context below holds that same object rather than a copy.
        dinfo.setRowCol(row, col);
    RuleContext c = new RuleContext();
    String num_name;
    // The value key depends on the runtime type: Number goes to NUMBER_VALUE, Date to DATE_VALUE,
    // and anything else, including non-String objects, to STRING_VALUE.
    if (data instanceof Number)
      num_name = "NUMBER_VALUE";
    else if (data instanceof Date)
      num_name = "DATE_VALUE";
    else
      num_name = "STRING_VALUE";
    c.put("POSITION", dinfo);
    c.put("COMPONENT_TYPE", new Integer(5));
    // A null data item puts no value key at all, so rules that test a value cannot match.
    if (data != null)
      c.put(num_name, data);
    if (model.getDataAccess() != null)
    {
      // QDR is added only when the model has data access and it yields a QDR.
      QDR qdr = dinfo.getQDR(model.getDataAccess());
      if (qdr != null)
          c.put("QDR", qdr);
    }
    // With no current style, no rules are resolved and the cell gets null.
    if (style == null)
      return null;

    DatabodyViewStyle style2 = style;
    try
    {
      // The UI bundle resolves against the output of the regular bundles, so its rules apply last.
      // With neither bundle set, the incoming style is returned unchanged.
      if (m_bundles != null)
      {
        style2 = (DatabodyViewStyle) ResolutionService.resolveRules(c, style, m_bundles);
        style = style2;
      }
      if (m_uiBundle != null)
        style2 = (DatabodyViewStyle) ResolutionService.resolveRules(c, style, m_uiBundle);
    }
    catch (ClassCastException exc)
    {
      // Any cast or rule failure drops the whole result, including a style already resolved by the
      // regular bundles.
      return null;
    }
    catch (RuleException exc)
    {
      return null;
    }
    return style2;
  }


  public void setBundles(DataviewCommon common, Vector bundles)
  {
    super.setBundles(common, bundles);
    // The local hook runs first, and the view is notified only when one is given.
    dataStyleChanged();
    if (common != null)
      common.dataStyleChanged();
  }


  public void setUIBundle(DataviewCommon common, RuleBundle bundle)
  {
    super.setUIBundle(common, bundle);
    dataStyleChanged();
    if (common != null)
      common.dataStyleChanged();
  }


  public ObjectNode getXML(boolean recursive, DataviewCommon common)
  {
    return getXML(recursive, DATABODY_STYLE_MANAGER_NAME, common);
  }


  /**
   * Clones this object. This implementation may not preserve the entire state
   * for subclasses not modified to support this. Subclasses should implement
   * cloning to produce instances of their own class.
   *
   */
  public Object clone() throws CloneNotSupportedException
  {
    GridViewDatabodyRuleStyles m = new GridViewDatabodyRuleStyles();
    // The clone receives the same bundle vector but a cloned UI bundle. A null common means no
    // view is notified.
    m.setBundles(null,this.m_bundles);
    if (this.getUIBundle() != null)
      m.setUIBundle(null,(RuleBundle) this.getUIBundle().clone());
    else
      m.setUIBundle(null,null);
    return m;
  }


  protected transient DataComponentInfo dinfo
    = new DataComponentInfo(0, 0);

  /**
   * Name of the body style manager
   */
  public final static String DATABODY_STYLE_MANAGER_NAME = "DatabodyStyleManager";

}
