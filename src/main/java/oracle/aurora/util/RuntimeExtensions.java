package oracle.aurora.util;

/**
 * Per-VM sizes of primitive types, references and object headers. One subclass instance is chosen
 * by getExtensions.
 */
public abstract class RuntimeExtensions {

  // We cache the sizeof int, sizeof double etc. for speedy access.

  public final int byteSize;
  public final int booleanSize;
  public final int charSize;
  public final int shortSize;
  public final int intSize;
  public final int longSize;
  public final int floatSize;
  public final int doubleSize;
  public final int referenceSize;

  public final int classTypeOverhead;
  public final int arrayTypeOverhead;

  /**
   * Set on the first successful call to getExtensions and returned from then on.
   */
  private static RuntimeExtensions extensions;

  protected RuntimeExtensions(int byteSize, int booleanSize, int charSize,
			      int shortSize, int intSize, int longSize,
			      int floatSize, int doubleSize,
			      int referenceSize, int classTypeOverhead,
			      int arrayTypeOverhead) { 
    this.byteSize = byteSize;
    this.booleanSize = booleanSize;
    this.charSize = charSize;
    this.shortSize = shortSize;
    this.intSize = intSize;
    this.longSize = longSize;
    this.floatSize = floatSize;
    this.doubleSize = doubleSize;
    this.referenceSize = referenceSize;
    this.classTypeOverhead = classTypeOverhead;
    this.arrayTypeOverhead = arrayTypeOverhead;
  }

  /**
   * Chosen by the prefix of the java.vendor property.
   */
  public static RuntimeExtensions getExtensions() {
    if (extensions == null) {
      String vendor = System.getProperty("java.vendor");
      if (vendor.startsWith("Oracle Corporation")) {
	extensions = new AuroraRuntimeExtensions();
      } else {
        // Sun's and any other vendor's VM outside the server is a client JDK
        extensions = new JDKRuntimeExtensions();
      }
    }
    return extensions;
  }

}
