package oracle.mtg.sybase.server;

/** This is an internal helper class for managing user defined types in the source model.
 *
 * public class UserType
 */
public final class UserType
{

  /** Name of this user defined type */
  public String type;
  /** Base type on which the user defined type is defined */
  public String baseType;
  /** Id of this user type. */
  public int id;
  /** Size of instances of this type */
  public int size;
  /** Precision of instances (for numeric types) */
  public int prec;
  /** Scale of instances (for numeric types) */
  public int scale;
  /** Flag indicating whether instances of this type can be null. */
  public int nullsAllowed;

  /** Default constructor */
  public UserType()
  {
  }

  /** Constructor */
  public UserType(String type,
          String baseType,
          int id,
          int size,
          int prec,
          int scale,
          int nullsAllowed)
  {
    // Arguments are stored as given, with no validation. prec and scale are kept whatever the base
    // type, and nullsAllowed stays an int flag rather than a boolean.
    this.type = type;
    this.baseType = baseType;
    this.id = id;
    this.size = size;
    this.prec = prec;
    this.scale = scale;
    this.nullsAllowed = nullsAllowed;
  }
} // class UserType
