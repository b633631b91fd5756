package oracle.ldap.admin.common;

import java.util.Hashtable;

/**
 * This class is a wrapper 'view' for an IAdminProp object.  Most
 * requests are delegated to the wrapped object, while some property
 * values can be overridden, translated or merged by the view.
 * <p>
 * This class adds the following objects:<br>
 *  - m_viewPropList and m_viewPropValues are override values for
 *    properties.  A property found in the list returns the matching
 *    value instead of the value of the wrapped object.
 *  - m_viewTransInPropList and m_viewTransOutPropList are property
 *    translations.  Reading an "in" property returns the wrapped
 *    object's value of the matching "out" property.
 *  - m_saveCommand and m_saveCommandFlags represent some other command
 *    to be run instead of the wrapped object's saveChanges method.
 *  - m_mergePropList, m_prepend, m_append, m_separators
 *    are values used to add lists before and/or after the list
 *    retrieved from the wrapped object, optionally separated by
 *    a separator entry.
 *  - m_debugTrace and m_debugTreeTrace perform debugging functions
 *    that print the values and wrap returned nodes in traced
 *    AdminPropView objects.
 */

public class AdminPropView extends AdminProp implements AdminPropertyChangeListener{

    //
    // Message id for the view component of the URL
    //
	static final int ADMVIEW_URL = 10;

	/**
	 * Object id kept by the view itself. realGetProp returns it and realSetProp stores it, and
	 * neither passes it to the wrapped object.
	 */
	Object m_objectId;

    //
    // The object property being wrapped
    //

    public IAdminProp m_ap;

    /**
     * Flag to determine whether to print out I/O as objects are read
     * and changed.
     */

    public boolean m_debugTrace = false;

    public void setDebugTrace(boolean value) {
        m_debugTrace = value;
    }

    /**
     * Flag that makes the debug trace wrap returned nodes in traced
     * AdminPropView objects and unwrap them again when they are set.
     */

    public boolean m_debugTreeTrace = false;

    /**
     * List of objects converted to debugging trees
     */

    static Hashtable m_debugTreeObjects;

    /**
     * Tree tracing also turns on plain tracing. The map is shared by all views and created on
     * first use, so each wrapped node maps to one traced view.
     */
    public void setDebugTreeTrace(boolean value) {
        m_debugTreeTrace = value;
        m_debugTrace = value;
        if (value && m_debugTreeObjects == null) {
            m_debugTreeObjects = new Hashtable();
        }
    }

    /**
     * Command used in place of the wrapped object's save changes
     * when the save flags match.
     */

    IAdminProp m_saveCommand;
    int m_saveCommandFlags;

    /**
     * Registers a replacement save. saveChanges runs it only when called with exactly these flags.
     */
    public void setSaveCommand(IAdminProp value, int flags) {
        m_saveCommand = value;
        m_saveCommandFlags = flags;
    }

    /**
     * Leaves the flags as they were. If they were never set they are 0, so the command runs only
     * for saveChanges(0).
     */
    public void setSaveCommand(IAdminProp value) {
        m_saveCommand = value;
    }

    //
    // List of properties to remap
    //

    int[] m_viewPropList;
    Object[] m_viewPropValues;
    int[] m_viewTransInPropList;
    int[] m_viewTransOutPropList;

    int[] m_mergePropList;
    Object[] m_prepend;
    Object[] m_append;
    Object[] m_separators;
 
    /**
     * Constructor for property overrides and translations.
     */
    
    public AdminPropView(IAdminProp ap, int[] viewPropList, Object[] viewPropValues, int[] viewTransInPropList, int[] viewTransOutPropList) {
        // The lists are matched by index: viewPropValues[i] belongs to viewPropList[i], and
        // viewTransOutPropList must be at least as long as viewTransInPropList.
        this(ap);
        m_viewPropList = viewPropList;
        m_viewPropValues = viewPropValues;
        m_viewTransInPropList = viewTransInPropList;
        m_viewTransOutPropList = viewTransOutPropList;
    }

