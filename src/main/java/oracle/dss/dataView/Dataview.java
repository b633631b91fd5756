/*
 * Base panel of the views, binding a model and a controller. setModel registers the view as the
 * model's listener and gives it the view's error handler; the model's data callbacks then rebuild
 * the view through refreshData, update the page items and repaint. Listener, data-source and
 * director calls are forwarded to the model or controller and are dropped while those are unset,
 * so setModel and setController must come first. AWT mouse and key listeners are also passed to
 * every registered subcomponent, and bound properties fire through boundSupport. The common
 * properties go to XML through getObjectNode and come back through setXML; cleanUp detaches the
 * view from model and controller.
 */
package oracle.dss.dataView;

import java.awt.BorderLayout;
import java.awt.Font;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JPanel;

import oracle.dss.util.DataAccess;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataSource;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.WaitData;
import oracle.dss.util.WaitDataAvailableEvent;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;
import oracle.dss.util.xml.XMLObjectWriter;

/**
 * Base bean of the views (Graph, Crosstab, Table). It holds the model and controller, the
 * paging control, the error handler, the bound properties and the common XML properties
 * (name, localName, description, pagingControlVisible). Component ids 0 to 4 are title,
 * subtitle, footnote, paging control and page item.
 */
public abstract class Dataview extends JPanel implements DataviewCommon, ModelListener, Persistable
{
  /**
   * 100 means unscaled. scaleFont multiplies a size by the zoom factor and divides by this value,
   * so 150 turns a 12-point font into 18 points.
   */
  public static final int DEFAULT_ZOOM_FACTOR = 100;

  public static final int TITLE = 0;
  public static final int SUBTITLE = 1;
  public static final int FOOTNOTE = 2;
  public static final int PAGING_CONTROL = 3;
  public static final int PAGE_ITEM = 4;

  /**
   * Both arrays are indexed by the ids above, so each entry must sit at the same index as its id;
   * getNameFromID and the two convertComponentType methods read them.
   */
  private static final String[] s_names = {"Title", "Subtitle", "Footnote", "PagingControl", "PageItem"};
  private static final String[] s_types = {"title", "subtitle", "footnote", "pagingControl", "pageItem"};

  /**
   * May be null; every use here checks it first.
   */
  protected PagingControl pagingControl;
  /**
   * Field initializers run only after the JPanel constructor returns, so a property-listener call
   * made during that constructor finds this null; the null checks in the listener and fire methods
   * cover that case.
   */
  protected PropertyChangeSupport boundSupport = new PropertyChangeSupport(this);
  protected PersistableAttributes m_attrs;
  protected boolean m_stopRepaints = false;
  protected boolean m_validate = true;
  /**
   * One WaitData per row, grown on demand by setWaitDataForRow; null means no row has one.
   */
  protected WaitData[] m_waitDataForRows;

  private Model m_model;
  private Controller m_controller;
  private ErrorHandler m_errorHandler = new DefaultErrorHandler();
  private FontList m_fontList;
  private RolloverTextManager m_rolloverTextManager;
  private TokenSubstitution m_tokenSubstitution;
  /**
   * Parts that also receive the view's mouse, motion and key listeners, and, when they are titles,
   * its token substitution.
   */
  private Vector m_subcomponents = new Vector();
  private boolean m_drillingEnabled = true;
  private boolean m_pagingControlVisible = false;
  private int m_startRow, m_startColumn;
  private String m_localName, m_description;
  private boolean m_dataUnformattedSupported, m_metaLongSupported, m_metaShortSupported,
      m_layerMetaLongSupported, m_layerMetaShortSupported;
  private int m_zoomFactor = DEFAULT_ZOOM_FACTOR;
  /**
   * Set by the model's data callbacks and read by setDataSource to tell whether the model has
   * already refreshed the view.
   */
  private boolean m_refreshed;

  public Dataview()
  {
    setLayout(new BorderLayout());
  }

  // --- model and controller

