/*
 * A request key for a colorized icon whose equality and hash cover source, direction and the color
 * scheme's name, so equal keys name the same cached file.
 */
package oracle.cabo.image.cache;

import java.util.Dictionary;
import java.util.Hashtable;

import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;
import oracle.cabo.image.ImageProviderRequest;

/**
 * Request of an icon colorized to the color scheme: its source and
 * reading direction.
 */
public class ColorizedIconKey implements ImageProviderRequest
{
  public ColorizedIconKey(ImageContext context, String source, int direction)
  {
    _source = source;
    _direction = direction;
    // Only the scheme's name is kept, read once here; it takes part in equality but not in the
    // render properties.
    _scheme = (context.getColorScheme() == null)
              ? null : context.getColorScheme().getName();
  }

  public String getSource()
  {
    return _source;
  }

  public int getDirection()
  {
    return _direction;
  }

  public Dictionary getRenderProperties()
  {
    Hashtable d = new Hashtable();
    // A Hashtable can't hold null, so a null source is left out.
    if (_source != null)
      d.put(ImageConstants.SOURCE_KEY, _source);
    d.put(ImageConstants.DIRECTION_KEY, Integer.valueOf(_direction));
    return d;
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof ColorizedIconKey))
      return false;
    ColorizedIconKey key = (ColorizedIconKey)o;
    // String.valueOf lets two null sources or two null schemes compare equal.
    return (_direction == key._direction) && String.valueOf(_source).equals(String.valueOf(key._source)) &&
           String.valueOf(_scheme).equals(String.valueOf(key._scheme));
  }

  public int hashCode()
  {
    return String.valueOf(_source).hashCode() ^ String.valueOf(_scheme).hashCode() ^ _direction;
  }

  private String _source;
  private int    _direction;
  private String _scheme;
}
