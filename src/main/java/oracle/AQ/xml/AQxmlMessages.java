/*
 * Maps each AQ XML error number, used as a string key, to its message pattern. Lookups must
 * therefore use the number in string form, for example "406" rather than 406. In most patterns {0}
 * comes at the end for the detail, but in 438 it is the agent's name and in 441 it is the name of
 * the null item.
 */
package oracle.AQ.xml;

import java.util.ListResourceBundle;

/** Messages of the AQ XML servlet's errors (AQxmlError codes 400 and up); {0} is the detail. */
public class AQxmlMessages extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a key and a pattern; the keys run from "400" to "448" with none missing.
   */
  static final Object[][] contents =
  {
    { "400", "Destination name must be specified {0}" },
    { "401", "Internal error {0}" },
    { "402", "Class not found: {0}" },
    { "403", "IO exception {0}" },
    { "404", "XML parser exception {0}" },
    { "405", "XML SAX exception {0}" },
    { "406", "JMS exception {0}" },
    { "407", "Operation not allowed {0}" },
    { "408", "Conversion failed {0}" },
    { "409", "No such element {0}" },
    { "410", "SQL exception {0}" },
    { "411", "Payload body cannot be null {0}" },
    { "412", "Byte conversion failed {0}" },
    { "413", "Auto commit not allowed for operation {0}" },
    { "414", "Destination owner must be specified {0}" },
    { "415", "Invalid visibility value {0}" },
    { "416", "Invalid dequeue mode {0}" },
    { "417", "Invalid navigation mode {0}" },
    { "418", "Invalid value for wait time {0}" },
    { "419", "Invalid connection pool data source {0}" },
    { "420", "Invalid cache size {0}" },
    { "421", "Invalid cache scheme {0}" },
    { "422", "Invalid tag - {0}" },
    { "423", "Invalid value {0}" },
    { "424", "Invalid value for message header {0}" },
    { "425", "Property name must be specified {0}" },
    { "426", "Property does not exist {0}" },
    { "427", "Subscriber name must be specified {0}" },
    { "428", "Message must be specified {0}" },
    { "429", "Register options must be specified {0}" },
    { "430", "Database link must be specified {0}" },
    { "431", "Sequence number must be specified {0}" },
    { "432", "Status must be specified {0}" },
    { "433", "User not authenticated {0}" },
    { "434", "Invalid data source {0}" },
    { "435", "Invalid schema location {0}" },
    { "436", "AQ exception {0}" },
    { "437", "Invalid destination {0}" },
    { "438", "AQ agent {0} not mapped to a valid database user" },
    { "439", "Invalid schema document {0}" },
    { "440", "Multiple database users not allowed in the same transaction {0}" },
    { "441", "{0} cannot be null" },
    { "442", "Agent name and address cannot both be null {0}" },
    { "443", "IMMEDIATE visibility not supported for this operation {0}" },
    { "444", "Feature not supported {0}" },
    { "445", "Destination alias must be specified {0}" },
    { "446", "Agent alias must be specified {0}" },
    { "447", "Error in accessing LDAP server {0}" },
    { "448", "Invalid content type {0}" },
  };
}
