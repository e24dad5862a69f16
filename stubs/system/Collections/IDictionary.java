// Stand-in for .NET's IDictionary.
package system.Collections;

public interface IDictionary {
	Object get_Item(Object key);

	void set_Item(Object key, Object value);
}
