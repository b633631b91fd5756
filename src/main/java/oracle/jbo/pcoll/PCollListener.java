/*
 * Callbacks a persistent collection offers its elements and nodes: hooks after activation and
 * before passivation, object id allocation, and diagnostic printing of tables and chains.
 */
package oracle.jbo.pcoll;

import java.io.PrintWriter;

public interface PCollListener {
    public void afterActivateElement(PCollPersistable element);
    public void beforePassivateElement(PCollPersistable element);
    public long getNextObjId();
    public void printActiveObjsTab(PrintWriter out);
    public void printColl(PrintWriter out, int verbosity);
    public void printRUChain(PrintWriter out);
}
