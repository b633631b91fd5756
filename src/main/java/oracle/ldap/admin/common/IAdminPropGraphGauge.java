/*
 * Adds gauge property ids, type codes and on/off state values to the port ids inherited from
 * IAdminPropGraphPort. Through that interface it reaches the chain of line-label, line, node-label
 * and node ids back to IAdminPropGraph.
 */
package oracle.ldap.admin.common;

/*
 * The IAdminObject with this property is a GraphGauge.
 */
public interface IAdminPropGraphGauge extends IAdminPropGraphPort {

  /**
   * Value, minimum and maximum take the consecutive ids 5243984 to 5243986.
   */
  public int             PR_GAUGE_VALUE               = 5243984;

  public int             PR_GAUGE_MIN_VAL             = 5243985;
  public int             PR_GAUGE_MAX_VAL             = 5243986;
  public int             PR_GAUGE_TITLE               = 1049683;

  public int             PR_GAUGE_ZONE_NORMAL          = 273679444;
  public int             PR_GAUGE_ZONE_LOW             = 273679445;
  public int             PR_GAUGE_ZONE_HIGH            = 273679446;
  public int             PR_GAUGE_TYPE                 = 2098263;
/* Flags for type property for GraphGauge, bit 0-7 */
  public int             GAUGE_TYPE_ANALOG             = 0x0001;
  public int             GAUGE_TYPE_DIGITAL            = 0x0002;
  public int             GAUGE_TYPE_SIGNAL             = 0x0003;
  public int             GAUGE_TYPE_THERMOMETER        = 0x0004;
  public int             GAUGE_TYPE_IMAGE              = 0x0005;

  public int             PR_GAUGE_IMAGE               = 1049687;
  public int             PR_GAUGE_GRADATIONS          = 5243992;
  public int             PR_GAUGE_FLASH_STATE          = 8389721;
  public int             PR_GAUGE_STATE                = 2097694;
  /**
   * On and off are 1 and 2, so a value of 0 matches neither state.
   */
  public int             GAUGE_STATE_ON                = 0x0001;
  public int             GAUGE_STATE_OFF               = 0x0002;
}
