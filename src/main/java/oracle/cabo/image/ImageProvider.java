package oracle.cabo.image;

/**
 * Gives generated images.
 */
public interface ImageProvider
{
  /**
   * Returns the image of the type namespaceURI/name for request, or
   * null when it cannot be had.
   */
  public ImageProviderResponse getImage(ImageContext context,
                                        String namespaceURI,
                                        String name,
                                        ImageProviderRequest request)
    throws UnsupportedImageTypeException;
}
