package unnamed;

import java.util.Date;

/**
 * A scratch card whose game state is stored with it.
 */
public class ScratchCardValuable extends Valuable {
    public final ScratchCardGame game;

    public ScratchCardValuable(ValuableStatus2 status, String code, String name, Date date, boolean canReturn, String image, ScratchCardGame game) {
        super(ValuableType.SCRATCH_CARD, status, code, name, date, false, image);
        this.canReturn = canReturn;
        this.game = game;
    }
}
