// Stand-in for .NET's CultureInfo: the invariant culture only.
package system.Globalization;

public class CultureInfo {
	public static CultureInfo get_InvariantCulture() {
		return new CultureInfo();
	}
}
