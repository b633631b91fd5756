/*
 * Holds one server login in public fields. date is kept as the text given, and suid is the login's
 * numeric id.
 */
package oracle.mtg.sqlserver6.server;

/** A login of the source server: name, default database, password date and id. */
public final class Login
{
    public Login(String name, String dbname, String date, int suid)
    {
        this.name = name;
        this.dbname = dbname;
        this.date = date;
        this.suid = suid;
    }

    public String  name;
    public String  dbname;
    public String  date;
    public int     suid;
}
