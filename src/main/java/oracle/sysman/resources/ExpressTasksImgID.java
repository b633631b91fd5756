/*
 * Key strings for the image bundle; each needs a matching row in ExpressTasksImg's table.
 */
package oracle.sysman.resources;

 public interface ExpressTasksImgID
 {

	public static final String facility = "ExpressTasks";

	public static final String EXPRESS_IMAGE_PATH            = "00001";
	public static final String EXPRESS_SERVICE_CONNECT_IMAGE = "00002";
	public static final String BACKUPEXPRESSICON             = "00003";
}
