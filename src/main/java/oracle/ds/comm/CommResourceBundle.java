/*
 * Default English message table for communication errors, keyed by the decimal string of each
 * error id. ListResourceBundle reads the table through getContents, and locale variants such as
 * the Catalan one override keys while falling back here for any key they lack.
 */
package oracle.ds.comm;

import java.util.ListResourceBundle;

/**
 Indicates Communication Resource Bundle
 */
public class CommResourceBundle extends ListResourceBundle implements CommExceptionConstants 
{
   /**
    * Called by ListResourceBundle when it first builds its lookup map; returns the static array
    * itself rather than a copy.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Each row is a key/text pair whose key is a string literal, not an int constant from
    * CommExceptionConstants, so a new id needs its row added here by hand. Braced numbers such as
    * {0} and {1} are MessageFormat placeholders filled by position from the arguments given when
    * formatting; key 55, for example, shows the inconsistent count as {0}. Keys must stay unique,
    * and the table also holds texts for ids with no constant, such as 24 and 31.
    */
   static final Object[][] contents = {
      { "1", "Communication Message not valid since missing header {1}" },
      { "2", "Communication Message not valid since there is no XML message while being validated" },
      { "3", "Communication Message not valid due to failure of XML parsing while being validated" },
      { "4", "Communication Message not valid due to IO failed while reading from reader" },
      { "5", "Communication Message not valid due to IO failed while writing to writer" },
      { "6", "Communication Message not valid due to JMS error while reading from JMS TextMessage" },
      { "7", "Communication Message does not have xpath {0}" },
      { "8", "Communication Message not valid due to failure of XSLT transformation while reading message" },
      { "9", "Communication Message not valid since {0} is not of type of {1} message" },
      { "21", "Event Message not valid since it is not of type of Event message" },
      { "22", "Event Message not valid due to JMS error while reading from JMS TextMessage" },
      { "23", "Event Message not valid due to failure of XML parsing while reading from reader" },
      { "24", "Event Message not valid due to failure of XSLT transformation while reading from reader" },

      { "31", "{0} failed to load due to DB Connection initialization failure during {1} setup" },
      { "32", "Initialization failed due to authentication error" },
      { "33", "Initialization failed while creating communication manager" },
      { "34", "Initialization failed since communication manager is null" },
      { "35", "Initialization failed since direct driver is null" },
      { "36", "{0} failed to load since topic owner can not be created." },
      { "37", "{0} failed to load due to AQ/JMS error in initializing {1}." },

      { "41", "DSE Connect failed due to DB connection to {0} error" },
      { "42", "DSE Connect failed due to HTTP connection to {0} error" },

      { "51", "DSE Execution failed" },
      { "52", "DSE Execution failed due to IO error" },
      { "53", "DSE Execution failed due to JMS error" },
      { "54", "DSE Executing failed trying to decrement null Request ID" },
      { "55", "DSE Execution failed with inconsistent Request Count: {0}" },
      { "56", "DSE Execution failed with null request synch type" },

      { "61", "Publishing event failed due to IO error" },
      { "62", "Publishing event failed due to AQ error" },
      { "63", "Publishing event failed due to DB error" },

      { "81", "Monitor (connect or startup) failed" }

      };
}
