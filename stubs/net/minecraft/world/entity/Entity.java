// Stand-in for Minecraft's net.minecraft.world.entity.Entity: position, level, name, persistent data and the capabilities attached to it.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class Entity extends CapabilityProvider<Entity> {
	private final Level level;
	private double x, y, z;
	private float yRot, xRot;
	private final String name;
	private CompoundTag persistentData = new CompoundTag();
	private boolean shiftKeyDown;

	protected Entity(Level level, String name) {
		super(Entity.class);
		this.level = level;
		this.name = name;
		gatherCapabilities();
	}

	public Level m_9236_() {
		return level;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_6021_(double x, double y, double z) {
		m_6034_(x, y, z);
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public Vec2 m_20155_() {
		return new Vec2(xRot, yRot);
	}

	public Component m_7755_() {
		return Component.m_237113_(name);
	}

	public Component m_5446_() {
		return m_7755_();
	}

	public MinecraftServer m_20194_() {
		return level.m_7654_();
	}

	public boolean m_6144_() {
		return shiftKeyDown;
	}

	public void m_20260_(boolean sneaking) {
		shiftKeyDown = sneaking;
	}

	public boolean m_20310_(int level) {
		return false;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	/** Forge's revive: the host marks no entity removed (the old player at a respawn is only taken out of the world's lists), so there is nothing to undo. */
	public void revive() {
	}

	/** Saves the entity as the game does: position, persistent data and capabilities. */
	public CompoundTag m_20240_(CompoundTag tag) {
		// This stub saves only position, ForgeData and ForgeCaps; the game also saves motion,
		// rotation, UUID and more.
		tag.m_128347_("X", x);
		tag.m_128347_("Y", y);
		tag.m_128347_("Z", z);
		tag.m_128365_("ForgeData", persistentData.m_6426_());
		tag.m_128365_("ForgeCaps", serializeCaps());
		return tag;
	}

	public void m_20258_(CompoundTag tag) {
		m_6034_(tag.m_128459_("X"), tag.m_128459_("Y"), tag.m_128459_("Z"));
		persistentData = tag.m_128469_("ForgeData").m_6426_();
		deserializeCaps(tag.m_128469_("ForgeCaps"));
	}
}
