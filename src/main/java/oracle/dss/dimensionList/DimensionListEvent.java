package oracle.dss.dimensionList;

import java.util.EventObject;

/**
 * DimensionListEvent extends EventObject used to describe a DimensionListListener. It has
 * a type, an id which starts with DIM_LISTCHANGED<tt>,</tt> and a set of indexes
 * which describe which list item or items are affected by this event.
 * <p>
 * @see DimensionListListener
 * @see DimensionList
 */
public class DimensionListEvent extends EventObject{

/**
 * The dimension list changed, for example the innards of a branch were collapsed.
 * @see DimensionListListener#dimensionChanged
 */
public static final int DIM_LISTCHANGED =  0;
/**
 * The dimension list is collapsing on a specific node.
 * @see DimensionListListener#dimensionCollapsing
 */
public static final int DIM_LISTCOLLAPSING =  1;
/**
 * The dimension list has collapsed on a specific node.
 * @see DimensionListListener#dimensionCollapsed
 */
public static final int DIM_LISTCOLLAPSED =  2;
/**
 * The dimension list is expanding on a specific node.
 * @see DimensionListListener#dimensionExpanding
 */
public static final int DIM_LISTEXPANDING =  3;
/**
 * The dimension list has expanded on a specific node.
 * @see DimensionListListener#dimensionExpanded
 */
public static final int DIM_LISTEXPANDED =  4;
/**
 * The dimension list is drilling on a specific node.
 * @see DimensionListListener#dimensionDrilling
 */
public static final int DIM_LISTDRILLING =  5;
/**
 * The dimension list has drilled on a specific node.
 * @see DimensionListListener#dimensionDrilled
 */
public static final int DIM_LISTDRILLED =  6;
/**
 * The dimension list is clearing a specific node.
 * @see DimensionListListener#dimensionClearing
 */
public static final int DIM_LISTCLEARING =  7;

/**
 * The dimension list has cleared a specific node.
 * @see DimensionListListener#dimensionCleared
 */
public static final int DIM_LISTCLEARED =  8;

/**
 * The dimension list is selecting an item
 * @see DimensionListListener#dimensionSelecting
 */
public static final int DIM_LISTSELECTING =  9;

/**
 * The dimension list has selected an item
 * @see DimensionListListener#dimensionSelected
 */
public static final int DIM_LISTSELECTED =  10;

/**
 * The dimension list has started dragging. The drag hasn't been accepted.
 * @see DimensionListListener#dimensionDragStart
 * @see DimensionListEvent#consume
 */
public static final int DIM_LISTDRAGSTART =  11;

/**
 * The user finished the drag / drop
 * @see DimensionListListener#dimensionDragEnd
 */
public static final int DIM_LISTDRAGEND =  12;

/**
 * User cancelled the drag
 * @see DimensionListListener#dimensionDragCancel
 */
public static final int DIM_LISTDRAGCANCEL = 13;

/**
 * The dimension list is about to select the image shown in the box just before the text
 * @see DimensionListListener#dimensionPrefixIconSelecting
 */
public static final int DIM_LISTPREFIXICONSELECTING = 14;

/**
 * The dimension list has selected the image shown in the box just before the text
  * @see DimensionListListener#dimensionPrefixIconSelected
 */
public static final int DIM_LISTPREFIXICONSELECTED = 15;
/**
 * selected row-column index (for the selection events);
 */
private transient int m_index= -1;

/**
 * first index of affected selection range. changed range starts here.
 */
private transient long m_indexStart= -1;

/**
 * last index of affected selection range
 */
private transient long m_indexEnd = -1;


/**
 * what kind of event is this?
 */
private transient int m_eventId;

/**
 * if consumed, no more default processing should occur
 */
private transient boolean m_isConsumed = false;

/**
 * Data Model of the owner
 */
private transient Object m_dataModel;

/**
 * DimensionListEvent constructor
 */
public DimensionListEvent(Object source) {
    // Every field here is transient. After deserialization they read 0, false and null, so the
    // index reads 0, not -1.
    super(source);
    // Set explicitly, so each constructor starts from DIM_LISTCHANGED until an id is given.
    m_eventId = DIM_LISTCHANGED;
}

/**
 * DimensionListEvent constructor
 * @param source The event's source
 * @param id Event type
 */

public DimensionListEvent(Object source, int id) {
    this(source);
    m_eventId = id;
}

/**
 * DimensionListEvent constructor
 * @param source The event source
 * @param id Event type
 * @param selection selection
 */

public DimensionListEvent(Object source, int id, int selection ) {
    this(source,id);
    // Single-index form; the range fields stay -1.
    m_index = selection;
}



/**
 * DimensionListEvent constructor
 * @param source The event source
 * @param id Event type
 * @param selection selection
 * @param dataModel Data model of the source
 */

public DimensionListEvent(Object source, int id, int selection,  Object dataModel) {
    this(source,id,selection);
    m_dataModel = dataModel;
}


/**
 * DimensionListEvent constructor
 * @param source The event source
 * @param id Event type
 * @param start selection start
 * @param dataModel Data model of the source
 */

public  DimensionListEvent(Object source, int id, long start, Object dataModel){
    // Range form; the single index stays -1. Overloads are chosen by argument type: an int
    // selection picks the single-index constructor above, so pass a long such as 5L to set the
    // range start.
    this(source,id);
    m_indexStart = start;
    m_dataModel = dataModel;
}

/**
 *
 * @param source Source of the event
 * @param id Event type
 * @param start starting location of selection change
 * @param end ending location of selection change
 * @param dataModel Data Model of the source
 */

public  DimensionListEvent(Object source, int id, long start, long end, Object dataModel){
    // No ordering between start and end is checked.
    this(source, id, start, dataModel);
    m_indexEnd = end;
}

/**
 * Return the presentation specific id for this particular
 * DimensionListEvent.
 * @return the presentation specific id for this
 * particular DimensionListEvent.
 */
public int getId(){
    // Named getId here but getID on DimensionComboEvent.
    return m_eventId;
}

/**
 * get selected row-column index
 */

public int getIndex() {
    return m_index;
}

/**
 * set selected row-column index
 */

public void setIndex(int selectedIndex) {
    m_index = selectedIndex;
}

/**
 * get selected range start
 */

public long getStartIndex() {
    // Range bounds are long while the single index is int.
    return m_indexStart;
}
/**
 * set selected range start
 */
public void setStartIndex(long startIndex) {
    m_indexStart = startIndex;
}

/**
 * get selected range end
 */


public long getEndIndex() {
    return m_indexEnd;
}

/**
 * set selected range end
 */
public void setEndIndex(long endIndex) {
    m_indexEnd = endIndex;
}

/**
 * return the data model in the event
 * @return the data model
 */
public Object getDataModel() {
    return m_dataModel;
}

/**
 * set the data model in the event
 */
public void setDataModel(Object dataModel) {
    m_dataModel = dataModel;
}

/** Returns the consumed state of this event.
 * @return <code>true</code> is this event has been consumed.
 */
public boolean isConsumed(){
    return m_isConsumed;
}

/**
 * Consume this event.
 *
 */
public void  consume(){
    // Consuming cannot be undone. The "ing" ids are the ones whose listeners prevent an action
    // this way.
    m_isConsumed = true;
}

/**
 * toString method
 */
public String toString(int detailed){
    // This overload does not replace Object.toString(), so string concatenation does not use it.
    // The argument is not read.
    String str1 = "DimensionListEvent: " ;
    str1 += " " + m_eventId;
    str1 += " " + m_index;
    str1 += " " + m_indexStart;
    str1 += " " + m_indexEnd;
    str1 += " " + ((m_isConsumed) ? "consumed" : "");
    return str1;
}

}
