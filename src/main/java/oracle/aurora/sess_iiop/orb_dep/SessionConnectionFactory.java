/*
 * Supplies the ORB with TCP connections, listeners and endpoint keys for IIOP profiles. Both
 * connect methods log the target only in debug mode, then have the ORB build a TcpConnection from
 * numbered factory codes and connect it. hashEndpoint wraps a profile in a TcpEndpoint whose host,
 * port, service and session decide equality. Profiles for one server with different sessions
 * therefore give different keys. TcpEndpoint takes service and session from a tagged component in
 * the profile and reduces the host to a numeric address.
 */
package oracle.aurora.sess_iiop.orb_dep;

import com.valrovio.vbroker.IOP.TaggedComponent;
import com.valrovio.vbroker.IOP.TaggedProfile;
import com.valrovio.vbroker.orb.TcpConnection;

import java.net.InetAddress;

import oracle.aurora.jndi.sess_iiop.SystemProperties;

public class SessionConnectionFactory implements com.valrovio.vbroker.orb.SocketConnectionFactory
{
    private com.valrovio.vbroker.orb.ORB _orb;
    com.valrovio.vbroker.orb.IiopProtocol _protocol;

    SessionConnectionFactory(com.valrovio.vbroker.orb.ORB orb, com.valrovio.vbroker.orb.IiopProtocol protocol){
        _orb = orb;
        _protocol = protocol;
    }

    public com.valrovio.vbroker.orb.Connection connect(TaggedProfile profile){
	if(_orb.debug){
            com.valrovio.vbroker.IIOP_1_1.ProfileBody profileBody = _protocol.profileBody(profile);
	    _orb.println("SessionConnectionFactory trying to connect to " + profileBody.host + ":" + _protocol.port(profileBody));
	}

	// The middle parameter comes from code 20 when the ORB reports a proxy and from code 19
	// otherwise; the cast below assumes code 27 yields a TcpConnection.
	Object[] params = new Object[] {
            _protocol,
            _orb.create((_orb.proxy() ? 20 : 19)),
            this};
	TcpConnection connection = (TcpConnection) _orb.create(27, params);
        connection.connect(profile);
        return connection;
    }

    /**
     * Builds the connection the same way as the other connect; the local host name and port are
     * handed on to the connection's own connect.
     */
    public com.valrovio.vbroker.orb.Connection connect(String localHostName, int localport, TaggedProfile profile)
    {
        if(_orb.debug){
            com.valrovio.vbroker.IIOP_1_1.ProfileBody profileBody = _protocol.profileBody(profile);
	    _orb.println("SessionConnectionFactory trying to connect to " + profileBody.host + ":" + _protocol.port(profileBody) + " from " + localHostName +":" + localport);
	}

	Object[] params = new Object[] {
            _protocol,
            _orb.create((_orb.proxy() ? 20 : 19)),
            this};
	TcpConnection connection = (TcpConnection) _orb.create(27, params);
        connection.connect(localHostName, localport, profile);
        return connection;
    }

    /**
     * The returned key compares by host, port, service and session rather than by profile
     * identity.
     */
    public Object hashEndpoint(TaggedProfile profile){
        return new TcpEndpoint(profile);
    }

    public com.valrovio.vbroker.orb.ConnectionFactory.Listener listen(TaggedProfile profile){
        Object[] params = new Object[] {
            this,
            profile};
        return (com.valrovio.vbroker.orb.ConnectionFactory.Listener)_orb.create(22, params);
    }

    class TcpEndpoint{
        private String _host;
        private int _port;
	/**
	 * Defaults kept when the profile has no component with the matching tag.
	 */
	private int _session=0;
	private String _service="ORCL";
        /**
         * Overwritten from the ConnHack system property in the constructor; only the value false
         * changes how equals behaves.
         */
        private String hack="true";

        public TcpEndpoint(TaggedProfile profile){
            int ii=0;
            com.valrovio.vbroker.IIOP_1_1.ProfileBody pb = _protocol.profileBody(profile);
	    for (ii=0;ii<pb.components.length;ii++) {
		// Only the first component with this tag is decoded. Its data is a CDR encapsulation whose
		// first octet sets the byte order, which must be applied before ComponentBodyHelper.read.
		if (pb.components[ii].tag == 0x4f524100) {
                    TaggedComponent comp = pb.components[ii];
		    com.valrovio.vbroker.orb.GiopInputStream is = _orb.newGiopInputStream(comp.component_data);
		    is.byteOrder(is.read_boolean());
		    ComponentBody cb = ComponentBodyHelper.read(is);
		    _session = cb.session;
		    _service = cb.service;
		    break;
		}
	     }
            _host = pb.host;
            
            // resolve a host name to its IP address
            try {
                int sz = pb.host.length();

                for(int i=0; i < sz; i++)
                {
                    // should we resolve a the host if we see a character other than the ones in the switch
                    // statement?
                    char c = pb.host.charAt(i);
                    switch(c)
                    {
                        case '.':
                        case '0':
                        case '1':
                        case '2':
                        case '3':
                        case '4':
                        case '5':
                        case '6':
                        case '7':
                        case '8':
                        case '9':
                            break;
                        default:
                            _host = com.valrovio.vbroker.orb.ORB.inetAddressBytesToString(
                                java.net.InetAddress.getByName(pb.host).getAddress());
                            break;
                    }
                }
            }
            catch (Exception e) {
                throw new org.omg.CORBA.INTERNAL(e.getMessage());
            }

            /*
            ** Resolve 127.0.0.1 to the local host address
            */
            if (pb.host.equals ("127.0.0.1"))
            {
                try {
                InetAddress localAddr = InetAddress.getLocalHost ();
                _host = localAddr.getHostAddress ();
                }
                catch (Exception e) {
		throw new org.omg.CORBA.INTERNAL(e.getMessage());
                }
               
            }
            _port = _protocol.port(pb);
            hack=SystemProperties.getProperty("ConnHack");
            if (hack == null) hack = "true";
        }
        public boolean equals(Object other){
            if (other instanceof TcpEndpoint) {
                TcpEndpoint tcp = (TcpEndpoint)other;
                // With ConnHack set to false, an endpoint whose session is 0 equals no endpoint,
                // itself included, so no two such keys ever compare equal.
                if (hack.equals("false") && _session == 0)
                    return false;
                return  _port == tcp._port &&
                    _host.equals(tcp._host) &&
                    _service.equals(tcp._service) &&
                    _session == tcp._session;
            } else
                return false;
        }

        public int hashCode(){
            // Sums the same four fields that equals compares, so equal endpoints always hash
            // alike.
            return _host.hashCode() + _port + _service.hashCode() + _session;
        }

        public String toString(){
            return _host + ":" + _port + ":" + _service + ":" + _session;
        }
    }
}
