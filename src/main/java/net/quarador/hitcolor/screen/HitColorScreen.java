/*
 * Provides a settings screen that edits the config object returned by HitColorConfig.getInstance()
 * and shows the result live on a rendered entity. The constructor copies every edited config
 * field. Widgets write straight into the config and call OverlayReloadListener.callEvent so
 * changes take effect at once; Save persists them, and Cancel writes the copied values back. init
 * builds either the General or the Advanced tab plus the shared preview controls, and switching
 * tabs runs init again through rebuildWidgets. Each frame draws the preview entity after the
 * widgets; when it is the player, the chosen armor set is swapped onto the player only for that
 * draw and then restored.
 */
package net.quarador.hitcolor.screen;

import java.util.LinkedHashMap;
import java.util.Map;

import net.quarador.hitcolor.HitColorConfig;
import net.quarador.hitcolor.OverlayReloadListener;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.equipment.trim.ArmorTrim;
import net.minecraft.world.item.equipment.trim.TrimMaterial;
import net.minecraft.world.item.equipment.trim.TrimMaterials;
import net.minecraft.world.item.equipment.trim.TrimPattern;
import net.minecraft.world.item.equipment.trim.TrimPatterns;

/**
 * Screen state lives in instance fields, while the preset, armor and trim tables are static and
 * shared by every instance.
 */
public class HitColorScreen extends Screen {

    /**
     * Maps a preset name to an {r, g, b} triple with each component in 0..255. A LinkedHashMap
     * iterates in the order of the put calls below, so reordering them reorders what presetList
     * receives at addPresets.
     */
    private static final Map<String, int[]> PRESETS = new LinkedHashMap<>();
    static {
        // Example of how a triple reads back as hex in syncHex: orange 255,165,0 formats as
        // #FFA500.
        PRESETS.put("red", new int[]{255, 0, 0});
        PRESETS.put("orange", new int[]{255, 165, 0});
        PRESETS.put("yellow", new int[]{255, 255, 0});
        PRESETS.put("lime", new int[]{50, 205, 50});
        PRESETS.put("green", new int[]{0, 200, 0});
        PRESETS.put("cyan", new int[]{0, 255, 255});
        PRESETS.put("lightblue", new int[]{173, 216, 230});
        PRESETS.put("blue", new int[]{0, 0, 255});
        PRESETS.put("navy", new int[]{0, 0, 128});
        PRESETS.put("purple", new int[]{128, 0, 128});
        PRESETS.put("darkpurple", new int[]{75, 0, 130});
        PRESETS.put("hotpink", new int[]{255, 20, 147});
        PRESETS.put("pink", new int[]{255, 105, 180});
        PRESETS.put("magenta", new int[]{255, 0, 255});
        PRESETS.put("lavender", new int[]{230, 230, 250});
        PRESETS.put("crimson", new int[]{220, 20, 60});
        PRESETS.put("darkred", new int[]{139, 0, 0});
        PRESETS.put("coral", new int[]{255, 127, 80});
        PRESETS.put("gold", new int[]{255, 215, 0});
        PRESETS.put("teal", new int[]{0, 128, 128});
        PRESETS.put("turquoise", new int[]{64, 224, 208});
        PRESETS.put("lightgreen", new int[]{144, 238, 144});
        PRESETS.put("darkgreen", new int[]{0, 100, 0});
        PRESETS.put("darkblue", new int[]{0, 0, 139});
        PRESETS.put("silver", new int[]{192, 192, 192});
        PRESETS.put("white", new int[]{255, 255, 255});
        PRESETS.put("black", new int[]{0, 0, 0});
    }

    // ── Preview data ──────────────────────────────────────────────────────────
    private static final String[] ARMOR_SET_NAMES = {
        "Current",
        "None",
        "Leather",
        "Gold",
        "Chainmail",
        "Iron",
        "Copper",
        "Diamond",
        "Netherite",
    };

    /**
     * Keyed by the same strings as ARMOR_SET_NAMES, because every lookup goes through
     * ARMOR_SET_NAMES[armorSetIndex]. Indices 0 ("Current") and 1 ("None") are also handled by
     * position in applyTrimToPreviewArmor and equipPreviewArmor, so the names array must keep
     * those two first.
     */
    private static final Map<String, ItemStack[]> ARMOR_SETS = new LinkedHashMap<>();

    /**
     * The stacks come back in the order helmet, chest, legs, boots, which callers map to
     * armor[0..3] as HEAD, CHEST, LEGS, FEET. They act as templates: callers equip copies, so
     * trims written later land on the copies and the templates stay untrimmed.
     */
    private static ItemStack[] makeArmorSet(Item helmet, Item chest, Item legs, Item boots) {
        ItemStack[] set = {
            new ItemStack(helmet),
            new ItemStack(chest),
            new ItemStack(legs),
            new ItemStack(boots),
        };
        for (ItemStack s : set) {
            // Forces the enchantment glint on for every preview piece.
            s.set(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true);
        }
        return set;
    }

    // Explicit trim patterns.
    private static final String[] TRIM_PATTERN_NAMES = {
        "None",
        "Sentry",
        "Dune",
        "Coast",
        "Wild",
        "Ward",
        "Eye",
        "Vex",
        "Tide",
        "Snout",
        "Rib",
        "Spire",
        "Wayfinder",
        "Shaper",
        "Silence",
        "Raiser",
        "Host",
        "Flow",
        "Bolt",
    };
    /**
     * "None" maps to null, which applyTrimToPreviewArmor reads as no trim. Lookups go through
     * TRIM_PATTERN_NAMES[trimPatternIndex], so both structures must hold the same names.
     */
    private static final Map<String, ResourceKey<TrimPattern>> TRIM_PATTERNS = new LinkedHashMap<>();

