package oracle.mtg.sybase.server;

/** This is an internal helper class for managing users in the source model.
 *
 * public class User
 */
public final class User
{

  /** Name of this user */
  public String username;
  /** Numeric id for this user */
  public int uid;
  /** Login name for this user */
  public String login;
  /** Group id of the group to which this user belongs. */
  public int gid;

  /** Default constructor */
  public User()
  {
  }

  /**  Constructor */
  public User(String username, int uid, String login, int gid)
  {
    // Plain holder with public mutable fields; arguments are stored as given, with no checks on
    // names or ids.
    this.username = username;
    this.uid = uid;
    this.login = login;
    this.gid = gid;
  }
} // class User
