package net.minecraft;

// Stand-in for Minecraft's CommandRegistryAccess.
public interface class_7157 {
}