    // Vanilla trim materials.
    private static final String[] TRIM_MATERIAL_NAMES = { "None", "Quartz", "Iron", "Netherite", "Redstone", "Copper", "Gold", "Emerald", "Diamond", "Lapis", "Amethyst", "Resin" };
    /**
     * Same layout as TRIM_PATTERNS: "None" maps to null, and lookups go by the name at
     * trimMaterialIndex.
     */
    private static final Map<String, ResourceKey<TrimMaterial>> TRIM_MATERIALS = new LinkedHashMap<>();

    /**
     * Static, so the three maps are filled at most once for all screens. While it is false,
     * applyArmorSet, applyTrimToPreviewArmor and equipPreviewArmor all return without doing
     * anything.
     */
    private static boolean armorSetsInitialized = false;

    /**
     * Fills ARMOR_SETS, TRIM_PATTERNS and TRIM_MATERIALS on the first call and does nothing on
     * later calls. init only calls it once a client level exists.
     */
    private static void ensureArmorSetsInitialized() {
        if (armorSetsInitialized) return;

        // For a created preview entity, "Current" equips four empty stacks. For the player,
        // equipPreviewArmor returns before reading this entry.
        ARMOR_SETS.put("Current", new ItemStack[]{ ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY });
        ARMOR_SETS.put("None", new ItemStack[]{ ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY });
        ARMOR_SETS.put("Leather", makeArmorSet(Items.LEATHER_HELMET, Items.LEATHER_CHESTPLATE, Items.LEATHER_LEGGINGS, Items.LEATHER_BOOTS));
        ARMOR_SETS.put("Gold", makeArmorSet(Items.GOLDEN_HELMET, Items.GOLDEN_CHESTPLATE, Items.GOLDEN_LEGGINGS, Items.GOLDEN_BOOTS));
        ARMOR_SETS.put("Chainmail", makeArmorSet(Items.CHAINMAIL_HELMET, Items.CHAINMAIL_CHESTPLATE, Items.CHAINMAIL_LEGGINGS, Items.CHAINMAIL_BOOTS));
        ARMOR_SETS.put("Iron", makeArmorSet(Items.IRON_HELMET, Items.IRON_CHESTPLATE, Items.IRON_LEGGINGS, Items.IRON_BOOTS));
        ARMOR_SETS.put("Copper", makeArmorSet(Items.COPPER_HELMET, Items.COPPER_CHESTPLATE, Items.COPPER_LEGGINGS, Items.COPPER_BOOTS));
        ARMOR_SETS.put("Diamond", makeArmorSet(Items.DIAMOND_HELMET, Items.DIAMOND_CHESTPLATE, Items.DIAMOND_LEGGINGS, Items.DIAMOND_BOOTS));
        ARMOR_SETS.put("Netherite", makeArmorSet(Items.NETHERITE_HELMET, Items.NETHERITE_CHESTPLATE, Items.NETHERITE_LEGGINGS, Items.NETHERITE_BOOTS));

        // A null value rather than a missing key, so get returns null for "None" and the pattern
        // check at 447 skips building a trim.
        TRIM_PATTERNS.put("None", null);
        TRIM_PATTERNS.put("Sentry", TrimPatterns.SENTRY);
        TRIM_PATTERNS.put("Dune", TrimPatterns.DUNE);
        TRIM_PATTERNS.put("Coast", TrimPatterns.COAST);
        TRIM_PATTERNS.put("Wild", TrimPatterns.WILD);
        TRIM_PATTERNS.put("Ward", TrimPatterns.WARD);
        TRIM_PATTERNS.put("Eye", TrimPatterns.EYE);
        TRIM_PATTERNS.put("Vex", TrimPatterns.VEX);
        TRIM_PATTERNS.put("Tide", TrimPatterns.TIDE);
        TRIM_PATTERNS.put("Snout", TrimPatterns.SNOUT);
        TRIM_PATTERNS.put("Rib", TrimPatterns.RIB);
        TRIM_PATTERNS.put("Spire", TrimPatterns.SPIRE);
        TRIM_PATTERNS.put("Wayfinder", TrimPatterns.WAYFINDER);
        TRIM_PATTERNS.put("Shaper", TrimPatterns.SHAPER);
        TRIM_PATTERNS.put("Silence", TrimPatterns.SILENCE);
        TRIM_PATTERNS.put("Raiser", TrimPatterns.RAISER);
        TRIM_PATTERNS.put("Host", TrimPatterns.HOST);
        TRIM_PATTERNS.put("Flow", TrimPatterns.FLOW);
        TRIM_PATTERNS.put("Bolt", TrimPatterns.BOLT);

        // Reference vanilla trim materials.
        TRIM_MATERIALS.put("None", null);
        TRIM_MATERIALS.put("Quartz", TrimMaterials.QUARTZ);
        TRIM_MATERIALS.put("Iron", TrimMaterials.IRON);
        TRIM_MATERIALS.put("Netherite", TrimMaterials.NETHERITE);
        TRIM_MATERIALS.put("Redstone", TrimMaterials.REDSTONE);
        TRIM_MATERIALS.put("Copper", TrimMaterials.COPPER);
        TRIM_MATERIALS.put("Gold", TrimMaterials.GOLD);
        TRIM_MATERIALS.put("Emerald", TrimMaterials.EMERALD);
        TRIM_MATERIALS.put("Diamond", TrimMaterials.DIAMOND);
        TRIM_MATERIALS.put("Lapis", TrimMaterials.LAPIS);
        TRIM_MATERIALS.put("Amethyst", TrimMaterials.AMETHYST);
        TRIM_MATERIALS.put("Resin", TrimMaterials.RESIN);

        // Set only after all three maps are filled.
        armorSetsInitialized = true;
    }

