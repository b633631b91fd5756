// Stand-in for QuickTime for Java: quicktime.QTException, the error of every QuickTime call.
package quicktime;

public class QTException extends Exception
{
  public QTException(String msg) { super(msg); }
}
