package oracle.dss.graph;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Locale;
import java.util.Vector;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.Titles;
import oracle.dss.dataView.managers.ViewFormat;
import tdg.Perspective;
import tdg.PerspectiveBase;

/**
 * Graph keeps most of its state in m_pfj and reaches it by casting to Perspective, PerspectiveBase
 * or Component. Setters check their argument first; an invalid value is logged through the error
 * handler and leaves the current setting as it was.
 */
public class Graph extends Dataview implements UIGraph
{
  public void setLocale(Locale locale)
  {
    super.setLocale(locale);
    //
    // First set the locale on the enums for the labels and titles of objects
    //
    getMarkerText();
    getSliceLabel();

    //
    // Create an array of all the View Formats so that we can set the locale on them
    //
    ViewFormat viewFormat[] = new ViewFormat[9];
    viewFormat[0] = getX1Axis().getViewFormat(); // + 0
    viewFormat[1] = getY1Axis().getViewFormat(); // + 1
    viewFormat[2] = getY2Axis().getViewFormat(); // + 2
    viewFormat[3] = getSliceLabel().getViewFormat();

    for (int i = 0; i <= 4; i++)
    {
        // This loop fills slots 4 through 8 with marker text formats 0 to 4. For example, i = 4
        // writes index 4 + 4 = 8, the last slot of the nine-element array. The loop bound and the
        // array size must change together, or this throws ArrayIndexOutOfBoundsException.
        viewFormat[i + 4] = getMarkerText().getViewFormat(i); // + 4
    }

    //
    // Set the locale on each to make sure they are consistent
    //
    for (int i = 0; i < viewFormat.length; i++)
    {
      // Entries whose getter returned null are skipped, so the locale is set only on formats that
      // exist.
      if (viewFormat[i] != null)
        viewFormat[i].setLocale(locale);
    }

    //
    // Update the resource bundles
    //
    updateResourceBundle();
    // Each title refreshes its own resource bundle after the locale change; the
    // updateResourceBundle() call above covers only this object.
    getY1Title().updateResourceBundle();
    getY2Title().updateResourceBundle();
    getZTitle().updateResourceBundle();
    getX1Title().updateResourceBundle();
    getO1Title().updateResourceBundle();
    ((GraphBaseTitle)getTitle()).updateResourceBundle();
    ((GraphBaseTitle)getSubtitle()).updateResourceBundle();
    ((GraphBaseTitle)getFootnote()).updateResourceBundle();
    m_tooltipCallback.updateResourceBundle();

    //
    // update the perspective
    //
    ((tdg.Perspective)m_pfj).setLocale(locale);
  }

  /**
   * Get the number of series one group.
   *
   * @param group The group index.
   */
  public int getGroupSize(int group)
  {
    return ((Perspective)m_pfj).getNumColumnsInGroup(group);
  }

  /**
   * Get the minimum number of groups needed by a specified graph type to display meaningfully.
   * Graph types 31 to 40 always need two groups.
   *
   * @param type The graph type.
   */
  public int getMinimumGroups(int type) {
    if (type >= 31 && type <= 40) {
      return 2;
    } else {
      return ((Perspective)m_pfj).getMinNumGroups(type);
    }
  }

  /**
   * Get the minimum number of series needed by a specified graph type to display meaningfully.
   *
   * @param type The graph type.
   */
  public int getMinimumSeries(int type) {
    return ((Perspective)m_pfj).getMinNumSeries(type);
  }

  /**
   * This holds every riser returned by createExceptionalRiser until destroyAllExceptionalRisers
   * clears it.
   */
  Vector vector = new Vector();

  /**
   * Create an exceptional riser for a group and series, if the graph allows exceptional risers.
   *
   * @param group The group index.
   * @param series The series index.
   * @return The new riser, or null if exceptional risers are not allowed.
   */
  public ExceptionalRiser createExceptionalRiser(int group, int series) {
    // When the perspective disallows exceptional risers, nothing is created or recorded in vector.
    if (((Perspective)m_pfj).isExceptionalAllowed()) {
      ExceptionalRiser exceptionalRiser = new ExceptionalRiser(this, group, series);
      // Every riser handed out is kept here so that destroyAllExceptionalRisers can drop them all
      // at once.
      vector.addElement(exceptionalRiser);
      return exceptionalRiser;
    } else {
      return null;
    }
  }
  /**
   * Destroy all exceptional risers on a graph.
   */
  public void destroyAllExceptionalRisers() {
    // The local list and the perspective are both reset here, so neither keeps risers the other
    // has dropped.
    vector.removeAllElements();
    ((Perspective)m_pfj).setNoExceptionalRiser();
  }

  /////////////////////////////////////////////////////////////////////////////////////////////////
  // Methods to get and set properties of the graph.
  /////////////////////////////////////////////////////////////////////////////////////////////////