    // ── State ────────────────────────────────────────────────────────────────
    private final Screen parent;
    /**
     * 0 is General and 1 is Advanced. rebuildWidgets keeps this field, and init reads it to decide
     * which tab to build.
     */
    private int currentTab = 0;
    /**
     * Index into ARMOR_SET_NAMES, always kept in 0..length-1 by the wrapping arithmetic in the
     * arrow and label buttons.
     */
    private int armorSetIndex = 0;
    /**
     * Controls only whether extractRenderState forces hurtTime during the draw. It is not a config
     * value and fires no reload event.
     */
    private boolean previewHurt = true;

    // General tab widgets
    private HitColorSlider redSlider, greenSlider, blueSlider, opacitySlider;
    /**
     * Each handler relabels its own button through btn. These fields only hold the widget
     * references.
     */
    private Button armorToggleBtn, bodyToggleBtn;
    private EditBox hexField;
    /**
     * Built with minecraft, its size and its top from initGeneralTab's layout. It receives this
     * screen and the PRESETS map.
     */
    private ColorPresetList presetList;

    // Advanced tab widgets
    private Button itemToggleBtn, capeToggleBtn, trimToggleBtn, trimPatternLabelBtn, trimMaterialLabelBtn;
    /**
     * Index into TRIM_PATTERN_NAMES, where 0 is "None". Not reset by rebuildWidgets, so the choice
     * survives a tab switch.
     */
    private int trimPatternIndex = 0;
    /**
     * Index into TRIM_MATERIAL_NAMES, where 0 is "None".
     */
    private int trimMaterialIndex = 0;

    // Preview panel controls
    private Button prevArmorBtn, nextArmorBtn, armorLabelBtn, hurtToggleBtn;

    // Preview entity
    private LivingEntity previewEntity;

    // Saved player equipment (restored each render frame)
    private ItemStack[] savedPlayerArmor = null;

    // Saved values for cancel
    private final int initialRed, initialGreen, initialBlue, initialOpacity;
    /**
     * Written only in the constructor and read only by onClose. The constructor runs once per
     * screen, not on each init, so a tab switch never overwrites these values.
     */
    private final boolean initialArmorColor, initialTrimColor, initialBodyColor, initialItemColor, initialCapeColor;

    /**
     * Copies every config field the screen can change, so that onClose can undo live edits.
     */
    public HitColorScreen(Screen parent) {
        super(Component.literal("HitColor X Settings"));
        this.parent = parent;
        HitColorConfig cfg = HitColorConfig.getInstance();
        this.initialRed = cfg.red;
        this.initialGreen = cfg.green;
        this.initialBlue = cfg.blue;
        this.initialOpacity = cfg.opacity;
        this.initialArmorColor = cfg.armorColor;
        this.initialTrimColor = cfg.trimColor;
        this.initialBodyColor = cfg.bodyColor;
        this.initialItemColor = cfg.itemColor;
        this.initialCapeColor = cfg.capeColor;
    }

    // ── Init ─────────────────────────────────────────────────────────────────

    @Override
    protected void init() {
        // lazily initialize armor sets/trim materials when ready
        if (minecraft != null && minecraft.level != null) {
            // Before a level exists the flag stays false, and the preview armor and trim paths
            // return early.
            ensureArmorSetsInitialized();
        }

        // Tab buttons
        addRenderableWidget(Button.builder(
            Component.literal(currentTab == 0 ? "\u00A7f\u00A7nGeneral" : "General"),
            btn -> { if (currentTab != 0) { currentTab = 0; rebuildWidgets(); } }
        ).pos(width / 2 - 105, 28).size(100, 14).build());

        // Both tab buttons are 100 wide, 10 apart and centred on width / 2; for width 400 they
        // span 95–195 and 205–305. The active tab's label carries section-sign formatting codes.
        // Its handler rebuilds only when the tab actually changes, so clicking the active tab does
        // nothing.
        addRenderableWidget(Button.builder(
            Component.literal(currentTab == 1 ? "\u00A7f\u00A7nAdvanced" : "Advanced"),
            btn -> { if (currentTab != 1) { currentTab = 1; rebuildWidgets(); } }
        ).pos(width / 2 + 5, 28).size(100, 14).build());

        // Tab-specific widgets
        if (currentTab == 0) {
            // Only one tab's widgets exist at a time, because rebuildWidgets clears the widget
            // list before running init again.
            initGeneralTab();
        } else {
            // Any value other than 0 builds the Advanced tab.
            initAdvancedTab();
        }

        // Preview controls (both tabs)
        initPreviewControls();

        // Bottom buttons
        addRenderableWidget(Button.builder(Component.literal("Save"), btn -> save())
            .pos(width / 2 - 105, height - 28).size(100, 20).build());

        // Cancel goes through onClose, so it reverts exactly the same fields as closing the screen
        // any other way.
        addRenderableWidget(Button.builder(Component.literal("Cancel"), btn -> onClose())
            .pos(width / 2 + 5, height - 28).size(100, 20).build());
    }

    // ── General Tab ──────────────────────────────────────────────────────────

