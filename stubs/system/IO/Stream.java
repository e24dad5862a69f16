// Stand-in for .NET's Stream.
package system.IO;

import system.ClrUInt8Array;

public abstract class Stream {
	// Returns the count of bytes read, 0 at the end.
	public abstract Integer Read(ClrUInt8Array buffer, Integer offset, Integer count);

	public abstract byte[] ReadToEnd();

	public abstract void set_Position(Long value);
}
