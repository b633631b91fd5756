/*
 * Builds and registers the renderer factory for the browser look and feel. createFactory starts
 * from the base factory, registers one renderer class name per entry of _SUPPORTED_NAMES, then
 * adds an alias and message wrappers that depend on those. getFactory caches one such factory in a
 * static field, and registerFactory installs it into a renderer manager under the marlin namespace
 * unless a factory is already registered there.
 */
package oracle.cabo.ui.laf.browser;

import oracle.cabo.ui.RendererFactory;
import oracle.cabo.ui.RendererFactoryImpl;
import oracle.cabo.ui.RendererManager;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.laf.base.BaseLAFUtils;
import oracle.cabo.ui.laf.base.NullRenderer;

/**
 * Utility class providing access to Browser-based LAF services.
 *
 */
public class BLAFUtils implements UIConstants, BLAFConstants
{

  /**
   * Private so the class, which has only static members, is never instantiated.
   */
  private BLAFUtils()
  {
  }

  /**
   * Lazily builds a flat array of element-name and class-name pairs; for "addTableRow" the pair is
   * "addTableRow" and _PREFIX followed by "AddTableRowRenderer", formed by upper-casing the first
   * letter and appending "Renderer". The array is cached in _sInstantiators after the first call.
   */
  private static String[] _getInstantiators()
  {
    if (_sInstantiators == null)
    {
      int  count = _SUPPORTED_NAMES.length;
      String[] insts = new String[count * 2];
      for (int i=0; i<count; i++)
      {
        String name = _SUPPORTED_NAMES[i];
        insts[i*2] = name;
        char upper = Character.toUpperCase(name.charAt(0));
        insts[(i*2)+1] = new StringBuffer(_PREFIX)
          .append(upper)
          .append(name.substring(1))
          .append("Renderer").toString(); //NOTRANS
      }
      _sInstantiators = insts;
    }

    return _sInstantiators;
  }

  /**
   * Must run after the instantiators are registered, since pageLayout reuses the renderer the
   * factory returns for borderLayout. Each message element gets an InlineMessageRenderer built
   * with the name of the element it wraps, and verboseNote is mapped to the shared NullRenderer
   * instance.
   */
  private static void _registerDependentRenderers(
    RendererFactoryImpl factory
    )
  {
    // pageLayout is just an alias for borderLayout.
    factory.registerRenderer(
      "pageLayout", //NOTRANS
      factory.getRenderer("borderLayout")
      );

    factory.registerRenderer(
      "messageCheckBox",    //NOTRANS
      new InlineMessageRenderer("checkBox")
      );

    factory.registerRenderer(
      "messageChoice",    //NOTRANS
      new InlineMessageRenderer("choice")
      );

    factory.registerRenderer(
      "messageDateField", //NOTRANS
      new InlineMessageRenderer("dateField")
      );

    factory.registerRenderer(
      "messageList",    //NOTRANS
      new InlineMessageRenderer("list")
      );

    factory.registerRenderer(
      "messageLovField",    //NOTRANS
      new InlineMessageRenderer("lovField")
      );

    factory.registerRenderer(
      "messageRadioButton",    //NOTRANS
      new InlineMessageRenderer("radioButton")
      );

    factory.registerRenderer(
      "messageRadioGroup",    //NOTRANS
      new InlineMessageRenderer("radioGroup")
      );

    factory.registerRenderer(
      "messageStyledText",    //NOTRANS
      new InlineMessageRenderer("styledText")
      );

    factory.registerRenderer(
      "messageTextInput",    //NOTRANS
      new InlineMessageRenderer("textInput")
      );

    factory.registerRenderer("verboseNote", NullRenderer.getInstance()); //NOTRANS
  }


  /**
   * Returns a new factory on every call, unlike getFactory, which keeps the first one it creates.
   */
  public static RendererFactory createFactory()
  {
    RendererFactoryImpl result = BaseLAFUtils.createFactory();
    result.registerRenderers(_getInstantiators());
    _registerDependentRenderers(result);
    return result;
  }


  /**
   * Gets a BLAF-capable RendererFactory.  The factory returned
   * by this method shared between all callers, and must not be modified.
   */
  public static RendererFactory getFactory()
  {
    if (_sBlafFactory == null)
    {
      _sBlafFactory = createFactory();
    }

    return _sBlafFactory;
  }


  public static void registerFactory()
  {
    registerFactory(RendererManager.getDefaultRendererManager());
  }


  /**
   * Leaves any factory already registered for the namespace in place, so repeated calls change
   * nothing.
   */
  public static void registerFactory(
    RendererManager rendererManager
    )
  {
    if (rendererManager.getFactory("http://bali.us.oracle.com/cabo/marlin") == null)
    {
      // Register the factory under the marlin namespace
      rendererManager.registerFactory("http://bali.us.oracle.com/cabo/marlin",
                                      BLAFUtils.getFactory());

    }

  }


  /**
   * Each name must match a class in this package named by its capitalized form plus "Renderer",
   * such as TextInputRenderer for textInput.
   */
  private static final String[] _SUPPORTED_NAMES =
  new String[] 
  {
    "addTableRow", "borderLayout", "breadCrumbs", "button", //NOTRANS
    "calendar", "cellFormat", "checkBox", "choice", "contentContainer",//NOTRANS
    "document", "globalButtonBar", "hideShow", "pageButtonBar", //NOTRANS
    "contentFooter", "dateButton", "dateField", "fileUpload", "flowLayout",//NOTRANS
    "footer", "form", "formValue", "frameBorderLayout", "globalButton", //NOTRANS
    "globalHeader", "header", "image", "inlineMessage", "link", //NOTRANS
    "list", "lovField", "messageBox", "multipleSelection", "navigationBar", //NOTRANS
    "option",
    "pageHeaderLayout", "quickLinks", "radioButton", "radioGroup", "resetButton", //NOTRANS
    "rowLayout", "separator", "shuttle",
    "sideNav", "singleSelection", "sortableHeader", "spacer", "stackLayout", //NOTRANS
    "styledText", "submitButton", "tabBar", "table", "tableLayout", //NOTRANS
    "textInput", "tip", "totalRow", "train", "tree", "labeledFieldLayout", //NOTRANS

    __SORTABLE_STYLED_TEXT_NAME, __VERBOSE_NAME
  };



  private static final String _PREFIX =
  "oracle.cabo.ui.laf.browser."; //NOTRANS

  private static String[]     _sInstantiators;
  private static RendererFactory _sBlafFactory;
}
