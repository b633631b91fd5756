/*
 * Each test makes its own named in-memory H2 database with a DEPT table and gets jbotest.AppModule
 * from the naming context. It connects the module's transaction to that database and works through
 * the DeptView view object. It then reads the table back over its own JDBC connection to see what
 * was actually posted. Separate database names keep the tests from sharing rows.
 */
package oracle.jbo.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;

import oracle.jbo.ApplicationModule;
import oracle.jbo.ApplicationModuleHome;
import oracle.jbo.AttrSetValException;
import oracle.jbo.JboContext;
import oracle.jbo.Row;
import oracle.jbo.RowInconsistentException;
import oracle.jbo.ViewObject;

import org.junit.Test;

public class ApplicationModuleTest {
    /**
     * A client gets the application module jbotest.AppModule through the naming context
     * (DeployPlatform LOCAL), connects it to H2 with the SQL92 builder and queries, inserts,
     * updates and commits through its view object DeptView over the entity Dept.
     */
    @Test
    public void queryInsertUpdateCommit() throws Exception {
        System.setProperty("jbo.debugoutput", "silent");
        System.setProperty("jbo.SQLBuilder", "SQL92");
        // DB_CLOSE_DELAY=-1 keeps the database alive between connections, so the module finds the
        // same table under the same URL. c stays open for the checks afterwards.
        Connection c = DriverManager.getConnection("jdbc:h2:mem:jbotest;DB_CLOSE_DELAY=-1", "sa", "");
        c.createStatement().execute("CREATE TABLE DEPT(DEPTNO INT PRIMARY KEY, DNAME VARCHAR(14))");
        c.createStatement().execute("INSERT INTO DEPT VALUES (10, 'ACCOUNTING'), (20, 'RESEARCH')");

        Hashtable env = new Hashtable();
        env.put(Context.INITIAL_CONTEXT_FACTORY, JboContext.JBO_CONTEXT_FACTORY);
        env.put(JboContext.DEPLOY_PLATFORM, JboContext.PLATFORM_LOCAL);
        ApplicationModuleHome home = (ApplicationModuleHome) new InitialContext(env).lookup("jbotest.AppModule");
        ApplicationModule am = home.create();
        am.getTransaction().connect("jdbc:h2:mem:jbotest", "sa", "");

        ViewObject vo = am.findViewObject("DeptView");
        vo.executeQuery();
        Row r = vo.first();
        // The value is read as a Number, so the check holds whatever numeric type the attribute
        // uses.
        assertEquals(10, ((Number) r.getAttribute("Deptno")).intValue());
        assertEquals("ACCOUNTING", r.getAttribute("Dname"));

        Row n = vo.createRow();
        n.setAttribute("Deptno", Integer.valueOf(30));
        n.setAttribute("Dname", "SALES");
        // The insert and the update to Dname stay pending in the transaction until the single
        // commit posts them both.
        vo.insertRow(n);
        r.setAttribute("Dname", "ACCT");
        am.getTransaction().commit();

        // ORDER BY 1 sorts the rows by DEPTNO, which fixes the order of the expected string.
        ResultSet rs = c.createStatement().executeQuery("SELECT DEPTNO, DNAME FROM DEPT ORDER BY 1");
        StringBuffer sb = new StringBuffer();
        while (rs.next()) sb.append(rs.getInt(1)).append(' ').append(rs.getString(2)).append(';');
        assertEquals("10 ACCT;20 RESEARCH;30 SALES;", sb.toString());
        // Once the commit succeeds, the transaction has no pending changes left.
        assertFalse(am.getTransaction().isDirty());
        am.remove();
    }

