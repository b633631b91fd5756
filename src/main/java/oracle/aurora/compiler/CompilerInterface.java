package oracle.aurora.compiler;

import java.io.FileNotFoundException;
import java.io.Writer;
import java.util.Vector;

/* This is the interface by which the compiler gets its input and
 * output: destinations, finders, log and error reporter.  */

public interface CompilerInterface {

  public void close();

  public Destination getDestination(ExternalEntity sourceObjectWeAreCompiling,
				    QName classObjectName, int kind)
    throws FileNotFoundException;


  /* Get the object responsible for finding references during compilation. */
  public FinderFactory getFinderFactory ();

  public Writer getLog();

  /* Get the error reporter for a compilation. */
  public ErrorReporter getReporter ();

  /**
   * Takes the arguments and a start offset and returns an offset. CompilerInterfaceBase returns
   * argOffset unchanged and consumes nothing.
   */
  public int interpretArg (String[] args, int argOffset, Vector sources);

  public static final char DOT_CHAR = '|'; 

}
