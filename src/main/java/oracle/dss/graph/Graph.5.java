package oracle.dss.graph;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.IOException;
import java.io.OutputStream;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.GroupComponentHandle;
import oracle.dss.dataView.LocalDataSource;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.dataView.SeriesComponentHandle;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataException;
import oracle.dss.util.DataSource;
import tdg.ObjClassID;
import tdg.Perspective;
import tdg.PerspectiveBase;
import tdg.TDGMouseState;
import tdg.draw.IdentObj;

public class Graph extends Dataview implements UIGraph
{
  /**
   * Perspective Field Jr Perspective object connected to this component.
   * @serial
   */
  protected PFJ m_pfj;
  /**
   * Supplies the graph's data to Perspective.
   * @serial
   */
  protected DataCallback m_dataCallback;
  /**
   * The model object connected to this component.
   * @serial
   */
  protected GraphModel m_graphModel;
  /**
   * The controller used by this Graph.
   * @serial
   */
  protected GraphController m_graphController;
  /**
   * Manages number formatting for the graphs.
   * @serial
   */
  protected GraphNumberFormatCallback m_numberFormatCallback;
  /**
   * Converts graph types.
   * @serial
   */
  protected GraphTypeConverter m_converter;
  /**
   * Returns tooltips.
   * @serial
   */
  protected ToolTipTextCallback m_tooltipCallback;
  /**
   * Data director type.
   * @serial
   */
  protected int m_dataDirectorType;
  /**
   * cause Perspective to recalcWithoutDrawing and needRecalc
   */
  protected boolean m_invokeCWD = true;
  /**
   * Manages the bad dog display on the graph.
   * @serial
   */
  protected GraphBadDogCallback m_badDogCallback;

  /**
   * Legend area of the graph.
   */
  protected LegendArea m_LegendArea;

  /**
   * used during gif generation to determine if the font size is scaled before
   * generating the gif. The value is -1 if it is scaled and 0 if not scaled.
   */
  private int m_gifFontScaled = 0;

