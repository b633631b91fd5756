/*
 * Single-method contract for starting playback of an annotation's media.
 */
package oracle.ord.media.annotator.players;

import oracle.ord.media.annotator.annotations.Annotation;

/**
 * Plays the media of an annotation.
 */
public interface Player
{
  public void play(Annotation ann) throws PlayerException;
}
