/*
 * German bundle holding a single entry, key 3000 mapped to the JServer label, served through
 * getContents to ListResourceBundle lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttJServerMsg_de extends ListResourceBundle implements VttJServerMsgID {
   public Object[][] getContents() {
     return contents;
   }

   static final Object[][] contents = {
    { "3000", "JServer" }
   };
}