  /**
   * Sets the size of the graphics frame according to the current graph type
   * and legend position.
   * Note that the frame rect is set but Perspective does not recalc (compute
   * graph geometry).
   * @param a_graphType the type of graph in use. Unknown graph types leave the frame unchanged.
   */
  protected void setFrameSize(int a_graphType)
  {
    int l_legendPosition = 0;
    // true when the pie frame, rather than the plot frame, is resized
    boolean l_isFloating = false;

    // Stays null for graph types not listed, and for legend positions outside 0..3 in every group
    // except 88. In those cases the current frame is left untouched.
    Rectangle l_newFrameRect = null;

    // m_LegendArea must be set before any frame is sized.
    l_legendPosition = m_LegendArea.getPosition();

    switch (a_graphType)
    {

      // Each group of graph types shares one table indexed by legend position. Positions 0 and 1
      // share a size and differ only in y. Positions 2 and 3 share a different size and differ in
      // x (and for some groups in y).
      case 17:
      case 18:
      case 23:
      case 31:
      case 32:
      case 35:
      case 41:
      case 42:
      case 47:
      case 61:
      case 89:
        switch (l_legendPosition)
        {
          case 0:
            l_newFrameRect = new Rectangle(-11360, 9460, 26540, 19912);
            break;
          case 1:
            l_newFrameRect = new Rectangle(-11360, 11807, 26540, 19912);
            break;
          case 2:
            l_newFrameRect = new Rectangle(-11360, 11807, 20811, 22814);
            break;
          case 3:
            l_newFrameRect = new Rectangle(-5459, 11778, 20811, 22814);
            break;
        }
        l_isFloating = false;
        break;

      case 19:
      case 20:
      case 21:
      case 22:
      case 33:
      case 34:
      case 43:
      case 44:
      case 45:
      case 46:
      case 62:
      case 91:
        switch (l_legendPosition)
        {
          case 0:
            l_newFrameRect = new Rectangle(-11360, 9460, 23567, 19912);
            break;
          case 1:
            l_newFrameRect = new Rectangle(-11360, 11807, 23567, 19912);
            break;
          case 2:
            l_newFrameRect = new Rectangle(-11360, 11807, 17190, 22814);
            break;
          case 3:
            l_newFrameRect = new Rectangle(-5459, 11778, 17190, 22814);
            break;
        }
        l_isFloating = false;
        break;

      case 24:
      case 25:
      case 30:
        switch (l_legendPosition)
        {
          case 0:
            l_newFrameRect = new Rectangle(-10604, 9460, 25729, 19854);
            break;
          case 1:
            l_newFrameRect = new Rectangle(-10604, 11807, 25729, 19854);
            break;
          case 2:
            l_newFrameRect = new Rectangle(-10604, 11807, 20054, 22814);
            break;
          case 3:
            l_newFrameRect = new Rectangle(-4648, 11807, 20054, 22814);
            break;
        }
        l_isFloating = false;
        break;

      case 26:
      case 27:
      case 28:
      case 29:
        switch (l_legendPosition)
        {
          case 0:
            l_newFrameRect = new Rectangle(-10604, 7708, 25729, 18277);
            break;
          case 1:
            l_newFrameRect = new Rectangle(-10604, 10006, 25729, 18277);
            break;
          case 2:
            l_newFrameRect = new Rectangle(-10604, 10006, 20054, 21013);
            break;
          case 3:
            l_newFrameRect = new Rectangle(-4648, 10006, 20054, 21013);
            break;
        }
        l_isFloating = false;
        break;

      case 55:
      case 56:
      case 57:
      case 58:
      case 59:
      case 60:
        switch (l_legendPosition)
        {
          case 0:
            l_newFrameRect = new Rectangle(-15405, 9518, 30540, 22481);
            break;
          case 1:
            l_newFrameRect = new Rectangle(-15405, 11795, 30540, 22481);
            break;
          case 2:
            l_newFrameRect = new Rectangle(-15405, 11795, 24864, 24992);
            break;
          case 3:
            l_newFrameRect = new Rectangle(-9459, 11795, 24864, 24992);
            break;
        }
        l_isFloating = true;
        break;

      case 65:
      case 67:
        switch (l_legendPosition)
        {
          case 0:
            l_newFrameRect = new Rectangle(-13677, 9577, 28108, 21781);
            break;
          case 1:
            l_newFrameRect = new Rectangle(-13677, 11735, 28108, 21781);
            break;
          case 2:
            l_newFrameRect = new Rectangle(-13677, 11735, 21837, 23824);
            break;
          case 3:
            l_newFrameRect = new Rectangle(-7945, 11735, 21837, 23824);
            break;
        }
        l_isFloating = false;
        break;

      // Types 70, 71 and 76 use one rectangle whatever the legend position is.
      case 70:
        l_newFrameRect = new Rectangle(-11792, 11807, 26972, 22814);
        l_isFloating = false;
        break;

      case 71:
        l_newFrameRect = new Rectangle(-11792, 11807, 23567, 22814);
        l_isFloating = false;
        break;

      case 76:
        l_newFrameRect = new Rectangle(-11360, 11807, 20810, 23474);
        l_isFloating = false;
        break;

      // Unlike the other groups, the default branch here also covers position 2 and any unexpected
      // value, so type 88 always gets a frame.
      case 88:
        switch (l_legendPosition)
        {
          case 0:
            l_newFrameRect = new Rectangle(-11360, 9518, 22540, 20496);
            break;
          case 1:
            l_newFrameRect = new Rectangle(-11360, 11807, 22540, 20496);
            break;
          case 3:
            l_newFrameRect = new Rectangle(-5459, 11778, 17190, 23474);
            break;
          default:
            l_newFrameRect = new Rectangle(-11360, 11807, 17190, 23474);
            break;
        }
        l_isFloating = false;
        break;

      case 93:
      case 94:
        switch (l_legendPosition)
        {
          case 0:
            l_newFrameRect = new Rectangle(-15405, 9460, 27459, 22131);
            break;
          case 1:
            l_newFrameRect = new Rectangle(-15405, 11735, 27459, 22131);
            break;
          case 2:
            l_newFrameRect = new Rectangle(-15405, 11735, 21729, 24934);
            break;
          case 3:
            l_newFrameRect = new Rectangle(-9135, 11737, 21729, 24934);
            break;
        }
        l_isFloating = true;
        break;

      default:
        break;
    }

    // The table stores each frame by its top edge, but setRect takes the lower left corner, so y
    // is shifted down by the height. For example, type 17 at legend position 0 gives (-11360,
    // 9460, 26540, 19912), which is set as y = 9460 - 19912 = -10452.
    if (l_newFrameRect != null)
    {
      // set the new frame position; the new frame origin is the lower left corner
      Rectangle bounds = new Rectangle( l_newFrameRect.x,
                                        l_newFrameRect.y - l_newFrameRect.height,
                                        l_newFrameRect.width,
                                        l_newFrameRect.height );
      // For types 55..60, 93 and 94 the pie frame is resized and the plot frame is left as it is.
      // For every other listed type it is the other way round.
      if (l_isFloating)
      {
        ((PerspectiveBase)m_pfj).setRect(
          ((PerspectiveBase)m_pfj).getPieFrame(),
          bounds);
      }
      else
      {
        ((PerspectiveBase)m_pfj).setRect(
          ((PerspectiveBase)m_pfj).getFrame(),
          bounds);
      }
    }
  }