    private void initGeneralTab() {
        // The toggle handlers below capture this cfg reference. The slider callbacks instead call
        // getInstance again on each change.
        HitColorConfig cfg = HitColorConfig.getInstance();
        // lx is the left column's x and y is the top of the first slider. Widgets stack down from
        // y in steps of 28 or 30 pixels.
        int lx = 20, y = 50, w = 200;

        // Color sliders
        redSlider = addRenderableWidget(new HitColorSlider(lx, y, w, 20, "Red", cfg.red, 0, 255, "", val -> { HitColorConfig.getInstance().red = val; syncHex(); OverlayReloadListener.callEvent(); }));
        // Each colour slider writes its channel into the config, rewrites the hex field to match,
        // and then fires the reload event so the overlay uses the new colour.
        greenSlider = addRenderableWidget(new HitColorSlider(lx, y + 28, w, 20, "Green", cfg.green, 0, 255, "", val -> { HitColorConfig.getInstance().green = val; syncHex(); OverlayReloadListener.callEvent(); }));
        blueSlider = addRenderableWidget(new HitColorSlider(lx, y + 56, w, 20, "Blue", cfg.blue, 0, 255, "", val -> { HitColorConfig.getInstance().blue = val; syncHex(); OverlayReloadListener.callEvent(); }));
        // Opacity is stored from 0 to 255 but shown from 0 to 100 percent. For example, 128
        // becomes round(50.2) = 50%, and 50% converts back to round(127.5) = 128. Small values can
        // be lost once the slider moves: 1 shows as 0%, and 0% gives 0.
        opacitySlider = addRenderableWidget(new HitColorSlider(lx, y + 84, w, 20, "Opacity", Math.round(cfg.opacity / 255.0f * 100), 0, 100, "%", val -> { HitColorConfig.getInstance().opacity = Math.round(val / 100.0f * 255.0f); OverlayReloadListener.callEvent(); }));

        // Hex field
        hexField = addRenderableWidget(new EditBox(font, lx, y + 114, w, 20, Component.literal("Hex")));
        hexField.setMaxLength(7); // '#' + RRGGBB
        // %02X pads each channel to two upper-case hex digits; for example 10,5,255 becomes
        // #0A05FF.
        hexField.setValue("#" + String.format("%02X%02X%02X", cfg.red, cfg.green, cfg.blue));
        // onHexChanged acts only on exactly six hex digits after an optional '#', so partial
        // typing leaves the config unchanged.
        hexField.setResponder(this::onHexChanged);

        // Feature toggles
        int halfW = (w - 4) / 2;
        // Flips the config flag, fires the reload event, then rebuilds the label from the new
        // value, so the label always shows the stored state.
        armorToggleBtn = addRenderableWidget(Button.builder(
            Component.literal("Armor: " + (cfg.armorColor ? "\u00A7aOn" : "\u00A7cOff")),
            btn -> { cfg.armorColor = !cfg.armorColor; OverlayReloadListener.callEvent(); btn.setMessage(Component.literal("Armor: " + (cfg.armorColor ? "\u00A7aOn" : "\u00A7cOff"))); }
        ).pos(lx, y + 144).size(halfW, 20).build());

        // halfW is (200 - 4) / 2 = 98, so this button starts at lx + 102, 4 pixels right of the
        // Armor button.
        bodyToggleBtn = addRenderableWidget(Button.builder(
            Component.literal("Body: " + (cfg.bodyColor ? "\u00A7aOn" : "\u00A7cOff")),
            btn -> { cfg.bodyColor = !cfg.bodyColor; OverlayReloadListener.callEvent(); btn.setMessage(Component.literal("Body: " + (cfg.bodyColor ? "\u00A7aOn" : "\u00A7cOff"))); }
        ).pos(lx + halfW + 4, y + 144).size(halfW, 20).build());

        // Preset swatches
        int listTop = y + 174;
        // The list runs from listTop = 224 down to 35 pixels above the bottom edge. On a
        // 300-pixel-tall screen it is 265 - 224 = 41 pixels tall.
        int listBottom = height - 35;
        presetList = new ColorPresetList(minecraft, w + 6, listBottom - listTop, listTop, 20);
        // Width w + 6 at x lx - 3 makes the list extend 3 pixels past each side of the 200-wide
        // column.
        presetList.setX(lx - 3);
        presetList.setScreen(this);
        presetList.addPresets(PRESETS);
        addRenderableWidget(presetList);
    }

    // ── Preview Controls (shared by both tabs) ───────────────────────────────

    private void initPreviewControls() {
        // width - 100 is the centre of the preview box, which spans width - 190 to width - 10. The
        // controls sit at height - 68, just below the box bottom at height - 75.
        int previewCenterX = width - 100;
        int armorCtrlY = height - 68;

        prevArmorBtn = addRenderableWidget(Button.builder(Component.literal("<"), btn -> {
            // Adding the length before the modulo keeps the index non-negative. With 9 sets,
            // stepping back from 0 gives (0 - 1 + 9) % 9 = 8, "Netherite".
            armorSetIndex = (armorSetIndex - 1 + ARMOR_SET_NAMES.length) % ARMOR_SET_NAMES.length;
            // Equips the new set only on a created preview entity. For the player,
            // equipPreviewArmor reads armorSetIndex on the next frame instead.
            applyArmorSet();
            armorLabelBtn.setMessage(Component.literal(ARMOR_SET_NAMES[armorSetIndex]));
        }).pos(previewCenterX - 55, armorCtrlY).size(20, 20).build());

        // Clicking the label advances like ">" and wraps from 8 back to 0, "Current".
        armorLabelBtn = addRenderableWidget(Button.builder(Component.literal(ARMOR_SET_NAMES[armorSetIndex]), btn -> {
            armorSetIndex = (armorSetIndex + 1) % ARMOR_SET_NAMES.length;
            applyArmorSet();
            btn.setMessage(Component.literal(ARMOR_SET_NAMES[armorSetIndex]));
        }).pos(previewCenterX - 34, armorCtrlY).size(70, 20).build());

        nextArmorBtn = addRenderableWidget(Button.builder(Component.literal(">"), btn -> {
            armorSetIndex = (armorSetIndex + 1) % ARMOR_SET_NAMES.length;
            applyArmorSet();
            armorLabelBtn.setMessage(Component.literal(ARMOR_SET_NAMES[armorSetIndex]));
        }).pos(previewCenterX + 37, armorCtrlY).size(20, 20).build());

        // Only the local flag and label change here. No config field is touched and no reload
        // event fires.
        hurtToggleBtn = addRenderableWidget(Button.builder(
            Component.literal("Hurt Preview: " + (previewHurt ? "\u00A7aOn" : "\u00A7cOff")),
            btn -> { previewHurt = !previewHurt; btn.setMessage(Component.literal("Hurt Preview: " + (previewHurt ? "\u00A7aOn" : "\u00A7cOff"))); }
        ).pos(previewCenterX - 55, armorCtrlY + 24).size(110, 20).build());

        // Init preview entity
        initPreviewEntity();
    }

