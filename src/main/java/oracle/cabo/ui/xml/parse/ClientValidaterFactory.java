/*
 * Turns validater elements into ClientValidater objects. registerSelf files the factory under
 * ClientValidater.class, and getHandler returns a new leaf Handler only for the single namespace
 * URI it checks. The handler picks a validater from the element name and its attributes, and
 * returns null when the name is unknown or a required attribute is missing.
 */
package oracle.cabo.ui.xml.parse;

import java.text.DateFormat;

import oracle.cabo.share.xml.HandlerFactory;
import oracle.cabo.share.xml.HandlerManager;
import oracle.cabo.share.xml.LeafNodeHandler;
import oracle.cabo.share.xml.NodeHandler;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.validate.BaseClientValidater;
import oracle.cabo.ui.validate.ClientValidater;
import oracle.cabo.ui.validate.DateValidater;
import oracle.cabo.ui.validate.DecimalValidater;
import oracle.cabo.ui.validate.RegExpValidater;
import oracle.cabo.ui.validate.WMLPatternValidater;

import org.xml.sax.Attributes;

/**
 * Factory that produces ClientValidaters.
 *  <ul>
 *  <li><em>wml</em> - Uses WMLPatternValidater.  Reads the "pattern" attribute</li>
 *  <li><em>regExp</em> - Uses RegExpValidater.  Reads the "pattern" attribute</li>
 *  <li><em>decimal</em> - Uses DecimalValidater</li>
 *  <li><em>date</em> - Uses DateValidater.  Reads the "pattern" attribute,
 *      or else the "timeStyle" and "dateStyle" attributes</li>
 *  </ul>
 */
public class ClientValidaterFactory implements HandlerFactory
{
  public NodeHandler getHandler(
          ParseContext pc, String namespaceURI,
          String localName)
  {
    // Any other namespace gets null, so this factory handles no elements outside it.
    if ("http://bali.us.oracle.com/cabo/marlin".equals(namespaceURI))
    {
      return new Handler();
    }
    else
      return null;
  }

  public void registerSelf(HandlerManager manager)
  {
    manager.registerFactory(ClientValidater.class, this);
  }

  // Internal NodeHandler
  static private class Handler extends LeafNodeHandler
  {
    Handler()
    {
    }

    /**
     * Maps a style name to a DateFormat constant, with -1 meaning absent or unrecognised; for
     * example "medium" gives DateFormat.MEDIUM, while "Medium" or "bold" gives -1 because the
     * match is case-sensitive.
     */
    private int _getDateFormatStyle(String style)
    {
      if (style == null)
        return -1;
      else if ("full".equals(style))
        return DateFormat.FULL;
      else if ("long".equals(style))
        return DateFormat.LONG;
      else if ("medium".equals(style))
        return DateFormat.MEDIUM;
      else if ("short".equals(style))
        return DateFormat.SHORT;
      else
        return -1;
    }


    protected Object getNodeValue(ParseContext pc,
            String namespaceURI, String name,
            Attributes atts)
    {
      BaseClientValidater bv = null;

      // The wml and regExp forms both need a pattern; without one, bv stays null and no validater
      // is produced.
      if ("wml".equals(name))
      {
        String pattern = atts.getValue("pattern");
        if (pattern != null)
        {
          bv = new WMLPatternValidater(pattern);
        }
      }
      else if ("regExp".equals(name))
        {
          String pattern = atts.getValue("pattern");
          if (pattern != null)
          {
            bv = new RegExpValidater(pattern);
          }
        }
      else if ("decimal".equals(name))
      {
        bv = new DecimalValidater();
      }
      else if ("date".equals(name))
      {
        // An explicit pattern takes precedence, so timeStyle and dateStyle are read only when
        // pattern is absent.
        String pattern = atts.getValue("pattern");
        if (pattern != null)
        {
          bv = new DateValidater(pattern);
        }
        else
        {
          int timeStyle = _getDateFormatStyle(atts.getValue("timeStyle"));
          int dateStyle = _getDateFormatStyle(atts.getValue("dateStyle"));

          // At least one style must be recognised; for example timeStyle="short" with no dateStyle
          // builds DateValidater(DateFormat.SHORT, -1), while neither style yields null.
          if (timeStyle != -1 || dateStyle != -1)
          {
            bv = new DateValidater(timeStyle, dateStyle);
          }
        }
      }

      // Null for unknown element names, and for wml, regExp or date elements that lack the
      // attributes they need.
      return bv;
    }



  }
}
