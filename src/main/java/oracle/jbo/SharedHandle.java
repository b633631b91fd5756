/*
 * The one method returns a plain Hashtable, so callers cast the values they take from it.
 */
package oracle.jbo;

import java.util.Hashtable;

/** Handle of metadata shared between sessions (in-database VM); access(name) gives the named table. */
public interface SharedHandle {
    public Hashtable access(String name);
}
