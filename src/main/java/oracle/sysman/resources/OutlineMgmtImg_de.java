/*
 * A German-locale ListResourceBundle that maps keys 1000 and 1001 to two classpath image paths for
 * outline management.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

 public class OutlineMgmtImg_de extends ListResourceBundle implements OutlineMgmtImgID
 {
    public Object[][] getContents()
    {
       return contents;
    }

    static final Object[][] contents = {
       {"1000", "/oracle/sysman/vt/outlineMgmt/images/outlineMgmtApp32.gif"},
       {"1001", "/oracle/sysman/vt/outlineMgmt/images/outlineMgmt.gif"}
       };
}
