/*
 * JSERVER_ICON_LBL and JSERVER_STR_M3000 both hold "3000", so either name looks up one row.
 */
package oracle.sysman.resources;

/**
 * Keys of the VttJServerMsg bundles; names that share a value are the same text.
 */
public interface VttJServerMsgID
{
  public static final String JSERVER_ICON_LBL = "3000";
  public static final String JSERVER_STR_M3000 = "3000";
}
