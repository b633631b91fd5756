/*
 * Resource bundle that maps the three image keys from ExpressTasksImgID to image paths on the
 * classpath; the service-connect and backup keys both resolve to the same connect image.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class ExpressTasksImg extends ListResourceBundle implements ExpressTasksImgID {

	public Object[][] getContents() {
		return contents;
	}

	static final Object[][] contents = {
        { EXPRESS_IMAGE_PATH,            "/oracle/sysman/resources/images/XpiExpressServer.gif" },
        { EXPRESS_SERVICE_CONNECT_IMAGE, "/oracle/sysman/resources/images/connect.gif"},
        { BACKUPEXPRESSICON,             "/oracle/sysman/resources/images/connect.gif"},
	};

} /* End ExpressTasksImg ********************************************* */
