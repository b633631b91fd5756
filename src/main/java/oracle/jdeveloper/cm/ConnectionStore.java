package oracle.jdeveloper.cm;

import java.util.List;

/**
 * Interface that provides methods for returning a List of ConnectionDescriptor
 * objects whose contents reflect the current set of connections
 */
public interface ConnectionStore {
    /**
     * This method reads the connections from the ConnectionStore.
     *
     * @return a list of connections
     */
    public List read();
}