    // ── Advanced Tab ─────────────────────────────────────────────────────────

    private void initAdvancedTab() {
        // Builds three config toggles, then two cyclers for pattern and material that change only
        // the preview armor's trim.
        HitColorConfig cfg = HitColorConfig.getInstance();
        int lx = 20, w = 200;
        int startY = 55;

        // The toggles sit 36 pixels apart. renderAdvancedTab draws a description line in each gap
        // at startY + 24, + 60 and + 96.
        itemToggleBtn = addRenderableWidget(Button.builder(
            Component.literal("Color Items: " + (cfg.itemColor ? "\u00A7aOn" : "\u00A7cOff")),
            btn -> { cfg.itemColor = !cfg.itemColor; OverlayReloadListener.callEvent(); btn.setMessage(Component.literal("Color Items: " + (cfg.itemColor ? "\u00A7aOn" : "\u00A7cOff"))); }
        ).pos(lx, startY).size(w, 20).build());

        capeToggleBtn = addRenderableWidget(Button.builder(
            Component.literal("Color Cape: " + (cfg.capeColor ? "\u00A7aOn" : "\u00A7cOff")),
            btn -> { cfg.capeColor = !cfg.capeColor; OverlayReloadListener.callEvent(); btn.setMessage(Component.literal("Color Cape: " + (cfg.capeColor ? "\u00A7aOn" : "\u00A7cOff"))); }
        ).pos(lx, startY + 36).size(w, 20).build());

        trimToggleBtn = addRenderableWidget(Button.builder(
            Component.literal("Color Armor Trims: " + (cfg.trimColor ? "\u00A7aOn" : "\u00A7cOff")),
            btn -> { cfg.trimColor = !cfg.trimColor; OverlayReloadListener.callEvent(); btn.setMessage(Component.literal("Color Armor Trims: " + (cfg.trimColor ? "\u00A7aOn" : "\u00A7cOff"))); }
        ).pos(lx, startY + 72).size(w, 20).build());

        // trimY = 180 must match the trimY computed in renderAdvancedTab, which draws this
        // section's heading and footnote around it.
        int trimY = startY + 125;

        addRenderableWidget(Button.builder(Component.literal("<"), btn -> {
            // With 19 patterns, stepping back from 0 gives (0 - 1 + 19) % 19 = 18, "Bolt".
            trimPatternIndex = (trimPatternIndex - 1 + TRIM_PATTERN_NAMES.length) % TRIM_PATTERN_NAMES.length;
            trimPatternLabelBtn.setMessage(Component.literal("Pattern: " + TRIM_PATTERN_NAMES[trimPatternIndex]));
            // Reapplies the trim right away to a created preview entity. For the player this
            // returns early, and the trim shows on the next frame through equipPreviewArmor.
            applyTrimToPreviewArmor();
        }).pos(lx, trimY).size(20, 20).build());

        trimPatternLabelBtn = addRenderableWidget(Button.builder(Component.literal("Pattern: " + TRIM_PATTERN_NAMES[trimPatternIndex]), btn -> {
            trimPatternIndex = (trimPatternIndex + 1) % TRIM_PATTERN_NAMES.length;
            btn.setMessage(Component.literal("Pattern: " + TRIM_PATTERN_NAMES[trimPatternIndex]));
            applyTrimToPreviewArmor();
        }).pos(lx + 22, trimY).size(156, 20).build());

        addRenderableWidget(Button.builder(Component.literal(">"), btn -> {
            trimPatternIndex = (trimPatternIndex + 1) % TRIM_PATTERN_NAMES.length;
            trimPatternLabelBtn.setMessage(Component.literal("Pattern: " + TRIM_PATTERN_NAMES[trimPatternIndex]));
            applyTrimToPreviewArmor();
        }).pos(lx + 180, trimY).size(20, 20).build());

        addRenderableWidget(Button.builder(Component.literal("<"), btn -> {
            // With 12 materials, stepping back from 0 gives 11, "Resin".
            trimMaterialIndex = (trimMaterialIndex - 1 + TRIM_MATERIAL_NAMES.length) % TRIM_MATERIAL_NAMES.length;
            trimMaterialLabelBtn.setMessage(Component.literal("Material: " + TRIM_MATERIAL_NAMES[trimMaterialIndex]));
            applyTrimToPreviewArmor();
        }).pos(lx, trimY + 28).size(20, 20).build());

        trimMaterialLabelBtn = addRenderableWidget(Button.builder(Component.literal("Material: " + TRIM_MATERIAL_NAMES[trimMaterialIndex]), btn -> {
            trimMaterialIndex = (trimMaterialIndex + 1) % TRIM_MATERIAL_NAMES.length;
            btn.setMessage(Component.literal("Material: " + TRIM_MATERIAL_NAMES[trimMaterialIndex]));
            applyTrimToPreviewArmor();
        }).pos(lx + 22, trimY + 28).size(156, 20).build());

        addRenderableWidget(Button.builder(Component.literal(">"), btn -> {
            trimMaterialIndex = (trimMaterialIndex + 1) % TRIM_MATERIAL_NAMES.length;
            trimMaterialLabelBtn.setMessage(Component.literal("Material: " + TRIM_MATERIAL_NAMES[trimMaterialIndex]));
            applyTrimToPreviewArmor();
        }).pos(lx + 180, trimY + 28).size(20, 20).build());
    }

    // ── Preview Entity ───────────────────────────────────────────────────────

