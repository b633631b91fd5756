package oracle.dss.calculation.client.calcBuilder;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.LookAndFeel;
import javax.swing.UIManager;

import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.panel.StandardPanel;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.calcStep.AggregateStep;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.calcStep.CustomStep;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.CommonHelper;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.XMLObjectReader;
import oracle.dss.util.xml.XMLObjectWriter;

/**
 * Builder context for the calculation builder. It holds the panel manager, the display options and
 * the saved-locations state, and persists a subset of them as an XML node tagged "CalcBuilder"
 * through getXML and setXML.
 */
public class CalcBuilder
  extends DefaultBuilderContext
  implements CalcBuilderContext, Serializable, Persistable
{
  // Statics...
  public static final String CALCBUILDER_NAMEANDTYPE = "nameTypePanel";
  public static final String CALCBUILDER_CUSTOMAGGREGATE = "customAggregatePanel";
  public static final String CALCBUILDER_TEMPLATE = "templatePanel";
  public static final String CALCBUILDER_CUSTOMCALC = "customExpressionPanel";
  public static final String CALCBUILDER_SAVECALC = "saveCalcPanel";
  /**
   * These identifiers are for sub-panels of the custom calculation panel. Unlike the ones above,
   * validateNewPanel does not reject them.
   */
  public static final String CUSTOMCALC_ITEMS = "customCalcItemsPanel";
  public static final String CUSTOMCALC_FUNCTIONS = "customCalcFunctionsPanel";
  public static final String CUSTOMCALC_CALCULATOR = "customCalcCalculatorPanel";

  /**
   * Gates printing of stack traces in the catch blocks. The exceptions are caught and not rethrown
   * either way.
   */
  private static final boolean _DEBUG = true;

  // Contants...
  private static final int    CALCBUILDER_DEFWIDTH              = 720;
  private static final int    CALCBUILDER_DEFHEIGHT             = 480;
  /**
   * Fallback used whenever a zero or negative saved-locations count is set or read back from XML.
   */
  private static final int    CALCBUILDER_DEFSAVELOCCNT     = 4;
  /**
   * Fallback for setPopupItemCount when it is given zero or a negative value.
   */
  private static final int    CALCBUILDER_POPUPITEMDEFCOUNT        = 4;
  /**
   * Used as the XML node name, the tag name and the persistable object type.
   */
  private static final String CALCBUILDER_NAME                          = "CalcBuilder";
  /**
   * Property names written by getXML and read by setXML. Both sides must use the same strings for
   * settings to round-trip.
   */
  private static final String PROPERTY_SIZE                             = "Size";
  private static final String PROPERTY_DISPLAYLABELTYPE                 = "DisplayLabelType";
  private static final String CALCBUILDER_CUSTOMPANELVISIBLE       = "CustomPanelVisible";
  private static final String PROPERTY_ITEMSPANELVISIBLE                = "ItemsPanelVisible";
  private static final String PROPERTY_FUNCTIONSPANELVISIBLE            = "FunctionsPanelVisible";
  private static final String PROPERTY_CALCULATORPANELVISIBLE           = "CalculatorPanelVisible";
  private static final String CALCBUILDER_MAINPANELVISIBLE          = "MainPanelVisible";
  private static final String PROPERTY_WELCOMEPANELVISIBLE              = "WelcomePanelVisible";
  private static final String PROPERTY_NAMEANDTYPEPANELVISIBLE          = "NameAndTypePanelVisible";
  private static final String PROPERTY_CUSTOMAGGREGATEVISIBLE           = "CustomAggregatePanelVisible";
  private static final String PROPERTY_TEMPLATEPANELVISIBLE             = "TemplatePanelVisible";
  private static final String PROPERTY_CUSTOMPANEPANELVISIBLE           = "CustomPanePanelVisible";
  private static final String PROPERTY_SAVEPANELVISIBLE                 = "SavePanelVisible";
  private static final String PROPERTY_DEFAULTPANEL                     = "DefaultPanel";
  private static final String PROPERTY_DISPLAYMODE                      = "DisplayMode";
  private static final String PROPERTY_SAVEDLOCATIONSCOUNT              = "SavedLocationsCount";
  private static final String PROPERTY_LOOKANDFEEL              = "LookAndFeel";
  private static final String PROPERTY_TITLE                    = "Title";
  private static final String PROPERTY_SEPARATOR                    = "Separator";
  /**
   * Node holding the saved-locations list, written and read as a string vector.
   */
  private static final String CALCBUILDER_SAVEDLOCATIONS           = "SavedLocations";
  private static final String CALCBUILDER_SAVEDLOCATION             = "SavedLocation";
  private static final String CALCBUILDER_SAVEDLOCATIONVALUE       = "SavedLocationValue";

  // Members...
  protected boolean    m_bIsMultiMeasureVisible    = false;
  protected int        m_nPopupItemCount         
                                 = CALCBUILDER_POPUPITEMDEFCOUNT;
  /**
   * Always positive, because its setter maps zero and negative values to the default of 4.
   */
  protected int        m_nSavedLocationsDisplayCount
                                 = CALCBUILDER_DEFSAVELOCCNT;
  protected PanelManager m_panelManager;
  protected PersistableAttributes m_persistableAttribs;
  protected String     m_strDimension;
  protected String     m_strDisplayLabelType;
  protected String     m_strSeparator;
  protected String     m_strTimeDimension;
  /**
   * Stored by reference as given to setMeasureContext. It is not copied.
   */
  protected Vector     m_listMeasureContext;
  /**
   * Created empty at construction. setSavedLocationsList and setXML replace the reference rather
   * than its contents.
   */
  protected Vector     m_listSavedLocations;

  /**
   * Calc-type and format feature flags. All are false until set.
   */
  protected boolean m_bAllowAggregateCalcs = false;
  protected boolean m_bAllowCustomCalcs = false;
  protected boolean m_bAllowFinancialCalcs = false;
  protected boolean m_bAllowTimeCalcs = false;
  protected boolean m_bAllowFormatOptions = false;

  // Methods...
  
  public CalcBuilder()
  {
    initCalcBuilder();
  }
  
// BuilderContext
  
  /**
   * Cleanup any resources this builder context contains.
   */
  public void cleanup()
  {
    int          i              = -1;
    StandardPanel currentPanel  = null;
    Vector       panelList      = null;

    panelList = getPanelList();
    // An absent or empty panel list leaves nothing to clean up. Null entries in the list are
    // skipped.
    if (! ((panelList == null) || (panelList.size() == 0)))
    {
      for (i = 0; i < panelList.size(); i++)
      {
        currentPanel = (StandardPanel) panelList.elementAt(i);
        if (currentPanel != null)
          currentPanel.cleanup();
      }
    }
  }

  /**
   * Return the resource location for this builder context.
   * @return String
   */
  public String getResourcesLocation()
  {
    return "oracle.dss.calculation.client.resource.CalculationClientBundle";
  }
  
  /**
   * Initialize the panel manager instance based on the current mode.
   * @return boolean
   */
  public boolean initializePanelManager()
  {
    boolean       bStatus    = false;
    CalcStep calcStep = null;
    String        strMode    = null;
    StandardPanel panel      = null;
   
    // Without a panel manager or a mode there is nothing to populate, so this reports failure.
    if (m_panelManager == null)
      return false;

    strMode = getMode();
    if (strMode == null)
      return false;

    // Retrieve the calc step being edited; in tabbed mode it decides
    //    which builder panels are added...
    calcStep = CalcBuilderUtils.toCalcStep(getBuilderContent());

    // Do the tabbed related panels here....
    if (strMode.equalsIgnoreCase("tabbed"))
    {
      // In tabbed mode the save panel is added first. In wizard mode it is added last, after the
      // welcome, name and type, custom aggregate, template and custom panels. The mode therefore
      // decides the panel order.
      panel = new SaveCalcPanel();
      panel.setBuilderContext(this);
      m_panelManager.addPanel(panel);
    }

    // Do the wizard related panels here....
    if (strMode.equalsIgnoreCase("wizard"))
    {
      panel = new CalcBuilderWelcomePanel();
      panel.setBuilderContext(this);
      m_panelManager.addPanel(panel);
    }
    if (strMode.equalsIgnoreCase("wizard"))
    {
      panel = new NameTypePanel();
      panel.setBuilderContext(this);
      m_panelManager.addPanel(panel);
    }

    // The custom aggregate panel starts hidden in wizard mode and is only
    //   added for aggregate steps in tabbed mode...
    if (strMode.equalsIgnoreCase("wizard"))
    {
      panel = new CustomAggregatePanel();
      panel.setBuilderContext(this);
      m_panelManager.addPanel(panel);
      // Visibility is set by id on the manager, so this must come after the panel has been added.
      setPanelVisible(CALCBUILDER_CUSTOMAGGREGATE, false);
    }
    else if (strMode.equalsIgnoreCase("tabbed") &&
      (calcStep != null) && (calcStep instanceof AggregateStep))
    {
      panel = new CustomAggregatePanel();
      panel.setBuilderContext(this);
      m_panelManager.addPanel(panel);
    }

    // The template panel is always added in wizard mode; in tabbed mode
    //   only for steps that are not custom steps...
    if (strMode.equalsIgnoreCase("wizard"))
    {
      panel = new TemplatePanel();
      panel.setBuilderContext(this);
      m_panelManager.addPanel(panel);
    }
    else if (strMode.equalsIgnoreCase("tabbed") &&
      (calcStep != null) && (! (calcStep instanceof CustomStep)))
    {
      panel = new TemplatePanel();
      panel.setBuilderContext(this);
      m_panelManager.addPanel(panel);
    }

    // The custom calculation panel starts hidden in wizard mode; in tabbed
    //   mode it is added whenever a calc step is being edited...
    if (strMode.equalsIgnoreCase("wizard"))
    {
      panel = new CustomPanel();
      panel.setBuilderContext(this);
      m_panelManager.addPanel(panel);
      setPanelVisible(CALCBUILDER_CUSTOMCALC, false);
    }
    else if (strMode.equalsIgnoreCase("tabbed") &&
      (calcStep != null))
    {
      panel = new CustomPanel();
      panel.setBuilderContext(this);
      m_panelManager.addPanel(panel);
    }

    if (strMode.equalsIgnoreCase("wizard"))
    {
      panel = new SaveCalcPanel();
      panel.setBuilderContext(this);
      m_panelManager.addPanel(panel);
    }
    
    // Cleared because run() reinitializes the container whenever the manager is dirty. Without
    // this, a container that was just built would be initialized twice.
    m_panelManager.setDirty(false);
    bStatus = true;
    return bStatus;
  }
  
  /**
   * Add the specified panel to the panel manager instance with the 
   *   specified id.
   * @param panel StandardPanel
   * @param strId String
   * @return boolean
   */
  public boolean addPanel(StandardPanel panel, String strId)
  {
    boolean bStatus = false;

    // Rejects null panels, panels without an id, and panels whose id matches a built-in panel.
    if ((m_panelManager == null) || (validateNewPanel(panel) == false))
      return false;

    // Add the panel to the panel manager...
    bStatus = m_panelManager.addPanel(panel, strId);
    if (bStatus == false)
      return bStatus;

    // Set the new user-defined panel's builder context...
    panel.setBuilderContext(this);

    return bStatus;
  }
  
  /**
   * Invoked when the user hits the apply button.
   * <p>
   * Perform any builder-specific related actions.
   * @return boolean
   */
  public boolean doApply()
  {
    boolean bStatus = false;
    
    // OK, Apply and Cancel all release panel resources the same way and always report success.
    cleanup();
    
    bStatus = true;
    return bStatus;
  }
  
  /**
   * Invoked when the user hits the cancel button.
   * <p>
   * Perform any builder-specific related actions.
   * @return boolean
   */
  public boolean doCancel()
  {
    boolean bStatus = false;
    
    cleanup();
    
    bStatus = true;
    return bStatus;
  }
  
  /**
   * Invoked when the user hits the OK button.
   * <p>
   * Perform any builder-specific related actions.
   * @return boolean
   */
  public boolean doOK()
  {
    boolean bStatus = false;
    
    cleanup();
    
    bStatus = true;
    return bStatus;
  }
  
  /**
   * Retrieve the reference to the specified panel by its identifier.
   * @param strPanelID String
   * @return StandardPanel
   */
  public StandardPanel getPanel(String strPanelID)
  {
    if (m_panelManager == null)
      return null;
    return(m_panelManager.getPanel(strPanelID));
  }
  
  /**
   * Retrieve the vector of panels from the panel manager.
   * @return Vector
   */
  public Vector getPanelList()
  {
    return (m_panelManager.getPanelList());
  }
  
  /**
   * Retrieve the visibility of the specified panel.
   * @param strPanelID String
   * @return boolean
   */
  public boolean isPanelVisible(String strPanelID)
  {
    return(m_panelManager.isPanelVisible(strPanelID));
  }
  
  /**
   * Remove the panel with the matching identifier from the panel manager.
   * @param strPanelID String
   * @return boolean
   */
  public boolean removePanel(String strPanelID)
  {
    return(m_panelManager.removePanel(strPanelID));
  }

  /**
   * Render the properties of the builder using the current UI.
   * @return boolean
   */
  public boolean run()
  {
    boolean bStatus                                  // Last known status...
        = false;
    
    // Validation runs first and also refreshes the time dimension from the metadata manager. When
    // no container exists, the look and feel is installed before the panels and dialog are
    // created, so Swing builds them with it.
    if (doBasicValidation() == false)
      return false;

    // Render the contents of the calc builder....
    if (getContainer() == null)
    {
      // Initialize the look and feel...
      applyLookAndFeel();
    
      // Initialize the panel manager for the calc builder content...
      bStatus = initializePanelManager();
      if (bStatus == false)
        return bStatus;
    
      // Initialize the custom renderer for the calc builder content...
      setContainer(new CalcBuilderDialog(this, getParentFrame(), getTitle()));
      bStatus = getContainer().initialize();
      if (bStatus == false)
        return bStatus;
    }

    // A dirty manager means the panels changed after the container was built, so it is initialized
    // again before being shown.
    if (m_panelManager.isDirty() == true)
    {
      bStatus = getContainer().initialize();
      if (bStatus == false)
        return bStatus;
    }
  
    // Render the current content...
    bStatus = getContainer().run();
    
    // The container is dropped after every run, so the next call to run() goes through the
    // creation branch again.
    setContainer(null);
    return bStatus;
  }
  
  /**
   * Set the mode for the calc builder -- currently either wizard or tabbed.
   * @param strMode String
   */
  public void setMode(String strMode)
  {
    super.setMode(strMode);
  }

  /**
   * Show or hide the panel with the matching identifier from the panel manager.
   * @param strPanelID String
   * @param bVisible boolean
   * @return boolean
   */
  public boolean setPanelVisible(String strPanelID, boolean bVisible)
  {
    return(m_panelManager.setPanelVisible(strPanelID, bVisible));
  }

// CalcBuilderContext...

  
  /**
   * Return the current dimension used by the custom representation panel.
   * @return String
   */
  public String getDimension()
  {
    return m_strDimension;
  }
  
  /**
   * Return the current display label type.
   * @return String
   */
  public String getDisplayLabelType()
  {
    return m_strDisplayLabelType;
  }

  public Vector getMeasureContext()
  {
    return m_listMeasureContext;
  }
  
  /**
   * Return the current toggle state for the measures tabbed pane's custom measure panel.
   * @return boolean
   */
  public boolean getMultiMeasureVisible()
  {
    return m_bIsMultiMeasureVisible;
  }
  
  /**
   * Return the current number of maximum items to show in the popus.
   * @return int
   */
  public int getPopupItemCount()
  {
    return m_nPopupItemCount;
  }
  
  /**
   * Return the integer count of the number of saved locations to allow users to 
   *   retrieve values for...if zero, don't show the up/down spinners...
   * @return int
   */
  public int getSavedLocationsDisplayCount()
  {
    return m_nSavedLocationsDisplayCount;
  }
  
  /**
   * Return the reference to the content of the saved locations vector for the 
   *   CalcBuilder.
   * @return Vector
   */
  public Vector getSavedLocationsList()
  {
    return m_listSavedLocations;
  }

  /**
   * Return the string representation of the default member separator used by the panel.
   * @return String
   */
  public String getSeparator()
  {
    return m_strSeparator;
  }
  
  /**
   * Return the current metadata unique id of the time dimension used by the custom body panel.
   * @return String
   */
  public String getTimeDimension()
  {
    return m_strTimeDimension;
  }

  /**
   * Set the current dimension used by the custom representation panel.
   * @param strDimension String
   */
  public void setDimension(String strDimension)
  {
    m_strDimension = strDimension;
  }
  
  /**
   * Set the current display label type used for getting labels.
   * @param strLabelType String
   */
  public void setDisplayLabelType(String strLabelType) 
  {
    m_strDisplayLabelType = strLabelType;
  }
  
  public void setMeasureContext(Vector listMsrKeys) 
  {
    m_listMeasureContext = listMsrKeys;
  }
  
  /**
   * Set the toggle state for the measures tabbed pane's custom measure panel.
   * @param bIsMultiMeasureVisible boolean
   */
  public void setMultiMeasureVisible(boolean bIsMultiMeasureVisible)
  {
    m_bIsMultiMeasureVisible = bIsMultiMeasureVisible;
  }
  
  /**
   * Set the current "popup item count" for how many items should show up in the popups.
   * <p>
   * Defaults to 4.
   * @param nPopupItemCount int
   */
  public void setPopupItemCount(int nPopupItemCount)
  {
    // Zero or negative counts are replaced by 4 rather than stored. Example: setPopupItemCount(0)
    // leaves a count of 4.
    if (nPopupItemCount <= 0)
    {
      m_nPopupItemCount = CALCBUILDER_POPUPITEMDEFCOUNT;
    }
    else
    {
      m_nPopupItemCount = nPopupItemCount;
    }
  }
  
  /**
   * Set the integer count of the number of saved locations to allow users to retrieve values for...if
   *   zero, don't show the up/down spinners...
   * @param nSaveLocCount int
   */
  public void setSavedLocationsDisplayCount(int nSaveLocCount)
  {
    // Zero or negative counts are replaced by 4, so a count of zero is never stored here.
    if (nSaveLocCount <= 0)
    {
      m_nSavedLocationsDisplayCount = CALCBUILDER_DEFSAVELOCCNT;
    }
    else
    {
      m_nSavedLocationsDisplayCount = nSaveLocCount;
    }
    
  }
  
  /**
   * Set the reference to the content of the saved locations vector for the CalcBuilder.
   * @param listSavedLocs Vector
   */
  public void setSavedLocationsList(Vector listSavedLocs)
  {
    m_listSavedLocations = listSavedLocs;
  }

  /**
   * Set the member separator string for the saved locations body panel.
   * @param strSeparator java.lang.String
   */
  public void setSeparator(String strSeparator)
  {
    // A null separator is ignored and the previous value is kept. Otherwise a new String with the
    // same characters is stored.
    if (strSeparator == null)
      return;
      
    m_strSeparator = new String(strSeparator);
  }
  
  /**
   * Set the current metadata unique id of the time dimension used by the custom body panel.
   * @param strTimeDimensionID String
   */
  public void setTimeDimension(String strTimeDimensionID) 
  {
    m_strTimeDimension = strTimeDimensionID;
  }

  /**
   * Specify the current value of the allow time calcs 
   * property.
   * @param bAllowTimeCalcs boolean
   * @return void
   */
  public void setAllowTimeCalcs(boolean bAllowTimeCalcs)
  {
    m_bAllowTimeCalcs = bAllowTimeCalcs;
  }

  /**
   * Retrieve the setting for the allow time calcs property.
   * @return boolean
   */
  public boolean isTimeCalcsAllowed()
  {
    return m_bAllowTimeCalcs;
  }    

  /**
   * Specify the current value of the allow financial calcs 
   * property.
   * @param bAllowFinancialCalcs boolean
   * @return void
   */
  public void setAllowFinancialCalcs(boolean bAllowFinancialCalcs)
  {
    m_bAllowFinancialCalcs = bAllowFinancialCalcs;
  }

  /**
   * Retrieve the setting for the allow financial calcs 
   * property.
   * @return boolean
   */
  public boolean isFinancialCalcsAllowed()
  {
    return m_bAllowFinancialCalcs;
  }    

  /**
   * Specify the current value of the allow custom calcs 
   * property.
   * @param bAllowCustomCalcs boolean
   * @return void
   */
  public void setAllowCustomCalcs(boolean bAllowCustomCalcs)
  {
    m_bAllowCustomCalcs = bAllowCustomCalcs;
  }

  /**
   * Retrieve the setting for the allow custom calcs 
   * property.
   * @return boolean
   */
  public boolean isCustomCalcsAllowed()
  {
    return m_bAllowCustomCalcs;
  }    

  /**
   * Specify the current value of the allow aggregate calcs 
   * property.
   * @param bAllowAggregateCalcs boolean
   * @return void
   */
  public void setAllowAggregateCalcs(boolean bAllowAggregateCalcs)
  {
    m_bAllowAggregateCalcs = bAllowAggregateCalcs;
  }

  /**
   * Retrieve the setting for the allow aggregate calcs 
   * property.
   * @return boolean
   */
  public boolean isAggregateCalcsAllowed()  
  {
    return m_bAllowAggregateCalcs;
  }    

  /**
   * Specify the current value of the allow format options 
   * property.
   * @param bAllowFormatOptions boolean
   * @return void
   */
  public void setAllowFormatOptions(boolean bAllowFormatOptions)
  {
    m_bAllowFormatOptions = bAllowFormatOptions;
  }

  /**
   * Retrieve the setting for the allow format options 
   * property.
   * @return boolean
   */
  public boolean isFormatOptionsAllowed()  
  {
    return m_bAllowFormatOptions;
  }    


// Protected...

  /**
   * Perform basic verification on the context of the builder.
   * @return boolean
   */
  protected boolean doBasicValidation()
  {
    // Fails when the metadata manager or query context is missing, or when the mode is neither
    // "wizard" nor "tabbed" (case ignored). As a side effect, the time dimension is always reset
    // from a metadata lookup, possibly to null.
    boolean    bStatus    = false;
    String     strMode    = null;
    
    // Verify that the metadata manager for the calc builder has been set...
    if ((getMetadataManager() == null) || (getQueryContext() == null))
      return bStatus;
      
    // Look up the time dimension in the current data model...
    setTimeDimension(lookupMetadata("TIME", "Dimension"));
    
    // Retrieve the current display mode for the calc builder...
    strMode = getMode();
    if (! ((strMode.equalsIgnoreCase("wizard")) || (strMode.equalsIgnoreCase("tabbed"))))
    {
      return bStatus;
    }
    
    bStatus = true;
    return bStatus;
  }

  /**
   * Validate that the specified panel isn't one of the built-in panels.
   * @param panel StandardPanel
   * @return boolean
   */
  protected boolean validateNewPanel(StandardPanel panel)
  {
    boolean bStatus = false;
    String  strID   = null;
    
    if (panel == null)
      return bStatus;
    
    // Matching below ignores case. For example, an id of "TemplatePanel" is rejected just like
    // "templatePanel".
    strID = panel.getId();
    if (strID == null)
      return bStatus;
    
    // Reject the identifiers of the built-in panels...
    if ((strID.equalsIgnoreCase("welcomePanel")) || 
      (strID.equalsIgnoreCase(CALCBUILDER_NAMEANDTYPE)) ||
      (strID.equalsIgnoreCase(CALCBUILDER_CUSTOMAGGREGATE)) || 
      (strID.equalsIgnoreCase(CALCBUILDER_TEMPLATE)) || 
      (strID.equalsIgnoreCase(CALCBUILDER_CUSTOMCALC)) || 
      (strID.equalsIgnoreCase(CALCBUILDER_SAVECALC)))
    {
      return bStatus;
    }
    
    bStatus = true;
    return bStatus;
  }


  // Private...
  
  private void applyLookAndFeel()
  {
    // Instantiates the class named by getLookAndFeel() reflectively and installs it through
    // UIManager. A null name or a class that is not a LookAndFeel leaves the current one in place.
    // Any exception is caught, so run() continues regardless.
    Object oLookAndFeel = null;
    
    String strLookAndFeel = null;

    strLookAndFeel = getLookAndFeel();
    if (strLookAndFeel == null)
      return;
    
    try
    {
      oLookAndFeel = Class.forName(strLookAndFeel).newInstance();
      if ((oLookAndFeel == null) || (!(oLookAndFeel instanceof LookAndFeel)))
        return;
      UIManager.setLookAndFeel((LookAndFeel)oLookAndFeel);
    }
    catch (Exception e)
    {
      if (_DEBUG == true) { e.printStackTrace(); };
    }
  }
  
  /**
   * Normalizes the mode to lowercase "tabbed" or "wizard". A null or unrecognized mode yields
   * null, which is what getXML then stores as DisplayMode.
   */
  private String getModeAsString()
  {
    String strMode;

    strMode = getMode();
    if (strMode == null)
      return null;
    if (strMode.equalsIgnoreCase("tabbed"))
    {
      return "tabbed"; 
    }
    else if (strMode.equalsIgnoreCase("wizard"))
    {
      return "wizard"; 
    }
    
    return null;
  }

  /**
   * Defaults are a new panel manager, a 720x480 size, an empty saved-locations list,
   * "dimShortName" labels, wizard mode, and the multi-measure panel shown. Subclass constructors
   * run after this and may override them.
   */
  private void initCalcBuilder()
  {
    // Set the default panel manager
    m_panelManager = new PanelManager();
    
    // Set the default size of the calc builder
    setSize(new Dimension(CALCBUILDER_DEFWIDTH, CALCBUILDER_DEFHEIGHT));
    
    // Set the default saved locations list holder...
    m_listSavedLocations = new Vector();
    
    // Set the default display label type
    m_strDisplayLabelType = "dimShortName";
    
    // Set the default mode...
    setMode("wizard");
    
    // Make the multi-measure panel visible by default...
    setMultiMeasureVisible(true);
  }

  /**
   * Accepts either mode in any case and stores its lowercase form. Null or unrecognized strings
   * leave the current mode unchanged.
   */
  private void setModeAsString(String strMode)
  {
    if (strMode == null)
      return;
      
    // Change the string representation back to a valid mode string if necessary
    if (strMode.equalsIgnoreCase("tabbed"))
    {
      setMode("tabbed");
    }
    else if (strMode.equalsIgnoreCase("wizard"))
    {
      setMode("wizard");
    }
    
  }

  /**
   * Passes both arguments to getMDObject in the order given. Returns the unique id of the object
   * found, or null when nothing matches or the lookup throws.
   */
  private String lookupMetadata(String strType, String strName)
  {
    MDObject mdoObj = null;

    try
    {
      mdoObj = getMetadataManager().getMDObject("object_name", 
        strType, strName);
      if (mdoObj != null)
        return mdoObj.getUniqueID();
    }
    catch (MetadataManagerException mme)
    {
      mme.printStackTrace();
    }
    
    return null;
  }

// Persistable...

  public void initialize(Hashtable newValuesTable) { }
  
  /**
   * The attributes are created once with type "CalcBuilder" and version 1. Later calls merge any
   * passed attributes into that same instance and return it, so every caller shares one object.
   */
  public PersistableAttributes getPersistableAttributes(
    PersistableAttributes repositoryAttribs) 
  {
    // If no attributes...create them...
    if (m_persistableAttribs == null)
    {
      m_persistableAttribs = new PersistableAttributes();
      m_persistableAttribs.setObjectType(CALCBUILDER_NAME);
      m_persistableAttribs.setObjectTypeVersion(1);
    }
    
    // If something passed in...merge it...
    if (repositoryAttribs != null)
      m_persistableAttribs.merge(repositoryAttribs);
      
    return m_persistableAttribs;
  }
  
  public AggregateInfo[] getPersistableComponents() 
  {
    return null;
  }
  
  public String getTagName()
  {
    return CALCBUILDER_NAME;
  }
  
  /**
   * Builds the node that setXML reads back. If adding any property throws
   * IllegalArgumentException, the whole result becomes null rather than a partial node.
   */
  public Object getXML(XMLContext xmlContext)
  {
    ObjectNode  calculatorNode       = null;
    ObjectNode  sizeNode              = null;
    ObjectNode  customPanelNode       = null;
    ObjectNode  mainPanelNode         = null;
    ObjectNode  node                  = null;
    Rectangle   rectangle             = null;
    Dimension   size                  = null;
    
    calculatorNode = new ObjectNode(CALCBUILDER_NAME);
    
    try
    {
      // DisplayLabelType...the id or short/long names for the panel...
      calculatorNode.addProperty(PROPERTY_DISPLAYLABELTYPE,
                     getDisplayLabelType());
    
      // Size...
      size      = getSize();
      // Size is stored as a rectangle at the origin. For example, 720x480 becomes (0, 0, 720,
      // 480), and setXML uses only its width and height.
      rectangle = new Rectangle(0, 0, size.width, size.height);
      sizeNode  = new ObjectNode(PROPERTY_SIZE);
      CommonHelper.writeRectangle(sizeNode, rectangle);
      calculatorNode.addProperty(sizeNode);

      // Custom panel visibility...
      customPanelNode  = new ObjectNode(CALCBUILDER_CUSTOMPANELVISIBLE);
      // Both visibility nodes are written with no content.
      calculatorNode.addProperty(customPanelNode);

      // Main panel visibility...
      mainPanelNode  = new ObjectNode(CALCBUILDER_MAINPANELVISIBLE);
      calculatorNode.addProperty(mainPanelNode);

      // Default panel ID...
      calculatorNode.addProperty(PROPERTY_DEFAULTPANEL, getDefaultPanelId());
    
      // Display mode...
      calculatorNode.addProperty(PROPERTY_DISPLAYMODE, getModeAsString());
    
      // Specifies amount of saved locations for user to retrieve...
      calculatorNode.addProperty(PROPERTY_SAVEDLOCATIONSCOUNT, getSavedLocationsDisplayCount());
    
      // Specifies L&F...
      calculatorNode.addProperty(PROPERTY_LOOKANDFEEL, getLookAndFeel());
    
      // Specifies title...
      calculatorNode.addProperty(PROPERTY_TITLE, getTitle());
    
      // Specifies separator...
      calculatorNode.addProperty(PROPERTY_SEPARATOR, getSeparator());
    
      // Saved locations list...
      node = new ObjectNode(CALCBUILDER_SAVEDLOCATIONS);
      CommonHelper.writeStringVector(node, m_listSavedLocations);
      calculatorNode.addProperty(node);
    }
    catch (IllegalArgumentException iae)
    {
      if (_DEBUG == true) { iae.printStackTrace(); }
      calculatorNode = null;
    }
    
    return calculatorNode;
    
  }

  public String getXMLAsString()
  {
    XMLObjectWriter calcStepWriter      = null;
    ObjectNode      calculatorNode      = null;
    Object          xmlNode             = null;
    String          strXML              = null;
    
    try
    {
      xmlNode = getXML(null);
      calculatorNode = (ObjectNode)xmlNode;
      // A null node from getXML is turned into an exception, so this method returns null instead
      // of serializing nothing.
      if (calculatorNode == null)
        throw new Exception();
        
      calcStepWriter = new XMLObjectWriter();
      calcStepWriter.writeObjectNode(calculatorNode);
      strXML = calcStepWriter.toString();
    }
    catch (Exception e)
    {
    if (_DEBUG == true) { e.printStackTrace(); };
      strXML = null;
    }

    return strXML;
  }
  
  public void setPersistableAttributes(PersistableAttributes attrs)
  {
    m_persistableAttribs = attrs;
  }
  
  public void setPersistableComponents(AggregateInfo[] componentsInfo) {  }
  
  /**
   * Restores the settings written by getXML; xmlNode must be an ObjectNode. A
   * NoSuchPropertyException stops reading at that point. Settings applied before it stay applied,
   * and the rest keep their current values.
   */
  public void setXML(XMLContext xmlContext, Object xmlNode)
  {
    ObjectNode      calculatorNode     = null;
    ObjectNode      node               = null;
    ObjectNode      sizeNode           = null;
    String          strHold            = null;
    int             nHold              = -1;
  
    try
    {
      
      calculatorNode = (ObjectNode)xmlNode;

      // Display label: dimension short name, long name, unique id...
      strHold = calculatorNode.getPropertyValueAsString(PROPERTY_DISPLAYLABELTYPE); 
      if (strHold != null)
        setDisplayLabelType(strHold);
    
      // Put back the size of the cacluator...
      sizeNode = calculatorNode.getPropertyValueAsObjectNode(PROPERTY_SIZE, true);
      // Only the width and height are applied; the stored origin does not matter.
      setSize(CommonHelper.readRectangle(sizeNode).getSize());

      // Custom panel visibility (read, not applied)...
      node = calculatorNode.getPropertyValueAsObjectNode(
               CALCBUILDER_CUSTOMPANELVISIBLE, true);
      
      // Main panel visibility (read, not applied)...
      node = calculatorNode.getPropertyValueAsObjectNode(
               CALCBUILDER_MAINPANELVISIBLE, true);

      // Default panel...
      strHold = calculatorNode.getPropertyValueAsString(PROPERTY_DEFAULTPANEL);
      if (strHold != null)
        setDefaultPanelId(strHold);
    
      // Display mode...
      strHold = calculatorNode.getPropertyValueAsString(PROPERTY_DISPLAYMODE);
      if (strHold != null)
        setModeAsString(strHold);
    
      // Amount of saved locations for user to retrieve...
      nHold = calculatorNode.getPropertyValueAsInteger(PROPERTY_SAVEDLOCATIONSCOUNT);
      // A negative stored count becomes 4 here, and the setter also maps zero to 4.
      if (nHold < 0)
        nHold = CALCBUILDER_DEFSAVELOCCNT;
      setSavedLocationsDisplayCount(nHold);
    
      // Specifies L&F...
      strHold = calculatorNode.getPropertyValueAsString(PROPERTY_LOOKANDFEEL);
      if (strHold != null)
        setLookAndFeel(strHold);
    
      // Specifies title...
      strHold = calculatorNode.getPropertyValueAsString(PROPERTY_TITLE);
      if (strHold != null)
        setTitle(strHold);
    
      // Specifies separator...
      strHold = calculatorNode.getPropertyValueAsString(PROPERTY_SEPARATOR);
      if (strHold != null)
        setSeparator(strHold);
    
      // Saved locations list...
      node = (ObjectNode)calculatorNode.getPropertyValueAsObjectNode(CALCBUILDER_SAVEDLOCATIONS, true);
      // Replaces the list reference, so a list obtained earlier from getSavedLocationsList no
      // longer belongs to the builder.
      m_listSavedLocations = CommonHelper.readStringVector(node);
    }
    catch (NoSuchPropertyException nspe)
    {
      if (_DEBUG == true) { nspe.printStackTrace(); }
    }

  }

  /**
   * Returns false for null or empty input, or when reading or applying throws. A missing property
   * that setXML handles internally still counts as success.
   */
  public boolean setXMLAsString(String strXML)  throws BIPersistenceException
  {
    XMLObjectReader calcStepReader      = null;
    ObjectNode      calcStepNode        = null;
    boolean         bStatus             = false;

    if ((strXML == null) || (strXML.length() == 0))
      return bStatus;
    
    try
    {
      calcStepReader = new XMLObjectReader(strXML);
      calcStepNode   = calcStepReader.readObjectNode();
      setXML(null, calcStepNode);
      bStatus = true;
    }
    catch (Exception e)
    {
      if (_DEBUG == true) { e.printStackTrace(); };  
      bStatus = false; 
    }

    return bStatus;
  }

}
