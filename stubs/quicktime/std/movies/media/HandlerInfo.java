// Stand-in for QuickTime for Java: the media handler description of a Media (subType: 'vide',
// 'soun', 'text', ...).
package quicktime.std.movies.media;

public class HandlerInfo
{
  public final int subType;

  HandlerInfo(int subType) { this.subType = subType; }
}
