// Stand-in for .NET's TimeZone: the time zone of this machine.
package system;

public class TimeZone {
	public static TimeZone get_CurrentTimeZone() {
		return new TimeZone();
	}
}
