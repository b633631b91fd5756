/*
 * Represents one condition node and writes it back out as SQL text. The constructor stores the
 * operator code in int slot 0, which getOperator reads back, and looks up the operator's text in
 * TEXT to use as the entity name. formatEntity then lays out that keyword and the child operands
 * according to the operator's shape. For ANY and ALL, setComparison must be called before
 * formatting, because their text includes the comparison they qualify.
 */
package oracle.qsma;

/**
 * A condition: a comparison, a logical operator or a predicate (IN, BETWEEN, LIKE, EXISTS, IS
 * NULL, ANY/ALL), its operands as children.
 */
public class QsmaSqlRelOperator extends QsmaSqlEntity
{
    public static final int EQ = 1, NE = 2, LT = 3, GT = 4, LE = 5, GE = 6, AND = 9, OR = 10, NOT = 11,
        IN = 12, BETWEEN = 13, LIKE = 14, EXISTS = 15, IN_QUERY = 16, ANY = 17, ALL = 18,
        IS_NULL = 20, IS_NOT_NULL = 21, NOT_IN = 22, NOT_BETWEEN = 23, NOT_LIKE = 24;

    /**
     * Indexed directly by operator code, so codes 7, 8 and 19, which no constant uses, hold empty
     * strings. A new operator needs its text at its own code's index; a code past the end makes
     * the constructor throw ArrayIndexOutOfBoundsException. IN_QUERY shares "IN" with IN.
     */
    private static final String[] TEXT = {"", "=", "!=", "<", ">", "<=", ">=", "", "", "AND", "OR", "NOT",
        "IN", "BETWEEN", "LIKE", "EXISTS", "IN", "ANY", "ALL", "", "IS NULL", "IS NOT NULL", "NOT IN",
        "NOT BETWEEN", "NOT LIKE"};

    /** For ANY and ALL, the comparison they qualify. */
    private String m_comparison = "";

    public QsmaSqlRelOperator(int operator) {
        super(8, 0, 0, 1, 0, 0, 0, 0, 0, 0);
        setTypeName("Relational Operator");
        setInt(operator, 0);
        setName(TEXT[operator]);
    }

    public int getOperator() { return getInt(0); }

    void setComparison(String comparison) { m_comparison = comparison; }

    void formatEntity() {
        int op = getOperator();
        switch (op) {
        case AND:
        case OR:
            // Children are joined with the operator between them, and each join may break the line
            // first. Children a, b and c give "a AND b AND c".
            for (int i = 0; i < getChildCount(); i++) {
                if (i > 0) {
                    getSql().optionalNewLine(0);
                    appendKeyword(getName());
                    appendToken(" ");
                }
                getChild(i).formatEntity();
            }
            break;
        case NOT:
        case EXISTS:
            appendKeyword(getName());
            appendToken(" ");
            getChild(0).formatEntity();
            break;
        case IS_NULL:
        case IS_NOT_NULL:
            getChild(0).formatEntity();
            appendToken(" ");
            appendKeyword(getName());
            break;
        case BETWEEN:
        case NOT_BETWEEN:
            getChild(0).formatEntity();
            appendToken(" ");
            appendKeyword(getName());
            appendToken(" ");
            getChild(1).formatEntity();
            appendToken(" ");
            appendKeyword("AND");
            appendToken(" ");
            getChild(2).formatEntity();
            break;
        case ANY:
        case ALL:
            getChild(0).formatEntity();
            // The stored comparison goes before the keyword. With ">" set, the output is child 0,
            // then " > ", then ANY or ALL, then child 1.
            appendToken(" " + m_comparison + " ");
            appendKeyword(getName());
            appendToken(" ");
            getChild(1).formatEntity();
            break;
        // Comparisons, IN, IN_QUERY, LIKE, NOT IN and NOT LIKE use the binary infix form. These
        // operators need exactly children 0 and 1.
        default:
            getChild(0).formatEntity();
            appendToken(" ");
            appendKeyword(getName());
            appendToken(" ");
            getChild(1).formatEntity();
        }
    }
}