  /**
   * Gets the data directory type used.
   * @return int The data director type that is used.
   */
  public int getDataDirectorType()
  {
    return m_dataDirectorType;
  }

  /**
   * Sets the data directory type that is used by the graph.
   * @param type int  The type to use, 0 or 1.
   */
  public void setDataDirectorType(int type)
  {
    // Only 0 and 1 are accepted. Anything else is logged, and the current type is kept.
    if (type < 0 || type > 1)
    {
      getErrorHandler().log("invalid data directory type", this.getClass().getName(), "setDataDirectorType(int type)");
      return;
    }

    m_dataDirectorType = type;
  }

  /**
   * Gets whether or not data rows are shown as series.
   * @return boolean
   */
  public boolean isDataRowShownAsASeries()
  {
    return ((Perspective)m_pfj).getSeriesAreRows();
  }

  /**
   * Sets whether or not data rows are shown as series.
   * @param rowSeries If true, series are displayed as rows.
   */
  public void setDataRowShownAsASeries(boolean rowSeries)
  {
    ((Perspective)m_pfj).setSeriesAreRows(rowSeries);
    // Both callbacks get the same orientation as the perspective, so they stay consistent with it.
    m_tooltipCallback.setDataRowShownAsASeries(rowSeries);
    m_dataCallback.setDataRowShownAsASeries(rowSeries);
  }

  /**
   * Gets the depth angle.  Depth is displayed only in three-dimensional graphs.
   * Valid values range from 0 to 180.
   * @return int
   */
  public int getDepthAngle()
  {
    return ((PerspectiveBase)m_pfj).getDepthAngle();
  }

  /**
   * Sets the depth angle for a three-dimensional graph.
   * Valid values range from 0 to 180.
   * @param angle int
   */
  public void setDepthAngle(int angle)
  {
    // An angle outside 0 to 180 is logged, and the perspective keeps its previous angle.
    if (angle < 0 || angle > 180)
    {
      getErrorHandler().log("invalid angle", this.getClass().getName(), "setDepthAngle(int angle)");
      return;
    }

    ((PerspectiveBase)m_pfj).setDepthAngle(angle);
  }

  /**
   * Gets the depth radius.  Depth is displayed only in three-dimensional graphs.
   * Valid values range from 0 to 100.
   * @return int
   */
  public int getDepthRadius()
  {
    return ((PerspectiveBase)m_pfj).getDepthRadius();
  }

  /**
   * Sets the depth radius for a three-dimensional graph.
   * Valid values range from 0 to 100.
   * @param depth int  The new depth radius.
   */
  public void setDepthRadius(int depth)
  {
    // A depth outside 0 to 100 is logged, and the previous radius is kept.
    if (depth < 0 || depth > 100)
    {
      getErrorHandler().log("invalid depth", this.getClass().getName(), "setDepthRadius(int depth)");
      return;
    }

    ((PerspectiveBase)m_pfj).setDepthRadius(depth);
  }

  /**
   * Gets the maximum number of groups that can be displayed.
   * @return int  The number of viewable groups.
   */
  public int getDisplayGroups()
  {
    return ((PerspectiveBase)m_pfj).getViewableGroups();
  }

  /**
   * Sets the maximum number of groups that can be displayed at one time.  Values above the
   * display groups limit are reduced to the limit; negative values are rejected.
   *
   * @param groups int Maximum number of groups.
   */
  public void setDisplayGroups(int groups)
  {
    // Values above the limit are clamped. For example, with a limit of 50 a request of 80 sets 50.
    // The limit only ever holds positive values, so a clamped value is never negative.
    if (groups > m_DisplayGroupsLimit) 
      groups = m_DisplayGroupsLimit;
    else if (groups < 0)
    {
      getErrorHandler().log("invalid maximum number of Groups", this.getClass().getName(), "setDisplayGroups (int maxGroup)");
      return;
    }

    ((PerspectiveBase)m_pfj).setViewableGroups(groups);
    ((PerspectiveBase)m_pfj).setViewableGroupsStock(groups);

    // The normal and stock viewable counts above always receive the same value.
    if (m_invokeCWD) ((Perspective)m_pfj).calcWithoutDrawing();
  }

  /**
   * Gets the maximum groups that can be displayed.
   * @return int  The default is 50.
   */
  public int getDisplayGroupsLimit()
  {
    return m_DisplayGroupsLimit;
  }

  /**
   * Sets the display group limit.
   * @param maxDisplayGroups
   */
  public void setDisplayGroupsLimit(int maxDisplayGroups)
  {
    // Only positive limits are stored. Zero leaves the limit unchanged and is not logged; a
    // negative value is logged and also leaves it unchanged.
    if (maxDisplayGroups > 0)
    {
      m_DisplayGroupsLimit = maxDisplayGroups;
    }
    else if (maxDisplayGroups < 0) getErrorHandler().log("invalid display groups limit", this.getClass().getName(), "setDisplayGroupsLimit (int maxDisplayGroups)");
  }

