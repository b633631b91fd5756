// Stand-in for oracle.bali.ewt.help.HelpUnavailableException of the Swing toolkit.
package oracle.bali.ewt.help;

public class HelpUnavailableException extends Exception
{
  public HelpUnavailableException() {}

  public HelpUnavailableException(String message) { super(message); }
}
