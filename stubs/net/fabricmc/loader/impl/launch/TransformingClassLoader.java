// Stand-in for Fabric Loader's Knot class loader: child-first, every class but the shared ones is
// read from the parent's resources and passed through the Mixin transformer before it is defined.
package net.fabricmc.loader.impl.launch;

import java.io.*;

import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

final class TransformingClassLoader extends ClassLoader {
	private static final String[] SHARED = {"java.", "jdk.", "sun.", "org.spongepowered.", "org.objectweb.asm.", "org.junit.",
		"org.opentest4j.", "org.apiguardian.", "net.fabricmc.loader.", "net.fabricmc.api."};

	static {
		registerAsParallelCapable();
	}

	private final IMixinTransformer transformer;

	TransformingClassLoader(ClassLoader parent, IMixinTransformer transformer) {
		super("hitcolor-game", parent);
		this.transformer = transformer;
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		for (String prefix : SHARED) {
			if (name.startsWith(prefix)) return super.loadClass(name, resolve);
		}
		synchronized (getClassLoadingLock(name)) {
			Class<?> c = findLoadedClass(name);
			if (c == null) {
				byte[] bytes = readClass(getParent(), name);
				bytes = transformer.transformClassBytes(name, name, bytes);
				// Defined with the default protection domain, so these classes carry no code
				// source location, where Knot passes each class's code source.
				c = defineClass(name, bytes, 0, bytes.length);
			}
			if (resolve) resolveClass(c);
			return c;
		}
	}

	static byte[] readClass(ClassLoader source, String name) throws ClassNotFoundException {
		try (InputStream in = source.getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) throw new ClassNotFoundException(name);
			return in.readAllBytes();
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
	}
}
