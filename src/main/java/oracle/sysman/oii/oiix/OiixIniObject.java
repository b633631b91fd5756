package oracle.sysman.oii.oiix;

import java.io.IOException;
import java.io.Writer;

/**
 * OiixIniObject is an abstract class which every
 * object composing an OiixIniFile will extend.
 * Every OiixIniObject instance will write out itself by subclass specific toString().
 * OiixIniFile#writeFile(), which saves the file, needs no knowledge
 * about subclass specific details.
 */
public abstract class OiixIniObject {
	
  /** Line separator. */
  public final static String NEW_LINE = System.getProperty( "line.separator" );
  
  /**
   * Each line has a line number associated with it for a more
   * understandable error handling.
   */
  private int m_startLineNumber;

  public OiixIniObject() {
    // -1 marks an object that was not read from a file.
    m_startLineNumber = -1;
  }
  
  /**
   * Gets the starting line number of this object
   */
  public int getStartLineNumber() {
    return m_startLineNumber;
  }
  
  /**
   * Sets the starting line number of this object
   */
  public void setStartLineNumber( int startLineNumber ) {
    m_startLineNumber = startLineNumber;
  }
  
  /**
   * Writes the text of this object, as returned by toString(), to
   * <code>writer</code>, appending <code>NEW_LINE</code> if the text
   * does not already end with one.
   */
  public void write( Writer writer ) throws IOException {
    String content = toString();
    // Every item ends with a separator, so items can be written back to back. Text already ending
    // in one is not doubled.
    if ( !content.endsWith( NEW_LINE ) ) {
      // All objects inside an INI file should have a trailing new line
      content += NEW_LINE;
    }
    writer.write( content );
  }
}