  public Model getModel()
  {
    return m_model;
  }

  public void setModel(Model model)
  {
    // The view leaves the old model first; otherwise the old model would keep calling back into
    // this view.
    if (m_model != null)
      m_model.removeModelListener(this);
    m_model = model;
    if (m_model != null)
    {
      m_model.addModelListener(this);
      // The model gets the current handler at once; addErrorHandler keeps it in step afterwards.
      m_model.setErrorHandler(m_errorHandler);
    }
  }

  public Controller getController()
  {
    return m_controller;
  }

  public void setController(Controller controller)
  {
    m_controller = controller;
  }

  public void addDataListener(DataListener l)
  {
    // Without a model the listener is dropped, and setModel does not pass listeners on, so add
    // data listeners after setModel.
    if (m_model != null)
      m_model.addDataListener(l);
  }

  public void removeDataListener(DataListener l)
  {
    if (m_model != null)
      m_model.removeDataListener(l);
  }

  public void addControllerListener(ControllerListener l)
  {
    // Same rule for controller listeners: nothing is kept while no controller is set.
    if (m_controller != null)
      m_controller.addControllerListener(l);
  }

  public void removeControllerListener(ControllerListener l)
  {
    if (m_controller != null)
      m_controller.removeControllerListener(l);
  }

  public void addViewKeyListener(ViewKeyListener l)
  {
    if (m_controller != null)
      m_controller.addViewKeyListener(l);
  }

  public void removeViewKeyListener(ViewKeyListener l)
  {
    if (m_controller != null)
      m_controller.removeViewKeyListener(l);
  }

  public void addViewMouseMotionListener(ViewMouseMotionListener l)
  {
    if (m_controller != null)
      m_controller.addViewMouseMotionListener(l);
  }

  public void removeViewMouseMotionListener(ViewMouseMotionListener l)
  {
    if (m_controller != null)
      m_controller.removeViewMouseMotionListener(l);
  }

  // --- data

  /**
   * Gives the model the data source. A source whose data comes at once has refreshed the view
   * through modelDataAvailable; without data the view is refreshed here, empty.
   */
  public void setDataSource(DataSource dataSource)
  {
    // Cleared before the call, so only a refresh caused by this data source counts.
    m_refreshed = false;
    if (m_model != null)
      m_model.setDataSource(dataSource);
    // No callback came from the model, or there is no model, so the view refreshes itself from
    // whatever the model holds now.
    if (!m_refreshed)
      refreshData();
  }

  /** Rebuilds the view's parts from the model's data; the views override it. */
  protected void refreshData()
  {
  }

  public DataSource getDataSource()
  {
    return m_model != null ? m_model.getDataSource() : null;
  }

  public void setDataDirector(DataDirector dataDirector)
  {
    if (m_model != null)
      m_model.setDataDirector(dataDirector);
  }

  public DataDirector getDataDirector()
  {
    return m_model != null ? m_model.getDataDirector() : null;
  }

  public DataAccess getDataAccess()
  {
    return m_model != null ? m_model.getDataAccess() : null;
  }

  /** True when the model has no data director, so its data access is the empty one. */
  public boolean isDataUnavailable()
  {
    return m_model == null || m_model.getDataDirector() == null;
  }

  public void modelDataChanged(DataChangedEvent event)
  {
    // Marks the refresh for setDataSource. Unlike modelDataAvailable, this path does not
    // revalidate, so layout is not recomputed.
    m_refreshed = true;
    refreshData();
    updatePageItems();
    repaint();
  }

  public void modelDataAvailable(DataAvailableEvent event)
  {
    m_refreshed = true;
    refreshData();
    updatePageItems();
    // Layout is redone before the repaint, since new data may change the parts' sizes.
    revalidate();
    repaint();
  }

  public void modelWaitDataAvailable(WaitDataAvailableEvent event)
  {
    // Only repaints: there is no refresh, and m_refreshed is left as it is.
    repaint();
  }

