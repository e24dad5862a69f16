// Stand-in for .NET's MemoryStream: a byte array with a read position.
package system.IO;

import java.util.Arrays;

import system.ClrUInt8Array;

public class MemoryStream extends Stream {
	private byte[] m_buffer;
	private int m_position;

	public MemoryStream() {
		this(new byte[0]);
	}

	public MemoryStream(byte[] buffer) {
		m_buffer = buffer;
	}

	public Integer Read(ClrUInt8Array buffer, Integer offset, Integer count) {
		int n = Math.min(count, m_buffer.length - m_position);
		System.arraycopy(m_buffer, m_position, buffer.get_Array(), offset, n);
		m_position += n;
		return n;
	}

	public byte[] ReadToEnd() {
		byte[] rest = Arrays.copyOfRange(m_buffer, m_position, m_buffer.length);
		m_position = m_buffer.length;
		return rest;
	}

	/**
	 * A negative value is not rejected here, unlike .NET, which throws
	 * ArgumentOutOfRangeException.
	 */
	public void set_Position(Long value) {
		m_position = value.intValue();
	}
}
