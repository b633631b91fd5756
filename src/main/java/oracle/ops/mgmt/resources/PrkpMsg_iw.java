package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * This has the Hebrew version of the PRKP messages
 */
public class PrkpMsg_iw extends ListResourceBundle implements PrkpMsgID
{

  /**
   * Returns the shared static array directly rather than a copy.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * The Hebrew text runs right to left, but the {n} indexes still match the caller's argument
   * order and stay as ASCII digits inside braces. The trailing English notes number arguments from
   * 1, so %1$ corresponds to {0}, %2$ to {1} and %3$ to {2}. For 1014, the undefined variable name
   * is {0}, the instance is {1} and the cluster database is {2}.
   */
  static final Object[][] contents =
  {
    { "1000",
      "לא ניתן לאחזר את תצורת מסד הנתונים האשכול {0}"}, // Cannot fetch configuration of cluster database %1$
    { "1001",
      "שגיאה באתחול המופע {0} בצומת {1}"}, // Error in starting instance %1$ on node %2$
    { "1002",
      "שגיאה בהפסקת המופע {0} בצומת {1}"}, // Error in stopping instance %1$ on node %2$
    { "1003",
      "כישלון חלקי של פעולת האתחול"}, // Partial failure of starting operation
    { "1004",
      "כישלון חלקי של פעולת ההדממה"}, // Partial failure of stopping operation
    { "1005",
      "אתחול מסד הנתונים האשכול {0} נכשל"}, // Starting cluster database %1$ failed.
    { "1006",
      "הדממת מסד הנתונים האשכול {0} נכשלה"}, // Stopping cluster database %1$ failed.
    { "1007",
      "אתחול כל ה-listeners המקושרים לכל המופעים של מסד הנתונים האשכול {0} נכשל"}, // Failed to start all listeners associated with all instances of cluster database %1$
    { "1009",
      "הפסקת כל ה-listeners המקושרים לכל המופעים של מסד הנתונים האשכול {0} נכשלה"}, // Failed to stop all listeners associated with the instances of cluster database %1$
    { "1008",
      "אתחול ה-listeners המקושרים למופע {0} בצומת {1} נכשל"}, // Failed to start listeners associated with the instance %1$ on node %2$
    { "1010",
      "הפסקת כל ה-listeners המקושרים למופע {0} בצומת {1} נכשלה"}, // Failed to stop all listeners associated with %1$ instance on node %2$
    { "1011",
      "הבאת כל ה-listeners המקושרים למופע {0} בצומת {1} נכשלה"}, // Failed to get all listeners associated with the instance %1$ on node %2$
    { "1011",
      "הבאת הסטטוס של ה-listeners המקושרים למופע {0} בצומת {1} נכשלה"}, // Failed to get the status of listeners associated with the instance %1$ on node %2$
    { "1012",
      "הגדרה לא תקפה של משתנה הסביבה {0} עבור מסד הנתונים האשכול {1}"}, // Invalid setting for environment variable %1$ for cluster database %2$
    { "1013",
      "{0}: משתנה סביבה בלתי מוגדר עבור מסד הנתונים האשכול {1}"}, // %1$: Undefined environment variable for cluster database %2$
    { "1014",
      "{0}: משתנה סביבה בלתי מוגדר עבור המופע {1} של מסד הנתונים האשכול {2}"}, // %1$: Undefined environment variable for instance %2$ of cluster database %3$
    { "1015",
      "{0}: משתנה סביבה בלתי מוגדר"}  // %1$: Undefined environment variable
  };
}
