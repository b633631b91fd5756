package oracle.cabo.image.cache;

import java.awt.image.BufferedImage;
import java.awt.image.IndexColorModel;
import java.io.File;
import java.io.IOException;
import java.util.Hashtable;

import javax.imageio.ImageIO;

import oracle.bali.share.collection.ImmutableArray;
import oracle.cabo.image.ImageContext;
import oracle.cabo.image.ImageProvider;
import oracle.cabo.image.ImageProviderRequest;
import oracle.cabo.image.ImageProviderResponse;
import oracle.cabo.image.UnsupportedImageTypeException;

/**
 * ImageProvider keeping its images as files in one directory, shared by
 * directory. No image is drawn here: each request gets a blank (transparent)
 * GIF placeholder named after the request, written once.
 */
public class FileSystemImageCache implements ImageProvider
{
  /**
   * The cache of an absolute directory, which is created if need be.
   */
  public static synchronized ImageProvider getSharedCache(String directory)
  {
    File dir = new File(directory);
    if (!dir.isAbsolute())
      throw new IllegalArgumentException("Image cache directory must be absolute: " + directory);

    ImageProvider cache = (ImageProvider)_sCaches.get(dir);
    if (cache == null)
    {
      cache = new FileSystemImageCache(dir);
      _sCaches.put(dir, cache);
    }

    return cache;
  }

  private FileSystemImageCache(File directory)
  {
    _directory = directory;
  }

  public ImageProviderResponse getImage(ImageContext context,
                                        String namespaceURI,
                                        String name,
                                        ImageProviderRequest request)
    throws UnsupportedImageTypeException
  {
    if ((context.getImageTypeManager() != null) &&
        !context.getImageTypeManager().isImageType(namespaceURI, name))
      throw new UnsupportedImageTypeException(namespaceURI + " " + name);

    String fileName = name + "-" + Integer.toHexString(request.hashCode()) + ".gif";
    File file = new File(_directory, fileName);
    try
    {
      synchronized (this)
      {
        if (!file.exists())
        {
          _directory.mkdirs();
          ImageIO.write(_blankImage(), "gif", file);
        }
      }
    }
    catch (IOException e)
    {
      context.getErrorLog().log("Could not write image " + file, e, 0);
      return null;
    }

    return new Response(fileName);
  }

  private static BufferedImage _blankImage()
  {
    byte[] zero = new byte[]{0, 0};
    IndexColorModel model = new IndexColorModel(1, 2, zero, zero, zero, 0);
    return new BufferedImage(1, 1, BufferedImage.TYPE_BYTE_BINARY, model);
  }

  private static class Response implements ImageProviderResponse
  {
    Response(String uri)
    {
      _uri = uri;
    }

    public String getImageURI()
    {
      return _uri;
    }

    public int getWidth()
    {
      return UNKNOWN_SIZE;
    }

    public int getHeight()
    {
      return UNKNOWN_SIZE;
    }

    public ImmutableArray getMapAreas()
    {
      return null;
    }

    private String _uri;
  }

  private File _directory;
  private static Hashtable _sCaches = new Hashtable();
}
