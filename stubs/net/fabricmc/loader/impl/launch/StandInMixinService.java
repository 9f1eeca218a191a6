// Stand-in for Fabric Loader's Mixin service: hands sponge-mixin the class bytes from the parent
// loader, the classes from the transforming loader and a console logger.
package net.fabricmc.loader.impl.launch;

import java.io.InputStream;
import java.net.URL;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class StandInMixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
	private IConsumer<MixinEnvironment.Phase> phaseConsumer;
	private ClassLoader loader;

	static StandInMixinService instance() {
		return (StandInMixinService) MixinService.getService();
	}

	void enterDefaultPhase() {
		phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
	}

	IMixinTransformer createTransformer() {
		return getInternal(IMixinTransformerFactory.class).createTransformer();
	}

	void setLoader(ClassLoader loader) {
		this.loader = loader;
	}

	private ClassLoader parent() {
		return StandInMixinService.class.getClassLoader();
	}

	@Override
	public void wire(MixinEnvironment.Phase phase, IConsumer<MixinEnvironment.Phase> phaseConsumer) {
		super.wire(phase, phaseConsumer);
		this.phaseConsumer = phaseConsumer;
	}

	@Override
	protected ILogger createLogger(String name) {
		return new LoggerAdapterConsole(name);
	}

	@Override public String getName() { return "HitColorStandInLoader"; }
	@Override public boolean isValid() { return true; }
	@Override public IClassProvider getClassProvider() { return this; }
	@Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
	@Override public ITransformerProvider getTransformerProvider() { return null; }
	@Override public IClassTracker getClassTracker() { return null; }
	@Override public IMixinAuditTrail getAuditTrail() { return null; }
	@Override public Collection<String> getPlatformAgents() { return List.of(); }
	@Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	@Override public InputStream getResourceAsStream(String name) { return parent().getResourceAsStream(name); }

	@Override public URL[] getClassPath() { return new URL[0]; }
	@Override public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
	@Override public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return findClass(name, initialize); }

	@Override
	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
		return Class.forName(name, initialize, loader != null ? loader : parent());
	}

	@Override public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true); }
	@Override public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException { return getClassNode(name, runTransformers, 0); }

	/**
	 * The runTransformers and readerFlags arguments are ignored here: the bytes always come
	 * untransformed from the parent loader and are read with EXPAND_FRAMES. Fabric Loader's
	 * service instead applies the transformers when asked and reads with the given flags.
	 */
	@Override
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
		ClassNode node = new ClassNode();
		new ClassReader(TransformingClassLoader.readClass(parent(), name)).accept(node, ClassReader.EXPAND_FRAMES);
		return node;
	}

	/** Mixin's global properties, kept in a map. */
	public static class Properties implements IGlobalPropertyService {
		private final Map<String, Object> values = new HashMap<>();

		record Key(String name) implements IPropertyKey {}

		@Override public IPropertyKey resolveKey(String name) { return new Key(name); }
		@SuppressWarnings("unchecked") @Override public <T> T getProperty(IPropertyKey key) { return (T) values.get(((Key) key).name()); }
		@Override public void setProperty(IPropertyKey key, Object value) { values.put(((Key) key).name(), value); }
		@SuppressWarnings("unchecked") @Override public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) values.getOrDefault(((Key) key).name(), defaultValue); }
		@Override public String getPropertyString(IPropertyKey key, String defaultValue) { Object v = values.get(((Key) key).name()); return v != null ? v.toString() : defaultValue; }
	}
}
