package oracle.aurora.compiler;

/* This class identifies a position in a particular source file,
defined by a line number and a character position within that line.
Lines and columns are numbered starting with one.
*/ 
public abstract class ErrorPosition {
  
  /* Say where we are on the current line, where the first character
  is numbered one. */
  public int getColumn () { return -1; }
  
  /* Describe our position for human readers. */
  public String getIdentification() { return null; }
  
  /* Return the line number we are on. */
  public int getLine() { return -1; }
  
  /* Return the line which caused this problem, if such exists. */
  public String getLineString() { return null; }
  
  /* Return the external entity which caused this problem, if such exists. */
  public ExternalEntity getSource() { return null; }
  
  /* This method is for implementations which don't keep line and column.
  */ 
  public int getAbsolute() { return -1; }
  
  /* Return a do-nothing ErrorPosition. */
  public static ErrorPosition none() {
    // Every accessor keeps its default: -1 for line, column and absolute position, and null for
    // the strings and the source. Callers must treat these as unknown.
    return new ErrorPosition() {
    };
  }
}
