/*
 * Turns strings into JNDI CompoundNames using one shared syntax: components are read left to right
 * and split on "/". For example, "a/b/c" parses to the three components a, b and c.
 */
package oracle.dss.persistence.persistencemanager.common;

import java.io.Serializable;
import java.util.Properties;

import javax.naming.CompoundName;
import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingException;

/**
 * Parses catalog names: left to right, separated by "/".
 */
public class PersistenceNameParserImpl implements NameParser, Serializable
{
  private static final Properties s_syntax = new Properties();
  static
  {
    s_syntax.put("jndi.syntax.direction", "left_to_right");
    s_syntax.put("jndi.syntax.separator", "/");
  }

  public PersistenceNameParserImpl()
  {
  }

  public Name parse(String name) throws NamingException
  {
    return parseName(name);
  }

  public static Name parseName(String name) throws NamingException
  {
    // A null name is parsed as the empty string instead of being passed on to CompoundName.
    return new CompoundName(name == null ? "" : name, s_syntax);
  }
}
