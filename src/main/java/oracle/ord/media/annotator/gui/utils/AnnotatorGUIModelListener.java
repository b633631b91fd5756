/*
 * Callback interface that receives each AnnotatorGUIModelEvent of the GUI model.
 */
package oracle.ord.media.annotator.gui.utils;

/**
 * Told of every change of the annotator's GUI model.
 */
public interface AnnotatorGUIModelListener
{
	public void notify(AnnotatorGUIModelEvent e);
}
