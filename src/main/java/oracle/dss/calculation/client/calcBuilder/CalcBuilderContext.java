package oracle.dss.calculation.client.calcBuilder;

import java.util.Vector;

import oracle.dss.datautil.gui.BuilderContext;

/**
 * Interface definition for the calc builder context.
 */
public interface CalcBuilderContext 
  extends BuilderContext
{
  
  /**
   * Return the current dimension used by the custom representation panel.
   * 
   * @return String
   */
  public String getDimension();
  
  /**
   * Return the current display label type.
   * 
   * @return String
   */
  public String getDisplayLabelType();
  
  /**
   * Return the custom measure panel toggle state for the measures tabbed pane.
   * 
   * @return boolean
   */
  public boolean getMultiMeasureVisible();

  /**
   * Return the vector of measure keys to filter the MeasuresTabbedPane measure tree
   *   by. 
   * @return Vector
   */
  public Vector getMeasureContext();
  
  /**
   * Return the current number of maximum items to show in the popups.
   * 
   * @return int
   */
  public int getPopupItemCount();
  
  /**
   * Return the integer count of the number of saved locations to allow users to 
   *   retrieve values for...if zero, don't show the up/down spinners...
   * 
   * @return int
   */
  public int getSavedLocationsDisplayCount();
  
  /**
   * Return the reference to the content of the saved locations vector for the 
   *   CalcBuilder.
   * 
   * @return java.util.Vector
   */
  public Vector getSavedLocationsList();

  /**
   * Return the string representation of the default member separator used by 
   *   the panel.
   * 
   * @return java.lang.String
   */
  public String getSeparator();

  /**
   * Return the current metadata unique id of the time dimension used by the  
   *   custom body panel.
   * 
   * @return String
   */
  public String getTimeDimension();
  
  /**
   * Set the current dimension used by the custom representation panel.
   * 
   * @param strDimension String
   */
  public void setDimension(String strDimension);
  
  /**
   * Set the current display label type used for getting labels.
   * 
   * @param strLabelType String
   */
  public void setDisplayLabelType(String strLabelType);

  /**
   * Set the vector of measure keys to filter the MeasuresTabbedPane measure tree
   *   by. 
   * @param listMsrKeys vector of measure keys 
   */ 
  public void setMeasureContext(Vector listMsrKeys);
  
  /**
   * Set the custom measure panel toggle state for the measures tabbed pane.
   * 
   * @param bIsMultiMsrVisible boolean
   */
  public void setMultiMeasureVisible(boolean bIsMultiMsrVisible);
  
  /**
   * Set the current "popup item count" for the number of items to show in the
   *   popups (defaults to 4).
   * 
   * @param nPopupItemCount int
   */
  public void setPopupItemCount(int nPopupItemCount);
  
  /**
   * Set the integer count of the number of saved locations to allow users to 
   *   retrieve values for...if zero, don't show the up/down spinners...
   * 
   * @param nSaveLocCount int
   */
  public void setSavedLocationsDisplayCount(int nSaveLocCount);
  
  /**
   * Set the reference to the content of the saved locations vector for the  
   *   CalcBuilder.
   * 
   * @param listSavedLocs Vector
   */
  public void setSavedLocationsList(Vector listSavedLocs);
  
  /**
   * Set the member separator string for the saved locations body panel.
   * 
   * @param strSeparator java.lang.String
   */
  public void setSeparator(String strSeparator);

  /**
   * Set the current metadata unique id of the time dimension used by the custom 
   *   body panel.
   * 
   * @param strTimeDimensionID String
   */
  public void setTimeDimension(String strTimeDimensionID);

  /** The builder's panel of the id, or null. */
  public oracle.dss.datautil.gui.panel.StandardPanel getPanel(String strPanelID);

  /** The calculation being built. */
  public Object getBuilderContent();

  /**
   * In CalcBuilder each of these flags starts false and is returned exactly as last set. The
   * builder changes none of them itself.
   */
  public void setAllowTimeCalcs(boolean bAllowTime);
  public boolean isTimeCalcsAllowed();
  /**
   * Financial calculations are switched on and off independently of the time flag above.
   */
  public void setAllowFinancialCalcs(boolean bAllowFinancial);
  public boolean isFinancialCalcsAllowed();
  /**
   * Custom calculations have their own flag, separate from the aggregate one below.
   */
  public void setAllowCustomCalcs(boolean bAllowCustom);
  public boolean isCustomCalcsAllowed();
  /**
   * Aggregate calculations are likewise allowed or disallowed on their own.
   */
  public void setAllowAggregateCalcs(boolean bAllowAggregate);
  public boolean isAggregateCalcsAllowed();
  /**
   * Format options are controlled separately from all of the calculation-type flags above.
   */
  public void setAllowFormatOptions(boolean bAllowFormat);
  public boolean isFormatOptionsAllowed();
}
