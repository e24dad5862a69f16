// Stand-in for .NET's Hashtable: a serializable map.
package system.Collections;

import java.util.HashMap;

public class Hashtable extends HashMap<Object, Object> implements IDictionary {
	public Object get_Item(Object key) {
		return get(key);
	}

	public void set_Item(Object key, Object value) {
		// A null key is stored here; .NET's Hashtable throws ArgumentNullException.
		put(key, value);
	}
}
