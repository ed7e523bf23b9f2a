// Stand-in for Minecraft's net.minecraft.world.item.Items: only the vanilla items the mod names (air and the glass bottle by the mod's comments, the rest by field name).
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_41852_ = register("air");
	public static final Item f_42590_ = register("glass_bottle");
	public static final Item f_42401_ = register("f_42401_");
	public static final Item f_42413_ = register("f_42413_");
	public static final Item f_42416_ = register("f_42416_");
	public static final Item f_42417_ = register("f_42417_");
	public static final Item f_42436_ = register("f_42436_");
	public static final Item f_42451_ = register("f_42451_");
	public static final Item f_42464_ = register("f_42464_");
	public static final Item f_42465_ = register("f_42465_");
	public static final Item f_42466_ = register("f_42466_");
	public static final Item f_42467_ = register("f_42467_");
	public static final Item f_42468_ = register("f_42468_");
	public static final Item f_42469_ = register("f_42469_");
	public static final Item f_42470_ = register("f_42470_");
	public static final Item f_42471_ = register("f_42471_");
	public static final Item f_42472_ = register("f_42472_");
	public static final Item f_42474_ = register("f_42474_");
	public static final Item f_42477_ = register("f_42477_");
	public static final Item f_42479_ = register("f_42479_");
	public static final Item f_42484_ = register("f_42484_");
	public static final Item f_42500_ = register("f_42500_");
	public static final Item f_42517_ = register("f_42517_");
	public static final Item f_42531_ = register("f_42531_");
	public static final Item f_42572_ = register("f_42572_");
	public static final Item f_42575_ = register("f_42575_");
	public static final Item f_42580_ = register("f_42580_");
	public static final Item f_42584_ = register("f_42584_");
	public static final Item f_42585_ = register("f_42585_");
	public static final Item f_42587_ = register("f_42587_");
	public static final Item f_42616_ = register("f_42616_");
	public static final Item f_42648_ = register("f_42648_");
	public static final Item f_42651_ = register("f_42651_");
	public static final Item f_42653_ = register("f_42653_");
	public static final Item f_42654_ = register("f_42654_");
	public static final Item f_42747_ = register("f_42747_");
	public static final Item f_42749_ = register("f_42749_");

	/** A pickaxe, as a miner's earnings ask for the pickaxe kind of tool (the host's only tool). */
	public static final Item f_42385_ = register("iron_pickaxe", new PickaxeItem(new Item.Properties()));

	private static Item register(String path) {
		// Each item is a plain Item with default properties, so none has the use its own class
		// gives it in the game; the game's glass bottle, for one, is a BottleItem that fills from
		// water.
		return register(path, new Item(new Item.Properties()));
	}

	private static Item register(String path, Item item) {
		ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", path), item);
		return item;
	}
}
