/*
 * Adds a file browser panel to the center of a database dialog and passes each bookmark,
 * selection, directory and file-list call straight to it. Callers can then treat this dialog as
 * the browser itself.
 */
package oracle.ord.media.annotator.gui.dialogs;

import java.awt.BorderLayout;
import java.io.IOException;
import java.util.Vector;

import oracle.ord.media.annotator.gui.AnnotatorGUIModel;
import oracle.ord.media.annotator.gui.utils.AnnotatorFileList;

public class AnnotatorUploadDialog extends AnnotatorDBDialog
{
  ////////////////////////////////////////////////////////////////////////
  // Constructor
  ////////////////////////////////////////////////////////////////////////

  public AnnotatorUploadDialog(AnnotatorGUIModel model)
  {
    super(model);
  }

  ////////////////////////////////////////////////////////////////////////
  // Methods
  ////////////////////////////////////////////////////////////////////////

  /** See super.
    */
  protected void initPrivate(AnnotatorFileList config, String sTitle)
  {
    super.initPrivate(config, sTitle);
    // The browser is added only after the superclass setup has run.
    add(m_afb, BorderLayout.CENTER);
  }
  
  public void augmentBookmarks(Vector vctBookmarks)
  {
    m_afb.augmentBookmarks(vctBookmarks);
  }
  
  /** Removes all additions of the file browser.
    */
  public void removeAdditions()
  {
    m_afb.removeAdditions();
  }
  
  public String getSelectedItem()
  {
    return m_afb.getSelectedItem();
  }
  
  public String getChosenDir() throws IOException
  {
    return m_afb.getChosenDir();
  }
  
  /**
   * Bookmarks, default directory and selected file all come from the browser. None of this
   * dialog's own fields are written to the list.
   */
  public void writeToFileList(AnnotatorFileList files)
  {
    m_afb.writeToFileList(files);
  }
}
