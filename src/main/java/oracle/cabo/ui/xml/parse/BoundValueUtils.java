package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.data.BooleanBoundValue;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.CharacterBoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DefaultingBoundValue;
import oracle.cabo.ui.data.IntegerBoundValue;

import org.xml.sax.Attributes;

/**
 * Creates BoundValues from attributes.
 */
public class BoundValueUtils
{
  private BoundValueUtils()
  {
    // static member, should never be instantiated.
  }

  // Static helper.
  static private BoundValue _createBoundValue(ParseContext pc, String expression, String container)
  {
    BoundValue boundValue = null;

    if (container != null)
    {
      // Check to see if this is tagged to a container.
      String filter = null;
      String namespaceURI;

      // Ok, see if we've got a container:filter pair.
      int index = container.indexOf(':');
      // index > 0, so a leading colon such as ":foo" is kept whole as the filter in the default
      // namespace.
      if (index>0)
      {
        filter = container.substring(index+1);
        String nsPrefix = container.substring(0, index);

        namespaceURI = pc.getNamespaceURI(nsPrefix);
        if (namespaceURI == null)
        {
          String msg = "Namespace prefix " + nsPrefix + " not declared";
          pc.getErrorLog().logMessage(msg);
          // An undeclared prefix is logged and gives null instead of a bound value.
          return null;
        }
      }
      else
      {
        filter = container;
        // Without a prefix the container is looked up in the fixed default namespace.
        namespaceURI = "http://bali.us.oracle.com/cabo/marlin";
      }

      boundValue = new DataBoundValue(namespaceURI, filter, expression);
    }
    else
    {
      boundValue = new DataBoundValue(expression);
    }

    return boundValue;
  }


  /**
   * Converts a string value to bound value, based on the expected class.
   */
  public static BoundValue convertBoundValue(BoundValue value, Class klass)
  {
    // Only wrapper classes are matched; boolean.class, int.class, char.class and null leave the
    // value unwrapped.
    if (klass == Boolean.class)
    {
      value = new BooleanBoundValue(value);
    }
    else if (klass == Integer.class)
    {
      value = new IntegerBoundValue(value);
    }
    else if (klass == Character.class)
    {
      value = new CharacterBoundValue(value);
    }

    return value;
  }

  /**
   * Creates a BoundValue from an attribute
   */
  public static BoundValue createBoundValue(ParseContext pc, String pattern, Object defaultVal)
  {
    BoundValue boundValue = null;

    if (pattern == null)
      return null;

    // Check for a container
    String container = null;
    String expression = null;
    // lastIndexOf splits "a@b@src" into expression "a@b" and container "src"; index <= 0 keeps
    // "@src" whole as the expression.
    int index = pattern.lastIndexOf('@');
    if (index <= 0)
    {
      expression = pattern;
      boundValue = _createBoundValue(pc, expression, null);
    }
    else
    {
      expression = pattern.substring(0, index);
      container = pattern.substring(index+1);
      boundValue = _createBoundValue(pc, expression, container);
    }

    // Tag on any default
    if (defaultVal != null)
      boundValue = new DefaultingBoundValue(boundValue, defaultVal);

    return boundValue;
  }

  /**
   * Creates a BoundValue from an attributes.  Expects the following values of the
   * attribute list:
   * <dl>
   *   <dt>select</dt><dd>The path expression</dd>
   *   <dt>source</dt><dd>The data source name, optionally preceded by a
   *       namespace prefix and a colon.  May be null.</dd>
   *   <dt>default</dt><dd>The default value.  May be null.</dd>
   * </dl>
   */
  public static BoundValue createBoundValue(ParseContext pc, Attributes atts)
  {
    BoundValue boundValue = null;

    String expression = atts.getValue("select");
    // Without "select" nothing is created, and "source" and "default" are ignored.
    if (expression != null)
    {
      String container = atts.getValue("source");

      boundValue = _createBoundValue(pc, expression, container);

      // Now, tag on the default value
      String defaultVal = atts.getValue("default");
      if (defaultVal != null && boundValue != null)
      {
        boundValue = new DefaultingBoundValue(boundValue, defaultVal);
      }

    }

    return boundValue;
  }
}
