package unnamed;

import java.util.Date;

/**
 * The fields a valuable listing shows: status, name, date, image and type, with the row id.
 */
public class ValuableParams {
    public long id = -1;
    public final ValuableStatus2 status;
    public final String name;
    public final Date date;
    public final String imageId;
    public final ValuableType type;

    public ValuableParams(ValuableStatus2 status, String name, Date date, String imageId, ValuableType type) {
        this.status = status;
        this.name = name;
        this.date = date;
        this.imageId = imageId;
        this.type = type;
    }
}