  /**
   * Resets the graph to the default settings. This is equivalent to <code>resetToDefault(2).</code>
   */
  public void resetToDefault()
  {
    resetToDefault(2);
  }

  /**
   * Resets the graph attributes to the default settings as appropriate based on
   * <code>reset</code> argument.
   * @param reset Valid values are 0 (reset none), 1 (reset style) or 2 (reset all).
   * Option 0 logs an error message since it's of no value in this component. Option 1 resets the manager
   * attributes to null, indicating that default values are stored in the manager. Option 2 creates new instances
   * of GraphModel, GraphController and DataCallback.
   */
  public void resetToDefault(int reset)
  {
    // Values outside 0..2 are logged and ignored. The graph is left unchanged.
    if ((reset < 0) || (reset > 2))
    {
      getErrorHandler().log("invalid reset argument", this.getClass().getName(), "resetToDefault(int reset)");
    }
    else if (reset == 0)
    {
      getErrorHandler().log("attempt to reset to default with argument of RESET_NONE", this.getClass().getName(), "resetToDefault(int reset)");
    }
    else
    {
      resetToDefault(reset, "1.7.0.14");
    }
  }

  protected void resetToDefault(int reset, String version)
  {
    // Guards against nested resets. The outermost call finds m_invokeCWD true, clears it and sets
    // no flag. Any nested call finds it already false and sets InvokeCWDFlag. So a true
    // InvokeCWDFlag means "not the outermost call".
    boolean InvokeCWDFlag = false;

    if (!m_invokeCWD)
      InvokeCWDFlag = true;
    else
      m_invokeCWD = false;

    super.resetToDefault(reset);
 
    if (reset == 2)
    {
      // The new model must exist before the controller that takes it. The old controller is
      // cleaned up before it is replaced, so m_graphController must be non-null here.
      m_graphModel = new GraphModelAdapter(this);

      removeErrorHandler();

      m_graphController.cleanUp();
      m_graphController = new GraphControllerAdapter(this, m_graphModel);

      setModel(m_graphModel);
      setController(m_graphController);

      // Built on the new model before setDataSource. It is handed to Perspective further down,
      // after restoreDefaults.
      m_dataCallback = new DataCallback(m_graphModel);

      LocalDataSource localSource = new LocalDataSource();
      setDataSource(localSource);
    }
    else if (reset == 1)
    {
      // A style reset keeps the model and controller but clears the selection and both managers'
      // bundles.
      getGraphController().setSelectedObject(null);
      getGraphStyleManager().setUIBundle(this, null);
      getGraphStyleManager().setBundles(this, null);
      getGraphFormatManager().setUIBundle(this, null);
      getGraphFormatManager().setBundles(this, null);
      setDirty(true);
    }
    
    // Runs for both reset levels 1 and 2.
    destroyAllExceptionalRisers();

    setFrameSizeAutomatic(true);

    ((Perspective)m_pfj).restoreDefaults();
    ((Perspective)m_pfj).setNumberFormatCallBack(m_numberFormatCallback);
    // Runs after restoreDefaults, so what it sets is not wiped by that call.
    _setPfjAttributes();
    
    m_LegendArea.resetToDefault();

    // Reset to 0 on both reset levels.
    m_dataDirectorType = 0;

    ((Perspective)m_pfj).setDataFromCallBack(m_dataCallback);
    ((Perspective)m_pfj).setToolTipCallBack (m_tooltipCallback);
    ((PerspectiveBase)m_pfj).setToolTipDisplay(true);
    ((Perspective)m_pfj).setToolTipDelay(100);
    ((PerspectiveBase)m_pfj).setToolTipMode(true);

    //set default image size
    setImageSize(new Dimension(400,400));
    setDefaultImageSize(new Dimension(400,400));

    ((Perspective)m_pfj).setBadDogCallback (m_badDogCallback);
    // Re-applies the current setting through its setter after Perspective has been restored to
    // defaults.
    setDataRowShownAsASeries(isDataRowShownAsASeries());
    setDisplayGroups(0);
    setDisplaySeries(0);
    setDisplayGroupsLimit(50);
    setDisplaySeriesLimit(50);
    getMarkerText().resetToDefault();
    getSliceLabel().resetToDefault();
    getX1Axis().resetToDefault();
    getY1Axis().resetToDefault();
    getY2Axis().resetToDefault();
    pagingControl.setVisible(false);
    setDrillingEnabled(false);
    setMaxBarWidth(2000);
    setGraphType(17);
    setSwapAllowed(false);
    setSeriesTooltipLabelType(1);
    setGroupTooltipLabelType(1);
    setMarkerTooltipType(9);
    ((GraphTitle)   getTitle()).setText("");
    ((GraphSubtitle)getSubtitle()).setText("");
    ((GraphFootnote)getFootnote()).setText("");
    getO1Title().setText("");
    getX1Title().setText("");
    getY1Title().setText("");
    getY2Title().setText("");
    getZTitle().setText("");

    // version must be non-null. The older defaults run last so they override the values set above.
    if (version.equals("1.5.0.5"))
      resetDefaultsFrom_1_7_0_14_To_1_5_0_5();

    // Only the outermost reset re-enables m_invokeCWD and recalculates, so geometry is computed
    // once, after every default below is in place. While the flag is false, modelDataChanged and
    // modelDataAvailable skip their recalc, including any fired by setDataSource during the reset.
    if (InvokeCWDFlag == false)
    {
      m_invokeCWD = true;
      ((Perspective)m_pfj).calcWithoutDrawing();
      ((Perspective)m_pfj).needRecalc();
    }   
  }
  
  
  /**
   * Overrides values just set by the reset. For example, marker tooltip type goes from 9 to 1, max
   * bar width from 2000 to -1, and automatic frame sizing from true to false. The pie and plot
   * frames are converted to the lower-left origin the same way as in setFrameSize.
   */
  protected void resetDefaultsFrom_1_7_0_14_To_1_5_0_5()
  {
    ((Perspective)m_pfj).setLegendRect(new Rectangle(-14180,-13600,25072,2063));
    ((PerspectiveBase)m_pfj).setRect(((PerspectiveBase)m_pfj).getPieFrame(), new Rectangle(PieFrame.rect_X, PieFrame.rect_Y - PieFrame.rect_Height, PieFrame.rect_Width, PieFrame.rect_Height));
    ((PerspectiveBase)m_pfj).setRect(((PerspectiveBase)m_pfj).getFrame(), new Rectangle(PlotArea.rect_X, PlotArea.rect_Y - PlotArea.rect_Height, PlotArea.rect_Width, PlotArea.rect_Height));
    ((PerspectiveBase)m_pfj).setO1LabelAutoSkip(0);
    ((PerspectiveBase)m_pfj).setO2LabelAutoSkip(0);
    setMarkerTooltipType(1);
    setMaxBarWidth(-1);
    ((PerspectiveBase)m_pfj).setLegendMarkerSizeMax(1800);
    ((PerspectiveBase)m_pfj).setO1LabelAutoAngle(0);
    setFrameSizeAutomatic(false);
    getLegendArea().setRectDefault(false);
    ((PerspectiveBase)m_pfj).setCubeViewerY(53.0);  
    ((PerspectiveBase)m_pfj).setAxisTextAutofitMax(2000);  
    ((PerspectiveBase)m_pfj).setAxisTextAutofitMin(500);  
    ((PerspectiveBase)m_pfj).setTextAutofitMax(1600);  
    ((PerspectiveBase)m_pfj).setTextAutofitMin(50); 
    ((PerspectiveBase)m_pfj).setFontSizeVC(((PerspectiveBase)m_pfj).getX1Title(), 500);
    ((PerspectiveBase)m_pfj).setRect(((PerspectiveBase)m_pfj).getFootnote(), new Rectangle(860, -15426, 14709, 1574));
    ((PerspectiveBase)m_pfj).setLegendSeriesCount(0);
  }