    /** A row removed through the view object (entity cache keyed weakly) is gone after commit. */
    @Test
    public void removeRowCommit() throws Exception {
        System.setProperty("jbo.debugoutput", "silent");
        System.setProperty("jbo.SQLBuilder", "SQL92");
        Connection c = DriverManager.getConnection("jdbc:h2:mem:jboremove;DB_CLOSE_DELAY=-1", "sa", "");
        c.createStatement().execute("CREATE TABLE DEPT(DEPTNO INT PRIMARY KEY, DNAME VARCHAR(14))");
        c.createStatement().execute("INSERT INTO DEPT VALUES (10, 'ACCOUNTING'), (20, 'RESEARCH')");
        Hashtable env = new Hashtable();
        env.put(Context.INITIAL_CONTEXT_FACTORY, JboContext.JBO_CONTEXT_FACTORY);
        ApplicationModule am = ((ApplicationModuleHome) new InitialContext(env).lookup("jbotest.AppModule")).create();
        am.getTransaction().connect("jdbc:h2:mem:jboremove", "sa", "");
        ViewObject vo = am.findViewObject("DeptView");
        vo.executeQuery();
        // The row that first() returns is removed, and after the commit only DEPTNO 20 is left.
        // The second rs.next() confirms there are no further rows.
        vo.first().remove();
        am.getTransaction().commit();
        ResultSet rs = c.createStatement().executeQuery("SELECT DEPTNO FROM DEPT");
        rs.next();
        assertEquals(20, rs.getInt(1));
        assertFalse(rs.next());
        am.remove();
    }

    /** The range rule declared on Dept (Deptno 10..99) rejects a new row at commit; nothing is posted. */
    @Test
    public void rangeRuleRejectsRow() throws Exception {
        System.setProperty("jbo.debugoutput", "silent");
        System.setProperty("jbo.SQLBuilder", "SQL92");
        Connection c = DriverManager.getConnection("jdbc:h2:mem:jborule;DB_CLOSE_DELAY=-1", "sa", "");
        c.createStatement().execute("CREATE TABLE DEPT(DEPTNO INT PRIMARY KEY, DNAME VARCHAR(14))");
        Hashtable env = new Hashtable();
        env.put(Context.INITIAL_CONTEXT_FACTORY, JboContext.JBO_CONTEXT_FACTORY);
        ApplicationModule am = ((ApplicationModuleHome) new InitialContext(env).lookup("jbotest.AppModule")).create();
        am.getTransaction().connect("jdbc:h2:mem:jborule", "sa", "");
        ViewObject vo = am.findViewObject("DeptView");
        Row n = vo.createRow();
        n.setAttribute("Deptno", Integer.valueOf(5));
        // Deptno 5 is below the rule's lower bound of 10, yet insertRow accepts it. The rule is
        // enforced only at commit.
        vo.insertRow(n);
        try {
            am.getTransaction().commit();
            fail("commit should fail");
        } catch (AttrSetValException e) {
            assertEquals("27011", e.getErrorCode());
        }
        // The rollback drops the rejected pending row before the module is removed. A count of 0
        // shows that nothing reached the table.
        am.getTransaction().rollback();
        ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM DEPT");
        rs.next();
        assertEquals(0, rs.getInt(1));
        am.remove();
    }

    /** Locking a row whose column another user has set to NULL reports the change instead of overwriting it. */
    @Test
    public void lockSeesColumnNulledByOtherUser() throws Exception {
        ApplicationModule am = ViewObjectTest.connect("jbolock");
        // This separate connection acts as the other user, opening the same in-memory database
        // that the module uses.
        Connection c = DriverManager.getConnection("jdbc:h2:mem:jbolock", "sa", "");
        ViewObject vo = am.findViewObject("DeptView");
        vo.executeQuery();
        Row r = vo.first();
        // Dname is changed underneath the row after the module has fetched it. Setting the
        // attribute then locks the row, finds the changed value and throws
        // RowInconsistentException instead of writing MINE.
        c.createStatement().execute("UPDATE DEPT SET DNAME = NULL WHERE DEPTNO = 10");
        try {
            r.setAttribute("Dname", "MINE");
            fail("the other user's change should be reported");
        } catch (RowInconsistentException e) {
            assertEquals("25014", e.getErrorCode());
        }
        // The rollback releases the lock before the module is removed.
        am.getTransaction().rollback();
        am.remove();
    }
}
