package unnamed;

import android.widget.TextView;

public final class WhereTextObserver<T> implements iy {
   public final Screen host;

   public WhereTextObserver(Screen host) {
      this.host = host;
   }

   @Override
   public void a(Object value) {
      // Throws ClassCastException if the observed value isn't a String; null passes the cast.
      String text = (String)value;
      TextView whereTextView = (TextView)this.host.findCachedViewById(R.id.whereTextView);
      f35.d(whereTextView, "whereTextView");
      whereTextView.setText((CharSequence)text);
      ViewDto viewDto = this.host.viewDTO;
      if (viewDto == null) {
         f35.l("viewDTO");
      }

      // The text is stored on viewDTO as well as shown, keeping both in step.
      viewDto.whereText = text;
   }
}