  public WaitData getWaitDataForRow(int row)
  {
    // No array, a negative row or a row past the end all give null rather than an exception.
    if (m_waitDataForRows == null || row < 0 || row >= m_waitDataForRows.length)
      return null;
    return m_waitDataForRows[row];
  }

  public void setWaitDataForRow(int row, WaitData waitData)
  {
    // Negative rows are ignored.
    if (row < 0)
      return;
    if (m_waitDataForRows == null || row >= m_waitDataForRows.length)
    {
      // Grows to exactly row + 1 slots. With 3 slots and row 7, the new array has 8; entries 0 to
      // 2 are copied and 3 to 6 are null.
      WaitData[] grown = new WaitData[row + 1];
      if (m_waitDataForRows != null)
        System.arraycopy(m_waitDataForRows, 0, grown, 0, m_waitDataForRows.length);
      m_waitDataForRows = grown;
    }
    m_waitDataForRows[row] = waitData;
  }

  public void clearWaitDataForAllRows()
  {
    // Later reads give null until rows are set again.
    m_waitDataForRows = null;
  }

  // --- errors, strings, fonts

  public ErrorHandler getErrorHandler()
  {
    return m_errorHandler;
  }

  public void addErrorHandler(ErrorHandler eh)
  {
    // Replaces the single handler. Null restores a fresh DefaultErrorHandler, so the handler is
    // never null.
    m_errorHandler = eh != null ? eh : new DefaultErrorHandler();
    if (m_model != null)
      m_model.setErrorHandler(m_errorHandler);
  }

  public void removeErrorHandler()
  {
    // Same as passing null: the view and its model fall back to a new default handler.
    addErrorHandler(null);
  }

  /** The string of key in bundle, or the key itself when the bundle lacks it. */
  public String getIntlString(String key, ResourceBundle bundle)
  {
    // A null bundle also gives the key back. A null key makes getString throw
    // NullPointerException, which is not caught here.
    if (bundle == null)
      return key;
    try
    {
      return bundle.getString(key);
    }
    catch (MissingResourceException e)
    {
      return key;
    }
  }

  public FontList getFontList()
  {
    // Created on first use and kept, so all callers share one FontList.
    if (m_fontList == null)
      m_fontList = new FontList();
    return m_fontList;
  }

  public int getZoomFactor()
  {
    return m_zoomFactor;
  }

  public void setZoomFactor(int zoomFactor)
  {
    // No range check and no repaint; scaleFont takes its factor as an argument and does not read
    // this field.
    m_zoomFactor = zoomFactor;
  }

  public Font scaleFont(Font font, int zoomFactor)
  {
    // At 100 the same Font object is returned, and a null font stays null.
    if (font == null || zoomFactor == DEFAULT_ZOOM_FACTOR)
      return font;
    // Float arithmetic, so no rounding: size 11 at zoom 75 gives 8.25.
    return font.deriveFont(font.getSize2D() * zoomFactor / DEFAULT_ZOOM_FACTOR);
  }

  public void dataFormatChanged()
  {
    repaint();
  }

  public void dataStyleChanged()
  {
    repaint();
  }

  public void metadataStyleChanged()
  {
    repaint();
  }

  // --- parts

  /** Registers a part of the view, so the view's mouse and key listeners reach it too. */
  public void addSubcomponent(java.awt.Component c)
  {
    // Null and already registered parts are ignored. Only listeners added after registration reach
    // the part; earlier ones are not handed to it.
    if (c != null && !m_subcomponents.contains(c))
      m_subcomponents.addElement(c);
  }

  public Vector getSubcomponents()
  {
    return m_subcomponents;
  }

  public void addMouseListener(java.awt.event.MouseListener l)
  {
    // The panel first, then each registered part, so one listener hears events on all of them.
    super.addMouseListener(l);
    for (int i = 0; i < m_subcomponents.size(); i++)
      ((java.awt.Component)m_subcomponents.elementAt(i)).addMouseListener(l);
  }

