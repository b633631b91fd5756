/*
 * Resource bundle holding the English display text for the OLAP Services command task: its name
 * and description, field and button labels, tooltips and three empty-input error messages. Each
 * row pairs a key from ExpressTasksMsgID with its text, and getContents hands the same static
 * table to ListResourceBundle for lookup, so a key with no row here has no text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class ExpressTasksMsg extends ListResourceBundle implements ExpressTasksMsgID
{
	public Object[][] getContents()
	{
		return contents;
	}

	 /**
	  * The three error texts use blank lines to split a headline, a Cause and an Action into
	  * separate paragraphs wherever line breaks are kept. The services tooltip gives the
	  * HostName:PortNumber:SID form that DatabaseAuthDialog appends to its thin JDBC URL.
	  */
	 static final Object[][] contents =
	{

		{EXPRESSCMD_DISPNAME,"OLAP Services Commands"},
		{EXPRESSCMD_DESC,"Execute OLAP Services command(s) or the command file on the target database"},
		{PARAMETERS_LABEL,"Command parameters:"},
		{OVERRIDE_LABEL, "Override credentials:"},
		{EXPRESSCOMMAND_LABEL,"OLAP DML command(s):"},
		{BROWSE_BUTTON_LABEL, "Browse..."},
		{INFILE_LABEL,"OLAP API Java Program:"},
		{DATABASE_LABEL,"OLAP Services Target Database:"},
		{PROPERTY_PAGE_GENERAL, "Properties..."},
		{USERNAME_UNSPECIFIED,"Empty field.\n\nCause : Username field is empty.\n\nAction : Please enter a user name and then retry."},
		{PASSWORD_UNSPECIFIED,"Empty field.\n\nCause : Password field is empty.\n\nAction : Please enter a password for the above user and retry."},
		{COMMANDS_UNSPECIFIED,"No OLAP Services commands to execute.\n\nCause : No valid OLAP Services commands have been entered.\n\nAction : Please enter valid OLAP Services commands and retry. Use the semicolon as the command separator."},
		{OLAPSERVER_INSTANCE_LIST,"OLAP Services Instance(s):"},
	    {USER_NAME_LABEL,"User Name :"},
        {PASSWORD_LABEL,"Password :"},
        {SERVICES_LABEL,"Service Name :"},
        {CONNECT_BUTTON_LABEL,"Connect"},
        {EXPRESSCOMMAND_TOOLTIP, "Enter valid OLAP Services commands here. Use the semicolon as the command separator for different commands."},
        {CONNECT_BUTTON_TOOLTIP, "Connect to the given database and get a list of OLAP Services to manage"},
        {BROWSE_BUTTON_TOOLTIP,"Select an infile"},
        {INFILE_TOOLTIP,"Choose a file that lists OLAP Services commands"},
        {OLAPSERVER_INSTANCE_LIST_TOOLTIP,"Choose the OLAP Service to run the task against"},
        {USER_NAME_TOOLTIP, "Enter a userID for the DB to get the list of OLAP Services"},
        {PASSWORD_TOOLTIP, "Enter a password for the above user"},
        {SERVICES_TOOLTIP,"The database service is in the format - HostName:PortNumber:SID"}

	};


}
