/*
 * Modal dialog that wraps a Swing chooser restricted to directories beneath a message label and
 * turns the user's choice into a directory to return. runDialog resets the result, points the
 * chooser at the start folder, then centres and shows the dialog. It blocks until the chooser's
 * action listener stores the approved file, or null, and hides the dialog. accept then decides
 * what to hand back, creating a missing directory only after setCreateAllowed(true). Title and
 * message come from a resource bundle when one is present.
 */
package oracle.ewt.dialog.directory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ResourceBundle;

import javax.swing.JFileChooser;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;

/**
 * Modal dialog choosing a directory (a Swing file chooser for directories inside); a
 * directory typed that does not exist is created when creation is allowed.
 */
public class DirectoryDialog extends BufferedDialog
{
  public DirectoryDialog(Frame parent)
  {
    this(parent, null);
  }

  public DirectoryDialog(Frame parent, String title)
  {
    super(parent, title != null ? title : _string("TITLE", "Directory Browse"), true);
    setLayout(new BorderLayout());
    _message = new LWLabel(_string("MESSAGE", "Choose a directory: "));
    add(_message, BorderLayout.NORTH);
    _chooser = new JFileChooser();
    _chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    _chooser.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // Any command other than approve, such as cancel, leaves null. Hiding the dialog is what
        // lets the blocked setVisible(true) in runDialog return.
        _result = JFileChooser.APPROVE_SELECTION.equals(e.getActionCommand()) ? _chooser.getSelectedFile() : null;
        setVisible(false);
      }
    });
    add(_chooser, BorderLayout.CENTER);
  }

  private static String _string(String key, String text)
  {
    try
    {
      // A missing bundle or key throws a runtime exception, so the built-in English text is used
      // instead.
      return ResourceBundle.getBundle("oracle.ewt.dialog.directory.resource.DirectoryDialogBundle").getString(key);
    }
    catch (RuntimeException e)
    {
      return text;
    }
  }

  public void setMessage(String message)
  {
    _message.setText(message);
  }

  public void setCreateAllowed(boolean b)
  {
    _createAllowed = b;
  }

  public boolean isCreateAllowed()
  {
    return _createAllowed;
  }

  public void setDrives(DirectoryDrive[] drives)
  {
    _drives = drives;
  }

  public DirectoryDrive[] getDrives()
  {
    return _drives;
  }

  public void setCenterOver(Component c)
  {
    _centerOver = c;
  }

  /**
   * Shows the dialog starting at start; returns the chosen directory or null when cancelled.
   * A chosen directory that does not exist is created if allowed, else null is returned.
   */
  public File runDialog(File start)
  {
    // Cleared first so a choice from an earlier run is never returned again.
    _result = null;
    if (start != null)
      _chooser.setCurrentDirectory(start);
    pack();
    // Centres over the component from setCenterOver, else over the owner frame.
    WindowUtils.centerWindow(this, _centerOver != null ? _centerOver : getOwner());
    setVisible(true);
    return accept(_result);
  }

  /** The directory to return for a choice: existing, or created when allowed. */
  File accept(File f)
  {
    if (f == null || f.isDirectory())
      return f;
    // A path that exists but is not a directory, such as a plain file, is rejected, and so is a
    // missing one when creation is off.
    if (f.exists() || !_createAllowed)
      return null;
    // mkdirs also creates missing parents; if it fails, null is returned just as for a cancel.
    return f.mkdirs() ? f : null;
  }

  private LWLabel _message;
  private JFileChooser _chooser;
  private boolean _createAllowed;
  private DirectoryDrive[] _drives;
  private Component _centerOver;
  private File _result;
}
