/*
 * Both methods take and return plain Object, so each implementer picks its own handle type.
 */
package oracle.jbo.common;

/**
 * Turns the objects of one side into handles that travel in piggyback
 * streams, and handles back into objects.
 */
public interface ObjectMarshaller {
    public Object marshal(Object object);

    public Object unMarshal(Object handle);
}
