/*
 * Plain holder of four public fields, all set by the constructor; uid and gid are ints, and
 * loginname is kept apart from name.
 */
package oracle.mtg.sqlserver6.server;

/** A user of a source database: name, id, login and group id. */
public final class User
{
    public User(String name, int uid, String loginname, int gid)
    {
        this.name = name;
        this.uid = uid;
        this.loginname = loginname;
        this.gid = gid;
    }

    public String  name;
    public int     uid;
    public String  loginname;
    public int     gid;
}
