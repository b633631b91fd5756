/*
 * Supplies message texts keyed by number strings through ListResourceBundle, with getContents
 * returning the static table. Each text repeats its key after a BIB- prefix, and {0} marks a
 * parameter for a MessageFormat-style formatter.
 */
package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

/**
 * Messages shared by the client and server persistence managers (14050-14099).
 */
public class PersistenceCommonBundle extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return s_contents;
  }

  /**
   * Adding a message means adding one {key, text} pair here. Keys 14051 and 14098 carry the same
   * text.
   */
  static final Object[][] s_contents = {
    {"14050", "BIB-14050 Invalid name: {0}"},
    {"14051", "BIB-14051 Operation not supported"},
    {"14052", "BIB-14052 {0} has no object loader"},
    {"14053", "BIB-14053 Cannot load the storage manager: {0}"},
    {"14060", "BIB-14060 State handler error: {0}"},
    {"14061", "BIB-14061 A persistence manager cannot be bound"},
    {"14062", "BIB-14062 Object cannot be bound: it is not Persistable"},
    {"14065", "BIB-14065 Object has no reference"},
    {"14070", "BIB-14070 Copy failed"},
    {"14071", "BIB-14071 Operation failed"},
    {"14072", "BIB-14072 Move failed"},
    {"14073", "BIB-14073 Target is not a folder"},
    {"14080", "BIB-14080 Partial result"},
    {"14081", "BIB-14081 Size limit exceeded"},
    {"14085", "BIB-14085 Attributes cannot be modified"},
    {"14098", "BIB-14098 Operation not supported"},
    {"14099", "BIB-14099 {0}"},
  };
}
