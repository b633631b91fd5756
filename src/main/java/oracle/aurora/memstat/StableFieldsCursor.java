/*
 * Reads every field once, at construction, through FieldsCursor's get, and from then on answers
 * get from that snapshot.
 */
package oracle.aurora.memstat;

import java.lang.reflect.Field;

/**
 * A FieldsCursor over the values the fields held when it was made, so a report shows the graph
 * that was analyzed even if the objects change meanwhile.
 */
class StableFieldsCursor extends FieldsCursor {
    protected Object[] values;

    protected StableFieldsCursor(Object obj, Field[] fields) {
	super(obj, fields);
	values = new Object[fields.length];
	for (int i = 0; i < fields.length; i++)
	    values[i] = super.get(obj, i); }

    /**
     * The obj argument is ignored, and index must be below fields.length.
     */
    protected Object get(Object obj, int index) {
	return values[index]; }
}
