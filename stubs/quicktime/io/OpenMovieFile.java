// Stand-in for QuickTime for Java: quicktime.io.OpenMovieFile, a movie file opened for reading.
package quicktime.io;

import quicktime.QTException;

public final class OpenMovieFile
{
  private final QTFile file;

  private OpenMovieFile(QTFile file) { this.file = file; }

  public static OpenMovieFile asRead(QTFile file) throws QTException
  {
    if (!file.canRead())
      throw new QTException("Cannot open movie file " + file);
    return new OpenMovieFile(file);
  }

  public QTFile getFile() { return file; }
}
