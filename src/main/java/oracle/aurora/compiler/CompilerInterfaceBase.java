/*
 * Supplies a do-nothing CompilerInterface. Its finders resolve every name to null, getDestination
 * always throws, and interpretArg takes no arguments. The log writes to standard output, and the
 * error reporter is created lazily around that log.
 */
package oracle.aurora.compiler;

import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.Vector;

public class CompilerInterfaceBase implements CompilerInterface {

  PrintWriter log = new PrintWriter(new OutputStreamWriter(System.out));

  public CompilerInterfaceBase () {
    this(System.out);
  }

  ErrorReporter errorReporter;

  public CompilerInterfaceBase (OutputStream out) {
  }

  public void close() {
  }

  public Destination getDestination(ExternalEntity fromSource, QName className,
				    int ncfType)
    throws FileNotFoundException
  {
    throw new FileNotFoundException("DbmsCompilerInterface.getDestination "+
                                    "not implemented");
  }


  public FinderFactory getFinderFactory () {
    /* Given an input source, return something you can use to find stuff
       from the point of view of that source. */
    return new FinderFactory() {
        public void close () { }

        // Each call builds a new finder whose two find methods both return null, so nothing is
        // found whichever entity asks.
        public ClassFinder finder(ExternalEntity whoIsAsking) {
          return new ClassFinderBase () {
            public ExternalEntity find (QName name) 
            { 
              return (ExternalEntity) null;
            }    
              
            public ExternalEntity find (QName name, int kind) 
            { 
              return (ExternalEntity) null;
            }    
          };
        }
        
      };
  }


  public Writer getLog() {
    return log;
  }

  public ErrorReporter getReporter () {
    // The reporter is created on the first call and reused afterward, so all reports share one
    // SimpleErrorReporter.
    if ( errorReporter == null ) {
      errorReporter = new SimpleErrorReporter( getLog() );
    }
    return errorReporter;
  }


  /**
   * Returns argOffset unchanged, so no arguments are taken.
   */
  public int interpretArg (String[] args, int argOffset, Vector sources) {
    return argOffset;
  }

}
