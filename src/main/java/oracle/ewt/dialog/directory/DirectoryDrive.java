/*
 * Pair of a root path and an optional display label; toString shows the label, or the root when
 * the label is null, so drive lists read well.
 */
package oracle.ewt.dialog.directory;

import java.io.File;

/**
 * A drive (root) offered by the directory dialog: its root path and label.
 */
public class DirectoryDrive
{
  public DirectoryDrive(String root, String label)
  {
    _root = root;
    _label = label;
  }

  public String getRoot()
  {
    return _root;
  }

  public File getRootFile()
  {
    return new File(_root);
  }

  public String getLabel()
  {
    return _label;
  }

  public String toString()
  {
    return (_label != null) ? _label : _root;
  }

  private String _root, _label;
}
