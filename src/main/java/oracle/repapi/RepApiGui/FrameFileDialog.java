/*
 * Lets the user pick a file to load and writes its full path into a given TextField. All of the
 * work happens in the constructor, which blocks on the modal dialog and then disposes it.
 */
package oracle.repapi.RepApiGui;

import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.TextField;

public class FrameFileDialog 
extends FileDialog 
{
  private TextField  m_tf;
  private String     m_file;

  public FrameFileDialog(Frame frame, TextField tf)
  {
    super(frame, "File Dialog", FileDialog.LOAD);
    m_tf = tf;

    show();
    m_file = getFile();
    // A null file name means the user cancelled; the text field is left unchanged.
    if (m_file == null) 
    {
      dispose();
      return;
    }

    m_file = 
      new StringBuffer(String.valueOf(getDirectory())).append(m_file).toString();
    m_tf.setText(m_file);

    dispose();
  }
}
