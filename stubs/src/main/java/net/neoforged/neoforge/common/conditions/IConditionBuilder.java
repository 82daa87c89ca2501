// Stand-in for NeoForge's IConditionBuilder (its condition helpers are not used here).
package net.neoforged.neoforge.common.conditions;

public interface IConditionBuilder {
}
