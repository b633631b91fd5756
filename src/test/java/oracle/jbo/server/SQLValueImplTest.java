/*
 * Gets jbotest.AppModule from the naming context and connects its transaction to a database. It
 * then evaluates SQL expressions through SQLValueImpl.createInstanceWithAM, once by reflection on
 * the class named in SQLValue.SQLVAL_IMPL_SERVER and once by a direct call.
 */
package oracle.jbo.server;

import static org.junit.Assert.assertEquals;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;

import oracle.jbo.ApplicationModule;
import oracle.jbo.ApplicationModuleHome;
import oracle.jbo.JboContext;
import oracle.jbo.domain.SQLValue;

import org.junit.Test;

public class SQLValueImplTest {
    /** The server side of an SQLValue domain: the remote module's getDomainValue factory gives the expression's value. */
    @Test
    public void expressionValueFromDatabase() throws Exception {
        System.setProperty("jbo.debugoutput", "silent");
        Hashtable env = new Hashtable();
        env.put(Context.INITIAL_CONTEXT_FACTORY, JboContext.JBO_CONTEXT_FACTORY);
        ApplicationModule am = ((ApplicationModuleHome) new InitialContext(env).lookup("jbotest.AppModule")).create();
        am.getTransaction().connect("jdbc:oracle:thin:@host:1521:JBOSQL", "scott", "tiger");
        // The method is static, so invoke is given null as its target. USER evaluates in the
        // database to the connected user's name in upper case.
        assertEquals("SCOTT", Class.forName(SQLValue.SQLVAL_IMPL_SERVER)
            .getMethod("createInstanceWithAM", String.class, ApplicationModule.class).invoke(null, "USER", am));
        // 2*3 is evaluated by the database, and the result is read through Number so any numeric
        // type of value equals 6.
        assertEquals(6, ((Number) SQLValueImpl.createInstanceWithAM("2*3", am)).intValue());
        am.remove();
    }
}
