/*
 * Tests of view object behaviour against an in-memory H2 database. connect seeds a DEPT table
 * under a database name chosen by each test, so the tests never share rows, and returns a
 * jbotest.AppModule found through the JBO initial context and joined to that same database. Each
 * test then drives a single view object of that module and checks one row-set rule.
 */
package oracle.jbo.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;

import oracle.jbo.ApplicationModule;
import oracle.jbo.ApplicationModuleHome;
import oracle.jbo.JboContext;
import oracle.jbo.Key;
import oracle.jbo.RowSet;
import oracle.jbo.ViewObject;

import org.junit.Test;

public class ViewObjectTest {
    /** jbotest.AppModule connected to a fresh H2 database holding DEPT 10, 20 and 30. */
    static ApplicationModule connect(String db) throws Exception {
        System.setProperty("jbo.debugoutput", "silent");
        System.setProperty("jbo.SQLBuilder", "SQL92");
        Connection c = DriverManager.getConnection("jdbc:h2:mem:" + db + ";DB_CLOSE_DELAY=-1", "sa", "");
        c.createStatement().execute("CREATE TABLE DEPT(DEPTNO INT PRIMARY KEY, DNAME VARCHAR(14))");
        c.createStatement().execute("INSERT INTO DEPT VALUES (10, 'ACCOUNTING'), (20, 'RESEARCH'), (30, 'SALES')");
        Hashtable env = new Hashtable();
        env.put(Context.INITIAL_CONTEXT_FACTORY, JboContext.JBO_CONTEXT_FACTORY);
        ApplicationModule am = ((ApplicationModuleHome) new InitialContext(env).lookup("jbotest.AppModule")).create();
        // Uses the same in-memory database name as the seeding connection, so the module's
        // transaction sees DEPT 10, 20 and 30.
        am.getTransaction().connect("jdbc:h2:mem:" + db, "sa", "");
        return am;
    }

    /** Each findByKey replaces the finder's row set; the earlier ones are closed, not kept. */
    @Test
    public void findByKeyKeepsOneFinderRowSet() throws Exception {
        ViewObjectImpl vo = (ViewObjectImpl) connect("jbofind").findViewObject("DeptView");
        // Attribute 0 becomes the key, so findByKey matches on the first attribute; the loop then
        // looks up 10, 20 and 30 with a row limit of 1 each.
        vo.setKeyAttributeDefs(new int[] { 0 });
        for (int i = 10; i <= 30; i += 10)
            vo.findByKey(new Key(new Object[] { Integer.valueOf(i) }), 1);
        // Three lookups leave exactly one row set on the finder's view object, which shows each
        // call replaced the previous finder row set.
        assertEquals(1, vo.getByKeyFinderRS().getViewObject().getRowSets().length);
    }

    /** The default row set (and its default iterator) is built although a row set (iterator) already has its name. */
    @Test(timeout = 10000)
    public void defaultsNamedLikeExistingOnes() throws Exception {
        ApplicationModule am = connect("jboname");
        ViewObject vo = am.createViewObject("Depts", "jbotest.DeptView");
        // The view object and this row set are both named "Depts", so the default row set must
        // still be built although its name is taken; a non-null first() proves it was.
        vo.createRowSet("Depts");
        vo.executeQuery();
        assertNotNull(vo.first());
        RowSet rs = vo.createRowSet("Other");
        // The same check for iterators: "Other" already has an iterator of that name before it
        // executes, so its default iterator must still be created for first() to work.
        rs.createRowSetIterator("Other");
        rs.executeQuery();
        assertNotNull(rs.first());
        am.remove();
    }

    /** The first row of the range is there right after the query, before any other navigation. */
    @Test
    public void rowAtRangeIndexRightAfterQuery() throws Exception {
        ApplicationModule am = connect("jborange");
        ViewObject vo = am.findViewObject("DeptView");
        vo.executeQuery();
        // Reads index 0 of the range straight after executeQuery, with no first() or next() call;
        // ACCOUNTING is the first row seeded.
        assertEquals("ACCOUNTING", vo.getRowAtRangeIndex(0).getAttribute("Dname"));
        am.remove();
    }
}