  public boolean isHorizontal()
  {
    return ((Perspective)m_pfj).isChartOrientHorz();
  }

  /**
   * Gets the maximum number of series that can be displayed.
   * @return int  The number of viewable series.
   */
  public int getDisplaySeries()
  {
    return ((PerspectiveBase)m_pfj).getViewableSeries();
  }

  /**
   * Sets the maximum number of series that can be displayed at one time.  Values above the
   * display series limit are reduced to the limit; negative values are rejected.
   *
   * @param series int Maximum number of series.
   */
  public void setDisplaySeries(int series)
  {
    // Values above the limit are clamped. For example, with a limit of 50 a request of 80 sets 50.
    // The limit is always positive, so a clamped value is never negative.
    if (series > m_DisplaySeriesLimit)
      series = m_DisplaySeriesLimit;
    else if (series < 0)
    {
      getErrorHandler().log("invalid maximum number of Series", this.getClass().getName(), "setDisplaySeries (int maxSeries)");
      return;
    }

    ((PerspectiveBase)m_pfj).setViewableSeries(series);
    ((PerspectiveBase)m_pfj).setViewableSeriesStock(series);

    if (m_invokeCWD) ((Perspective)m_pfj).calcWithoutDrawing();
  }

  /**
   * Gets the maximum series that can be displayed.
   * @return int  The default is 50.
   */
  public int getDisplaySeriesLimit()
  {
    return m_DisplaySeriesLimit;
  }

  /**
   * Sets the display series limit.
   * @param maxDisplaySeries
   */
  public void setDisplaySeriesLimit(int maxDisplaySeries)
  {
    // Only positive limits are stored. Zero is ignored without logging, and a negative value is
    // logged and ignored.
    if (maxDisplaySeries > 0)
    {
      m_DisplaySeriesLimit = maxDisplaySeries;
    }
    else if (maxDisplaySeries < 0) getErrorHandler().log("invalid display series limit", this.getClass().getName(), "setDisplaySeriesLimit (int maxDisplaySeries)");
  }

  /**
   * When true, setGraphType also sets the frame size for the new type.
   */
  protected boolean m_isAuto = true;

  /**
   * Gets whether or not the size of the frame is automatically determined.
   * @return boolean
   */
  public boolean isFrameSizeAutomatic()
  {
    return m_isAuto;
  }

  /**
   * Specifies whether or not the frame size is definable.
   * @param isAuto boolean The frame size is not adjusted by the Graph engine if the value is false.
   */
  public void setFrameSizeAutomatic(boolean isAuto)
  {
    m_isAuto = isAuto;
  }

  /**
   * Gets the presentation style of the graph.  The graph types are numeric.
   * @return int
   */
  public int getGraphType()
  {
    return ((Perspective)m_pfj).getGraphType();
  }

  /**
   * Sets the presentation style of the graph.
   * @param type int  The graph type, from 0 to 94.
   */
  public void setGraphType(int type)
  {
    //
    // Graph types 12 to 14 use color mode 0, all other types color mode 1.
    //
    int nColorMode = 1;
    // For example, type 13 gives color mode 0 and type 15 gives 1.
    if (type >= 12 && type <= 14)
      nColorMode = 0;

    // setColorMode is called only when the mode actually differs from the current one.
    if (((PerspectiveBase)m_pfj).getColorMode() != nColorMode)
      ((PerspectiveBase)m_pfj).setColorMode(nColorMode);

    // An out-of-range type is logged, and the perspective keeps its previous graph type.
    if (type < 0 || type > 94)
    {
      getErrorHandler().log("invalid graph type", this.getClass().getName(), "setGraphType(int type)");
      return;
    }

    // The legend is told about the change before the perspective is updated, because
    // getGraphType() here must still return the old type for the first argument.
    getLegendArea().graphTypeChanged(((Perspective)m_pfj).getGraphType(), type);
    ((Perspective)m_pfj).setGraphType(type);

    // With m_invokeCWD set, the layout is recalculated at once, and the data callback is marked
    // dirty so it picks up the new type.
    if (m_invokeCWD)
    {
      ((Perspective)m_pfj).calcWithoutDrawing();
      m_dataCallback.setDirty(true);
    }
    //
    // Update tooltip glue so it can handle any specific type requirements
    //
    m_tooltipCallback.setGraphType(type);

    //
    // For these types, use the marker shape to format the legend.
    //
    if (
        (type >= 41 && type <= 47) ||
        (type >= 61 && type <= 64) ||
        (type >= 89 && type <= 92) ||
        (type >= 67 && type <= 69) ||
        (type >= 65 && type <= 66)
       )
      setMarkerShapeInLegend(true);
    else if (m_converter == null || m_converter.isCombinationType() == false)
      setMarkerShapeInLegend(false);

    // By this point the legend marker setting is final. For types outside the listed ranges it is
    // cleared only when there is no converter or the converter reports a non-combination type;
    // otherwise the previous setting is kept.
    m_dataCallback.setGraphType(type);
    //
    // Only set the frame size if automatic is true
    //
    if (isFrameSizeAutomatic()) setFrameSize(type);
  }

