/*
 * Date editing component that passes the initial date, calendar and display format directly to
 * DateEditor.
 */
package oracle.ldap.admin.client.common;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import oracle.ewt.dateEditor.DateEditor;

/**
 *  Date Edit component
 */

public class AdminDateEditor extends DateEditor
{
    public AdminDateEditor (Date date, Calendar cal, DateFormat format)
    {
	super( date, cal, format);
    }
}
