/*
 * Passes each CompilerInterface call straight through to the wrapped interface, so a subclass can
 * override selected calls and inherit the rest.
 */
package oracle.aurora.compiler;

import java.io.FileNotFoundException;
import java.io.Writer;
import java.util.Vector;

/** Forwards all CompilerInterface calls to another CompilerInterface. */
public class FwdInterface implements CompilerInterface
{
    protected CompilerInterface farInterface;
    public FwdInterface(CompilerInterface farInterface)
    { this.farInterface = farInterface; }
    
    public void close() { farInterface.close(); }
    
    public Destination getDestination(ExternalEntity source, QName name,
                                      int kind)
            throws FileNotFoundException
    { return farInterface.getDestination(source, name, kind); }
    
    public FinderFactory getFinderFactory()
    { return farInterface.getFinderFactory(); }
    
    /**
      * Get a stream for writing compile-time messages.
      */
    public Writer getLog() { return farInterface.getLog(); }
    
    public ErrorReporter getReporter() { return farInterface.getReporter(); }
    
    /**
     * The returned index and any entries added to sources come entirely from the wrapped
     * interface.
     */
    public int interpretArg(String[] argv, int argc, Vector sources)
    { return farInterface.interpretArg(argv, argc, sources); }

}
