// Stand-in for Minecraft's net.minecraft.world.entity.monster.Monster (a zombie, a skeleton...).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Monster extends Mob {
	public Monster(Level level, String name) {
		super(level, name);
	}
}
