// Stand-in for Forge's RegisterEvent.
package net.minecraftforge.registries;

/**
 * Empty, unlike Forge's event, which carries a registry key.
 */
public class RegisterEvent {}
