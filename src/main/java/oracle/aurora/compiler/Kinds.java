/*
 * Five distinct integer codes, 0 to 4, naming entity kinds such as source and class file.
 */
package oracle.aurora.compiler;

public interface Kinds {
  public final static int SOURCE = 0;
  public final static int CLASSFILE = 1;
  public final static int RESOURCE = 2;
  public final static int BINARY = 3;
  public final static int TEXT = 4;
}
