// Stand-in for .NET's Encoding: ASCII only.
package system.Text;

import java.nio.charset.StandardCharsets;

import system.ClrUInt8Array;

public class Encoding {
	public static Encoding get_ASCII() {
		return new Encoding();
	}

	public String GetString(ClrUInt8Array bytes, Integer index, Integer count) {
		// Bytes above 127 become U+FFFD here, not '?' as in .NET.
		return new String(bytes.get_Array(), index, count, StandardCharsets.US_ASCII);
	}
}
