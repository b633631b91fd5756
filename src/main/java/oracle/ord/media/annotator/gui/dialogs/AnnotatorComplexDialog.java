/*
 * Base for dialog panels that wrap a simple file browser alongside extra controls. init titles the
 * browser first and only then hands the subclass its auxiliary title, so a subclass can rely on
 * the browser being ready inside initPrivate. The abstract methods are hooks that the dialog
 * factory calls around showing the panel.
 */
package oracle.ord.media.annotator.gui.dialogs;

import java.io.IOException;
import java.util.Vector;

import javax.swing.JPanel;

import oracle.ord.media.annotator.gui.utils.AnnotatorFileList;

public abstract class AnnotatorComplexDialog extends JPanel
                                             implements AnnotatorFileBrowser
{
    protected AnnotatorSimpleDialog m_afb;

    public AnnotatorComplexDialog()
    {
        m_afb = new AnnotatorSimpleDialog();
    }

    /**
     * Both titles start with the type name: for a new-annotation dialog with type "Image", the
     * browser gets "Image by specifying a source" and initPrivate receives "Image of type".
     */
    public void init(AnnotatorFileList afl, String szTypeName)
    {
        m_afb.init(afl, szTypeName + " " + getFileBrowserSuffix());
        String szAuxSuffix = getAuxiliarySuffix();
        initPrivate(afl, szTypeName + " " + szAuxSuffix);
    }

    protected abstract String getFileBrowserSuffix();

    protected abstract String getAuxiliarySuffix();

    public abstract void markGUIState();

    protected abstract void initPrivate(AnnotatorFileList afl,
                                        String            szAuxSuffix);

    public abstract void augmentBookmarks(Vector vtBookmarks);

    public abstract void removeAdditions();

    public abstract void writeToFileList(AnnotatorFileList afl);

    public abstract String getSelectedItem();

    public abstract String getChosenDir() throws IOException;
}
