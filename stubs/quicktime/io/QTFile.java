// Stand-in for QuickTime for Java: quicktime.io.QTFile, a file known to QuickTime.
package quicktime.io;

import java.io.File;

public class QTFile extends File
{
  public QTFile(String path) { super(path); }
}