  /**
   * Determine whether the label of the group tooltip is the group name, an individual data value, or both.
   * @return int Values include GROUPNAMEVALUE, GROUPNAME, and GROUPVALUE.
   */
  public int getGroupTooltipLabelType()
  {
    return m_tooltipCallback.getGroupTooltipLabelType();
  }

  /**
   * Specifies the data to display in the tool tip label for a group
   * @param type int Values include GROUPNAMEVALUE, GROUPNAME, and GROUPVALUE.
   */
  public void setGroupTooltipLabelType(int type)
  {
    // Only 0, 1 and 2 are accepted; other values are logged and ignored.
    if (type < 0 || type > 2)
    {
      getErrorHandler().log("invalid tool tip type", this.getClass().getName(), "setGroupTooltipLabelType(int type)");
      return;
    }
    m_tooltipCallback.setGroupTooltipLabelType(type);
  }

  /**
   * Gets the image size.
   * @return Dimension
   */
  public Dimension getImageSize()
  {
    // m_pfj is read as a Component here, so it must be one, or the cast throws ClassCastException.
    return ((Component)m_pfj).getSize();
  }

  /**
   * Sets the Image size.
   * @param dimension java.awt.Dimension  The new image size.
   */
  public void setImageSize(Dimension dimension)
  {
      ((Perspective)m_pfj).setSize(dimension);
  }

  /**
   * The default image size is 400 by 400. setDefaultImageSize stores new values without any range
   * check.
   */
  private int imageHeight = 400;
  private int imageWidth = 400;

  public Dimension getDefaultImageSize()
  {
    return new Dimension(imageWidth, imageHeight);
  }

  public void setDefaultImageSize(Dimension dimension)
  {
    // A null dimension throws NullPointerException here, before either field is changed.
    imageWidth = dimension.width;
    imageHeight = dimension.height;
  }

  /**
   * Gets whether lines are drawn between markers.
   * @return boolean true Lines are drawn between markers.
   */
  public boolean isLineDataLineDisplayed()
  {
    return ((PerspectiveBase)m_pfj).getConnectLineMarkers();
  }

  /**
   * Sets whether lines are drawn between markers.
   * @param flag boolean
   */
  public void setLineDataLineDisplayed(boolean flag)
  {
    ((PerspectiveBase)m_pfj).setConnectLineMarkers(flag);
  }


  /**
   * Gets whether markers are displayed.
   * @return boolean
   */
  public boolean isMarkerDisplayed()
  {
    return ((PerspectiveBase)m_pfj).getMarkerDisplay();
  }

  /**
   * Determines whether or not markers are drawn.
   * @param flag boolean
   */
  public void setMarkerDisplayed(boolean flag)
  {
    ((PerspectiveBase)m_pfj).setMarkerDisplay(flag);
  }

  /**
   * Determines whether marker shapes are used in the legend.
   * If true, the series color and label is displayed with a marker shape corresponding to the shape used within the graph for a series.
   * If false, the series color and label is displayed with a color square.
   * @return boolean
   */
  public boolean isMarkerShapeInLegend()
  {
    return ((PerspectiveBase)m_pfj).getUseSeriesShapes();
  }

  /**
   * Determines if the marker shapes are used in the legend.
   * If true, the series color and label is displayed with a marker shape corresponding to the shape used
   * within the graph for a series.  If false, the series color and label is displayed with a
   * color square.
   * @param flag boolean
   */
  public void setMarkerShapeInLegend(boolean flag)
  {
    ((PerspectiveBase)m_pfj).setUseSeriesShapes(flag);
  }

  /**
   * Determines how the tool tip for a marker displays the data.
   * @return int  Values range from 0 to 15.
   */
  public int getMarkerTooltipType()
  {
    return m_tooltipCallback.getMarkerTooltipType();
  }

  /**
   * Determines how the tool tip for a marker displays the data.
   * @param type int Values range from 0 to 15.
   */
  public void setMarkerTooltipType(int type)
  {
    // The upper bound is exclusive: 15 is the largest accepted value and 16 is rejected.
    if (type < 0 || type >= 16)
    {
      getErrorHandler().log("invalid marker tooltip type", this.getClass().getName(), "setMarkerTooltipType(int type)");
      return;
    }
    m_tooltipCallback.setMarkerTooltipType(type);
  }

