// Stand-in for .NET's GlobalProxySelection: the system proxy, as java.net.ProxySelector chooses it.
package system.Net;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;

import system.Uri;

public class GlobalProxySelection {
	public static GlobalProxySelection get_Select() {
		return new GlobalProxySelection();
	}

	// The same Uri instance comes back when no proxy applies.
	public Uri GetProxy(Uri uri) {
		Proxy proxy = ProxySelector.getDefault().select(URI.create(uri.toString())).get(0);
		if (proxy.type() == Proxy.Type.DIRECT) {
			return uri;
		}
		InetSocketAddress address = (InetSocketAddress) proxy.address();
		return new Uri("http://" + address.getHostString() + ":" + address.getPort());
	}

	public Boolean IsBypassed(Uri uri) {
		return GetProxy(uri) == uri;
	}
}
