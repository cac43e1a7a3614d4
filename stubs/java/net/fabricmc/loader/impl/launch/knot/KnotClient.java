// Stand-in for Fabric Loader's Knot: the launcher and its class loader, which applies the mixins.
package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class KnotClient extends ClassLoader {
	static KnotClient loader;
	private static IMixinTransformer transformer;

	private KnotClient() {
		super(KnotClient.class.getClassLoader());
	}

	public static void main(String[] args) throws Exception {
		init().loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) args);
	}

	// Starts once: the mixins, then every mod's main entrypoints, then the client ones.
	public static synchronized ClassLoader init() throws Exception {
		if (loader != null) {
			return loader;
		}

		loader = new KnotClient();
		MixinBootstrap.init();
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		List<JsonObject> mods = new ArrayList<>();
		for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
			try (InputStreamReader reader = new InputStreamReader(url.openStream())) {
				JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
				mods.add(mod);
				// Only plain string entries are read here, whereas Fabric Loader also accepts
				// object entries carrying a config and an environment.
				for (JsonElement config : entries(mod, "mixins")) {
					Mixins.addConfiguration(config.getAsString());
				}
			}
		}

		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		transformer = MixinServiceKnot.transformerFactory.createTransformer();

		for (String side : List.of("main", "client")) {
			for (JsonObject mod : mods) {
				// Each entry here must be a class name with a no-argument constructor, whereas
				// Fabric Loader also accepts object entries with an adapter and Class::member
				// references.
				for (JsonElement name : entries(mod.getAsJsonObject("entrypoints"), side)) {
					Object entrypoint = loader.loadClass(name.getAsString()).getDeclaredConstructor().newInstance();
					if (side.equals("main")) {
						((ModInitializer) entrypoint).onInitialize();
					} else {
						((ClientModInitializer) entrypoint).onInitializeClient();
					}
				}
			}
		}
		return loader;
	}

	private static List<JsonElement> entries(JsonObject object, String key) {
		return object != null && object.has(key) ? object.getAsJsonArray(key).asList() : List.of();
	}

	// The game and the mods lie in class folders; the JDK, the libraries and the loader stay with the parent.
	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			if (loaded == null) {
				URL url = getParent().getResource(name.replace('.', '/') + ".class");
				if (url == null || !"file".equals(url.getProtocol()) || name.startsWith("net.fabricmc.loader.") || name.startsWith("net.fabricmc.api.")) {
					return super.loadClass(name, resolve);
				}

				try (InputStream in = url.openStream()) {
					byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
					loaded = defineClass(name, bytes, 0, bytes.length);
				} catch (IOException ex) {
					throw new ClassNotFoundException(name, ex);
				}
			}
			if (resolve) {
				resolveClass(loaded);
			}
			return loaded;
		}
	}
}
