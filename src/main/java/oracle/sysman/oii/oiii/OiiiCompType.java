/*
 * Integer codes for component types; validType accepts exactly 0, 1, 2 and 4, so 3 is rejected,
 * and some names share values.
 */
package oracle.sysman.oii.oiii;

public class OiiiCompType
{
  public static final int CARTRIDGE = 0;
  public static final int CARTRIDGE_PART = 1;
  public static final int CARTRIDGE_BUNDLE = 2;
  public static final int COMPONENT = 1;
  public static final int PATCH = 2;
  public static final int PATCH_SET = 4;

  public static boolean validType(int type)
  {
    return (type == CARTRIDGE || type == CARTRIDGE_PART ||
            type == CARTRIDGE_BUNDLE || type == COMPONENT || type == PATCH ||
	          type == PATCH_SET);
  }
}
