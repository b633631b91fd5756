/*
 * What a provider returns for a drawn image; FileSystemImageCache gives the file name as the URI
 * and map areas only for tab bars.
 */
package oracle.cabo.image;

import oracle.bali.share.collection.ImmutableArray;

/**
 * A generated image: its URI (relative to the image cache) and size.
 */
public interface ImageProviderResponse
{
  public static final int UNKNOWN_SIZE = -1;

  public String getImageURI();

  /** The width, or UNKNOWN_SIZE */
  public int getWidth();

  /** The height, or UNKNOWN_SIZE */
  public int getHeight();

  /** The MapAreas of an image map, or null */
  public ImmutableArray getMapAreas();
}
