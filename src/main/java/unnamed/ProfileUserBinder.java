/*
 * Observer that shows the changed user's avatar and nickname in a ProfilePreference's views.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import coil.Coil;
import coil.request.ImageRequest;

import cz.dalrenix.eticket.gui.settings.preference.ProfilePreference;
import cz.dalrenix.eticket.v3.base.data.domain.BeerSportUser;
import cz.dalrenix.eticket.v3.base.data.domain.User;

public final class ProfileUserBinder<T> implements Observer {
    public final ProfilePreference preference;

    public ProfileUserBinder(ProfilePreference profilePreference) {
        this.preference = profilePreference;
    }

    @Override
    public void onChanged(Object obj) {
        // The value must be a User; a null value clears both the avatar request data and the
        // nickname.
        BeerSportUser user = (User) obj;
        ProfilePreference profilePreference = this.preference;
        ImageView imageView = profilePreference.avatarView;
        // Each view field is checked on its own, so a missing avatar view still lets the nickname
        // update.
        if (imageView != null) {
            // Coil loads the avatar asynchronously and puts it straight into the image view.
            Coil.imageLoader(imageView.getContext()).enqueue(new ImageRequest.Builder(imageView.getContext()).data(user != null ? user.getAvatar() : null).target(imageView).build());
        }
        TextView textView = profilePreference.nicknameView;
        if (textView != null) {
            textView.setText(user != null ? user.getNickname() : null);
        }
    }
}
