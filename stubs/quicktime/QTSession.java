// Stand-in for QuickTime for Java: quicktime.QTSession. The stand-in's movie reader is plain Java,
// so the session needs no native library; it reports itself as QuickTime 6.0.
package quicktime;

public final class QTSession
{
  private static boolean initialized;

  private QTSession() {}

  /**
   * Only sets a flag, unlike QuickTime for Java, which starts native QuickTime here.
   */
  public static synchronized void open() throws QTException { initialized = true; }

  public static synchronized void close() { initialized = false; }

  public static synchronized boolean isInitialized() { return initialized; }

  public static int getQTMajorVersion() { return 6; }

  public static int getQTMinorVersion() { return 0; }
}
