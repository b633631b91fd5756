/*
 * Serves the parent's root page with the inherited tabPages field set to 2 on every GET, just
 * before handing the request to RootServlet.
 */
package oracle.ldap.ssa;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class NewRootServlet extends RootServlet {

    public void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
        super.tabPages=2;
        super.doGet(req, res);
    }

    public String toString() {
        return "NewRootServlet";
    }

}
