package unnamed;

/**
 * Builds an lh0 from one object; keys that are absent keep the defaults set at the start of a.
 */
public class DocumentDataParser implements tk0 {
    public static final DocumentDataParser a_4 = new DocumentDataParser();
    /**
     * A key's position here is its case number in the switch in a, e.g. "t" is 0 and "of" is 10,
     * so reordering breaks the mapping.
     */
    public static final wk0.a b = wk0.a.a("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of");

    @Override
    public Object a(wk0 reader, float scale) throws vk0 {
        // Defaults for absent keys are null text and font, zero numbers and colors, CENTER
        // justification, and stroke over fill.
        lh0.a justification = lh0.a.CENTER;
        int tracking = 0;
        float lineHeight = 0.0F;
        float baselineShift = 0.0F;
        int fillColor = 0;
        int strokeColor = 0;
        float strokeWidth = 0.0F;
        float size = 0.0F;
        String text = null;
        String fontName = null;
        boolean strokeOverFill = true;
        reader.b();

        // The outer loop never repeats; the method returns after the first pass.
        while(true) {
            while(reader.k()) {
                switch(reader.E(b)) {
                    case 0:
                        text = reader.y();
                        break;
                    case 1:
                        fontName = reader.y();
                        break;
                    case 2:
                        size = (float)reader.r();
                        break;
                    case 3:
                        int justificationInt = reader.t();
                        // Only 0 to 2 index lh0.a.values(); any other number, e.g. 5 or -1, gives
                        // CENTER. This depends on the declaration order of lh0.a.
                        justification = justificationInt <= 2 && justificationInt >= 0 ? lh0.a.values()[justificationInt] : lh0.a.CENTER;
                        break;
                    case 4:
                        tracking = reader.t();
                        break;
                    case 5:
                        lineHeight = (float)reader.r();
                        break;
                    case 6:
                        baselineShift = (float)reader.r();
                        break;
                    case 7:
                        fillColor = bk0.a(reader);
                        break;
                    case 8:
                        strokeColor = bk0.a(reader);
                        break;
                    case 9:
                        strokeWidth = (float)reader.r();
                        break;
                    case 10:
                        strokeOverFill = reader.p();
                        break;
                    default:
                        reader.H();
                        reader.J();
                        break;
                }
            }

            reader.f();
            lh0 document = new lh0(text, fontName, size, justification, tracking, lineHeight, baselineShift, fillColor, strokeColor, strokeWidth, strokeOverFill);
            return document;
        }
    }
}
