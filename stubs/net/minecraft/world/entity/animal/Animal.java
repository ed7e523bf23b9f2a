// Stand-in for Minecraft's net.minecraft.world.entity.animal.Animal (a cow, a pig...).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Animal extends Mob {
	public Animal(Level level, String name) {
		super(level, name);
	}
}