  /**
   * Release any native resources associated with this component.  It is called
   * when the component is no longer being used.  It sets the callbacks, the
   * controller and the Perspective object to null.
   */
  public void cleanUp()
  {
    // Must be called at most once. A second call dereferences the nulled controller. Callbacks are
    // detached from Perspective before their fields are nulled. Perspective is removed from this
    // container before its own cleanUp, and super.cleanUp runs last.
    m_graphController.cleanUp();
    m_graphController    = null;

    destroyAllExceptionalRisers();

    ((Perspective)m_pfj).setToolTipCallBack(null);
    m_tooltipCallback = null;
    ((Perspective)m_pfj).setNumberFormatCallBack(null);
    m_numberFormatCallback = null;
    ((Perspective)m_pfj).setBadDogCallback(null);
    m_badDogCallback   = null;
    ((Perspective)m_pfj).setDataFromCallBack(null);
        
    remove(m_pfj);
    m_pfj.cleanUp();
    m_pfj = null;
    
    super.cleanUp();
  }

  /**
   * Registers a class to receive mouse motion events from the components and subcomponents which make up the
   * Uigraph.
   *
   * @param listener An instance of MouseMotionListener that will receive mouse motions events.
   */
  public synchronized void addMouseMotionListener(MouseMotionListener listener)
  {
    // Registered on both this component and the Perspective component, so events from either one
    // reach the listener. Each remove method undoes both registrations.
    super.addMouseMotionListener(listener);
    ((Component)m_pfj).addMouseMotionListener(listener);
  }

