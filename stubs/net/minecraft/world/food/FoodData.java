// Stand-in for Minecraft's net.minecraft.world.food.FoodData: a player's food level (nothing reads saturation, so it is not kept).
package net.minecraft.world.food;

public class FoodData {
	private int foodLevel = 20;

	/** getFoodLevel */
	public int m_38702_() {
		return foodLevel;
	}

	/** setFoodLevel */
	public void m_38705_(int value) {
		foodLevel = value;
	}

	/** needsFood */
	public boolean m_38721_() {
		return foodLevel < 20;
	}

	/** eat: adds the food, capped. */
	public void m_38707_(int nutrition) {
		foodLevel = Math.min(foodLevel + nutrition, 20);
	}
}