    private void initPreviewEntity() {
        // The local player is used whenever it exists, so the preview shows the player's own model
        // and equipment.
        if (Minecraft.getInstance().player != null) {
            previewEntity = Minecraft.getInstance().player;
        } else {
            // No player yet: fall back to a zombie stand-in for the preview
            IntegratedServer server = Minecraft.getInstance().getSingleplayerServer();
            // With an integrated server, the zombie is created in the server's overworld. The
            // return skips the client-level attempt below, and any exception falls through to that
            // attempt.
            if (server != null) {
                try {
                    previewEntity = EntityType.ZOMBIE.create(
                            server.overworld(), EntitySpawnReason.LOAD);
                    applyArmorSet();
                    return;
                } catch (Exception ignored) { }
            }
            // Second attempt uses the client level. Exceptions are swallowed, so previewEntity can
            // stay null, and renderPreviewPanel then shows the unavailable message.
            if (Minecraft.getInstance().level != null) {
                try {
                    previewEntity = EntityType.ZOMBIE.create(
                            Minecraft.getInstance().level, EntitySpawnReason.LOAD);
                    applyArmorSet();
                } catch (Exception ignored) { }
            }
        }
    }

    /**
     * Equips the selected set only on a created preview entity. The player's armor is swapped per
     * frame by equipPreviewArmor and restored afterwards.
     */
    private void applyArmorSet() {
        if (!armorSetsInitialized || previewEntity == null) return;
        if (previewEntity == Minecraft.getInstance().player) return;
        // Lookup goes through the name, so ARMOR_SETS and ARMOR_SET_NAMES must use the same
        // strings.
        ItemStack[] armor = ARMOR_SETS.get(ARMOR_SET_NAMES[armorSetIndex]);
        if (armor == null) return;
        // Copies keep the static templates untouched when applyTrimToPreviewArmor sets the TRIM
        // component on the equipped stacks.
        previewEntity.setItemSlot(EquipmentSlot.HEAD, armor[0].copy());
        previewEntity.setItemSlot(EquipmentSlot.CHEST, armor[1].copy());
        previewEntity.setItemSlot(EquipmentSlot.LEGS, armor[2].copy());
        previewEntity.setItemSlot(EquipmentSlot.FEET, armor[3].copy());
        // Reapplies the current pattern and material to the new pieces.
        applyTrimToPreviewArmor();
    }

    private void applyTrimToPreviewArmor() {
        if (!armorSetsInitialized || previewEntity == null || previewEntity.level() == null) return;
        // Don't apply trims to "Current" or "None" armor sets
        if (armorSetIndex <= 1) return;
        // The player's own armor is only swapped out during a draw, where equipPreviewArmor calls
        // this again, so a trim pick never reaches the player's real items.
        if (previewEntity == Minecraft.getInstance().player && savedPlayerArmor == null) return;

        // Both lookups return null for "None", and also for any name missing from the map.
        ResourceKey<TrimPattern> patternKey = TRIM_PATTERNS.get(TRIM_PATTERN_NAMES[trimPatternIndex]);
        ResourceKey<TrimMaterial> materialKey = TRIM_MATERIALS.get(TRIM_MATERIAL_NAMES[trimMaterialIndex]);

        ArmorTrim trim = null;

        // A trim needs both parts. If either is "None", trim stays null and the loop below removes
        // any existing trim.
        if (patternKey != null && materialKey != null) {
            // Keys resolve against the preview entity's level registries. getOrThrow throws if a
            // key is absent from them.
            HolderLookup.Provider registries = previewEntity.level().registryAccess();
            Holder<TrimPattern> patternHolder =
                    registries.lookupOrThrow(Registries.TRIM_PATTERN).getOrThrow(patternKey);
            Holder<TrimMaterial> materialHolder =
                    registries.lookupOrThrow(Registries.TRIM_MATERIAL).getOrThrow(materialKey);
            trim = new ArmorTrim(materialHolder, patternHolder);
        }

        // Only the four armor slots are touched; held items are left as they are.
        for (EquipmentSlot slot : new EquipmentSlot[]{
            EquipmentSlot.HEAD, EquipmentSlot.CHEST,
            EquipmentSlot.LEGS, EquipmentSlot.FEET
        }) {
            ItemStack stack = previewEntity.getItemBySlot(slot);
            // Empty slots are skipped, so sets made of empty stacks are unaffected.
            if (!stack.isEmpty()) {
                if (trim != null) {
                    stack.set(DataComponents.TRIM, trim);
                } else {
                    stack.remove(DataComponents.TRIM);
                }
            }
        }
    }

    /**
     * Runs once per frame just before the entity is drawn and must be paired with
     * restorePlayerArmor after the draw. It acts only when the preview entity is the player.
     */
    private void equipPreviewArmor() {
        if (!armorSetsInitialized || previewEntity == null || previewEntity != Minecraft.getInstance().player) return;
        // Nothing is saved for "Current", so restorePlayerArmor finds savedPlayerArmor null and
        // does nothing.
        if (armorSetIndex == 0) return; // "Current" = player's actual armor

        // Copies of the real armor are taken before any slot is overwritten. A non-null
        // savedPlayerArmor also opens the player check in applyTrimToPreviewArmor.
        savedPlayerArmor = new ItemStack[]{
            previewEntity.getItemBySlot(EquipmentSlot.HEAD).copy(),
            previewEntity.getItemBySlot(EquipmentSlot.CHEST).copy(),
            previewEntity.getItemBySlot(EquipmentSlot.LEGS).copy(),
            previewEntity.getItemBySlot(EquipmentSlot.FEET).copy()
        };

        // "None" = clear all armor
        if (ARMOR_SET_NAMES[armorSetIndex].equals("None")) {
            // Clears all four slots and returns before any trim step, since there is nothing to
            // trim.
            previewEntity.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
            previewEntity.setItemSlot(EquipmentSlot.CHEST, ItemStack.EMPTY);
            previewEntity.setItemSlot(EquipmentSlot.LEGS, ItemStack.EMPTY);
            previewEntity.setItemSlot(EquipmentSlot.FEET, ItemStack.EMPTY);
            return;
        }

        ItemStack[] armor = ARMOR_SETS.get(ARMOR_SET_NAMES[armorSetIndex]);
        if (armor == null) return;
        previewEntity.setItemSlot(EquipmentSlot.HEAD, armor[0].copy());
        previewEntity.setItemSlot(EquipmentSlot.CHEST, armor[1].copy());
        previewEntity.setItemSlot(EquipmentSlot.LEGS, armor[2].copy());
        previewEntity.setItemSlot(EquipmentSlot.FEET, armor[3].copy());
        // Runs after the snapshot exists, so the trim reaches the player's temporary preview
        // armor.
        applyTrimToPreviewArmor();
    }

