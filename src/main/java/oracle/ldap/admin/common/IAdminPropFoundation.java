/*
 * Defines the masks and values for a layout that packs a property's flags, value type, cache flags
 * and number into one int, and inherits the command ids by extending IAdminPropCommandIds.
 * PM_PROP_NUM covers bits 0-15 and PM_PROP_FLAG covers bits 16-19. PM_PROP_TYPE covers bits 20-23
 * plus the array bit 28, and PM_CACHE_FLAG covers bits 24-27. The two lookup flags sit alone in
 * bits 29 and 30.
 */
package oracle.ldap.admin.common;

public interface IAdminPropFoundation extends IAdminPropCommandIds {

  /**
   * Worked example: PT_ARR_STRING | PF_READONLY | 5 is 0x10160005. Masking with & PM_PROP_TYPE
   * gives 0x10100000, & PM_PROP_FLAG gives 0x00060000, and & PM_PROP_NUM gives 5.
   */
  public int             PM_PROP_FLAG                  = 0x000F0000;
  public int             PF_HIDDEN                     = 0x00010000;
  public int             PF_ENCRYPT                    = 0x00000000;
  public int             PF_NOT_REPLACIBLE             = 0x00020000;
  public int             PF_NOT_EDITABLE               = 0x00040000;
  /**
   * PF_READONLY is 0x00020000 | 0x00040000 = 0x00060000. Testing it needs (v & PF_READONLY) ==
   * PF_READONLY, because a nonzero result can come from just one of the two bits.
   */
  public int             PF_READONLY                   = PF_NOT_REPLACIBLE
                                                         | PF_NOT_EDITABLE;
  public int             PF_CANNOT_DELETE              = 0x00080000;
  public int             PM_PROP_TYPE                  = 0x10F00000;
  /**
   * Type values form a 4-bit code in bits 20-23, not separate bits. PT_DATE (0x00300000) equals
   * PT_STRING | PT_INTEGER, so extract the type with & PM_PROP_TYPE and compare with ==.
   */
  public int             PT_STRING                     = 0x00100000;
  public int             PT_INTEGER                    = 0x00200000;
  public int             PT_DATE                       = 0x00300000;
  public int             PT_ADMINOBJ                   = 0x00400000;
  public int             PT_DOUBLE                     = 0x00500000;
  public int             PT_JAVABEAN                   = 0x00600000;
  public int             PT_OBJECT                     = 0x00700000;
  public int             PT_BOOLEAN                    = 0x00800000;
  public int             PT_TIME                       = 0x00900000;
  public int             PT_CLASS                      = 0x00A00000;
  public int             PT_TEXT                       = 0x00B00000;
  public int             PT_COLOR                      = 0x00C00000;
  public int             PT_PASSWORD                   = 0x00D00000;
  public int             PT_LONG                       = 0x00E00000;

  /**
   * PTF_IS_ARRAY lies inside PM_PROP_TYPE, so a masked array type equals a PT_ARR_ value, not the
   * scalar PT_ value. The two lookup flags lie outside that mask and drop out when it is applied.
   */
  public int             PTF_IS_ARRAY                 = 0x10000000;
  public int             PTF_NAME_LOOKUP              = 0x20000000;
  public int             PTF_DESC_LOOKUP              = 0x40000000;

// additional caching flags
  public int             PM_CACHE_FLAG                 = 0x0F000000;
  public int             PF_NO_CACHE                   = 0x01000000;
  public int             PF_CLASS_CACHE                = 0x02000000;

// array property types
  public int             PT_ARR_STRING                 = PT_STRING
                                                         | PTF_IS_ARRAY;
  public int             PT_ARR_INTEGER                = PT_INTEGER
                                                         | PTF_IS_ARRAY;
  public int             PT_ARR_DATE                   = PT_DATE
                                                         | PTF_IS_ARRAY;
  public int             PT_ARR_ADMINOBJ               = PT_ADMINOBJ
                                                         | PTF_IS_ARRAY;
  public int             PT_ARR_DOUBLE                 = PT_DOUBLE
                                                         | PTF_IS_ARRAY;
  public int             PT_ARR_JAVABEAN               = PT_JAVABEAN
                                                         | PTF_IS_ARRAY;
  public int             PT_ARR_OBJECT                 = PT_OBJECT
                                                         | PTF_IS_ARRAY;
  public int             PT_ARR_BOOLEAN                = PT_BOOLEAN
                                                         | PTF_IS_ARRAY;
  public int             PT_ARR_TIME                   = PT_TIME
                                                         | PTF_IS_ARRAY;
  public int             PT_ARR_CLASS                  = PT_CLASS
                                                         | PTF_IS_ARRAY;
  /**
   * These four are written as literals rather than composed, and each still carries the 0x10000000
   * array bit.
   */
  public int             PT_ARR_METHOD                 = 0x10B00000;  //special
  public int             PT_ARR_INT                    = 0x10C00000;
  public int             PT_ARR_LONG                   = 0x10D00000;
  public int             PT_ARR_COLOR                  = 0x10E00000;

/* number of properties */
  public int             PM_PROP_NUM                   = 0x0000FFFF;
}
