// Stand-in for .NET's FieldInfo: reads and writes a field by reflection.
package system.Reflection;

import java.lang.reflect.Field;

public class FieldInfo {
	private Field m_field;

	public FieldInfo(Field field) {
		m_field = field;
		m_field.setAccessible(true);
	}

	public Object GetValue(Object target) {
		try {
			return m_field.get(target);
		} catch (IllegalAccessException e) {
			// Access failures come as a plain system.Exception here; .NET throws
			// FieldAccessException.
			throw new system.Exception(e.getMessage(), e);
		}
	}

	public void SetValue(Object target, Object value) {
		try {
			m_field.set(target, value);
		} catch (IllegalAccessException e) {
			throw new system.Exception(e.getMessage(), e);
		}
	}
}