    /**
     * Puts the saved copies back and clears the snapshot, so each frame takes a fresh one and trim
     * picks between frames return early.
     */
    private void restorePlayerArmor() {
        if (savedPlayerArmor == null || previewEntity != Minecraft.getInstance().player) return;
        previewEntity.setItemSlot(EquipmentSlot.HEAD, savedPlayerArmor[0]);
        previewEntity.setItemSlot(EquipmentSlot.CHEST, savedPlayerArmor[1]);
        previewEntity.setItemSlot(EquipmentSlot.LEGS, savedPlayerArmor[2]);
        previewEntity.setItemSlot(EquipmentSlot.FEET, savedPlayerArmor[3]);
        savedPlayerArmor = null;
    }

    // ── Hex Helpers ──────────────────────────────────────────────────────────

    private void syncHex() {
        // hexField is null until the General tab has been built once.
        HitColorConfig cfg = HitColorConfig.getInstance();
        if (hexField != null) {
            hexField.setValue("#" + String.format("%02X%02X%02X", cfg.red, cfg.green, cfg.blue));
        }
    }

    /**
     * Writes all three channels into the config, moves whichever sliders exist to match, then
     * rewrites the hex field.
     */
    public void onPresetSelected(int r, int g, int b) {
        HitColorConfig cfg = HitColorConfig.getInstance();
        cfg.red = r; cfg.green = g; cfg.blue = b;
        // The sliders exist only after the General tab has been built.
        if (redSlider != null) redSlider.setValueInt(r);
        if (greenSlider != null) greenSlider.setValueInt(g);
        if (blueSlider != null) blueSlider.setValueInt(b);
        syncHex();
    }

    private void onHexChanged(String value) {
        // Strips one leading '#'; the field's 7-character limit leaves room for it plus six
        // digits.
        String hex = value.startsWith("#") ? value.substring(1) : value;
        // Requires exactly six hex digits in either case. For example "#ff8000" gives 255, 128, 0,
        // while "#FFF" or "#12345G" is ignored and the config stays as it was.
        if (hex.matches("[0-9a-fA-F]{6}")) {
            HitColorConfig cfg = HitColorConfig.getInstance();
            cfg.red = Integer.parseInt(hex.substring(0, 2), 16);
            cfg.green = Integer.parseInt(hex.substring(2, 4), 16);
            cfg.blue = Integer.parseInt(hex.substring(4, 6), 16);
            if (redSlider != null) redSlider.setValueInt(cfg.red);
            if (greenSlider != null) greenSlider.setValueInt(cfg.green);
            if (blueSlider != null) blueSlider.setValueInt(cfg.blue);
            // Fired only when a full colour was parsed.
            OverlayReloadListener.callEvent();
        }
    }

    // ── Save ─────────────────────────────────────────────────────────────────

    private void save() {
        // Copies the slider values into the config, writes it out, fires the reload event and
        // returns to the parent screen. It does not call onClose, so the copied initial values are
        // not restored.
        HitColorConfig cfg = HitColorConfig.getInstance();
        // Each field is copied only when its slider exists; otherwise the live config value is
        // kept.
        if (redSlider != null) cfg.red = redSlider.getValueInt();
        if (greenSlider != null) cfg.green = greenSlider.getValueInt();
        if (blueSlider != null) cfg.blue = blueSlider.getValueInt();
        // This uses the same percent-to-0..255 conversion as the opacity slider callback. A stored
        // value that already shows as the slider's percent is kept, so saving gives the same value
        // the live preview already used.
        if (opacitySlider != null && opacitySlider.getValueInt() != Math.round(cfg.opacity / 255.0f * 100)) cfg.opacity = Math.round(opacitySlider.getValueInt() / 100.0f * 255.0f);
        // Must run before the screen change, because switching away drops this screen's chance to
        // persist.
        cfg.save();
        OverlayReloadListener.callEvent();
        // The parent is set directly, skipping onClose and its revert.
        minecraft.setScreen(parent);
    }

    // ── Rendering ────────────────────────────────────────────────────────────

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        // Title
        String title = "HitColor X Settings";
        // Centres the title: x = width / 2 - titleW / 2.
        int titleW = font.width(title);
        // -1 is 0xFFFFFFFF as an int, which is opaque white.
        graphics.text(font, title, width / 2 - titleW / 2, 12, -1, false);

        // Tab-specific rendering
        if (currentTab == 0) {
            renderGeneralTab(graphics);
        } else {
            renderAdvancedTab(graphics);
        }

        // Preview panel
        renderPreviewPanel(graphics);

        // Draws the widgets after the labels and panel backgrounds, so those sit underneath them.
        super.extractRenderState(graphics, mouseX, mouseY, delta);