  /**
   * Returns an integer index denoting whether selection, movement, both, or none is enabled. Selection is always enabled if movement is enabled.
   * A selection is necessary to move something.
   * @return int Values are "selection", "movement", "selection and movement", and "none".
   */
  public int getMouseActions()
  {
    return ((PerspectiveBase)m_pfj).getSelectionEnable();
  }

  /**
   * Sets the designated mouse input actions.
   * @param actions int Valid values are 0, 1 and 5.
   */
  public void setMouseActions(int actions)
  {
    // Only 0, 1 and 5 are passed through. Every other value, including 2 to 4, is logged and
    // ignored.
    switch(actions)
    {
      case 0:
      case 1:
      case 5:
        ((PerspectiveBase)m_pfj).setSelectionEnable(actions);
        break;
      default:
        getErrorHandler().log("invalid mouse actions", this.getClass().getName(), "setMouseActions(int actions)");
        break;
    }
  }
  /**
   * Returns a Boolean flag to denote whether moving is enabled.
   * @return boolean
   */
  public boolean isMouseMovingEnabled()
  {
    return ((PerspectiveBase)m_pfj).getSelectionEnableMove();
  }

  /**
   * Sets flag whether moving is allowed.
   * @param flag
   */
  public void setMouseMovingEnabled(boolean flag)
  {
    //if true allow movement operations.  If false disallow them.
    ((PerspectiveBase)m_pfj).setSelectionEnableMove(flag);
  }

  /**
   * This records the last value given to setFontSizeAbsolute, and isFontSizeAbsolute returns it
   * without asking the perspective.
   */
  protected boolean m_fontSizeAbsolute = true;

  /**
   * Gets whether the font size is in absolute points, or relative to the graph presentation.
   * A point is 1/72 of an inch.  The default is absolute.
   * @return boolean
   */
  public boolean isFontSizeAbsolute()
  {
    return m_fontSizeAbsolute;
  }

  /**
   * Sets the absolute property of all the different graph fonts for the perspective and styles.
   * @param absolute boolean  If true, then the font size is absolute.
   */
  public void setFontSizeAbsolute(boolean absolute) {
    ((PerspectiveBase)m_pfj).setFontSizeAbsolute(((PerspectiveBase)m_pfj).getDataText(),absolute);
    ((PerspectiveBase)m_pfj).setFontSizeAbsolute(((PerspectiveBase)m_pfj).getTitle(),absolute);
    ((PerspectiveBase)m_pfj).setFontSizeAbsolute(((PerspectiveBase)m_pfj).getSubtitle(),absolute);
    ((PerspectiveBase)m_pfj).setFontSizeAbsolute(((PerspectiveBase)m_pfj).getFootnote(),absolute);
    ((PerspectiveBase)m_pfj).setFontSizeAbsolute(((PerspectiveBase)m_pfj).getLegendText(),absolute);
    ((PerspectiveBase)m_pfj).setFontSizeAbsolute(((PerspectiveBase)m_pfj).getY1Label(),absolute);
    ((PerspectiveBase)m_pfj).setFontSizeAbsolute(((PerspectiveBase)m_pfj).getO1Label(),absolute);
    ((PerspectiveBase)m_pfj).setFontSizeAbsolute(((PerspectiveBase)m_pfj).getY2Label(),absolute);
    ((PerspectiveBase)m_pfj).setFontSizeAbsolute(((PerspectiveBase)m_pfj).getX1Label(),absolute);
    ((PerspectiveBase)m_pfj).setFontSizeAbsolute(((PerspectiveBase)m_pfj).getPieLabel(),absolute);
    ((PerspectiveBase)m_pfj).setFontSizeAbsolute(((PerspectiveBase)m_pfj).getPieSliceLabel(),absolute);
    ((PerspectiveBase)m_pfj).setFontSizeAbsolute(((PerspectiveBase)m_pfj).getPieRingLabel(),absolute);
    ((PerspectiveBase)m_pfj).setFontSizeAbsolute(((PerspectiveBase)m_pfj).getO1Title(),absolute);
    ((PerspectiveBase)m_pfj).setFontSizeAbsolute(((PerspectiveBase)m_pfj).getX1Title(),absolute);
    ((PerspectiveBase)m_pfj).setFontSizeAbsolute(((PerspectiveBase)m_pfj).getY1Title(),absolute);
    ((PerspectiveBase)m_pfj).setFontSizeAbsolute(((PerspectiveBase)m_pfj).getY2Title(),absolute);
    ((PerspectiveBase)m_pfj).setFontSizeAbsolute(((PerspectiveBase)m_pfj).getO2Title(),absolute);
    ((PerspectiveBase)m_pfj).setFontSizeAbsolute(((PerspectiveBase)m_pfj).getO2Label(),absolute);

    // The field is updated after every text object has been set, so isFontSizeAbsolute reports the
    // value last applied to all of them.
    m_fontSizeAbsolute = absolute;
  }

