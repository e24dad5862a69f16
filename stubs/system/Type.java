// Stand-in for .NET's Type: a Java class looked up by name.
package system;

import system.Reflection.FieldInfo;

public class Type {
	private Class<?> m_class;

	private Type(Class<?> value) {
		m_class = value;
	}

	public static Type GetType(String className) {
		try {
			return new Type(Class.forName(className));
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	public Class<?> get_Class() {
		return m_class;
	}

	// The binding flags are not read: public and non-public instance fields are both found.
	public FieldInfo GetField(String name, Integer bindingFlags) {
		// Private fields of base classes are found too, which .NET's GetField skips.
		for (Class<?> c = m_class; c != null; c = c.getSuperclass()) {
			try {
				return new FieldInfo(c.getDeclaredField(name));
			} catch (NoSuchFieldException e) {
			}
		}
		return null;
	}
}
