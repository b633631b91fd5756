/*
 * Supplies the English message text for each error id, keyed by the id written as a string.
 * Placeholders such as {0} and {1} line up with the sub-message arguments that the
 * DSGatewayException constructors accept. For example, closeDSConnectionPool passes the id as the
 * one sub message for error 11.
 */
package oracle.ds.gateway;

import java.util.ListResourceBundle;

/**
 * DSGatewayExceptionRsrcBundle
 * This class has the error messages for the DSGateway Package
 *
 */
public class DSGatewayExceptionRsrcBundle extends ListResourceBundle {

   /**
    * Returns the shared static array itself, which ListResourceBundle reads to build its key
    * lookup; keys must stay strings such as "11", not numbers.
    */
   public Object[][] getContents() {
      return contents;
   }

   //
   // ENGLISH VERSION
   //
   // The number id is defined in DSGatewayExceptionConstants.
   static final Object[][] contents = {

      // 1-10 Gateway Context

      {"1", "No Context Found with Gateway Context Id {0}"},
      {"2", "No Gateway Context Id mapping found for {0}"},
      {"3", "Error initializing DBConnection Pool with {0}@{1}"},
      {"4", "Error closing DBConnection Pool"},
      {"9", "Gateway Context Internal Error {0}"},

      // 11-20 Connection Pool
      {"11", "No Connection Pool Mapped to Gateway Context Id {0}"},
      {"12", "Error initializing DSConnection Pool with DSConnections"},
      {"13", "Error connecting using DSConnection in Connection Pool"},
      {"14", "Error closing DSConnection in Connection Pool"},

      {"19", "Internal Connection Pool Error {0}"},

      // 21-30 DS Gateway
      {"21", "Default Request Read/Write Mismatch ByteRead:{0} & BytesWritten:{1}"},
      {"22", "Default Request Write Failure"},
      {"23", "Default Request Not Found ProviderId:{0} & ServiceId:{1}"},

      // 30-50 Portal
      {"31", "Portal Provider can not be found"},
      {"32", "Portal Portlet can not be found"},
      {"33", "Portal Portlet has already been bound"},

      {"34", "Service input renderer has no place to hold helper URL"},

      {"35", "Service {0} REQSKELETON not found"},
      {"36", "Service {0} REQSKELETON not valid"},

      {"37", "Service {0} input2htmlform.xsl not found"},
      {"38", "Service {0} input2html.xsl not found"},

      {"39", "DSWebProvider internal error"},

   };
}