  /**
   * Gets the depth of pie graph.  The depth indicates the height, above the base, of a pie.
   * Valid values range from 0 to 100.
   * @return int
   */
  public int getPieDepth()
  {
    return ((PerspectiveBase)m_pfj).getPieDepth();
  }

  /**
   * Sets the depth of the pie in a three-dimensional pie graph.
   * @param depth int  The pie depth.
   */
  public void setPieDepth(int depth)
  {
    // A depth outside 0 to 100 is logged, and the previous pie depth is kept.
    if (depth < 0 || depth > 100)
    {
      getErrorHandler().log("invalid depth", this.getClass().getName(), "setPieDepth(int depth)");
      return;
    }
    ((PerspectiveBase)m_pfj).setPieDepth(depth);
  }

  /**
   * Gets the rotation of the pie.  Rotation occurs about the center of the pie.
   * Valid values range from 0 to 359.
   * @return int  Rotation angle in degrees.
   */
  public int getPieRotation()
  {
    return ((PerspectiveBase)m_pfj).getPieRotate();
  }

  /**
   * Sets the rotate angle of the pie in a three-dimensional pie graph.
   * @param degrees int  The rotation angle in degrees.
   */
  public void setPieRotation(int degrees)
  {
    // The upper bound is 359, so 360 is rejected; 0 gives the same rotation.
    if (degrees < 0 || degrees > 359)
    {
      getErrorHandler().log("invalid degrees", this.getClass().getName(), "setPieRotation(int degrees)");
      return;
    }

    ((PerspectiveBase)m_pfj).setPieRotate(degrees);
  }

  /**
   * Gets the three-dimensional tilt of a pie graph.
   * Valid values range from 0 to 100.
   * @return int
   */
  public int getPieTilt()
  {
    return ((PerspectiveBase)m_pfj).getPieTilt();
  }

  /**
   * Sets the tilt of the pie in a three-dimensional pie graph.
   * @param tilt int  The tilt to be set.
   */
  public void setPieTilt(int tilt)
  {
    // A tilt outside 0 to 100 is logged, and the previous tilt is kept.
    if (tilt < 0 || tilt > 100)
    {
      getErrorHandler().log("invalid pie tilt", this.getClass().getName(), "setPieTilt(int tilt)");
      return;
    }

    ((PerspectiveBase)m_pfj).setPieTilt(tilt);
  }

  /**
   * Gets the height of the presentation.
   * @return int
   */
  public int getPresentationHeight()
  {
    // Both presentation getters read the bounds of m_pfj as a Component, so the cast must hold.
    return ((Component)m_pfj).getBounds().height;
  }

  /**
   * Gets the width of the presentation.
   * @return int
   */
  public int getPresentationWidth()
  {
    return ((Component)m_pfj).getBounds().width;
  }

  /**
   * Gets whether data lines are drawn for scatter data.
   * @return boolean  True if the lines are drawn.
   */
  public boolean isScatterDataLineDisplayed()
  {
    return ((PerspectiveBase)m_pfj).getConnectScatterMarkers();
  }

  /**
   * Sets whether data lines are to be drawn for scatter data.
   * @param flag boolean  True if the data lines are to be drawn.
   */
  public void setScatterDataLineDisplayed(boolean flag)
  {
    ((PerspectiveBase)m_pfj).setConnectScatterMarkers(flag);
  }

  /**
   * Returns the number of objects that can be associated with a single series.
   * @return int
   */
  public int getSeriesObjectCount()
  {
    return ((PerspectiveBase)m_pfj).getSeriesLooping();
  }

  /**
   * Sets the number of objects that can be associated with a series.  For
   * instance, if the count is set to three, then the first three objects would be red, yellow, and black, and then it would loop back again.
   * Valid values range from 1 to 128.
   *
   * @param count int
   */
  public void setSeriesObjectCount(int count)
  {
    // A count of 0 or above 128 is logged, and the previous looping count is kept.
    if (count < 1 || count > 128)
    {
      getErrorHandler().log("invalid series object count", this.getClass().getName(), "setSeriesObjectCount(int count)");
      return;
    }

    ((PerspectiveBase)m_pfj).setSeriesLooping(count);
  }

  /**
   * Gets data to display in the tooltip label for a series.
   * @return int  Values include SERIESNAMEVALUE, SERIESNAME, and SERIESVALUE.
   */
  public int getSeriesTooltipLabelType()
  {
    return m_tooltipCallback.getSeriesTooltipLabelType();
  }

  /**
   * Sets the content to display in the tooltip label of a series.
   * @param type int  Values for the tooltip type include SERIESNAMEVALUE, SERIESNAME, and SERIESVALUE.
   */
  public void setSeriesTooltipLabelType(int type)
  {
    // Only 0, 1 and 2 are accepted; other values are logged and ignored.
    if (type < 0 || type > 2)
    {
      getErrorHandler().log("invalid tooltip label type", this.getClass().getName(), "setSeriesTooltipLabelType(int type)");
      return;
    }
    m_tooltipCallback.setSeriesTooltipLabelType(type);
  }