        // Preview model (drawn after widgets so it renders on top)
        if (previewEntity != null) {
            // Same box geometry as renderPreviewPanel; the two must change together so the model
            // stays inside the drawn box.
            int boxX = width - 190;
            int boxY = 45;
            int boxW = 180;
            int boxH = height - 120;
            int boxX2 = boxX + boxW;
            int boxY2 = boxY + boxH;
            // The real hurtTime is saved here and written back after the draw, so forcing it never
            // changes the entity's actual state.
            int savedHurtTime = previewEntity.hurtTime;
            // 10 is written only while the hurt preview is on.
            if (previewHurt) previewEntity.hurtTime = 10;

            // Swap, draw, restore must stay in this order, so the player's real armor is back
            // before anything else reads it.
            equipPreviewArmor();
            // The entity is drawn inside the box with a 10-pixel inset on every side.
            InventoryScreen.extractEntityInInventoryFollowsMouse(graphics, boxX + 10, boxY + 10, boxX2 - 10, boxY2 - 10, 50, 0.0625f, mouseX, mouseY, previewEntity);
            restorePlayerArmor();

            previewEntity.hurtTime = savedHurtTime;
        }
    }

    /**
     * Uses fixed y positions that do not derive from lx and y in initGeneralTab, so moving those
     * widgets means updating these labels too.
     */
    private void renderGeneralTab(GuiGraphicsExtractor graphics) {
        graphics.text(font, "Color", 20, 38, 0xFFAAAAAA, false);
        graphics.text(font, "Hex", 20, 136, 0xFFAAAAAA, false);
        graphics.text(font, "Presets", 20, 166, 0xFFAAAAAA, false);
    }

    /**
     * Draws the divider, the preview box and its border, and a colour swatch with its hex label;
     * without a preview entity it also draws a join-a-world message.
     */
    private void renderPreviewPanel(GuiGraphicsExtractor graphics) {
        HitColorConfig cfg = HitColorConfig.getInstance();
        // The divider sits at width - 200, 10 pixels left of the box.
        int divX = width - 200;
        int boxX = width - 190;
        int boxY = 45;
        int boxW = 180;
        int boxH = height - 120;
        int boxX2 = boxX + boxW;
        int boxY2 = boxY + boxH;

        // Divider line
        graphics.fill(divX, 45, divX + 1, height - 35, 0x44FFFFFF);

        // Preview box background
        graphics.fill(boxX, boxY, boxX2, boxY2, 0xAA000000);
        // Box border
        graphics.fill(boxX, boxY, boxX2, boxY + 2, 0xFF000000);
        // Each border strip is 2 pixels thick, drawn over the translucent background.
        graphics.fill(boxX, boxY2 - 2, boxX2, boxY2, 0xFF000000);
        graphics.fill(boxX, boxY, boxX + 2, boxY2, 0xFF000000);
        graphics.fill(boxX2 - 2, boxY, boxX2, boxY2, 0xFF000000);

        // Color preview box (top)
        int previewColor = 0xFF000000 | (cfg.red << 16) | (cfg.green << 8) | cfg.blue;
        // previewColor puts an opaque alpha byte above the three channels; for example 255,165,0
        // gives 0xFFFFA500, and this label reads #FFA500.
        String hex = "#" + String.format("%02X%02X%02X", cfg.red, cfg.green, cfg.blue);
        int colorBoxSize = 28;
        // The swatch is 28 wide, with its right edge 8 pixels from the screen edge. The hex label
        // is right-aligned 8 pixels to its left.
        int colorBoxX = width - 8 - colorBoxSize;
        // Border then fill
        graphics.fill(colorBoxX - 1, 4, colorBoxX + colorBoxSize + 1, 20, 0xFF000000);
        // Inset one pixel inside the black fill before it, which leaves a 1-pixel border.
        graphics.fill(colorBoxX, 5, colorBoxX + colorBoxSize, 19, previewColor);
        graphics.text(font, hex, colorBoxX - 8 - font.width(hex), 7, 0xFFAAAAAA, false);

        // previewEntity stays null when there was no player and neither zombie attempt succeeded.
        if (previewEntity == null) {
            int cx = boxX + boxW / 2;
            int cy = boxY + boxH / 2;
            String t1 = "! Preview unavailable !";
            String t2 = "Please join a world to";
            String t3 = "load a Preview";
            graphics.text(font, t1, cx - font.width(t1) / 2, cy - 16, 0xFFFFFFFF, false);
            graphics.text(font, t2, cx - font.width(t2) / 2, cy, 0xFFAAAAAA, false);
            graphics.text(font, t3, cx - font.width(t3) / 2, cy + 12, 0xFFAAAAAA, false);
        }

    }

    /**
     * Draws only labels. startY and trimY repeat the values from initAdvancedTab so each text
     * lines up under its widget.
     */
    private void renderAdvancedTab(GuiGraphicsExtractor graphics) {
        int startY = 55;
        graphics.text(font, "Advanced Features", 20, 46, 0xFFAAAAAA, false);
        graphics.text(font, "Colors held items when the entity is hurt", 20, startY + 24, 0xFFAAAAAA, false);
        graphics.text(font, "Colors player cape when the entity is hurt", 20, startY + 60, 0xFFAAAAAA, false);
        graphics.text(font, "Colors armor trims when the entity is hurt", 20, startY + 96, 0xFFAAAAAA, false);
        int trimY = startY + 125;
        graphics.text(font, "Trim Preview", 20, trimY - 10, 0xFFAAAAAA, false);
        graphics.text(font, "Applies to the selected armor set above", 20, trimY + 56, 0xFFAAAAAA, false);
    }

    // ── Cancel / Close ───────────────────────────────────────────────────────

    @Override
    public void onClose() {
        // Writes back every field copied in the constructor, which undoes all live edits made
        // through the widgets.
        HitColorConfig cfg = HitColorConfig.getInstance();
        cfg.red = initialRed;
        cfg.green = initialGreen;
        cfg.blue = initialBlue;
        cfg.opacity = initialOpacity;
        cfg.armorColor = initialArmorColor;
        cfg.trimColor = initialTrimColor;
        cfg.bodyColor = initialBodyColor;
        cfg.itemColor = initialItemColor;
        cfg.capeColor = initialCapeColor;
        // Fired after the revert so the overlay picks up the restored values.
        OverlayReloadListener.callEvent();
        minecraft.setScreen(parent);
    }

    @Override
    public boolean isPauseScreen() {
        // Returning false keeps the game running while the screen is open.
        return false;
    }
}
