package oracle.aurora.compiler;

/**
 * Levels rise with severity, from InfoLevel 0 to AbortLevel 3. CountingErrorReporter counts only
 * ErrorLevel and WarnLevel, and throws only for ErrorLevel.
 */
public interface ErrorReporter {
  
  /* This absolutely ends the compilation, it will refuse to let us
  report another error.  */
  public static final int AbortLevel = 3;
  
  /* We want to report a serious error, but keep going if we can.
  Compilation fails, but we should report on other errors.  */
  public static final int ErrorLevel = 2;
  
  /* This is just some help for user.  */
  public static final int InfoLevel = 0;
  
  /* We want the user to know about a non-serious error, but for in fact
  we succeeded. */
  public static final int WarnLevel = 1;
  
  /* We are done and have noted all errors, so wrap things up. */
  public void close();
  
  /* Report a message at the given position and level.
  */ 
  public void report(ErrorPosition errorPosition,
  int level,
  String msg) 
  throws TooManyErrorsException ;
}
