/*
 * Registers a client-side /hitcolorx command tree with Brigadier through Fabric's client command
 * registration callback. Every subcommand that changes settings follows the same order: read and
 * check its arguments, write fields on the shared HitColorConfig instance, call save(), call
 * OverlayReloadListener.callEvent(), then send chat feedback. A color can come from three inputs:
 * three integers, a named entry in PRESETS, or a six-digit hex string. Each is reduced to red,
 * green and blue values in 0–255. Handlers return 1 after a change or report and 0 after printing
 * an error. All chat messages except the help and status panels start with the header built by
 * prefix().
 */
package net.quarador.hitcolor;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.ClientCommands;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;

public class HitColorCommand {

    /**
     * Preset names map to {red, green, blue} triples, each channel in 0–255. LinkedHashMap keeps
     * insertion order, so the list in error messages and the tab suggestions follow the order of
     * the puts below rather than hash order. Every key is lowercase letters only. The color
     * handler depends on this because it lowercases user input before calling get.
     */
    private static final Map<String, int[]> PRESETS = new LinkedHashMap<>();
    static {
        // Adding a preset needs only one more put here, because the color subcommand, its
        // suggestions and its error text all read this map. A key must stay lowercase with no
        // spaces, or word() parsing and the lowercased lookup can never reach it.
        PRESETS.put("red", new int[]{255, 0, 0});
        PRESETS.put("orange", new int[]{255, 165, 0});
        PRESETS.put("yellow", new int[]{255, 255, 0});
        PRESETS.put("green", new int[]{0, 255, 0});
        PRESETS.put("cyan", new int[]{0, 255, 255});
        PRESETS.put("blue", new int[]{0, 0, 255});
        PRESETS.put("purple", new int[]{128, 0, 128});
        PRESETS.put("pink", new int[]{255, 105, 180});
        PRESETS.put("magenta", new int[]{255, 0, 255});
        PRESETS.put("white", new int[]{255, 255, 255});
        PRESETS.put("black", new int[]{0, 0, 0});
        PRESETS.put("lime", new int[]{50, 205, 50});
        PRESETS.put("teal", new int[]{0, 128, 128});
        PRESETS.put("navy", new int[]{0, 0, 128});
        PRESETS.put("coral", new int[]{255, 127, 80});
        PRESETS.put("gold", new int[]{255, 215, 0});
        PRESETS.put("silver", new int[]{192, 192, 192});
        PRESETS.put("crimson", new int[]{220, 20, 60});
        PRESETS.put("lavender", new int[]{230, 230, 250});
        PRESETS.put("lightblue", new int[]{173, 216, 230});
        PRESETS.put("lightgreen", new int[]{144, 238, 144});
        PRESETS.put("darkred", new int[]{139, 0, 0});
        PRESETS.put("darkblue", new int[]{0, 0, 139});
        PRESETS.put("darkgreen", new int[]{0, 100, 0});
        PRESETS.put("darkpurple", new int[]{75, 0, 130});
        PRESETS.put("hotpink", new int[]{255, 20, 147});
        PRESETS.put("turquoise", new int[]{64, 224, 208});
    }

    /**
     * Builds a fresh header on each call: a gray "[", the name in RGB color 0xBB8EFF, then a gray
     * "] " whose trailing space separates the appended text. The declared return type is
     * Component, so callers call copy() to get a MutableComponent they can append to.
     */
    private static Component prefix() {
        return Component.literal("[").withStyle(ChatFormatting.GRAY)
            .append(Component.literal("HitColor X").withStyle(s -> s.withColor(TextColor.fromRgb(0xBB8EFF))))
            .append(Component.literal("] ").withStyle(ChatFormatting.GRAY));
    }

    /**
     * Shows the message in red after the header. It is used for usage text and rejected input, and
     * the handler then returns 0.
     */
    private static Component error(String msg) {
        return prefix().copy()
            .append(Component.literal(msg).withStyle(ChatFormatting.RED));
    }

