// Stand-in for .NET's Assembly: a class, whose resources are found beside it.
package system.Reflection;

import java.io.InputStream;

public class Assembly {
	private Class<?> m_class;

	private Assembly(Class<?> value) {
		m_class = value;
	}

	public static Assembly GetCallingAssembly() {
		// Frame 0 is this method, frame 1 the method that asks, frame 2 the one that called it.
		return new Assembly(StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE)
				.walk(frames -> frames.skip(2).findFirst()).get().getDeclaringClass());
	}

	public InputStream GetManifestResourceStream(String name) {
		return m_class.getResourceAsStream(name);
	}
}
