/*
 * On click, adds one to the position from owner.j0().w1(). Only when the result is below
 * owner.o.getAdapter().e() does it pass adapter.v of that position to owner.l0; otherwise the
 * click does nothing.
 */
package unnamed;

import android.view.View;

public class NextPageClickListener implements View.OnClickListener {

    public final oe2 owner;
    public final df2 adapter;

    public NextPageClickListener(oe2 owner, df2 adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        final int nextPosition = owner.j0().w1() + 1;
        if (nextPosition < owner.o.getAdapter().e()) {
            owner.l0(adapter.v(nextPosition));
        }
    }
}
