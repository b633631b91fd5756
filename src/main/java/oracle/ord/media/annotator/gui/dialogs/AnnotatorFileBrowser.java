/*
 * Contract for dialog panels that pick one entry of an AnnotatorFileList: init sets the panel up
 * from a list and a type name, writeToFileList stores the choice, and getSelectedItem returns it.
 */
package oracle.ord.media.annotator.gui.dialogs;

import oracle.ord.media.annotator.gui.utils.AnnotatorFileList;

/**
 * A dialog panel choosing an item of a file list.
 */
public interface AnnotatorFileBrowser
{
    public void init(AnnotatorFileList afl, String szTypeName);

    /** Drops entries added while the dialog was shown before. */
    public void removeAdditions();

    /** Stores the choice in the file list. */
    public void writeToFileList(AnnotatorFileList afl);

    public String getSelectedItem();
}
