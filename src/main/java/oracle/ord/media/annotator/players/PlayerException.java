/*
 * Player failure, with a message and optionally the underlying cause.
 */
package oracle.ord.media.annotator.players;

public class PlayerException extends oracle.ord.media.annotator.AnnotatorException
{
  public PlayerException(String s) { super(s); }
  public PlayerException(String s, Exception e) { super(s, e); }
}
