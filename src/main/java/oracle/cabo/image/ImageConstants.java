/*
 * String keys and a namespace shared by image requests, the type manager and the providers.
 */
package oracle.cabo.image;

/**
 * Names shared by image requests and providers.
 */
public interface ImageConstants
{
  /**
   * ImageTypeManager's default types are registered under this namespace.
   */
  public static final String TECATE_NAMESPACE =
    "http://bali.us.oracle.com/cabo/tecate";

  /** Rendering property holding the ImageProvider */
  public static final String IMAGE_PROVIDER_PROPERTY = "imageProvider";

  /** Render property: InputStreamProvider of the source image */
  public static final String SOURCE_INPUT_STREAM_PROVIDER_KEY = "sourceInputStreamProvider";

  /** Render properties of the requests */
  public static final String SOURCE_KEY         = "source";
  public static final String DIRECTION_KEY      = "direction";
  /**
   * FileSystemImageCache reads a Color under FOREGROUND_KEY and BACKGROUND_KEY, a Tab array under
   * TABS_KEY, an Integer tab index under SELECTED_KEY and a FontProxy under FONT_KEY; a color or
   * selection of another type falls back to its default.
   */
  public static final String FOREGROUND_KEY     = "foreground";
  public static final String BACKGROUND_KEY     = "background";
  public static final String DISABLED_KEY       = "disabled";
  public static final String SELECTED_KEY       = "selected";
  public static final String TABS_KEY           = "tabs";
  public static final String FONT_KEY           = "font";
  public static final String TEXT_ANTIALIAS_KEY = "antialias";
}
