package oracle.cabo.ui.laf.browser;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Dictionary;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.bali.share.collection.ArrayMap;
import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;
import oracle.cabo.image.ImageProvider;
import oracle.cabo.image.ImageProviderResponse;
import oracle.cabo.image.UnsupportedImageTypeException;
import oracle.cabo.image.cache.ColorizedIconKey;
import oracle.cabo.image.io.InputStreamProvider;
import oracle.cabo.image.io.ResourceInputStreamProvider;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.style.Style;
import oracle.cabo.style.format.CSSStyleFormat;
import oracle.cabo.style.format.StyleFormatException;
import oracle.cabo.ui.ElementRenderer;
import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLAFUtils;
import oracle.cabo.ui.laf.base.TextRenderer;

/**
 * Base class for BLAF renderers.
 *
 * <p>BLAFRenderer encapsulates a lot of the common tasks in rendering
 * common UI elements in the Oracle Browser Look &amp; Feel.
 * This includes things like emitting colorized icons, transparent
 * spacer GIF's, translated strings, and many other tasks.
 */
public class BLAFRenderer extends ElementRenderer
  implements BLAFConstants,
             UIConstants
{
  static protected final char NBSP_CHAR = 0x00A0;
  static protected final String NBSP_STRING = String.valueOf(NBSP_CHAR);

  /**
   * Name of the ResourceBundle class associated with the BLAFRenderer.
   */
  private static final String _BUNDLE_CLASS =
    "oracle.cabo.ui.laf.browser.resource.BLAFBundle";

  /**
   * Property name to use to access base image URI
   */
  private static final String _BASE_IMAGE_URI_PROPERTY = "baseImageURI";
  /**
   * Property name to use to access the cache image URI
   */
  private static final String _CACHE_IMAGE_URI_PROPERTY = "cacheImageURI";

  /**
   * This shared Integer zero is used for the border, cellpadding and cellspacing attributes of
   * layout tables.
   */
  protected static final Object ZERO = new Integer(0);

  /**
   * A selectedIndex with this value means that no child is selected.
   */
  private static final Integer _UNSELECTED_INDEX = new Integer(-1);
  
  /**
   * Character to use when parsing URIs
   */
  private static final char _URI_DELIMITER = '/';

  /**
   * empty char array
   */
  private static final char[] _EMPTY_CHAR_ARRAY = new char[0];

  /**
   * URL key to use for javascript-based support.
   */
  private static final String _TRANSPARENT_URL_KEY =  "_t.gif";

  private static final String _GIF = ".gif";

  /**
   * Names of the blank placeholder images the renderers link under the base image URI, shipped
   * on the class path under oracle/cabo/images/.
   */
  private static final String[] _SHIPPED_IMAGES =
  {
    "t", "asort", "dsort", "checkdc", "checkdn", "checkrc", "checkrn", "radiodn", "radiods",
    "radiorn", "radiors", "confl", "error", "errorA", "errorl", "info", "infoA", "infol",
    "warning", "warningA", "warnl", "required", "tip", "qklkdown", "tsb", "tnavn", "tnavnd",
    "tnavp", "tnavpd", "tfold", "tline", "tleaf", "tleafb", "tleafbf", "tleaff", "tminus",
    "tminusa", "tminusaf", "tminusb", "tminusbf", "tminusf", "tminusr", "tminusrf", "tplus",
    "tplusa", "tplusaf", "tplusb", "tplusbf", "tplusf", "tplusr", "tplusrf"
  };

  /**
   * Index of icon for use with the date picker.
   */
  static final int DATE_PICKER_ICON = 0;

  /**
   * Index of icon for use with the error prompt.
   */
  static final int ERROR_ICON = DATE_PICKER_ICON + 1;

  /**
   * Index of icon for use with an error prompt linked to an anchor.
   */
  static final int ERROR_ANCHOR_ICON = ERROR_ICON + 1;

  /**
   * Index of icon for the start of the footer.
   */
  static final int FOOTER_START_ICON = ERROR_ANCHOR_ICON + 1;

  /**
   * Index of icon for the end of the footer.
   */
  static final int FOOTER_END_ICON = FOOTER_START_ICON + 1;

  /**
   * Index of icon for the middle of the footer.
   */
  static final int FOOTER_MIDDLE_ICON = FOOTER_END_ICON + 1;

  /**
   * Index of icon used as a separator in the global header.
   */
  static final int GLOBAL_HEADER_SEPARATOR_ICON = FOOTER_MIDDLE_ICON + 1;

  /**
   * Index of icon for the top start of the global header.
   */
  static final int GLOBAL_HEADER_TOP_START_ICON = 
    GLOBAL_HEADER_SEPARATOR_ICON + 1;

  /**
   * Index of icon for the top of the global header.
   */
  static final int GLOBAL_HEADER_TOP_ICON = GLOBAL_HEADER_TOP_START_ICON + 1;

  /**
   * Index of icon for the top end of the global header.
   */
  static final int GLOBAL_HEADER_TOP_END_ICON = 
    GLOBAL_HEADER_TOP_ICON + 1;

  /**
   * Index of icon for the bottom start of the global header.
   */
  static final int GLOBAL_HEADER_BOTTOM_START_ICON = 
    GLOBAL_HEADER_TOP_END_ICON + 1;

  /**
   * Index of icon for the bottom of the global header.
   */
  static final int GLOBAL_HEADER_BOTTOM_ICON = 
    GLOBAL_HEADER_BOTTOM_START_ICON + 1;

  /**
   * Index of icon for the bottom end of the global header.
   */
  static final int GLOBAL_HEADER_BOTTOM_END_ICON =
    GLOBAL_HEADER_BOTTOM_ICON + 1;

  /**
   * Index of icon used to render the bottom curve of the global header.
   */
  static final int GLOBAL_HEADER_CURVE_BOTTOM_ICON =
    GLOBAL_HEADER_BOTTOM_END_ICON + 1;

  /**
   * Index of icon used to render the top curve of the global header.
   */
  static final int GLOBAL_HEADER_CURVE_TOP_ICON =
    GLOBAL_HEADER_CURVE_BOTTOM_ICON + 1;


  /**
   * Index of icon for use with the info prompt.
   */
  static final int INFO_ICON = GLOBAL_HEADER_CURVE_TOP_ICON + 1;

  /**
   * Index of icon for use with an info prompt linked to an anchor.
   */
  static final int INFO_ANCHOR_ICON = INFO_ICON + 1;

  /**
   * Index of icon used for the next button
   */
  static final int NEXT_ICON = INFO_ANCHOR_ICON + 1;

  /**
   * Index of icon used for the next disabled button
   */
  static final int NEXT_DISABLED_ICON = NEXT_ICON + 1;

  /**
   * Index of icon used for the previous button
   */
  static final int PREVIOUS_ICON = NEXT_DISABLED_ICON + 1;

  /**
   * Index of icon used for the previous disabled button
   */
  static final int PREVIOUS_DISABLED_ICON = PREVIOUS_ICON + 1;

  /**
   * Index of the required icon.
   */
  static final int REQUIRED_ICON = PREVIOUS_DISABLED_ICON + 1;

  /**
   * A small separator image used in several components.
   */
  static final int SEPARATOR_ICON = REQUIRED_ICON + 1;

  /**
   * Index of icon for the side nav bottom cell.
   */
  static final int SIDE_NAV_BOTTOM_ICON = SEPARATOR_ICON + 1;

  /**
   * Index of icon for the side nav bottom start cell.
   */
  static final int SIDE_NAV_BOTTOM_START_ICON = SIDE_NAV_BOTTOM_ICON + 1;

  /**
   * Index of icon for the side nav bottom end cell.
   */
  static final int SIDE_NAV_BOTTOM_END_ICON = SIDE_NAV_BOTTOM_START_ICON + 1;

  /**
   * Index of icon for the side nav top start cell.
   */
  static final int SIDE_NAV_TOP_START_ICON = SIDE_NAV_BOTTOM_END_ICON + 1;

  /**
   * Index of icon for the side nav top end cell.
   */
  static final int SIDE_NAV_TOP_END_ICON = SIDE_NAV_TOP_START_ICON + 1;

  /**
   * Index of icon for the ski middle cell.
   */
  static final int SKI_MIDDLE_ICON = SIDE_NAV_TOP_END_ICON + 1;

  /**
   * Index of icon for the ski end cell.
   */
  static final int SKI_END_ICON = SKI_MIDDLE_ICON + 1;

  /**
   * Index of the icon used for table arcs
   */
  static final int TABLE_CURVE_BOTTOM_ICON = SKI_END_ICON + 1;

  /**
   * Index of the icon used for table arcs
   */
  static final int TABLE_CURVE_TOP_ICON = TABLE_CURVE_BOTTOM_ICON + 1;

  /**
   * The index of the icon used to render a tip.
   */
  static final int TIP_ICON = TABLE_CURVE_TOP_ICON + 1;

  /**
   * The index of the icon used to render a train join.
   */
  static final int TRAIN_JOIN_ICON = TIP_ICON + 1;

  /**
   * The index of the icon used to render the visited path between train stops.
   */
  static final int TRAIN_JOIN_VISITED_ICON = TRAIN_JOIN_ICON + 1;

  /**
   * Index of the start icon used to render a unvisited train stop.
   */
  static final int TRAIN_STATION_START_ICON = TRAIN_JOIN_VISITED_ICON + 1;

  /**
   * Index of the end icon used to render a unvisited train stop.
   */
  static final int TRAIN_STATION_END_ICON = TRAIN_STATION_START_ICON + 1;

  /**
   * Index of the start icon used to render the active train stop.
   */
  static final int TRAIN_STATION_ACTIVE_START_ICON =
    TRAIN_STATION_END_ICON + 1;

  /**
   * Index of the end icon used to render the active train stop.
   */
  static final int TRAIN_STATION_ACTIVE_END_ICON =
    TRAIN_STATION_ACTIVE_START_ICON + 1;

  /**
   * Index of the start icon used to render a visited train stop.
   */
  static final int TRAIN_STATION_VISITED_START_ICON =
    TRAIN_STATION_ACTIVE_END_ICON + 1;

  /**
   * Index of the end icon used to render a visited train stop.
   */
  static final int TRAIN_STATION_VISITED_END_ICON =
    TRAIN_STATION_VISITED_START_ICON + 1;

  /**
   * Index of icon for use with the warning prompt.
   */
  static final int WARNING_ICON = TRAIN_STATION_VISITED_END_ICON + 1;

  /**
   * Index of icon for use with a warning prompt linked to an anchor.
   */
  static final int WARNING_ANCHOR_ICON = WARNING_ICON + 1;

  /**
   * Icon for the top start corner of a light content container.
   */
  static final int CONTENT_CONTAINER_LIGHT_TOP_START =
    WARNING_ANCHOR_ICON + 1;

  /**
   * Icon for the top middle of a light content container.
   */
  static final int CONTENT_CONTAINER_LIGHT_TOP_MIDDLE =
    CONTENT_CONTAINER_LIGHT_TOP_START + 1;

  /**
   * Icon for the top end corner of a light content container.
   */
  static final int CONTENT_CONTAINER_LIGHT_TOP_END =
    CONTENT_CONTAINER_LIGHT_TOP_MIDDLE + 1;

  /**
   * Icon for the center start of a light content container.
   */
  static final int CONTENT_CONTAINER_LIGHT_CENTER_START =
    CONTENT_CONTAINER_LIGHT_TOP_END + 1;

  /**
   * Icon for the center end of a light content container.
   */
  static final int CONTENT_CONTAINER_LIGHT_CENTER_END =
    CONTENT_CONTAINER_LIGHT_CENTER_START + 1;

  /**
   * Icon for the bottom start corner of a light content container.
   */
  static final int CONTENT_CONTAINER_LIGHT_BOTTOM_START =
    CONTENT_CONTAINER_LIGHT_CENTER_END + 1;

  /**
   * Icon for the bottom middle of a light content container.
   */
  static final int CONTENT_CONTAINER_LIGHT_BOTTOM_MIDDLE =
    CONTENT_CONTAINER_LIGHT_BOTTOM_START + 1;

  /**
   * Icon for the bottom end corner of a light content container.
   */
  static final int CONTENT_CONTAINER_LIGHT_BOTTOM_END =
    CONTENT_CONTAINER_LIGHT_BOTTOM_MIDDLE + 1;

  /**
   * Icon for the top start corner of a medium content container.
   */
  static final int CONTENT_CONTAINER_MEDIUM_TOP_START =
    CONTENT_CONTAINER_LIGHT_BOTTOM_END + 1;

  /**
   * Icon for the top middle of a medium content container.
   */
  static final int CONTENT_CONTAINER_MEDIUM_TOP_MIDDLE =
    CONTENT_CONTAINER_MEDIUM_TOP_START + 1;

  /**
   * Icon for the top end corner of a medium content container.
   */
  static final int CONTENT_CONTAINER_MEDIUM_TOP_END =
    CONTENT_CONTAINER_MEDIUM_TOP_MIDDLE + 1;

  /**
   * Icon for the center start of a medium content container.
   */
  static final int CONTENT_CONTAINER_MEDIUM_CENTER_START =
    CONTENT_CONTAINER_MEDIUM_TOP_END + 1;

  /**
   * Icon for the center end of a medium content container.
   */
  static final int CONTENT_CONTAINER_MEDIUM_CENTER_END =
    CONTENT_CONTAINER_MEDIUM_CENTER_START + 1;

  /**
   * Icon for the bottom start corner of a medium content container.
   */
  static final int CONTENT_CONTAINER_MEDIUM_BOTTOM_START =
    CONTENT_CONTAINER_MEDIUM_CENTER_END + 1;

  /**
   * Icon for the bottom middle of a medium content container.
   */
  static final int CONTENT_CONTAINER_MEDIUM_BOTTOM_MIDDLE =
    CONTENT_CONTAINER_MEDIUM_BOTTOM_START + 1;

  /**
   * Icon for the bottom end corner of a medium content container.
   */
  static final int CONTENT_CONTAINER_MEDIUM_BOTTOM_END =
    CONTENT_CONTAINER_MEDIUM_BOTTOM_MIDDLE + 1;

  /**
   * Icon for the top start corner of a dark content container.
   */
  static final int CONTENT_CONTAINER_DARK_TOP_START =
    CONTENT_CONTAINER_MEDIUM_BOTTOM_END + 1;

  /**
   * Icon for the top middle of a dark content container.
   */
  static final int CONTENT_CONTAINER_DARK_TOP_MIDDLE =
    CONTENT_CONTAINER_DARK_TOP_START + 1;

  /**
   * Icon for the top end corner of a dark content container.
   */
  static final int CONTENT_CONTAINER_DARK_TOP_END =
    CONTENT_CONTAINER_DARK_TOP_MIDDLE + 1;

  /**
   * Icon for the center start of a dark content container.
   */
  static final int CONTENT_CONTAINER_DARK_CENTER_START =
    CONTENT_CONTAINER_DARK_TOP_END + 1;

  /**
   * Icon for the center end of a dark content container.
   */
  static final int CONTENT_CONTAINER_DARK_CENTER_END =
    CONTENT_CONTAINER_DARK_CENTER_START + 1;

  /**
   * Icon for the bottom start corner of a dark content container.
   */
  static final int CONTENT_CONTAINER_DARK_BOTTOM_START =
    CONTENT_CONTAINER_DARK_CENTER_END + 1;

  /**
   * Icon for the bottom middle of a dark content container.
   */
  static final int CONTENT_CONTAINER_DARK_BOTTOM_MIDDLE =
    CONTENT_CONTAINER_DARK_BOTTOM_START + 1;

  /**
   * Icon for the bottom end corner of a dark content container.
   */
  static final int CONTENT_CONTAINER_DARK_BOTTOM_END =
    CONTENT_CONTAINER_DARK_BOTTOM_MIDDLE + 1;

  /**
   * Index of icon for a message box top border.
   */
  static final int MESSAGE_BOX_TOP_START =
    CONTENT_CONTAINER_DARK_BOTTOM_END + 1;

  /**
   * Index of icon for a message box bottom border.
   */
  static final int MESSAGE_BOX_BOTTOM = MESSAGE_BOX_TOP_START + 1;

  /**
   * Index of the icon for a down quick link.
   */
  static final int QUICK_LINKS_DOWN = MESSAGE_BOX_BOTTOM + 1;

  /**
   * Index of the icon for an up quick link.
   */
  static final int QUICK_LINKS_UP = QUICK_LINKS_DOWN + 1;

  /**
   * Index of the icon for a list of values picker.
   */
  static final int LOV_ICON = QUICK_LINKS_UP + 1;

  /**
   * Index of the tab bar starting icon.
   */
  static final int TAB_BAR_START = LOV_ICON + 1;

  /**
   * Index of the tab bar ending icon.
   */
  static final int TAB_BAR_END = TAB_BAR_START + 1;

  /**
   * Index of the tab bar joining tab icon.
   */
  static final int TAB_BAR_JOIN = TAB_BAR_END + 1;

  /**
   * Index of the selected tab bar starting icon.
   */
  static final int TAB_BAR_SELECTED_START = TAB_BAR_JOIN + 1;

  /**
   * Index of the selected tab bar ending icon.
   */
  static final int TAB_BAR_SELECTED_END = TAB_BAR_SELECTED_START + 1;

  /**
   * Index of the selected tab bar joining tab icon at the start of a tab.
   */
  static final int TAB_BAR_SELECTED_JOIN_START = TAB_BAR_SELECTED_END + 1;

  /**
   * Index of the selected tab bar joining tab icon at the end of a tab.
   */
  static final int TAB_BAR_SELECTED_JOIN_END = TAB_BAR_SELECTED_JOIN_START + 1;

  /**
   * Names for all of the icons, each followed by a flag; a FALSE flag
   * keeps the icon left-to-right regardless of the reading direction.
   */
  private static final Object[] _ICON_NAMES =
  {
    "dp", Boolean.TRUE,
    "error", Boolean.TRUE,
    "errorA", Boolean.TRUE,
    "footl", Boolean.TRUE,
    "footr", Boolean.TRUE,
    "footm", Boolean.TRUE,
    "ghs", Boolean.TRUE,
    "ghtl", Boolean.TRUE,
    "ght", Boolean.TRUE,
    "ghtr", Boolean.TRUE,
    "ghbl", Boolean.TRUE,
    "ghb", Boolean.TRUE,
    "ghbr", Boolean.TRUE,
    "ghcb", Boolean.TRUE,
    "ghct", Boolean.TRUE,
    "info", Boolean.TRUE,
    "infoA", Boolean.TRUE,
    "tnavn", Boolean.TRUE,
    "tnavd", Boolean.TRUE,
    "tnavp", Boolean.TRUE,
    "tnavpd", Boolean.TRUE,
    "required", Boolean.TRUE,
    "separator", Boolean.TRUE,
    "snb", Boolean.TRUE,
    "snbl", Boolean.TRUE,
    "snbr", Boolean.TRUE,
    "sntl", Boolean.TRUE,
    "sntr", Boolean.TRUE,
    "skim", Boolean.TRUE,
    "skir", Boolean.TRUE,
    "tcbb", Boolean.TRUE,
    "tcbt", Boolean.TRUE,
    "tip", Boolean.TRUE,
    "truj", Boolean.TRUE,
    "trvj", Boolean.TRUE,
    "trusl", Boolean.TRUE,
    "trusr", Boolean.TRUE,
    "trasl", Boolean.TRUE,
    "trasr", Boolean.TRUE,
    "trvsl", Boolean.TRUE,
    "trvsr", Boolean.TRUE,
    "warning", Boolean.TRUE,
    "warningA", Boolean.TRUE,
    "ccltl", Boolean.TRUE,
    "ccltm", Boolean.TRUE,
    "ccltr", Boolean.TRUE,
    "cclcl", Boolean.TRUE,
    "cclcr", Boolean.TRUE,
    "cclbl", Boolean.TRUE,
    "cclbm", Boolean.TRUE,
    "cclbr", Boolean.TRUE,
    "ccmtl", Boolean.TRUE,
    "ccmtm", Boolean.TRUE,
    "ccmtr", Boolean.TRUE,
    "ccmcl", Boolean.TRUE,
    "ccmcr", Boolean.TRUE,
    "ccmbl", Boolean.TRUE,
    "ccmbm", Boolean.TRUE,
    "ccmbr", Boolean.TRUE,
    "ccdtl", Boolean.TRUE,
    "ccdtm", Boolean.TRUE,
    "ccdtr", Boolean.TRUE,
    "ccdcl", Boolean.TRUE,
    "ccdcr", Boolean.TRUE,
    "ccdbl", Boolean.TRUE,
    "ccdbm", Boolean.TRUE,
    "ccdbr", Boolean.TRUE,
    "mbtl", Boolean.TRUE,
    "mbb", Boolean.TRUE,
    "qklkdown", Boolean.TRUE,
    "qklkup", Boolean.TRUE,
    "lov", Boolean.TRUE,
    "tbs", Boolean.TRUE,
    "tbe", Boolean.TRUE,
    "tbj", Boolean.TRUE,
    "tbss", Boolean.TRUE,
    "tbse", Boolean.TRUE,
    "tbsjs", Boolean.TRUE,
    "tbsje", Boolean.TRUE
  };

  /**
   * Cache of IconRequest lookup tables for colorized icons
   */
  private static Object[] _sIconRequestCache;

  /**
   * This cache has the same layout as _sIconRequestCache, but holds requests for icons drawn
   * right-to-left.
   */
  private static Object[] _sRTLIconRequestCache;

  // Lazily loaded BLAFRenderer class, used as lock and resource base
  static Class _blafRendererClass;

  private static String _getBaseImageURI(RenderingContext context)
  {
    // The base image URI is looked up in the configuration only once per rendering context, and
    // the result is kept as a property. A null result is not remembered, so the lookup is repeated
    // on the next call.
    String uri = (String)context.getProperty(
                                      "http://bali.us.oracle.com/cabo/marlin",
                                      _BASE_IMAGE_URI_PROPERTY);
    if (uri == null)
    {
      uri = BaseLAFUtils.getConfiguredURL(context,
                                          Configuration.IMAGES_DIRECTORY);
      context.setProperty("http://bali.us.oracle.com/cabo/marlin",
                          _BASE_IMAGE_URI_PROPERTY,
                          uri);
      // The renderers' blank placeholder images, linked under this URI, are written into the
      // folder.
      for (int i = 0; i < _SHIPPED_IMAGES.length; i++)
        BaseLAFUtils.writeShippedFile(context, Configuration.IMAGES_DIRECTORY,
                                      "images/" + _SHIPPED_IMAGES[i] + _GIF);
    }
    return uri;
  }

  private static String _getCacheImageURI(RenderingContext context)
  {
    String uri = (String)context.getProperty(
                                      "http://bali.us.oracle.com/cabo/marlin",
                                      _CACHE_IMAGE_URI_PROPERTY);
    // The cache image URI is kept per rendering context, in the same way as the base image URI.
    if (uri == null)
    {
      uri = BaseLAFUtils.getConfiguredURL(
                                        context,
                                        Configuration.IMAGES_CACHE_DIRECTORY);
      context.setProperty("http://bali.us.oracle.com/cabo/marlin",
                          _CACHE_IMAGE_URI_PROPERTY,
                           uri);
    }

    return uri;
  }

  /**
   * Gets a colorized raster with height/width from the image provider.
   */
  private static ImageProviderResponse _getColorizedIcon(
                                                  RenderingContext context,
                                                  int iconIndex)
  {
    ImageProvider provider = (ImageProvider)context.getProperty(
                               "http://bali.us.oracle.com/cabo/tecate",
                               ImageConstants.IMAGE_PROVIDER_PROPERTY);

    // A missing provider is logged, and null is returned instead of an exception being thrown.
    // Every caller treats null as "render nothing".
    if (provider == null)
    {
      context.getErrorLog().logMessage(
        "Could not get image provider for icon: " +
        _getIconName(iconIndex));
      return null;
    }

    ImageProviderResponse response = null;
    try
    {
      // An unsupported image type is logged and also leads to a null response.
      response = provider.getImage(context.getImageContext(),
                                   "http://bali.us.oracle.com/cabo/tecate",
                                   "colorizedIcon",
                                   _getIconRequest(context, iconIndex));
    }
    catch (UnsupportedImageTypeException e)
    {
      context.getErrorLog().logError(e);
    }

    return response;
  }

  private static int _getIconDirection(RenderingContext context,
                                       int iconIndex)
  {
    // _ICON_NAMES holds two slots per icon: the name at index*2 and the direction flag at
    // index*2+1. For example, ERROR_ICON is 1, so its name "error" is at slot 2 and its flag at
    // slot 3. The icon index constants must stay in the same order as these pairs.
    Object direction = _ICON_NAMES[iconIndex * 2 + 1];
    // A FALSE flag pins the icon to direction 1, which is what isRightToLeft treats as not
    // right-to-left. Such an icon is never mirrored and shares the left-to-right cache.
    if (Boolean.FALSE.equals(direction))
      return 1;

    return context.getLocaleContext().getReadingDirection();
  }

  private static String _getIconName(int iconIndex)
  {
    // The icon index must lie between 0 and _ICON_NAMES.length / 2 - 1. Otherwise the array lookup
    // throws an exception.
    return (String)_ICON_NAMES[iconIndex * 2];
  }

  private static IconRequest _getIconRequest(RenderingContext context,
                                             int iconIndex)
  {
    ImageContext imageContext = context.getImageContext();
    String colorSchemeName = imageContext.getColorScheme().getName();
    int iconDirection = _getIconDirection(context, iconIndex);
    // Direction 2 is the value that isRightToLeft also treats as right-to-left. A request embeds
    // its direction, so right-to-left requests are kept in a separate cache.
    boolean isRTL = iconDirection == 2;

    IconRequest[] lookupTable;
    // There is one lookup table per color scheme name, and a separate set of tables for each
    // direction. Each table is indexed by icon index.
    lookupTable = (IconRequest[])ArrayMap.get((isRTL ? _sRTLIconRequestCache :
                                      _sIconRequestCache),
                                     colorSchemeName);

    if (lookupTable == null)
    {
      // The table starts empty and holds one slot per icon, which is half the length of
      // _ICON_NAMES. Slots are filled on first use.
      lookupTable = new IconRequest[_ICON_NAMES.length / 2];
      // Only the replacement of the cache array is done under the lock. ArrayMap.put returns the
      // array that is stored back into the field.
      synchronized (_blafRendererClass != null
                  ? _blafRendererClass
                  : (_blafRendererClass = loadClass(
                          "oracle.cabo.ui.laf.browser.BLAFRenderer")))
      {
        if (isRTL)
        {
          _sRTLIconRequestCache = ArrayMap.put(_sRTLIconRequestCache,
                                               colorSchemeName,
                                               lookupTable);
        }
        else
        {
          _sIconRequestCache = ArrayMap.put(_sIconRequestCache,
                                            colorSchemeName,
                                            lookupTable);
        }
      }
    }

    // An IconRequest is built only once per scheme, direction and icon. After that, the stored
    // instance is handed to the image provider.
    IconRequest iconRequest = lookupTable[iconIndex];
    if (iconRequest == null)
    {
      iconRequest = new IconRequest(imageContext,
                                    _getIconName(iconIndex) + _GIF,
                                    iconDirection);

      lookupTable[iconIndex] = iconRequest;
    }

    return iconRequest;
  }


  /**
   * Appends a single URL argument to a URL
   *
   */
  protected static String appendURLArgument(
    String base,
    String argumentName,
    String argumentValue
    )
  {
    return appendURLArguments(base,
                              new String[] {argumentName, argumentValue});
  }

  /**
   * Appends a set of URL arguments to a URL.  Each argument pair
   * is contained in sequential indeces of the array (0, 1, 2, 3).
   */
  protected static String appendURLArguments(
    String base,
    String[] arguments
    )
  {
    int arglength = arguments.length;
    // This is a capacity estimate: one separator per string plus the lengths of the strings. Each
    // pair needs exactly two separators ('?' or '&', and '='). For example, "a.jsp" with
    // {"x","1","y","2"} gives 5 + 4 + 4 = 13, which is exactly the length of "a.jsp?x=1&y=2".
    int len = base.length() + arguments.length;
    for (int i = 0; i < arglength; i++)
      len += arguments[i].length();
    return appendURLArguments(new StringBuffer(len), base, arguments);
  }

  protected static String appendURLArguments(
    StringBuffer  buffer,
    String        base,
    String[]      arguments
    )
  {
    buffer.append(base);

    int max = arguments.length;
    // The arguments array holds name/value pairs, so it must have an even length. Names and values
    // are appended as they are, with no encoding.
    for(int i = 0; i < max; i += 2)
    {
      // Only the first pair can start the query, and only when the base has no '?' yet. For
      // example, "a.jsp?z=0" with {"x","1"} becomes "a.jsp?z=0&x=1".
      if ((i == 0) && (base.indexOf('?') < 0))
        buffer.append('?');
      else
        buffer.append('&');

      buffer.append(arguments[i]);
      buffer.append('=');
      buffer.append(arguments[i + 1]);
    }

    return buffer.toString();
  }

  static Class loadClass(String className)
  {
    Class c;
    try
    {
      c = Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // The checked exception becomes an Error. That lets the call sit inside expressions, such as
      // the lock target and constructor arguments, without a try block.
      throw new NoClassDefFoundError(e.getMessage());
    }
    return c;
  }

  protected boolean doRenderStyleAttrs(
    RenderingContext context,
    UINode node)
  {
    return true;
  }
  
  protected String formatString(
    RenderingContext context,
    String formatStr,
    String[] args)
  {
    // Each pattern is parsed only once per rendering context. The pattern string itself is the
    // property key in the marlin namespace.
    MessageFormat format = (MessageFormat)
      context.getProperty("http://bali.us.oracle.com/cabo/marlin", formatStr);

    if (format == null)
    {
      format = new MessageFormat(formatStr);
      context.setProperty("http://bali.us.oracle.com/cabo/marlin",
                          formatStr,
                          format);
    }
    
    return format.format((Object[])args);
  }

  /**
   * Given a URI that could be relative, returns an absolute URI.
   *
   */
  protected static String getAbsoluteImageURI(
    RenderingContext context,
    String uri)
  {
    // Quick empty-string test
    if ((uri == null) || (uri.length() == 0))
      return uri;

    // See if the URI contains a colon
    if (uri.indexOf(':') == -1)
    {
      // Really relative URL, so add the image part to it
      if (uri.charAt(0) != _URI_DELIMITER)
      {
        // Only URIs with no ':' and no leading '/' are made absolute. The base is joined directly
        // with no separator, so it must end in '/'. For example, "/images/" with "t.gif" gives
        // "/images/t.gif".
        String base = _getBaseImageURI(context);
        if ((base != null) && (base.length() != 0))
          uri = base + uri;
      }
    }

    return uri;
  }

  /**
   * Return the index of a mnemonic in a string.
   */
  protected static int getAccessKeyIndex(
    RenderingContext context,
    UINode node,
    String text)
  {
    int index = -1;

    if (text != null)
    {
      Character ch = (Character) node.getAttributeValue(context, "accessKey");

      if (ch != null)
      {
        char accessKey = ch.charValue();

        // An exact match comes first. Only if none is found is the other case of the key searched.
        index = text.indexOf(accessKey);

        // Ignore case if we cannot find an exact match
        if (index == -1)
        {
          // For key 's' in "Save", the exact search fails. The lowercase form equals the key, so
          // the uppercase 'S' is tried instead and index 0 is returned. For characters with no
          // case, such as digits, both forms are equal, so no second search is made.
          char lower = Character.toLowerCase(accessKey);

          if (lower == accessKey)
            lower = Character.toUpperCase(accessKey);

          if (lower != accessKey)
            index = text.indexOf(lower);
        }
      }
    }

    return index;
  }


  /**
   * Get an attribute with a default value.  If there is no
   * explicit value specified for this attribute, the default
   * value is used.
   *
   */
  protected static Object getAttributeValue(RenderingContext context,
                                            UINode           node,
                                            String           attrName,
                                            Object           defaultValue)
  {
    Object value = node.getAttributeValue(context, attrName);

    if (value == null)
      value = defaultValue;

    return value;
  }

  /**
   * Get the BLAF resource bundle.
   *
   */
  protected static ResourceBundle getBLAFBundle(RenderingContext context)
  {
    try
    {
      return context.getLocaleContext().getBundle(_BUNDLE_CLASS);
    }
    catch (MissingResourceException e)
    {
      logError(context, e);
    }

    return null;
  }

  /**
   * Get the shared Boolean for a boolean value.
   */
  protected static Boolean getBoolean(boolean value)
  {
    return BooleanUtils.getBoolean(value);
  }

  /**
   * Get the value for a boolean attribute with a default value.
   */
  protected static boolean getBooleanAttributeValue(
    RenderingContext context,
    UINode node,
    String name,
    Boolean defaultValue)
  {
    // When the attribute may be absent, defaultValue must not be null. The attribute value itself
    // must be a Boolean.
    return ((Boolean) getAttributeValue(context,
                                        node,
                                        name,
                                        defaultValue)).booleanValue();

  }

  /**
   * Gets the URI of a colorized icon from the image provider.
   */
  protected static String getColorizedIconURI(RenderingContext context,
                                              int iconIndex)
  {
    ImageProviderResponse response = _getColorizedIcon(context, iconIndex);
    if (response == null)
      return null;

    // The provider's image URI is relative to the cache image directory.
    return _getCacheImageURI(context) + response.getImageURI();
  }

  /**
   * Get the value for an int attribute with a default value.
   */
  protected static int getIntAttributeValue(RenderingContext context,
                                            UINode node,
                                            String name,
                                            int defaultValue)
  {
    Integer value = (Integer) node.getAttributeValue(context, name);

    // The attribute, when present, must be an Integer.
    return (value != null) ? value.intValue() : defaultValue;
  }

  protected static Integer getInteger(int i)
  {
    return IntegerUtils.getInteger(i);
  }

  protected UINode getNamedChild(
    RenderingContext context,
    UINode node,
    String childName)
  {
    UINode child = node.getNamedChild(childName);
    // A child that skipChild rejects is reported as absent, so hasNamedChild also returns false
    // for it.
    if ((child != null) && !skipChild(context, node, child))
      return child;

    return null;
  }

  protected String getNodeName(RenderingContext context, UINode node)
  {
    return (String)node.getAttributeValue(context, "name");
  }

  /**
   * Gets the onClick string.
   */
  protected String getOnClick(RenderingContext context,
                                     UINode node)
  {
    return (String)node.getAttributeValue(context, "onClick");
  }

  protected static UINode getParentForm(
    RenderingContext context,
    UINode node)
  {
    return NodeUtils.getAncestorByName(context, node, "form");
  }

  protected String getParentFormName(
    RenderingContext context,
    UINode node)
  {
    UINode form = getParentForm(context, node);
    if (form != null)
      return getNodeName(context, form);

    return null;
  }

  /**
   * Get the value of a property in the BLAF rendering namespace.
   *
   */
  protected static Object getRenderingProperty(RenderingContext context,
                                               Object           key)
  {
    return context.getProperty("http://bali.us.oracle.com/cabo/marlin", key);
  }

  /**
   * Get the value of a property in the BLAF rendering namespace.
   *
   */
  protected static Object getRenderingProperty(RenderingContext context,
                                               Object           key,
                                               Object           defaultValue)
  {
    Object prop = BaseLAFUtils.getRenderingProperty(context, key);

    if (prop == null)
      prop = defaultValue;

    return prop;
  }

  protected String getShortDesc(RenderingContext context,
                                UINode node)
  {
    return (String)node.getAttributeValue(context, "shortDesc");
  }

  protected String getStyleClass(RenderingContext context,
                                 UINode node)
  {
    return (String)node.getAttributeValue(context, "styleClass");
  }

  protected String getTransformedName(
    RenderingContext context,
    UINode node)
  {
    String name = getNodeName(context, node);
    // The raw node name passes through the context's name transformation before it is written.
    if (name != null)
      return context.transformName(name.toString());
    
    return null;
  }

  /**
   * Retrieves a translated String based on the resource key provided
   * @param key String key
   * @return translated string
   */
  public static String getTranslatedString(
    RenderingContext context,
    String key)
  {
    return getBLAFBundle(context).getString(key);
  }

  protected boolean hasNamedChild(
    RenderingContext context,
    UINode node,
    String childName)
  {
    return (getNamedChild(context, node, childName) != null);
  }

  protected boolean isDisabled(RenderingContext context,
                               UINode node)
  {
    Boolean disabled = (Boolean)node.getAttributeValue(context, "disabled");
    return Boolean.TRUE.equals(disabled);
  }


  /**
   * Simple utility function to determine that a node is in the
   * Marlin namespace and has the given local name.
   */
  public static boolean isEqualMarlinName(UINode node, String localName)
  {
    return ((node != null) &&
            (node.getNamespaceURI() == "http://bali.us.oracle.com/cabo/marlin") &&
            (localName.equals(node.getLocalName())));
  }

  protected static boolean isNetscape(RenderingContext context)
  {
    // Agent application 1 does not get access key underlining.
    return (context.getAgent().getAgentApplication() == 1);
  }

  protected static boolean isRightToLeft(RenderingContext context)
  {
    // Reading direction 2 is treated as right-to-left, in the same way as in _getIconRequest.
    return (context.getLocaleContext().getReadingDirection() == 2);
  }

  /**
   * Get the selection state of the current accumulator.  This will
   * either get it directly from the selected attribute, or from
   * the parent's selectedIndex attribute.
   */
  protected static boolean isSelected(RenderingContext context, UINode node)
  {
    Boolean selected = (Boolean) node.getAttributeValue(context, "selected");

    // An explicit "selected" attribute always wins, even when it is FALSE. The parent is consulted
    // only when the attribute is absent.
    if (selected == null)
    {
      selected = Boolean.FALSE;

      // See if we can glean the selected state from the parent
      UINode parent = context.getAncestor(0);

      if (parent != null)
      {
        Integer selectedIndex = (Integer) parent.getAttributeValue(context,
                                                                   "selectedIndex");

        if (selectedIndex != null)
        {

          // The parent's selectedIndex is compared with this node's own index under its parent. A
          // selectedIndex of -1 means that no child is selected.
          if (!_UNSELECTED_INDEX.equals(selectedIndex) &&
             (selectedIndex.intValue() == context.getPath().getElementIndex(-1)))
            selected = Boolean.TRUE;
        }
      }
    }

    return selected.booleanValue();
  }

  protected static void logError(RenderingContext context, Throwable t)
  {
    context.getErrorLog().logError(t);
  }

  protected static void logMessage(RenderingContext context, String msg)
  {
    context.getErrorLog().logMessage(msg);
  }

  /**
   * Renders the actual text of a label, wrapping the character at the
   * given index in the given element.
   *
   */
  protected static void renderAccessKeyText(
      RenderingContext context,
      String text,
      int index,
      String ulElt)
      throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    // Make sure there is some text to display
    if (text != null)
    {
      // Render the underlined character if we:
      // 1) Found a valid character to underline,
      // 2) Aren't running on Netscape
      if ((index != -1) && !isNetscape(context))
      {
        // Render the first part
        char[] chars = text.toCharArray();
        // The index must point inside the text. The text is split into the part before the key,
        // the key character inside ulElt, and the rest. For example, "Save" at index 0 gives "",
        // then <ulElt>S</ulElt>, then "ave".
        out.writeText(chars, 0, index);

        // Render the underlined character
        out.startElement(ulElt);
        out.writeText(new char[] {text.charAt(index)}, 0, 1);
        out.endElement(ulElt);

        // Render the remaining text
        index++;

        // When the access key is the last character, nothing remains and no trailing text is
        // written.
        int remaining = chars.length - index;

        if (remaining > 0)
          out.writeText(chars, index, remaining);
      }
      // Otherwise, just render the text
      else
      {
        out.writeText(text);
      }
    }
  }

  protected static void renderAccessKeyText(
      RenderingContext context,
      UINode accessKeySrc,
      String text,
      String ulElt)
      throws IOException
  {
      // Find the access key within the text
      int index = getAccessKeyIndex(context, accessKeySrc, text);
      renderAccessKeyText(context, text, index, ulElt);
  }


  /**
   * By default, render the id, lang/dir, name, and any other
   * common attributes and event handlers.
   */
  protected void renderAttributes(
    RenderingContext context,
    UINode node)
    throws IOException
  {
    // These attributes go onto the element that is currently open. The method must be called after
    // startElement and before any content.
    renderAttribute(context, "id", node.getID());

    renderAttribute(context, node, "lang", "language");
    renderAttribute(context, node, "dir", "direction");
    renderAttribute(context, node, "title", "shortDesc");

    // Subclasses can override doRenderStyleAttrs to suppress the class and inline style
    // attributes.
    if (doRenderStyleAttrs(context, node))
      renderStyleAttrs(context, node);
    
    renderName(context, node);
    renderEventHandlers(context, node);
  }

  /**
   * Gets the colorized background and renders the background
   * attribute in the current element.
   */
  protected static void renderColorizedBackground(RenderingContext context,
                                                  int iconIndex,
                                                  boolean includeWidth,
                                                  boolean includeHeight)
    throws IOException
  {
    ImageProviderResponse response = _getColorizedIcon(context, iconIndex);
    if (response != null)
    {
      OutputMethod out = context.getOutputMethod();
      // These attributes go onto the element that is currently open. The call must come after that
      // element's start and before any of its content.
      writeCacheImageURI(context, "background", response.getImageURI());
      if (includeWidth)
      {
        int width = response.getWidth();
        if (width != -1)
          out.writeAttribute("width", IntegerUtils.getString(width));
      }

      if (includeHeight)
      {
        int height = response.getHeight();
        if (height != -1)
          out.writeAttribute("height", IntegerUtils.getString(height));
      }
    }
  }

  /**
   * Render a colorized icon.
   *
   */
  protected static void renderColorizedIcon(
    RenderingContext context,
    int iconIndex)
    throws IOException
  {
    renderColorizedIcon(context, iconIndex, null, null, null, null);
  }

  /**
   * Render a colorized icon.
   *
   */
  protected static void renderColorizedIcon(
    RenderingContext context,
    int iconIndex,
    Object width,
    Object height)
    throws IOException
  {
    renderColorizedIcon(context, iconIndex, width, height, null, null);
  }

  /**
   * Render a colorized icon.
   */
  protected static void renderColorizedIcon(
    RenderingContext context,
    int iconIndex,
    Object width,
    Object height,
    String alt,
    String border)
    throws IOException
  {
    ImageProviderResponse response = _getColorizedIcon(context, iconIndex);
    if (response == null)
      return;

    OutputMethod out = context.getOutputMethod();
    out.startElement("img");

    // A null response means nothing is written at all, not even an empty img tag. Callers cannot
    // rely on an element being present.
    writeCacheImageURI(context, "src", response.getImageURI());

    // Always write an alt attribute, empty if none was given
    if (alt == null)
    {
      alt = "";
    }

    out.writeAttribute("alt", alt);

    if (border != null)
      out.writeAttribute("border", border);
    
    // Fall back to the icon's own size
    if (width == null)
    {
      // An explicit width or height from the caller overrides the icon's own size. A size of -1
      // from the provider means the size is unknown, and the attribute is left off.
      int w = response.getWidth();
      if (w != -1)
        width = IntegerUtils.getString(w);
    }
    
    if (height == null)
    {
      int h = response.getHeight();
      if (h != -1)
        height = IntegerUtils.getString(h);
    }
    
    if (width != null)
      out.writeAttribute("width", width);
    
    if (height != null)
      out.writeAttribute("height", height);
    
    out.endElement("img");
  }

  /**
   * Render the Marlin event handler attributes.
   */
  protected void renderEventHandlers(
    RenderingContext context,
    UINode node)
    throws IOException
  {
    // Click handlers are only rendered for enabled nodes
    if (!isDisabled(context, node))
    {
      // Disabled nodes lose only their click and double-click handlers. Mouse and key handlers are
      // still written.
      renderAttribute(context, "onclick", getOnClick(context, node));
      renderAttribute(context, node, "ondblclick", "onDoubleClick");
    }

    // These event handlers are all handled the same way
    renderAttribute(context, node, "onmousedown", "onMouseDown");
    renderAttribute(context, node, "onmouseup",   "onMouseUp");
    renderAttribute(context, node, "onmouseover", "onMouseOver");
    renderAttribute(context, node, "onmousemove", "onMouseMove");
    renderAttribute(context, node, "onmouseout",  "onMouseOut");
    renderAttribute(context, node, "onkeypress",  "onKeyPress");
    renderAttribute(context, node, "onkeydown",   "onKeyDown");
    renderAttribute(context, node, "onkeyup",     "onKeyUp");
  }

  /**
   * Render the align attribute by adjusting the value for
   * locale layout direction.
   */
  protected static void renderHAlign(
    RenderingContext context,
    Object         hAlign)
    throws IOException
  {
    if (hAlign != null)
    {
      boolean isRTL = isRightToLeft(context);

      // Start and end is turned into the correct left/right dependent
      // on the layout direction.
      if ("start".equals(hAlign))
      {
        // Only "start" and "end" depend on direction. For example, "start" becomes "right" in
        // right-to-left text, and any other value is written unchanged.
        hAlign = isRTL ? "right" : "left";
      }
      else if ("end".equals(hAlign))
      {
        hAlign = isRTL ? "left" : "right";
      }

      // Finally, we can write the align attribute
      OutputMethod out = context.getOutputMethod();
      out.writeAttribute("align", hAlign);
    }
  }

  protected void renderHAlign(
    RenderingContext context,
    UINode node) throws IOException
  {
    renderHAlign(context,
                 node.getAttributeValue(context, "hAlign"));
  }

  /**
   * Render an icon, which may or may not have width and height.
   */
  protected static void renderIcon(
    RenderingContext context,
    Object source,
    int width,
    int height)
    throws IOException
  {
    // A value of -1 means the dimension is omitted, not that the size is zero.
    renderIcon(context,
               source,
               (width != -1) ? getInteger(width) : null,
               (height != -1) ? getInteger(height) : null);
  }

  /**
   * Render an icon.
   *
   */
  protected static void renderIcon(
      RenderingContext context,
      Object source,
      Object width,
      Object height)
      throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    out.startElement("img");
    // The source must not be null, because toString is called on it. An empty string writes no src
    // attribute.
    writeAbsoluteImageURI(context, "src", source.toString());

    // Always write an empty alt attribute
    out.writeAttribute("alt", _EMPTY_CHAR_ARRAY);
    
    if (width != null)
      out.writeAttribute("width", width);
    
    if (height != null)
      out.writeAttribute("height", height);

    out.endElement("img");
  }

  protected static void renderInlineStyleAttribute(
    RenderingContext context,
    UINode node) throws IOException
  {
    Style style = (Style)node.getAttributeValue(context,
                                                "inlineStyle");
   
    if (style != null)
    {
      String styleString = null;
      
      try
      {
        // If the style cannot be formatted, the error is logged and no style attribute is written.
        styleString = style.toString(CSSStyleFormat.getInstance());
      }
      catch (StyleFormatException e)
      {
        logError(context, e);
        return;
      }

      OutputMethod out = context.getOutputMethod();
      out.writeAttribute("style", styleString);      
    }
  }

  /**
   * Render the border, cellpadding, cellspacing and width attributes
   * of a layout table.
   */
  protected static void renderLayoutTableAttributes(RenderingContext context,
                                                    Object spacing,
                                                    Object width)
    throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    // Every layout table always has border and cellpadding set to 0. Cellspacing and width are
    // written only when given.
    out.writeAttribute("border", ZERO);
    out.writeAttribute("cellpadding", ZERO);

    if (spacing != null)
      out.writeAttribute("cellspacing", spacing);

    if (width != null)
      out.writeAttribute("width", width);
  }

  /**
   * Start a layout table, writing out all of the common layout table
   * attributes.
   */
  protected static void renderLayoutTableHeader(RenderingContext context,
                                                Object spacing,
                                                Object width)
    throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("table");
    renderLayoutTableAttributes(context, spacing, width);
  }

  protected final void renderName(
    RenderingContext context,
    UINode node)
    throws IOException
  {
    renderAttribute(context, "name", getTransformedName(context, node));
  }

  /**
   * Renders a width-less and height-less spacer image.
   *
   */
  protected static void renderPlaceHolder(RenderingContext context)
    throws IOException
  {
    // Agent application 2 gets an empty cell instead of a spacer
    if (context.getAgent().getAgentApplication() != 2)
    {
      renderSpacer(context, -1, -1);
    }
  }

  /**
   * Renders a colorized icon that tiles horizontally.
   *
   */
  protected static void renderRepeatingColorizedImage(RenderingContext context,
                                                      int iconIndex)
    throws IOException
  {
    renderRepeatingColorizedImage(context, iconIndex, null);
  }

  /**
   * Renders a colorized icon that tiles horizontally, with a colorized
   * icon as its content.
   *
   */
  protected static void renderRepeatingColorizedImage(RenderingContext context,
                                                      int iconIndex,
                                                      int contentIconIndex,
                                                      String contentAlign)
    throws IOException
  {
    ImageProviderResponse response = _getColorizedIcon(context, iconIndex);
    if (response == null)
      return;

    OutputMethod out = context.getOutputMethod();

    // The tiled background sits on a full-width, single-row, single-cell table with zero spacing.
    // The table height comes from the icon unless the icon's height is unknown.
    renderLayoutTableHeader(context, ZERO, "100%");
    writeCacheImageURI(context, "background", response.getImageURI());

    int height = response.getHeight();
    if (height != -1)
      out.writeAttribute("height", IntegerUtils.getString(height));

    // Start the single cell
    out.startElement("tr");
    out.startElement("td");
    if (contentAlign != null)
      out.writeAttribute("align", contentAlign);

    renderColorizedIcon(context, contentIconIndex);

    // Close up
    out.endElement("td");
    out.endElement("tr");
    out.endElement("table");
  }

  /**
   * Renders a colorized icon that tiles horizontally layered
   * behind an imprint.
   *
   */
  protected static void renderRepeatingColorizedImage(RenderingContext context,
                                                      int iconIndex,
                                                      Integer imprintWidth,
                                                      Integer imprintHeight)
    throws IOException
  {
    ImageProviderResponse response = _getColorizedIcon(context, iconIndex);
    if (response == null)
      return;

    OutputMethod out = context.getOutputMethod();

    renderLayoutTableHeader(context, ZERO, "100%");
    writeCacheImageURI(context, "background", response.getImageURI());

    int height = response.getHeight();
    if (height != -1)
      out.writeAttribute("height", IntegerUtils.getString(height));

    // Start the single cell
    out.startElement("tr");
    out.startElement("td");

    // A null imprint dimension is left off the spacer.
    renderSpacer(context, imprintWidth, imprintHeight);

    // Close up
    out.endElement("td");
    out.endElement("tr");
    out.endElement("table");
  }

  /**
   * Renders a colorized icon that tiles horizontally layered
   * behind an imprint.
   *
   */
  protected static void renderRepeatingColorizedImage(RenderingContext context,
                                                      int iconIndex,
                                                      Object imprintHeight)
    throws IOException
  {
    ImageProviderResponse response = _getColorizedIcon(context, iconIndex);
    if (response == null)
      return;

    OutputMethod out = context.getOutputMethod();

    renderLayoutTableHeader(context, ZERO, "100%");
    writeCacheImageURI(context, "background", response.getImageURI());

    // Default the height of the table to the height of the icon
    if (imprintHeight == null)
    {
      // The table takes the icon's own height only when the caller gave none and the provider
      // knows it.
      int h = response.getHeight();
      if (h != -1)
        imprintHeight = IntegerUtils.getString(h);
    }

    if (imprintHeight != null)
      out.writeAttribute("height", imprintHeight);

    // Start the single cell
    out.startElement("tr");
    out.startElement("td");

    renderPlaceHolder(context);

    // Close up
    out.endElement("td");
    out.endElement("tr");
    out.endElement("table");
  }

  /**
   * Renders an image that tiles horizontally.
   *
   */
  protected static void renderRepeatingImage(RenderingContext context,
                                             String imageURI)
    throws IOException
  {
    renderRepeatingImage(context, imageURI, null);
  }

  protected static void renderRepeatingImage(RenderingContext context,
                                             String imageURI,
                                             Object imprintHeight)
    throws IOException
  {
    if (imageURI == null)
      return;

    OutputMethod out = context.getOutputMethod();

    renderLayoutTableHeader(context, ZERO, "100%");
    writeAbsoluteImageURI(context, "background", imageURI);
    if (imprintHeight != null)
      out.writeAttribute("height", imprintHeight);

    // Start the single cell
    out.startElement("tr");

    out.startElement("td");

    renderPlaceHolder(context);

    // Close up
    out.endElement("td");
    out.endElement("tr");
    out.endElement("table");
  }


  /**
   * Renders an image that tiles horizontally that itself has content.
   *
   */
  protected static void renderRepeatingImage(RenderingContext context,
                                             String imageURI,
                                             Object imprintHeight,
                                             String contentSrc,
                                             String contentAlign,
                                             Object contentWidth,
                                             Object contentHeight)
    throws IOException
  {
    if (imageURI == null)
      return;

    OutputMethod out = context.getOutputMethod();

    renderLayoutTableHeader(context, ZERO, "100%");
    writeAbsoluteImageURI(context, "background", imageURI);
    if (imprintHeight != null)
      out.writeAttribute("height", imprintHeight);

    // Start the single cell
    out.startElement("tr");

    out.startElement("td");
    if (contentAlign != null)
      out.writeAttribute("align", contentAlign);

    renderIcon(context, contentSrc, contentWidth, contentHeight);

    // Close up
    out.endElement("td");
    out.endElement("tr");
    out.endElement("table");
  }

  /**
   * Renders a transparent spacer.  Use this only on pixels known to be
   * transparent in the target rendering, so you will never see the spacer.
   *
   */
  protected static void renderSpacer(RenderingContext context,
                                     int width,
                                     int height)
    throws IOException
  {
    // A negative size means that dimension is left off. For example, (5, -1) writes width 5 and no
    // height. Numeric values are passed unquoted to the script form.
    renderTransparent(context,
                      (width >= 0) ? IntegerUtils.getString(width) : null,
                      (height >= 0) ? IntegerUtils.getString(height) : null,
                      false);
  }

  /**
   * Renders a transparent spacer.  Use this only on pixels known to be
   * transparent in the target rendering, so you will never see the spacer.
   *
   */
  protected static void renderSpacer(RenderingContext context,
                                     Integer width,
                                     Integer height)
    throws IOException
  {
    renderSpacer(context,
                 (width != null) ? width.intValue() : -1,
                 (height != null) ? height.intValue() : -1);
  }

  /**
   * Renders a transparent spacer.  Use this only on pixels known to be
   * transparent in the target rendering, so you will never see the spacer.
   *
   */
  protected static void renderSpacer(RenderingContext context,
                                     Object width,
                                     Object height)
    throws IOException
  {
    // These values may be any text, for example "100%". They are therefore quoted when passed to
    // the script form.
    renderTransparent(context,
                      (width != null) ? width.toString() : null,
                      (height != null) ? height.toString() : null,
                      true);
  }

  /**
   * Renders a stretched image that is 100% wide
   */
  protected static void renderStretchedImage(RenderingContext context,
                                             String imageURI,
                                             int height)
    throws IOException
  {
    renderIcon(context, imageURI, "100%", getInteger(height));
  }

  /**
   * Render general style attributes.
   */
  protected void renderStyleAttrs(
    RenderingContext context,
    UINode node)
    throws IOException
  {
    renderAttribute(context, "class", getStyleClass(context, node));
    renderInlineStyleAttribute(context, node);
  }

  protected static void renderText(RenderingContext context, Object text)
    throws IOException
  {
    TextRenderer.renderText(context, text);
  }

  protected final void renderText(
    RenderingContext context,
    UINode text)
    throws IOException
  {
    // Only the "text" attribute is written. A missing attribute writes nothing.
    String textStr = (String)text.getAttributeValue(context, "text");
    if (textStr != null)
    {
      OutputMethod out = context.getOutputMethod();
      out.writeText(textStr);
    }
  }

  protected static void renderTransparent(RenderingContext context,
                                          String width,
                                          String height,
                                          boolean quotemarks)
    throws IOException
  {
    // Only agent application 2 uses the javascript-based spacer
    if (context.getAgent().getAgentApplication() != 2)
    {
      // Every agent except application 2 gets a plain img tag for the spacer. The relative "t.gif"
      // is made absolute against the base image URI, and null width or height is left off.
      renderIcon(context, "t.gif", width, height);
    }
    else
    {
      OutputMethod out = context.getOutputMethod();

      // For the javascript style rendering, we need to set up
      // two pieces of data:
      // 1) A javascript function that renders the image
      // 2) A call to that javascript function during rendering
      // The function is written once per rendering context, tracked
      // by a rendering property.
      final String src = "t.gif";
      // The spacer function is written only once per rendering context. This rendering property
      // holds the absolute spacer URI and marks that the script function has already been written.
      // Every later spacer in the same context writes only a call to that function.
      Object value = getRenderingProperty(context, _TRANSPARENT_URL_KEY);
      if (value == null)
      {
        // Remember that the function has been written
        String uri = _getBaseImageURI(context) + src;
        setRenderingProperty(context, _TRANSPARENT_URL_KEY, uri);

        out.startElement("script");

        out.writeRawText("function t(width,height){");
        out.writeRawText("document.write('<img alt=\"\" src=\"");
        out.writeRawText(uri);
        out.writeRawText("\"');");

        out.writeRawText("if (width!=void 0)");
        out.writeRawText("document.write(' width=\"' + width + '\"');");

        out.writeRawText("if (height!=void 0)");
        out.writeRawText("document.write(' height=\"' + height + '\"');");

        out.writeRawText("document.write('>');");
        out.writeRawText("}");
        out.endElement("script");
      }

      // A call is written for every spacer, whether or not the function was written just above.
      // The arguments go into the script exactly as given, so width and height must be plain
      // tokens or quotable strings.
      out.startElement("script");
      out.writeRawText("t(");
      // Arguments are built so that an omitted width becomes "void 0" whenever a height follows.
      // With no quotes: (5, null) gives t(5), (null, 3) gives t(void 0,3), and (null, null) gives
      // t(). The function's "!=void 0" checks then leave out the missing attributes.
      if ((width != null) || (height != null))
      {
        String widthArg = "void 0";
        if (width != null)
        {
          widthArg = width;
          // Quotes are added only around real values, never around "void 0". With quotemarks,
          // ("100%", "1") becomes t('100%','1').
          if (quotemarks)
            out.writeRawText("'");
        }
        out.writeRawText(widthArg);
        if (quotemarks && (width != null))
          out.writeRawText("'");

        if (height != null)
        {
          out.writeRawText(",");

          if (quotemarks)
            out.writeRawText("'");
          out.writeRawText(height);
          if (quotemarks)
            out.writeRawText("'");
        }
      }
      out.writeRawText(")");
      out.endElement("script");
    }
  }

  /**
   * Set the value of a property in the BLAF rendering namespace.
   *
   */
  protected static void setRenderingProperty(RenderingContext context,
                                             Object           key,
                                             Object           value)
  {
    BaseLAFUtils.setRenderingProperty(context, key, value);
  }

  /**
   * Write an attribute holding a blaf image uri, making it absolute.
   *
   */
  protected static void writeAbsoluteImageURI(
      RenderingContext context,
      String attrName,
      String relativeURI)
      throws IOException
  {
    if ((relativeURI == null) || (relativeURI.length() == 0))
      return;

    OutputMethod out = context.getOutputMethod();
    // An empty or null relative URI writes no attribute at all.
    String base = _getBaseImageURI(context);
    out.writeAttribute(attrName,
                         base,
                         relativeURI);
  }

  /**
   * Write an attribute holding a cached image uri, making it absolute.
   *
   */
  protected static void writeCacheImageURI(
      RenderingContext context,
      String attrName,
      String relativeURI)
      throws IOException
  {
    if ((relativeURI == null) || (relativeURI.length() == 0))
      return;

    OutputMethod out = context.getOutputMethod();
    // An empty or null relative URI writes no attribute at all, just as with the base image URI.
    String base = _getCacheImageURI(context);
    out.writeAttribute(attrName,
                         base,
                         relativeURI);
  }

  // Handles requests for colorized icons coming out of this renderer
  private static final class IconRequest extends ColorizedIconKey
  {
    /**
     * Prefix used in the "source" property of a request
     */
    private static final String _ICON_PREFIX = "cImages/";

    private static final String _BLAF_POSTFIX = "?blaf";

    public IconRequest(ImageContext aContext, String source, int direction)
    {
      // The request source is built from the prefix, the icon file name and the postfix. For
      // example, "error.gif" becomes "cImages/error.gif?blaf".
      super(aContext, _ICON_PREFIX + source + _BLAF_POSTFIX, direction);
    }

    private InputStreamProvider _getInputStreamProvider()
    {
      // First, strip off the postfix that we added
      String source = getSource();
      // Everything from the first '?' onward is dropped before the resource is loaded. For
      // example, "cImages/error.gif?blaf" is read as "cImages/error.gif". Icon names must
      // therefore not contain '?'.
      int qIndex = source.indexOf('?');
      if (qIndex != -1)
        source = source.substring(0, qIndex);

      // The icon is loaded as a class resource relative to BLAFRenderer. The class is loaded
      // lazily here, the same way as for the cache lock.
      return new ResourceInputStreamProvider(_blafRendererClass != null
                                             ? _blafRendererClass
                                       : (_blafRendererClass =
                                      BLAFRenderer.loadClass("oracle.cabo.ui.laf.browser.BLAFRenderer")),
                                             source);
    }

    public Dictionary getRenderProperties()
    {
      Dictionary d = super.getRenderProperties();
      // The image provider reads the uncolorized source icon through this input stream provider.
      // Without this entry, the provider has only the source string to go on.
      d.put(ImageConstants.SOURCE_INPUT_STREAM_PROVIDER_KEY,
            _getInputStreamProvider());
      return d;
    }
  }
}
