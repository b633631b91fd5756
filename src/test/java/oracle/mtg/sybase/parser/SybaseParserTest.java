/*
 * Converts literal Sybase T-SQL to PL/SQL with the parser and compares the generated text exactly.
 * The parser has no repository, so it uses its default parse options. The object's converted body
 * comes back through getPvt() and any generated package through getPkg().
 */
package oracle.mtg.sybase.parser;

import static org.junit.Assert.*;

import org.junit.Test;

/** T-SQL conversions of the parser without a repository (the default parse options). */
public class SybaseParserTest {
    /**
     * JUnit creates a new instance of the test class for each test method, so each test gets its
     * own parser.
     */
    private final SybaseParser parser = new SybaseParser(null);

    @Test
    public void triggerBecomesRowTrigger() throws Exception {
        String t = parser.parseTriggerText(4, "create trigger tr_price on titles for insert, update as\n"
            + "if update(price) begin\n insert into audit (id, price) values (inserted.title_id, inserted.price)\n end",
            0, "tr_price", "dbo", 300).getPvt().getText();
        // inserted.col becomes :new.col, and if update(col) becomes IF UPDATING('col') inside a
        // FOR EACH ROW trigger.
        assertEquals("CREATE OR REPLACE TRIGGER tr_price\nAFTER INSERT OR UPDATE ON titles\nFOR EACH ROW\nBEGIN\n"
            + "  IF UPDATING('price') THEN\n    INSERT INTO audit (id, price) VALUES (:new.title_id, :new.price);\n"
            + "  END IF;\nEND;", t);
    }

    @Test
    public void resultSetOpensCursorOfPackageType() throws Exception {
        ParseReturnClass r = parser.parseStoredProcedure(4, ("create proc by_type @type varchar(12) as\n"
            + "/* titles of a type */ select title, isnull(price, 0) from titles where type = @type").getBytes(), 0, "by_type", "dbo", 201);
        // A bare select becomes OPEN on an added IN OUT cursor parameter RC1, whose type RCT1 is
        // declared in a package named after the procedure plus Pkg. The comment is dropped, @type
        // becomes by_type.type, and isnull becomes NVL.
        assertEquals("CREATE OR REPLACE PROCEDURE by_type(type IN VARCHAR2, RC1 IN OUT by_typePkg.RCT1) AS\nBEGIN\n"
            + "  OPEN RC1 FOR SELECT title, NVL(price, 0) FROM titles WHERE type = by_type.type;\nEND by_type;", r.getPvt().getText());
        assertEquals("CREATE OR REPLACE PACKAGE by_typePkg AS\n  TYPE RCT1 IS REF CURSOR;\nEND;", r.getPkg().getText());
    }

    @Test
    public void existsIsCountedAndViewIsRewritten() throws Exception {
        String p = parser.parseStoredProcedure(4, ("create procedure chk as if not exists (select 1 from titles) "
            + "print \"none\" else raiserror 20005 'titles: ' + 'found'").getBytes(), 0, "chk", "dbo", 202).getPvt().getText();
        // not exists becomes a COUNT(*) into StoO_selcnt followed by a test for zero, print
        // becomes DBMS_OUTPUT.PUT_LINE, and error 20005 becomes -20005.
        assertTrue(p, p.contains("  StoO_selcnt INTEGER;\nBEGIN\n  SELECT COUNT(*) INTO StoO_selcnt FROM DUAL WHERE EXISTS (SELECT 1 FROM titles);\n"
            + "  IF StoO_selcnt = 0 THEN\n    DBMS_OUTPUT.PUT_LINE('none');\n  ELSE\n"
            + "    RAISE_APPLICATION_ERROR(-20005, 'titles: ');\n  END IF;"));
        // The dbo. owner is dropped from the view name, getdate() becomes SYSDATE, and
        // double-quoted strings become single-quoted.
        assertEquals("CREATE OR REPLACE VIEW recent (title, sold) AS\nSELECT title, SYSDATE FROM titles WHERE pubdate > '1990'",
            parser.parseViewText(4, "create view dbo.recent (title, sold) as select title, getdate() from titles where pubdate > \"1990\"",
                                 0, "recent", "dbo", 203));
    }

    @Test
    public void negativeDefaultAndBareReturnInFunction() throws Exception {
        // The default keeps its minus sign, the bare return becomes RETURN 0, and the return of a
        // value makes the procedure a NUMBER function.
        assertEquals("CREATE OR REPLACE FUNCTION lim(n IN NUMBER DEFAULT -1) RETURN NUMBER AS\nBEGIN\n"
            + "  IF lim.n < 0 THEN\n    RETURN 0;\n  END IF;\n  RETURN lim.n;\nEND lim;",
            parser.parseStoredProcedure(4, "create proc lim @n int = -1 as if @n < 0 return return @n".getBytes(),
                                        0, "lim", "dbo", 205).getPvt().getText());
    }

    @Test
    public void selectAfterInsertValuesIsOwnStatement() throws Exception {
        assertEquals("CREATE OR REPLACE PROCEDURE cp(RC1 IN OUT cpPkg.RCT1) AS\nBEGIN\n"
            + "  INSERT INTO t (a) VALUES (1);\n  OPEN RC1 FOR SELECT a FROM t;\nEND cp;",
            parser.parseStoredProcedure(4, "create proc cp as insert into t (a) values (1) select a from t".getBytes(),
                                        0, "cp", "dbo", 206).getPvt().getText());
    }

    @Test(expected = ParseException.class)
    public void unsupportedStatementFails() throws Exception {
        parser.parseStoredProcedure(4, "create proc p as goto done".getBytes(), 0, "p", "dbo", 204);
    }
}