  /**
   * Unregisters a listener from the list of classes receiving mouse motion events from the components and
   * subcomponents which make up the Uigraph.
   *
   * @param listener An instance of MouseMotionListener registered previously with
   *                 <code>addMouseMotionListener()</code>.
   */
  public synchronized void removeMouseMotionListener(MouseMotionListener listener)
  {
    super.removeMouseMotionListener(listener);
    ((Component)m_pfj).removeMouseMotionListener(listener);
  }

  /**
   * Registers a class to receive mouse events from the components and subcomponents which make up the Uigraph.
   *
   * @param listener An instance of a MouseListener to receive mouse events.
   */
  public synchronized void addMouseListener(MouseListener listener)
  {
    super.addMouseListener(listener);
    ((Component)m_pfj).addMouseListener(listener);
  }

  /**
   * Unregisters a listener from the list of classes receiving mouse events from the components and subcomponents
   * which make up the Uigraph.
   *
   * @param listener An instance of a MouseListener to receive mouse events.
   */
  public synchronized void removeMouseListener(MouseListener listener)
  {
    super.removeMouseListener(listener);
    ((Component)m_pfj).removeMouseListener(listener);
  }

   /**
   * Registers a class to receive keyboard events from the components and subcomponents which make up the
   * Uigraph.
   *
   * @param listener An instance of a KeyListener to receive keyboard events.
   */
  public synchronized void addKeyListener(KeyListener listener) 
  {
    super.addKeyListener(listener);
    ((Component)m_pfj).addKeyListener(listener);
  }

  /**
   * Unregisters a listener from the list of classes receiving keyboard events from the components and
   * subcomponents which make up the Uigraph.
   *
   * @param listener An instance of a KeyListener previously registered with <code>addKeyListener</code>.
   */
  public synchronized void removeKeyListener(KeyListener listener) 
  {
    super.removeKeyListener(listener);
    ((Component)m_pfj).removeKeyListener(listener);
  }

  /**
   * Sends the graph to a stream in JPEG format.
   * Doesn't do data fetches.
   * @param outStream The stream to put the exported bits on.
   * @param quality The quality of the JPEG.
   */
  public void exportToJPEG(OutputStream outStream, int quality)
  {
    ((Perspective)m_pfj).sendJPEGToStream( outStream, quality );
  }
  
  /**
   * Sends the graph to a stream in gif format.  All data is fetched first, then
   * sendGIFToFile is called on the perspective object.
   * @param outStream The stream to put the exported bits on.
   */
  public void exportToGIF(OutputStream outStream)
  {
    // After a fetch, the data callback is marked dirty so the image uses the newly fetched data.
    if (fetchAllData())
    {
      this.setDirty(true);
    }
    
    // before export to gif, scale the font size
    if (m_gifFontScaled == -1)
    {
      // The current sizes are saved before scaling so resetFontSizes can restore them after the
      // image is written.
      saveFontSizes();  
      applyFontSizes(calcFontRatio());
    }

    ((Perspective)m_pfj).sendGIFToFile(outStream);

    // restore the font size
    if (m_gifFontScaled == -1)
      resetFontSizes();
  }
    
  /**
   * Sends the graph to a stream in gif format.  All data is fetched first, then
   * sendGIFToFileExc is called on the perspective object.
   * @param outStream The stream to put the exported bits on.
   */
  public void exportToGIFWithException(OutputStream outStream)
    throws IOException, Exception
  {
    // Same order as exportToGIF, but export failures propagate to the caller.
    if (fetchAllData())
    {
      this.setDirty(true);
    }
    
    // before export to gif, scale the font size
    if (m_gifFontScaled == -1)
    {
      saveFontSizes();  
      applyFontSizes(calcFontRatio());
    }

    ((Perspective)m_pfj).sendGIFToFileExc(outStream);

    // restore the font size
    if (m_gifFontScaled == -1)
      resetFontSizes();
  }

