/*
 * Extends the column record with the owning table and a column default's type code and raw text,
 * and renders that default for output. The constructor goes through the four-argument Column
 * constructor, so length is 0 and only the type code drives getColumnTypeName, which
 * getDefaultText uses to decide how to trim a literal. getDefaultText maps each single-letter
 * default type to either a keyword or reshaped text.
 */
package oracle.mtg.informix7.server;

/**
 * An object of this class is responsible for holding attributes about a Default
 * present in Informix.
 *
 */
public final class Default extends Column
{

    public Default(int tabId, String tableOwner, String tableName, int colNo, String colName, int colType, String defaultType, String defaultText)
    {
        // This Column constructor sets length to 0, so any size-based decoding of a default
        // reports zero sizes.
        super(tabId, colNo, colType, colName);
        this.tableOwner = tableOwner;
        this.tableName = tableName;
        this.defaultType = defaultType;
        this.defaultText = defaultText;
    }

    /**
     * VARCHAR and NVARCHAR literals come first and drop the last two characters.
     * Text shorter than two characters throws StringIndexOutOfBoundsException. A null defaultText
     * throws NullPointerException.
     */
    public String getDefaultText()
    {
        String defaultValue = "";

        if ("L".equals(this.defaultType) && (getColumnTypeName().equals("VARCHAR") || getColumnTypeName().equals("NVARCHAR")))
        {
            defaultValue = this.defaultText.substring(0, this.defaultText.length() - 2);
        }
        else
        {
            // Only the CHAR and NCHAR parts of this test can match, since VARCHAR and NVARCHAR
            // literals were handled above; their text is returned as stored.
            if ((this.defaultType.equals("L") && getColumnTypeName().equals("CHAR")) || (this.defaultType.equals("L") && getColumnTypeName().equals("NCHAR")) || (this.defaultType.equals("L") && getColumnTypeName().equals("VARCHAR")) || (this.defaultType.equals("L") && getColumnTypeName().equals("NVARCHAR")))
            {
                defaultValue = this.defaultText;
            }
            else
            {
                if (this.defaultType.equals("L"))
                {
                    // Literals of other types keep only the text after the first space, e.g. "abc
                    // def" gives "def"; with no space, indexOf returns -1 and the whole text is
                    // kept.
                    defaultValue = this.defaultText.substring(this.defaultText.indexOf(" ") + 1);
                }
                else
                {
                    // The codes N, U, C, T and S become fixed keywords and ignore defaultText; a
                    // null defaultType throws NullPointerException here.
                    if (this.defaultType.equals("N"))
                    {
                        defaultValue = "NULL";
                    }
                    else
                    {
                        if (this.defaultType.equals("U"))
                        {
                            defaultValue = "USER";
                        }
                        else
                        {
                            if (this.defaultType.equals("C"))
                            {
                                defaultValue = "CURRENT";
                            }
                            else
                            {
                                if (this.defaultType.equals("T"))
                                {
                                    defaultValue = "TODAY";
                                }
                                else
                                {
                                    if (this.defaultType.equals("S"))
                                    {
                                        defaultValue = "DBSERVERNAME/SITENAME";
                                    }
                                    else
                                    {
                                        // Any other code returns the stored text unchanged.
                                        defaultValue = this.defaultText;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return defaultValue;
    }

    public String defaultType;

    public String defaultText;

    public String tableOwner;

    public String tableName;
}
