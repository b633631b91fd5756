/*
 * Converts between generic CORBA values and RemoteApplicationModuleMgr references. It narrows
 * object references to the typed interface, binds through an ORB, marshals to and from streams,
 * and packs values into or out of an Any. Every path that yields a typed reference from a generic
 * one ends in the private narrow. insert and extract share the type code that type() builds lazily
 * from id().
 */
package oracle.jbo.common.remote.corba;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class RemoteApplicationModuleMgrHelper {
    public static RemoteApplicationModuleMgr narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    /**
     * When is_a is true the remote _is_a check is skipped; read and bind pass true, and the public
     * narrow passes false. A null reference yields null, and an object already of the interface
     * type is returned unchanged. A reference whose _is_a check fails also yields null rather than
     * an exception.
     */
    private static RemoteApplicationModuleMgr narrow(org.omg.CORBA.Object obj, boolean is_a) {
        if (obj == null)
            return null;
        if (obj instanceof RemoteApplicationModuleMgr)
            return (RemoteApplicationModuleMgr)obj;
        if (!is_a && !obj._is_a(id()))
            return null;
        // Otherwise a new _st_RemoteApplicationModuleMgr stub is given obj's delegate, and so is
        // the object its _this() returns. Calls on the returned reference therefore go through the
        // same delegate as obj.
        _st_RemoteApplicationModuleMgr result = new _st_RemoteApplicationModuleMgr();
        ((ObjectImpl)result)._set_delegate(((ObjectImpl)obj)._get_delegate());
        ((ObjectImpl)result._this())._set_delegate(((ObjectImpl)obj)._get_delegate());
        return result._this();
    }
    
    /**
     * The shorter bind overloads pass null for every argument they omit.
     */
    public static RemoteApplicationModuleMgr bind(ORB orb) {
        return bind(orb, null, null, null);
    }
    
    public static RemoteApplicationModuleMgr bind(ORB orb, String s) {
        return bind(orb, s, null, null);
    }
    
    public static RemoteApplicationModuleMgr bind(ORB orb, String s, String i, BindOptions options) {
        // Only the com.valrovio.vbroker ORB can bind. Any other ORB raises BAD_PARAM.
        if (orb instanceof com.valrovio.vbroker.orb.ORB) {
            // The ORB's result is narrowed with is_a set to true, so no further _is_a check is
            // made after the bind.
            Object ref = ((com.valrovio.vbroker.orb.ORB)orb).bind(id(), s, i, options);
            return narrow((org.omg.CORBA.Object)ref, true);
        } else {
            throw new BAD_PARAM();
        }
    }
    
    private static ORB _orb() {
        return ORB.init();
    }
    
    public static RemoteApplicationModuleMgr read(InputStream i) {
        return narrow(i.read_Object(), true);
    }
    
    public static void write(OutputStream o, RemoteApplicationModuleMgr val) {
        o.write_Object(val);
    }


    /**
     * The value is written to the Any's own output stream and then read back into the Any together
     * with type(), which sets both its contents and its type code.
     */
    public static void insert(Any a, RemoteApplicationModuleMgr val) {
        OutputStream outstr = a.create_output_stream();
        write(outstr, val);
        a.read_value(outstr.create_input_stream(), type());
    }

    /**
     * An Any whose type code differs from type() is rejected with BAD_TYPECODE before any data is
     * read.
     */
    public static RemoteApplicationModuleMgr extract(Any a) {
        if (!a.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(a.create_input_stream());
    }

    private static TypeCode _type;

    /**
     * Built on the first call from the default ORB and cached in _type; later calls return the
     * cached TypeCode.
     */
    public static TypeCode type() {
        if (_type == null)
            _type = _orb().create_interface_tc(id(), "RemoteApplicationModuleMgr");
        return _type;
    }

    public static String id() {
        return "IDL:oracle/jbo/common/remote/corba/RemoteApplicationModuleMgr:1.0";
    }
}