  /**
   *Fetches all data from the whole dataset.
   */
  protected boolean fetchAllData()
  {
    boolean isFetched = false;

    try
    {
      // Index 0 is the column range and index 1 the row range, both inclusive. For example, 3
      // columns and 5 rows give from {0,0} and to {2,4}. With no rows, to[1] is -1 and the row
      // loop does nothing.
      int from[] = new int[2];
      int to[]   = new int[2];
      from[0] = 0;
      to[0]   = getColumnCount() - 1;
      from[1] = 0;
      to[1]   = getRowCount() - 1;

      // Returns true only when a fetch was actually forced and succeeded. Data already fetched
      // returns false, so callers do not mark the graph dirty again.
      if (!getModel().getDataAccess().isFetched(from, to))
      {
        if (getModel().getDataAccess().forceFetch(from, to))
        {
          // Pending-data markers are cleared for each row, now that every row has been fetched.
          for (int i = from[1]; i <= to[1]; i++)
          {
            if (getWaitDataForRow(i) != null)
              setWaitDataForRow(i, null);
          }
          m_pfj.setLazyDataFetchMessage(null);
          isFetched = true;
        }
        else
        {
          getErrorHandler().log("could not fetch data", this.getClass().getName(), "fetchAllData");
        }
      }
    }
    catch( DataException e)
    {
      getErrorHandler().error(e, this.getClass().getName(), "fetchAllData");
    }
    return isFetched;
  }
  
  /**
   * Tells if the O1 dimension is supported in current graph's plot type
   * @return true if supported, false otherwise
   */
  public boolean isO1AxisSupported()
  {
    boolean isSupported = true;
    int gt = ((Perspective)m_pfj).getGraphType();
    // All three ranges are inclusive. Graph types 55..66, 85..87 and 89..94 report no O1 axis.
    // Every other value, including unknown ones, reports support.
    if (gt>=55 &&
        gt<=66)
    {
      isSupported = false;
    }
    else if (gt>=85 &&
             gt<=87)
    {
      isSupported = false;
    }
    else if (gt>=89 &&
             gt<=94)
    {
      isSupported = false;
    }
    return isSupported;
  }

  /**
   * Tells which, if any, ComponentHandle is currently associated with the
   * x, y point where the cursor is located at the time of the current event that represents a mouse cursor point.
   * Same as <code>getGraphComponentHandle(mouseState, false)</code>.
   *
   * @return A ComponentHandle reference to the graph object under the mouse.
   */
  public ComponentHandle getGraphComponentHandle(TDGMouseState mouseState)
  {
    return getGraphComponentHandle(mouseState, false);
  }

  /**
   * Tells which, if any, ComponentHandle is currently associated with the
   * x, y point where the cursor is located at the time of the current event that represents a mouse cursor point
   *
   * @param mouseState The most recent TDGMouseState for current mouse.
   *
   * @param noDead If true, the dead zone mouse location of <code>mouseState</code> is taken into account.
   *
   * @return A ComponentHandle reference to the graph object under the mouse.
   */
  public ComponentHandle getGraphComponentHandle(TDGMouseState mouseState, boolean noDead)
  {
    int l_Overlay  = mouseState.getElementObjectID(); 
    int l_XAxis    = mouseState.getElementSeriesID(); 
    int l_YAxis    = mouseState.getElementGroupID();  
    // The dead zone location is passed only when noDead is true. Otherwise 0 is passed.
    int l_DeadZone = 0;
    if(noDead)
     l_DeadZone = mouseState.getDeadZoneMouseLocation();
    return getGraphComponentHandle(l_Overlay, l_XAxis, l_YAxis, l_DeadZone);
  }

  
  /**
   * Returns the graph controller currently in use by the graph.
   *
   * @return A reference to the <code>GraphController</code> receiving notification events generated
   * when a subcomponent of the Graph or the Graph itself gets an input event.
   */
  public GraphController getGraphController()
  {
    return m_graphController;
  }

  /**
   * Registers the specified controller with the Graph, calls cleanUp on the
   * previous controller and fires a property change.
   *
   * @param controller The new <code>GraphController</code> to receive notification events generated when a
   * subcomponent of the Graph or the Graph itself gets an input event.
   */
  public void setGraphController(GraphController controller)
  {
    // The superclass is updated first. The previous controller is then cleaned up before the event
    // fires, so listeners receive an already cleaned-up old value. A null previous controller
    // skips the cleanUp.
    super.setController(controller);

    GraphController temp = m_graphController;

    if (temp != null)
      temp.cleanUp();

    m_graphController = controller;

    firePropertyChange(this, "GraphController", temp, m_graphController);
  }

