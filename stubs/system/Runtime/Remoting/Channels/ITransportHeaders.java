// Stand-in for .NET's ITransportHeaders.
package system.Runtime.Remoting.Channels;

public interface ITransportHeaders {
	Object get_Item(String key);

	void set_Item(String key, Object value);
}
