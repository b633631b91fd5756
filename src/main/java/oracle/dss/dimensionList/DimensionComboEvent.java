package oracle.dss.dimensionList;

import java.util.EventObject;

/** DimensionComboEvent extends EventObject. Its event types are
 * DIM_LISTCHANGED, DIM_LISTSELECTING and DIM_LISTSELECTED.
 * @see DimensionComboListener
*/
public class DimensionComboEvent extends EventObject{

/**
 * The dimension list changed. For example the innards
 * of a branch were collapsed.
 * @see DimensionComboListener#dimensionChanged
 */
public static final int DIM_LISTCHANGED =  0;

/**
 * The dimension list is selecting an item
 * @see DimensionComboListener#dimensionSelecting
 */
public static final int DIM_LISTSELECTING =  9;

/**
 * The dimension list has selected an item
 * @see DimensionComboListener#dimensionSelected
 */
public static final int DIM_LISTSELECTED =  10;


/**
 * if consumed, no more default processing should occur
 */
private boolean m_isConsumed = false;


/**
 * index of selected item (for the selection events)
 */

private int m_index= -1;


/**
 * what kind of event is this?
 */
private int m_eventId;

/**
 * Data Model of the owner
 */
private transient Object m_dataModel;

/**
 * DimensionComboEvent constructor
 */
public DimensionComboEvent(Object source) {
    // Leaves the id at 0, which is DIM_LISTCHANGED, and the index at -1.
    super(source);
}

/**
 * DimensionComboEvent constructor
 * @param source The event's source
 * @param id Event type
 */

public DimensionComboEvent(Object source, int id) {
    this(source);
    m_eventId = id;
}

/**
 * DimensionComboEvent constructor
 * @param source The event source
 * @param id Event type
 * @param selection selection
 */

public DimensionComboEvent(Object source, int id, int selection) {
    this(source,id);
    // Constructors without a selection leave the index at -1.
    m_index = selection;
}

/**
 * DimensionComboEvent constructor
 * @param source The event source
 * @param id Event type
 * @param selection selection
 * @param datamodel data model
 */

public DimensionComboEvent(Object source, int id, int selection, Object datamodel) {
    this(source,id,selection);
    // The data model is transient and is lost if the event is serialized.
    m_dataModel = datamodel;
}

/**
 * Return the presentation specific id for this particular
 * DimensionComboEvent.
 * @return the presentation specific id for this
 * particular DimensionComboEvent.
 */
public int getID(){
    // The id is not validated. DimensionCombo dispatches only its three constants.
    return m_eventId;
}

/**
 * get selected combo index
 */

public int getIndex() {
    return m_index;
}

/**
 * set selected combo index
 */

public void setIndex(int selectedIndex) {
    m_index = selectedIndex;
}
/**
 * Returns the data model associated with this ListEvent.
 *
 * @return the data model.
 */
public Object getDataModel()
{
    return m_dataModel;
}

/**
 * Sets the data model.
 *
 * @param dataModel  the data model.
 */
public void setDataModel(Object dataModel)
{
    m_dataModel = dataModel;
}

/** Returns the consumed state of this event.
 * @return <code>true</code> is this event has been consumed.
 */
public boolean isConsumed(){
    return m_isConsumed;
}

/** Consume this event.
 */
public void consume(){
    // Consuming cannot be undone. DimensionCombo stops dispatch once this is set and vetoes a
    // pending selection.
    m_isConsumed = true;
}

/**
 * Returns a string representation of this event.
 * @return <code>String</code> which contains the specific information of this
 *         event
 */
public String toString() {
    String str = "DimensionComboEvent: ";
    str += " " + m_eventId;
    str += " " + m_index;
    str += " " + ((m_isConsumed) ? "consumed" : "");
    return str;
}

}
