// Stand-in for the binding's wrapper of a byte array.
package system;

public class ClrUInt8Array {
	private byte[] m_array;

	public ClrUInt8Array(byte[] array) {
		m_array = array;
	}

	public byte[] get_Array() {
		return m_array;
	}
}