    /**
     * Constructor for property override values.
     */

    public AdminPropView(IAdminProp ap, int[] viewPropList, Object[] viewPropValues) {
        this(ap);
        m_viewPropList = viewPropList;
        m_viewPropValues = viewPropValues;
    }
 
    /**
     * Constructor for translations of IN properties to OUT properties.
     */

    public AdminPropView(IAdminProp ap, int[] viewTransInPropList, int[] viewTransOutPropList) {
        this(ap, null, null, viewTransInPropList, viewTransOutPropList);
    }
    
    /**
     * Constructor for properties supplied as merged lists.
     */

    public AdminPropView(IAdminProp ap, int[] propList, Object[] prepend, Object[] append, Object[] separators) {
        // prepend, append and separators are indexed in parallel with propList. Any of them may be
        // null, and a null entry skips that part for the property at that index.
        this(ap);
        m_mergePropList = propList;
        m_prepend = prepend;
        m_append = append;
        m_separators = separators;
    }

    /**
     * Constructor wrapping the given object.
     */

    public AdminPropView(IAdminProp ap) {
        // m_ap may be null. realSetProp then stores values in the base class, but most other
        // methods call m_ap directly.
        m_ap = ap;

		// register messages
		this.registerMessage( ADMVIEW_URL, "View" );
    }
 
    /**
     * Delegate the getProp function to the object for the object version.
     */


    public Object getProp(int propId) throws PropertyException {

        try {
            // The value is read before any trace output, so tracing only changes which object is
            // returned, never which value is read.
            Object value = realGetProp(propId);
            if (m_debugTrace) {
                String name = getPropName(propId);
                System.out.print("AdminPropView.getProp: ");
                if (m_debugTreeTrace) {
                    // In tree mode each trace line is prefixed with a property of the wrapped
                    // node, so lines from different nodes can be told apart.
                    System.out.print("'"+m_ap.getProp(1114113)+"' ");
                }
                AdminProp.printDebugValue(System.out, propId, value, name, true, true, true);
                if (m_debugTreeTrace && value != null) {
                    // A single nested node is replaced by its traced view. The map lookup makes
                    // repeated reads return the same view rather than a new wrapper each time.
                    if (AdminProp.getPropType(propId) == 4194304 && value instanceof IAdminProp) {
                        IAdminProp nestedValue;
                        nestedValue = (IAdminProp) m_debugTreeObjects.get(value);
                        if (nestedValue == null) {
                            AdminPropView apv;
                            nestedValue = apv = new AdminPropView((IAdminProp)value);
                            apv.setDebugTreeTrace(true);
                            m_debugTreeObjects.put(value, nestedValue);
                        }
                        value = nestedValue;
                    } else if (AdminProp.getPropType(propId) == 272629760 && value instanceof IAdminProp[]) {
                        // The node array is copied, not changed in place, so the wrapped object's
                        // own array keeps the untraced nodes. Null entries stay null.
                        IAdminProp[] nestedValues = (IAdminProp[]) value;
                        IAdminProp[] newValues = new IAdminProp[nestedValues.length];
                        for (int i = 0; i < nestedValues.length; i++) {
                            if (nestedValues[i] != null) {
                                newValues[i] = (IAdminProp) m_debugTreeObjects.get(nestedValues[i]);
                                if (newValues[i] == null) {
                                    newValues[i] = new AdminPropView(nestedValues[i]);
                                    ((AdminPropView)newValues[i]).setDebugTreeTrace(true);
                                    m_debugTreeObjects.put(nestedValues[i], newValues[i]);
                                }
                            }
                        }
                        value = newValues;
                    } else if (propId == 276758675) {
                        // This property holds a mixed array. Only IAdminProp entries get traced
                        // views; other entries are copied unchanged.
                        Object[] nestedValues = (Object[]) value;
                        Object[] newValues = new Object[nestedValues.length];
                        for (int i = 0; i < nestedValues.length; i++) {
                            if (nestedValues[i] != null) {
                                if (!(nestedValues[i] instanceof IAdminProp)) {
                                    newValues[i] = nestedValues[i];
                                } else {
                                    newValues[i] = m_debugTreeObjects.get(nestedValues[i]);
                                    if (newValues[i] == null) {
                                        newValues[i] = new AdminPropView((IAdminProp) nestedValues[i]);
                                        ((AdminPropView)newValues[i]).setDebugTreeTrace(true);
                                        m_debugTreeObjects.put(nestedValues[i], newValues[i]);
                                    }
                                }
                            }
                        }
                        value = newValues;
                    }
                }
            }

            return value;

        } catch (PropertyException e) {
            throw e;
        } catch (Exception e) {
            throw new PropertyException(e);
        }
    }

