package oracle.dss.gridView.managers;

import java.util.Date;
import java.util.Vector;

import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.Model;
import oracle.dss.dataView.managers.RuleManager;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.gridView.GridViewCommon;
import oracle.dss.gridView.GridViewFormatManager;
import oracle.dss.rules.ResolutionService;
import oracle.dss.rules.RuleBundle;
import oracle.dss.rules.RuleContext;
import oracle.dss.rules.RuleException;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.DataException;
import oracle.dss.util.QDR;
import oracle.dss.util.WaitData;
import oracle.dss.util.xml.ObjectNode;

/**
 * This class formats data cell and metadata objects into strings specified with
 * a firing of rules. It supports both the
 * <CODE>GridViewFormatManager</CODE>
 * interface and the
 * <CODE>RuleManager</CODE>
 * class.<P>
 *
 * Dimension labels and measure captions are not formatted by this class:
 * <CODE>formatMetadataValue</CODE> returns the object it was passed.<P>
 */

public class GridViewRuleFormatter extends RuleManager  implements GridViewFormatManager, Cloneable
{

    public void dataSourceChanged()
    {
       // A data source change fires both hooks, metadata first.
       metadataFormatChanged();
       valueFormatChanged();
    }


    /**
     * The implementation of this method does nothing in
     * this class. It is intended to be called after the rules
     * managed by this class change.
     */

    public void valueFormatChanged()
    {
    }

    /**
     * The implementation of this method does nothing in
     * this class. It is intended to be called after the rules
     * managed by this class change.
     */

    public void metadataFormatChanged()
    {
    }

    public void setBundles(DataviewCommon common, Vector bundles)
    {
        // Order is metadata hook, view format notice, value hook, then a repaint. The view steps
        // run only for a non-null common.
        super.setBundles(common, bundles);
        metadataFormatChanged();
        if (common != null)
            common.dataFormatChanged();
        valueFormatChanged();
        if (common != null)
            common.repaint();
    }


    /**
     * Formats dimension labels and measure captions. The method performs no
     * formatting operations. It returns a string containing the object which
     * was passed.
     * @param model the model associated with the <code>GridViewCommon</code>
     * @param object the item to be formatted
     * @param layer the layer of the model
     * @param meth the index of the member in the model layer
     * @param edge the edge of the model
     * @param vf the ViewFormat specifying how to format the object by
     * @return the formatted data string
     *
     */
    public String formatMetadataValue(Model model, Object object,
                  int edge, int layer, int meth, ViewFormat vf)
    {
          // A null object returns null. Any other object returns its string form.
          return object == null ? null : object.toString();
    }


    public ViewFormat getDataCellViewFormat(GridViewCommon view, int row, int col)
    {
      // A row that already has pending wait data gets no format until that entry is cleared.
      Object item = view.getWaitDataForRow(row);
      if (item != null)
        return null;

      Object item_unformatted = null;
      // Without unformatted-data support item_unformatted stays null, so the type check below
      // always returns null.
      if(view.isDataUnformattedSupported())
      {
          try
          {
              item_unformatted = view.getModel().getDataAccess().getValue(row, col, "dataUnformatted");
          }
          catch (DataException e)
          {
               // After a reported DataException the value is null, and the method returns null.
               view.getErrorHandler().error(e, this.getClass().getName(), "getDataCellViewFormat");
          }
          if(item_unformatted == null)
              return null;
          if(item_unformatted instanceof WaitData)
          {
              // Recording the WaitData makes later calls for this row stop at the check above.
              view.setWaitDataForRow(row,(WaitData)item_unformatted);
              return null;
          }
     }

      dinfo.setRowCol(row,col);
  String num_name;
  // Only Number and Date values get a rule-resolved format. Strings and other types get null.
  if (item_unformatted instanceof Number)
    num_name = "NUMBER_VALUE";
  else if (item_unformatted instanceof Date)
    num_name = "DATE_VALUE";
  else
     return null;

    RuleContext d = new RuleContext();
    d.put("POSITION", dinfo);
    d.put(num_name, item_unformatted);
    d.put("COMPONENT_TYPE", new Integer(5));
    QDR qdr = dinfo.getQDR(view.getModel().getDataAccess());

    if (qdr != null)
      d.put("QDR", qdr);

    // Resolution starts from the view's own format. The UI bundle is layered over the regular
    // bundles' result.
    ViewFormat vf2 = view.getViewFormat();
   try
   {
     if (m_bundles != null)
     {
         vf2 = (ViewFormat) ResolutionService.resolveRules(d, vf2, m_bundles);
     }
     if (m_uiBundle != null)
         vf2 = (ViewFormat) ResolutionService.resolveRules(d, vf2, m_uiBundle);
  }
  catch (ClassCastException exc)
  {
        // Errors are reported, not rethrown. The returned format is whatever was resolved before
        // the failure.
        view.getErrorHandler().error(exc, this.getClass().getName(), "getDataCellViewFormat");

  }
  catch (RuleException exc)
  {
    view.getErrorHandler().error(exc, this.getClass().getName(), "getDataCellViewFormat");
  }
  return vf2;
  }