    /**
     * Shows the message in white after the header. It confirms toggles and opacity changes.
     */
    private static Component success(String msg) {
        return prefix().copy()
            .append(Component.literal(msg).withStyle(ChatFormatting.WHITE));
    }

    /**
     * Adds a listener to ClientCommandRegistrationCallback.EVENT. The tree is built and handed to
     * the dispatcher only when that event fires, not during this call. The client initializer
     * loads the config before calling this.
     */
    public static void register() {
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            // Root node: /hitcolorx alone prints help. Each argument node below a subcommand has
            // its own executes, so a partial command reaches a handler that prints usage instead
            // of ending in Brigadier's generic incomplete-command error.
            dispatcher.register(
                ClientCommands.literal("hitcolorx")
                    .executes(ctx -> {
                        // The help text is one component chain: a header line, one gray line per
                        // subcommand separated by \n inside the literals, and a closing rule. The
                        // list is written by hand, so a new subcommand must be added here too.
                        ctx.getSource().sendFeedback(
                            Component.literal("─────").withStyle(ChatFormatting.GRAY)
                                .append(Component.literal(" ✦ HitColor X ✦ ").withStyle(s -> s.withColor(TextColor.fromRgb(0xBB8EFF))))
                                .append(Component.literal("─────\n").withStyle(ChatFormatting.GRAY))
                                .append(Component.literal("/hitcolorx rgb <r> <g> <b>\n").withStyle(ChatFormatting.GRAY))
                                .append(Component.literal("/hitcolorx color <preset>\n").withStyle(ChatFormatting.GRAY))
                                .append(Component.literal("/hitcolorx hex <#RRGGBB>\n").withStyle(ChatFormatting.GRAY))
                                .append(Component.literal("/hitcolorx opacity <0-100>\n").withStyle(ChatFormatting.GRAY))
                                .append(Component.literal("/hitcolorx armor <on|off>\n").withStyle(ChatFormatting.GRAY))
                                .append(Component.literal("/hitcolorx trims <on|off>\n").withStyle(ChatFormatting.GRAY))
                                .append(Component.literal("/hitcolorx body <on|off>\n").withStyle(ChatFormatting.GRAY))
                                .append(Component.literal("/hitcolorx items <on|off>\n").withStyle(ChatFormatting.GRAY))
                                .append(Component.literal("/hitcolorx cape <on|off>\n").withStyle(ChatFormatting.GRAY))
                                .append(Component.literal("/hitcolorx reset\n").withStyle(ChatFormatting.GRAY))
                                .append(Component.literal("/hitcolorx status\n").withStyle(ChatFormatting.GRAY))
                                .append(Component.literal("─────────────────────").withStyle(ChatFormatting.GRAY))
                        );
                        // Brigadier treats the returned int as the command result. Here 1 means
                        // the command did its work and 0 means an error message was shown.
                        return 1;
                    })
                    .then(ClientCommands.literal("rgb")
                        .executes(ctx -> {
                            // Reached by /hitcolorx rgb with no numbers.
                            ctx.getSource().sendFeedback(error("Usage: /hitcolorx rgb <r> <g> <b>"));
                            return 0;
                        })
                        .then(ClientCommands.argument("red", IntegerArgumentType.integer(0, 255))
                            .executes(ctx -> {
                                // Only red was given. The full usage line is shown so the user
                                // sees all three required values.
                                ctx.getSource().sendFeedback(error("Usage: /hitcolorx rgb <r> <g> <b>"));
                                return 0;
                            })
                            .then(ClientCommands.argument("green", IntegerArgumentType.integer(0, 255))
                                .executes(ctx -> {
                                    // Red and green were given, but not blue.
                                    ctx.getSource().sendFeedback(error("Usage: /hitcolorx rgb <r> <g> <b>"));
                                    return 0;
                                })
                                .then(ClientCommands.argument("blue", IntegerArgumentType.integer(0, 255))
                                    .executes(ctx -> {
                                        // All three arguments are declared with
                                        // IntegerArgumentType.integer(0, 255), so Brigadier
                                        // rejects values such as 256 or -1 while parsing. This
                                        // handler only sees valid channel values.
                                        int r = IntegerArgumentType.getInteger(ctx, "red");
                                        int g = IntegerArgumentType.getInteger(ctx, "green");
                                        int b = IntegerArgumentType.getInteger(ctx, "blue");
                                        HitColorConfig cfg = HitColorConfig.getInstance();
                                        // All three channels are written before save() and the
                                        // reload call, so both run on the complete new color.
                                        cfg.red = r; cfg.green = g; cfg.blue = b;
                                        cfg.save();
                                        OverlayReloadListener.callEvent();
                                        // The RGB text is drawn in the chosen color itself, with
                                        // the channels packed as 0xRRGGBB via (r << 16) | (g << 8)
                                        // | b. For example, 255, 165, 0 gives 0xFF0000 | 0xA500 |
                                        // 0x00 = 0xFFA500.
                                        ctx.getSource().sendFeedback(
                                            prefix().copy()
                                                .append(Component.literal("Color set to ").withStyle(ChatFormatting.WHITE))
                                                .append(Component.literal("RGB(" + r + ", " + g + ", " + b + ")")
                                                    .withStyle(s -> s.withColor(TextColor.fromRgb((r << 16) | (g << 8) | b))))
                                        );
                                        return 1;
                                    })
                                )
                            )
                        )
                    )
                    .then(ClientCommands.literal("color")
                        .executes(ctx -> {
                            // Bare /hitcolorx color lists every preset name, joined with commas in
                            // map order.
                            ctx.getSource().sendFeedback(error("Usage: /hitcolorx color <preset>  —  Available: " + String.join(", ", PRESETS.keySet())));
                            return 0;
                        })
                        .then(ClientCommands.argument("preset", StringArgumentType.word())
                            .suggests((ctx, builder) -> {
                                // Suggestions filter preset names by the lowercased text typed so
                                // far. "Dark" offers darkred, darkblue, darkgreen and darkpurple
                                // in that order, and empty input offers all 27 presets.
                                String input = builder.getRemaining().toLowerCase();
                                PRESETS.keySet().stream()
                                    .filter(k -> k.startsWith(input))
                                    .forEach(builder::suggest);
                                return builder.buildFuture();
                            })
                            .executes(ctx -> {
                                // Lowercasing lets "Gold" or "GOLD" find the key "gold". The
                                // lowercased form is also what the confirmation prints.
                                String preset = StringArgumentType.getString(ctx, "preset").toLowerCase();
                                int[] color = PRESETS.get(preset);
                                // A null lookup means there is no such preset. The config is left
                                // untouched and the full list is shown.
                                if (color == null) {
                                    ctx.getSource().sendFeedback(error("Unknown color \"" + preset + "\". Available: " + String.join(", ", PRESETS.keySet())));
                                    return 0;
                                }
                                HitColorConfig cfg = HitColorConfig.getInstance();
                                // The three ints are copied out of the preset array into the
                                // config fields one by one.
                                cfg.red = color[0]; cfg.green = color[1]; cfg.blue = color[2];
                                cfg.save();
                                OverlayReloadListener.callEvent();
                                // The confirmation shows the preset name drawn in its own color,
                                // packed the same way as in the rgb handler.
                                ctx.getSource().sendFeedback(
                                    prefix().copy()
                                        .append(Component.literal("Color set to ").withStyle(ChatFormatting.WHITE))
                                        .append(Component.literal(preset).withStyle(s -> s.withColor(TextColor.fromRgb((color[0] << 16) | (color[1] << 8) | color[2]))))
                                );
                                return 1;
                            })
                        )
                    )
                    .then(ClientCommands.literal("hex")
                        .executes(ctx -> {
                            // The usage text shows that a leading "#" is optional.
                            ctx.getSource().sendFeedback(error("Usage: /hitcolorx hex <#RRGGBB or RRGGBB>"));
                            return 0;
                        })
                        .then(ClientCommands.argument("code", StringArgumentType.greedyString())
                            .executes(ctx -> {
                                // greedyString takes the rest of the line, spaces included, so
                                // surrounding spaces are trimmed here. Spaces inside the code
                                // still fail the pattern check below.
                                String hex = StringArgumentType.getString(ctx, "code").trim();
                                // Only one leading "#" is removed, so "##FF0000" keeps one "#" and
                                // is rejected.
                                if (hex.startsWith("#")) {
                                    hex = hex.substring(1);
                                }
                                // String.matches needs the whole string to be exactly six hex
                                // digits, in either case. "1a2B3c" passes, while "FFF" and
                                // "FF00001" fail, and a failure changes nothing.
                                if (!hex.matches("[0-9a-fA-F]{6}")) {
                                    ctx.getSource().sendFeedback(error("Invalid hex code. Use #RRGGBB or RRGGBB"));
                                    return 0;
                                }
                                // Each pair of digits is one channel in base 16: "FFA500" gives FF
                                // = 255, A5 = 165 and 00 = 0. parseInt cannot throw here, because
                                // the pattern already guaranteed two hex digits per slice.
                                int r = Integer.parseInt(hex.substring(0, 2), 16);
                                int g = Integer.parseInt(hex.substring(2, 4), 16);
                                int b = Integer.parseInt(hex.substring(4, 6), 16);
                                HitColorConfig cfg = HitColorConfig.getInstance();
                                cfg.red = r; cfg.green = g; cfg.blue = b;
                                cfg.save();
                                OverlayReloadListener.callEvent();
                                // The echo always shows "#" and uppercase digits, whatever form
                                // was typed, drawn in the parsed color.
                                ctx.getSource().sendFeedback(
                                    prefix().copy()
                                        .append(Component.literal("Color set to ").withStyle(ChatFormatting.WHITE))
                                        .append(Component.literal("#" + hex.toUpperCase())
                                            .withStyle(s -> s.withColor(TextColor.fromRgb((r << 16) | (g << 8) | b))))
                                );
                                return 1;
                            })
                        )
                    )
                    .then(ClientCommands.literal("opacity")
                        .executes(ctx -> {
                            // Bare opacity prints usage.
                            ctx.getSource().sendFeedback(error("Usage: /hitcolorx opacity <0-100>"));
                            return 0;
                        })
                        .then(ClientCommands.argument("percent", IntegerArgumentType.integer(0, 100))
                            .executes(ctx -> {
                                // The argument type limits percent to 0–100, while the config
                                // holds opacity on a 0–255 scale.
                                int percent = IntegerArgumentType.getInteger(ctx, "percent");
                                HitColorConfig cfg = HitColorConfig.getInstance();
                                // The percent is scaled to 0–255 and rounded: 0 gives 0, 50 gives
                                // 127.5 which rounds to 128, and 100 gives 255.
                                cfg.opacity = Math.round((percent / 100.0f) * 255);
                                cfg.save();
                                OverlayReloadListener.callEvent();
                                // The feedback repeats the typed percent, not the stored 0–255
                                // value.
                                ctx.getSource().sendFeedback(success("Opacity set to " + percent + "%"));
                                return 1;
                            })
                        )
                    )
                    .then(ClientCommands.literal("armor")
                        .executes(ctx -> {
                            // Bare armor prints usage.
                            ctx.getSource().sendFeedback(error("Usage: /hitcolorx armor <on|off>"));
                            return 0;
                        })
                        .then(ClientCommands.argument("toggle", StringArgumentType.word())
                            .suggests((ctx, builder) -> {
                                // Suggestions offer on and off by matching the start of the
                                // lowercased input. Empty input or "o" offers both, "of" offers
                                // only off, and "x" offers nothing.
                                String input = builder.getRemaining().toLowerCase();
                                if ("on".startsWith(input)) builder.suggest("on");
                                if ("off".startsWith(input)) builder.suggest("off");
                                return builder.buildFuture();
                            })
                            .executes(ctx -> {
                                // word() accepts any single word, so on and off must be checked
                                // here. Lowercasing lets "ON" or "Off" through, and any other word
                                // leaves the config unchanged.
                                String toggle = StringArgumentType.getString(ctx, "toggle").toLowerCase();
                                if (!toggle.equals("on") && !toggle.equals("off")) {
                                    ctx.getSource().sendFeedback(error("Usage: /hitcolorx armor <on|off>"));
                                    return 0;
                                }
                                HitColorConfig cfg = HitColorConfig.getInstance();
                                // The flag is true only for "on", because after the check above
                                // "off" is the only other case.
                                cfg.armorColor = toggle.equals("on");
                                cfg.save();
                                OverlayReloadListener.callEvent();
                                // The message reads the flag back from the config after the
                                // assignment.
                                ctx.getSource().sendFeedback(success("Armor color " + (cfg.armorColor ? "enabled" : "disabled")));
                                return 1;
                            })
                        )
                    )
                    .then(ClientCommands.literal("trims")
                        .executes(ctx -> {
                            // Bare trims prints usage. The node is built like armor's but writes
                            // trimColor.
                            ctx.getSource().sendFeedback(error("Usage: /hitcolorx trims <on|off>"));
                            return 0;
                        })
                        .then(ClientCommands.argument("toggle", StringArgumentType.word())
                            .suggests((ctx, builder) -> {
                                String input = builder.getRemaining().toLowerCase();
                                if ("on".startsWith(input)) builder.suggest("on");
                                if ("off".startsWith(input)) builder.suggest("off");
                                return builder.buildFuture();
                            })
                            .executes(ctx -> {
                                String toggle = StringArgumentType.getString(ctx, "toggle").toLowerCase();
                                if (!toggle.equals("on") && !toggle.equals("off")) {
                                    ctx.getSource().sendFeedback(error("Usage: /hitcolorx trims <on|off>"));
                                    return 0;
                                }
                                HitColorConfig cfg = HitColorConfig.getInstance();
                                // trimColor is a separate field from armorColor, so either can be
                                // on while the other is off.
                                cfg.trimColor = toggle.equals("on");
                                cfg.save();
                                OverlayReloadListener.callEvent();
                                // The message says "Armor trims", while the status panel labels
                                // the same flag "Trim Color".
                                ctx.getSource().sendFeedback(success("Armor trims " + (cfg.trimColor ? "enabled" : "disabled")));
                                return 1;
                            })
                        )
                    )
                    .then(ClientCommands.literal("items")
                        .executes(ctx -> {
                            ctx.getSource().sendFeedback(error("Usage: /hitcolorx items <on|off>"));
                            return 0;
                        })
                        .then(ClientCommands.argument("toggle", StringArgumentType.word())
                            .suggests((ctx, builder) -> {
                                String input = builder.getRemaining().toLowerCase();
                                if ("on".startsWith(input)) builder.suggest("on");
                                if ("off".startsWith(input)) builder.suggest("off");
                                return builder.buildFuture();
                            })
                            .executes(ctx -> {
                                String toggle = StringArgumentType.getString(ctx, "toggle").toLowerCase();
                                if (!toggle.equals("on") && !toggle.equals("off")) {
                                    ctx.getSource().sendFeedback(error("Usage: /hitcolorx items <on|off>"));
                                    return 0;
                                }
                                HitColorConfig cfg = HitColorConfig.getInstance();
                                // The on/off parsing is the same as for armor, and this sets
                                // itemColor.
                                cfg.itemColor = toggle.equals("on");
                                cfg.save();
                                OverlayReloadListener.callEvent();
                                ctx.getSource().sendFeedback(success("Item color " + (cfg.itemColor ? "enabled" : "disabled")));
                                return 1;
                            })
                        )
                    )
                    .then(ClientCommands.literal("cape")
                        .executes(ctx -> {
                            ctx.getSource().sendFeedback(error("Usage: /hitcolorx cape <on|off>"));
                            return 0;
                        })
                        .then(ClientCommands.argument("toggle", StringArgumentType.word())
                            .suggests((ctx, builder) -> {
                                String input = builder.getRemaining().toLowerCase();
                                if ("on".startsWith(input)) builder.suggest("on");
                                if ("off".startsWith(input)) builder.suggest("off");
                                return builder.buildFuture();
                            })
                            .executes(ctx -> {
                                String toggle = StringArgumentType.getString(ctx, "toggle").toLowerCase();
                                if (!toggle.equals("on") && !toggle.equals("off")) {
                                    ctx.getSource().sendFeedback(error("Usage: /hitcolorx cape <on|off>"));
                                    return 0;
                                }
                                HitColorConfig cfg = HitColorConfig.getInstance();
                                // This sets capeColor, with the same checks and suggestions as the
                                // other toggles.
                                cfg.capeColor = toggle.equals("on");
                                cfg.save();
                                OverlayReloadListener.callEvent();
                                ctx.getSource().sendFeedback(success("Cape color " + (cfg.capeColor ? "enabled" : "disabled")));
                                return 1;
                            })
                        )
                    )
                    .then(ClientCommands.literal("reset")
                        .executes(ctx -> {
                            // Reset reads no arguments and writes fixed values: color 255, 0, 0,
                            // opacity 0x80, body on, and armor, trims, items and cape off. These
                            // go through the same save() and reload call as every other change.
                            HitColorConfig cfg = HitColorConfig.getInstance();
                            cfg.red = 0xFF;
                            cfg.green = 0x00;
                            cfg.blue = 0x00;
                            // 0x80 is 128, and 128 / 255 × 100 = 50.2, which status rounds to 50%.
                            cfg.opacity = 0x80;
                            cfg.armorColor = false;
                            cfg.trimColor = false;
                            // bodyColor is the only flag reset leaves on.
                            cfg.bodyColor = true;
                            cfg.itemColor = false;
                            cfg.capeColor = false;
                            cfg.save();
                            OverlayReloadListener.callEvent();
                            ctx.getSource().sendFeedback(success("Reset to vanilla defaults"));
                            return 1;
                        })
                    )
                    .then(ClientCommands.literal("body")
                        .executes(ctx -> {
                            // Bare body prints usage.
                            ctx.getSource().sendFeedback(error("Usage: /hitcolorx body <on|off>"));
                            return 0;
                        })
                        .then(ClientCommands.argument("toggle", StringArgumentType.word())
                            .suggests((ctx, builder) -> {
                                String input = builder.getRemaining().toLowerCase();
                                if ("on".startsWith(input)) builder.suggest("on");
                                if ("off".startsWith(input)) builder.suggest("off");
                                return builder.buildFuture();
                            })
                            .executes(ctx -> {
                                String toggle = StringArgumentType.getString(ctx, "toggle").toLowerCase();
                                if (!toggle.equals("on") && !toggle.equals("off")) {
                                    ctx.getSource().sendFeedback(error("Usage: /hitcolorx body <on|off>"));
                                    return 0;
                                }
                                HitColorConfig cfg = HitColorConfig.getInstance();
                                // Same parsing as the other toggles, and this sets bodyColor.
                                cfg.bodyColor = toggle.equals("on");
                                cfg.save();
                                OverlayReloadListener.callEvent();
                                // The message is built inline rather than through success(), but
                                // the result is the same: the header followed by white text.
                                ctx.getSource().sendFeedback(
                                    prefix().copy().append(
                                        Component.literal("Body color " + (cfg.bodyColor ? "enabled" : "disabled"))
                                            .withStyle(ChatFormatting.WHITE)
                                    )
                                );
                                return 1;
                            })
                        )
                    )
                    .then(ClientCommands.literal("status")
                        .executes(ctx -> {
                            // Status only reads the config. Nothing is written, saved or reloaded.
                            HitColorConfig cfg = HitColorConfig.getInstance();
                            // Opacity is turned from 0–255 back to a percent: 128 → 50.2 → 50. Any
                            // value stored by the opacity command comes back as exactly the typed
                            // percent. Each percent step is 2.55 units and rounding moved the
                            // stored value by at most 0.5, so the error here stays under 0.2.
                            int opacityPercent = Math.round((cfg.opacity / 255.0f) * 100);
                            // %02X pads each channel to two uppercase hex digits, so 10 becomes
                            // "0A" and (255, 165, 0) becomes "FFA500".
                            String hex = String.format("%02X%02X%02X", cfg.red, cfg.green, cfg.blue);
                            // Each On/Off value is green when on and red when off. The color line
                            // is printed in white, not in the configured color.
                            ctx.getSource().sendFeedback(
                                Component.literal("─────").withStyle(ChatFormatting.GRAY)
                                    .append(Component.literal(" ✦ HitColor X ✦ ").withStyle(s -> s.withColor(TextColor.fromRgb(0xBB8EFF))))
                                    .append(Component.literal("─────\n").withStyle(ChatFormatting.GRAY))
                                    .append(Component.literal("Color: ").withStyle(ChatFormatting.GRAY))
                                    .append(Component.literal("RGB(" + cfg.red + ", " + cfg.green + ", " + cfg.blue + ")\n").withStyle(ChatFormatting.WHITE))
                                    .append(Component.literal("Hex: ").withStyle(ChatFormatting.GRAY))
                                    .append(Component.literal("#" + hex + "\n").withStyle(ChatFormatting.WHITE))
                                    .append(Component.literal("Opacity: ").withStyle(ChatFormatting.GRAY))
                                    .append(Component.literal(opacityPercent + "%\n").withStyle(ChatFormatting.WHITE))
                                    .append(Component.literal("Armor Color: ").withStyle(ChatFormatting.GRAY))
                                    .append(Component.literal((cfg.armorColor ? "On" : "Off") + "\n").withStyle(cfg.armorColor ? ChatFormatting.GREEN : ChatFormatting.RED))
                                    .append(Component.literal("Trim Color: ").withStyle(ChatFormatting.GRAY))
                                    .append(Component.literal((cfg.trimColor ? "On" : "Off") + "\n").withStyle(cfg.trimColor ? ChatFormatting.GREEN : ChatFormatting.RED))
                                    .append(Component.literal("Body Color: ").withStyle(ChatFormatting.GRAY))
                                    .append(Component.literal((cfg.bodyColor ? "On" : "Off") + "\n").withStyle(cfg.bodyColor ? ChatFormatting.GREEN : ChatFormatting.RED))
                                    .append(Component.literal("Item Color: ").withStyle(ChatFormatting.GRAY))
                                    .append(Component.literal((cfg.itemColor ? "On" : "Off") + "\n").withStyle(cfg.itemColor ? ChatFormatting.GREEN : ChatFormatting.RED))
                                    .append(Component.literal("Cape Color: ").withStyle(ChatFormatting.GRAY))
                                    .append(Component.literal((cfg.capeColor ? "On" : "Off") + "\n").withStyle(cfg.capeColor ? ChatFormatting.GREEN : ChatFormatting.RED))
                                    .append(Component.literal("─────────────────────").withStyle(ChatFormatting.GRAY))
                            );
                            // Returns 1 like the other handlers that complete.
                            return 1;
                        })
                    )
            );
        });
    }
}
