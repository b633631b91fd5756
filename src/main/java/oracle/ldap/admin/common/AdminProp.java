/*
 * Every lookup goes through ensureRegistered, so an object builds its display tables and starting
 * values lazily the first time any property or label is touched; subclasses' registerMessages and
 * initProps run then, not in constructors. getProp resolves a property in a fixed order: a field
 * or accessor binding, then a stored value, then the built-in answers computed from the registered
 * tables. setProp writes by the same route, records the id as modified and notifies listeners;
 * saveChanges and setModified(false) clear that record. Static helpers cover message bundles,
 * debug printing, id bit fields and LDAP time strings.
 */
package oracle.ldap.admin.common;

import java.io.PrintStream;
import java.lang.reflect.Field;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Base of the admin objects. Values live in a table keyed by property id unless a subclass
 * answers them itself or binds them to a field (registerPropField). The display data of the
 * properties (labels, descriptions, lists of values, units, widths, tab pages, hidden and
 * disabled flags) is registered by registerMessages(), which runs once per object on first use.
 * Changes go to the AdminPropertyChangeListeners.
 */
public class AdminProp implements IAdminProp, IAdminPropBasic, IAdminPropGridView, IAdminPropTable,
                                  IAdminPropTab, Cloneable
{
  /**
   * Read when each object is made, and again by isDebug on every call.
   */
  public static boolean DEBUG = false;
  /**
   * When on, each event dispatch prints the class, the property name and the listener count.
   */
  public static boolean DEBUG_NOTIFICATIONS = false;

  // property ids the base answers
  static final int PR_PROPERTY_LIST_HIDDEN = 2162794;
  static final int PR_LABEL_HIDDEN_LIST = 282002031;
  static final int PR_DISABLED_LIST = 282002032;

  /** Listeners, created on the first add. */
  public Vector m_adminPropertyChangeListener;
  public String m_iconName;
  public String m_statusMessage;
  public CommandProp.SelectionEnableFilter m_selectFilter;

  /**
   * Stored values by Integer id. A null value is never stored, because setProp removes the entry
   * instead, so a missing key and a null value read the same.
   */
  private Hashtable m_values = new Hashtable();
  /**
   * Starts from the static DEBUG at construction; isDebug also honors DEBUG as it is at call time.
   */
  private boolean m_debug = DEBUG;
  /**
   * Set only by setModified(true), for changes that name no property; isModified() is also true
   * whenever m_modifiedProps is non-empty.
   */
  private boolean m_modified;
  /**
   * Ids changed since the last save, each listed once, in order of first change. setProp adds to
   * it, while setModified(false) and the end of ensureRegistered empty it.
   */
  private Vector m_modifiedProps = new Vector();
  /**
   * Status bits set through setProp(PR_STATUS) or makeInvalid. A read of PR_STATUS adds
   * STATUS_MODIFIED on top without storing it.
   */
  private int m_status;

  // registered display data, built by registerMessages
  private boolean m_registered;
  /**
   * Registration order of ids, without duplicates; the property lists and every
   * per-visible-property array follow this order.
   */
  private Vector m_propOrder;
  /**
   * Display data keyed by Integer id. An m_fields entry is either a field name (String) or a
   * getter and setter pair (String[2]), and that decides how getProp and setProp reach the value.
   */
  private Hashtable m_labels, m_descs, m_fields, m_lov, m_units, m_widths, m_lengths, m_heights,
                    m_ranges, m_translations, m_tabs, m_messages;
  /**
   * Ids flagged hidden, label-hidden or disabled, and tab page names in the order they were first
   * used.
   */
  private Vector m_hidden, m_labelHidden, m_disabled, m_tabNames;

  /**
   * Shared by all objects: for each class, its message bundle, or Boolean.FALSE once the bundle
   * was found missing, so a failed lookup is not repeated.
   */
  private static Hashtable s_bundles = new Hashtable();

  public AdminProp() { }

  //----------------------------------------------------------------------
  // registration

  /** Subclasses register their properties here and call super first. */
  public void registerMessages()
  {
    registerProp(PR_NAME, "Name", "");
    registerProp(PR_DISPLAY_NAME, "Name", "");
  }

  /**
   * The flag is raised before registerMessages because registerProp and the other register calls
   * invoke ensureRegistered again; without the flag they would recurse. The tables are created
   * first so those calls have somewhere to write.
   */
  private void ensureRegistered()
  {
    if (m_registered)
      return;
    m_registered = true;
    m_propOrder = new Vector();
    m_labels = new Hashtable(); m_descs = new Hashtable(); m_fields = new Hashtable();
    m_lov = new Hashtable(); m_units = new Hashtable(); m_widths = new Hashtable();
    m_lengths = new Hashtable(); m_heights = new Hashtable(); m_ranges = new Hashtable();
    m_translations = new Hashtable(); m_tabs = new Hashtable(); m_messages = new Hashtable();
    m_hidden = new Vector(); m_labelHidden = new Vector(); m_disabled = new Vector(); m_tabNames = new Vector();
    registerMessages();
    try
    {
      // initProps runs after registration, so setProp can already resolve field bindings. A
      // PropertyException here is only reported, and registration still counts as done.
      initProps();
    }
    catch (PropertyException e)
    {
      unexpectedException(e);
    }
    // the starting values are no changes
    m_modifiedProps.removeAllElements();
  }

  /** Subclasses set their starting property values here; runs once, after registerMessages. */
  public void initProps() throws PropertyException { }

  /** Subclasses drop their cached children and editors here. */
  public void cleanup() { }

  /**
   * Boxes an id for use as a Hashtable key or Vector element; Integer.equals lets contains and
   * removeElement match by value.
   */
  private static Integer key(int id) { return Integer.valueOf(id); }

  /**
   * The first registration of an id fixes its place in the property order. Later calls keep that
   * place and replace the label or description only where the new one is non-null. Example:
   * registering A, then B, then A again with label "y" leaves the order A, B, with A labeled "y".
   */
  public void registerProp(int id, String label, String desc)
  {
    ensureRegistered();
    if (!m_propOrder.contains(key(id)))
      m_propOrder.addElement(key(id));
    if (label != null) m_labels.put(key(id), label);
    if (desc != null) m_descs.put(key(id), desc);
  }

  /**
   * Passes an empty description, so a description registered earlier for the id is replaced with
   * an empty one.
   */
  public void registerProp(int id, String label) { registerProp(id, label, ""); }

  /**
   * Removes the id from the order, labels, descriptions, bindings and list of values. Its units,
   * widths, lengths, heights, range, translations, tab page and flags stay registered.
   */
  public void unregisterProp(int id)
  {
    ensureRegistered();
    m_propOrder.removeElement(key(id));
    m_labels.remove(key(id));
    m_descs.remove(key(id));
    m_fields.remove(key(id));
    m_lov.remove(key(id));
  }

  /** The property reads and writes the named field of this object. */
  public void registerPropField(int id, String label, String desc, String field)
  {
    registerProp(id, label, desc);
    // A String entry makes getProp and setProp go to the field instead of the stored values; a
    // later binding for the same id replaces this one.
    m_fields.put(key(id), field);
  }

  /** The property reads and writes through the named getter and setter of this object. */
  public void registerProp(int id, String label, String desc, String getter, String setter)
  {
    registerProp(id, label, desc);
    // A two-element array marks an accessor pair: element 0 is the getter and element 1 the
    // setter, both looked up by name on every access.
    m_fields.put(key(id), new String[] { getter, setter });
  }

  /**
   * Binds the id without a label or a place in the order, so it answers through the field but is
   * not listed in PR_PROPERTY_LIST or the visible list.
   */
  public void registerPropField(int id, String field)
  {
    ensureRegistered();
    m_fields.put(key(id), field);
  }

  public void registerPropOnTabPage(int id, String label, String desc, String tab)
  {
    registerProp(id, label, desc);
    setPropTabPages(id, tab);
  }

  /** Puts the property on a tab page; null takes it off. */
  public void setPropTabPages(int id, String tab)
  {
    ensureRegistered();
    if (tab == null)
    {
      m_tabs.remove(key(id));
      return;
    }
    m_tabs.put(key(id), tab);
    // Page names are kept in the order first used. Taking a property off its page does not remove
    // the page name, even when no property is left on it.
    if (!m_tabNames.contains(tab))
      m_tabNames.addElement(tab);
  }

  /**
   * A null list removes the property's list of values, since a Hashtable holds no null values.
   */
  public void registerPropListOfValues(int id, Object values)
  {
    ensureRegistered();
    if (values == null)
      m_lov.remove(key(id));
    else
      m_lov.put(key(id), values);
  }

  public void registerPropUnits(int id, String units) { ensureRegistered(); m_units.put(key(id), units); }
  public void registerPropWidth(int id, int width) { ensureRegistered(); m_widths.put(key(id), key(width)); }
  public void registerPropLength(int id, int length) { ensureRegistered(); m_lengths.put(key(id), key(length)); }
  public void registerPropHeight(int id, int height) { ensureRegistered(); m_heights.put(key(id), key(height)); }
  /**
   * Kept as a two-element array {lo, hi}, which getPropRange returns as is.
   */
  public void registerPropRange(int id, int lo, int hi) { ensureRegistered(); m_ranges.put(key(id), new int[] { lo, hi }); }
  public void registerPropTranslations(int id, Object translations) { ensureRegistered(); m_translations.put(key(id), translations); }

  public void registerMessage(int id, String msg) { ensureRegistered(); m_messages.put(key(id), msg); }

  /**
   * Adds or removes the id in one flag list, without duplicates. With notify, listeners get a
   * PR_STATUS event with a null value, not an event for the id itself.
   */
  private void flag(Vector v, int id, boolean on, boolean notify)
  {
    ensureRegistered();
    if (on && !v.contains(key(id)))
      v.addElement(key(id));
    if (!on)
      v.removeElement(key(id));
    if (notify)
      sendAdminPropertyChangeEvents(PR_STATUS, null);
  }

  public void setPropHidden(int id, boolean hidden, boolean notify) { flag(m_hidden, id, hidden, notify); }
  public void setPropHidden(int id, boolean hidden) { setPropHidden(id, hidden, false); }
  public void setPropertyLabelHidden(int id, boolean hidden, boolean notify) { flag(m_labelHidden, id, hidden, notify); }
  public void setPropertyDisabled(int id, boolean disabled, boolean notify) { flag(m_disabled, id, disabled, notify); }

  /** Marks a property as changed, or not, without storing a value. */
  public void setPropertyUpdatedSync(int id, boolean updated, boolean notify)
  {
    // Unlike setProp, this skips ensureRegistered and the stored value; with notify, the event
    // carries null rather than the current value.
    if (updated && !m_modifiedProps.contains(key(id)))
      m_modifiedProps.addElement(key(id));
    if (!updated)
      m_modifiedProps.removeElement(key(id));
    if (notify)
      sendAdminPropertyChangeEvents(id, null);
  }

  public boolean isPropHiddenFlag(int id) { ensureRegistered(); return m_hidden.contains(key(id)); }

  //----------------------------------------------------------------------
  // IAdminProp

  public Object getProp(int propId) throws PropertyException
  {
    // Subclasses override this to answer ids themselves and fall back here. visibleProps,
    // PR_STR_DISPLAY_NAME and copyTo call getProp, so those overrides reach them too.
    return basicGetProp(propId);
  }

  private Object basicGetProp(int propId) throws PropertyException
  {
    // Lookup order: binding, then stored value, then the built-in ids below. A value stored under
    // one of those ids wins over the computed answer, and a bound id never reaches the stored
    // values.
    ensureRegistered();
    Object field = m_fields.get(key(propId));
    if (field instanceof String[])
      return callAccessor(((String[])field)[0], null, false);
    if (field != null)
      return getField((String)field);
    Object v = m_values.get(key(propId));
    if (v != null)
      return v;
    switch (propId)
    {
    // All registered ids in registration order, hidden ones included.
    case PR_PROPERTY_LIST:
      return registeredProps(false);
    // Registered ids, minus those flagged hidden and those whose id carries the PF_HIDDEN bit.
    case PR_VISIBLE_PROPERTY_LIST:
      return registeredProps(true);
    case PR_VISIBLE_PROPERTY_LIST_OF_VALUES:
      return getVisiblePropListOfValues();
    // Units, widths, lengths and heights are arrays aligned with the visible list, or null when no
    // visible property has an entry.
    case PR_VISIBLE_PROPERTY_LIST_OF_UNITS:
      return perVisible(m_units);
    case PR_VISIBLE_PROPERTY_LIST_OF_WIDTH:
      return perVisibleInt(m_widths);
    case PR_VISIBLE_PROPERTY_LIST_OF_LENGTH:
      return perVisibleInt(m_lengths);
    case PR_VISIBLE_PROPERTY_LIST_OF_HEIGHT:
      return perVisibleInt(m_heights);
    case PR_GRID_VIEW_TAB_NAME_LIST:
      return m_tabNames.isEmpty() ? null : vectorToStringArray(m_tabNames);
    case PR_GRID_VIEW_TAB_PROP_LIST:
      return tabPropLists();
    case PR_CLASS_NAME:
      return getClass().getName();
    // Example: with m_status 0 and one property changed since the last save, the answer is
    // STATUS_MODIFIED; after saveChanges it is 0.
    case PR_STATUS:
      return key(m_status | (isModified() ? STATUS_MODIFIED : 0));
    case PR_STR_DISPLAY_NAME:
      // Goes through getProp, so a subclass that computes its display name is used; null stays
      // null.
      Object n = getProp(PR_DISPLAY_NAME);
      return n == null ? null : n.toString();
    case PR_ICON_NAME:
      return m_iconName;
    case PR_STATUS_MESSAGE:
      return m_statusMessage;
    case PR_INIT_CACHE_PROP_LIST:
      return new int[] { PR_CLASS_NAME }; // every client reads it first
    case PR_CACHE_LEVEL:
      return Integer.valueOf(CACHE_INIT_PROP); // only that list; other values are always read
    }
    // Any other id with no binding and no stored value answers null, not an exception.
    return null;
  }

  public void setProp(int propId, Object value) throws PropertyException
  {
    ensureRegistered();
    Object field = m_fields.get(key(propId));
    // Writes follow the same order as reads. An accessor pair or field binding takes the value
    // first; PR_STATUS and PR_ICON_NAME go to their fields; everything else is stored, or removed
    // when null.
    if (field instanceof String[])
      callAccessor(((String[])field)[1], value, true);
    else if (field != null)
      setField((String)field, value);
    else if (propId == PR_STATUS)
      m_status = value == null ? 0 : ((Integer)value).intValue();
    else if (propId == PR_ICON_NAME)
      m_iconName = (String)value;
    else if (value == null)
      m_values.remove(key(propId));
    else if (value.equals(m_values.get(key(propId))))
      return; // the value it already has: nothing changed, nothing to announce
    else
      m_values.put(key(propId), value);
    // Every write that reaches this point counts as a change. That includes writes to bound
    // fields, to PR_ICON_NAME, and the same value written again to a bound field. Only PR_STATUS
    // is never recorded.
    if (propId != PR_STATUS && !m_modifiedProps.contains(key(propId)))
      m_modifiedProps.addElement(key(propId));
    // Listeners hear of every recorded change and of PR_STATUS writes, with the new value; the old
    // value is not passed.
    sendAdminPropertyChangeEvents(propId, value);
  }

  /**
   * Reads in order through getProp; the first failure throws, and the values already read are
   * discarded.
   */
  public Object[] getProps(int[] propList) throws PropertyException
  {
    Object[] r = new Object[propList.length];
    for (int i = 0; i < propList.length; i++)
      r[i] = getProp(propList[i]);
    return r;
  }

  /**
   * Writes pair by pair, so valList must be at least as long as idList. A failure leaves the
   * earlier writes in place and already announced.
   */
  public void setProps(int[] idList, Object[] valList) throws PropertyException
  {
    for (int i = 0; i < idList.length; i++)
      setProp(idList[i], valList[i]);
  }

  public PropValue getPropValue(int propId) throws PropertyException
  {
    return new PropValue(propId, getProp(propId));
  }

  public PropValue[] getPropValues(int[] propList) throws PropertyException
  {
    PropValue[] r = new PropValue[propList.length];
    for (int i = 0; i < propList.length; i++)
      r[i] = getPropValue(propList[i]);
    return r;
  }

  public void setPropValue(PropValue v) throws PropertyException { setProp(v.getPropId(), v.getValue()); }

  public void setPropValues(PropValue[] v) throws PropertyException
  {
    for (int i = 0; i < v.length; i++)
      setPropValue(v[i]);
  }

  /**
   * Removes only a stored value, not a binding or a built-in answer, and does not mark the
   * property modified. Listeners hear of it only when something was removed.
   */
  public void deleteProp(int propId) throws PropertyException
  {
    if (m_values.remove(key(propId)) != null)
      sendAdminPropertyChangeEvents(propId, null);
  }

  public void deleteProps(int[] propId) throws PropertyException
  {
    for (int i = 0; i < propId.length; i++)
      deleteProp(propId[i]);
  }

  /**
   * Looks first at the registered label, then at the bundles under the lower-case hex id, and
   * falls back to "0x" plus that hex. Example: id 26 with no label and no bundle text gives
   * "0x1a".
   */
  public String getPropName(int propId)
  {
    ensureRegistered();
    String s = (String)m_labels.get(key(propId));
    if (s == null)
      s = bundleString(Integer.toHexString(propId));
    return s != null ? s : "0x" + Integer.toHexString(propId);
  }

  /**
   * A null list gives null; otherwise there is one name per id, in the same order.
   */
  public String[] getPropNames(int[] propId)
  {
    if (propId == null)
      return null;
    String[] r = new String[propId.length];
    for (int i = 0; i < r.length; i++)
      r[i] = getPropName(propId[i]);
    return r;
  }

  /**
   * An unregistered id gives an empty description, never null.
   */
  public String getPropDescription(int propId)
  {
    ensureRegistered();
    String s = (String)m_descs.get(key(propId));
    return s != null ? s : "";
  }

  public String[] getPropDescriptions(int[] propId)
  {
    String[] r = new String[propId.length];
    for (int i = 0; i < r.length; i++)
      r[i] = getPropDescription(propId[i]);
    return r;
  }

  /** Nothing is stored by the base; the changes count as saved. */
  public void saveChanges(int flag) throws SaveChangeException
  {
    setModified(false);
  }

  /**
   * Adding a listener that is already there does nothing, so each listener gets one event per
   * change.
   */
  public void addAdminPropertyChangeListener(AdminPropertyChangeListener l)
  {
    if (m_adminPropertyChangeListener == null)
      m_adminPropertyChangeListener = new Vector();
    if (!m_adminPropertyChangeListener.contains(l))
      m_adminPropertyChangeListener.addElement(l);
  }

  public void removeAdminPropertyChangeListener(AdminPropertyChangeListener l)
  {
    if (m_adminPropertyChangeListener != null)
      m_adminPropertyChangeListener.removeElement(l);
  }

  /** Tells every listener that the property now holds the value. */
  public void sendAdminPropertyChangeEvents(int propId, Object newValue)
  {
    // With no listeners, no event is built or sent.
    if (m_adminPropertyChangeListener == null || m_adminPropertyChangeListener.size() == 0)
      return;
    AdminPropertyChangeEvent e = new AdminPropertyChangeEvent(this, propId, null, newValue);
    // Dispatches from a copy, so a listener that adds or removes listeners during the event does
    // not change who is told this time.
    Object[] targets = m_adminPropertyChangeListener.toArray();
    if (DEBUG_NOTIFICATIONS)
      System.out.println("AdminProp.sendAdminPropertyChangeEvents " + getClass().getName() + " prop="
                         + getPropName(propId) + " count=" + targets.length);
    for (int i = 0; i < targets.length; i++)
      ((AdminPropertyChangeListener)targets[i]).adminPropertyChange(e);
  }

  /** One event per property; values may be null. */
  public void sendAdminPropertyChangeEvents(int[] propIds, Object[] values)
  {
    // A null values array sends null for every id; otherwise values must be at least as long as
    // propIds.
    for (int i = 0; propIds != null && i < propIds.length; i++)
      sendAdminPropertyChangeEvents(propIds[i], values == null ? null : values[i]);
  }

  public void sendAdminPropertyChangeEvents(int propId)
  {
    // Sends the current value as read by getProp. If the read fails, the exception is reported and
    // no event goes out.
    try { sendAdminPropertyChangeEvents(propId, getProp(propId)); }
    catch (PropertyException e) { unexpectedException(e); }
  }

  //----------------------------------------------------------------------
  // display data read by the editors

  public Object[] getVisiblePropListOfValues()
  {
    ensureRegistered();
    return perVisible(m_lov);
  }

  public Object getPropListOfValues(int id) { ensureRegistered(); return m_lov.get(key(id)); }
  public Object getPropTranslations(int id) { ensureRegistered(); return m_translations.get(key(id)); }
  public int[] getPropRange(int id) { ensureRegistered(); return (int[])m_ranges.get(key(id)); }

  public boolean isPropertyLabelHidden(int id) { ensureRegistered(); return m_labelHidden.contains(key(id)); }
  public boolean isPropertyDisabled(int id) { ensureRegistered(); return m_disabled.contains(key(id)); }

  /**
   * Filters m_propOrder and unboxes it into an int array, keeping registration order.
   */
  private int[] registeredProps(boolean visibleOnly)
  {
    Vector v = new Vector();
    for (Enumeration e = m_propOrder.elements(); e.hasMoreElements(); )
    {
      Integer id = (Integer)e.nextElement();
      if (!visibleOnly || (!m_hidden.contains(id) && !isPropHidden(id.intValue())))
        v.addElement(id);
    }
    int[] r = new int[v.size()];
    for (int i = 0; i < r.length; i++)
      r[i] = ((Integer)v.elementAt(i)).intValue();
    return r;
  }

  private int[] visibleProps()
  {
    // Asks getProp, so a subclass's own visible list decides which ids the per-property arrays
    // line up with. A failure, or an answer that is not an int[], falls back to the registered
    // visible ids.
    try
    {
      Object v = getProp(PR_VISIBLE_PROPERTY_LIST);
      if (v instanceof int[])
        return (int[])v;
    }
    catch (PropertyException e) { }
    return registeredProps(true);
  }

  /**
   * Example: visible ids A, B, C with units only for B give {null, "ms", null}. When none of them
   * has units, the answer is null.
   */
  private Object[] perVisible(Hashtable t)
  {
    int[] ids = visibleProps();
    Object[] r = new Object[ids.length];
    boolean any = false;
    for (int i = 0; i < ids.length; i++)
      any |= (r[i] = t.get(key(ids[i]))) != null;
    return any ? r : null;
  }

  /**
   * Same alignment for integer data, with 0 where a property has none. Example: a width only for C
   * among A, B, C gives {0, 0, 40}.
   */
  private int[] perVisibleInt(Hashtable t)
  {
    int[] ids = visibleProps();
    int[] r = new int[ids.length];
    boolean any = false;
    for (int i = 0; i < ids.length; i++)
    {
      Integer w = (Integer)t.get(key(ids[i]));
      if (w != null)
      {
        r[i] = w.intValue();
        any = true;
      }
    }
    return any ? r : null;
  }

  /**
   * One page name per visible id, with null for ids on no page; the whole answer is null when no
   * page was ever named.
   */
  private Object tabPropLists()
  {
    if (m_tabNames.isEmpty())
      return null;
    // the grid view reads the page name of each visible property, in order
    int[] ids = visibleProps();
    String[] r = new String[ids.length];
    for (int i = 0; i < ids.length; i++)
      r[i] = (String)m_tabs.get(key(ids[i]));
    return r;
  }

  /**
   * Table properties of a list, taken from its rows and its sample child; other ids are
   * answered by the base.
   */
  public Object getTableProp(int id, Vector children, IAdminProp[] childrenArr, IAdminProp sample)
    throws PropertyException
  {
    // The column model is the sample if given, else the first element of the array, else the first
    // element of the vector when it is an IAdminProp. With no model, the column answers are null
    // and the column count is 0.
    IAdminProp model = sample;
    if (model == null && childrenArr != null && childrenArr.length > 0)
      model = childrenArr[0];
    if (model == null && children != null && children.size() > 0 && children.elementAt(0) instanceof IAdminProp)
      model = (IAdminProp)children.elementAt(0);
    switch (id)
    {
    case PR_TABLE_COLUMN_PROP_LIST:
      return model == null ? null : model.getProp(PR_VISIBLE_PROPERTY_LIST);
    case PR_TABLE_COLUMN_NAME_LIST:
      return model == null ? null : model.getPropNames((int[])model.getProp(PR_VISIBLE_PROPERTY_LIST));
    case PR_TABLE_COLUMN_WIDTH_LIST:
      return model == null ? null : model.getProp(PR_VISIBLE_PROPERTY_LIST_OF_WIDTH);
    case PR_TABLE_PROPERTY_LIST_OF_VALUES:
      return model == null ? null : model.getProp(PR_VISIBLE_PROPERTY_LIST_OF_VALUES);
    case PR_TABLE_ROW_COUNT:
      // The row count prefers the array over the vector; with neither it is 0.
      return key(childrenArr != null ? childrenArr.length : children == null ? 0 : children.size());
    case PR_TABLE_COLUMN_COUNT:
      Object cols = model == null ? null : model.getProp(PR_VISIBLE_PROPERTY_LIST);
      return key(cols == null ? 0 : ((int[])cols).length);
    }
    // Other ids go to basicGetProp directly, so a subclass's override of getProp is not consulted
    // for them.
    return basicGetProp(id);
  }

  public Object getTableProp(int id, Vector children, IAdminProp sample) throws PropertyException
  {
    return getTableProp(id, children, null, sample);
  }

  //----------------------------------------------------------------------
  // state

  public boolean isModified() { return m_modified || !m_modifiedProps.isEmpty(); }

  /** True when the object, or with a non-null id list one of those properties, changed. */
  public boolean isModified(int[] ids)
  {
    if (ids == null)
      return isModified();
    // With a list, only the per-property record counts; a setModified(true) that names no property
    // does not make this true.
    for (int i = 0; i < ids.length; i++)
      if (propertyIsModified(ids[i]))
        return true;
    return false;
  }

  /**
   * setModified(false) clears both the flag and the per-property record; setModified(true) sets
   * only the flag.
   */
  public void setModified(boolean modified)
  {
    m_modified = modified;
    if (!modified)
      m_modifiedProps.removeAllElements();
  }

  public boolean propertyIsModified(int id) { return m_modifiedProps.contains(key(id)); }

  /** Marks the object invalid, so views drop it. */
  public void makeInvalid()
  {
    // Status bits are OR'ed in, so other bits stay set. The event goes out under PR_OBJECT_VALID,
    // not PR_STATUS.
    m_status |= STATUS_INVALID;
    sendAdminPropertyChangeEvents(PR_OBJECT_VALID, Boolean.FALSE);
  }

  /**
   * Null, or any value that is not a Boolean, reads as false.
   */
  public boolean getBoolean(int id) throws PropertyException
  {
    Object v = getProp(id);
    return v instanceof Boolean && ((Boolean)v).booleanValue();
  }

  private String m_errorMessage = "";

  public void setErrorMessage(String msg) { m_errorMessage = msg; }
  public String getErrorMessage() { return m_errorMessage; }

  /** Status line text of the object; views showing PR_STATUS_MESSAGE get it by event. */
  public void setStatusMessage(String msg)
  {
    // The message is stored before the event, so a listener that reads PR_STATUS_MESSAGE already
    // sees it.
    m_statusMessage = msg;
    sendAdminPropertyChangeEvents(PR_STATUS_MESSAGE, msg);
  }

  //----------------------------------------------------------------------
  // messages

  /**
   * Text under the hex key of an id in the message bundles of the classes of this object:
   * oracle.ldap.admin.commonNLS.<class name>, from the object's class up to AdminProp.
   */
  private String bundleString(String key)
  {
    // Walks from the object's own class toward Object, so a subclass bundle's text wins over a
    // superclass's for the same key. Each class's bundle is looked up once, by its simple name,
    // and cached in s_bundles.
    for (Class c = getClass(); c != null && c != Object.class; c = c.getSuperclass())
    {
      Object o = s_bundles.get(c);
      ResourceBundle b = o instanceof ResourceBundle ? (ResourceBundle)o : null;
      if (o == null)
      {
        try { b = ResourceBundle.getBundle("oracle.ldap.admin.commonNLS." + c.getSimpleName()); }
        catch (MissingResourceException e) { }
        // A missing bundle is cached as Boolean.FALSE, which the instanceof test above turns into
        // no bundle on later lookups.
        s_bundles.put(c, b == null ? (Object)Boolean.FALSE : b);
      }
      if (b != null && b.containsKey(key))
        return b.getString(key);
    }
    return null;
  }

  /** Message registered under the id, else from the shared message bundle. */
  public String getMessage(int id)
  {
    ensureRegistered();
    // Registered message first, then bundle text under the lower-case hex id, then an empty
    // string; never null.
    String s = (String)m_messages.get(key(id));
    if (s == null)
      s = bundleString(Integer.toHexString(id));
    return s != null ? s : "";
  }

  public String getMessage(String pattern, Object[] args)
  {
    // Example: the pattern "{0} of {1}" with args {2, 5} gives "2 of 5".
    return MessageFormat.format(pattern, args);
  }

  /**
   * Formats the message that is registered or bundled under the id, using the arguments.
   */
  public String getMessage(int id, Object[] args) { return getMessage(getMessage(id), args); }

  //----------------------------------------------------------------------
  // debugging

  public void setDebug(boolean on) { m_debug = on; }
  /**
   * True when this object's switch or the static DEBUG is on at call time.
   */
  public boolean isDebug() { return m_debug || DEBUG; }
  public void debugMessage(String s) { if (isDebug()) System.out.print(s); }
  public void debugMessageLn(String s) { if (isDebug()) System.out.println(s); }

  public void unexpectedException(Throwable e) { sUnexpectedException(e); }

  public static void sUnexpectedException(Throwable e)
  {
    System.err.println("Unexpected exception: " + e);
    e.printStackTrace();
  }

  /**
   * Builds one line: the name, an optional hex id in brackets, an optional class name in
   * parentheses, then " = " and the value. Object[] and int[] values are joined with ", ".
   * Example: name "Port", id 26, type shown and value Integer 5 print "Port [0x1a]
   * (java.lang.Integer) = 5".
   */
  public static void printDebugValue(PrintStream out, int propId, Object value, String name,
                                     boolean showId, boolean showType, boolean newLine)
  {
    StringBuffer sb = new StringBuffer(name == null ? "" : name);
    if (showId)
      sb.append(" [0x").append(Integer.toHexString(propId)).append("]");
    // With a null value no type is printed, even when showType is set.
    if (showType && value != null)
      sb.append(" (").append(value.getClass().getName()).append(")");
    sb.append(" = ");
    if (value instanceof Object[])
    {
      Object[] a = (Object[])value;
      for (int i = 0; i < a.length; i++)
        sb.append(i > 0 ? ", " : "").append(a[i]);
    }
    else if (value instanceof int[])
    {
      int[] a = (int[])value;
      for (int i = 0; i < a.length; i++)
        sb.append(i > 0 ? ", " : "").append(a[i]);
    }
    else
      sb.append(value);
    if (newLine)
      out.println(sb);
    else
      out.print(sb);
  }

  /** Prints the visible properties of this object. */
  public void printDebug(PrintStream out)
  {
    // Shows the visible properties without ids or types.
    printDebug(out, new Object[] { this }, false, false, false);
  }

  /** Prints this object and, depth first, the objects of its child lists (PR children 273612805). */
  public void printDebugTraverse(PrintStream out, boolean showId, boolean showType, boolean hidden)
  {
    traverse(out, this, showId, showType, hidden, new Vector(), "");
  }

  private static void traverse(PrintStream out, IAdminProp p, boolean showId, boolean showType, boolean hidden,
                               Vector seen, String indent)
  {
    // Objects already in seen are skipped, so an object reachable twice, or through a cycle, is
    // printed once and the walk stops there.
    if (vectorContains(seen, p))
      return;
    seen.addElement(p);
    try
    {
      out.println(indent + p.getProp(PR_DISPLAY_NAME));
      // hidden selects the full registered list instead of the visible one.
      int[] ids = (int[])p.getProp(hidden ? PR_PROPERTY_LIST : PR_VISIBLE_PROPERTY_LIST);
      for (int j = 0; ids != null && j < ids.length; j++)
        printDebugValue(out, ids[j], p.getProp(ids[j]), indent + "  " + p.getPropName(ids[j]), showId, showType, true);
      // Each element of the children array that is an IAdminProp is walked four spaces deeper;
      // other elements are ignored.
      Object kids = p.getProp(273612805);
      if (kids instanceof Object[])
        for (Object k : (Object[])kids)
          if (k instanceof IAdminProp)
            traverse(out, (IAdminProp)k, showId, showType, hidden, seen, indent + "    ");
    }
    catch (PropertyException e)
    {
      // A failing read prints the message and skips the rest of that object, including its
      // children.
      out.println(indent + e.getMessage());
    }
  }

  /** Prints the properties of every object of the array. */
  public static void printDebug(PrintStream out, Object objs, boolean showId, boolean showType, boolean hidden)
  {
    // objs must be a Vector or an Object[]; a null array prints nothing.
    Object[] a = objs instanceof Vector ? ((Vector)objs).toArray() : (Object[])objs;
    for (int i = 0; a != null && i < a.length; i++)
    {
      // Elements that are not IAdminProp print through toString.
      if (!(a[i] instanceof IAdminProp))
      {
        out.println(a[i]);
        continue;
      }
      IAdminProp p = (IAdminProp)a[i];
      try
      {
        int[] ids = (int[])p.getProp(hidden ? PR_PROPERTY_LIST : PR_VISIBLE_PROPERTY_LIST);
        out.println(p.getProp(PR_DISPLAY_NAME));
        for (int j = 0; ids != null && j < ids.length; j++)
          printDebugValue(out, ids[j], p.getProp(ids[j]), "  " + p.getPropName(ids[j]), showId, showType, true);
      }
      catch (PropertyException e)
      {
        out.println(e.getMessage());
      }
    }
  }

  //----------------------------------------------------------------------
  // list of values

  /** A list-of-values object tells its listeners about the choice made in it. */
  public static void handleLOVNotification(IAdminProp lov, boolean debug)
  {
    try
    {
      // Only an AdminProp can send events. For other implementations the selection is read, and
      // printed when debug is on, but no listener is told.
      Object sel = lov.getProp(PR_TABLE_SELECTION);
      if (debug)
        printDebugValue(System.out, PR_TABLE_SELECTION, sel, "LOV selection", true, false, true);
      if (lov instanceof AdminProp)
        ((AdminProp)lov).sendAdminPropertyChangeEvents(PR_TABLE_SELECTION, sel);
    }
    catch (PropertyException e)
    {
      sUnexpectedException(e);
    }
  }

  //----------------------------------------------------------------------
  // property id fields

  public static int getPropType(int id) { return id & PM_PROP_TYPE; }
  /**
   * Read-only needs every bit of PF_READONLY set, while the array and hidden tests need any bit of
   * their mask.
   */
  public static int getPropNumber(int id) { return id & PM_PROP_NUM; }
  public static boolean isPropArray(int id) { return (id & PTF_IS_ARRAY) != 0; }
  public static boolean isPropReadonly(int id) { return (id & PF_READONLY) == PF_READONLY; }
  public static boolean isPropHidden(int id) { return (id & PF_HIDDEN) != 0; }

  private static Vector s_cmdLineProps;

  /** A command-line id (normal id + CMDLINE_PROP_MARK, see IAdminPropCommandLine) gives its normal id. */
  public static int getNormalPropFromCmdLineProp(int id)
  {
    // The set of command-line ids is built once, by reflection, from the constants of
    // IAdminPropCommandLine named PR_CMDLINE_..., leaving out PR_CMDLINE_FLAGS; their boxed values
    // match Integer keys.
    if (s_cmdLineProps == null)
    {
      Vector v = new Vector();
      for (Field f : IAdminPropCommandLine.class.getDeclaredFields())
        if (f.getName().startsWith("PR_CMDLINE_") && !f.getName().equals("PR_CMDLINE_FLAGS"))
          try { v.addElement(f.get(null)); } catch (IllegalAccessException e) { }
      s_cmdLineProps = v;
    }
    // Ids outside the set come back unchanged.
    return s_cmdLineProps.contains(key(id)) ? id - CMDLINE_PROP_MARK : id;
  }

  /** LDAP generalized time (yyyyMMddHHmmss) of the calendar, in its time zone. */
  public static String convertCalendar2String(Calendar c)
  {
    // Null gives an empty string. The result is fourteen digits, from year to second, in the
    // calendar's own zone and with no zone suffix; parseCalendar reads that form back in the
    // default zone.
    if (c == null)
      return "";
    SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss");
    f.setTimeZone(c.getTimeZone());
    return f.format(c.getTime());
  }

  /** Calendar of an LDAP generalized time; a trailing Z means UTC, else local time. Null if unreadable. */
  public static Calendar parseCalendar(String s)
  {
    if (s == null)
      return null;
    s = s.trim();
    // A trailing z, in either case, makes the digits UTC; without it they are read in the default
    // time zone.
    boolean utc = s.endsWith("z") || s.endsWith("Z");
    // All non-digits are removed and only the first fourteen digits are used, so separators are
    // tolerated and any digits after the seconds are dropped. Fewer than fourteen digits give
    // null.
    String digits = s.replaceAll("[^0-9]", "");
    if (digits.length() < 14)
      return null;
    SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss");
    if (utc)
      f.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
    try
    {
      // The calendar takes the parser's zone, UTC or default, so its fields match the parsed text.
      Calendar c = Calendar.getInstance(f.getTimeZone());
      c.setTime(f.parse(digits.substring(0, 14)));
      return c;
    }
    catch (java.text.ParseException e)
    {
      return null;
    }
  }

  /**
   * Copies this object's properties to another object: those of PR_COPY_PROPERTY_LIST, or of
   * the visible property list when the object has none.
   */
  public void copyTo(IAdminProp target) throws PropertyException
  {
    // PR_COPY_PROPERTY_LIST counts only when it is an int[]; otherwise the visible list is used.
    Object ids = getProp(PR_COPY_PROPERTY_LIST);
    if (!(ids instanceof int[]))
      ids = getProp(PR_VISIBLE_PROPERTY_LIST);
    int[] list = (int[])ids;
    // Ids with the read-only bits are skipped. Each value is read here and written to the target
    // through setProp, so the target records and announces each one.
    for (int i = 0; list != null && i < list.length; i++)
      if (!isPropReadonly(list[i]))
        target.setProp(list[i], getProp(list[i]));
  }

  //----------------------------------------------------------------------
  // helpers shared with Util

  public static Object[] vectorToObjectArray(Vector v) { return Util.vectorToObjectArray(v); }
  /**
   * Static forwards to the Util methods of the same name and arguments.
   */
  public static String[] vectorToStringArray(Vector v) { return Util.vectorToStringArray(v); }
  public static Vector objectArrayToVector(Object[] a) { return Util.objectArrayToVector(a); }
  public static boolean vectorContains(Vector v, Object o) { return Util.vectorContains(v, o); }
  public static int vectorIndexOf(Vector v, Object o) { return Util.vectorIndexOf(v, o); }
  public static void addSorted(Vector v, IAdminProp item) { Util.addSorted(v, item); }
  public static void addSorted(Vector v, IAdminProp item, int prop) { Util.addSorted(v, item, prop); }
  public static int count(Vector v, int prop, Object key, int stopAfter) { return Util.count(v, prop, key, stopAfter); }
  public static Object[] findObjects(Vector v, int prop, Object key) { return Util.findObjects(v, prop, key); }
  public static Object[] findObjects(IAdminProp[] v, int prop, Object key) { return Util.findObjects(v, prop, key); }
  public static Object findObject(Vector v, int prop, Object key) { return Util.findObject(v, prop, key); }
  public static Object findObject(IAdminProp[] v, int prop, Object key) { return Util.findObject(v, prop, key); }

  //----------------------------------------------------------------------
  // field-bound properties

  private Field findField(String name) throws PropertyException
  {
    // Searches the declared fields of each class from the object's own class upward, so a private
    // field of a superclass is found; setAccessible lets a private field be read and written.
    for (Class c = getClass(); c != null; c = c.getSuperclass())
    {
      try
      {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
      }
      catch (NoSuchFieldException e) { }
    }
    // A name with no field anywhere in the chain is reported as a PropertyException.
    throw new PropertyException("No field " + name + " in " + getClass().getName());
  }

  private Object getField(String name) throws PropertyException
  {
    try { return findField(name).get(this); }
    catch (IllegalAccessException e) { throw new PropertyException(e.getMessage()); }
  }

  private Object callAccessor(String name, Object value, boolean set) throws PropertyException
  {
    // Scans the public methods, inherited ones included, for the name with no parameters for a
    // getter or one for a setter; the first match is invoked.
    for (java.lang.reflect.Method m : getClass().getMethods())
      if (m.getName().equals(name) && m.getParameterCount() == (set ? 1 : 0))
      {
        try { return set ? m.invoke(this, value) : m.invoke(this); }
        catch (java.lang.reflect.InvocationTargetException e)
        {
          // A PropertyException thrown by the accessor reaches the caller as is; any other cause
          // is wrapped with its text.
          if (e.getCause() instanceof PropertyException)
            throw (PropertyException)e.getCause();
          throw new PropertyException(String.valueOf(e.getCause()));
        }
        catch (IllegalAccessException e) { throw new PropertyException(e.getMessage()); }
      }
    throw new PropertyException("No method " + name + " in " + getClass().getName());
  }

  private void setField(String name, Object value) throws PropertyException
  {
    Field f = findField(name);
    try
    {
      // A null written to a boolean field stores false, and to an int field stores 0; an int field
      // takes any Number. Fields of other types get the value as given.
      if (f.getType() == boolean.class)
        f.setBoolean(this, value != null && ((Boolean)value).booleanValue());
      else if (f.getType() == int.class)
        f.setInt(this, value == null ? 0 : ((Number)value).intValue());
      else
        f.set(this, value);
    }
    catch (IllegalAccessException e)
    {
      throw new PropertyException(e.getMessage());
    }
  }
}
