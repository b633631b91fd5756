package oracle.mtg.mysql.server;

/**
 * This class provide basic information about table columns
 * Before trying to access fields of column objects one of the constructors must
 * called.
 *
 */

public final class Column
{
	public Column()
	{
	}

    /**
     * The argument order differs from the field order: name comes first and id second.
     */
    public Column(String name,int id,String type,int length,String comment,String defaultValue)
	{
		this.id           = id;
		this.length       = length;
		this.name         = name;
		this.type         = type;
        // The comment argument is stored as the validation rule. No field holds it under the name
        // comment.
        this.validationRule = comment;
		this.defaultValue = defaultValue;

	}

	public int    id;
	public int    length;
	public String name;
	public String type;
    public String validationRule;
    public String defaultValue;
}
