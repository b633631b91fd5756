/*
 * Contract for samples that can render themselves as a Swing panel of a requested width and
 * height.
 */
package oracle.ord.media.annotator.annotations;

import javax.swing.JPanel;

/**
 * A sample annotation that can be shown (as a video frame).
 */
public interface ViewableSampleInterface
{
	public JPanel getSample(int width, int height);
}
