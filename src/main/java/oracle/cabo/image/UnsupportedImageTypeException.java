/*
 * Thrown by FileSystemImageCache with the namespace and name as its message.
 */
package oracle.cabo.image;

/**
 * Thrown for a request of an image type no provider knows.
 */
public class UnsupportedImageTypeException extends Exception
{
  public UnsupportedImageTypeException(String message)
  {
    super(message);
  }
}