  public void removeMouseListener(java.awt.event.MouseListener l)
  {
    // Parts that never got the listener are left unaffected by the removal.
    super.removeMouseListener(l);
    for (int i = 0; i < m_subcomponents.size(); i++)
      ((java.awt.Component)m_subcomponents.elementAt(i)).removeMouseListener(l);
  }

  public void addMouseMotionListener(java.awt.event.MouseMotionListener l)
  {
    super.addMouseMotionListener(l);
    for (int i = 0; i < m_subcomponents.size(); i++)
      ((java.awt.Component)m_subcomponents.elementAt(i)).addMouseMotionListener(l);
  }

  public void removeMouseMotionListener(java.awt.event.MouseMotionListener l)
  {
    super.removeMouseMotionListener(l);
    for (int i = 0; i < m_subcomponents.size(); i++)
      ((java.awt.Component)m_subcomponents.elementAt(i)).removeMouseMotionListener(l);
  }

  public void addKeyListener(java.awt.event.KeyListener l)
  {
    super.addKeyListener(l);
    for (int i = 0; i < m_subcomponents.size(); i++)
      ((java.awt.Component)m_subcomponents.elementAt(i)).addKeyListener(l);
  }

  public void removeKeyListener(java.awt.event.KeyListener l)
  {
    super.removeKeyListener(l);
    for (int i = 0; i < m_subcomponents.size(); i++)
      ((java.awt.Component)m_subcomponents.elementAt(i)).removeKeyListener(l);
  }

  public PagingControl getPagingControl()
  {
    return pagingControl;
  }

  public boolean isPagingControlVisible()
  {
    return m_pagingControlVisible;
  }

  public void setPagingControlVisible(boolean visible)
  {
    boolean old = m_pagingControlVisible;
    // The flag is stored even without a paging control, so isPagingControlVisible and the XML
    // reflect it.
    m_pagingControlVisible = visible;
    if (pagingControl != null)
      pagingControl.setVisible(visible);
    // Fires only when the value actually changes; see firePropertyChange.
    firePropertyChange(this, "PagingControlVisible", Boolean.valueOf(old), Boolean.valueOf(visible));
  }

  public void updatePageItems()
  {
    if (pagingControl != null)
      pagingControl.updatePageItems();
  }

  public void updatePagingControlStyles()
  {
    if (pagingControl != null)
      pagingControl.repaint();
  }

  public RolloverTextManager getRolloverTextManager()
  {
    return m_rolloverTextManager;
  }

  public void setRolloverTextManager(RolloverTextManager manager)
  {
    m_rolloverTextManager = manager;
  }

  // --- simple properties

  /** Gives to the text, visibility and a copy of the style of from. */
  protected void copyAdornment(BaseTitle to, BaseTitle from)
  {
    // Nothing is copied if either title is null.
    if (to == null || from == null)
      return;
    to.setText(from.getText());
    to.setVisible(from.isVisible());
    // The style is cloned so the two titles never share one ViewStyle; a null style leaves the
    // target's style as it was.
    if (from.getViewStyle() != null)
      to.setViewStyle((oracle.dss.dataView.managers.ViewStyle)from.getViewStyle().clone());
  }

  public TokenSubstitution getTokenSubstitution()
  {
    return m_tokenSubstitution;
  }

  /** The tokens of the view's titles are replaced through ts. */
  public void setTokenSubstitution(TokenSubstitution ts)
  {
    m_tokenSubstitution = ts;
    // Only BaseTitle parts registered by now receive ts; a title added later does not get it from
    // here.
    for (int i = 0; i < m_subcomponents.size(); i++)
      if (m_subcomponents.elementAt(i) instanceof BaseTitle)
        ((BaseTitle)m_subcomponents.elementAt(i)).setTokenSubstitution(ts);
  }

  public boolean isDrillingEnabled()
  {
    return m_drillingEnabled;
  }