    /**
     * Lookup order is object id, URL, overrides, translations, merged lists, then the wrapped
     * object. The first match wins, so an override hides a translation or merge of the same
     * property.
     */
    public Object realGetProp(int propId) throws PropertyException {

        // special case for objectId
        if (propId == 7929863) {
            return m_objectId;
        }

        // special case for URL
        if (propId == 2032789) {
            // The URL is the wrapped object's URL plus a view component. The class id comes from
            // an override if one exists, otherwise from the wrapped object.
            Integer classId = null;
            String url = (String) m_ap.getProp(propId);

            if (m_viewPropList != null) {
                // The loop has no break, so if the class id appears more than once in the
                // overrides, the last entry wins.
                for (int i=0; i<m_viewPropList.length; i++) { 
                    if (m_viewPropList[i] == 3080204) {
                        classId = (Integer)m_viewPropValues[i];
                    }
                }
            }
            
            if (classId == null) {
                classId = (Integer) m_ap.getProp(3080204);
            }

            int propType = Util.getChildListProperty(classId);
            return AdminURL.makeViewComponent(getMessage(ADMVIEW_URL), propType, url);
        }

        // Matching uses the normal form of the id, so the command-line and normal ids of a
        // property find the same entry. The merge branch still reads the wrapped object with the
        // caller's original id.
        int opp = getNormalPropFromCmdLineProp(propId);

        // m_viewPropList list

        if (m_viewPropList != null) {
            for (int i=0; i<m_viewPropList.length; i++) { 
                if (opp == m_viewPropList[i]) {
                    switch (opp) {
                        // These override values are int arrays and are copied on every read, so a
                        // caller changing the returned array does not change the stored override.
                        // A null override returns null.
                        case 282001412:
                        case 282001422:
                        case 282001424:
                            int []src = (int[]) m_viewPropValues[i];
                            if (src == null) {
                                return null;
                            }
                            int []ints = new int[src.length];
                            for (int j=0; j<src.length; j++) {
                                ints[j] = src[j];
                            }
                            return ints;
                        // All other override values are returned as stored, so every caller gets
                        // the same object.
                        default:
                            return m_viewPropValues[i];
                    }
                }
            }
        }

        // m_viewTransInPropList list

        if (m_viewTransInPropList != null) {
            for (int i=0; i<m_viewTransInPropList.length; i++) { 
                if (opp == m_viewTransInPropList[i]) {
                    // Reads the wrapped object's OUT property at the same index. Writes have no
                    // reverse mapping: setting the IN id goes straight to the wrapped object.
                    return m_ap.getProp(m_viewTransOutPropList[i]);
                }
            }
        }

        // m_mergePropList

        if (m_mergePropList != null) {
            try {
                for (int i = 0; i < m_mergePropList.length; i++) {
                    if (opp == m_mergePropList[i]) {
                        // A value that is not an array, including null, is returned without
                        // merging.
                        Object patv = m_ap.getProp(propId);
                        if (!(patv instanceof Object[])) {
                            return patv;
                        }
                        Object[] src = (Object[]) patv;
                        if (src == null) {
                            switch (AdminProp.getPropType(propId)) {
                                case 272629760:
                                    IAdminProp[] prepend = null;
                                    IAdminProp[] append = null;
                                    if (m_prepend != null) {
                                        prepend = (IAdminProp[]) m_prepend[i];
                                    }
                                    if (m_append != null) {
                                        append = (IAdminProp[]) m_append[i];
                                    }
                                    
                                    int len = 0;
                                    if (prepend != null) len += prepend.length;
                                    if (append != null) len += append.length;
                                    if (m_separators != null && m_separators[i] != null && prepend != null && append != null) {
                                        len ++;
                                    }

                                    IAdminProp[] newPatv = new IAdminProp[len];
                                    int pos = 0;
                                    for (int j=0; prepend != null && j<prepend.length; j++) {
                                        newPatv[pos++] = prepend[j];
                                    }
                                    if (m_separators != null && m_separators[i] != null && prepend != null && append != null) {
                                        newPatv[pos++] = (IAdminProp) m_separators[i];
                                    }
                                    for (int j=0; append != null && j<append.length; j++) {
                                        newPatv[pos++] = append[j];
                                    }
                                    return newPatv;
                            }
                        } else {
                            // The merged result is prepend, separator, wrapped list, separator,
                            // append, and each separator is added only next to a list that exists.
                            // Example: prepend 2, wrapped 3, append 1 with a separator gives
                            // 2+3+1+2 = 8 entries. Types other than the node array fall through
                            // and return the wrapped value.
                            switch (AdminProp.getPropType(propId)) {
                                case 272629760:
                                    IAdminProp[] prepend = null;
                                    IAdminProp[] append = null;
                                    if (m_prepend != null) {
                                        prepend = (IAdminProp[]) m_prepend[i];
                                    }
                                    if (m_append != null) {
                                        append = (IAdminProp[]) m_append[i];
                                    }

                                    // This length must equal the number of writes below exactly;
                                    // otherwise the fill overruns the array or leaves trailing
                                    // nulls.
                                    int len = src.length;
                                    if (prepend != null) len += prepend.length;
                                    if (append != null) len += append.length;
                                    if (m_separators != null && m_separators[i] != null) {
                                        if (prepend != null) len++;
                                        if (append != null) len++;
                                    }

                                    IAdminProp[] newPatv = new IAdminProp[len];
                                    int pos = 0;
                                    for (int j=0; prepend != null && j<prepend.length; j++) {
                                        newPatv[pos++] = prepend[j];
                                    }
                                    if (m_separators != null && m_separators[i] != null && prepend != null) {
                                        newPatv[pos++] = (IAdminProp) m_separators[i];
                                    }
                                    for (int j=0; src != null && j<src.length; j++) {
                                        newPatv[pos++] = (IAdminProp) src[j];
                                    }
                                    if (m_separators != null && m_separators[i] != null && append != null) {
                                        newPatv[pos++] = (IAdminProp) m_separators[i];
                                    }
                                    for (int j=0; append != null && j<append.length; j++) {
                                        newPatv[pos++] = append[j];
                                    }
                                    return newPatv;
                            }
                        }
                        return patv;
                    }
                }
            } catch (Exception e) {
                unexpectedException(e);
            }
        }

        return m_ap.getProp(propId);
    }


