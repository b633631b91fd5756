package oracle.cabo.image;

import java.util.Dictionary;

/**
 * A request for a generated image; equal requests give the same image.
 */
public interface ImageProviderRequest
{
  /**
   * The properties the image is drawn from.
   */
  public Dictionary getRenderProperties();
}
