// Stand-in for QuickTime for Java: quicktime.std.movies.media.DataRef, a reference to movie data
// by URL.
package quicktime.std.movies.media;

import quicktime.QTException;

public class DataRef
{
  private final String url;

  public DataRef(String url) throws QTException { this.url = url; }

  public String getURL() { return url; }
}
