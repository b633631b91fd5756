/*
 * Describes one global button image to render and also serves as its cache key. The constructor
 * captures the source name, colors, disabled and selected flags and a stream provider.
 * getRenderProperties turns these into the property table the renderer reads. equals and hashCode
 * both go through toString, which leaves out the provider, so two requests with the same source,
 * colors and flags share one cache entry whatever their provider.
 */
package oracle.cabo.image.cache;

import java.awt.Color;
import java.util.Dictionary;
import java.util.Hashtable;

import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;
import oracle.cabo.image.ImageProviderRequest;
import oracle.cabo.image.io.InputStreamProvider;

/**
 * Request of a global button icon drawn from a source image in the given
 * colors and state.
 */
public class GlobalButtonKey implements ImageProviderRequest
{
  public GlobalButtonKey(ImageContext context, String source, Color foreground,
                         Color background, boolean disabled, boolean selected,
                         InputStreamProvider sourceProvider)
  {
    _source = source;
    _foreground = foreground;
    _background = background;
    _disabled = disabled;
    _selected = selected;
    _sourceProvider = sourceProvider;
  }

  /**
   * The provider of the source image; subclasses resolve sources of their own.
   */
  protected InputStreamProvider getInputStreamProvider(String source)
  {
    // Ignores source and always returns the provider given to the constructor, which may be null.
    return _sourceProvider;
  }

  public Dictionary getRenderProperties()
  {
    // Null fields are left out rather than stored because Hashtable rejects null values; the two
    // flags are always present.
    Hashtable d = new Hashtable();
    if (_source != null)
      d.put(ImageConstants.SOURCE_KEY, _source);
    if (_foreground != null)
      d.put(ImageConstants.FOREGROUND_KEY, _foreground);
    if (_background != null)
      d.put(ImageConstants.BACKGROUND_KEY, _background);
    d.put(ImageConstants.DISABLED_KEY, Boolean.valueOf(_disabled));
    d.put(ImageConstants.SELECTED_KEY, Boolean.valueOf(_selected));
    InputStreamProvider provider = getInputStreamProvider(_source);
    if (provider != null)
      d.put(ImageConstants.SOURCE_INPUT_STREAM_PROVIDER_KEY, provider);
    return d;
  }

  public boolean equals(Object o)
  {
    return (o instanceof GlobalButtonKey) && toString().equals(o.toString());
  }

  public int hashCode()
  {
    return toString().hashCode();
  }

  public String toString()
  {
    // For example, source "ok.gif" with no colors, enabled and selected, gives
    // "ok.gif,null,null,false,true".
    return _source + "," + _foreground + "," + _background + "," + _disabled + "," + _selected;
  }

  private String              _source;
  private Color               _foreground;
  private Color               _background;
  private boolean             _disabled;
  private boolean             _selected;
  private InputStreamProvider _sourceProvider;
}
