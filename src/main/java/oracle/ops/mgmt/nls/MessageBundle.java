/*
 * Loads each facility's resource bundle once and turns message ids into text, filling in arguments
 * and optionally prefixing the uppercased facility and id. A bundle that is not found is cached as
 * null, so all of that facility's messages come out empty.
 */
package oracle.ops.mgmt.nls;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Messages of one facility ("Prkc", "Prkp", "Prkr", "Prkd"), read from the bundle
 * oracle.ops.mgmt.resources.&lt;facility&gt;Msg. With the prefix flag a message reads
 * "PRKR-1007 : text".
 */
public class MessageBundle
{
   private static Hashtable s_bundles = new Hashtable();

   private String         m_facility;
   private ResourceBundle m_bundle;

   private MessageBundle(String facility)
   {
      m_facility = facility;
      try
      {
         m_bundle = ResourceBundle.getBundle("oracle.ops.mgmt.resources." + facility + "Msg");
      }
      catch (MissingResourceException e)
      {
         m_bundle = null;
      }
   }

   public static synchronized MessageBundle getMessageBundle(String facility)
   {
      MessageBundle mb = (MessageBundle) s_bundles.get(facility);
      if (mb == null)
      {
         mb = new MessageBundle(facility);
         s_bundles.put(facility, mb);
      }
      return mb;
   }

   public String getMessage(String id, boolean withPrefix)
   {
      return getMessage(id, withPrefix, null);
   }

   public String getMessage(String id, boolean withPrefix, Object[] args)
   {
      String text;
      try
      {
         text = m_bundle.getString(id);
         if (args != null)
            text = MessageFormat.format(text.replace("'", "''"), args);
      }
      catch (Exception e)
      {
         // Any failure, such as a missing id, a null bundle or a bad pattern, yields empty text,
         // and the prefix is still added.
         text = "";
      }
      if (withPrefix)
         return m_facility.toUpperCase() + "-" + id + " : " + text;
      return text;
   }
}