  /**
   * Returns the graph format manager attached to the UIGraph.
   *
   * @return A reference to the Graph format manager for this UIGraph.
   */
  public GraphFormatManager getGraphFormatManager()
  {
    GraphFormatManager gfm = null;

    // Null when no model is set.
    if (m_graphModel != null)
    {
      gfm = m_graphModel.getGraphFormatManager();
    }

    return gfm;
  }

  /**
   * Registers the specified Graph format manager with the UIGraph.  This will override any UIGraph settings
   * so that the format from the manager can be shown.  To get rid of the UIGraph settings, register a null UIBundle
   * with the manager, or use an override Bundle.
   *
   * @param format The new Graph format manager to receive events for property settings.
   */
  public void setGraphFormatManager(GraphFormatManager format)
  {
    // Does nothing when there is no model. The tooltip callback is given the new format manager as
    // well, so tooltips follow the same formats.
    if (m_graphModel != null)
    {
      GraphFormatManager fm = m_graphModel.getGraphFormatManager();

      m_graphModel.setGraphFormatManager(format);

      firePropertyChange(this, "GraphFormatManager", fm, format);
      m_tooltipCallback.setGraphFormatManager(format);
    }
  }

  /**
   * Returns the graph style manager attached to the graph.
   *
   * @return A reference to the graph style manager for this graph.
   */
  public GraphStyleManager getGraphStyleManager()
  {
    GraphStyleManager gsm = null;

    // Null when no model is set.
    if (m_graphModel != null)
    {
      gsm = m_graphModel.getGraphStyleManager();
    }

    return gsm;
  }

  /**
   * Registers the specified graph style manager with the UIGraph.  This will override any UIGraph settings
   * so that the style from the manager can be shown.  To get rid of the UIGraph settings, register a null UIBundle
   * with the manager, or use an override Bundle.
   *
   * @param style The new graph style manager to receive events for style settings.
   */
  public void setGraphStyleManager(GraphStyleManager style)
  {
    // Does nothing when there is no model.
    if (m_graphModel != null)
    {
      GraphStyleManager sm = m_graphModel.getGraphStyleManager();

      m_graphModel.setGraphStyleManager(style);

      firePropertyChange(this, "GraphStyleManager", sm, style);
    }
  }


  /**
   * Returns the graph model currently in use by the graph.
   *
   * @return A reference to the <code>GraphModel</code> receiving notification events generated
   * when a subcomponent of the Graph or the Graph itself gets an input event.
   */
  public GraphModel getGraphModel()
  {
    return m_graphModel;
  }

  /**
   * Registers the specified model with the Graph and its data callback and
   * fires a property change.
   *
   * @param model The new <code>GraphModel</code> to receive notification events generated when a
   * subcomponent of the Graph or the Graph itself gets an input event.
   */
  public void setGraphModel(GraphModel model)
  {
    // m_dataCallback must already exist, because it is pointed at the new model before listeners
    // are notified.
    super.setModel(model);          // make sure Dataview knows
    GraphModel temp = m_graphModel;
    m_graphModel = model;
    m_dataCallback.setGraphModel(m_graphModel);
    firePropertyChange(this, "GraphModel", temp, m_graphModel);
  }

  /**
   * Returns the Perspective instance drawing into the UIGraph
   *
   * @return A reference to the PFJ instance being the connector to the drawn graph.
   */
  public PFJ getPFJ()
  {
    return m_pfj;
  }
  
  /**
   * Returns the selected element of this component. The controller's selected
   * object is returned if there is one; otherwise the handle of the element
   * selected in Perspective, or null if nothing is selected.
   *
   * @return The current selected element. Otherwise, null.
   */

  public ComponentHandle getSelectedObject()
  {
    // A selection held by the controller takes precedence over Perspective's own selection.
    if (getGraphController().getSelectedObject() != null)
      return getGraphController().getSelectedObject();

    IdentObj cmpID = ((Perspective)m_pfj).getSelectionID();
    if ( cmpID == null )
      return null;

    // The exceptional offset is stripped so that an exceptional riser maps back to its ordinary
    // component type.
    int componentType = ObjClassID.stripExceptionalOffset(cmpID.getObjectID() );
    
    return getGraphComponentHandle(  componentType,
                                    cmpID.getSeriesID(),
                                    cmpID.getGroupID() );
  }



  /**
   * Only the data callback's flag changes here. Nothing is recalculated or repainted by this call.
   */
  public void setDirty(boolean val)
  {
    m_dataCallback.setDirty(val);
  }

