/*
 * Callback receiving each console message as a string.
 */
package oracle.ord.media.annotator.listeners;

/**
 * Receives the console output of the annotator's Status.
 */
public interface OutputListener
{
  public void ConsoleOutput(String szMsg);
}
