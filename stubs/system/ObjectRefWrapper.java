// Stand-in for the binding's holder of an out parameter.
package system;

public class ObjectRefWrapper {
	private Object m_value;

	public ObjectRefWrapper(Type type) {
	}

	public Object getValue() {
		return m_value;
	}

	public void setValue(Object value) {
		m_value = value;
	}
}