  /**
   * Gets the policy for displaying scrollbars for groups.
   * @return int  Values include SCROLLAUTOMATIC, SCROLLNONE, and SCROLLVISIBLE.
   */
  public int getScrollbarPresenceGroups()
  {
    return ((PerspectiveBase)m_pfj).getDataScrollerPresenceGroups();
  }

  /**
   * Sets the policy for displaying scrollbars.
   * @param scroll int Values for setting the scroll policy are 0, 1 and 2.
   */
  public void setScrollbarPresenceGroups(int scroll)
  {
    // Only 0, 1 and 2 reach the perspective; other values are logged and ignored.
    switch(scroll)
    {
      case 0:
      case 1:
      case 2:
        ((PerspectiveBase)m_pfj).setDataScrollerPresenceGroups(scroll);
        break;
      default:
        getErrorHandler().log("invalid scroll type", this.getClass().getName(), "setScrollbarPresenceGroups(int scroll)");
        break;
    }
  }

  /**
   * Gets the policy for displaying scrollbars for series.
   * @return int The policy for displaying scrollbars.  Values include SCROLLAUTOMATIC, SCROLLNONE, and
   * SCROLLVISIBLE.
   */
  public int getScrollbarPresenceSeries()
  {
    return ((PerspectiveBase)m_pfj).getDataScrollerPresenceSeries();
  }

  /**
   * Sets the policy for displaying scrollbars.
   * @param scroll int Values for setting the scroll policy are 0, 1 and 2.
   */
  public void setScrollbarPresenceSeries(int scroll)
  {
    // Only 0, 1 and 2 reach the perspective; other values are logged and ignored.
    switch(scroll)
    {
      case 0:
      case 1:
      case 2:
        ((PerspectiveBase)m_pfj).setDataScrollerPresenceSeries(scroll);
        break;
      default:
        getErrorHandler().log("invalid scroll type", this.getClass().getName(), "setScrollbarPresenceSeries(int scroll)");
        break;
    }
  }

  /**
   * Gets the first group to be displayed when viewing a graph.
   * @return int
   */
  public int getStartGroup()
  {
    return ((PerspectiveBase)m_pfj).getScrollOffsetGroup();
  }

  /**
   * Sets the first group to be displayed when viewing a graph.
   * @param group int The first group to be displayed.
   */
  public void setStartGroup(int group)
  {
    // A group outside 0 to 10000 is logged, and the scroll offset is left as it was.
    if (group < 0 || group > 10000)
    {
      getErrorHandler().log("invalid group number", this.getClass().getName(), "setStartGroup(int group)");
      return;
    }

    ((PerspectiveBase)m_pfj).setScrollOffsetGroup(group);
  }

  /**
   * Gets the first column to be displayed when viewing a graph.
   * @return int
   */
  public int getStartColumn()
  {
    // Which offset counts as a column depends on orientation. When rows are shown as series,
    // columns are groups, so the group offset is returned; otherwise columns are series.
    return ((isDataRowShownAsASeries() ? ((PerspectiveBase)m_pfj).getScrollOffsetGroup() :
                                         ((PerspectiveBase)m_pfj).getScrollOffsetSeries()));
  }

  /**
   * Sets the first column to be displayed when viewing a graph.
   * @param column int The first column to be displayed.
   */
  public void setStartColumn(int column)
  {
    // The 0 to 10000 range is the same one used for start group, series and row.
    if (column < 0 || column > 10000)
    {
      getErrorHandler().log("invalid column", this.getClass().getName(), "setStartColumn(int column)");
      return;
    }

    // This mirrors getStartColumn. With rows as series a column is a group, otherwise it is a
    // series.
    if (isDataRowShownAsASeries()) ((PerspectiveBase)m_pfj).setScrollOffsetGroup(column);
    else ((PerspectiveBase)m_pfj).setScrollOffsetSeries(column);
  }

  /**
   * Gets the first series to be displayed when viewing a graph.
   * @return int
   */
  public int getStartSeries()
  {
    return ((PerspectiveBase)m_pfj).getScrollOffsetSeries();
  }

  /**
   * Sets the first series to be displayed when viewing a graph.
   * @param series int The first series to be displayed.
   */
  public void setStartSeries(int series)
  {
    if (series < 0 || series > 10000)
    {
      getErrorHandler().log("invalid series", this.getClass().getName(), "setStartSeries(int series)");
      return;
    }

    ((PerspectiveBase)m_pfj).setScrollOffsetSeries(series);
  }