  /**
   * The Graph UIBean recalcs when data changes.
   * @param event The event which indicates that data has changed.
   */
  public void modelDataChanged(DataChangedEvent event)
  {
    super.modelDataChanged(event);
    m_tooltipCallback.getDataAccess(); // called for its side effect on the tooltip callback
    setDirty(true);
    // Skipped while a reset is in progress, which then recalculates once at its end.
    if (m_invokeCWD)
    {
      ((Perspective)m_pfj).calcWithoutDrawing();
      ((Perspective)m_pfj).needRecalc();
    }
  }

  /**
   * The Graph prevents repaints while data is unavailable.
   * @param event The event which indicates that data is available or unavailable.
   */
  public void modelDataAvailable(DataAvailableEvent event)
  {
    // Type 1 only stops repaints. It skips the superclass handling, the dirty flag and the recalc
    // until another type of event arrives.
    if (event.getType() == 1)
    {
      m_stopRepaints = true;
    }
    else
    {
      m_stopRepaints = false;
      super.modelDataAvailable(event);
      m_tooltipCallback.getDataAccess(); // called for its side effect on the tooltip callback
      setDirty(true);
      if (m_invokeCWD)
      {
        ((Perspective)m_pfj).calcWithoutDrawing();
        ((Perspective)m_pfj).needRecalc();
      }
    }
  }

  /**
   * Resets itself so that all wait data and old data is cleared, and the
   * view container knows it needs to fetch new data.
   */
  protected void refreshData()
  {
    // Wait data, the lazy-fetch message and the callback's dirty flag are all cleared before
    // repainting, so the repaint fetches new data.
    clearWaitDataForAllRows();
    m_pfj.setLazyDataFetchMessage(null);
    m_dataCallback.setDirty(true);
    // Mark the components dirty so the component is redrawn.
    invalidate();
    repaint();
  }

  /**
   * Sets the data source for this object.
   * @param dataSource The data source for this object.
   */
  public void setDataSource(DataSource dataSource)
  {
    super.setDataSource(dataSource);
    m_tooltipCallback.getDataAccess(); // called for its side effect on the tooltip callback
  }
    
  /**
   * Selects an object in the UIGraph.  If null is sent as the argument, the
   * current selection is cleared.
   * @param obj The object that is to be selected.
   * @return True if the object is selected afterwards, false otherwise.
   */
  public boolean selectObject(ComponentHandle obj)
  {

    // case 1: obj is null - deselect the selected object
    // case 2: obj is a page item handle - the controller holds the selection
    // case 3: obj is a graph object - select it through its component

    if (obj instanceof PageItemComponentHandle)
    {
      // Page items are not selected in Perspective. The controller alone holds them.
      getGraphController().setSelectedObject(obj);
      return true;
    }

    // The controller's selection is cleared first, so the getSelectedObject check at the end reads
    // the selection made in Perspective rather than a stale controller value.
    getGraphController().setSelectedObject(null);
    
    if (obj == null)
    {
      ((Perspective)this.getPFJ()).setSelection(null);
      return true;
    }

    // Handles that are neither series, group nor data handles select series 0 and group 0.
    int l_Series = 0;
    int l_Group = 0;

    if (obj instanceof SeriesComponentHandle)
    {
      l_Series = ((SeriesComponentHandle)obj).getSeries();
    }

    else if (obj instanceof GroupComponentHandle)
    {
      l_Group = ((GroupComponentHandle)obj).getGroup();
    }

    else if (obj instanceof DataComponentHandle)
    {
      l_Series = ((DataComponentHandle)obj).getSeries();
      l_Group  = ((DataComponentHandle)obj).getGroup();
    }

    // select the series/group on the handle's component
    ((BaseGraphComponent)obj.getComponent()).selectObject(l_Series, l_Group);

    // True only when the handle now reported as selected has the same ID as the one requested.
    if (obj.getID() == getSelectedObject().getID())
      return true;
    else
      return false;
  }

  public void setEnabled(boolean enable)
  {
     super.setEnabled(enable);
     // Enabling restores mouse actions to 1 only if they were 0, keeping any other nonzero
     // setting. Disabling always sets 0.
     if(enable)
     {
       if(getMouseActions() == 0)
         setMouseActions(1);
     }
     else
       setMouseActions(0);
  }

  /**
   * Returns the <code>GraphTypeConverter</code> response object that is set for this Graph
   *
   * @return A <code>GraphTypeConverter</code> instance.
   */
  public GraphTypeConverter getGraphTypeConverter()
  {
    return m_converter;
  }

  /**
   * Registers the <code>GraphTypeConverter</code> instance responsible for converting
   * the UIGraph layout.
   *
   * @param converter The <code>GraphTypeConverter</code> that converts UIGraph types and layouts.
   */
  public void setGraphTypeConverter(GraphTypeConverter converter)
  {
    m_converter = converter;
  }

} // end of class