    /**
     * Delegates the setProp function to the object for the object version.
     */

    public void setProp(int propId, Object value) throws PropertyException {

        try {

            // In tree mode traced views are unwrapped before the write, so the wrapped object
            // receives the underlying nodes rather than the debug views.
            if (m_debugTrace) {
                String name = getPropName(propId);
                System.out.print("AdminPropView.setProp: ");
                AdminProp.printDebugValue(System.out, propId, value, name, true, true, true);
                if (m_debugTreeTrace && value != null) {
                    if (AdminProp.getPropType(propId) == 4194304 && value instanceof AdminPropView) {
                        value = ((AdminPropView)value).m_ap;
                    } else if (AdminProp.getPropType(propId) == 272629760 && value instanceof IAdminProp[]) {
                        IAdminProp[] values = (IAdminProp[])value;
                        IAdminProp[] newValues = new IAdminProp[values.length];
                        for (int i=0; i<values.length; i++) {
                            if (values[i] != null && values[i] instanceof AdminPropView) {
                                newValues[i] = ((AdminPropView)values[i]).m_ap;
                            } else {
                                newValues[i] = values[i];
                            }
                        }
                        value = newValues;
                    }
                }
            }

            realSetProp(propId, value);
            return;
        } catch (PropertyException e) {
            throw e;
        } catch (Exception e) {
            throw new PropertyException(e);
        }
    }

