/*
 * Serves generated GIFs from one directory per absolute path, shared through a static table.
 * getImage checks the type, names the file by type name and request hash, and returns the response
 * it remembered while that file still exists; otherwise it draws the image with _drawTabs or
 * _drawIcon, writes it unless the file is already there, and remembers the new response. Drawing
 * happens outside any lock; only the existence check and the write run synchronized on the cache.
 */
package oracle.cabo.image.cache;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.Vector;

import javax.imageio.ImageIO;

import oracle.bali.share.collection.ImmutableArray;
import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;
import oracle.cabo.image.ImageProvider;
import oracle.cabo.image.ImageProviderRequest;
import oracle.cabo.image.ImageProviderResponse;
import oracle.cabo.image.UnsupportedImageTypeException;
import oracle.cabo.image.io.InputStreamProvider;
import oracle.cabo.image.util.MapArea;
import oracle.cabo.image.util.Tab;
import oracle.cabo.style.util.FontProxy;

/**
 * ImageProvider keeping its images as files in one directory, shared by
 * directory. Each request is drawn once, in its plainest form, into a GIF
 * named after the request: a tab bar as its tabs' texts on plain boxes (with
 * an image map area per tab), an icon or button as its source image (a plain
 * box when it has none).
 */
public class FileSystemImageCache implements ImageProvider
{
  /**
   * The cache of an absolute directory, which is created if need be.
   */
  public static synchronized ImageProvider getSharedCache(String directory)
  {
    File dir = new File(directory);
    // Relative paths are refused; the File is the table key, so equal absolute paths share one
    // cache.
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
    // A context without a type manager skips the check, so any name is drawn; every name other
    // than tabBar is drawn as an icon.
    if ((context.getImageTypeManager() != null) &&
        !context.getImageTypeManager().isImageType(namespaceURI, name))
      throw new UnsupportedImageTypeException(namespaceURI + " " + name);

    // For name "tabBar" and hash 255 the file is tabBar-ff.gif; negative hashes print unsigned, -1
    // as ffffffff.
    String fileName = name + "-" + Integer.toHexString(request.hashCode()) + ".gif";
    File file = new File(_directory, fileName);
    ImageProviderResponse drawn = (ImageProviderResponse)_responses.get(fileName);
    // If the file was deleted since, the image is drawn and written again.
    if (drawn != null && file.exists())
      return drawn;
    Dictionary props = request.getRenderProperties();
    Vector areas = new Vector();
    BufferedImage image;
    try
    {
      image = "tabBar".equals(name) ? _drawTabs(props, areas) : _drawIcon(props);
      synchronized (this)
      {
        // An existing file, from another thread or an earlier cache over this directory, is kept;
        // the response still takes its size from the image just drawn.
        if (!file.exists())
        {
          _directory.mkdirs();
          ImageIO.write(image, "gif", file);
        }
      }
    }
    catch (IOException e)
    {
      context.getErrorLog().log("Could not write image " + file, e, 0);
      // A failed write is logged and gives null, which callers take as an image that can't be had.
      return null;
    }

    drawn = new Response(fileName, image.getWidth(), image.getHeight(),
                         areas.isEmpty() ? null : ImmutableArray.getImmutableArray(areas.toArray()));
    _responses.put(fileName, drawn);
    return drawn;
  }

