/*
 * Holds server and tool message texts in a static key and text table read through
 * ListResourceBundle. It adds getResourceString, which looks a text up by key and fills its
 * parameters with MessageFormat. Texts under keys 14100 to 14121 carry a BIB- prefix like the
 * common bundle, while the tool messages from 14400 have none.
 */
package oracle.dss.persistence.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

/**
 * Messages of the catalog tools (14400-14431) and of the server-side persistence
 * manager (14100-14121). Texts with {n} take parameters through getResourceString.
 */
public class PersistenceServerBundle extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return s_contents;
  }

  /** The text of the key with the parameters filled in. */
  public String getResourceString(String key, Object[] params)
  {
    // For key "14110" and params {"Sales"} the result is "BIB-14110 Name Sales is already bound".
    // A key not in the table makes getString throw MissingResourceException. Extra params are
    // ignored, and a missing one leaves its {n} in the text.
    return MessageFormat.format(getString(key), params);
  }

  /**
   * Several texts repeat under different keys, such as 14401, 14411 and 14422, or 14403 and 14418.
   * Text 14407 takes two parameters, the count given and the count expected.
   */
  static final Object[][] s_contents = {
    {"14100", "BIB-14100 Invalid attributes"},
    {"14102", "BIB-14102 Insufficient privileges for this operation"},
    {"14110", "BIB-14110 Name {0} is already bound"},
    {"14111", "BIB-14111 Name {0} not found"},
    {"14120", "BIB-14120 Invalid search filter"},
    {"14121", "BIB-14121 Invalid search controls"},
    {"14400", "Usage: Cleanup -u user -p password -s service -c storage_manager_class [-o owner] [-a application] [-d database] [-f folder]"},
    {"14401", "Folder {0} not found"},
    {"14402", "Error while cleaning up the catalog"},
    {"14403", "Using storage manager {0}"},
    {"14404", "Unknown option {0}"},
    {"14405", "Option {0} needs a value"},
    {"14406", "Option {0} is required"},
    {"14407", "{0} argument(s) given, {1} expected"},
    {"14408", "Usage: Export -u user -p password -s service -c storage_manager_class [-o owner] [-a application] [-d database] [-f folder] file|console"},
    {"14409", "Cannot open output file {0}"},
    {"14410", "Encoding {0} is not supported"},
    {"14411", "Folder {0} not found"},
    {"14412", "Cannot export object {0}"},
    {"14413", "Error while exporting the catalog"},
    {"14414", "Aggregate does not belong to its parent object"},
    {"14415", "Aggregate has no child object"},
    {"14416", "Error while exporting an object"},
    {"14417", "Error while exporting access control lists"},
    {"14418", "Using storage manager {0}"},
    {"14419", "Import -u user -p password -s service -c storage_manager_class [-f folder] file"},
    {"14420", "Import failed"},
    {"14421", "Cannot open input file {0}"},
    {"14422", "Folder {0} not found"},
    {"14423", "Error while parsing the import file"},
    {"14424", "Cannot remove the temporary folder"},
    {"14425", "Temporary folder {0} is not empty and was kept"},
    {"14426", "Error while moving imported objects"},
    {"14427", "Error while importing access control lists"},
    {"14428", "Error while closing the catalog"},
    {"14429", "Referenced object {0} not found"},
    {"14430", "Error while reading attributes"},
    {"14431", "Cannot create the security driver manager; check oracle/dss/security/config.cfg"},
  };
}
