/*
 * Joins the three coordinates with no separator between parts, so 1.0, 64.0 and -3.5 give
 * "x:1.0y:64.0z:-3.5".
 */
package mivotra.procedures;

public class TeleporterGuilocatu131onValueProcedure {
	public static String execute(double x, double y, double z) {
		return "x:" + x + "y:" + y + "z:" + z;
	}
}
