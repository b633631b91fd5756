/*
 * Holds named options in a table, with lookups falling back to an optional chain of default
 * Options, and parses command-line arguments into it. Four lists configure each instance: flags
 * without a value, options that take the next argument as value, abbreviation pairs mapped to full
 * names, and expansion triples that turn a flag into a property with a fixed value. parseArgs
 * consumes recognized arguments and returns the rest, so several Options can parse the same argv
 * in turn. Setting a null value stores a private marker that hides the default instead of removing
 * the entry.
 */
package oracle.aurora.server.tools.loadjava;

import java.util.Hashtable;
import java.util.Vector;

public class Options
{
  private Hashtable hashtable;
  private Hashtable names; // Hashtable of all options ever set
  private Options defaultOpts;

  private String[] oneList, twoList, substList;
  private Object[] expandList;

  /**
   * Marker for an explicitly unset option: get returns null for it without consulting the
   * defaults.
   */
  private Object unsetValue = new Object();

  public Options()
  {
    this(null);
  }

  public Options(Options defaultOpts)
  {
    this(new String[0], new String[0], new String[0], new Object[0], defaultOpts);
  }

  public Options(String[] oneList, String[] twoList, String[] abbrevList,
    Object[] expandList)
  {
    this(oneList, twoList, abbrevList, expandList, null);
  }

  public Options(String[] oneList, String[] twoList, String[] substList,
    Object[] expandList, Options defaultOpts)
  {
    this.defaultOpts = defaultOpts;
    hashtable = null;
    // Null lists become empty arrays, so the loops below never meet a null list.
    this.oneList = (oneList == null) ? new String[0] : oneList;
    this.twoList = (twoList == null) ? new String[0] : twoList;
    this.substList = (substList == null) ? new String[0] : substList;
    this.expandList = (expandList == null) ? new Object[0] : expandList;
  }

  private int checkExpand(String option)
  {
    int found = -1;
    // expandList is read in triples of flag, property name and value; a trailing partial triple is
    // ignored.
    for (int xOpt = 0; ((xOpt + 2) < expandList.length) && (found == -1);
      xOpt += 3)
    {
      if (expandList[xOpt].equals(option))
      {
        found = xOpt;
      }
    }
    return found;
  }

  private String checkSubst(String option)
  {
    String replacement = option;
    // substList is read as abbreviation and full-name pairs; there is no break, so the last
    // matching pair wins.
    for (int xAbbrv = 0; (xAbbrv + 1) < substList.length; xAbbrv += 2)
    {
      if (substList[xAbbrv].equals(option))
      {
        replacement = substList[xAbbrv + 1];
      }
    }
    return replacement;
  }

  public Object get(String key)
  {
    Object result;
    if (key == null)
    {
      result =  null;
    }
    else if (hashtable != null && hashtable.containsKey(key))
    {
      result = hashtable.get(key);
    }
    else if (defaultOpts != null)
    {
      result = defaultOpts.get(key);
    }
    else
    {
      result = null;
    }
    if (result == unsetValue) result = null;
    return result;
  }

  /**
   * Any non-null value that is not a Boolean counts as true, e.g. the string "false" gives true; a
   * missing or unset option gives false.
   */
  public boolean getBoolean(String prop)
  {
    Object obj = get(prop);
    boolean result;
    if (obj == null)
    {
      result = false;
    }
    else if (obj instanceof Boolean)
    {
      result = ((Boolean) obj).booleanValue();
    }
    else
    {
      result = true;
    }
    return result;
  }

  public Object getObject(String prop, Class cl)
  {
    Object obj = get(prop);
    // A value of the wrong class is returned as null, as if unset; a null class skips the check.
    if ((cl != null) && !cl.isInstance(obj))
    {
      obj = null;
    }
    return obj;
  }

  public String getString(String prop)
  {
    Object obj = get(prop);

    String result;
    if (obj == null)
    {
      result = null;
    }
    else
    {
      result = obj.toString();
    }
    return result;
  }

