/*
 * Declares no members, so implementing it adds nothing to a class.
 */
package oracle.ord.media.annotator.gui.utils;

public interface AnnotatorGUIConstants
{
}
