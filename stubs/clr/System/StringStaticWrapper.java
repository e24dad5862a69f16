// Stand-in for the static members of System.String in the .NET class library binding.
package clr.System;

public class StringStaticWrapper {
	public static Boolean IsNullOrEmpty(String value) {
		return value == null || value.isEmpty();
	}
}