  public void setDrillingEnabled(boolean enabled)
  {
    boolean old = m_drillingEnabled;
    m_drillingEnabled = enabled;
    // The model gets the flag before property listeners hear of it.
    if (m_model != null)
      m_model.setDrillingEnabled(enabled);
    firePropertyChange(this, "DrillingEnabled", Boolean.valueOf(old), Boolean.valueOf(enabled));
  }

  public int getStartRow()
  {
    return m_startRow;
  }

  public void setStartRow(int row)
  {
    m_startRow = row;
  }

  public int getStartColumn()
  {
    return m_startColumn;
  }

  public void setStartColumn(int column)
  {
    m_startColumn = column;
  }

  public String getLocalName()
  {
    return m_localName;
  }

  public void setLocalName(String name)
  {
    m_localName = name;
  }

  public String getDescription()
  {
    return m_description;
  }

  public void setDescription(String description)
  {
    m_description = description;
  }

  /**
   * Views report which label kinds they support through the protected setters; all start false.
   */
  public boolean isDataUnformattedSupported() { return m_dataUnformattedSupported; }
  protected void setDataUnformattedSupported(boolean b) { m_dataUnformattedSupported = b; }
  public boolean isMetadataLongLabelSupported() { return m_metaLongSupported; }
  protected void setMetadataLongLabelSupported(boolean b) { m_metaLongSupported = b; }
  public boolean isMetadataShortLabelSupported() { return m_metaShortSupported; }
  protected void setMetadataShortLabelSupported(boolean b) { m_metaShortSupported = b; }
  public boolean isLayerMetaLongLabelSupported() { return m_layerMetaLongSupported; }
  protected void setLayerMetaLongLabelSupported(boolean b) { m_layerMetaLongSupported = b; }
  public boolean isLayerMetaShortLabelSupported() { return m_layerMetaShortSupported; }
  protected void setLayerMetaShortLabelSupported(boolean b) { m_layerMetaShortSupported = b; }

  // --- bound properties

  public void addPropertyChangeListener(PropertyChangeListener l)
  {
    // The listener goes on both the component's own list and boundSupport, so it hears
    // JComponent's events and those fired by this class's four-argument firePropertyChange.
    super.addPropertyChangeListener(l);
    if (boundSupport != null)
      boundSupport.addPropertyChangeListener(l);
  }

  public void removePropertyChangeListener(PropertyChangeListener l)
  {
    super.removePropertyChangeListener(l);
    if (boundSupport != null)
      boundSupport.removePropertyChangeListener(l);
  }

  /** Fires to the view's listeners with the given source. */
  protected void firePropertyChange(Object source, String name, Object oldValue, Object newValue)
  {
    // Skipped when the old value is non-null and equals the new one: setting drilling to true when
    // it is already true fires nothing. A null old value always gets through.
    if (boundSupport == null || (oldValue != null && oldValue.equals(newValue)))
      return;
    boundSupport.firePropertyChange(new java.beans.PropertyChangeEvent(source, name, oldValue, newValue));
  }

  // --- printing

  protected void firePrintBegin(Object event)
  {
    m_stopRepaints = false;
  }

  protected void firePrintEnd(Object event)
  {
  }

  // --- component ids

  public int convertComponentTypeToInteger(String componentType)
  {
    // Exact, case-sensitive match, so "pageItem" gives 4; null or an unknown type gives -1.
    for (int i = 0; i < s_types.length; i++)
      if (s_types[i].equals(componentType))
        return i;
    return -1;
  }

  public String convertComponentTypeToString(int componentType)
  {
    return componentType >= 0 && componentType < s_types.length ? s_types[componentType] : null;
  }

  protected Object getComponentFromID(int id)
  {
    // Ids 3 and 4 both map to the paging component, and every other id gives null here;
    // ControllerAdapter.getNonDataComponent searches these ids by identity.
    switch (id)
    {
      case PAGING_CONTROL:
      case PAGE_ITEM:
        return pagingControl != null ? pagingControl.getPagingComponent() : null;
      default:
        return null;
    }
  }

