/*
 * Wraps another ErrorReporter, counts errors and warnings as they pass through, and stops
 * forwarding errors once the limit is reached by throwing TooManyErrorsException. close sends one
 * summary line with the counts and then closes the wrapped reporter. The closed flag makes sure
 * this happens only once.
 */
package oracle.aurora.compiler;

/* This is a filtering ErrorReporter which counts messages and
throws TooManyErrorsException when the error limit is reached. */
public class CountingErrorReporter implements ErrorReporter {
  
  ErrorReporter far;
  int errorCount;
  int warningCount;
  int limit;
  MessageGetter msgs;
  boolean closed;

  public CountingErrorReporter (ErrorReporter far, 
                                int limit,
                                MessageGetter msgs)
  {
    this.errorCount = 0;
    this.warningCount = 0;
    this.far = far;
    this.limit = limit;
    this.msgs = msgs;
    closed = false;
  }

  public void close() {
    if ( ! closed ) {
      try {
        String warnMsg = "";
        String errMsg = "";
        String sep = "";
        if ( warningCount > 0 ) {
          warnMsg = msgs.getText("main.warnings", warningCount);
        }
        if ( errorCount > 0 ) {
          errMsg = msgs.getText("main.errors", errorCount);
        }
        // With 2 errors and 1 warning the summary is errMsg + ", " + warnMsg. When only one kind
        // is present the separator stays empty.
        if ( errorCount > 0 && warningCount > 0 ) {
          sep = ", ";
        }
        if ( errorCount > 0 || warningCount > 0 ) {
          far.report(ErrorPosition.none(), InfoLevel, errMsg+sep+warnMsg);
        }
      } catch ( TooManyErrorsException exc ) {
      }
      far.close();
    }
    closed = true;
  }

  public void report(ErrorPosition errorPosition,
                      int level,
                      String msg)
    throws TooManyErrorsException
  {
    /*We count errors and warnings, and when errors reach
      the specified count, we write a message and then abort. */
    if ( level == ErrorLevel ) {
      ++errorCount;
    } else if ( level == WarnLevel ) {
      ++warningCount;
    }
    // With limit 3, the third error first sends the too-many-errors notice and then throws before
    // it is forwarded itself. Every later error throws as well.
    if ( errorCount == limit ) {
      far.report(ErrorPosition.none(),
                 ErrorReporter.ErrorLevel,
                 msgs.getText( "too.many.errors", limit ));
    }
    if (level == ErrorLevel && errorCount >= limit)
      throw new TooManyErrorsException();
    far.report( errorPosition, level, msg );
  }

}
