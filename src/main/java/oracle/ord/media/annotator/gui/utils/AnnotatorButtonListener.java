/*
 * Callback interface for code that reacts when an AnnotatorButton is pressed.
 */
package oracle.ord.media.annotator.gui.utils;

/**
 * Told when an AnnotatorButton is pressed.
 */
public interface AnnotatorButtonListener
{
	public void buttonPressed();
}
