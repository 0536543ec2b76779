package unnamed;

import cz.dalrenix.eticket.v3.base.data.domain.ValuableStatus;

/**
 * One row of the valuables list: a stored valuable or a gifted one, with the status it is listed
 * under.
 */
public class ValuableListItem {
    public final Long id;
    public final String code;
    public final String name;
    public final String subtitle;
    public final Long date;
    public final String imagePath;
    public final ValuableStatus status;
    public final boolean isGifted;

    public ValuableListItem(Long id, String code, String name, String subtitle, Long date, String imagePath,
                            ValuableStatus status, boolean isGifted) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.subtitle = subtitle;
        this.date = date;
        this.imagePath = imagePath;
        this.status = status;
        this.isGifted = isGifted;
    }
}
