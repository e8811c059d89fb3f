package com.mojang.brigadier.context;

// Stand-in for Brigadier's CommandContext.
public record CommandContext<S>(S getSource) {
}
