// Part of the OLAP server stand-in: the fundamental functions, applied value by value to the
// bound parameter lists (a one-value list is repeated), or over a whole list for the aggregates.
package olaphost;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Functions
{
  private Functions()
  {
  }

  static List apply(String name, Map bindings) throws oracle.express.idl.ExpressModule.ExpressException
  {
    boolean ignore = name.endsWith("Ignore");
    String f = ignore ? name.substring(0, name.length() - "Ignore".length()) : name;
    List list = (List)bindings.get(name + "List");
    if (list != null)
      return aggregate(f, list, ignore);
    List a = (List)(bindings.containsKey(name + "Lhs") ? bindings.get(name + "Lhs") : bindings.get(name + "Arg"));
    List b = (List)bindings.get(name + "Rhs");
    if (a == null)
      throw OlapServer.error("unbound function " + name);
    int n = b == null ? a.size() : Math.max(a.size(), b.size());
    List result = new ArrayList();
    for (int i = 0; i < n; i++)
    {
      Object x = a.get(a.size() == 1 ? 0 : i);
      Object y = b == null ? null : b.get(b.size() == 1 ? 0 : i);
      result.add(x == null || (b != null && y == null) ? null : value(f, x, y));
    }
    return result;
  }

  private static double d(Object o)
  {
    return ((Number)o).doubleValue();
  }

  private static int compare(Object x, Object y)
  {
    if (x instanceof Number && y instanceof Number)
      return Double.compare(d(x), d(y));
    return String.valueOf(x).compareTo(String.valueOf(y));
  }

  private static Object value(String f, Object x, Object y) throws oracle.express.idl.ExpressModule.ExpressException
  {
    switch (f)
    {
      case "Eq": return Boolean.valueOf(compare(x, y) == 0);
      case "Ne": return Boolean.valueOf(compare(x, y) != 0);
      case "Gt": return Boolean.valueOf(compare(x, y) > 0);
      case "Ge": return Boolean.valueOf(compare(x, y) >= 0);
      case "Lt": return Boolean.valueOf(compare(x, y) < 0);
      case "Le": return Boolean.valueOf(compare(x, y) <= 0);
      case "And": return Boolean.valueOf(((Boolean)x).booleanValue() && ((Boolean)y).booleanValue());
      case "Or": return Boolean.valueOf(((Boolean)x).booleanValue() || ((Boolean)y).booleanValue());
      case "Not": return Boolean.valueOf(!((Boolean)x).booleanValue());
      case "Plus": return new Double(d(x) + d(y));
      case "Minus": return new Double(d(x) - d(y));
      case "Times": return new Double(d(x) * d(y));
      case "Div": return d(y) == 0 ? null : new Double(d(x) / d(y));
      case "Rem": return new Double(d(x) % d(y));
      case "Pow": return new Double(Math.pow(d(x), d(y)));
      case "Abs": return new Double(Math.abs(d(x)));
      case "Negate": return new Double(-d(x));
      case "Sqrt": return new Double(Math.sqrt(d(x)));
      case "Length": return new Integer(String.valueOf(x).length());
      case "ToUppercase": return String.valueOf(x).toUpperCase();
      case "ToLowercase": return String.valueOf(x).toLowerCase();
      case "Trim": return String.valueOf(x).trim();
      default: throw OlapServer.error("function not served: " + f);
    }
  }

  private static List aggregate(String f, List list, boolean ignoreNA) throws oracle.express.idl.ExpressModule.ExpressException
  {
    double total = 0, max = Double.NEGATIVE_INFINITY, min = Double.POSITIVE_INFINITY;
    int count = 0;
    boolean na = false;
    for (int i = 0; i < list.size(); i++)
    {
      Object o = list.get(i);
      if (o == null)
      {
        na |= !ignoreNA;
        continue;
      }
      count++;
      if (o instanceof Number)
      {
        total += d(o);
        max = Math.max(max, d(o));
        min = Math.min(min, d(o));
      }
    }
    List result = new ArrayList();
    switch (f)
    {
      case "Count": result.add(new Integer(count)); break;
      case "Total": result.add(na ? null : new Double(total)); break;
      case "Average": result.add(na || count == 0 ? null : new Double(total / count)); break;
      case "Maximum": result.add(na || count == 0 ? null : new Double(max)); break;
      case "Minimum": result.add(na || count == 0 ? null : new Double(min)); break;
      default: throw OlapServer.error("aggregate not served: " + f);
    }
    return result;
  }
}