    public void realSetProp(int propId, Object value) throws PropertyException {
        // This id, and every property when nothing is wrapped, is stored by the base class instead
        // of being forwarded.
        if (propId == 4784134 || m_ap == null) {
            super.setProp(propId, value);
        } else if (propId == 7929863) {
            m_objectId = value;
        } else {
            m_ap.setProp(propId, value);
        }
    }

    /**
     * Delegates the setProps function to the object for the object version.
     */

    public void setProps(int[] propId, Object[] value) throws PropertyException {

        try {

            if (m_debugTrace) {
                // Assumes propId and value have the same length. A shorter value array throws
                // here, and the exception is wrapped as a PropertyException.
                System.out.println("AdminPropView.setProps: count="+propId.length);
                Object[] values = null;
                for (int ix=0; ix < propId.length; ix++) {
                    String name = getPropName(propId[ix]);
                    AdminProp.printDebugValue(System.out, propId[ix], value[ix], name, true, true, true);
                    // A copy of the values is made only when the first traced view is found.
                    // Earlier entries are copied at that point and later ones one by one, so the
                    // caller's array is not modified.
                    if (m_debugTreeTrace && value != null) {
                        if (AdminProp.getPropType(propId[ix]) == 4194304 && value[ix] instanceof AdminPropView) {
                            if (values == null) {
                                values = new Object[value.length];
                                for (int i=0; i<ix; i++) values[i] = value[i];                                
                            }
                            values[ix] = ((AdminPropView)value[ix]).m_ap;
                        } else if (AdminProp.getPropType(propId[ix]) == 272629760 && value[ix] instanceof IAdminProp[]) {
                            IAdminProp[] newValues = (IAdminProp[]) value[ix];
                            IAdminProp[] newValues2 = new IAdminProp[newValues.length];
                            for (int i=0; i<newValues.length; i++) {
                                if (newValues[i] != null && newValues[i] instanceof AdminPropView) {
                                    newValues2[i] = ((AdminPropView)newValues[i]).m_ap;
                                } else {
                                    newValues2[i] = newValues[i];
                                }
                            }
                            if (values == null) {
                                values = new Object[value.length];
                                for (int i=0; i<ix; i++) values[i] = value[i];
                            }
                            values[ix] = newValues2;
                        } else if (values != null) {
                            values[ix] = value[ix];
                        }
                    }
                }
                if (values != null) {
                    value = values; // pass the wrapped nodes instead of the debug views
                }
            }

            realSetProps(propId, value);
            return;

        } catch (PropertyException e) {
            throw e;
        } catch (Exception e) {
            throw new PropertyException(e);
        }
    }

    /**
     * Bulk writes skip realSetProp, so the object id and base-class cases are not handled here.
     */
    public void realSetProps(int[] propId, Object[] value) throws PropertyException {
        m_ap.setProps(propId, value);
    }
    
    public void deleteProp(int propId) throws PropertyException {
        m_ap.deleteProp(propId);
    }

    /** Delegation of property name. */

    public String getPropName(int propId) {
        return m_ap.getPropName(propId);
    }

    /** Delegation of property description. */

