/*
 * Four constants, each carrying a fixed int code g that does not follow declaration order.
 */
package unnamed;

public enum a43 {
	L(0x01),
	M(0x00),
	Q(0x03),
	H(0x02);

	public final int g;

	private a43(int g) {
		this.g = g;
	}
}
