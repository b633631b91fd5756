/*
 * Key strings for the message bundle; ExpressTasksMsg looks its text up by these keys, so each
 * constant needs a matching row there. They reuse the same strings as ExpressTasksImgID, which
 * works because each bundle is looked up separately.
 */
package oracle.sysman.resources;

 public interface ExpressTasksMsgID
 {

	public static final String facility = "ExpressTasks";

	public static final String EXPRESSCMD_DISPNAME = "00001";
	public static final String EXPRESSCMD_DESC ="00002";
	public static final String PARAMETERS_LABEL = "00003";
	public static final String OVERRIDE_LABEL = "00004";
	/**
	 * Numbering jumps from 00004 to 00007; keys only need to be unique within this bundle, not
	 * contiguous.
	 */
	public static final String EXPRESSCOMMAND_LABEL = "00007";
	public static final String BROWSE_BUTTON_LABEL = "00008";
	public static final String INFILE_LABEL = "00009";
	public static final String DATABASE_LABEL = "00010";
	public static final String PROPERTY_PAGE_GENERAL = "00011";
	public static final String USERNAME_UNSPECIFIED = "00012";
	public static final String PASSWORD_UNSPECIFIED = "00013";
	public static final String COMMANDS_UNSPECIFIED = "00014";
	public static final String OLAPSERVER_INSTANCE_LIST = "00015";
	public static final String USER_NAME_LABEL = "00016";
    public static final String PASSWORD_LABEL = "00017";
    public static final String SERVICES_LABEL = "00018";
    public static final String CONNECT_BUTTON_LABEL = "00019";
    public static final String EXPRESSCOMMAND_TOOLTIP = "00020";
    public static final String CONNECT_BUTTON_TOOLTIP = "00021";
    public static final String BROWSE_BUTTON_TOOLTIP = "00022";
    public static final String INFILE_TOOLTIP = "00023";
    public static final String OLAPSERVER_INSTANCE_LIST_TOOLTIP = "00024";
    public static final String USER_NAME_TOOLTIP = "00025";
    public static final String PASSWORD_TOOLTIP = "00026";
    public static final String SERVICES_TOOLTIP = "00027";

}
