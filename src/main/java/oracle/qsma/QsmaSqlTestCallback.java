/*
 * Parser callback that keeps the statement counts in QsmaSqlTest and runs the debug actions
 * selected by the QsmaSql instance's -d flags. Errors are counted and then either rethrown to the
 * caller, when QsmaSqlTest.stopOnError() is true, or printed to System.err. Each successful result
 * becomes the parser's tree and is then, as the flags require, validated, dumped, formatted to the
 * statement stream, or listed in detail on System.err.
 */
package oracle.qsma;

import java.io.PrintStream;
import java.util.Vector;

/**
 * QsmaSqlTestCallback is a callback class for the SQL parser
 * used for testing.
 */
class QsmaSqlTestCallback
  extends QsmaParserCallback
{

  /**
   * Callback to process parser errors.  Counts the failure and
   * either rethrows the error or prints its message.
   */
  public void processError(ParseException e)
    throws Exception
  {
    // The error is counted in m_bad and m_total before the stop decision, so a rethrown error is
    // counted as well.
    ++QsmaSqlTest.m_bad;
    ++QsmaSqlTest.m_total;

    if (QsmaSqlTest.stopOnError() == true)
    {
      throw e;
    } // if

    System.err.println(e.getMessage());

    return;
  } // processError()

  /**
   * Process the results from the parser.
   *
   * Arguments:
   *   QsmaSql instance used for parsing
   *   QsmaSqlTopEntity object as returned by parsing routines
   */
  public void processResults(Object result)
    throws Exception
  {
    QsmaSql sql;
    int debugFlags;
    int flag;
    int coffset;
    int i, j;
    boolean flagExprs = false;

    // Parameter 0 is cast to QsmaSql, and its debug flags are read again on every call.
    sql = (QsmaSql)getParameter(0);
    debugFlags = sql.getDebugFlags();

    ++QsmaSqlTest.m_good;
    ++QsmaSqlTest.m_total;

    // ECHO alone needs no further processing
    flag = debugFlags & ~0x40;

    if (flag == 0)
      return;

    // The result must become the parser's tree before validate, dump, format or getTree work on
    // it. Any bit other than ECHO reaches this point, including PRINT_SOURCE (0x80), which no
    // branch here acts on.
    sql.setTree((QsmaSqlTopEntity)result);

    if ((flag & 1) > 0)
    {
      // OPTIMIZE_TREE (0x20) becomes parser flag 32 only when validation runs, and BUILD_INDEXES
      // (2) runs only after validate, so without VALIDATE_TREE (1) both are ignored.
      if ((flag & 0x20) > 0)
      {
        sql.setFlag(32);
      } // if
      else
      {
        sql.clearFlag(32);
      } // else

      sql.validate();

      if ((flag & 2) > 0)
      {
        sql.buildCandidateIndexes();
      } // if
    } // if

    // PRINT_TREE writes a blank line to System.err and then calls dump; flagExprs requests a
    // closing blank line at the end.
    if ((flag & 4) > 0)
    {
      System.err.println();
      sql.dump();

      flagExprs = true;
    } // if

    if ((flag & 0x10) > 0)
    {
      PrintStream ostream;

      ostream = System.out;
      // System.out is pointed at QsmaSqlTest.getOut() so the formatted statement lands in the -o
      // file when one is open; the original stream is restored afterwards.
      System.setOut(QsmaSqlTest.getOut());

      System.out.println();
      System.out.print(sql.format(0, 76));
      System.out.println(";");
      System.out.println();

      System.setOut(ostream);
    } // if

    // PRINT_DETAILS takes effect only together with VALIDATE_TREE: flags of 8 alone give 8 & 1 =
    // 0, so this block is skipped.
    if (((flag & 8) > 0) &&
        ((flag & 1) > 0))
    {
      QsmaSqlTopEntity top;
      QsmaSqlExpression expr;
      QsmaSqlTableList tlist;
      int paramCount;
      int exprCount;

      top = (QsmaSqlTopEntity)sql.getTree();
      flagExprs = true;

      paramCount = top.getParameterCount();

      for (i = 0; i < paramCount; ++i)
      {
        String cname = sql.format((QsmaSqlParameter)top.getParameter(i), 0, 76);
        System.err.print("  Parameter: ");
        System.err.println(cname);
      } // for

      exprCount = top.getExpressionCount();

      for (i = 0; i < exprCount; ++i)
      {
        expr = (QsmaSqlExpression)top.getExpression(i);

        String s = sql.format(expr, 4, 76);

        // j holds the expression's line position here and is reused below as the table index.
        j = expr.getLinePosition();
        coffset = expr.getColumnPosition();

        System.err.println();
        System.err.print("Expression #");
        // Expressions are numbered from 1, while the index numbers printed further down start at
        // 0.
        System.err.print(i + 1);
        System.err.print(" (");
        System.err.print(j);
        System.err.print(",");
        System.err.print(coffset);
        System.err.println(")");
        System.err.println();
        System.err.println(s);
        System.err.println();

        tlist = (QsmaSqlTableList)expr.getTableList();

        if (tlist != null)
        {
          QsmaSqlTableRef tref;

          for (j = 0; j < tlist.getChildCount(); ++j)
          {
            tref = (QsmaSqlTableRef)tlist.getChild(j);

            String tname = sql.format(tref, 0, 76);
            System.err.print("  Table: ");
            System.err.println(tname);

            for (int k = 0; k < tref.getSelectColumnCount(); ++k)
            {
              String tempname = sql.format(tref.getSelectColumn(k), 0, 76);
              System.err.print("    Select column: ");
              System.err.println(tempname);
            } // for

            for (int k = 0; k < tref.getWhereColumnCount(); ++k)
            {
              String tempname = sql.format(tref.getWhereColumn(k), 0, 76);
              System.err.print("    Where column: ");
              System.err.println(tempname);
            } // for

            for (int k = 0; k < tref.getOrderByColumnCount(); ++k)
            {
              String tempname = sql.format(tref.getOrderByColumn(k), 0, 76);
              System.err.print("    OrderBy column: ");
              System.err.println(tempname);
            } // for

            for (int k = 0; k < tref.getGroupByColumnCount(); ++k)
            {
              String tempname = sql.format(tref.getGroupByColumn(k), 0, 76);
              System.err.print("    GroupBy column: ");
              System.err.println(tempname);
            } // for

            for (int k = 0; k < tref.getHintCount(); ++k)
            {
              String tempname = sql.format(tref.getHint(k), 0, 76);
              System.err.print("    Hint: ");
              System.err.println(tempname);
            } // for

            // Each element of getIndexes is itself a Vector of column references that together
            // form one candidate index.
            Vector tindexes = tref.getIndexes();

            for (int k = 0; k < tindexes.size(); ++k)
            {
              Vector v = (Vector)tindexes.elementAt(k);
              int size = v.size();

              for (int l = 0; l < size; ++l)
              {
                String tempname = sql.format((QsmaSqlColumnRef)v.elementAt(l), 0, 76);
                System.err.print("    Index ");
                System.err.print(k);
                System.err.print(" Column: ");
                System.err.println(tempname);
              } // for
            } // for
          } // for
        } // if
      } // for
    } // if

    // Adds a closing blank line on System.err whenever a tree dump or details were printed.
    if (flagExprs)
    {
      System.err.println();
    } // if

    return;
  } // processResults()

} // QsmaSqlTestCallback
