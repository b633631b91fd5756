package oracle.jsp.util;

import java.util.ListResourceBundle;

/*
 * LocalStrings_zh_CN.java - Resource bundle containing 
 * the Simplified Chinese messages.
 *
 */ 
public class LocalStrings_zh_CN extends ListResourceBundle 
{

  /**
   * The contents of this file: 
   */
  static final Object[][] contents =
  {
     {    "invalid_dots", "\u5728\u8def\u5f84\u4e2d\u5b58\u5728\u65e0\u6548\u7684\u70b9\u3002"                                 },
     {    "no_app_path", "\u65e0\u6cd5\u786e\u5b9a\u9875\u7684\u5e94\u7528\u7a0b\u5e8f\u8def\u5f84\u3002"                                 },
     {    "no_context_path", "\u65e0\u6cd5\u6839\u636e\u8bf7\u6c42\u5bf9\u8c61\u786e\u5b9a\u4e0a\u4e0b\u6587\u8def\u5f84: "                               
                                            + "requestURI: {0} pathInfo: {1}"                                   },

  };

  /**
   * returns the contents of this resource bundle
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, so changing it changes every later lookup. The
    // no_context_path message takes two format arguments: the request URI, then the path info.
    return contents;
  }
}