    public String getPropDescription(int propId) {
        return m_ap.getPropDescription(propId);
    }

    /**
     * Flag to skip the save changes of the wrapped object.
     */

    boolean m_skipSaveChange = false;

    public void setSkipSaveChange(boolean value) {
        m_skipSaveChange = value;
    }

    public boolean isSkipSaveChange() {
        return m_skipSaveChange;
    }

    /**
     * Delegation of the save changes to the object.
     * If the flags match the ones registered with setSaveCommand,
     * the save command is run instead.
     */

    public void saveChanges(int flags) throws SaveChangeException {
        // The save command replaces the wrapped save only for the exact registered flags. It is
        // triggered by reading a property from it, and any failure is reported as a
        // SaveChangeException carrying only the message.
        if (m_saveCommand != null && m_saveCommandFlags == flags) {
            try {
                IAdminProp ap = (IAdminProp) m_saveCommand.getProp(4784643);
            } catch (Exception e) {
                throw new SaveChangeException(e.getMessage());
            }
        } else if (!m_skipSaveChange) {
            m_ap.saveChanges(flags);
        }
    }

    //
    // AdminPropertyChange events

    /** Used to stop all events at an AdminPropView from processing */

    boolean m_eventPropagation = true;

    public void setEventPropagation(boolean value) {
        m_eventPropagation = value;
    }

    /**
     * events from the base object are altered and then delegated to the listeners.
     */

    public void adminPropertyChange(AdminPropertyChangeEvent e) {

        // With propagation off, events are dropped here, not queued.
        if (!m_eventPropagation) return;

        // consume if no listeners
        if (m_adminPropertyChangeListener == null) {
            return;
        }
        int size = m_adminPropertyChangeListener.size();
        if (size == 0) {
            return;
        }

        // consume if already used
        if (e.isUsed()) return;


        // create a new event object around this event for any modifications
        // that might need to be done to the source.
        AdminPropertyChangeEvent newE = new AdminPropertyChangeEvent(this, e);

        if (AdminProp.DEBUG_NOTIFICATIONS) {
            System.out.println("AdminPropView.sendAdminPropertyChangeEvents start count ="+size);
            for (int ix = 0; ix < size; ix++) {
                AdminPropertyChangeListener target = (AdminPropertyChangeListener)m_adminPropertyChangeListener.elementAt(ix);
                System.out.println("   Listener "+ix+" "+target);
            }
        }

        // The size is read once, so listeners added during delivery are not called for this event.
        for (int ix = 0; ix < size; ix++) {
            AdminPropertyChangeListener target = (AdminPropertyChangeListener)m_adminPropertyChangeListener.elementAt(ix);
            target.adminPropertyChange(newE);
        }

        if (AdminProp.DEBUG_NOTIFICATIONS) {
            System.out.println("AdminPropView.sendAdminPropertyChangeEvents end count ="+size);
        }
    }

        
    /**
     * The implementation of the addAdminPropertyChangeListener must
     * register with the wrapped object to receive the events.
     */

    public void addAdminPropertyChangeListener(AdminPropertyChangeListener listener) {
        // The view registers with the wrapped object only when its first listener arrives, so it
        // is registered once however many listeners it has.
        if (m_adminPropertyChangeListener == null || m_adminPropertyChangeListener.size() == 0) {
            m_ap.addAdminPropertyChangeListener(this);
        }
        super.addAdminPropertyChangeListener(listener);
    }


    /**
     * The implementation of the removeAdminPropertyChangeListener must
     * unregister with the wrapped object to stop the events.
     */

    public void removeAdminPropertyChangeListener(AdminPropertyChangeListener listener) {
        // The listener is removed first so the count below already excludes it. The view
        // unregisters when the last listener leaves.
        super.removeAdminPropertyChangeListener(listener);
        if (m_adminPropertyChangeListener == null || m_adminPropertyChangeListener.size() == 0) {
            m_ap.removeAdminPropertyChangeListener(this);
        }
    }

}
