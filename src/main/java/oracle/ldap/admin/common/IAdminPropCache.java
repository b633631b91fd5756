package oracle.ldap.admin.common;

/**
  * Cache level and cached property list constants
  * for property value caching.
  *
  */
public interface IAdminPropCache extends IAdminPropTab
{
  //Cache methods constants
  public static final int PR_CACHE_LEVEL             = 3080231;
  /**
   * CACHE_NONE is 0 and the rest are single bits that combine: CACHE_INIT_PROP | CACHE_INSTANCE is
   * 0x5.
   */
  public static final int CACHE_NONE                   = 0x00000000;
  public static final int CACHE_INIT_PROP              = 0x00000001;
  public static final int CACHE_INIT_TABLE_PROP        = 0x00000002;
  public static final int CACHE_INSTANCE               = 0x00000004;
  public static final int CACHE_CLASS_PROP_NAME_DESCP  = 0x00000008;
  public static final int CACHE_CLASS_PROP_VAL         = 0x00000010;

    /**
    * This property contains the list of the config object's
    * initial properties to cache.
    */
  public static final int PR_INIT_CACHE_PROP_LIST     =
                                    281083944;

    /**
    * This property contains a list of property names
    * whose values should be initialized in table format.
    */
  public static final int PR_INIT_CACHE_TABLE_PROP_LIST    = 
                                  281083945;

}