  private boolean inOptionList(String s, String[] optionList)
  {
    if (s == null) return false;
    for (int xOpt = 0; xOpt < optionList.length; ++xOpt)
    {
      if (s.equals(optionList[xOpt]))
      {
        return true;
      }
    }
    return false;
  }

  public boolean isParseArg(String option)
  {
    option = checkSubst(option);
    boolean is = inOptionList(option, oneList) ||
      inOptionList(option, twoList) ||
      checkExpand(option) >= 0;
    return is;
  }

  /**
   * Unlike isParseArg, this matches the property names that expansions set, not their flags, and
   * applies no abbreviation.
   */
  public boolean isProperty(String option)
  {
    boolean is = inOptionList(option, oneList) ||
      inOptionList(option, twoList);
    if (!is)
    {
      xOpt: for (int xOpt = 0; ((xOpt + 2) < expandList.length);
        xOpt += 3)
      {
        is = expandList[xOpt + 1].equals(option);
        if (is) break xOpt;
      }
    }
    return is;
  }

  /**
   * Hook for subclasses: returns how many arguments it consumed at xArgv, or 0 to let the list
   * rules decide.
   */
  protected int parseArg(String[] argv, int xArgv)
  {
    return 0;
  }

  String[] parseArgs(String[] argv)
  {
    Vector vUnrecognized = new Vector();
    int incr;
    for (int xArg = 0; xArg < argv.length; xArg += incr)
    {
      String option = checkSubst(argv[xArg]);
      // The subclass hook is tried first, so it can take over any argument before the lists are
      // checked.
      incr = parseArg(argv, xArg);
      if (incr == 0 && inOptionList(option, oneList))
      {
        set(argv[xArg]);
        incr = 1;
      }
      if (incr == 0 && inOptionList(option, twoList))
      {
        // A value option at the end of argv has no value, so the option name is returned as
        // unrecognized.
        if (xArg + 1 < argv.length)
        {
          set(argv[xArg], argv[xArg + 1]);
          incr = 2;
        }
        else
        {
          vUnrecognized.addElement(argv[xArg]);
          incr = 1;
        }
      }
      if (incr == 0)
      {
        int xExpand = checkExpand(option);
        if (xExpand >= 0)
        {
          set((String) expandList[xExpand + 1], expandList[xExpand + 2]);
          incr = 1;
        }
      }
      if (incr == 0)
      {
        vUnrecognized.addElement(argv[xArg]);
        incr = 1;
      }
    }
    // E.g. with -verbose a flag and -fileout a value option, {"-verbose", "-fileout", "x", "y"}
    // sets both and returns {"y"}.
    String[] strUnrecognized = new String[vUnrecognized.size()];
    vUnrecognized.copyInto(strUnrecognized);
    return strUnrecognized;
  }

  public static void printArgs(String what, String[] argv)
  {
    System.out.print(new StringBuffer(String.valueOf(what)).append(": ").toString());
    for (int x = 0; x < argv.length; ++x)
    {
      System.out.print(new StringBuffer(String.valueOf(argv[x])).append(" ").toString());
    }
    System.out.println();
  }

  public void set(String option)
  {
    option = checkSubst(option);
    int xExpand = checkExpand(option);
    // An expansion flag sets its property to the fixed value; any other name becomes a
    // Boolean.TRUE switch.
    if (xExpand >= 0)
    {
      set((String) expandList[xExpand + 1], expandList[xExpand + 2]);
    }
    else
    {
      set(option, Boolean.TRUE);
    }
  }

  public void set(String option, Object value)
  {
    if (hashtable == null) hashtable = new Hashtable();
    option = checkSubst(option);
    // A null value records the unset marker, so a later get returns null instead of the default.
    if (option != null && value != null) hashtable.put(option, value);
    else if (option != null) unset(option);
    if (names != null) names.put(option, Boolean.TRUE);
  }

  public String toString()
  {
    // The defaults chain is appended after "->", e.g. "{-debug=true}->{}".
    String result = (hashtable == null) ? "{}" : hashtable.toString();
    if (defaultOpts != null) result += "->" + defaultOpts.toString();
    return result;
  }

  void unset(String option)
  {
    set(option, unsetValue);
  }
}
