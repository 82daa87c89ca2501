// Stand-in for NeoForge's RegisterEvent: the registration pass, posted once on the mod bus.
package net.neoforged.neoforge.registries;

import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
}
