/*
 * Adds font property ids and their value codes to the split-panel ids inherited from
 * IAdminPropSplitPanel.
 */
package oracle.ldap.admin.common;

public interface IAdminPropFont extends IAdminPropSplitPanel {

  public int             PR_FONT_COLOR                 = 12583682;
  public int             PR_FONT_STYLE                 = 2097923;
  public int             PR_FONT_NAME                  = 1049116;

  public int             PR_FONT_SIZE                  = 2097693;
  public int             PR_FONT_SIZE_DELTA            = 2098310;

/* Values for color property */
  public int             FONT_COLOR_NORMAL             = 0x00;
  /**
   * Color values are codes, not bits. FONT_COLOR_ACTIVE (0x03) equals CONNECTED | DISCONNECTED, so
   * compare them with ==.
   */
  public int             FONT_COLOR_CONNECTED          = 0x01;
  public int             FONT_COLOR_DISCONNECTED       = 0x02;
  public int             FONT_COLOR_ACTIVE             = 0x03;
  public int             FONT_COLOR_INACTIVE           = 0x04;

/* Values for style property */
  public int             FONT_STYLE_NORMAL             = 0x00;
  /**
   * Bold and italic are distinct bits. No constant names their union, 0x03.
   */
  public int             FONT_STYLE_BOLD               = 0x01;
  public int             FONT_STYLE_ITALIC             = 0x02;
}
