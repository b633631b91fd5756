package oracle.dss.gridView.managers;

import java.util.Date;
import java.util.Vector;

import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.Model;
import oracle.dss.dataView.managers.RuleManager;
import oracle.dss.gridView.GridViewHeaderStyleManager;
import oracle.dss.gridView.GridViewStyle;
import oracle.dss.rules.ResolutionService;
import oracle.dss.rules.RuleBundle;
import oracle.dss.rules.RuleContext;
import oracle.dss.rules.RuleException;
import oracle.dss.util.EdgeComponentInfo;
import oracle.dss.util.QDR;
import oracle.dss.util.xml.ObjectNode;

/**
 * This class defines styles applied to metadata cells. It is based on the
 * <code>GridViewHeaderStyleManager</code> interface, and it takes
 * rule bundles specified with <code>RuleManager</code> into
 * account.
 */

public class GridViewHeaderRuleStyles extends RuleManager implements Cloneable, GridViewHeaderStyleManager
{

  /**
   * Default constructor.
   */

  public GridViewHeaderRuleStyles()
  {
  }

  public void dataSourceChanged()
  {
    metadataStyleChanged();
  }


  /**
   * The implementation of this method does nothing in
   * this class. It is intended to be called after the rules
   * managed by this class change.
   */

  public void metadataStyleChanged()
  {
  }


  /**
   * Get the style for the specified header position.
   * @param model the model associated with the <code>GridViewCommon</code>
   *                 object for the style
   * @param metadata the metadata item for which to return the style
   * @param style the currently applied style, if any. Clone first, to avoid
   *              overwriting existing attributes
   * @param edge the model edge index describing the header
   * @param layer the layer in the edge
   * @param tupleIndex the item's index on the dimension
   *
   * @return the GridViewStyle to apply to the cell, or null if none
   */

  public GridViewStyle getMetadataStyle(Model model, Object metadata,
            GridViewStyle style, int edge, int layer, int tupleIndex)
  {
    // einfo is shared, so each call overwrites its edge, layer and index before it goes into the
    // context.
    einfo.setEdgeDepthIndex(edge, layer, tupleIndex);

    RuleContext c = new RuleContext();
    String num_name;
    // NUMBER_VALUE, DATE_VALUE or STRING_VALUE is chosen by runtime type. Null metadata adds no
    // value key.
    if (metadata instanceof Number)
      num_name = "NUMBER_VALUE";
    else if (metadata instanceof Date)
      num_name = "DATE_VALUE";
    else
      num_name = "STRING_VALUE";
    c.put("POSITION", einfo);
    if (metadata != null)
      c.put(num_name, metadata);
    if (model.getDataAccess() != null)
    {
      // QDR is added only when data access exists and returns one.
      QDR qdr = einfo.getQDR(model.getDataAccess());
      if (qdr != null)
          c.put("QDR", qdr);
    }

    try
    {
       // Data access is not null-checked here. Any exception, including a null data access, just
       // leaves DIMENSIONQDR out.
       QDR qdr = model.getDataAccess().getLayerQDR(edge,layer);
       if (qdr != null)
           c.put("DIMENSIONQDR", qdr);
    }
    catch (Exception e)
    {
       // do nothing, dimension qdr is just not available
    }

    // COMPONENT_TYPE is set only for edges 0, 1 and 2. Any other edge gets no component type, so
    // rules keyed on it will not match.
    if (edge == 0)
        c.put("COMPONENT_TYPE", new Integer(6));
    else if (edge == 1)
        c.put("COMPONENT_TYPE", new Integer(7));
    else if (edge == 2)
        c.put("COMPONENT_TYPE", new Integer(3));
    
    // No incoming style means no resolution and a null result.
    if (style == null)
      return null;

    GridViewStyle style2 =  style;
    try
    {
       // The regular bundles resolve first. Their result is the base for the UI bundle, so UI
       // rules take precedence.
       if (m_bundles != null)
       {
           style2 = (GridViewStyle) ResolutionService.resolveRules(c, style, m_bundles);
           style = style2;
       }
       if (m_uiBundle != null)
           style2 = (GridViewStyle) ResolutionService.resolveRules(c, style, m_uiBundle);
    }
    catch (ClassCastException exc)
    {
      // On any cast or rule failure the cell gets null, not a partly resolved style.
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
    // The local hook runs before the view is told, and only a non-null view is notified.
    metadataStyleChanged();
    if (common != null)
      common.metadataStyleChanged();
  }


  public void setUIBundle(DataviewCommon common, RuleBundle bundle)
  {
    super.setUIBundle(common, bundle);
    metadataStyleChanged();
    if (common != null)
      common.metadataStyleChanged();
  }


  public ObjectNode getXML(boolean recursive, DataviewCommon common)
  {
    return getXML(recursive, HEADER_STYLE_MANAGER_NAME, common);
  }


  /**
   * Clones this object. This implementation may not preserve the entire state
   * for subclasses not modified to support this. Subclasses should implement
   * cloning to produce instances of their own class.
   *
   */
  public Object clone() throws CloneNotSupportedException
  {
    GridViewHeaderRuleStyles m = new GridViewHeaderRuleStyles();
    // The bundle vector is passed as is, while the UI bundle is cloned. Null common skips view
    // notification.
    m.setBundles(null,this.m_bundles);
    if (this.getUIBundle() != null)
      m.setUIBundle(null,(RuleBundle) this.getUIBundle().clone());
    else
      m.setUIBundle(null,null);
    return m;
  }

  protected transient EdgeComponentInfo einfo
    = new EdgeComponentInfo(0,0,0);

  /**
   * Name of the header style manager
   */
  public final static String HEADER_STYLE_MANAGER_NAME = "HeaderStyleManager";

}
