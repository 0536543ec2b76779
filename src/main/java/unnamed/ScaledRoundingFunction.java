package unnamed;

public class ScaledRoundingFunction implements ScaledEvaluator {
	public static final ScaledRoundingFunction INSTANCE = new ScaledRoundingFunction();

	@Override
	public Object evaluate(ValueReader value, float factor) throws ValueReadException {
		// Rounds half up. For example, 2.5 × 3 = 7.5 gives 8, and -7.5 gives -7.
		return Math.round(ValueReaders.readNumber(value) * factor);
	}
}