  public Object formatDataValue(Model model, Object item, int col, int row, int[] measures,
     ViewFormat vf3)
  {
    // A null item is returned unformatted, since no rules run for it.
    if (item == null)
      return null;

  // The arguments arrive as col, row, but dinfo takes row, col.
  dinfo.setRowCol(row, col);
  String num_name;
  // Values other than Number or Date come back unchanged.
  if (item instanceof Number)
    num_name = "NUMBER_VALUE";
  else if (item instanceof Date)
    num_name = "DATE_VALUE";
  else
    return item;

    RuleContext d = new RuleContext();
    d.put("COMPONENT_TYPE", new Integer(5));
    d.put("POSITION", dinfo);
    d.put(num_name, item);
    QDR qdr = dinfo.getQDR(model.getDataAccess());

    if (qdr != null)
      d.put("QDR", qdr);

    // If vf3 is null and no bundle replaces it, the raw item is returned below.
    ViewFormat vf2 = vf3;
    try
    {
      if (m_bundles != null)
      {
          vf2 = (ViewFormat) ResolutionService.resolveRules(d, vf2, m_bundles);
      }

      if (m_uiBundle != null)
          vf2 = (ViewFormat) ResolutionService.resolveRules(d, vf2, m_uiBundle);
    }
   catch (ClassCastException exc)
   {
     // Any resolution failure falls back to the raw item instead of a string.
     return item;
   }
  catch (RuleException exc)
  {
    return item;
  }

  if (vf2 == null)
    return item;

  return vf2.ObjectToString(item);
 }

   /**
   * Default constructor.
   */

  public GridViewRuleFormatter()
  {
  }

/**
* Writes out the object as an XML node. This method delegates
* to the RuleManager super class.
* @param recursive flag indicating whether to write to include the entire
*                  document
* @param dc the possibly null dataviewcommon object
* @return the XML node
*
*/
  public ObjectNode getXML(boolean recursive, DataviewCommon dc)
  {
    // The node name is a literal here, not a named constant as in the style managers.
    return getXML(recursive, "FormatManager", dc);
  }

  /**
   * Clones this object. This implementation may not preserve the entire state
   * for subclasses not modified to support this. Subclasses should implement
   * cloning to produce instances of their own class.
   *
   */
  public Object clone() throws CloneNotSupportedException
  {
    GridViewRuleFormatter m = new GridViewRuleFormatter();
    // The bundle vector is shared, but the UI bundle is cloned. A null common means no view is
    // notified or repainted.
    m.setBundles(null,this.m_bundles);
       if (this.getUIBundle() != null)
           m.setUIBundle(null,(RuleBundle) this.getUIBundle().clone());
    else
      m.setUIBundle(null,null);
    return m;
  }

  public void setUIBundle(DataviewCommon common,RuleBundle rb)
  {
     // The notification order matches setBundles: metadata hook, view format notice, value hook,
     // repaint.
     super.setUIBundle(common,rb);
    metadataFormatChanged();
    if (common != null)
      common.dataFormatChanged();
    valueFormatChanged();
    if (common != null)
      common.repaint();
  }

  protected transient DataComponentInfo dinfo
   = new DataComponentInfo(0, 0);


}
