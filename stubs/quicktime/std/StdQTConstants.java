// Stand-in for QuickTime for Java: quicktime.std.StdQTConstants, the constants the annotator uses.
package quicktime.std;

public interface StdQTConstants
{
  int newMovieActive = 1;
  int kJPEGCodecType = 0x6a706567; // 'jpeg'
}