  protected String getNameFromID(int id)
  {
    return id >= 0 && id < s_names.length ? s_names[id] : null;
  }

  // --- XML state

  /** Writes the common properties; with defaultValues false only those set. */
  protected ObjectNode getObjectNode(ObjectNode node, boolean defaultValues)
  {
    // With defaultValues false, a string is written only when non-null, paging visibility only
    // when true and drilling only when off; with defaultValues true everything is written, with
    // null strings as empty text.
    if (defaultValues || getName() != null)
      node.addProperty("name", getName() != null ? getName() : "");
    if (defaultValues || m_localName != null)
      node.addProperty("localName", m_localName != null ? m_localName : "");
    if (defaultValues || m_description != null)
      node.addProperty("description", m_description != null ? m_description : "");
    if (defaultValues || m_pagingControlVisible)
      node.addProperty("pagingControlVisible", m_pagingControlVisible);
    if (defaultValues || !m_drillingEnabled)
      node.addProperty("drillingEnabled", m_drillingEnabled);
    return node;
  }

  /** The view's own node: its properties, those set only unless full. */
  protected abstract ObjectNode getObjectNode(boolean full);

  // --- catalog state (Persistable); the views give their attributes and read their XML

  public void initialize(Hashtable env)
  {
  }

  public void setPersistableAttributes(PersistableAttributes attrs)
  {
    m_attrs = attrs;
  }

  public AggregateInfo[] getPersistableComponents()
  {
    return null;
  }

  public void setPersistableComponents(AggregateInfo[] components)
  {
  }

  public String getXMLAsString() throws BIPersistenceException
  {
    XMLObjectWriter writer = new XMLObjectWriter();
    try
    {
      // Writes the short form, so only values that differ from their defaults appear.
      writer.writeObjectNode(getObjectNode(false));
    }
    catch (BIIOException e)
    {
      // The writer's BIIOException is rethrown as BIPersistenceException, keeping its message and
      // the original exception as cause.
      throw new BIPersistenceException(e.getMessage(), e);
    }
    return writer.toString();
  }

  protected void setXML(ObjectNode node)
  {
    // A missing property leaves the current value unchanged. Empty strings written for nulls are
    // read back as empty strings, not as null.
    PropertyNode p = node.getProperty("name");
    if (p != null)
      setName(p.getValueAsString());
    p = node.getProperty("localName");
    if (p != null)
      setLocalName(p.getValueAsString());
    p = node.getProperty("description");
    if (p != null)
      setDescription(p.getValueAsString());
    p = node.getProperty("pagingControlVisible");
    // The flags go through their setters, so the paging control, the model and property listeners
    // are updated as when code sets them.
    if (p != null)
      setPagingControlVisible(p.getValueAsBoolean());
    p = node.getProperty("drillingEnabled");
    if (p != null)
      setDrillingEnabled(p.getValueAsBoolean());
  }

  /** 0 does nothing; 1 and 2 reset the common properties. */
  public void resetToDefault(int reset)
  {
    // the views' resetToDefault() calls resetToDefault(2), so this does not call back into it
    if (reset > 0)
      resetCommon();
  }

  public void resetToDefault()
  {
    resetCommon();
  }

  private void resetCommon()
  {
    // Drilling is set on the field alone, so neither the model nor property listeners are told;
    // paging visibility goes through its setter and does fire.
    m_drillingEnabled = true;
    m_localName = null;
    m_description = null;
    setPagingControlVisible(false);
  }

  /** Releases the listeners the view registered on its model and controller. */
  public void cleanUp()
  {
    // Only the callback registration is dropped; the model reference itself is kept.
    if (m_model != null)
      m_model.removeModelListener(this);
    // For a ControllerAdapter this replaces its listener list, so listeners added through this
    // view are dropped.
    if (m_controller != null)
      m_controller.cleanUp();
  }
}