  /**
   * Gets the first row to be displayed when viewing a graph.
   * @return int
   */
  public int getStartRow()
  {
    // This is the inverse of getStartColumn. With rows as series a row is a series, otherwise it
    // is a group.
    return (isDataRowShownAsASeries() ? ((PerspectiveBase)m_pfj).getScrollOffsetSeries() :
                                        ((PerspectiveBase)m_pfj).getScrollOffsetGroup());
  }

  /**
   * Sets the first row to be displayed when viewing a graph.
   * @param row int The first row to be displayed.
   */
  public void setStartRow(int row)
  {
    if (row < 0 || row > 10000)
    {
      getErrorHandler().log("invalid row", this.getClass().getName(), "setStartRow(int row)");
      return;
    }

    // This mirrors getStartRow, so a value set here reads back unchanged through getStartRow.
    if (isDataRowShownAsASeries()) ((PerspectiveBase)m_pfj).setScrollOffsetSeries(row);
    else ((PerspectiveBase)m_pfj).setScrollOffsetGroup(row);
  }

  /**
   * Gets the delay time of the tool tip text in milliseconds.
   * @return int
   */
  public int getToolTipDelay()
  {
    return ((Perspective)m_pfj).getToolTipDelay();
  }

  /**
   * Sets the delay time of the tool tip text in milliseconds.
   * @param delay int
   */
  public void setToolTipDelay(int delay)
  {
    if (delay < 0) getErrorHandler().log("invalid delay", this.getClass().getName(), "setToolTipDelay(int delay)");
    ((Perspective)m_pfj).setToolTipDelay(delay);
  }

  /**
   * Returns an integer index denoting which axes are enabled for zooming.
   * @return int Values are "horizontal only", "vertical only", and "both horizontal and vertical axes are enabled".
   */
  public int getZoomDirection()
  {
    return ((PerspectiveBase)m_pfj).getZoomDirection();
  }

  /**
   * Sets the the designated zooming axes.
   * @param zoomDirection int Valid values are 0, 1 and 2.
   */
  public void setZoomDirection(int zoomDirection)
  {
    // Only 0, 1 and 2 reach the perspective; other values are logged and ignored.
    switch(zoomDirection)
    {
      case 0:
      case 1:
      case 2:
        ((PerspectiveBase)m_pfj).setZoomDirection(zoomDirection);
        break;
      default:
        getErrorHandler().log("invalid axes", this.getClass().getName(), "setZoomDirection(int axes)");
        break;
    }
  }

  /**
   * Access method for the <b>CustomToolTipCallback</b> object.
   * @return CustomToolTipCallback Customize callback object
   */
  public CustomToolTipCallback getCustomToolTipCallback() {
    // The perspective's tooltip callback must be a ToolTipTextCallback, or this cast throws
    // ClassCastException.
    return ((ToolTipTextCallback)((Perspective)m_pfj).getToolTipCallBack()).getCustomToolTipCallback();
  }

  /**
   * Access method for the <b>CustomToolTipCallback</b> object.
   * @param customCallback The callback to use.
   */
  public void setCustomToolTipCallback(CustomToolTipCallback customCallback) {
    ((ToolTipTextCallback)((Perspective)m_pfj).getToolTipCallBack()).setCustomToolTipCallback(customCallback);
  }

  protected AreaMarker m_AreaMarker;

  public AreaMarker getAreaMarker()
  {
    return m_AreaMarker;
  }

  protected Connector m_Connector;

  public Connector getConnector()
  {
    return m_Connector;
  }

  protected DataLine m_DataLine;

  public DataLine getDataLine()
  {
    return m_DataLine;
  }

  protected DataMarker m_DataMarker;

  public DataMarker getDataMarker()
  {
    return m_DataMarker;
  }

  protected GraphBackground m_Background;

  public GraphBackground getGraphBackground()
  {
    return m_Background;
  }

  protected GraphFootnote m_Footnote;

  public Titles getFootnote()
  {
    return m_Footnote;
  }

  public UITitle getUIFootnote()
  {
    return m_Footnote;
  }

  protected LegendArea m_LegendArea;

  public LegendArea getLegendArea()
  {
    return m_LegendArea;
  }

  // ////////////////////////////////////////////////////////////////////////////
  // protected data
  // ////////////////////////////////////////////////////////////////////////////
  protected PFJ m_pfj;

  protected DataCallback m_dataCallback;
  /**
   * These limits cap setDisplayGroups and setDisplaySeries. Their setters accept only positive
   * values, so each limit stays at least 1.
   */
  protected int m_DisplayGroupsLimit = 50;
  protected int m_DisplaySeriesLimit = 50;
  protected GraphTypeConverter m_converter;
  protected ToolTipTextCallback m_tooltipCallback;
  /**
   * setDataDirectorType only ever stores 0 or 1. The field starts at 0 unless it is set elsewhere.
   */
  protected int m_dataDirectorType;
  // When true, changes are recalculated at once without drawing
  protected boolean m_invokeCWD = true;
}