  // The tabs side by side, each its text on a box; the selected one filled.
  private static BufferedImage _drawTabs(Dictionary props, Vector areas)
  {
    Tab[] tabs = (Tab[])props.get(ImageConstants.TABS_KEY);
    if (tabs == null)
      tabs = new Tab[0];
    Object selected = props.get(ImageConstants.SELECTED_KEY);
    FontProxy proxy = (FontProxy)props.get(ImageConstants.FONT_KEY);
    Font font = (proxy == null) ? new Font("Dialog", Font.PLAIN, 12) : proxy.getFont();
    Color fg = _color(props, ImageConstants.FOREGROUND_KEY, Color.black);
    Color bg = _color(props, ImageConstants.BACKGROUND_KEY, Color.white);

    FontMetrics metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics().getFontMetrics(font);
    // With a font 15 high, each tab is 23 high; texts 40 and 60 wide give tabs 48 and 68 wide at x
    // 0 and 48, and an image 116 wide.
    int height = metrics.getHeight() + 2 * _PAD;
    Rectangle[] bounds = new Rectangle[tabs.length];
    int x = 0;
    for (int i = 0; i < tabs.length; i++)
    {
      int width = metrics.stringWidth(String.valueOf(tabs[i].text)) + 2 * _PAD;
      bounds[i] = new Rectangle(x, 0, width, height);
      areas.addElement(new MapArea(bounds[i]));
      x += width;
    }

    // At least 1 wide, since a BufferedImage needs a positive size even with no tabs.
    BufferedImage image = new BufferedImage(Math.max(x, 1), height, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    g.setColor(bg);
    g.fillRect(0, 0, image.getWidth(), height);
    g.setFont(font);
    for (int i = 0; i < tabs.length; i++)
    {
      Rectangle r = bounds[i];
      // Only an Integer equal to the tab's index selects it; a missing or other value selects
      // none.
      boolean isSelected = (selected instanceof Integer) && ((Integer)selected).intValue() == i;
      g.setColor(fg);
      // Width and height less one keep the one-pixel outline inside the tab's own bounds, so
      // neighbouring tabs meet without overlap.
      if (isSelected)
        g.fillRect(r.x, r.y, r.width - 1, r.height - 1);
      else
        g.drawRect(r.x, r.y, r.width - 1, r.height - 1);
      // Selected text is drawn in the background color on the filled box; disabled tabs use gray.
      g.setColor(isSelected ? bg : (tabs[i].disabled ? Color.gray : fg));
      // The baseline sits one pad plus the ascent below the top, so the text starts one pad inside
      // the box.
      g.drawString(String.valueOf(tabs[i].text), r.x + _PAD, r.y + _PAD + metrics.getAscent());
    }
    g.dispose();
    return image;
  }

  // The source image on the background; a plain box when the source can't be read.
  private static BufferedImage _drawIcon(Dictionary props)
  {
    BufferedImage source = null;
    InputStreamProvider provider =
      (InputStreamProvider)props.get(ImageConstants.SOURCE_INPUT_STREAM_PROVIDER_KEY);
    if (provider != null)
    {
      try
      {
        InputStream in = provider.getInputStream();
        try
        {
          // ImageIO.read gives null when no reader knows the format, which, like a read failure,
          // leads to the plain 16x16 box.
          source = ImageIO.read(in);
        }
        finally
        {
          // Closed even when reading throws.
          in.close();
        }
      }
      catch (IOException e)
      {
      }
    }

    int size = 16;
    BufferedImage image = new BufferedImage((source == null) ? size : source.getWidth(),
                                            (source == null) ? size : source.getHeight(),
                                            BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    g.setColor(_color(props, ImageConstants.BACKGROUND_KEY, Color.white));
    g.fillRect(0, 0, image.getWidth(), image.getHeight());
    if (source != null)
      g.drawImage(source, 0, 0, null);
    else
    {
      g.setColor(_color(props, ImageConstants.FOREGROUND_KEY, Color.black));
      g.drawRect(0, 0, size - 1, size - 1);
    }
    g.dispose();
    return image;
  }

  private static Color _color(Dictionary props, String key, Color color)
  {
    Object o = props.get(key);
    // Anything but a Color, including null, gives the default.
    return (o instanceof Color) ? (Color)o : color;
  }

  private static class Response implements ImageProviderResponse
  {
    Response(String uri, int width, int height, ImmutableArray areas)
    {
      _uri = uri;
      _width = width;
      _height = height;
      _areas = areas;
    }

    public String getImageURI()
    {
      return _uri;
    }

    public int getWidth()
    {
      return _width;
    }

    public int getHeight()
    {
      return _height;
    }

    public ImmutableArray getMapAreas()
    {
      return _areas;
    }

    private String _uri;
    private int _width;
    private int _height;
    private ImmutableArray _areas;
  }

  private static final int _PAD = 4;

  private File _directory;
  // the images drawn by this cache, by file name, so each is drawn once
  private Hashtable _responses = new Hashtable();
  /**
   * One cache per directory File, guarded by getSharedCache's class lock.
   */
  private static Hashtable _sCaches = new Hashtable();
}
