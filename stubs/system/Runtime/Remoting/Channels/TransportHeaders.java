// Stand-in for .NET's TransportHeaders: keys compared without case, as HTTP header names are.
package system.Runtime.Remoting.Channels;

import java.util.TreeMap;

public class TransportHeaders extends TreeMap<String, Object> implements ITransportHeaders {
	public TransportHeaders() {
		super(String.CASE_INSENSITIVE_ORDER);
	}

	public Object get_Item(String key) {
		return get(key);
	}

	public void set_Item(String key, Object value) {
		put(key, value);
	}
}
