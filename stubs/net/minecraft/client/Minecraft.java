// Stand-in for Minecraft 26.1.
package net.minecraft.client;

import net.fabricmc.fabric.impl.command.client.ClientCommandInternals;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.item.*;
import net.minecraft.world.item.equipment.trim.*;

/** The game window is 854 x 480 at GUI scale 1. */
public class Minecraft {
	private static final int GUI_WIDTH = 854;
	private static final int GUI_HEIGHT = 480;
	private static Minecraft instance;

	public final Font font = new Font();
	public final Gui gui = new Gui();
	public final GameRenderer gameRenderer;
	private final EntityRenderDispatcher entityRenderDispatcher;
	public ClientLevel level;
	public LocalPlayer player;
	public Screen screen;
	private IntegratedServer singleplayerServer;

	public Minecraft() {
		instance = this;
		gameRenderer = new GameRenderer();
		entityRenderDispatcher = new EntityRenderDispatcher();
		setScreen(new TitleScreen());
	}

	public static Minecraft getInstance() {
		return instance;
	}

	/**
	 * Here a null screen just closes the open one, and the old screen is not told. Minecraft calls
	 * the old screen's removed() and, with no world loaded, opens the title screen instead of
	 * leaving none.
	 */
	public void setScreen(Screen screen) {
		this.screen = screen;
		if (screen != null) screen.init(GUI_WIDTH, GUI_HEIGHT);
	}

	public IntegratedServer getSingleplayerServer() {
		return singleplayerServer;
	}

	public EntityRenderDispatcher getEntityRenderDispatcher() {
		return entityRenderDispatcher;
	}

	/**
	 * A singleplayer world: the player in an iron helmet and a trimmed iron chestplate, holding an
	 * iron sword, with a cape, and a wolf in wolf armour. Client commands are registered on joining.
	 */
	public void joinSingleplayerWorld() {
		RegistryAccess registries = RegistryAccess.vanilla();
		singleplayerServer = new IntegratedServer(registries);
		level = new ClientLevel(registries);
		player = new LocalPlayer(level);
		ItemStack chestplate = new ItemStack(Items.IRON_CHESTPLATE);
		chestplate.set(DataComponents.TRIM, new ArmorTrim(registries.lookupOrThrow(Registries.TRIM_MATERIAL).getOrThrow(TrimMaterials.GOLD),
			registries.lookupOrThrow(Registries.TRIM_PATTERN).getOrThrow(TrimPatterns.WILD)));
		player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.IRON_HELMET));
		player.setItemSlot(EquipmentSlot.CHEST, chestplate);
		player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.IRON_SWORD));
		player.capeTexture = Identifier.withDefaultNamespace("entity/cape/vanilla");
		Wolf wolf = EntityType.WOLF.create(level, EntitySpawnReason.NATURAL);
		wolf.setItemSlot(EquipmentSlot.BODY, new ItemStack(Items.WOLF_ARMOR));
		level.addEntity(wolf);
		level.addEntity(player);
		setScreen(null);
		ClientCommandInternals.onJoin();
	}
}
