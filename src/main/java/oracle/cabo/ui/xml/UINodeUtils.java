/*
 * Parses XML into a UINode tree by running a TreeBuilder over a HandlerManager. The convenience
 * overloads fill in whatever the caller leaves out. A File becomes a buffered InputSource, and a
 * RenderingContext supplies the error log and the XML provider. A shared default manager, created
 * on first use, supplies the handler factories for UINodes, client validaters, data objects and
 * data object lists. Every overload ends in the four-argument createUINode, which closes the
 * source's byte stream whether parsing returns or throws.
 */
package oracle.cabo.ui.xml;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import oracle.cabo.share.error.BaseErrorLog;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.xml.HandlerManager;
import oracle.cabo.share.xml.TreeBuilder;
import oracle.cabo.share.xml.XMLProvider;
import oracle.cabo.share.xml.XMLUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.xml.parse.ClientValidaterFactory;
import oracle.cabo.ui.xml.parse.DataObjectHandlerFactory;
import oracle.cabo.ui.xml.parse.DataObjectListHandlerFactory;
import oracle.cabo.ui.xml.parse.UINodeHandlerFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class UINodeUtils
{
  private UINodeUtils()
  {
     // This class has only static helpers, so block instantiation
  }

  /**
   * The file is opened here, but it is closed by the four-argument createUINode's finally block,
   * not by the caller.
   */
  private static InputSource _createSource(File inputFile)
    throws IOException
  {
    return new InputSource(new BufferedInputStream(new FileInputStream(inputFile)));
  }
  
  private static HandlerManager _getDefaultManager()
  {
    // The shared manager is built on the first call, and later calls return that same instance.
    if (_sManager == null)
    {
      _sManager = createDefaultManager();
    }
    
    return _sManager;
  }
  
  /**
   * Returns a new manager on every call, separate from the cached one, so a caller can register
   * further factories on it without changing the default.
   */
  public static HandlerManager createDefaultManager()
  {
    HandlerManager mgr = new HandlerManager();

    (new UINodeHandlerFactory()).registerSelf(mgr);
    (new ClientValidaterFactory()).registerSelf(mgr);
    (new DataObjectHandlerFactory()).registerSelf(mgr);
    (new DataObjectListHandlerFactory()).registerSelf(mgr);
    
    return mgr;
  }
  
  /**
   * Convenience wrapper.
   */
  public static UINode createUINode(XMLProvider provider, 
                                    ErrorLog elog,
                                    File    inputFile) 
    throws IOException, SAXException
  {
    // The default manager is used, so only the four built-in factories handle elements.
    return createUINode(provider, elog, _createSource(inputFile), _getDefaultManager());
  }

  /**
   * Convenience wrapper.
   */
  public static UINode createUINode(XMLProvider provider, 
                                    ErrorLog elog,
                                    InputSource source) 
    throws IOException, SAXException
  {
    return createUINode(provider, elog, source, _getDefaultManager());
  }
  
  /**
   * Creates UINode from XML using the given HandlerManager.
   * The byte stream of the source, if any, is closed afterwards.
   */
  public static UINode createUINode(XMLProvider provider, 
                                    ErrorLog elog,
                                    InputSource source,
                                    HandlerManager mgr)
    throws IOException, SAXException
  {
    try
    {
      // A null log is replaced so that the builder always has somewhere to report errors.
      if (elog == null)
        elog = new BaseErrorLog();
    
      TreeBuilder builder = new TreeBuilder(mgr, UINode.class);
  
      // If the root element produces anything other than a UINode, this cast throws
      // ClassCastException, and the stream is still closed.
      return (UINode) builder.parse(provider, source, elog);
    }
    finally
    {
      // Only the byte stream is closed; a source built from a character stream is left as it is.
      InputStream in = source.getByteStream();
      if (in != null)
        in.close();
    }
  }

  public static UINode createUINode(RenderingContext   rc,
                                    File               inputFile)
    throws IOException, SAXException
  {
    return createUINode(rc, _createSource(inputFile));
  }

  /**
   * Creates a UINode tree from XML using a default NodeHandlerFactoryManager.
   */
  public static UINode createUINode(RenderingContext   rc,
                                    InputSource        source)
    throws IOException, SAXException
  {
    ErrorLog elog = rc.getErrorLog();
    // The parser provider comes from the context's configuration, and any trouble is logged to the
    // context's error log.
    XMLProvider provider = XMLUtils.getXMLProvider(rc.getConfiguration(), elog);
    return createUINode(provider, elog, source);
  }

  /**
   * Lazily filled cache for _getDefaultManager.
   */
  private static HandlerManager _sManager;
}
