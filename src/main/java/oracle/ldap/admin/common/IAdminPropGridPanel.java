package oracle.ldap.admin.common;

/*
 * The IAdminObject instance with this property has panel objects in it
 * The panel is a simple grid based panel, which can have/add one or multiple
 * components inside it. The grid/cell position of the layout is recorded
 */
public interface IAdminPropGridPanel extends IAdminPropFileView {

  /**
   * This is the same value as the base of PR_CMDLINE_GRID_PANEL_OBJ_LIST, which adds
   * CMDLINE_PROP_MARK to it.
   */
  public int             PR_GRID_PANEL_OBJ_LIST       = 272630352;
  public int             PR_GRID_PANEL_GBC_LIST        = 275776081;
  /**
   * The HORIZONTAL and VERTICAL flags are separate bits, so both together give 0x00003.
   */
  public int             PR_GRID_PANEL_LAYOUT         = 2097746;
/* Flags for PR_GRID_PANEL_LAYOUT, bit 0-9 */
  public int             GRID_PANEL_LAYOUT_HORIZONTAL  = 0x00001;
  public int             GRID_PANEL_LAYOUT_VERTICAL    = 0x00002;
  public int             PR_GRID_PANEL_STATUS         = 2098294;
  /**
   * This is a bit inside the PR_GRID_PANEL_STATUS value; test it with a bitwise AND.
   */
  public int             GRID_PANEL_STATUS_SCROLL      = 0x01;
  public int             PR_GRID_PANEL_GROUP_TITLE     = 1639543;
  public int             PR_GRID_PANEL_DESCRIPTION     = 1639583;

}
