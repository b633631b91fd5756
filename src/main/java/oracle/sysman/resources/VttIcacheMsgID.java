/*
 * Names the VttIcacheMsg keys in two parallel sets, menu-style names first and M-numbered names
 * after, with each value used by one name of each set.
 */
package oracle.sysman.resources;

/**
 * Keys of the VttIcacheMsg bundles; names that share a value are the same text.
 */
public interface VttIcacheMsgID
{
  /**
   * CACHES_MENU and CLUSTEM_M0001 both hold "0001", so either picks the same row; changing only
   * one of them would point the two names at different texts.
   */
  public static final String CACHES_MENU = "0001";
  public static final String ADDOBJCACHE_MENU = "0002";
  public static final String DROPOBJCACHE_MENU = "0003";
  public static final String SYNCCACHE_MENU = "0004";
  public static final String STARTALLCACHE_MENU = "0005";
  public static final String STOPALLCACHE_MENU = "0006";
  public static final String PAUSEALLCACHE_MENU = "0007";
  /**
   * No name holds "0008": the values skip from "0007" to "0009", so keys cannot be derived by
   * counting.
   */
  public static final String UPDATEALLUSERS_MENU = "0009";
  public static final String BULKCOPY_LBL = "0100";
  public static final String UPDATEUSER_LBL = "0101";
  public static final String STARTALLCACHE_CFM = "0200";
  public static final String STOPALLCACHE_CFM = "0201";
  public static final String PAUSEALLCACHE_CFM = "0202";
  public static final String UPDATEONECACHE_CFM = "0203";
  public static final String UPDATEALLCACHE_CFM = "0204";
  /**
   * From here on every value repeats one above, for example REFRESH_OBJECT_M0004 and
   * SYNCCACHE_MENU are both "0004".
   */
  public static final String CLUSTEM_M0001 = "0001";
  public static final String ADD_OBJECT_M0002 = "0002";
  public static final String DROP_OBJECT_M0003 = "0003";
  public static final String REFRESH_OBJECT_M0004 = "0004";
  public static final String START_ALL_M0005 = "0005";
  public static final String STOP_ALL_M0006 = "0006";
  public static final String PAUSE_ALL_M0007 = "0007";
  public static final String REFRESH_ALL_USER_M0009 = "0009";
  public static final String COPY_OBJECT_M0100 = "0100";
  public static final String REFRESH_USER_M0101 = "0101";
  public static final String REFRESH_ALL_CONFIRM_M0200 = "0200";
  public static final String STOP_ALL_CONFIRM_M0201 = "0201";
  public static final String PAUSE_ALL_CONFIRM_M0202 = "0202";
  public static final String REFRESH_USER_CONFIRM_M0203 = "0203";
  public static final String REFRESH_USER_CONFIRM2_M0204 = "0204";
}
